/*
 * Shows one sale order so it can be checked. initData reads orderNo and viewType from the
 * launching Intent, sets which action buttons are visible and fetches the order detail. setData
 * then renders that detail into header fields and one row per shop item. When viewType is 0, each
 * row's price text can be edited through a dialog, and postCheck later reads those texts back by
 * index, next to originList, to compute the new total and the price change before sending the
 * check. A second button sends a feedback note for the order. Both network actions post a Channel
 * addressed to "FragmentCheckSaleList" on EventBus when they succeed, and only the check also
 * closes the screen.
 */
package com.cyvoro.worker.ui.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.interf.model.BaseObjectResponse;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.dialogs.ChangePriceDialog;
import com.cyvoro.worker.ui.dialogs.FeedBackDialog;
import com.cyvoro.worker.ui.fragments.Listen;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.SaleListDetail;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SaleItemCheckActivity extends RBaseActivity {
    private LinearLayout mLinearLayout;
    private TextView courier, address, receiveName, receivePhone, paytype, itemPrice, sendPrice, discount, realPrice,
            orderNumber, orderTime, orderFrom,operateName, delete, submit,realYue;
    private EditText note;
    private String orderNo;
    /**
     * Sum of edited price times quantity over all items; reset to 0 at the start of every
     * postCheck and sent to the server as a string.
     */
    private float totalPrice = 0;
    /**
     * Read from the "checkType" Intent extra in initView and passed unchanged to saleCheckNow;
     * null when the extra is absent.
     */
    private String checkType;
    /**
     * Price TextViews in shop-list order: index i here matches index i of mDetail.getShoplist()
     * and of originList, and postCheck depends on that alignment.
     */
    private List<TextView> prices = new ArrayList<>();
    private List<SaleListDetail.ShoplistBean> originList = new ArrayList<>();
    /**
     * Set by setData once the detail has loaded; until then postCheck returns at once.
     */
    private SaleListDetail mDetail;
    /**
     * Taken from the "viewType" extra, default 0. 0 shows both buttons and allows price edits, 1
     * hides submit, and any other value hides both.
     */
    private int viewType = 0;

    @Override
    void initLayout() {
        mLayoutID = R.layout.activity_sale_item_check;
    }

    @Override
    void initView() {
        Toolbar toolbar = findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
        mLinearLayout = findViewById(R.id.object_list);
        RelativeLayout rl_wuliu = findViewById(R.id.go_to_logistic);
        // Opens the logistics screen for this order; orderNo is read at click time, so it carries
        // the value set in initData.
        rl_wuliu.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SaleLogisticActivity.class);
            intent.putExtra("orderNo", orderNo);
            startActivity(intent);
        });
        courier = findViewById(R.id.courier);
        address = findViewById(R.id.address);
        receiveName = findViewById(R.id.receive_name);
        receivePhone = findViewById(R.id.receive_phone);
        paytype = findViewById(R.id.pay_type);
        itemPrice = findViewById(R.id.item_price);
        sendPrice = findViewById(R.id.send_price);
        discount = findViewById(R.id.discount);
        realPrice = findViewById(R.id.real_price);
        orderNumber = findViewById(R.id.order_number);
        orderTime = findViewById(R.id.order_time);
        orderFrom = findViewById(R.id.order_from);
        operateName = findViewById(R.id.operate_name);
        note = findViewById(R.id.input_box);
        delete = findViewById(R.id.save);
        // The button held in delete (layout id save) opens a feedback dialog; the note typed there
        // is sent through feedBack.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedBackDialog feedBackDialog=new FeedBackDialog();
                feedBackDialog.setPositiveClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String no=feedBackDialog.note.getText().toString();
                        // An empty note keeps the dialog open with a toast; otherwise the note is
                        // sent and the dialog closes without waiting for the request to finish.
                        if(no.length()==0){
                            Common.showToast("请输入备注");
                        }else {
                            feedBack(no,orderNo);
                            feedBackDialog.dismiss();
                        }
                    }
                });
                feedBackDialog.show(getSupportFragmentManager(),"FeedBackDialog");
            }
        });
        submit = findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postCheck();
            }
        });
        checkType = getIntent().getStringExtra("checkType");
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
        viewType = getIntent().getIntExtra("viewType", 0);
        // Visibility is set before any data arrives, so the buttons are already in their final
        // state when the detail renders.
        if (viewType == 0) {
            delete.setVisibility(View.VISIBLE);
            submit.setVisibility(View.VISIBLE);
        } else if (viewType == 1) {
            submit.setVisibility(View.GONE);
        } else if (viewType == 2) {
            delete.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
        } else {
            delete.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
        }
        mUserModel = CommonUtils.getUserInfo(mContext);
        // Fetches the order on an IO thread and handles the result on the main thread, since
        // setData touches views; a response with no element leaves the screen unfilled.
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

    /**
     * Walks the items in order, taking the edited price from the row's TextView and the original
     * price and quantity from originList. Example: an original price "10" edited to "8" with nums
     * "3" gives subChange 24 added to totalPrice, and change grows by (10 - 8) * 3 = 6, so change
     * is positive when prices are lowered.
     */
    private void postCheck() {
        if (mDetail == null) return;
        Gson gson = new Gson();
        float change = 0;
        // Reset here so a second tap on submit does not add onto the total from an earlier
        // attempt.
        totalPrice = 0;
        //计算价格
        for (int i = 0; i < mDetail.getShoplist().size(); i++) {
            float origin = 0;
            float oriEach = 0;
            // If the price is null, both values stay 0 and the item adds nothing to either sum.
            // An edited price that Float.parseFloat cannot read stops the submit with a toast.
            if (mDetail.getShoplist().get(i).getPrice() != null) {
                // originList holds copies of mDetail's shoplist items made when loaded, so
                // oriEach keeps the original price after setPrice below replaces it.
                oriEach = Float.parseFloat(originList.get(i).getPrice());
                try {
                    origin = Float.parseFloat(prices.get(i).getText().toString());
                } catch (NumberFormatException e) {
                    Common.showToast("请输入正确的价格");
                    return;
                }
            }
            //商品数量
            float nums = 0;
            if (mDetail.getShoplist().get(i).getNums() != null) {
                // The quantity comes from the originList copy, not from the mDetail item; a null
                // quantity leaves nums at 0, so that item adds nothing to either sum.
                nums = Float.parseFloat(originList.get(i).getNums());
            }

            float subChange = origin * nums;
            totalPrice = totalPrice + subChange;
            //名称置为空格后提交
            mDetail.getShoplist().get(i).setName(" ");
            // Writes the edited text back into mDetail so the JSON below carries the new prices,
            // while originList keeps the loaded ones for any later computation.
            mDetail.getShoplist().get(i).setPrice(prices.get(i).getText().toString());
            change = change + (oriEach - origin) * nums;
        }
        // Serialises the whole modified shop list with Gson, including the blanked names and the
        // edited prices.
        String json = gson.toJson(mDetail.getShoplist());

        // Takes the token before the user id, the reverse of getSaleItemDetail's argument order;
        // the note sent is whatever the input box holds at submit time.
        Retro.get().saleCheckNow(mUserModel.getToken(), mUserModel.getUserid(), json, String.valueOf(change), note.getText().toString(),
                checkType, String.valueOf(totalPrice), mDetail.getOrderno())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Listen<BaseListResponse>() {
                    @Override
                    public void success(BaseListResponse response) {
                        // On success a Channel addressed to "FragmentCheckSaleList" goes out on
                        // EventBus and this screen closes; the error callback does nothing, so the
                        // screen stays open.
                        Channel<String> channel = new Channel<>();
                        channel.setReceiver("FragmentCheckSaleList");
                        EventBus.getDefault().post(channel);
                        finish();
                    }

                    @Override
                    public void error() {

                    }
                });

    }

    /**
     * Fills the header fields and adds one row per shop item. Each row's price TextView goes into
     * prices and a copy of the item into originList.
     */
    private void setData(SaleListDetail detail) {
        mDetail = detail;
        receiveName.setText(detail.getUsername());
        receivePhone.setText(detail.getUsermobile());
        paytype.setText(detail.getPaytype());
        itemPrice.setText("\u00a5 " + detail.getTotalprice());
        sendPrice.setText("\u00a5 " + detail.getPay_postage());
        discount.setText("\u00a5 " + detail.getOther_discount());
        realPrice.setText("\u00a5 " + detail.getReceiveprice());
        orderNumber.setText(detail.getOrderno());
        address.setText(detail.getAddress());
        orderTime.setText(detail.getAddtime());
        note.setText(detail.getNote());
        realYue.setText("\u00a5 "+detail.getRecharge());
        orderFrom.setText(TextUtils.isEmpty(detail.getOriginname()) ? "暂无信息" : detail.getOriginname());
        operateName.setText(TextUtils.isEmpty(detail.getOrgname())?"暂无信息" :detail.getOrgname());
        // Each iteration inflates one row and appends its price view to prices and its item copy
        // to originList, which keeps the three lists index-aligned.
        for (int i = 0; i < detail.getShoplist().size(); i++) {
            View view1 = View.inflate(mContext, R.layout.sale_list_item, null);
            TextView title = view1.findViewById(R.id.title);
            TextView getSale=view1.findViewById(R.id.get_service);
            getSale.setOnClickListener(v -> {
                Common.showToast("申请售后");
            });
            TextView money = view1.findViewById(R.id.real_money);
            TextView nums = view1.findViewById(R.id.nums);
            title.setText(detail.getShoplist().get(i).getName());
            money.setText(detail.getShoplist().get(i).getPrice());
            nums.setText("x " + detail.getShoplist().get(i).getNums());
            Common.showLog("price price");
            prices.add(money);
            // The copy is made by a round trip through JSON with Gson: toJson, then fromJson into
            // a new ShoplistBean.
            originList.add(new Gson().fromJson(new Gson().toJson(detail.getShoplist().get(i)), SaleListDetail.ShoplistBean.class));
            int index = i;
            // index is a final copy of i so that each listener refers to its own row.
            money.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (viewType == 0) {//viewType 为 0 时可修改价格
                        // The dialog opens with the price from mDetail, which still holds the
                        // loaded value until postCheck overwrites it. The confirmed text goes into
                        // the row unchecked, and only postCheck parses it.
                        ChangePriceDialog dialog = new ChangePriceDialog(detail.getShoplist().get(index).getPrice());
                        dialog.setPositiveClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                money.setText(dialog.note.getText().toString());
                                dialog.dismiss();
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "ChangePriceDialog");
                    }
                }
            });
            ImageView image = view1.findViewById(R.id.image);
            // Rows whose picture is null or empty keep whatever image the row layout supplies.
            if (detail.getShoplist().get(i).getPic() != null && detail.getShoplist().get(i).getPic().length() != 0) {
                Glide.with(mContext).load(detail.getShoplist().get(i).getPic()).into(image);
            }
            mLinearLayout.addView(view1);
        }
        // Only the last timelist entry is shown, as its remark and time joined by four spaces.
        if (detail.getTimelist() == null || detail.getTimelist().size() == 0) {
            courier.setText("暂无物流信息");
        } else {
            int i = detail.getTimelist().size() - 1;
            courier.setText(detail.getTimelist().get(i).getRemark() + "    " + detail.getTimelist().get(i).getTime());
        }
    }
    private void feedBack(String note,String orderno){
        UserModel user= CommonUtils.getUserInfo(mContext);
        // Sends the note for the order on an IO thread. Success posts the same
        // "FragmentCheckSaleList" Channel as a check, but this screen stays open; errors are
        // ignored here.
        Retro.get().returnSale(user.getToken(),user.getUserid(),note,orderno)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Listen<BaseListResponse>() {
                    @Override
                    public void success(BaseListResponse response) {
                        Channel<String> channel = new Channel<>();
                        channel.setReceiver("FragmentCheckSaleList");
                        EventBus.getDefault().post(channel);
                    }

                    @Override
                    public void error() {

                    }
                });
    }

}
