/*
 * Fragment for a cascading fault-entry form tied to one order. It has five dependent pickers
 * (phenomenon, part, reason, repair type, treatment), a result picker below them, and a list of
 * parts. getFault asks the server for one level's choices, built from what is already picked.
 * compareContentByLevel fills that level's picker and then either waits for the user or moves on
 * to the next level by itself. Picks are kept in selectedModel, saved values come from
 * mFinishModel, and getFinishOrderModel copies everything back into a FinishOrderModel.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.BaseListAddapter.IdNameItem;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.InnerResultLayoutBinding;
import com.cyvoro.worker.interf.model.BaseObjectResponse;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.FixDetailModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyFaultModel;
import com.cyvoro.worker.model.SkyPartsModel;
import com.cyvoro.worker.model.SkyResultModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.interf.CallBack;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.PriceType;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.AutoCompleteEditText;
import com.cyvoro.worker.widget.dialog.SkyStuffDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 天极故障
 */

public class FixSkyFaultFragment extends Fragment implements View.OnClickListener, BaseViewHolderAdapter.OnRecyclerViewItemClickListener, BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener, ViewDataModel {

    private InnerResultLayoutBinding dataBinding;
    public final static String ARGUMENT_MODEL = "finish_order_model";

    public final static int REQUEST_CODE = 123;
    public final static String ARGUMENT_DETAIL = "fix_order_detail";
    private FinishOrderModel mFinishModel;
    private boolean mIsAux = false;

    private BaseViewHolderAdapter baseAdapter;
    private OrderModel mOrderModel;
    /**
     * The five cascade pickers, in level order 0 to 4. A list index is also the level number that
     * getFault, updateFaultModel and generateFaultModel use, so the order set in onCreateView must
     * not change.
     */
    private List<AutoCompleteEditText> faultSpinners = new ArrayList<>();

    /**
     * Set to 1 when the insurance_in radio button is checked and 0 otherwise. Restored from
     * mFinishModel in bindData and written back in getFinishOrderModel.
     */
    private int isbatch;
    /**
     * Parts shown in the RecyclerView. Each item's id field is its slot, used by addItem to
     * replace an entry rather than add a duplicate.
     */
    private List<SkyPartsModel> mDatas = new ArrayList<>();

    /**
     * When this is 0 the cascade pickers can be enabled and the parts adapter gets a true flag;
     * any other value keeps the pickers disabled.
     */
    private int mMode;
    private FixSkyMsgFragment.OnDataChangeListener onDataChangeListener;
    /**
     * Query context: machine brand, machine type, second class and result. It comes from
     * onDataChanged, or is built from the order in getFault for door-to-door orders. getFault
     * sends no request while this is null or has no machinetype.
     */
    private SkyFaultModel faultModel;
    /**
     * Picks made so far, one field per level. generateFaultModel reads it to build the next query,
     * and getFinishOrderModel copies it out.
     */
    private SkyFaultModel selectedModel;

    private CallBack<Boolean> listener = null;
    /**
     * Puts the order, the saved finish model and the mode into the arguments under the same keys
     * that onSaveInstanceState uses, so onCreate can read them the same way from either bundle.
     */
    public static FixSkyFaultFragment getInstance(OrderModel model,FinishOrderModel finishOrderModel,int mode) {

        FixSkyFaultFragment fixSkyFaultFragment = new FixSkyFaultFragment();


        Bundle extras = new Bundle();
        extras.putSerializable("ORDER", model);
        extras.putSerializable(ARGUMENT_MODEL, finishOrderModel);
        extras.putInt("mode", mode);
        fixSkyFaultFragment.setArguments(extras);

        LogUtils.LOGD(TAG, "FixSkyFaultFragment getInstance " +
                "finishModel=" + finishOrderModel);

        Common.showLog("FixMasterFaultFragment33 orderModel "+model);
        Common.showLog("FixMasterFaultFragment33 finishModel "+finishOrderModel);


        return fixSkyFaultFragment;
    }

    private static final String TAG = FixSkyFaultFragment.class.getSimpleName();

    public FixSkyFaultFragment() {
        Common.showLog("FixSkyFaultFragment 生成了一个");
    }

