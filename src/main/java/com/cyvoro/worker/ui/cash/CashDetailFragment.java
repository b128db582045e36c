/*
 * Shows the income details of one cash record: customer and order data, a breakdown of amounts,
 * pictures, and then either a price-detail dialog or a list of finished machines, depending on
 * checks in Common. Data flows the same way as in CashAppealFragment. The arguments are read and a
 * refresh broadcast is registered in onCreate, initView finds the views, adds a PictureFragment
 * and calls loadNewData, and that method either fetches the record or calls setData directly. The
 * action button opens CashAppealFragment with the same record and flag. Tapping a machine row
 * opens AddMachineActivity in mode 1.
 */
package com.cyvoro.worker.ui.cash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.FragmentCashDetailBinding;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.AddMachineActivity;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.dialogs.PriceDetailDialog;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.MaxHeightRecyclerView;

public class CashDetailFragment extends BaseFragment implements View.OnClickListener, BaseViewHolderAdapter.OnRecyclerViewItemClickListener, FragmentModel {

    private static final String TAG = LogUtils.makeLogTag(CashDetailFragment.class);
    /**
     * The argument and extra key for the record. It is public so that CashAppealFragment and the
     * intent built in onClick use the same key.
     */
    public final static  String TAG_EXTRA    = "cash_extra";
    /**
     * The fetch in loadNewData replaces this record. The dialog listeners and the machine adapter
     * read this field when they are used, so they always see the latest record.
     */
    private              CashListModel mCashItem;
    /**
     * These views are looked up in initView, so setData can only run after initView.
     */
    private              TextView      nameTv;
    private              TextView      mobileTv;
    private              TextView      addressTv;
    private              TextView      timeTv;
    private              TextView      orderTypeTv;
    private              TextView      amountTv;
    private              TextView      serviceTv;
    private              TextView      accessoryTv;
    private              TextView      yanbaoTv;
    private              TextView      rewardTv;
    private              TextView      punishTv;
    private              TextView      payNote;
    private              TextView      otherTv;
    private PictureFragment picView;
    private boolean mIsSky;
    private FragmentCashDetailBinding cashDetailBinding;
    private LinearLayout seeDetail;


    /**
     * Stores the record under TAG_EXTRA and the flag under "arg_issky", the same key names
     * CashAppealFragment reads.
     */
    public static CashDetailFragment getInstance(CashListModel model, boolean isSky) {
        CashDetailFragment fragment = new CashDetailFragment();
        Bundle             args     = new Bundle();

        args.putSerializable(TAG_EXTRA, model);
        args.putBoolean("arg_issky", isSky);
        fragment.setArguments(args);

        LogUtils.LOGD(TAG, "CashDetailFragment getInstance mCashItem=" + model);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is assigned on the field before super.onCreate. CashAppealFragment supplies
        // its layout through getLayout instead.
        this.layout = R.layout.fragment_cash_detail;
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCashItem = (CashListModel) bundle.getSerializable(TAG_EXTRA);
            mIsSky = bundle.getBoolean("arg_issky");
            LogUtils.LOGD(TAG, "CashDetailFragment onCreate mCashItem=" + mCashItem + ",mIsSky=" + mIsSky);
        }
        Common.showLog("CashDetailFragment getInstance 这他妈的是个收入详情 ");

