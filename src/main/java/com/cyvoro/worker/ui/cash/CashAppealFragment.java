/*
 * Shows one cash record with its pictures and lets the worker file an appeal against it. The
 * record and a flag arrive as arguments. onCreate reads them and registers for a local refresh
 * broadcast. initView embeds a PictureFragment and calls loadNewData, which either refetches the
 * record by id (cashType 1) or renders the passed record through setData. The user picks an appeal
 * type from a five-item dialog and fills in a price and a note. The action button then sends an
 * AppealModel built from those fields plus the record's id, order number and pictures, and a
 * successful reply closes the host activity.
 */
package com.cyvoro.worker.ui.cash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.ItemClickListener;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.FragmentCashAppealBinding;
import com.cyvoro.worker.model.AppealModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.util.ArrayList;
import java.util.List;

public class CashAppealFragment extends BaseFragment implements View.OnClickListener,
        FragmentModel,ItemClickListener{

    private static final String TAG = LogUtils.makeLogTag(CashAppealFragment.class);

    /**
     * The record being shown. A successful cashType 1 fetch replaces it with the server copy, so
     * any appeal sent afterwards uses the refreshed id and order number.
     */
    private CashListModel mCashItem;
    private FragmentCashAppealBinding appealBinding;
    /**
     * Stays null until an item is picked in the type dialog; getModel sends whatever value it
     * holds at the time.
     */
    private String appealType;
    /**
     * Created in initView. setData pushes the record's pictures into it, and getModel reads the
     * pictures back with getData(0).
     */
    private PictureFragment picView;
    /**
     * Read from the arguments; setData uses it together with hasConfirm() to decide whether the
     * action button is shown.
     */
    private boolean mIsSky;


    /**
     * The item and the sky flag go into the arguments. setData shows the action button only when
     * the flag is true and the item reports hasConfirm().
     */
    public static CashAppealFragment getInstance(CashListModel model, boolean isSky){
        CashAppealFragment fragment = new CashAppealFragment();
        Bundle args = new Bundle();
        // The same key is used by CashDetailFragment, which also uses these key names as intent
        // extras when it opens this screen.
        args.putSerializable(CashDetailFragment.TAG_EXTRA, model);
        args.putBoolean("arg_issky", isSky);
        fragment.setArguments(args);

        LogUtils.LOGD(TAG, "CashAppealFragment getInstance mCashItem=" + model);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_cash_appeal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            // Left null if the caller put no record in the arguments; setData then returns early,
            // and the picture fragment starts with no list.
            mCashItem = (CashListModel)bundle.getSerializable(CashDetailFragment.TAG_EXTRA);
            mIsSky = bundle.getBoolean("arg_issky");
            LogUtils.LOGD(TAG, "CashAppealFragment onCreate mCashItem=" + mCashItem + ",mIsSky="+mIsSky);
        }
        IntentFilter intentFilter = new IntentFilter("com.cyvoro.worker.sunrain.refresh_cash_action");
        // Registered here and unregistered in onDestroy, so a broadcast arriving at any point in
        // between calls loadNewData.
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(receiver, intentFilter);

    }

    @Override
    protected void initView(View v) {
        appealBinding = (FragmentCashAppealBinding) dataBinding;

        // The initial pictures come from the argument record, or null without one. The mode
        // inherited from BaseFragment is passed through unchanged.
        picView = PictureFragment.getInstance(mCashItem==null?null:mCashItem.piclist, mMode, "申诉照片");
        // replace, rather than add, swaps out any fragment already in the container when the view
        // is built again.
        getChildFragmentManager().beginTransaction().replace(R.id.picture_container, picView).commit();

        appealBinding.setMode(mMode);

        appealBinding.actionBtn.setBackground(HelpUtils.getBgDrawable(1));
        appealBinding.actionBtn.setOnClickListener(this);
        appealBinding.appealType.setOnClickListener(this);
        // Runs last because setData writes into the binding and picView that are set up above.
        loadNewData(true);

    }


    private void setData(){
        // Skips the update when there is no record, or when a network callback arrives after the
        // fragment has left its activity.
        if(mCashItem == null || !isAdded()){
            return;
        }

        // The button needs both conditions. For example, mIsSky true with hasConfirm() false hides
        // it.
        if(!mIsSky || !mCashItem.hasConfirm()){
            appealBinding.actionBtn.setVisibility(View.GONE);
        }else{
            appealBinding.actionBtn.setBackground(HelpUtils.getBgDrawable(1));
            appealBinding.actionBtn.setVisibility(View.VISIBLE);
        }

        appealBinding.cashItem.itemOrderno.setText("工单号："+mCashItem.orderno);
        appealBinding.cashItem.itemName.setText(mCashItem.name);
        appealBinding.cashItem.itemPhone.setText(mCashItem.mobile);
        appealBinding.cashItem.itemAddress.setText(mCashItem.address);
        appealBinding.cashItem.itemContent.setText(mCashItem.getMachine() );
        appealBinding.cashItem.itemDate.setText(mCashItem.finishtime);
        appealBinding.cashItem.itemPrice.setText(getString(R.string.order_money, mCashItem.getPrice()));

        if(picView != null){
            picView.setData(mCashItem.piclist);
        }
    }

    /**
     * Joins the order type and the concatenated brand, type and version with a dash. "Repair" with
     * brand "A", no type and version "X1" gives "Repair-AX1". With all machine parts empty the
     * result is only "Repair", and with an empty order type it is "-AX1".
     */
    private String generateType(){
        String str = "";
        str += TextUtils.isEmpty(mCashItem.ordertype)?"":mCashItem.ordertype;

        String brand = TextUtils.isEmpty(mCashItem.machinebrand)?"":mCashItem.machinebrand;
        String machine = TextUtils.isEmpty(mCashItem.machinetype)?"":mCashItem.machinetype;
        String machinever = TextUtils.isEmpty(mCashItem.machineversion)?"":mCashItem.machineversion;
        String modelispolisode = brand + machine + machinever;
        str += TextUtils.isEmpty(modelispolisode) ? "" : "-" + (modelispolisode);

        return str;
    }

    /**
     * Created with the fragment, so it already exists when onCreate registers it. onDestroy sets
     * it to null once it has been unregistered.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadNewData(true);
        }
    };

    private void loadNewData(boolean showDialog){

        // Type 1 records are reloaded from the server by id. Any other type is rendered from the
        // argument record as passed.
        if(mCashItem.cashType == 1){

            Network.getInstance().cashDetail(mCashItem.getId(), new StringCallback(){

                @Override
                public void onRequestStart() {

                }

                @Override
                public void onSuccess(String resultJson) {
                    LogUtils.LOGD(TAG, "cashDetail  onSuccess result=" + resultJson);
                    // The reply is parsed into a Base wrapper. A ret of 0 means success and
                    // carries the new record as its element. If parsing returns null, nothing is
                    // shown.
                    Base<CashListModel> resultModel = Parse.parse(resultJson, new TypeToken<Base<CashListModel>>(){}.getType());
                    if(resultModel != null){
                        if(resultModel.getRet() == 0){
                            mCashItem = resultModel.getElement();
                            setData();
                        }else{
                            // Uses the application context, so the toast can still be shown after
                            // the fragment has been detached.
                            Toast.makeText(YXGApp.sInstance, "获取交钱详情失败，失败原因："+resultModel.getMsg(), Toast.LENGTH_LONG).show();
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
        }else{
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
        // The null check, together with clearing the field below, keeps the receiver from being
        // unregistered more than once.
        if(receiver != null){
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(receiver);
            receiver = null;
        }

    }


    @Override
    public TopBarActionModel getTitle() {
        // Type 1 records get the payment title; everything else, including a missing record, gets
        // the default resource title.
        String title = mCashItem != null && mCashItem.cashType == 1 ? "交款详情" : getString(R.string.cash_detail_title);
        return new TopBarActionModel(title);
    }


    /**
     * Offers five fixed choices with ids 1 to 5, none preselected. onItemClicked keeps the chosen
     * item's content text, not its id.
     */
    private void showSelectDialog(){
        List<BaseListAddapter.IdNameItem> items = new ArrayList<>();
        items.add(new BaseListAddapter.IdNameItem("1", "变更用户信息", false));
        items.add(new BaseListAddapter.IdNameItem("2", "变更完工信息", false));
        items.add(new BaseListAddapter.IdNameItem("3", "变更收费金额", false));
        items.add(new BaseListAddapter.IdNameItem("4", "申请正激励", false));
        items.add(new BaseListAddapter.IdNameItem("5", "申请负激励", false));
        SelectDialogHelper.showItemSelect(getActivity(), items, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.action_btn:
                commitAppeal();
                break;
            case R.id.appeal_type:
                showSelectDialog();
                break;
        }
    }

    /**
     * Reads the price and note text as they are at the moment of the call. It needs mCashItem to
     * be non-null, because the id and order number come from it.
     */
    private AppealModel getModel(){
        AppealModel model = new AppealModel();
        model.appealtype = appealType;
        model.appealprice = appealBinding.appealPrice.getText().toString();
        model.appealnote = appealBinding.appealNote.getText().toString();
        model.id = mCashItem.id;
        model.orderno = mCashItem.orderno;

        if(picView != null){
            model.piclist = picView.getData(0);
        }

        return model;
    }

    private void commitAppeal(){
        StringCallback callback = new StringCallback(){

            @Override
            public void onSuccess(String resultJson) {
                LogUtils.LOGD(TAG, "commitAppeal onSuccess result=" + resultJson);
                // Parsed with the raw Base type, since only ret and msg are read from the reply.
                Base<?> resultModel = Parse.parse(resultJson, new TypeToken<Base>(){}.getType());
                if(resultModel != null && resultModel.getRet() == 0){
                    ToastUtils.showLong("提交申诉成功");
                    // The activity may already be gone when the reply arrives, so finish is only
                    // called if it is still there.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }else{
                    // Shows the server's message when the reply parsed, and a generic failure text
                    // when it did not.
                    Toast.makeText(YXGApp.sInstance, resultModel != null ? resultModel.getMsg() : "提交申诉失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_SHORT).show();
            }
        };

        Network.getInstance().addAppeal(getModel(), callback);

    }

    @Override
    public void onItemClicked(BaseListAddapter.IdNameItem item, int position) {
        // The chosen text becomes both the value that will be sent and the label shown on the type
        // field.
        appealType = item.getContent();
        appealBinding.appealType.setText(appealType);
    }
}