    /**
     * A saved-state bundle takes priority over the arguments. Without an order the fragment cannot
     * build any query, so the host activity is closed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mOrderModel = (OrderModel) savedInstanceState.getSerializable("ORDER");
            Common.showLog("上面的" + mOrderModel.getOrdertype());
            mFinishModel = (FinishOrderModel) savedInstanceState.getSerializable(ARGUMENT_MODEL);
            mMode = savedInstanceState.getInt("mode", 0);

        } else if (getArguments() != null) {
            mOrderModel = (OrderModel) getArguments().getSerializable("ORDER");
            Common.showLog("xia面的" + (mOrderModel == null ? null : mOrderModel.getOrdertype()));
            mFinishModel = (FinishOrderModel) getArguments().getSerializable(ARGUMENT_MODEL);
            mMode = getArguments().getInt("mode", 0);
        }

        if(mOrderModel!=null) {
            mIsAux = mOrderModel.isOks();
        }else getActivity().finish();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("ORDER", mOrderModel);
        outState.putSerializable(ARGUMENT_MODEL, mFinishModel);
        outState.putInt("mode", mMode);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is given mode and order so that layout expressions can use them, before any
        // view is set up here.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.inner_result_layout, container, false);
        dataBinding.setMode(mMode);
        dataBinding.setOrder(mOrderModel);


        View root = dataBinding.getRoot();
        TextView hintView = (TextView) root.findViewById(R.id.fix_hint_text);
        if (hintView != null) {
            hintView.setTextIsSelectable(true);
        }
        dataBinding.stuffRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.stuffRecyclerview.setNestedScrollingEnabled(false);
        dataBinding.stuffRecyclerview.setHasFixedSize(false);
        dataBinding.stuffRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // The adapter wraps mDatas itself, so later changes to mDatas only need a
        // notifyDataSetChanged.
        baseAdapter = new BaseViewHolderAdapter<>(getContext(), mDatas, mMode == 0, null)
                .setOnItemClickListener(this).setmOnItemRemoveListener(this);
        dataBinding.stuffRecyclerview.setAdapter(baseAdapter);
        dataBinding.skyPartsLayout.setOnClickListener(this);
        dataBinding.skyPartsTv.setOnClickListener(this);



        // Cleared before refilling, because onCreateView can run again for the same fragment
        // instance, for example after its view is destroyed and recreated.
        faultSpinners.clear();
        faultSpinners.add(dataBinding.faultTypeSp);
        faultSpinners.add(dataBinding.faultPlaceSp);
        faultSpinners.add(dataBinding.faultReasonSp);
        faultSpinners.add(dataBinding.fixTypeSp);
        faultSpinners.add(dataBinding.dealSp);
        dataBinding.faultTypeSp.setTitle("故障现象");
        //故障现象
        dataBinding.faultTypeSp.setFaultTree(true);
        //部件
        dataBinding.faultPlaceSp.setFaultTree(true);
        //原因
        dataBinding.faultReasonSp.setFaultTree(true);

        dataBinding.fixTypeSp.setFaultTree(true);
        dataBinding.dealSp.setFaultTree(true);
        //结果
        dataBinding.resultSp.setFaultTree(true);


        // For TV orders the repair type and fault reason rows are hidden. compareContentByLevel
        // skips past any picker whose parent view is hidden by fetching the following level at
        // once.
        dataBinding.repairType.setVisibility(mOrderModel.isTv() ? View.GONE : View.VISIBLE);
        dataBinding.faultReasonLl.setVisibility(mOrderModel.isTv() ? View.GONE : View.VISIBLE);

        // Each picker starts with an empty adapter and a listener that knows its level, e.g. index
        // 2 handles the reason picker.
        for (int i = 0; i < faultSpinners.size(); i++) {
            initFaultSpinner(faultSpinners.get(i), i);
        }

        // Fills the product-grade picker. It is filled again whenever onDataChanged brings a new
        // faultModel.
        initFixRusult();

        dataBinding.fixTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Only the insurance_in button gives 1. bindData depends on that button being
                // child 0 of the group.
                isbatch = checkedId == R.id.insurance_in ? 1 : 0;
            }
        });

        dataBinding.resultSp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BaseListAddapter adapter = (BaseListAddapter) dataBinding.resultSp.getAdapter();
                IdNameItem item = (IdNameItem) adapter.getDatas().get(position);
                dataBinding.resultSp.setSelectedItem(item);
                // Any result whose text contains the literal "延保" shows the number field and
                // prefills the saved insureno. Any other result hides the field and clears it, so
                // no stale number is submitted.
                if (item != null && item.getContent().contains("延保")) {
                    dataBinding.yanbaoNoLl.setVisibility(View.VISIBLE);
                    if (mFinishModel != null) {
                        dataBinding.yanbaoNoEt.setText(TextUtils.isEmpty(mFinishModel.insureno) ? "" : mFinishModel.insureno);
                    }

                } else {
                    dataBinding.yanbaoNoLl.setVisibility(View.GONE);
                    dataBinding.yanbaoNoEt.setText("");
                }
            }
        });

        //天极的回调
        dataBinding.resultSp.setOnSelectedListener(new AutoCompleteEditText.OnSelectedListener() {
            // Each time a result is chosen, the price for that result is fetched again.
            @Override
            public void onSelectedItem(Object model) {


                //查询原单的价格
                getPriceType();
            }
        });


        bindData();
        return  root;
    }

    /**
     *查询原单的价格
     */
    private void getPriceType() {
        // Sends order number, origin, the current result text, second class, version and machine
        // type to the fee-config call on an IO thread. The answer is handled on the main thread.
        UserModel userInfo = CommonUtils.getUserInfo(getContext());
        Retro.get().getServicefeeConfig(userInfo.getToken(), userInfo.getUserid(), mOrderModel.getOrderno(),
                mOrderModel.getOriginname(),dataBinding.resultSp.getText().toString(),mOrderModel.getSecondclass(),
                mOrderModel.getVersion(),mOrderModel.getMachinetype())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ElementObserver<BaseObjectResponse<PriceType>>() {
            @Override
            public void success(BaseObjectResponse<PriceType> priceTypeBaseObjectResponse) {
                // Only a ret of "0" leads to action: the price is posted on the default EventBus,
                // inside a Channel whose receiver tag lets a listening screen pick it out. Other
                // ret values and errors change nothing on screen.
                if ("0".equals(priceTypeBaseObjectResponse.getRet())) {
                    Channel<PriceType> price = new Channel<>();
                    price.setReceiver("AddmachineFragment price");
                    price.setHands(priceTypeBaseObjectResponse.getElement());
                    org.greenrobot.eventbus.EventBus.getDefault().post(price);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Gives the picker an empty adapter; compareContentByLevel swaps in a filled one when the
     * server answers.
     */
    private void initFaultSpinner(AutoCompleteEditText spinner, int index) {
        spinner.setAdapter(new BaseListAddapter<SkyFaultModel>(new ArrayList<>(), getContext()));
        spinner.setOnItemClickListener(new IndexSelectedListener(index));

    }

    /**
     * 处理故障的联动关东
     */
    private void fuckLL(int index,int position){
        // Runs when the user picks position in the picker at level index, or by itself when a
        // level has exactly one choice. Every later picker is emptied, so a changed upper choice
        // never leaves lower choices that no longer fit.
        Common.showLog("FixSkyFaultFragment IndexSelectedListener "+index);
        for (int i=index+1 ;i<faultSpinners.size();i++){
            AutoCompleteEditText spinner = faultSpinners.get(i);
            BaseListAddapter addapter = (BaseListAddapter<SkyFaultModel>) spinner.getAdapter();
            if (addapter!=null){
                Common.showLog("FixSkyFaultFragment IndexSelectedListener 清空了数据 "+i);
                spinner.setText("");
                addapter.clearDatas();
            }

        }  dataBinding.resultSp.setAdapter(new BaseListAddapter<SkyResultModel>(new ArrayList<>(), getContext()));
        // The result picker always depends on every level above it, so it is reset whichever level
        // changed.
        dataBinding.resultSp.setText("");

        // The chosen entry is read from the adapter that compareContentByLevel installed, so
        // position must be a valid index into that list.
        BaseListAddapter<SkyFaultModel> adapter = (BaseListAddapter<SkyFaultModel>) faultSpinners.get(index).getAdapter();
        SkyFaultModel model = adapter.getDatas().get(position);


        faultSpinners.get(index).setSelectedItem(model);
        // clearNextLevels is called with the changed level before the new value is stored for that
        // same level.
        if (selectedModel != null) {
            selectedModel.clearNextLevels(index);
        }
        LogUtils.LOGD(TAG, "onItemSelected position=" + position + ",index=" + index + ",selectedModel=" + selectedModel);
        // The next level is requested only once a real entry was taken. For example, picking the
        // part (index 1) stores selectedModel.part and then fetches level 2, the reasons.
        if (model == null) return;
        updateFaultModel(model, index);
        getFault(index+1);
    }
    /**
     * Result-level version of the update, used by initData when restoring a saved result. It
     * creates selectedModel if needed, sets only its result field, and marks the entry as selected
     * in the result picker.
     */
    private String updateFaultModel(SkyResultModel model, int level) {
        Common.showLog("updateFaultModel level=" + level + "," + model.toString());
        String item = model.result;
        if (selectedModel == null) {
            selectedModel = new SkyFaultModel();
        }
        selectedModel.result = item;
        dataBinding.resultSp.setSelectedItem(model);
        return item;
    }
    private String updateFaultModel(SkyFaultModel model, int level) {
        String item;
        if (model == null) return "";
        // The first pick creates selectedModel from the chosen entry; later picks only overwrite
        // one field.
        if (selectedModel == null) {
            selectedModel = new SkyFaultModel(model);
        }
        // Levels 0 to 4 map to phenomenon, part, reason, repairtype and treatment. Any other level
        // writes result. The string for that field is returned.
        if (level == 0) {
            item = model.phenomenon;
            selectedModel.phenomenon = item;
        } else if (level == 1) {
            item = model.part;
            selectedModel.part = item;
        } else if (level == 2) {
            item = model.reason;
            selectedModel.reason = item;
        } else if (level == 3) {
            item = model.repairtype;
            selectedModel.repairtype = model.repairtype;
        } else if (level == 4) {
            item = model.treatment;
            selectedModel.treatment = model.treatment;
        } else {
            item = model.result;
            selectedModel.result = model.result;
        }

        return item;
    }




    /**
     * 拼接关联数据
     * @param level
     * @return
     */
    private SkyFaultModel generateFaultModel(int level) {

        // Builds the request for a given level. It carries order identity, brand and type
        // (faultModel values win when they are not empty), and every pick above the requested
        // level.
        SkyFaultModel model = new SkyFaultModel(HelpUtils.isSky(mOrderModel));
        if (mOrderModel != null) {
            model.orderno = mOrderModel.getOrderno();
            model.ordername = mOrderModel.getOrdertype();
            model.servicemode = mOrderModel.servicemode;
            // Example: if faultModel.machinebrand is empty, the order's own brand is sent instead.
            model.machinebrand =faultModel == null || TextUtils.isEmpty(faultModel.machinebrand) ? mOrderModel.getMachinebrand() : faultModel.machinebrand;
            model.machinetype =faultModel == null || TextUtils.isEmpty(faultModel.machinetype) ? mOrderModel.getMachinetype() : faultModel.machinetype;
            model.originname = mOrderModel.getOriginname();
        }

        model.secondclass = faultModel == null ? null : faultModel.secondclass;
        model.result =faultModel == null ? null : faultModel.result;
        // The model carries level minus one, so a request for level 0 carries -1 and one for level
        // 5 carries 4.
        model.level = level - 1;
        // Level 0 carries no picks. Each higher level adds one more: level 3 sends phenomenon,
        // part and reason, and level 5 sends all five.
        if (selectedModel != null) {
            if (level == 1) {
                model.phenomenon = selectedModel.phenomenon;
            } else if (level == 2) {
                model.phenomenon = selectedModel.phenomenon;
                model.part = this.selectedModel.part;
            } else if (level == 3) {
                model.phenomenon = selectedModel.phenomenon;
                model.part = this.selectedModel.part;
                model.reason = this.selectedModel.reason;
            } else if (level == 4) {
                model.phenomenon = selectedModel.phenomenon;
                model.part = this.selectedModel.part;
                model.reason = this.selectedModel.reason;
                model.repairtype = this.selectedModel.repairtype;
            } else if (level == 5) {
                model.phenomenon = selectedModel.phenomenon;
                model.part = this.selectedModel.part;
                model.reason = this.selectedModel.reason;
                model.repairtype = this.selectedModel.repairtype;
                model.treatment = this.selectedModel.treatment;
            }
        }


        return model;


    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {



            // Both the parts row and its label open the dialog for a new part. The slot is
            // mDatas.size(), so the new part becomes the next entry.
            case R.id.sky_parts_layout:
            case R.id.sky_parts_tv:
                startDetail(null, mDatas.size());
                break;
        }
    }

    /**
     * Opens the parts dialog, for a new part (model null) or to edit one. index is the slot that
     * the returned part will take in mDatas.
     */
    private void startDetail(SkyPartsModel model, int index) {
        LogUtils.LOGD(TAG, "startDetail model=" + model);

        // An edited part gets its slot set before the dialog sees it, so the returned item can be
        // matched in addItem.
        if (model != null) {
            model.id = index;
        }
        //多个子项的点击，得到index
        CallBackInterface call = item -> {
            // Parts flagged isServer keep their own id; all others get the slot chosen when the
            // dialog was opened.
            if (item != null && !item.isServer && item instanceof SkyPartsModel) {
                ((SkyPartsModel) item).id = index;
            }
            addItem(item);
        };
        String result = "";
        // The dialog is given the parent screen's finish result when the parent is a
        // FinishOrderInnerFragment, and an empty string otherwise.
        if (getParentFragment() instanceof FinishOrderInnerFragment) {
            result = ((FinishOrderInnerFragment) getParentFragment()).getFinishResult();
        }

        HelpUtils.showDialog(getActivity(), SkyStuffDialog.getInstance(model, mMode, mOrderModel,
                result, call), "dialog_sky_material");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity gets change callbacks only if it implements the listener. Otherwise
        // the field stays null and only a log line is written.
        if (context instanceof FixSkyMsgFragment.OnDataChangeListener)
            onDataChangeListener = (FixSkyMsgFragment.OnDataChangeListener) context;
        else {
            LogUtils.LOGE(TAG, "onAttach onDataChangeListener =" + onDataChangeListener);

        }
    }

    /**
     * Replaces the part whose id matches the incoming one, or adds the part when no id matches.
     * Non-part items are ignored.
     */
    private void addItem(IdNameItem model) {
        if (model == null) return;
        int index = 0;
        for (SkyPartsModel datum : mDatas) {
            if (model instanceof SkyPartsModel) {
                // The replacement keeps the isServer flag of the entry it replaces, whatever the
                // dialog returned, and the list is redrawn through HelpUtils.addDatas.
                if (datum.id == ((SkyPartsModel) model).id) {

                    ((SkyPartsModel) model).isServer = datum.isServer;
                    mDatas.set(index, (SkyPartsModel) model);
                    HelpUtils.addDatas(getContext(), dataBinding.stuffRecyclerview, mDatas, this, this);
                    return;
                }
            }
            index++;
        }


        // With no id match the part goes at the end, so a new part opened at slot mDatas.size()
        // ends up at that slot.
        if (model instanceof SkyPartsModel) {
            mDatas.add((SkyPartsModel) model);
            baseAdapter.notifyDataSetChanged();
            LogUtils.LOGD(TAG, "addItem index=" + index + ",item=" + model);

        }
    }

    public void setListener(CallBack<Boolean> listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(View view) {
        // Only part tags that are not FixDetailModel open the editor, using the part's own id as
        // its slot.
        if (!(view.getTag() instanceof FixDetailModel) && view.getTag() instanceof SkyPartsModel) {
            SkyPartsModel model = (SkyPartsModel) view.getTag();
            startDetail(model, model.id);
        }
    }

    @Override
    public void onItemRemove(View view) {
    }

    private void bindData() {
        //天极故障
        getFault(0);
        // The cascade is started before the null check, so level 0 is requested even when nothing
        // saved is to be restored.
        if (mFinishModel == null) {
            return;
        }
        // setModel can call this before the fragment is attached; the view fields below would not
        // be ready then.
        if (!isAdded()) return;
        //机器故障 配件费
        if (mFinishModel.partsinfo != null && mFinishModel.partsinfo.size() > 0) {
            // Saved parts replace the current list only when there is at least one. An empty saved
            // list keeps whatever is already shown.
            mDatas.clear();
            mDatas.addAll(mFinishModel.partsinfo);
            Common.showLog("配件不为空， "+mFinishModel.getPartsInfo());
            baseAdapter.notifyDataSetChanged();
        }

        isbatch= mFinishModel.isbatch;
        // isbatch 1 checks the first radio button and any other value checks the second. Checking
        // a button also runs the listener, which sets isbatch again from the button's id.
        dataBinding.fixTypeGroup.check(dataBinding.fixTypeGroup.getChildAt(isbatch==1?0:1).getId());
        dataBinding.yanbaoNoEt.setText(mFinishModel.insureno);

    }

    @Override
    public <T extends IdNameItem> List<T> getData(int mode) {
        return null;
    }

    @Override
    public <T extends IdNameItem> void setData(List<T>... datas) {

    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void setStatus(int status) {

    }

    /**
     * Creates a new model when given null. It copies the picks, batch flag and parts into the
     * model and returns the same object.
     */
    public FinishOrderModel getFinishOrderModel(FinishOrderModel model) {
        if (model == null) model = new FinishOrderModel();

        if(selectedModel!=null){
            model.servicemode = selectedModel.servicemode;
            model.phenomenon = selectedModel.phenomenon;
            model.part = selectedModel.part;
            model.reason = selectedModel.reason;
            model.repairtype = selectedModel.repairtype;
            model.treatment = selectedModel.treatment;
        }
        model.isbatch=isbatch;
        // The live mDatas list is assigned, not a copy, so later edits on this screen also show in
        // the returned model.
        model.partsinfo=mDatas;

        // The grade picker's content is reported only for orders whose innertype equals the
        // literal "公司机".
        if(mOrderModel!=null&&"公司机".equals(mOrderModel.innertype)){
            IdNameItem item= (IdNameItem) dataBinding.fixResultSp.getSelectedItem();
            model.fixResult=item==null?null:item.getContent();
        }



        // Result, result code and the extended-warranty number are read from the form only for
        // orders for which both isOrder and isSky are true.
        if(mOrderModel!=null&&mOrderModel.isOrder()&&mOrderModel.isSky()){
            IdNameItem item= dataBinding.resultSp.getSelectedItem();
            if(item!=null){
                model.result=item.getContent();
                model.resultcode=item.getId();
            }
            model.insureno=dataBinding.yanbaoNoEt.getText().toString().trim();
        }

        return model;
    }


    private <T extends IdNameItem> void getFault(final int level) {
        Common.showLog("FixSkyFaultFragment getFault "+level);
        // Door-to-door orders (servicemode "上门") can query with no data from onDataChanged,
        // because faultModel is built from the order the first time.
        if("上门".equals(mOrderModel.servicemode) ){
            if(faultModel==null){
                faultModel=new SkyFaultModel();
                faultModel.machinebrand=mOrderModel.getMachinebrand();
                faultModel.servicemode="上门";
                faultModel.ordername=mOrderModel.getOrdertype();
                faultModel.machinetype=mOrderModel.getMachinetype();
                Common.showLog("faultModel faultModel为空 faultModel 被初始化了一次 AAA");

            }else {
                Common.showLog("faultModel faultModel不为空  "+ faultModel.toString());
            }
        }

        // The request model is built before the level check, so a level above 5 still builds one
        // but sends nothing.
        SkyFaultModel model = generateFaultModel(level);

        // Levels 0 to 4 fill the cascade pickers, level 5 fills the result picker, and level 6
        // (asked for after the result is restored) stops here.
        if (level > 5) return;
        // Without a machine type nothing is requested. onDataChanged starts again from level 0
        // once a faultModel arrives.
        if (faultModel == null || TextUtils.isEmpty(faultModel.machinetype)) {
            return;
        }
        StringCallback call = new StringCallback() {
            @Override
            public void onSuccess(String val) {

                LogUtils.LOGD(TAG, "getSkyFault onSuccess level=" + level + ",result=" + val);
                Base<List<T>> response ;
                // the last level returns results instead of fault entries
                if (level < faultSpinners.size()) {
                    // For levels below the picker count the answer is a list of SkyFaultModel; at
                    // level 5 it is a list of SkyResultModel.
                    Type type = new TypeToken<Base<List<SkyFaultModel>>>() {
                    }.getType();
                    response = (Base<List<T>>) Parse.parse(val, type);
                }else {
                    Type type = new TypeToken<Base<List<SkyResultModel>>>() {
                    }.getType();
                    response = (Base<List<T>>) Parse.parse(val, type);
                }

                // A ret of 0 passes the list on. Any other ret shows the server's message, and a
                // transport failure shows a fixed toast.
                if (response.getRet() == 0) {
                    List<T> datas = response.getElement();
                    compareContentByLevel(datas, level);
                } else {
                    Toast.makeText(YXGApp.sInstance, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }
        };
        // The last argument is true only for orders whose isInner() is true.
        Network.getInstance().getSkyFault(CommonUtils.getUserInfo(YXGApp.sInstance),
                model, level, mOrderModel != null && mOrderModel.isInner(), call);
    }


    private<T extends IdNameItem> String compareContentByLevel(List<T> models, int level) {
        Common.showLog("FixSkyFaultFragment compareContentByLevel ");
        // An empty answer disables that level's picker. A non-empty one is enabled only in mode 0.
        if (level < faultSpinners.size()) {

            if (models.size() == 0) {
                faultSpinners.get(level).setEnabled(false);
            } else {
                faultSpinners.get(level).setEnabled(mMode == 0);
            }

            //给item赋值  level
            for (T item : models) {
                // Each entry is tagged with its level and the sky flag. The sky flag falls back to
                // HelpUtils.isSky() when there is no order.
                if (item instanceof SkyFaultModel) {
                    SkyFaultModel faultModel = (SkyFaultModel) item;
                    faultModel.isSky = mOrderModel == null ? HelpUtils.isSky() : mOrderModel.isSky();
                    faultModel.level = level;
                }
            }



        }


        String item;

        if (level < faultSpinners.size()) {

            // A new adapter replaces the old list for this level. The rest of the method then
            // decides whether the cascade moves on by itself.
            AutoCompleteEditText spinner = faultSpinners.get(level);
            spinner.setAdapter(new BaseListAddapter<T>(models, getContext()));


            // A hidden row leaves the user no way to pick, so the next level is requested at once.
            View parent = (View) spinner.getParent();
            if (parent.getVisibility() == View.GONE || parent.getVisibility() == View.INVISIBLE) {
                getFault(level + 1);
            }

            // Exactly one choice is taken as chosen through fuckLL. That stores it and requests
            // the next level, e.g. one part for the chosen phenomenon leads straight to fetching
            // reasons.
            if (models.size() == 1) {

                fuckLL(level,0);
            }

            // With no saved model the level waits for the user, after any automatic steps above.
            if (mFinishModel == null) {
                LogUtils.LOGD(TAG, "compareContentByLevel mFinishModel = null");
                return "";
            }

            // A saved value for this level is matched against the fresh list by initData, which
            // then moves to the next level. This is how a reopened form rebuilds its picks.
            item = mFinishModel.getFaultByLevel(level);
            if (!TextUtils.isEmpty(item)) {
                Common.showLog("FixSkyFaultFragment IndexSelectedListener result "+item);
                initData(models, item, level);
            }
            return item;
        } else {
            // Level 5 answers fill the result picker. The saved result is matched first; a single
            // answer is then selected, whatever was matched.
            dataBinding.resultSp.setAdapter(new BaseListAddapter<T>(models, getContext()));
            if (mFinishModel != null) {
                Common.showLog("finish result "+mFinishModel.result);
                initData(models, mFinishModel.result, level);
            }
            if(models !=null&&models.size() == 1){

               dataBinding.resultSp.setSelectedItem(models.get(0));
            }



            return "";
        }
    }

    /**
     * Gives the picker the full list and shows the first entry by default. If content matches an
     * entry's text (and is not the literal "请选择"), that entry is shown and stored in
     * selectedModel. The next level is always requested. Returns true whenever the list is
     * non-empty, even without a match.
     */
    private <T extends IdNameItem> boolean initData(List<T> models, String content, int nextLevel) {
        Common.showLog("FixSkyFaultFragment initData "+nextLevel);
        IdNameItem item = null;
        Common.showLog("initData content=" + content + ",level=" + nextLevel+",finishmodel="+mFinishModel);
        AutoCompleteEditText spinner;
        // Level 5 and above maps to the result picker; lower levels map to the cascade picker with
        // that index.
        if (nextLevel >= faultSpinners.size()) {
            spinner = dataBinding.resultSp;
        } else {
            spinner = faultSpinners.get(nextLevel);
        }
        spinner.setAutoCompleteList(models);
        if (models.size() > 0) {
            item = models.get(0);
        }
        // This holds for levels 0 to 5, the only ones compareContentByLevel passes in.
        if (nextLevel <= faultSpinners.size()) {
            spinner.setText(item == null ? "" : item.getContent());
            if (models.size() > 0 && !TextUtils.isEmpty(content) && !"请选择".equals(content)) {
                for (T model : models) {
                    if (content.equals(model.getContent())) {
                        item = model;

                        if (item instanceof SkyFaultModel){
                            updateFaultModel((SkyFaultModel) item, nextLevel);
                        }else  if (item instanceof SkyResultModel){
                            Common.showLog("fix sky 659");
                            updateFaultModel((SkyResultModel) item, nextLevel);
                        }
                        spinner.setText(item.getContent());
                        break;
                    }
                }
            }
        }

        // Requested even with no match. At level 5 this asks for level 6, which getFault ignores.
        getFault(nextLevel + 1);

        return item != null;
    }

    /**
     * Item listener bound to one cascade level. Every selection is sent to fuckLL with that level.
     */
    public class IndexSelectedListener implements AdapterView.OnItemClickListener {
        private int index;

        public IndexSelectedListener(int level) {
            this.index = level;

        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
           fuckLL(this.index,position);


        }
    }

    @Override
    public <T extends IdNameItem> T getModel(T model) {

        // The given model must be a FinishOrderModel (or null); any other type fails at the cast.
        return (T) getFinishOrderModel((FinishOrderModel) model);
    }

    @Override
    public <T extends IdNameItem> T setModel(T model) {
        // A FinishOrderModel is stored here. If the fragment is attached it is applied now;
        // otherwise bindData in onCreateView applies it later.
        if (model != null && model instanceof FinishOrderModel) {
            mFinishModel = (FinishOrderModel) model;
            if (isAdded()) {
                bindData();
            }
        }
        return model;
    }

    @Override
    public <T extends IdNameItem> void onDataChanged(T model) {
        // A new SkyFaultModel replaces the query context. Only while the view exists and the
        // fragment is attached does it restart the cascade from level 0 and rebuild the grade
        // picker.
        if(model instanceof SkyFaultModel) {
            faultModel = (SkyFaultModel) model;
            Common.showLog("faultModel faultModel为空 faultModel 被初始化了一次 BBB "+faultModel.machinebrand);
            LogUtils.LOGD(TAG, "onDataChanged model=" + model);
            if(dataBinding!=null&&isAdded()){
                getFault(0);
                // For the literal result "无结算完单" the grade picker gets no adapter, so it offers no
                // choices.
                if("无结算完单".equals(faultModel.result)){
                    dataBinding.fixResultSp.setAdapter(null);
                }else {
                    initFixRusult();
                }
            }
        }
    }

    private void initFixRusult() {
        // Fixed grade options. The ids are not in list order, so the matched list position, not
        // the id, decides the selection.
        List<IdNameItem> models = new ArrayList<>();
        models.add(new IdNameItem("0", "正品", false));
        models.add(new IdNameItem("3", "副品A++", false));
        models.add(new IdNameItem("1", "副品A+", false));
        models.add(new IdNameItem("2", "副品A", false));

        dataBinding.fixResultSp.setAdapter(new BaseListAddapter<IdNameItem>(models,getContext()));

        // With no saved repairresult the picker keeps its default selection.
        if(faultModel==null||TextUtils.isEmpty(faultModel.repairresult))return;
        int i=0;
        for(;i<models.size();i++){
            // Matches on itemName. For example, a saved value equal to the third entry's name
            // stops the loop at i = 2.
            if (models.get(i).itemName.equals(faultModel.repairresult)){
                Common.showLog("setRepairResult for "+i);
                break;
            }
        }
        // fall back to the first entry when no match was found
        if (i >= models.size()) {
            i = 0;
        }
        // i is the match position, or 0 when nothing matched.
        dataBinding.fixResultSp.setSelection(i);
        Common.showLog("setRepairResult 深夜至了"+i);
    }
}
