/*
 * Turns one IdentifyModel into a card row for a FlexibleAdapter list. The row shows the user's
 * name, phone, address, machine text, time, distance and call state. createViewHolder builds an
 * OrderViewHolder, which looks up its views once and records the handler view's original padding.
 * bindViewHolder then refills that holder from the model each time the row is shown. freshData
 * scans a call-log cursor and sets the model's callstate, which bindView reads to show or hide the
 * phone icon. The holder keeps the model passed to updateModel, so the click listeners set once in
 * initView act on whichever model was bound last.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.CallLog;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.IdentifyModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.fragment.IdentifyFragment;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.LabelView;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.AnimatorHelper;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

import java.io.Serializable;
import java.util.List;

public class IdentifyItem extends AbstractModelItem<eu.davidea.viewholders.FlexibleViewHolder>
        implements IFilterable,
        ISectionable<FlexibleViewHolder, IHeader> {
    /**
     * Package-private so the anonymous network callback inside OrderViewHolder can log under the
     * same tag.
     */
    static final String TAG = LogUtils.makeLogTag(IdentifyItem.class);
    private static final long serialVersionUID = 3482325675028490491L;
    /**
     * The identify model object.
     */
    private IdentifyModel mItemModel;
    /**
     * The Header object assigned to this item.
     */
    private IHeader header;
    /**
     * 标记卡片显示索引
     */
    private int mIndex = -1;

    /**
     * Creates an item wrapping an identify model.
     *
     * @param md    The identify model object wrapped in this item.
     * @param index The display index of this item.
     * @param id    An extra part of the identifier for this item.
     */
    public IdentifyItem(IdentifyModel md, int index, int id) {
        // The identifier combines the model id with both id and index, so the item's identity
        // changes when either extra value changes, even for the same model.
        super(md.getId() + id + index);
        mItemModel = md;
        mIndex = index;
    }

    @Override
    public IHeader getHeader() {
        return header;
    }

    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }

    @Override
    public OrderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new OrderViewHolder(view, adapter);
    }

    public IdentifyModel getModel() {
        return mItemModel;
    }

    public int getIndex() {
        return mIndex;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, eu.davidea.viewholders.FlexibleViewHolder holder, int position, List payloads) {
        // A subtitle is set only once the item has been placed under a header section.
        if (getHeader() != null) {
            setSubtitle("Header " + getHeader().toString());
        }
        bindView(holder, adapter, position);
    }

    private void bindView(eu.davidea.viewholders.FlexibleViewHolder holder, FlexibleAdapter adapter, int position) {
        // createViewHolder always returns an OrderViewHolder, so this early return only guards
        // against a holder built elsewhere.
        if (!(holder instanceof OrderViewHolder)) {
            return;
        }
        OrderViewHolder orderHolder = (OrderViewHolder) holder;
        Context context = orderHolder.itemView.getContext();
        IdentifyModel model = mItemModel;
        int status = model.status;
        // Restores the padding captured in initView before any background is applied. On a
        // recycled holder, setBackgroundResource can replace the padding with the drawable's own
        // padding.
        orderHolder.handler.setPadding(orderHolder.left,
                orderHolder.top,
                orderHolder.right,
                orderHolder.bottom);
        // Element 0 is a string resource for the label and element 1 a background drawable
        // resource; 0 in either means none. An array shorter than two elements throws, and the
        // catch below then hides the handler.
        int[] identStrs = CommonUtils.getIdentifyStrs(model);

        try {
            if (identStrs[0] != 0) {
                orderHolder.handler.setText(identStrs[0]);
                orderHolder.handler.setVisibility(View.VISIBLE);
            } else {
                orderHolder.handler.setVisibility(View.GONE);
            }

            if (identStrs[1] != 0) {
                orderHolder.handler.setBackgroundResource(identStrs[1]);
            } else {
                orderHolder.handler.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            orderHolder.handler.setVisibility(View.GONE);
        }

        String title = TextUtils.isEmpty(model.username) ? "用户" : model.username;
        orderHolder.title.setText(title);
        orderHolder.type.setText("鉴");
        // Holders are recycled across items, so the holder's click listeners must be pointed at
        // the model bound now, not at an earlier one.
        orderHolder.updateModel(model);

        String phone = TextUtils.isEmpty(model.mobile) ? "" : model.mobile;
        orderHolder.phone.setText(phone);
        // ORs the underline flag into the existing paint flags, so other flags survive. Repeating
        // this on every bind has no further effect.
        orderHolder.phone.getPaint().setFlags(orderHolder.phone.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        String address = TextUtils.isEmpty(model.address) ? "" : model.address;
        orderHolder.address.setText(address);
        // Builds a fixed prefix, plus "-" and the version when a version is present. Newlines
        // become <br> because Html.fromHtml would collapse raw newlines; a version "A\nB" ends as
        // prefix + "-A<br>B".
        String machineStr = "奥克斯空调";
        machineStr += (TextUtils.isEmpty(model.machineversion) ? "" : "-" + model.machineversion);
        machineStr = machineStr.replaceAll("\n", "<br>");
        // The format string takes the machine text and the label text; the label is an empty
        // string when identStrs[0] is 0.
        orderHolder.note.setText(Html.fromHtml(
                context.getResources().getString(
                        R.string.machine_type_status, machineStr,
                        identStrs[0] != 0 ? context.getString(identStrs[0]) : "")));
        orderHolder.note.setVisibility(View.VISIBLE);

        // On every bind the handler ends hidden, whatever the checks above chose; the label text
        // instead reaches the user inside the note line.
        orderHolder.handler.setVisibility(View.GONE);

        String ordertime = model.addtime;
        // A time beginning with "0000", such as an all-zero date, is treated the same as an empty
        // one and hides the row.
        if (!TextUtils.isEmpty(ordertime) && !ordertime.startsWith("0000")) {
            orderHolder.orderTime.setText("鉴定时间: " + ordertime);
            orderHolder.orderTime.setVisibility(View.VISIBLE);
        } else {
            orderHolder.orderTime.setVisibility(View.GONE);
        }

        // Any distance below 0.0001, including zero and negative values, is treated as unknown and
        // hides the distance view.
        if (model.distance < 0.0001) {
            orderHolder.lbs.setVisibility(View.GONE);
        } else {
            orderHolder.lbs.setVisibility(View.VISIBLE);
            orderHolder.lbs.setText(context.getString(R.string.distance_str, model.distance));
        }

        // freshData sets callstate to 1 or 2, and both values show the same icon. setBounds is
        // needed because setCompoundDrawables uses the drawable's existing bounds instead of
        // sizing it.
        if (model.callstate != 0) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_action_phone_blue);
            if (drawable != null) {
                orderHolder.phoneState.setVisibility(View.VISIBLE);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                orderHolder.phoneState.setCompoundDrawables(drawable, null, null, null);
            } else {
                orderHolder.phoneState.setVisibility(View.GONE);
            }
        } else {
            orderHolder.phoneState.setVisibility(View.GONE);
        }
    }

    /**
     * Scans forward from the cursor's current position. The first row whose number equals the
     * model's mobile exactly decides the result: a duration above 0 gives 1, otherwise 2. With no
     * match, callstate is left unchanged. The cursor is always rewound to -1, so the same cursor
     * can be handed to the next item and scanned from its first row again.
     */
    public void freshData(Cursor cursor) {
        int indexNum = cursor.getColumnIndex(CallLog.Calls.NUMBER);
        int indexDur = cursor.getColumnIndex(CallLog.Calls.DURATION);
        String mobile = mItemModel.mobile;
        while (cursor.moveToNext()) {
            String key = cursor.getString(indexNum);
            //通话时长
            int duration = cursor.getInt(indexDur);
            // A plain string comparison, so the same number written in another format does not
            // match.
            if (key != null && key.equals(mobile)) {
                mItemModel.callstate = (duration > 0) ? 1 : 2;
                cursor.moveToPosition(-1);
                break;
            }
        }
        cursor.moveToPosition(-1);
    }

    public void onItemClick(Context context, OrderModel model) {
    }

    /**
     * Delegate method to filter the current item.
     *
     * @param constraint The query to apply to the filter
     * @return true if this item matches the filter, false otherwise
     */
    @Override
    public boolean filter(Serializable constraint) {
        // Only the title is lowercased and trimmed, not the constraint. For a title "Wang Li", the
        // constraint "wang" matches but "Wang" does not. A null title never matches.
        return getTitle() != null && getTitle().toLowerCase().trim().contains(constraint.toString());
    }

    @Override
    public String toString() {
        return "MarkItem[" + super.toString() + "]";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_identify_list;
    }

    /**
     * Caches view references and the handler's layout padding once per holder, and owns the phone
     * and card click listeners.
     */
    static final class OrderViewHolder extends FlexibleViewHolder {

        TextView address;
        private int bottom;
        View container;

        TextView handler;
        TextView lbs;
        private int left;
        View mBgView;
        /**
         * Set by updateModel on each bind and read by the listeners at click time; null until the
         * first bind.
         */
        IdentifyModel model;
        TextView note;
        TextView orderTime;
        TextView phone;
        TextView phoneState;
        private int right;
        TextView title;
        LabelView type;
        private int top;
        public OrderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            initView(view);
        }

        public void updateModel(IdentifyModel model) {
            this.model = model;
        }

        private void initView(View view) {
            container = view.findViewById(R.id.cv_item);
            this.mBgView = view.findViewById(R.id.dealing_bg_layout);
            this.type = (LabelView) view.findViewById(R.id.item_order_type);
            this.title = (TextView) view.findViewById(R.id.item_title);
            this.phone = (TextView) view.findViewById(R.id.item_phone);
            this.handler = (TextView) view.findViewById(R.id.item_handle);
            this.address = (TextView) view.findViewById(R.id.item_address);
            this.orderTime = (TextView) view.findViewById(R.id.item_date);
            this.note = (TextView) view.findViewById(R.id.item_content);
            this.lbs = (TextView) view.findViewById(R.id.item_distance);
            this.phoneState = (TextView) view.findViewById(R.id.item_phone_state);
            // The padding is read here, before bindView ever sets a background, so it reflects the
            // layout's own values.
            this.left = this.handler.getPaddingLeft();
            this.top = this.handler.getPaddingTop();
            this.right = this.handler.getPaddingRight();
            this.bottom = this.handler.getPaddingBottom();
            // A phone tap does two independent things: it asks the server to place a call through
            // Network.callPhone, and it starts the system CALL intent. The dial does not wait for
            // the server result, and ACTION_CALL needs the CALL_PHONE permission.
            this.phone.setOnClickListener(v->{
                    Network.getInstance().callPhone(model.mobile,
                            new StringCallback(){
                                @Override
                                public void onSuccess(String result) {
                                    Base base = (Base) Parse.parse(result, new TypeToken<Base>() {
                                    }.getType());
                                    // Any non-zero ret is shown to the user as the server's
                                    // message; ret 0 only reaches the log line.
                                    if(base.getRet()!=0){
                                        Toast.makeText(YXGApp.sInstance,base.getMsg(),Toast.LENGTH_SHORT).show();
                                    }
                                    Log.d(IdentifyItem.TAG, "callPhone onSuccess result=" + result);
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    // Uses the application context, so the toast does not depend
                                    // on this row's view still being attached.
                                    Toast.makeText(YXGApp.sInstance,msg,Toast.LENGTH_SHORT).show();
                                }
                            });

                    // Posting defers the dial intent until the current click handling has
                    // returned.
                    IdentifyItem.OrderViewHolder.this.phone.post(new Runnable() {
                        public void run() {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.CALL");
                            intent.setData(Uri.parse("tel:" + model.mobile));
                            view.getContext().startActivity(intent);
                        }
                    });
            });
            // Opens a screen hosting IdentifyFragment in mode 1. It receives a new OrderModel that
            // carries only this model's order number under the "ORDER" extra.
            this.container.setOnClickListener(v->{
                    Intent intent = HelpUtils.generateTypeIntent(view.getContext(), -1, IdentifyFragment.class.getName());
                    intent.putExtra("mode", 1);
                    OrderModel orderModel = new OrderModel();
                    orderModel.setOrderno(model.orderno);
                    intent.putExtra("ORDER", orderModel);
                    view.getContext().startActivity(intent);
            });
        }

        @Override
        public float getActivationElevation() {
            // Raises an activated row by 4 dp, converted to pixels for the current display.
            return CommonUtils.dpToPx(this.itemView.getContext(), 4.0F);
        }

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            // Rows scale up from 0 while scrolling in either direction; isForward is not
            // consulted.
            AnimatorHelper.scaleAnimator(animators, this.itemView, 0.0F);
        }
    }
}
