/*
 * Collects the repair-fault details and spare-parts list for finishing an order, then writes them
 * back into a FinishOrderModel when the host calls getModel or getFinishOrderModel. The fault
 * fields form a cascade: getFault requests one level from the network, compareContentByLevel fills
 * that level's spinner (levels 0 and 1) or the result spinner (higher levels), and choosing an
 * item records it in selectedModel through IndexSelectedListener and then requests the next level.
 * The cascade only starts after onDataChanged has supplied a faultModel with a machine type; until
 * then getFault(0) returns at once. Parts live in mDatas, shown by the RecyclerView and edited
 * through SkyStuffDialog, whose confirm callback feeds addItem. State is shared through the fields
 * mOrderModel, mFinishModel, faultModel, selectedModel and mDatas, and any of onCreateView,
 * setModel and onDataChanged can trigger bindData.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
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
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.MasterFaultLayoutBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.FixDetailModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyFaultModel;
import com.cyvoro.worker.model.SkyPartsModel;
import com.cyvoro.worker.model.SkyResultModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.dialog.SkyStuffDialog;

import java.util.ArrayList;
import java.util.List;

public class FixMasterFaultFragment extends Fragment
        implements View.OnClickListener,BaseViewHolderAdapter.OnRecyclerViewItemClickListener
        ,BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener,ViewDataModel{
    private static final String TAG = FixMasterFaultFragment.class.getSimpleName();
    /**
     * Bundle key for the FinishOrderModel; getInstance, onCreate and onSaveInstanceState all use
     * it, together with the literal keys "ORDER" and "mode".
     */
    public static final String ARGUMENT_DETAIL = "fix_order_detail";
    public static final String ARGUMENT_MODEL = "finish_order_model";
    public static final int REQUEST_CODE = 123;
    private OrderModel mOrderModel;
    private FinishOrderModel mFinishModel;
    /**
     * Mode 0 makes the parts list editable and lets non-empty fault spinners be enabled; any other
     * value keeps them disabled.
     */
    private int mMode;
    private MasterFaultLayoutBinding dataBinding;
    private BaseViewHolderAdapter baseAdapter;
    private boolean mIsAux = false;

    private FixSkyMsgFragment.OnDataChangeListener onDataChangeListener;

    /**
     * Parts shown in the RecyclerView; each part's id is the value that addItem uses to decide
     * whether a dialog result replaces an existing row or is appended.
     */
    private List<OrderModel.Parts> mDatas = new ArrayList<>();
    /**
     * Copied from mFinishModel in bindData and written back unchanged by getFinishOrderModel.
     */
    private int isbatch;
    /**
     * The index of a spinner in this list is its fault level: 0 is the type spinner and 1 is the
     * place spinner, so levels from 2 up go to resultSp.
     */
    private List<Spinner> faultSpinners = new ArrayList<>();
    /**
     * Set only by onDataChanged; its machinetype and machinebrand take priority over the order's
     * own values in generateFaultModel.
     */
    private SkyFaultModel faultModel;//选择机型的信息
    /**
     * Created lazily by updateFaultModel from the first chosen item, then updated one level at a
     * time as the user picks values.
     */
    private SkyFaultModel selectedModel;//当前选中里面的内容

    /**
     * 必须提供构造方法
     */
    public FixMasterFaultFragment() {
        Common.showLog("FixMasterFaultFragment 生成了一个");

    }

    /**
     * FixMasterFaultFragment必须由此方法创建
     * @param finishModel finishOrderModel
     */
    public static FixMasterFaultFragment getInstance(OrderModel orderModel, FinishOrderModel finishModel, int mode) {
        FixMasterFaultFragment fragment = new FixMasterFaultFragment();
        Bundle args = new Bundle();
        args.putSerializable("ORDER", orderModel);
        args.putSerializable(ARGUMENT_MODEL, finishModel);
        args.putInt("mode", mode);
        fragment.setArguments(args);
        LogUtils.LOGD(TAG, "FixMasterFaultFragment getInstance finishModel="+finishModel);
        Common.showLog("FixMasterFaultFragment22 orderModel "+orderModel);
        Common.showLog("FixMasterFaultFragment22 finishModel "+finishModel);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state takes priority over the arguments, because it reflects the models as they
        // were when the fragment was destroyed.
        if (savedInstanceState != null) {
            mOrderModel = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mFinishModel = (FinishOrderModel) savedInstanceState.getSerializable(ARGUMENT_MODEL);
            mMode = savedInstanceState.getInt("mode", 0);
        } else if (getArguments() != null) {
            mOrderModel = (OrderModel) getArguments().getSerializable("ORDER");
            mFinishModel = (FinishOrderModel) getArguments().getSerializable(ARGUMENT_MODEL);
            mMode = getArguments().getInt("mode", 0);
        }
        // Without an order the screen cannot work, so the host activity is closed instead.
        if (mOrderModel != null) {
            mIsAux = mOrderModel.isOks();
        }else {
            getActivity().finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Uses the same keys as getInstance, so onCreate reads either source the same way.
        outState.putSerializable("ORDER",mOrderModel);
        outState.putSerializable(ARGUMENT_MODEL,mFinishModel);
        outState.putInt("mode",mMode);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil
                .inflate(inflater,R.layout.master_fault_layout,container,false);
        dataBinding.setMode(mMode);
        dataBinding.setOrder(mOrderModel);
        View rootView = dataBinding.getRoot();
        TextView tv = (TextView) rootView.findViewById(R.id.fix_hint_text);
        if (tv != null) {
            tv.setTextIsSelectable(true);
        }

        dataBinding.stuffRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.stuffRecyclerview.setNestedScrollingEnabled(false);
        dataBinding.stuffRecyclerview.setHasFixedSize(false);
        dataBinding.stuffRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // The third argument tells the adapter whether mode is 0; this fragment receives both item
        // clicks and removals.
        baseAdapter = new BaseViewHolderAdapter<>(getContext(),mDatas,mMode == 0, null)
                .setOnItemClickListener(this)
                .setmOnItemRemoveListener(this);
        dataBinding.stuffRecyclerview.setAdapter(baseAdapter);
        dataBinding.skyPartsLayout.setOnClickListener(this);
        dataBinding.skyPartsTv.setOnClickListener(this);
        faultSpinners.clear();
        faultSpinners.add(dataBinding.faultTypeSp);
        faultSpinners.add(dataBinding.faultPlaceSp);
        // Each spinner starts with an empty adapter and a listener that knows its level, so later
        // selections can clear and refill only the levels after it.
        for (int i = 0; i < faultSpinners.size(); i++) {
            Spinner spinner = faultSpinners.get(i);
            initFaultSpinner(spinner,i);
        }
        //fix result spinner
        List<BaseListAddapter.IdNameItem> results = new ArrayList<>();
        results.add(new BaseListAddapter.IdNameItem("0","正品",false));
        results.add(new BaseListAddapter.IdNameItem("3","副品A++",false));
        results.add(new BaseListAddapter.IdNameItem("1","副品A+",false));
        results.add(new BaseListAddapter.IdNameItem("2","副品A",false));
        dataBinding.fixResultSp.setAdapter(new BaseListAddapter(results,getContext()));

        dataBinding.resultSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Assumes the result spinner's items are SkyResultModel, which holds when
                // compareContentByLevel fills it from getFault's higher-level parse.
                Common.showLog("setOnItemSelectedListener "+((SkyResultModel)dataBinding.resultSp.getSelectedItem()).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Called last, because bindData notifies baseAdapter, which must already exist at this
        // point.
        bindData();
        return rootView;
    }

    /**
     * Starts the spinner empty; real items arrive later through compareContentByLevel for this
     * index.
     */
    private void initFaultSpinner(Spinner spinner,int index){
        spinner.setAdapter(new BaseListAddapter(new ArrayList<BaseListAddapter.IdNameItem>(), getContext()));
        spinner.setOnItemSelectedListener(new IndexSelectedListener(index));
    }

    /**
     * 将选中项对应等级的内容写入selectedModel，并返回该内容
     */
    private String updateFaultModel(SkyFaultModel model, int level){
        if(model == null){
            return "";
        }
        String item = "";
        if(selectedModel == null){
            selectedModel = new SkyFaultModel(model);
        }
        if(level == 0){
            item = model.phenomenon;
            selectedModel.phenomenon = item;
        }else if(level == 1){
            item = model.part;
            selectedModel.part = item;
        }else if(level == 2){
            item = model.reason;
            selectedModel.reason = item;
        }else if(level == 3){
            item = model.repairtype;
            selectedModel.repairtype = model.repairtype;
        }else if(level == 4){
            item = model.treatment;
            selectedModel.treatment = model.treatment;
        }else{
            item = model.result;
            selectedModel.result = model.result;
        }
        return item;
    }

    /**
     * 生成当前等级的及之前到的model
     * @param level 从  0-5
     */
    private SkyFaultModel generateFaultModel(int level){
        SkyFaultModel faultModel = new SkyFaultModel(HelpUtils.isSky(mOrderModel));
       if(mOrderModel != null){
           faultModel.ordername = mOrderModel.getOrdertype();
           faultModel.servicemode = mOrderModel.servicemode;
           // An empty machine type or brand in faultModel falls back to the value from the order.
           faultModel.machinetype = this.faultModel != null &&
                   !TextUtils.isEmpty(this.faultModel.machinetype)
                   ? this.faultModel.machinetype : mOrderModel.getMachinetype();
           faultModel.machinebrand = this.faultModel != null &&
                   !TextUtils.isEmpty(this.faultModel.machinebrand)
                   ? this.faultModel.machinebrand : mOrderModel.getMachinebrand();
           faultModel.orderno = mOrderModel.getOrderno();
           faultModel.originname = mOrderModel.getOriginname();
        }

        // secondclass and result always come from faultModel and stay null until onDataChanged has
        // run.
        faultModel.secondclass = this.faultModel == null ? null : this.faultModel.secondclass;
        faultModel.result = this.faultModel != null ? this.faultModel.result : null;
        faultModel.level = level-1;

        if(selectedModel != null){
            if(level == 1){
                faultModel.phenomenon = selectedModel.phenomenon;
            }else if(level == 2){
                faultModel.phenomenon = selectedModel.phenomenon;
                faultModel.part = selectedModel.part;
            }else if(level == 3){
                faultModel.phenomenon = selectedModel.phenomenon;
                faultModel.part = selectedModel.part;
                faultModel.reason = selectedModel.reason;
            }else if(level == 4){
                faultModel.phenomenon = selectedModel.phenomenon;
                faultModel.part = selectedModel.part;
                faultModel.reason = selectedModel.reason;
                faultModel.repairtype = selectedModel.repairtype;
            }else if(level == 5){
                faultModel.phenomenon = selectedModel.phenomenon;
                faultModel.part = selectedModel.part;
                faultModel.reason = selectedModel.reason;
                faultModel.repairtype = selectedModel.repairtype;
                faultModel.treatment = selectedModel.treatment;
            }
        }
        return faultModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sky_parts_layout:
            case R.id.sky_parts_tv:
                // Passing the current list size makes a new part's id one past the last index;
                // with three parts the new part gets id 3.
                startDetail(null,mDatas.size());
                break;
        }
    }


    /**
     * Shows the parts dialog for a new part (null model) or an existing one, and gives the model
     * the id it will be matched by in addItem.
     */
    private void startDetail(SkyPartsModel model, int i) {
        Common.showLog("startDetail startDetail 这里看详情");
        LogUtils.LOGD(TAG, "startDetail model="+model+",count="+i);
        if(model != null){
            model.id = i;
        }
        final int count = i;
        // On confirm, a dialog result that is a non-server SkyPartsModel gets the id captured
        // here, so addItem either replaces that row or appends it as new.
        CallBackInterface onConfirmCallBack = item -> {
            if(item != null && !item.isServer && item instanceof SkyPartsModel ){
                ((SkyPartsModel)item).id = count;
            }
            addItem(item);
        };

        String errorCode = "";
        // The finish result is read from the parent fragment only when it is a
        // FinishOrderInnerFragment; otherwise the dialog receives an empty string.
        if(getParentFragment() instanceof FinishOrderInnerFragment){
            errorCode = ((FinishOrderInnerFragment)getParentFragment()).getFinishResult();
        }
        HelpUtils.showDialog(getActivity(),
                SkyStuffDialog.getInstance(model, mMode,mOrderModel, errorCode, onConfirmCallBack),
                "dialog_sky_material");
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is taken from the host activity only when it implements the interface;
        // otherwise it stays null and only a log entry is written.
        if(context instanceof FixSkyMsgFragment.OnDataChangeListener){
            onDataChangeListener = (FixSkyMsgFragment.OnDataChangeListener) context;
        }else{
            LogUtils.LOGE(TAG,"onAttach onDataChangeListener ="+onDataChangeListener);
        }
    }

    /**
     * Items that are not SkyPartsModel, including null, are ignored. The loop keeps index in step
     * with the current part, so a match at the second part gives index 1 and that slot is
     * replaced.
     */
    private void addItem(BaseListAddapter.IdNameItem item) {
        Common.showLog("addItem addItem ");
        int index = -1;
        if(item != null && item instanceof SkyPartsModel ){
            for(OrderModel.Parts part:mDatas){
                index++;
                if(part.id == ((SkyPartsModel)item).id){
                    SkyPartsModel model = (SkyPartsModel) item;
                    OrderModel.Parts part1 = model.getPartsModel();
                    // Keeps the replaced row's server flag instead of the flag on the dialog's
                    // copy.
                    part1.isServer = part.isServer;
                    mDatas.set(index,part1);
                    // Returns after the first match, so at most one row is replaced;
                    // HelpUtils.addDatas refreshes the list instead of calling
                    // notifyDataSetChanged.
                    HelpUtils.addDatas(getContext(),dataBinding.stuffRecyclerview, mDatas,this, this);
                    return;
                }else if(!TextUtils.isEmpty(part.partid)){
                    part.partid.equals(((SkyPartsModel)item).getPartId());
                }
            }
            // Reached only when no part has the same id, so the item is appended to the end.
            mDatas.add(((SkyPartsModel)item).getPartsModel());
            baseAdapter.notifyDataSetChanged();
            LogUtils.LOGD(TAG, "addItem index="+index+",item="+item);
        }
    }

    @Override
    public void onItemClick(View view) {
        // The view tag decides which model is opened; FixDetailModel tags are deliberately
        // ignored.
        if(view.getTag() instanceof FixDetailModel){
        }else if(view.getTag() instanceof SkyPartsModel){
            SkyPartsModel model = (SkyPartsModel) view.getTag();
            startDetail(model,model.id);
        }else if (view.getTag() instanceof OrderModel.Parts){
            OrderModel.Parts part = (OrderModel.Parts) view.getTag();
            // A plain part is converted to a SkyPartsModel so the same dialog can edit it, keeping
            // the part's id.
            startDetail(part.getSkyModel(), part.id);
        }
    }

    @Override
    public void onItemRemove(View view) {

    }

    /**
     * Removing any pending run before posting again means that several bindData calls within 800
     * ms produce a single getFault(0) request.
     */
    private void postLoadResultData(){
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 800);
    }

    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getFault(0);
        }
    };

    /**
     * Always schedules the fault reload, even when there is no finish model, so the cascade can
     * start once faultModel is present.
     */
    private void bindData() {
        postLoadResultData();
        if(mFinishModel != null && isAdded()){
            // A null or empty parts list leaves the rows already shown untouched instead of
            // clearing them.
            if (mFinishModel.parts != null && mFinishModel.parts.size() > 0) {
                mDatas.clear();
                mDatas.addAll(mFinishModel.parts);
                Common.showLog("bindData bindData "+mDatas.size());
                baseAdapter.notifyDataSetChanged();
            }
            isbatch = mFinishModel.isbatch;
        }
    }

    /**
     * Fills the given model, or a new one when given null. Fault fields are copied only after the
     * user has picked at least one level; otherwise the model keeps whatever values it already
     * had.
     */
    public FinishOrderModel getFinishOrderModel(FinishOrderModel model) {
        if(model == null){
            model = new FinishOrderModel();
        }

        if(selectedModel != null){
            model.servicemode = selectedModel.servicemode;
            model.phenomenon = selectedModel.phenomenon;
            model.part = selectedModel.part;
            model.reason = selectedModel.reason;
            model.repairtype = selectedModel.repairtype;
            model.treatment = selectedModel.treatment;
        }
        model.isbatch = isbatch;
        // A new list, so later changes to mDatas do not resize the list stored in the returned
        // model.
        model.parts = new ArrayList<>(mDatas);
        // The repair result grade is read only for orders whose innertype equals this literal.
        if(mOrderModel != null && "公司机".equals(mOrderModel.innertype)){
            BaseListAddapter.IdNameItem selectedItem = (BaseListAddapter.IdNameItem) dataBinding.fixResultSp.getSelectedItem();
            model.fixResult = selectedItem.getContent();
        }
        if(mOrderModel!=null){
            // resultSp is empty until its level has loaded, and in that case result and resultcode
            // are left unchanged.
            BaseListAddapter.IdNameItem selectedItem = (BaseListAddapter.IdNameItem) dataBinding.resultSp.getSelectedItem();
            if(selectedItem != null){
                model.result = selectedItem.getContent();
                model.resultcode = selectedItem.getId();
            }
        }
        return model;
    }
    /**
     * 获得故障信息
     */
    private <T extends BaseListAddapter.IdNameItem> void getFault(final int level) {
        // Built before the guard checks, so the request reflects selectedModel as it is when the
        // call is made.
        SkyFaultModel faultModel = generateFaultModel(level);
        if(level > 3 || this.faultModel == null || TextUtils.isEmpty(this.faultModel.machinetype)){
            return;
        }
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                List<T> list = null;
                LogUtils.LOGD(TAG, "getSkyFault onSuccess level="+level+",result="+result);
                Base<List<T>> base;
                if(level<faultSpinners.size()){
                    base = Parse.parse(result, new TypeToken<Base<List<SkyFaultModel>>>() {}.getType());
                } else {
                    base = Parse.parse(result, new TypeToken<Base<List<SkyResultModel>>>() {}.getType());
                }
                // A non-zero ret shows the server message and leaves the spinner as it was; it is
                // not cleared.
                if (base.getRet() == 0) {
                    list = base.getElement();
                    compareContentByLevel(list, level);
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                Toast.makeText(YXGApp.sInstance, message, Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().getSkyFault(CommonUtils.getUserInfo(YXGApp.sInstance),
                faultModel, level, mOrderModel != null && mOrderModel.isFix(), callback);
    }


    /**
     * 根据level 在对应的spinner中做数据匹配
     */
    private <T extends BaseListAddapter.IdNameItem> String compareContentByLevel(List<T> result,final int level){
        if(level<faultSpinners.size()) {
            if(result.size() == 0){
                // An empty list disables the spinner; a non-empty one enables it only in mode 0.
                faultSpinners.get(level).setEnabled(false);
            }else {
                faultSpinners.get(level).setEnabled(mMode == 0);
            }
            for(T item:result){
                if(item instanceof SkyFaultModel){
                    ((SkyFaultModel)item).level = level;
                }
            }
        }
        if(level<faultSpinners.size()){
            Spinner spinner = faultSpinners.get(level);
            spinner.setAdapter(new BaseListAddapter(result, getContext()));
            // 当前spinner所在布局隐藏时，直接获取下一级
            if(((View)spinner.getParent()).getVisibility() == View.GONE
                    || ((View)spinner.getParent()).getVisibility() == View.INVISIBLE){
                getFault(level+1);
            }
            if(mFinishModel == null){
                LogUtils.LOGD(TAG, "compareContentByLevel mFinishModel = null");
                return "";
            }
            String content = mFinishModel.getFaultByLevel(level);
            if(!TextUtils.isEmpty(content)){
                // Selects the matching saved entry, which in turn can fire the selection listener
                // and continue the cascade.
                HelpUtils.compareData(spinner,content);
            }
            return content;
        }else{
            // Levels beyond the spinners fill the result spinner and try to preselect the saved
            // result.
            dataBinding.resultSp.setAdapter(new BaseListAddapter(result,getContext()));
            String msg = "";
            if(mFinishModel != null){
                msg = mFinishModel.result;
                HelpUtils.compareData(dataBinding.resultSp, msg);
            }
            return "";
        }
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void setData(List<T>... lists) {

    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> List<T> getData(int type) {
        return null;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void setStatus(int status) {

    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> T getModel(T model) {
        // Expects a FinishOrderModel or null, since the argument is cast before use.
        return (T) getFinishOrderModel((FinishOrderModel) model);
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> T setModel(T model) {
        // Anything other than a FinishOrderModel is returned unchanged and not stored.
        if(model == null || !(model instanceof FinishOrderModel)){
            return model;
        }
        mFinishModel = (FinishOrderModel) model;
        // When not attached, the stored model is bound later by the bindData call in onCreateView.
        if(isAdded()){
            bindData();
        }
        return model;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void onDataChanged(T model) {
        if(model != null && model instanceof SkyFaultModel){
            // Stores the machine data that unblocks getFault; binding waits until the view exists,
            // and onCreateView binds it otherwise.
            faultModel = ((SkyFaultModel) model);
            LogUtils.LOGD(TAG,"onDataChanged model="+model);
            if(dataBinding != null && isAdded()){
                bindData();
            }
        }
    }

    /**
     * 根据点击选中的index ，获取其相关model的数据
     */
    public class IndexSelectedListener implements AdapterView.OnItemSelectedListener {
        private int index;

        public IndexSelectedListener(int index) {
            this.index = index;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Clears the lists of later levels first, so values from an earlier choice cannot
            // remain selectable. Choosing in spinner 0, for example, empties spinner 1 and then
            // the result spinner.
            for (int i = index+1; i < faultSpinners.size(); i++) {
                BaseListAddapter adapter = ((BaseListAddapter)faultSpinners.get(i).getAdapter());
                if(adapter != null) {
                    adapter.clearDatas();
                }
            }
            if(selectedModel != null){
                // Clears the later-level values in selectedModel as well, so generateFaultModel
                // does not send values that belong to an older choice.
                selectedModel.clearNextLevels(index);
            }
            BaseListAddapter adapter = ((BaseListAddapter)dataBinding.resultSp.getAdapter());
            if(adapter != null) {
                adapter.clearDatas();
            }
            SkyFaultModel model = (SkyFaultModel) parent.getSelectedItem();
            LogUtils.LOGD(TAG, "onItemSelected position="+position+",index="+index+",selectedModel="+selectedModel);
            // A cleared adapter can report no selected item; in that case nothing is recorded or
            // requested.
            if(model == null){
                return;
            }
            //更新当前选中的故障信息
            updateFaultModel(model,index);
            //获取下一级
            getFault(index + 1);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            LogUtils.LOGD(TAG,"onNothingSelected ");
        }

    }
}
