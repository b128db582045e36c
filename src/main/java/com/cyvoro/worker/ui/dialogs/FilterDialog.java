/*
 * Filter dialog for a list keyed by business type. A Spinner offers a fixed set of categories, and
 * the chosen entry is posted over EventBus to the receiver "FragmentBwCheckList" with the object
 * "update_list". The type text passed to the constructor preselects the matching Spinner entry.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;

import java.util.ArrayList;
import java.util.List;

public class FilterDialog extends BaseDialog {
    private String type;
    private ImageView close;
    private Spinner installWay;

    /**
     * Leaves type null, so no setSelection branch in initView matches.
     */
    public FilterDialog() {
    }

    public FilterDialog(String type){
        this.type = type;
    }
    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_inventory_filter;
    }

    @Override
    void initView(View view) {
        close = view.findViewById(R.id.close);
        installWay = view.findViewById(R.id.install_way);

        close.setOnClickListener(v->{
            dismiss();
        });

        // The hands value is derived from the Spinner's current selection by Common.checkEmptyID.
        sure.setOnClickListener(v->{
            Channel channel = new Channel();
            channel.setReceiver("FragmentBwCheckList");
            channel.setObject("update_list");
            channel.setHands(Common.checkEmptyID(installWay));

            org.greenrobot.eventbus.EventBus.getDefault().post(channel);

            dismiss();
        });

        // Cancel posts the same message with an empty hands value, the same empty string that the
        // "全部" entry is built with.
        cancel.setOnClickListener(v->{
            Channel channel = new Channel();
            channel.setReceiver("FragmentBwCheckList");
            channel.setObject("update_list");
            channel.setHands("");
            org.greenrobot.eventbus.EventBus.getDefault().post(channel);

            dismiss();
        });
        
        List<BaseListAddapter.IdNameItem> ways = new ArrayList<>();
        // The order of this list matters, because the setSelection chain below relies on these
        // positions.
        ways.add(new BaseListAddapter.IdNameItem("","全部"));
        ways.add(new BaseListAddapter.IdNameItem("销售业务","销售业务"));
        ways.add(new BaseListAddapter.IdNameItem("物料领用","物料领用"));
        ways.add(new BaseListAddapter.IdNameItem("退换货","退换货"));
        ways.add(new BaseListAddapter.IdNameItem("外售出库","外售出库"));
        ways.add(new BaseListAddapter.IdNameItem("采购入库","采购入库"));
        ways.add(new BaseListAddapter.IdNameItem("费用报销","费用报销"));
        ways.add(new BaseListAddapter.IdNameItem("请假","请假"));
        installWay.setAdapter(new BaseListAddapter(ways,getContext()));

        // Maps the constructor's type text to its list position; a null or unknown type matches no
        // branch, and the Spinner keeps its default selection.
        if("全部".equals(type)){
            installWay.setSelection(0);
        }else if("销售业务".equals(type)){
            installWay.setSelection(1);

        }else if("物料领用".equals(type)) {
            installWay.setSelection(2);

        }else if("退换货".equals(type)) {
            installWay.setSelection(3);

        }else if("外售出库".equals(type)) {
            installWay.setSelection(4);

        }else if("采购入库".equals(type)) {
            installWay.setSelection(5);

        }else if("费用报销".equals(type)) {
            installWay.setSelection(6);

        }else if("请假".equals(type)){
            installWay.setSelection(7);
        }
    }
}