        IntentFilter intentFilter = new IntentFilter("com.cyvoro.worker.sunrain.refresh_cash_action");
        // Paired with the unregister call in onDestroy, so refresh broadcasts reload the record
        // for as long as the fragment exists.
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void initView(View v) {
        cashDetailBinding = (FragmentCashDetailBinding) dataBinding;
        // The binding flag is true only when a record is present and its cashType is 1.
        cashDetailBinding.setPaycash(mCashItem!=null && mCashItem.cashType == 1);

        nameTv = (TextView) v.findViewById(R.id.username);
        mobileTv = (TextView) v.findViewById(R.id.phone_num);
        addressTv = (TextView) v.findViewById(R.id.address);
        timeTv = (TextView) v.findViewById(R.id.date);
        orderTypeTv = (TextView) v.findViewById(R.id.order_type);
        amountTv = (TextView) v.findViewById(R.id.amount_tv);
        serviceTv = (TextView) v.findViewById(R.id.service_divided);
        accessoryTv = (TextView) v.findViewById(R.id.accessory_divided);
        yanbaoTv = (TextView) v.findViewById(R.id.yanbao_divided);
        rewardTv = (TextView) v.findViewById(R.id.reward_price);
        punishTv = (TextView) v.findViewById(R.id.punish_price);
        otherTv = (TextView) v.findViewById(R.id.other_price);


        // Mode 1 is fixed here, while the appeal screen passes its inherited mode.
        picView = PictureFragment.getInstance(mCashItem==null?null:mCashItem.piclist, 1, "照片");
        getChildFragmentManager().beginTransaction().replace(R.id.pic_container, picView).commit();


        // The binding gets the initial record. Values refreshed by a fetch reach the screen
        // through setData's direct setText calls.
        cashDetailBinding.setModel(mCashItem);
        cashDetailBinding.actionBtn.setBackground(HelpUtils.getBgDrawable(1));
        cashDetailBinding.actionBtn.setOnClickListener(this);
        // Called after every view reference above has been assigned, because setData writes into
        // all of them.
        loadNewData(true);
    }

