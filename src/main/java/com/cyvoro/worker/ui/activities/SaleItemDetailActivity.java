/*
 * Shows one sale order read-only. initData fetches the detail for the "orderNo" extra, and setData
 * fills the header text, item rows, gift rows, the order picture and the latest logistics entry.
 * Item rows are built with ViewCreator over SaleListItemBinding, and each row opens a dialog with
 * that item's attention text. Tapping the address, the order picture or the logistics row opens
 * other screens. When Common.isMaster() is true and the check status is 3 or 10, an invoice entry
 * is also shown.
 */
package com.cyvoro.worker.ui.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.SaleListItemBinding;
import com.cyvoro.worker.interf.model.BaseObjectResponse;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.ViewCreator;
import com.cyvoro.worker.ui.dialogs.SaleDetailDialog;
import com.cyvoro.worker.ui.response.SaleListDetail;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

public class SaleItemDetailActivity extends RBaseActivity {
    private LinearLayout mLinearLayout,zenpinList;
    private TextView courier, courierTime, itemSize, address, receiveName,installTime,peisongTime,
            receivePhone, paytype, itemPrice, sendPrice, discount, realPrice, orderNumber,
            orderTime, orderFrom, buyMendian,realYue,operateName;
    private EditText note;
    private ImageView orderImage;
    private String orderNo;
    private RelativeLayout seeFapiao;

    @Override
    void initLayout() {
        mLayoutID = R.layout.activity_sale_item_detail;
    }

