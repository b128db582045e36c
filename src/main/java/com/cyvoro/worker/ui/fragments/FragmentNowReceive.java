/*
 * Runs a screen for signing for the goods of one order. Each part of the order gets a row with an
 * editable quantity. The user can scan or type a tracking number and pick a courier and a
 * receiving depot, then the parts are posted as JSON. initView builds the rows from mBeanList and
 * keeps sizeList parallel to the order's part list. postSendGoods reads sizeList by index, so a
 * row, its part entry and its field must always be removed together. When the server answers with
 * a message, refresh events go out over EventBus and the host activity closes.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.databinding.FragmentNowReceiveBinding;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.NetPointResponse;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentNowReceive extends BaseBindFragment<FragmentNowReceiveBinding> {

    /**
     * Set in initView from CommonUtils.getUserInfo; getNetpointList and postSendGoods read its
     * token and user id, so it must be loaded before either runs.
     */
    private UserModel mUserModel;
    /**
     * Fixed label text used in the toolbar title, the submit button text and the depot label.
     */
    private String operateType = "签收";
    /**
     * Depot list from the last successful server reply; the depot spinner holds these entries
     * shifted by one for the placeholder.
     */
    private List<NetPointResponse> mNetPointResponse;
    /**
     * Courier name sent with the sign request; stays empty when the spinner is on its placeholder.
     */
    private String expressCompanyName = "";
    /**
     * One quantity field per part row, in the same order as mBeanList.get(0).getList();
     * postSendGoods pairs them by index.
     */
    private List<EditText> sizeList = new ArrayList<>();

    public List<GoodsResponseBase.ElementBean> getBeanList() {
        return mBeanList;
    }

    /**
     * Must be called before initView runs, because the rows are built from this list only once,
     * when the view is set up.
     */
    public void setBeanList(List<GoodsResponseBase.ElementBean> beanList) {
        this.mBeanList = beanList;
    }

    /**
     * Orders to sign for; only the case of exactly one order produces rows or a submission.
     */
    private List<GoodsResponseBase.ElementBean> mBeanList = new ArrayList<>();

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_now_receive;
    }

    /**
     * Stores the list on the new fragment before it is attached, so initView can build the rows
     * from it.
     */
    public static FragmentNowReceive newInstance(List<GoodsResponseBase.ElementBean> beanList,String mOperateType) {
        FragmentNowReceive fragment = new FragmentNowReceive();
        fragment.setBeanList(beanList);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();

        baseBind.toolbar.setTitle(operateType);

        mUserModel = CommonUtils.getUserInfo(mContext);

        baseBind.progress.setVisibility(View.INVISIBLE);

        // Request code 3000 links the scanner's result back to onActivityResult.
        baseBind.goScan.setOnClickListener(view -> startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class),
                3000));

        baseBind.submit.setText("确认"+operateType);

        baseBind.toolbar.setNavigationOnClickListener(view -> getActivity().finish());

        if(mBeanList.size() == 1){
            for(int i=0;i<mBeanList.get(0).getList().size();i++){
                PartResponse.ElementBean current = mBeanList.get(0).getList().get(i);
                View view = View.inflate(mContext, R.layout.recy_goods_snap, null);
                EditText sizeText = view.findViewById(R.id.real_size);
                ImageView delNow = view.findViewById(R.id.delete_now);
                // The view, the part entry and the field are dropped together so index i still
                // matches. For example, deleting B from parts [A,B,C] leaves parts [A,C] and
                // fields [fa,fc], so index 1 reads fc for C.
                delNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseBind.createLinear.removeView(view);
                        mBeanList.get(0).getList().remove(current);
                        sizeList.remove(sizeText);
                    }
                });

                // The stored amount is prefilled as the editable quantity the user may change
                // before submitting.
                sizeText.setText(current.getAmount());

                sizeList.add(sizeText);

                TextView priceText = view.findViewById(R.id.price);
                TextView titleText = view.findViewById(R.id.title);
                titleText.setText(mBeanList.get(0).getList().get(i).getShowname());
                priceText.setText("¥"+mBeanList.get(0).getList().get(i).getNewprice());
                baseBind.createLinear.addView(view);
            }

            baseBind.orderNo.setText(mBeanList.get(0).getOrderno());
        }

        baseBind.submit.setOnClickListener(view -> postSendGoods());

        baseBind.receiveDepotS.setText(operateType +"仓库");


    }

    @Override
    void initData() {

        // Fills the depot spinner asynchronously; the courier spinner below is filled at once from
        // a fixed list.
        getNetpointList();

        // Position 0 is the placeholder, and postSendGoods checks for it by position; every entry
        // carries id "0", so only the name is used.
        List<BaseListAddapter.IdNameItem> itemList = new ArrayList<>();
        itemList.add(new BaseListAddapter.IdNameItem("0", "请选择",false));
        itemList.add(new BaseListAddapter.IdNameItem("0", "中通快递",false));
        itemList.add(new BaseListAddapter.IdNameItem("0", "优速快递",false));
        itemList.add(new BaseListAddapter.IdNameItem("0", "圆通快递",false));
        itemList.add(new BaseListAddapter.IdNameItem("0", "德邦快递",false));
        itemList.add(new BaseListAddapter.IdNameItem("0", "申通快递",false));
        itemList.add(new BaseListAddapter.IdNameItem("0", "跨越快递",false));
        itemList.add(new BaseListAddapter.IdNameItem("0", "速尔快递",false));
        itemList.add(new BaseListAddapter.IdNameItem("0", "韵达快递",false));
        itemList.add(new BaseListAddapter.IdNameItem("0", "顺丰快递",false));
        baseBind.kuaidiGongsiSpinner.setAdapter(new BaseListAddapter(itemList, getContext()));

    }

    /**
     * Asks for depots on the io scheduler and fills the spinner on the main thread. A null or
     * empty reply leaves the spinner as it was.
     */
    private void getNetpointList(){
        Retro.get().getNetpointList(mUserModel.getToken(),mUserModel.getUserid(),"")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<NetPointResponse>() {
                    @Override
                    public void success(List<NetPointResponse> listResponse) {
                        mNetPointResponse = listResponse;
                        if(mNetPointResponse == null || mNetPointResponse.size() == 0)
                            return;
                        List<BaseListAddapter.IdNameItem> itemList = new ArrayList<>();
                        // The placeholder has an empty id, so depot i from the reply sits at
                        // spinner position i + 1.
                        itemList.add(new BaseListAddapter.IdNameItem("", "请选择",false));
                        for(int i=0;i<mNetPointResponse.size();i++){
                            itemList.add(new BaseListAddapter.IdNameItem(mNetPointResponse.get(i).getId() , mNetPointResponse.get(i).getName(),false));
                        }

                        baseBind.receiveDepotSpinner.setAdapter(new BaseListAddapter(itemList, getContext()));
                    }
                });

    }

    /**
     * Collects the part ids and the typed quantities, then sends the sign request with the note,
     * tracking number, courier and depot. Progress stays visible until the request completes or
     * fails.
     */
    private void postSendGoods(){

        baseBind.progress.setVisibility(View.VISIBLE);
        // Each item carries the part's aid and id plus the quantity currently typed in its
        // matching field.
        List<GoodsResponseBase.ElementBean.ListBean> listBeans = new ArrayList<>();
        if(mBeanList != null && mBeanList.size() == 1){

            for(int i=0;i<mBeanList.get(0).getList().size();i++){
                GoodsResponseBase.ElementBean.ListBean temp = new GoodsResponseBase.ElementBean.ListBean();

                temp.setAid(mBeanList.get(0).getList().get(i).getAid());
                temp.setId(mBeanList.get(0).getList().get(i).getId());
                temp.setAmount(sizeList.get(i).getText().toString());
                listBeans.add(temp);
            }

        }

        // Nothing is sent when there is not exactly one order or every row was deleted. The
        // progress bar is hidden again before the toast.
        if(listBeans.size() == 0){
            baseBind.progress.setVisibility(View.INVISIBLE);
            Common.showToast("未选择物料");
            return;
        }

        String listStr = new Gson().toJson(listBeans);
        // The courier picked in the spinner; the "请选择" placeholder at position 0 names none.
        expressCompanyName = baseBind.kuaidiGongsiSpinner.getSelectedItemPosition() > 0
                ? Common.checkEmpty(baseBind.kuaidiGongsiSpinner) : "";
        // The tracking number is the typed or scanned value, or else the first part's stored
        // trackno. The depot id comes from the depot spinner via Common.checkEmptyID.
        Retro.get()
                .checkReceive(mUserModel.getToken(),mUserModel.getUserid(),listStr,baseBind.inputBox.getText().toString(),
                        TextUtils.isEmpty(baseBind.expressNo.getText()) ? mBeanList.get(0).getList().get(0).getTrackno() : baseBind.expressNo.getText().toString(),expressCompanyName, Common.checkEmptyID(baseBind.receiveDepotSpinner))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<BaseListResponse>() {
                    @Override
                    public void success(BaseListResponse baseListResponse) {
                        // Only a reply with a non-empty message counts as done: it is shown, a
                        // MessageEvent and a Channel addressed to "FragmentHandled" are posted,
                        // then the activity closes. An empty message leaves the screen open.
                        if(!TextUtils.isEmpty(baseListResponse.getMsg())){
                            Common.showToast(baseListResponse.getMsg());
                            org.greenrobot.eventbus.EventBus.getDefault().post(new FragmentReceive.MessageEvent());
                            Channel<BaseListResponse> ch = new Channel<>();
                            ch.setReceiver("FragmentHandled");
                            org.greenrobot.eventbus.EventBus.getDefault().post(ch);
                            mActivity.finish();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Progress is cleared on both completion and error, so the button area is
                        // usable again.
                        baseBind.progress.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        baseBind.progress.setVisibility(View.INVISIBLE);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful scans with request code 3000 are handled; an empty barcode is ignored.
        // The scanned value then takes precedence over the stored trackno in postSendGoods.
        if(resultCode == Activity.RESULT_OK && requestCode == 3000){
            String barcode = data.getStringExtra("SCAN_RESULT");
            if(!TextUtils.isEmpty(barcode)){
                baseBind.expressNo.setText(barcode);
            }
        }

    }
}
