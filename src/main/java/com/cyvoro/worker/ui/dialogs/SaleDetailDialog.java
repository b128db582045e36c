/*
 * Shows the fields of one SaleListDetail.Attention entry and closes on confirm. The entry comes
 * only through the two-argument constructor. With the no-arg constructor mElementBean stays null
 * and initView sets no texts. Installation, connection and gas-supply rows are shown only when
 * their value has text. The other five texts are always filled from the entry.
 */
package com.cyvoro.worker.ui.dialogs;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.response.SaleListDetail;
import com.cyvoro.worker.utils.Common;

public class SaleDetailDialog extends BaseDialog {
    /**
     * Set only by the two-argument constructor; initView checks it for null before every use.
     */
    private SaleListDetail.Attention mElementBean;
    private LinearLayout    installLinear,   //安装方式
                            connectLinear,    //连接方式
                            gasLinear;        //供气来源


    private TextView textview1, //安装方式
            textview2, //产品型号
            textview3, //零件名称
            textview4, //尺寸
            textview5, //价位
            textview6, //提单号
            texview7,  //连接方式
            textview8; //供气来源

    private int type;

    public SaleDetailDialog() {
    }

    public SaleDetailDialog(SaleListDetail.Attention mElementBean, int type) {
        this.mElementBean = mElementBean;
        this.type = type;

    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_sale_detail;
    }

    @Override
    void initView(View view) {
        // Logged before the views are looked up, so the raw entry is visible even if a lookup
        // below fails.
        if (mElementBean != null) {
            Common.showLog(mElementBean.toString());
        }
        installLinear=view.findViewById(R.id.install_ll);
        connectLinear = view.findViewById(R.id.connect_linear);
        gasLinear = view.findViewById(R.id.gas_origin_linear);
        textview1 = view.findViewById(R.id.install_way);
        textview2 = view.findViewById(R.id.product_type);
        textview3 = view.findViewById(R.id.part_name);
        textview4 = view.findViewById(R.id.size);
        textview5 = view.findViewById(R.id.price);
        textview6 = view.findViewById(R.id.submit_number);
        texview7 = view.findViewById(R.id.connect_way);
        textview8 = view.findViewById(R.id.gas_origin);

        if (mElementBean != null) {
            // TextUtils.isEmpty treats null and "" the same, so a missing value hides the whole
            // row instead of showing an empty label; both branches set visibility, so the layout's
            // default does not matter.
            if (!TextUtils.isEmpty(mElementBean.getInstall_way())){
                installLinear.setVisibility(View.VISIBLE);
                textview1.setText(mElementBean.getInstall_way());
            }else {
                installLinear.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mElementBean.getConnect_way())) {
                connectLinear.setVisibility(View.VISIBLE);
                texview7.setText(mElementBean.getConnect_way());
            }else {
                connectLinear.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mElementBean.getAir_supply())) {
                gasLinear.setVisibility(View.VISIBLE);
                textview8.setText(mElementBean.getAir_supply());
            }else {
                gasLinear.setVisibility(View.GONE);
            }
            // These five fields are set without a visibility check, so their rows always show,
            // even when a value is empty.
            textview2.setText(mElementBean.getFactorynumber());
            textview3.setText(mElementBean.getInvoiceno());
            textview4.setText(mElementBean.getCheck_code());
            textview5.setText(mElementBean.getPos_code());
            textview6.setText(mElementBean.getBlno());
        }

        // Confirm only closes; nothing is returned to the caller.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaleDetailDialog.this.dismiss();
            }
        });
    }
}
