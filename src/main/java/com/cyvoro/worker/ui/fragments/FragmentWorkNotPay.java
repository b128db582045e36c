/*
 * Shows the worker's unpaid work orders, fetched page by page for an optional date range, and lets
 * the user tick orders, see their fee total and pay for them. initData loads the user and the
 * first page. getFirstData resets the shared allItems list and builds a new adapter over it, and
 * getNextData appends later pages. The adapter reports ticks through addOne and deleteOne, which
 * recompute selectedPrice in updateUI. The next button joins the ticked ids into allID and opens a
 * bottom dialog: scan pay calls getRealOrderNumber and then nowPay, which submits through the
 * payment SDK and opens QcodeActivity on success, while offline pay opens PayActivity with the
 * ticked items.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chinaums.callback.DefaultPayCallback;
import com.scwang.smartrefresh.header.DeliveryHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.InitClass;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.WorkOrderAdapter;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.interf.WorkOrderOperate;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.RealOrderResponse;
import com.cyvoro.worker.model.response.WorkOrderResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.EarningActivity;
import com.cyvoro.worker.ui.activities.PayActivity;
import com.cyvoro.worker.ui.activities.QcodeActivity;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.Observer;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 *@description: 未交款
 *
 */
public class FragmentWorkNotPay extends BaseFragment implements WorkOrderOperate {
    private RecyclerView mRecyclerView;
    private RelativeLayout contentView;
    private TextView noData,price,nowSearch;
    private RefreshLayout mRefreshLayout;
    private UserModel userModel;
    private WorkOrderAdapter mAdapter;
    /**
     * orderID, money and shopID are filled from the real-order response and read by nowPay; shopID
     * stays null unless a response carries a non-empty business number, and once set it keeps that
     * value for later payments.
     */
    private String orderID = "",money="",shopID=null;
    /**
     * Comma-joined ids of the ticked orders, rebuilt on every tap of next; ids 7 and 9 give "7,9".
     */
    private String allID = "";
    /**
     * Range bounds in epoch seconds, null until a day is picked; both requests pass them as they
     * are, null included, so the first load runs without a range.
     */
    Long startTimeLong = null, endTimeLong = null;
    private me.shaohui.bottomdialog.BottomDialog mDialog;
    TextView startTime,endTime;
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * The same list instance is handed to every WorkOrderAdapter, so clearing or appending here
     * changes what the adapter shows once it is notified.
     */
    private List<WorkOrderResponse.ElementBean> allItems = new ArrayList<>();
    private static final int PAGE_SIZE = 20;
    /**
     * Next page to request: getFirstData resets it to 1, and it advances only after a page that
     * carries elements, so a failed load-more asks for the same page again.
     */
    private int nowPage = 1;
    private CheckBox select,selectAll;
    private RelativeLayout changeTime;
    /**
     * Sum of the verify fees of the ticked orders, kept current by updateUI and read by both the
     * dialog and the offline pay intent.
     */
    private float selectedPrice;
    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_work_not_pay;
    }

    @Override
    View initView(View mView) {
        contentView = mView.findViewById(R.id.content);
        noData = mView.findViewById(R.id.order_empty_tv);
        // The empty view doubles as a retry button after a failed or null first load.
        noData.setOnClickListener(V -> {
            getFirstData();
        });
        select = mView.findViewById(R.id.select);
        startTime = mView.findViewById(R.id.start_time);
        startTime.setOnClickListener((view)->{
            Common.selectOneDay(mContext, mView.findViewById(R.id.parent_rela), new OnSelected<Date>() {
                @Override
                public void doSomething(Date item) {
                    startTime.setText(formatter.format(item));
                    // The start day is moved to 00:00:00 and the end day (below) to 23:59:59, so
                    // picking the same day for both covers that whole day; dividing by 1000 drops
                    // milliseconds and gives seconds.
                    item.setHours(0);
                    item.setMinutes(0);
                    item.setSeconds(0);
                    startTimeLong = item.getTime() / 1000;
                    Common.showLog(item);
                }
            });
        });
        endTime = mView.findViewById(R.id.end_time);
        endTime.setOnClickListener((view)->{
            Common.selectOneDay(mContext, mView.findViewById(R.id.parent_rela), new OnSelected<Date>() {
                @Override
                public void doSomething(Date item) {
                    endTime.setText(formatter.format(item));
                    item.setHours(23);
                    item.setMinutes(59);
                    item.setSeconds(59);
                    endTimeLong = item.getTime() / 1000;
                    Common.showLog(item);
                }
            });
        });
        nowSearch = mView.findViewById(R.id.now_search);
        nowSearch.setOnClickListener((view)->{
            // Search needs both bounds; if none are picked, the initial load still runs with
            // nulls.
            if(startTimeLong==null){
                Common.showToast("请选择开始时间");
            }else if(endTimeLong ==null){
                Common.showToast("请选择结束时间");
            }else if(startTimeLong<endTimeLong){
                getFirstData();
            }else{
                Common.showToast("开始时间需要早于结束时间");
            }
        });
        selectAll = mView.findViewById(R.id.select_all);
        changeTime = mView.findViewById(R.id.change_time);
        // Ticking or unticking marks every loaded order through the adapter; the null check is
        // needed because the adapter exists only after the first successful load.
        selectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked)
            {
                if(isChecked)
                {
                    if(mAdapter != null){
                        mAdapter.addAll();
                    }
                }else{
                    if(mAdapter != null){
                        mAdapter.deleteAll();
                    }
                }
            }
        });

        // select only mirrors its state into selectAll, so its effect on the orders comes through
        // selectAll's listener.
        select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked)
            {
                selectAll.setChecked(isChecked);
            }
        });
        price = mView.findViewById(R.id.price);
        mRefreshLayout = mView.findViewById(R.id.refresh_layout);
        mRefreshLayout.setRefreshHeader(new DeliveryHeader(mContext));
        // Load-more appends the next page, while pull-to-refresh restarts from page 1.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getNextData();
        });
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getFirstData());
        mRecyclerView= mView.findViewById(R.id.recy_list);
        LinearLayoutManager mLayout = new LinearLayoutManager(mContext);
        mLayout.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayout);
        mRecyclerView.setHasFixedSize(true);
        // The dialog is built once here; bindView sets the amount text from selectedPrice as it
        // stands when the dialog view is bound.
        mDialog = me.shaohui.bottomdialog.BottomDialog.create(getChildFragmentManager())
                .setViewListener(new me.shaohui.bottomdialog.BottomDialog.ViewListener() {
                            @Override
                            public void bindView(final View v) {
                                    ImageView close = v.findViewById(R.id.close);
                                    close.setOnClickListener((view)-> {
                                    mDialog.dismiss();

                                });
                                // Scan pay starts the real-order request and dismisses the dialog
                                // at once, without waiting for the response.
                                v.findViewById(R.id.saoma_pay).setOnClickListener((vv)-> {
                                    getRealOrderNumber();
                                    mDialog.dismiss();
                                });
                                v.findViewById(R.id.zhifubao_pay).setOnClickListener((vv)-> {
                                    Common.showToast("暂不支持");
                                });
                                v.findViewById(R.id.weixin_pay).setOnClickListener((vv)-> {
                                    Common.showToast("暂不支持");
                                });
                                v.findViewById(R.id.xianxia_pay).setOnClickListener((vv)-> {
                                    Common.showLog("FragmentWorkNotPay "+allID);

                                    // Offline pay hands PayActivity the formatted total, the
                                    // joined ids and the ticked orders; the list is put as
                                    // Serializable, so its elements must serialize too.
                                    Intent intent = new Intent(mContext, PayActivity.class);
                                    // Formatted with two decimals and a decimal dot. For
                                    // example, 12.5 becomes "12.50" in every locale.
                                    intent.putExtra("price",String.format(Locale.US,"%.2f",selectedPrice));
                                    intent.putExtra("allID",allID);
                                    intent.putExtra("dataType","工单支付");
                                    List<WorkOrderResponse.ElementBean> selectedItems = new ArrayList<>();
                                    for(int j = 0;j<allItems.size();j++){
                                        if(allItems.get(j).isAdded()){
                                            selectedItems.add(allItems.get(j));
                                        }
                                    }
                                    intent.putExtra("selected list", (Serializable)selectedItems);
                                    startActivity(intent);
                                    mDialog.dismiss();
                                });
                                ((TextView)v.findViewById(R.id.price)).setText("请在30分钟内完成支付 金额 ¥ "+String.format(Locale.getDefault(),
                                        "%.2f",selectedPrice));
                            }
                        }
                )
                .setLayoutRes(R.layout.dialog_now_pay)
                .setDimAmount(0.5f)
                .setCancelOutside(true)
                .setTag("BottomDialog");
        // Collects the indices of ticked orders; the dialog opens only when at least one is
        // ticked, which also keeps the trailing-comma trim below from running on an empty string.
        TextView next = mView.findViewById(R.id.next);
        next.setOnClickListener((view)-> {
            List<Integer> list = new ArrayList<>();
            for(int i = 0;i<allItems.size();i++){
                if(allItems.get(i).isAdded()){
                    list.add(i);
                }
            }
            if(list.size()>0){
                allID = "";
                for(int j = 0;j<list.size();j++){
                    allID = allID + allItems.get(list.get(j)).getId()+",";
                }
                allID = allID.substring(0,allID.length()-1);
                mDialog.show();
            }else{
                Common.showToast("请选择要付款的订单");
            }
        });

        TextView selectMonth = mView.findViewById(R.id.select_month);
        // Only toggles the custom-range panel and its label; it neither clears the picked bounds
        // nor reloads the list.
        selectMonth.setOnClickListener((view)-> {
            if(changeTime.getVisibility()==View.GONE){
                changeTime.setVisibility(View.VISIBLE);
                selectMonth.setText("自定义时间 ▼");
            }else if(changeTime.getVisibility()==View.VISIBLE){
                changeTime.setVisibility(View.GONE);
                selectMonth.setText("本月 ▼");
            }
        });

        return mView;
    }
    /**
     * Asks the server for a payable order covering allID; the first ticked order supplies
     * subcompany, process name and level, so at least one order must be ticked, which the next
     * button ensures before the dialog can be shown.
     */
    public void getRealOrderNumber(){
        List<WorkOrderResponse.ElementBean> selectedItems = new ArrayList<>();
        for(int j = 0;j<allItems.size();j++){
            if(allItems.get(j).isAdded()){
                selectedItems.add(allItems.get(j));
            }
        }


        Retro.get().getRealOrder(userModel.getUserid(),allID,"2",
                selectedItems.get(0).getSubcompany(),selectedItems.get(0).getProcessname(),"1",
                selectedItems.get(0).getLevel(),null,versionCode,versionName)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<RealOrderResponse>() {
                    @Override
                    public void success(RealOrderResponse realOrderResponse) {
                        // With an element, the payment fields are stored and nowPay runs;
                        // otherwise the server message is shown, or the generic load error if the
                        // message is empty.
                        if(realOrderResponse.getElement()!=null){
                            orderID = realOrderResponse.getElement().getUnionpayorderno();
                            money = realOrderResponse.getElement().getMoney();
                            if(!TextUtils.isEmpty(realOrderResponse.getElement().getBusinessno())){
                                shopID = realOrderResponse.getElement().getBusinessno();
                            }
                            nowPay();
                        }else{
                            if(realOrderResponse.getMsg().length()!=0){
                                Common.showToast(realOrderResponse.getMsg());
                            }else{
                                Common.showToast(getString(R.string.load_error));
                            }
                        }
                    }
                });
    }
    /**
     * Submits the order stored by getRealOrderNumber through the payment SDK; extras carry the
     * order id, a memo and, only when known, the business number as dsCode.
     */
    public void nowPay(){
        ContentValues extras = new ContentValues();
        extras.put("itemid", orderID);
        extras.put("memo","asdapp");
        if(!TextUtils.isEmpty(shopID)){
            extras.put("dsCode",shopID);
        }


        com.chinaums.a.service.SdkManager.getInstance().init(mContext).submitPayment("CB", orderID,
                money , extras, new DefaultPayCallback() {
            //支付操作
            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }

            @Override
            public void onPaySuccess(Bundle data) {
                // On success the SDK bundle gets the order id added and is forwarded with the ids
                // to QcodeActivity.
                super.onPaySuccess(data);
                Common.showLog(InitClass.showBundleData(data));
                Common.showLog("这是成功了222");
                data.putString("itemid",orderID);
                Intent intent = new Intent(mContext, QcodeActivity.class);
                intent.putExtra("itemid",orderID);
                intent.putExtra("all id",allID);
                intent.putExtra("data",data);
                intent.putExtra("dataType","工单交款");

                startActivity(intent);
            }

            @Override
            public void onUploadSuccess(String msg) {
                super.onUploadSuccess(msg);
                Common.showLog(msg);
                Common.showLog("这是成功了111");
            }

            @Override
            public void onNetError() {
                super.onNetError();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Seeds orderID from the host, so the host must be an EarningActivity or the cast throws;
        // getRealOrderNumber later overwrites it.
        orderID = ((EarningActivity)getActivity()).getOrderID();
    }

    @Override
    void initData() {
        // The user must be loaded before the first request, which reads its user id and token.
        userModel = CommonUtils.getUserInfo(mContext);
        getFirstData();
    }

    @Override
    public void getFirstData() {
        // Clears the list and notifies any old adapter so stale rows vanish before the reply
        // arrives.
        noData.setVisibility(View.INVISIBLE);
        contentView.setVisibility(View.VISIBLE);
        allItems.clear();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        nowPage = 1;
        Retro.get().getWorkList(userModel.getUserid(), userModel.getToken(),
                startTimeLong,endTimeLong,"1"
                ,nowPage, PAGE_SIZE, versionCode, versionName)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<WorkOrderResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(WorkOrderResponse workOrderResponse) {
                        if (workOrderResponse != null) {
                            if(workOrderResponse.getElement()!=null){
                                // A fresh adapter is built over the refilled list, the selection
                                // boxes and total are reset, and nowPage goes from 1 to 2.
                                allItems.addAll(workOrderResponse.getElement());
                                mAdapter = new WorkOrderAdapter(allItems, mContext, FragmentWorkNotPay.this);
                                noData.setVisibility(View.INVISIBLE);
                                contentView.setVisibility(View.VISIBLE);
                                mRecyclerView.setAdapter(mAdapter);
                                mRefreshLayout.finishRefresh(true);
                                nowPage++;
                                selectedPrice = 0;
                                // setChecked triggers the listeners only when the state actually
                                // changes.
                                select.setChecked(false);
                                selectAll.setChecked(false);
                                updateUI();
                            }else{
                                // When the element is null, a toast appears only if the message is
                                // non-empty.
                                if(workOrderResponse.getMsg().length()!=0){
                                    Common.showToast(workOrderResponse.getMsg());
                                }
                            }
                        } else {
                            // A null response or an error shows the empty view, which can be
                            // tapped to retry.
                            noData.setVisibility(View.VISIBLE);
                            contentView.setVisibility(View.INVISIBLE);
                            mRefreshLayout.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        noData.setVisibility(View.VISIBLE);
                        contentView.setVisibility(View.INVISIBLE);
                        mRefreshLayout.finishRefresh(false);
                        Common.showToast(getString(R.string.load_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    void getNextData() {
        // Same query as getFirstData at the current nowPage; results are appended to the existing
        // list and the existing adapter is notified.
        Retro.get().getWorkList(userModel.getUserid(), userModel.getToken(),
                startTimeLong,endTimeLong,"1"
                ,nowPage, PAGE_SIZE, versionCode, versionName)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<WorkOrderResponse>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(WorkOrderResponse workOrderResponse) {

                        if (workOrderResponse != null) {
                            if(workOrderResponse.getElement()!=null){
                                allItems.addAll(workOrderResponse.getElement());
                                if (mAdapter != null) mAdapter.notifyDataSetChanged();
                                mRefreshLayout.finishLoadMore(true);
                                nowPage++;
                            }else{
                                mRefreshLayout.finishLoadMore(false);
                            }
                        } else {
                            mRefreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.finishLoadMore(false);
                        Common.showToast(getString(R.string.load_error));                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void addOne(WorkOrderResponse.ElementBean workOrderResponse) {
        Common.showLog("这里添加了一个");
        updateUI();
    }

    @Override
    public boolean deleteOne(WorkOrderResponse.ElementBean workOrderResponse) {
        Common.showLog("这里删除了一个");
        updateUI();
        return true;
    }

    @Override
    public void updateUI() {
        // Rebuilt from scratch on each call: ticked orders' verify fees are converted by
        // ExtensionsKt.getFloat and summed; if they convert to 12.5 and 3, the label shows "总计：¥
        // 15.50" with the default locale's decimal separator.
        selectedPrice = 0;
        for(int i = 0;i<allItems.size();i++){
            if(allItems.get(i).isAdded()){
                selectedPrice = selectedPrice + ExtensionsKt.getFloat(allItems.get(i).getVerifyfee());
            }
        }
        price.setText(String.format(Locale.getDefault(),"总计：¥ %.2f",selectedPrice));
    }
}
