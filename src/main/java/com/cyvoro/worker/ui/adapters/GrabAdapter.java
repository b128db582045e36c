/*
 * Binds each OrderModel into a grab-order row through BaseAdapter's data binding. The type badge
 * and phone behaviour come from HelpUtils, the distance is formatted with fewer decimals as it
 * grows, and a badge appears for orders with secnums above 7200. A row tap reports action 0 and
 * the handle button reports action 1 to the item click listener, when one is set.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyGrabBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class GrabAdapter extends BaseAdapter<OrderModel, RecyGrabBinding> {


    /**
     * Subclass field initializers run after the BaseAdapter constructor returns, so this reads
     * whatever mContext that constructor stored; the user info is fetched once per adapter.
     */
    private UserModel mUserModel = CommonUtils.getUserInfo(mContext);

    public GrabAdapter(List list, Context context) {
        super(list, context);
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.recy_grab;
    }

    @Override
    void bindData(final OrderModel model, ViewHolder<RecyGrabBinding> vh, final int position) {
        HelpUtils.initType(vh.baseBind.typeTv, model);

        int accuracy; //描述小数点后面有几位
        // Below 0.01 the placeholder is shown. Otherwise the number of decimals shrinks as the
        // distance grows, grouping is off, and the decimal separator follows the default locale:
        // 1500.4 gives "1500km", 150.46 gives "150.5km" and 3.14159 gives "3.14km".
        if (model.getDistance() < 0.01) {
            if (vh.baseBind.itemDistance != null)
                vh.baseBind.itemDistance.setText("暂无");
        } else {
            if (model.getDistance() > 1000) {
                accuracy = 0;
            } else if (model.getDistance() > 100) {
                accuracy = 1;
            } else {
                accuracy = 2;
            }
            NumberFormat formatter = NumberFormat.getInstance();
            formatter.setMaximumFractionDigits(accuracy);
            formatter.setGroupingUsed(false);
            String forString = formatter.format(model.getDistance());
            if (vh.baseBind.itemDistance != null)
                vh.baseBind.itemDistance.setText(String.format(Locale.getDefault(), "%skm", forString));
        }

        if (!TextUtils.isEmpty(model.getOrdername())) {
            // Without an order name the content is the service mode alone, with no trailing dash.
            vh.baseBind.itemContent.setText(model.servicemode + "-" + model.getOrdername());
        } else {
            vh.baseBind.itemContent.setText(model.servicemode);
        }

        vh.baseBind.itemOrderTime.setText(model.getService_hour());
        vh.baseBind.itemDate.setText(model.addtime);
        vh.baseBind.itemAddress.setText(model.address);
        vh.baseBind.itemOrderOrigin.setText(model.getOriginname());
        vh.baseBind.itemTitle.setText(model.getUsername());
        vh.baseBind.orderPhoneS.setText(model.getMobile());
        vh.baseBind.remind.setText(model.isremind);

        HelpUtils.initPhone(mContext, vh.baseBind.orderPhoneS, model, mUserModel);

        // The test is strictly above 7200, so an order at exactly 7200 hides the badge; INVISIBLE
        // keeps the badge's space.
        if (model.secnums > 7200) {
            vh.baseBind.itemOrderType.setVisibility(View.VISIBLE);
        } else {
            vh.baseBind.itemOrderType.setVisibility(View.INVISIBLE);
        }

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(v, position, 0);
            }
        });
        vh.baseBind.itemHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(v, position, 1);
            }
        });
    }


}
