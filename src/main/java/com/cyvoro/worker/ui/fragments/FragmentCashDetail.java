/*
 * Shows the payment details of one order. initData calls getCashDetail with the order number and
 * id given to newInstance, and a successful response is kept in mCashDetailItem and passed to
 * setData. setData fills the text views bound in initView, adds a row for each machine or part
 * entry along with their counts, and adds a clickable row for each payment record that opens
 * PayHistoryDialog. The "see photos" link reads mCashDetailItem, so it opens CashPhotosShowDialog
 * only after a response with a payment image url has arrived. getFirstData and getNextData are
 * empty, so nothing reloads after the first request.
 */
package com.cyvoro.worker.ui.fragments;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.model.BaseObjectResponse;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.dialogs.CashPhotosShowDialog;
import com.cyvoro.worker.ui.dialogs.PayHistoryDialog;
import com.cyvoro.worker.ui.response.CashDetailItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

/**
 * 交款详情页面
 */
public class FragmentCashDetail extends BaseFragment {

    /**
     * Sent as the last argument of the detail request, after the order number.
     */
    private String id = "";
    // 订单号
    private String orderNo = "";

    // user name user phone user address
    private TextView userName;
    private TextView userPhone;
    private TextView userAddress;
    // 约定完成时间
    private TextView finishTime;

    // 订单类型
    private TextView orderType;

    // 订单状态
    private TextView orderState;

    // 服务费应交款 已交款 待交款
    private TextView serviceShouldSubmit;
    private TextView serviceHasSubmit;
    private TextView serviceSubmitCount;
    // 配件费应交款 已交款 待交款
    private TextView partShouldSubmit;
    private TextView partHasSubmit;
    private TextView partSubmitCount;
    // 代收金额
    private TextView dayShouCount;

    // 应交款总计
    private TextView shouldSubmitCount;
    // 已交款总计
    private TextView hasSubmitCount;
    // 本次应收总计
    private TextView thisTimeSubmitCount;

    // 交款订单号
    private TextView submitOrderNo;
    // 交款方式
    private TextView submitWay;
    // 交款金额
    private TextView submitCount;

    // 服务机器列表
    private LinearLayout serviceLinear;

    // 配件列表
    private LinearLayout partLinear;

    // 共有*台机器
    private TextView howManyMachine;
    // 共有*种配件
    private TextView howManyPart;

    // 交款时间列表
    private LinearLayout submitTimeLinear;

    // 查看凭证
    private TextView seePhotos;

    // 服务费收取
    private TextView fuwuShoufei;
    // 配件费收取
    private TextView peijianShoufei;
    // 用户费收取
    private TextView yonghuShoufei;

    /**
     * Null until a response with an element arrives; read later by the photo link and by clicks on
     * history rows.
     */
    private CashDetailItem mCashDetailItem;

