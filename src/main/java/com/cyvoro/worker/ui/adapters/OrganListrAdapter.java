/*
 * Binds one service-provider Organ to each row, copying its id, name, legal person, legal person's
 * mobile, account mobile and address into the row's text fields.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyOrganItemTaiyangyuBinding;
import com.cyvoro.worker.ui.response.Organ;

import java.util.List;

public class OrganListrAdapter extends BaseAdapter<Organ, RecyOrganItemTaiyangyuBinding> {
    public OrganListrAdapter(List<Organ> data, Context context) {
        super(data, context);
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.recy_organ_item_taiyangyu;
    }

    @Override
    void bindData(Organ model, ViewHolder<RecyOrganItemTaiyangyuBinding> holder, int position) {
        // Only the ID carries a label, 服务商ID (service provider ID), placed before the value; the
        // other fields show bare values.
        holder.baseBind.idName.setText("服务商ID：" + model.getId());
        holder.baseBind.realName.setText(model.getName());
        holder.baseBind.realUserName.setText(model.getLegalperson());
        holder.baseBind.realPhone.setText(model.getLegalpersonmobile());
        holder.baseBind.realAccount.setText(model.getMobile());
        holder.baseBind.realAddress.setText(model.getAddress());
    }
}