    @Override
    void initView() {
        // Plays the card-show animation on the top container once, while the view is being set up.
        Animation translate = AnimationUtils.loadAnimation(mContext, R.anim.anim_about_card_show);
        View window = findViewById(R.id.top_parent);
        window.startAnimation(translate);
        Toolbar toolbar = findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        orderImage=findViewById(R.id.order_image);
        buyMendian=findViewById(R.id.buy_mendian);
        peisongTime=findViewById(R.id.peisong_time);
        installTime=findViewById(R.id.anzhuang);
        toolbar.setNavigationOnClickListener(view -> finish());
        mLinearLayout = findViewById(R.id.object_list);
        zenpinList=findViewById(R.id.zenpin_list);
        RelativeLayout rl_wuliu = findViewById(R.id.go_to_logistic);
        // Opens the logistics screen with orderNo read at click time, after initData has set it.
        rl_wuliu.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SaleLogisticActivity.class);
            intent.putExtra("orderNo", orderNo);
            startActivity(intent);
        });
        courier = findViewById(R.id.courier);
        courierTime = findViewById(R.id.courier_time);
        itemSize = findViewById(R.id.item_size);
        address = findViewById(R.id.address);
        receiveName = findViewById(R.id.receive_name);
        receivePhone = findViewById(R.id.receive_phone);
        paytype = findViewById(R.id.pay_type);
        itemPrice = findViewById(R.id.item_price);
        seeFapiao=findViewById(R.id.see_fapiao);
        sendPrice = findViewById(R.id.send_price);
        discount = findViewById(R.id.discount);
        realPrice = findViewById(R.id.real_price);
        orderNumber = findViewById(R.id.order_number);
        orderTime = findViewById(R.id.order_time);
        orderFrom = findViewById(R.id.order_from);
        note = findViewById(R.id.input_box);
        operateName = findViewById(R.id.operate_name);
        realYue=findViewById(R.id.real_yue);
    }

    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }

    @Override
    void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        mUserModel = CommonUtils.getUserInfo(mContext);
        // Same detail request as the check screen, with the result handled on the main thread; a
        // response with no element leaves the fields empty.
        Retro.get().getSaleItemDetail(mUserModel.getUserid(), mUserModel.getToken(), orderNo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<BaseObjectResponse<SaleListDetail>>() {
                    @Override
                    public void success(BaseObjectResponse<SaleListDetail> response) {
                        if (response.getElement() != null) {
                            setData(response.getElement());

                        }
                    }
                });
    }

    private void setData(SaleListDetail detail) {
        receiveName.setText(detail.getUsername());
        // Shows the user mobile and the contact mobile in one view, separated by three spaces.
        receivePhone.setText(detail.getUsermobile()+"   "+detail.getContactmobile());
        buyMendian.setText(detail.getStorename());
        peisongTime.setText(detail.getDeliverytime());
        installTime.setText(detail.getRepairtime());
        paytype.setText(detail.getPaytype());
        orderNumber.setText(detail.getOrderno());
        note.setText(detail.getNote());
        address.setText(detail.getAddress());
        // Passes the address inside a new OrderModel under "dest_address"; the address is the only
        // field set on it.
        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, LocationActivity.class);
                OrderModel order=new OrderModel();
                order.setAddress(detail.getAddress());
                intent.putExtra("dest_address",order);
                mContext.startActivity(intent);
            }
        });
        orderTime.setText(detail.getAddtime());
        // The invoice row is only ever made visible here; in every other case it keeps the
        // visibility the layout gives it.
        if(Common.isMaster()){
            if(detail.getCheckstatus()==3||detail.getCheckstatus()==10){
                seeFapiao.setVisibility(View.VISIBLE);
                View.OnClickListener onClickListener=new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The page URL joins the base from Constant with adminid from mUserModel,
                        // which initData loaded, and this order's number.
                        HelpUtils.startBrowser(mContext, Constant.sitUrl_base+"/index.php/M/addinvoice?adminid="+mUserModel.getAdminid()+"&orderno="+detail.getOrderno(),"发票信息");
                    }
                };

                seeFapiao.setOnClickListener(onClickListener);
            }
        }
        orderFrom.setText(TextUtils.isEmpty(detail.getOriginname()) ? "暂无来源" : detail.getOriginname());
        // Each amount falls back to "¥ 0.00" when it is null or empty, because TextUtils.isEmpty
        // covers both cases.
        realYue.setText(TextUtils.isEmpty(detail.getRecharge())?"¥ 0.00":"¥ "+detail.getRecharge());
        itemPrice.setText(TextUtils.isEmpty(detail.getTotalprice())?"¥ 0.00":"¥ "+detail.getTotalprice());
        sendPrice.setText(TextUtils.isEmpty(detail.getPay_postage())?"¥ 0.00":"¥ "+detail.getPay_postage());
        discount.setText(TextUtils.isEmpty(detail.getOther_discount())?"¥ 0.00":"¥ "+detail.getOther_discount());
        realPrice.setText(TextUtils.isEmpty(detail.getReceiveprice())?"¥ 0.00":"¥ "+detail.getReceiveprice());
        operateName.setText(TextUtils.isEmpty(detail.getOrgname())?"暂无信息":detail.getOrgname());
        // With a null shop list no item rows are added, and itemSize keeps the visibility the
        // layout gives it.
        if(detail.getShoplist()!=null){
            for (int i = 0; i < detail.getShoplist().size(); i++) {
                int index = i;
                // createView builds the view from the layout returned by initLayout and hands its
                // binding to initView; index is a final copy of i for the callbacks.
                mLinearLayout.addView(new ViewCreator<SaleListItemBinding>() {

                    @Override
                    public void initView(SaleListItemBinding binding) {
                        binding.nums.setText(String.valueOf(detail.getShoplist().get(index).getNums()));
                        binding.title.setText(detail.getShoplist().get(index).getName());
                        binding.realMoney.setText("¥ "+detail.getShoplist().get(index).getPrice());
                        binding.watchOut.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens SaleDetailDialog with this item's attention text and 0 as
                                // the second argument.
                                SaleDetailDialog dialog=new SaleDetailDialog(detail.getShoplist().get(index).getAttention(),0);
                                dialog.show(getSupportFragmentManager(),"SaleDetailDialog");

                            }
                        });
                        // A null or empty picture loads the bundled default_part image instead of
                        // leaving the image view empty.
                        if (detail.getShoplist().get(index).getPic() == null||detail.getShoplist().get(index).getPic().length()==0) {
                            Glide.with(mContext).load(Integer.valueOf(R.mipmap.default_part)).into(binding.image);
                        } else {
                            Glide.with(mContext).load(detail.getShoplist().get(index).getPic()).into(binding.image);
                        }
                    }

                    @Override
                    public int initLayout() {
                        return R.layout.sale_list_item;
                    }
                }.createView(mContext));

            }
            itemSize.setText("共有" + detail.getShoplist().size() + "件商品");
            itemSize.setVisibility(View.VISIBLE);
        }
        // The order picture becomes clickable only when a URL exists; the click passes that URL to
        // HelpUtils.goBrowsePicture.
        if (TextUtils.isEmpty(detail.getPicurl())) {
            Glide.with(mContext).load(Integer.valueOf(R.mipmap.default_part)).into(orderImage);
        } else {
            Glide.with(mContext).load(detail.getPicurl()).into(orderImage);
            orderImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HelpUtils.goBrowsePicture(mContext,detail.getPicurl());
                }
            });
        }
        // Gift rows are inflated from zenpin_list_item, and each title reads the gift's name, two
        // spaces, "x" and the quantity as returned by ExtensionsKt.getFloat.
        if(detail.getGiftList()!=null){
            for (int i = 0; i < detail.getGiftList().size(); i++) {
                View view2=View.inflate(mContext,R.layout.zenpin_list_item,null);
                TextView textView=view2.findViewById(R.id.title);
                textView.setText(detail.getGiftList().get(i).getName()+"  x"+ExtensionsKt.getFloat(detail.getGiftList().get(i).getNums()));
                zenpinList.addView(view2);
            }
        }

        // Unlike the check screen, the last timelist entry's remark and time go into separate
        // views; with no entries, courierTime is left as the layout set it.
        if (detail.getTimelist() == null || detail.getTimelist().size() == 0) {
            courier.setText("暂无物流信息");
        } else {
            int i = detail.getTimelist().size() - 1;
            courier.setText(detail.getTimelist().get(i).getRemark());
            courierTime.setText(detail.getTimelist().get(i).getTime());
        }
    }
}