    /**
     * Runs on the main thread after initView has bound every view, and assumes getInfo() is not
     * null.
     */
    private void setData(CashDetailItem mCashDetailItem) {

        userName.setText(mCashDetailItem.getInfo().getUsername());
        userPhone.setText(mCashDetailItem.getInfo().getMobile());
        userAddress.setText(mCashDetailItem.getInfo().getAddress());
        finishTime.setText(mCashDetailItem.getInfo().getFinishtime());
        orderType.setText(mCashDetailItem.getInfo().getOrdername());
        orderState.setText(mCashDetailItem.getInfo().getStatusname());
        serviceShouldSubmit.setText(mCashDetailItem.getInfo().getMachine_total());
        serviceHasSubmit.setText(mCashDetailItem.getInfo().getMachine_receive());
        serviceSubmitCount.setText(mCashDetailItem.getInfo().getMachine_duein());
        partShouldSubmit.setText(mCashDetailItem.getInfo().getPart_total());
        partHasSubmit.setText(mCashDetailItem.getInfo().getPart_receive());
        partSubmitCount.setText(mCashDetailItem.getInfo().getPart_duein());
        dayShouCount.setText(mCashDetailItem.getInfo().getBuyprice());
        shouldSubmitCount.setText(mCashDetailItem.getInfo().getTotalprice());
        hasSubmitCount.setText(mCashDetailItem.getInfo().getReceiveprice());
        thisTimeSubmitCount.setText(mCashDetailItem.getInfo().getDueinprice());
        submitOrderNo.setText(mCashDetailItem.getInfo().getPayno());
        submitWay.setText(mCashDetailItem.getInfo().getPaytype());
        submitCount.setText(mCashDetailItem.getInfo().getPayprice());

        // These three labels reuse the machine and part totals shown above, plus the order total.
        fuwuShoufei.setText(mCashDetailItem.getInfo().getMachine_total());
        peijianShoufei.setText(mCashDetailItem.getInfo().getPart_total());
        yonghuShoufei.setText(mCashDetailItem.getInfo().getOrder_total());

        // A missing or empty list shows both "none" labels and skips building rows.
        if (mCashDetailItem.getInfolist() == null || mCashDetailItem.getInfolist().size() == 0) {
            howManyMachine.setText("无相关机器信息");
            howManyPart.setText("无相关配件信息");
        } else {
            int machineCount = 0;
            int partCount = 0;
            String tempMachineSn;
            String tempPartSn;
            for (int i = 0; i < mCashDetailItem.getInfolist().size(); i++) {

                // Only showtype "1" counts as a machine and only "2" as a part; null or other
                // values add no row and no count, so entries "1", "2", "1", "3" give two machines
                // and one part.
                if (mCashDetailItem.getInfolist().get(i).getShowtype() != null && mCashDetailItem.getInfolist().get(i).getShowtype().equals("1")) {//机器
                    machineCount++;

                    // Inflated with no parent, so the layout params on the row's root in XML are
                    // not applied before addView.
                    View v = LayoutInflater.from(mContext).inflate(R.layout.cash_detail_child, null);
                    TextView textView = v.findViewById(R.id.real_text_view);
                    // Falls back to placeholder text when the serial number is null or empty.
                    tempMachineSn = TextUtils.isEmpty(mCashDetailItem.getInfolist().get(i).getSn()) ? "暂无机号信息" : mCashDetailItem.getInfolist().get(i).getSn();
                    textView.setText(tempMachineSn);
                    serviceLinear.addView(v);

                } else if (mCashDetailItem.getInfolist().get(i).getShowtype() != null && mCashDetailItem.getInfolist().get(i).getShowtype().equals("2")) {//配件
                    partCount++;
                    View v = LayoutInflater.from(mContext).inflate(R.layout.cash_detail_child, null);
                    TextView textView = v.findViewById(R.id.real_text_view);
                    // The conditional covers the whole concatenation: an empty name gives only the
                    // placeholder, otherwise name, quantity and total are joined, so name "A",
                    // nums 2 and total 30 read "A x2 共计¥30".
                    tempPartSn = TextUtils.isEmpty(mCashDetailItem.getInfolist().get(i).getName()) ? "暂无机号信息" : mCashDetailItem.getInfolist().get(i).getName() + " x" + mCashDetailItem.getInfolist().get(i).getNums()
                            + " 共计¥" + mCashDetailItem.getInfolist().get(i).getTotalprice();
                    textView.setText(tempPartSn);
                    partLinear.addView(v);
                }
            }

            // Uses the counters rather than the list size, so a list holding only other showtype
            // values still shows both "none" labels.
            if (machineCount != 0) howManyMachine.setText("共有" + machineCount + "台机器");
            else howManyMachine.setText("无相关机器信息");
            if (partCount != 0) howManyPart.setText("共有" + partCount + "种配件");
            else howManyPart.setText("无相关配件信息");

        }

        // Returns only after the machine and part sections are filled, so a missing history leaves
        // just the payment time list empty.
        if (mCashDetailItem.getHistorylist() == null || mCashDetailItem.getHistorylist().size() == 0) {
            return;
        }

        for (int i = 0; i < mCashDetailItem.getHistorylist().size(); i++) {

            // Copied into a final local so each click listener keeps its own index.
            final int position = i;

            View v = LayoutInflater.from(mContext).inflate(R.layout.cash_detail_submit_time_child, null);
            TextView textView = v.findViewById(R.id.real_text_view);
            textView.setText(TextUtils.isEmpty(mCashDetailItem.getHistorylist().get(i).getPaytime()) ? "暂无交款时间信息" : "交款时间：" + mCashDetailItem.getHistorylist().get(i).getPaytime());

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the field at click time; it holds the same object that was passed to
                    // setData.
                    PayHistoryDialog dialog = PayHistoryDialog.newInstance(mCashDetailItem.getHistorylist().get(position));
                    dialog.show(getChildFragmentManager(), "PayHistoryDialog");
                }
            });
            submitTimeLinear.addView(v);
        }

    }

    /**
     * Sets the fields directly on the new instance rather than through an arguments Bundle; both
     * values go into the detail request.
     */
    public static FragmentCashDetail newInstance(String id, String orderNo) {
        FragmentCashDetail fragment = new FragmentCashDetail();
        fragment.id = id;
        fragment.orderNo = orderNo;
        return fragment;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_cash_detail_new;
    }

    @Override
    View initView(View views) {
        // The toolbar id comes from the com.cyvoro.worker.sunrain R class, not the app's R.
        Toolbar toolbar1 = views.findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        // Back navigation finishes the hosting activity instead of popping this fragment.
        toolbar1.setNavigationOnClickListener(v -> {
            getActivity().finish();
        });

        // user name user phone user address
        userName = views.findViewById(R.id.username);
        userPhone = views.findViewById(R.id.user_phone);
        userAddress = views.findViewById(R.id.user_address);
        // 约定完成时间
        finishTime = views.findViewById(R.id.finish_time);

        // 订单类型
        orderType = views.findViewById(R.id.order_type);

        // 订单状态
        orderState = views.findViewById(R.id.order_status);

        // 服务费应交款 已交款 待交款
        serviceShouldSubmit = views.findViewById(R.id.should_submit);
        serviceHasSubmit = views.findViewById(R.id.has_submit);
        serviceSubmitCount = views.findViewById(R.id.this_time_submit);
        // 配件费应交款 已交款 待交款
        partShouldSubmit = views.findViewById(R.id.part_should_submit);
        partHasSubmit = views.findViewById(R.id.part_has_submit);
        partSubmitCount = views.findViewById(R.id.part_this_time_submit);
        // 代收金额
        dayShouCount = views.findViewById(R.id.dai_shou_money);

        // 应交款总计
        shouldSubmitCount = views.findViewById(R.id.all_should_submit);
        // 已交款总计
        hasSubmitCount = views.findViewById(R.id.all_has_submit);
        // 本次应收总计
        thisTimeSubmitCount = views.findViewById(R.id.this_time_all_has_submit);

        // 交款订单号
        submitOrderNo = views.findViewById(R.id.submit_order_no);
        // 交款方式
        submitWay = views.findViewById(R.id.submit_way);
        // 交款金额
        submitCount = views.findViewById(R.id.submit_count);

        // 服务机器列表
        serviceLinear = views.findViewById(R.id.service_linear);

        // 配件列表
        partLinear = views.findViewById(R.id.part_linear);

        // 共有*台机器
        howManyMachine = views.findViewById(R.id.how_many_machine);
        // 共有*种配件
        howManyPart = views.findViewById(R.id.how_many_part);

        // 交款时间列表
        submitTimeLinear = views.findViewById(R.id.submit_time_linear);

        seePhotos = views.findViewById(R.id.see_photos);
        // 服务费收取
        fuwuShoufei = views.findViewById(R.id.fuwu_shoufei);
        // 配件费收取
        peijianShoufei = views.findViewById(R.id.peijian_shoufei);
        // 用户费收取
        yonghuShoufei = views.findViewById(R.id.yonghu_shoufei);

        // ORs in the underline flag so the paint's existing flags stay set.
        seePhotos.getPaint().setFlags(seePhotos.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        seePhotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers a click that comes before the detail response arrives, or after a
                // response that had no element.
                if (mCashDetailItem == null) {
                    Common.showToast("无交款凭证信息");
                } else if ((mCashDetailItem.getInfo().getPayurl() == null) || (mCashDetailItem.getInfo().getPayurl().isEmpty())) {
                    Common.showToast("无交款凭证信息");
                } else {
                    CashPhotosShowDialog dialog = CashPhotosShowDialog.newInstance(mCashDetailItem.getInfo().getPayurl());
                    dialog.show(getChildFragmentManager(), "CashPhotosShowDialog");
                }
            }
        });
        return views;
    }

    @Override
    void initData() {
        // This detail request is the only load the page makes.
        getCashDetail();
    }


    /**
     * Left empty because the only load is the request started from initData.
     */
    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }

    private void getCashDetail() {
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        // Runs the request on the io scheduler and delivers the result on the main thread, where
        // setData touches views; arguments go as token, user id, order number, id.
        Retro.get().getCashDetail(userInfo.getToken(), userInfo.getUserid(), orderNo, id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ElementObserver<BaseObjectResponse<CashDetailItem>>() {
            @Override
            public void success(BaseObjectResponse<CashDetailItem> baseObjectResponse) {
                // A null element leaves the views blank and mCashDetailItem null.
                if (baseObjectResponse.getElement() != null) {
                    mCashDetailItem = baseObjectResponse.getElement();
                    setData(baseObjectResponse.getElement());
                }
                // Shows the server message whenever it is non-empty, whether or not an element
                // came back.
                if (!TextUtils.isEmpty(baseObjectResponse.getMsg()))
                    Common.showToast(baseObjectResponse.getMsg());
            }
        });
    }
}