    private void setData() {
        if (mCashItem == null || !isAdded()) {
            return;
        }
        // Under this Common check, the button depends only on checkstatus being "1". mIsSky and
        // hasConfirm() are not consulted. The constant-first equals also handles a null
        // checkstatus.
        if(Common.isTaiyy()){
            if(!"1".equals(mCashItem.checkstatus)){
                cashDetailBinding.actionBtn.setVisibility(View.GONE);
            }else{
                cashDetailBinding.actionBtn.setBackground(HelpUtils.getBgDrawable(1));
                cashDetailBinding.actionBtn.setVisibility(View.VISIBLE);
            }
        }else{
            // Outside that check, the rule is the same as in CashAppealFragment: the button is
            // shown only when the flag is set and hasConfirm() is true.
            if (!mIsSky || !mCashItem.hasConfirm()) {
                cashDetailBinding.actionBtn.setVisibility(View.GONE);
            } else {
                cashDetailBinding.actionBtn.setBackground(HelpUtils.getBgDrawable(1));
                cashDetailBinding.actionBtn.setVisibility(View.VISIBLE);
            }
        }

        // 工单信息
        nameTv.setText(TextUtils.isEmpty(mCashItem.name) ? "" : mCashItem.name);
        mobileTv.setText(TextUtils.isEmpty(mCashItem.mobile) ? "" : mCashItem.mobile);
        addressTv.setText(TextUtils.isEmpty(mCashItem.address) ? "" : mCashItem.address);
        timeTv.setText(TextUtils.isEmpty(mCashItem.finishtime) ? "" : mCashItem.finishtime);
        orderTypeTv.setText(generateType());

        // 收入详情
        amountTv.setText(getString(R.string.order_money, TextUtils.isEmpty(mCashItem.getPrice()) ? "0.00" : mCashItem.getPrice()));
        // Like every amount line here, an empty field falls back to "0.00" before formatting. A
        // null servicedivided is formatted through order_money as "0.00".
        serviceTv.setText(getString(R.string.order_money, TextUtils.isEmpty(mCashItem.servicedivided) ? "0.00" : mCashItem.servicedivided));
        accessoryTv.setText(getString(R.string.order_money, TextUtils.isEmpty(mCashItem.adivided) ? "0.00" : mCashItem.adivided));
        yanbaoTv.setText(getString(R.string.order_money, TextUtils.isEmpty(mCashItem.ydivided) ? "0.00" : mCashItem.ydivided));
        rewardTv.setText(getString(R.string.order_money, TextUtils.isEmpty(mCashItem.reward) ? "0.00" : mCashItem.reward));
        punishTv.setText(getString(R.string.order_money, TextUtils.isEmpty(mCashItem.punish) ? "0.00" : mCashItem.punish));
        // An empty note shows a fixed placeholder text instead of a blank line.
        cashDetailBinding.payNote.setText(TextUtils.isEmpty(mCashItem.note) ? "无备注信息" : mCashItem.note);
        otherTv.setText(getString(R.string.order_money, TextUtils.isEmpty(mCashItem.other) ? "0.00" : mCashItem.other));
        cashDetailBinding.orderpriceTv.setText(getString(R.string.order_money, TextUtils.isEmpty(mCashItem.orderprice) ? "0.00" : mCashItem.orderprice));
        cashDetailBinding.orderRemark.setText(TextUtils.isEmpty(mCashItem.remark) ? "" : mCashItem.remark);

        if (picView != null) {
            picView.setData(mCashItem.piclist);
        }

        // When this check is true, both views open a PriceDetailDialog for the current record. The
        // breakdown rows and the machine list are hidden. Each setData call sets the listeners
        // again, replacing the previous ones.
        if(Common.isSkyworth()){
            cashDetailBinding.seeDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new PriceDetailDialog(mCashItem).show(getChildFragmentManager(),"PriceDetailDialog");
                }
            });
            cashDetailBinding.seeDetailBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new PriceDetailDialog(mCashItem).show(getChildFragmentManager(),"PriceDetailDialog");
                }
            });
            cashDetailBinding.gongdanShoufei.setVisibility(View.GONE);
            cashDetailBinding.fuwuFenchen.setVisibility(View.GONE);
            cashDetailBinding.peijianFenchen.setVisibility(View.GONE);
            cashDetailBinding.yanbaoFenchen.setVisibility(View.GONE);
            cashDetailBinding.jiangli.setVisibility(View.GONE);
            cashDetailBinding.chufa.setVisibility(View.GONE);
            cashDetailBinding.qitaFeiyong.setVisibility(View.GONE);

            cashDetailBinding.machineLayout.setVisibility(View.GONE);
        }else {
            // INVISIBLE, unlike GONE, keeps the button's space in the layout while the machine
            // list is shown.
            cashDetailBinding.seeDetailBtn.setVisibility(View.INVISIBLE);
            cashDetailBinding.machineLayout.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            cashDetailBinding.machineRecyclerview.setLayoutManager(layoutManager);
            // Nested scrolling and fixed size are turned on only when the view is a
            // MaxHeightRecyclerView.
            cashDetailBinding.machineRecyclerview.setNestedScrollingEnabled(cashDetailBinding.machineRecyclerview instanceof MaxHeightRecyclerView);
            cashDetailBinding.machineRecyclerview.setHasFixedSize(cashDetailBinding.machineRecyclerview instanceof MaxHeightRecyclerView);
            cashDetailBinding.machineRecyclerview.setItemAnimator(new DefaultItemAnimator());
            BaseViewHolderAdapter<FinishOrderModel.MachineId> mAdapter = null;
            // An adapter is set only for a non-empty finishinfo. If a reload brings an empty list,
            // the adapter from an earlier load is cleared.
            if(mCashItem != null && mCashItem.finishinfo != null && mCashItem.finishinfo.size()>0){
                // A new adapter is built on each setData call. Row text is read from
                // mCashItem.finishinfo when the row is bound, and row clicks go to onItemClick.
                mAdapter = new BaseViewHolderAdapter<FinishOrderModel.MachineId>(getContext(),mCashItem.finishinfo,false, LocationManager.getInstance()) {
                    @Override
                    protected CharSequence getContent(int position) {
                        // Formatting with %s turns the item's content into a String.
                        return String.format("%s",mCashItem.finishinfo.get(position).getContent());
                    }
                };
                cashDetailBinding.machineRecyclerview.setAdapter(mAdapter.setOnItemClickListener(this));
            } else {
                cashDetailBinding.machineRecyclerview.setAdapter(null);
            }
        }


    }

    /**
     * Builds the order type line shown in orderTypeTv. Order type "Install" with brand "B", type
     * "T" and no version gives "Install-BT", and with all machine parts empty it gives just
     * "Install".
     */
    private String generateType() {
        String str = "";
        str += TextUtils.isEmpty(mCashItem.ordertype) ? "" : mCashItem.ordertype;

        String brand = TextUtils.isEmpty(mCashItem.machinebrand) ? "" : mCashItem.machinebrand;
        String machine = TextUtils.isEmpty(mCashItem.machinetype) ? "" : mCashItem.machinetype;
        String machinever = TextUtils.isEmpty(mCashItem.machineversion) ? "" : mCashItem.machineversion;
        String modelispolisode = brand + machine + machinever;
        str += TextUtils.isEmpty(modelispolisode) ? "" : "-" + (modelispolisode);

        return str;
    }

    /**
     * Any refresh broadcast reloads the record through loadNewData. The field is cleared in
     * onDestroy after it has been unregistered.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadNewData(true);
        }
    };

    private void loadNewData(boolean showDialog) {

        // Same flow as in CashAppealFragment: cashType 1 refetches by id, other types render the
        // passed item. Nothing is loaded while mCashItem is null.
        if (mCashItem == null) {
            return;
        }
        if (mCashItem.cashType == 1) {

            Network.getInstance().cashDetail(mCashItem.getId(), new StringCallback() {

                @Override
                public void onRequestStart() {

                }

                @Override
                public void onSuccess(String resultJson) {
                    LogUtils.LOGD(TAG, "cashDetail  onSuccess result=" + resultJson);
                    Base<CashListModel> resultModel = Parse.parse(resultJson, new TypeToken<Base<CashListModel>>() {
                    }.getType());
                    if (resultModel != null) {
                        if (resultModel.getRet() == 0) {
                            // The fetched record replaces the current one before setData renders
                            // it. If parsing returns null, the screen is left as it is.
                            mCashItem = resultModel.getElement();
                            setData();
                        } else {
                            // A non-zero ret shows the server's reason in a long toast through the
                            // application context.
                            Toast.makeText(YXGApp.sInstance, "获取交钱详情失败，失败原因：" + resultModel.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(int code, String msg) {

                }

                @Override
                public void onRequestFinish() {

                }

            });
        } else {
            setData();
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            // Runs only while the field is set, and clearing it afterwards keeps a second
            // unregister from happening.
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(receiver);
            receiver = null;
        }

    }

    @Override
    public TopBarActionModel getTitle() {
        // Shows the payment title for type 1 records and the default resource title otherwise.
        String title = mCashItem != null && mCashItem.cashType == 1 ? "交款详情" : getString(R.string.cash_detail_title);
        return new TopBarActionModel(title);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.action_btn:
                // Opens CashAppealFragment through HelpUtils.generateTypeIntent with the record
                // under TAG_EXTRA, the flag under "arg_issky" and mode 0.
                startActivity(HelpUtils.generateTypeIntent(getContext(), -1,
                        CashAppealFragment.class.getName())
                        .putExtra(CashDetailFragment.TAG_EXTRA, mCashItem)
                        .putExtra("arg_issky", mIsSky)
                        .putExtra("mode", 0));
                break;

        }
    }

    @Override
    public void onItemClick(View view) {
        // Only views whose tag is a FinishOrderModel.MachineId react; any other tag is ignored.
        Object tag=view.getTag();
        if (tag instanceof FinishOrderModel.MachineId){
            Common.showLog("执行了这里onItemClick ");
            startAddMachine((FinishOrderModel.MachineId) tag,null);
        }
    }
    /**
     * Passes an empty OrderModel, the finish model (null when called from onItemClick), the tapped
     * machine and mode 1 to AddMachineActivity.
     */
    private void startAddMachine(FinishOrderModel.MachineId machine, FinishOrderModel finishModel) {
        Intent it = new Intent(getActivity(), AddMachineActivity.class);
        it.putExtra("ORDER", new OrderModel());
        it.putExtra("finish_model_extra", finishModel);
        it.putExtra("machine_id_extra", machine);
        it.putExtra("mode",1);
        startActivity(it);
    }
}
