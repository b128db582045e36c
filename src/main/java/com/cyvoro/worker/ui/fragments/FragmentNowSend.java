/*
 * Shows a shipping form with one editable row per part of a single order and submits every row in
 * one request. initData builds the rows through initList, keeping each row's binding in views and
 * its amount box in sizeList in the same order as the order's part list. postSendGoods later reads
 * all three lists by the same index, so they must stay aligned. Scanned tracking numbers come back
 * through onActivityResult and picked depots through onMessage, both addressed by row position. A
 * successful submit posts EventBus messages and closes the activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.databinding.FragmentNowSendBinding;
import com.cyvoro.worker.databinding.RecyGoodsSendSnapBinding;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.NetPointResponse;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentNowSend extends BaseBindFragment<FragmentNowSendBinding>{

    /**
     * Row bindings in display order; a row's position here is the index used for scan request
     * codes, depot picker results and submission.
     */
    private List<RecyGoodsSendSnapBinding> views = new ArrayList<>();
    private UserModel mUserModel;
    private String operateType = "发货";
    private String expressCompanyName = "";
    /**
     * Amount inputs, parallel to views; postSendGoods reads entry i as the amount for part i.
     */
    private List<EditText> sizeList = new ArrayList<>();
    /**
     * Orders to ship; rows are built and submitted only when this holds exactly one order, and
     * that order's part list is edited in place when a row is deleted.
     */
    private List<GoodsResponseBase.ElementBean> mBeanList = new ArrayList<>();

    public List<GoodsResponseBase.ElementBean> getBeanList() {
        return mBeanList;
    }

    public void setBeanList(List<GoodsResponseBase.ElementBean> beanList) {
        mBeanList = beanList;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_now_send;
    }

    /**
     * Stores the order list that initData later renders through initList.
     */
    public static FragmentNowSend newInstance(List<GoodsResponseBase.ElementBean> beanList, String operateType) {
        FragmentNowSend fragmentNowSend = new FragmentNowSend();
        fragmentNowSend.setBeanList(beanList);
        return fragmentNowSend;
    }

    /**
     * Sets the toolbar and submit texts from operateType and loads the user whose token and id
     * postSendGoods sends; the progress bar stays hidden until a submit is in flight.
     */
    @Override
    public void initView(){
        super.initView();
        baseBind.toolbar.setTitle(operateType);
        mUserModel = CommonUtils.getUserInfo(mContext);
        baseBind.progress.setVisibility(View.INVISIBLE);
        baseBind.submit.setText("确认"+operateType);
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postSendGoods();
            }
        });
    }

    /**
     * Builds one row per part of the single order. A list with zero or several orders builds no
     * rows, so postSendGoods then finds nothing to send and shows its empty-selection toast.
     */
    private void initList(){
        if (mBeanList.size() != 0) {
            if (mBeanList.size() == 1) {
                for (int i = 0; i < mBeanList.get(0).getList().size(); i++) {
                    PartResponse.ElementBean current = mBeanList.get(0).getList().get(i);
                    RecyGoodsSendSnapBinding recyGoodsSendSnapBinding =
                            (RecyGoodsSendSnapBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext)
                                    , R.layout.recy_goods_send_snap,
                                    null, false);
                    recyGoodsSendSnapBinding.deleteNow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Removes only this row, so what was entered in the other rows stays.
                            // views and sizeList drop the same index, which keeps them in line
                            // with the shortened list. The scan and depot listeners below look
                            // their row index up when clicked, so they follow the shift.
                            int index = views.indexOf(recyGoodsSendSnapBinding);
                            baseBind.createLinear.removeView(recyGoodsSendSnapBinding.getRoot());
                            mBeanList.get(0).getList().remove(current);
                            views.remove(index);
                            sizeList.remove(index);
                        }
                    });
                    // The amount box starts at the part's current amount, and the EditText is kept
                    // so the user's edit is read at submit time.
                    recyGoodsSendSnapBinding.realSize.setText(current.getAmount());
                    sizeList.add(recyGoodsSendSnapBinding.realSize);
                    recyGoodsSendSnapBinding.title.setText(mBeanList.get(0).getList().get(i).getShowname());
                    recyGoodsSendSnapBinding.price.setText("¥" + mBeanList.get(0).getList().get(i).getNewprice());
                    recyGoodsSendSnapBinding.receiveDepotS.setText(operateType + "仓库");
                    int finalI1 = i;
                    // The request code is 3000 plus the row's position, looked up at click time so
                    // it stays right after deletions; for the third row it is 3002, which
                    // onActivityResult turns back into index 2.
                    recyGoodsSendSnapBinding.goScan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000 + views.indexOf(recyGoodsSendSnapBinding));
                        }
                    });
                    // Parts without an image URL show the bundled default picture.
                    if (TextUtils.isEmpty(current.getUrl())){
                        Glide.with(mContext).load(Integer.valueOf(R.mipmap.default_part)).into(recyGoodsSendSnapBinding.titleImg);
                    } else {
                        Glide.with(mContext).load(current.getUrl()).into(recyGoodsSendSnapBinding.titleImg);
                    }

                    // Express company choices for this row's spinner; the first entry is a
                    // placeholder meaning nothing is chosen yet.
                    List<BaseListAddapter.IdNameItem> stringList = new ArrayList<>();
                    stringList.add(new BaseListAddapter.IdNameItem("0", "请选择", false));
                    stringList.add(new BaseListAddapter.IdNameItem("0", "中通快递", false));
                    stringList.add(new BaseListAddapter.IdNameItem("0", "优速快递", false));
                    stringList.add(new BaseListAddapter.IdNameItem("0", "圆通快递", false));
                    stringList.add(new BaseListAddapter.IdNameItem("0", "德邦快递", false));
                    stringList.add(new BaseListAddapter.IdNameItem("0", "申通快递", false));
                    stringList.add(new BaseListAddapter.IdNameItem("0", "跨越快递", false));
                    stringList.add(new BaseListAddapter.IdNameItem("0", "速尔快递", false));
                    stringList.add(new BaseListAddapter.IdNameItem("0", "韵达快递", false));
                    stringList.add(new BaseListAddapter.IdNameItem("0", "顺丰快递", false));
                    int finalI = i;
                    recyGoodsSendSnapBinding.kuaidiGongsiSpinner.setAdapter(new BaseListAddapter(stringList, getContext()));
                    // Opens the depot list screen with the part's aid and the row's position at
                    // click time; the chosen depot arrives later through onMessage, which needs
                    // that position.
                    recyGoodsSendSnapBinding.receiveDepotSpinner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent;
                            intent = new Intent(mContext, SingleFragmentActivity.class);
                            intent.putExtra("dataType", "仓库列表");

                            intent.putExtra("goodsID", current.getAid());
                            intent.putExtra("index", views.indexOf(recyGoodsSendSnapBinding));
                            startActivity(intent);
                        }
                    });
                    // Adding to the layout and to views in the same step keeps screen order, views
                    // and sizeList aligned with the part list.
                    baseBind.createLinear.addView(recyGoodsSendSnapBinding.getRoot());
                    views.add(recyGoodsSendSnapBinding);
                }
                // The order number shown comes from the same single order.
                baseBind.orderNo.setText(mBeanList.get(0).getOrderno());
            }
        }

    }

    @Override
    void initData(){
        initList();
    }

    /**
     * Builds one SubmitBean per remaining part, reading amount, depot tag, express company,
     * tracking number and note from the row at the same index. It then serialises the list with
     * Gson and sends it with the user's token and id.
     */
    private void postSendGoods(){
        List<SubmitBean> list = new ArrayList<>();
        if (mBeanList != null) {
            if (mBeanList.size() == 1) {
                for (int i = 0; i < mBeanList.get(0).getList().size(); i++) {
                    SubmitBean bean = new SubmitBean();
                    bean.aid = mBeanList.get(0).getList().get(i).getAid();
                    bean.id = mBeanList.get(0).getList().get(i).getId();
                    bean.amount = sizeList.get(i).getText().toString();
                    // The depot id is whatever tag onMessage stored on this row's depot field.
                    bean.depotid = String.valueOf(views.get(i).receiveDepotSpinner.getTag());
                    bean.express = Common.checkEmpty(views.get(i).kuaidiGongsiSpinner);
                    bean.trackno = Common.checkEmpty(views.get(i).expressNo);
                    bean.note = Common.checkEmpty(views.get(i).inputBox);
                    list.add(bean);
                }
            }
        }

        // Reached with a null order list, a list not holding exactly one order, or a single order
        // whose rows were all deleted.
        if (list.size() == 0){
            Common.showToast("未选择物料");
            return;
        }
        // Shown here and hidden again in must.
        baseBind.progress.setVisibility(View.VISIBLE);
        Gson gson = new Gson();
        String json = gson.toJson(list);
        Retro.get()
                .checkSendOut(mUserModel.getToken(), mUserModel.getUserid(), json)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<Object>() {

                    @Override
                    public boolean showAllMsg() {
                        return true;
                    }

                    // Posts a MessageEvent for FragmentSendOrder and a Channel addressed to
                    // FragmentHandled, then closes the hosting activity.
                    @Override
                    public void success(List<Object> elementBeans) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new FragmentSendOrder.MessageEvent());
                        Channel channel = new Channel();
                        channel.setReceiver("FragmentHandled");
                        org.greenrobot.eventbus.EventBus.getDefault().post(channel);
                        mActivity.finish();
                    }

                    // super.must runs first so the base handling is kept, then the progress bar
                    // shown at submit is hidden.
                    @Override
                    public void must(boolean success) {
                        super.must(success);
                        baseBind.progress.setVisibility(View.INVISIBLE);
                    }
                });
    }

    /**
     * Only successful scans are used. The request code minus 3000 gives the row, and the size
     * check drops results for rows that no longer exist, such as code 3004 when only three rows
     * remain.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String returnData = data.getStringExtra("SCAN_RESULT");
            int index = requestCode - 3000;
            if (views.size() > index) {
                views.get(index).expressNo.setText(returnData);
            }
        }
    }

    /**
     * Returning true opts this fragment into the base class's EventBus handling, which onMessage
     * overrides.
     */
    @Override
    public boolean eventBusEnable(){
        return true;
    }

    /**
     * Applies a picked depot: the channel's object is cast to NetPointResponse and its hands value
     * is taken as the row index, so the sender must fill both that way. The name is shown and the
     * id stored as the tag that postSendGoods submits; a null object leaves the row unchanged.
     */
    @Override
    public void onMessage(Channel channel) {
        NetPointResponse response = (NetPointResponse) channel.getObject();
        int index = (int) channel.getHands();
        if (response != null) {
            views.get(index).receiveDepotSpinner.setText(response.getName());
            views.get(index).receiveDepotSpinner.setTag(response.getId());
        }

    }

    /**
     * Payload for one part. Gson writes these private fields by their names, so renaming a field
     * changes the JSON key sent to checkSendOut.
     */
    public static class SubmitBean{
        private String amount;
        private String aid;
        private String note;
        private String depotid;
        private String id;
        private String trackno ;//快递单号
        private String express; //快递公司
    }
}
