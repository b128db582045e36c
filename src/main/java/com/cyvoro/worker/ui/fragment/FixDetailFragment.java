/*
 * Builds a repair-detail form of six linked auto-complete fields and returns the chosen values to
 * the host activity. The fields sit at indices 0 to 5: fault type, fault reason, fix code, part
 * taken down, part put up, and parts provider. Four parallel lists share that numbering: option
 * lists, text fields, selected items and watchers. When mIsAux is true, a choice at one index
 * fetches the options for the next index and clears the later fields, so the indices fill in
 * order. Otherwise each list is loaded once and the fields are left to the user. On commit the
 * selections and typed text are merged into the FixDetailModel, which is put in the result intent.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FaultModel;
import com.cyvoro.worker.model.FixDetailModel;
import com.cyvoro.worker.model.NearByType;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SolutionModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.AutoCompleteEditText;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import static com.cyvoro.worker.utils.LogUtils.LOGD;
import static com.cyvoro.worker.utils.LogUtils.LOGE;

/**
 * mIdNames, autoCompleteEditTexts and mSelectedItems are read with the same index, so entries must
 * keep the same order in all three: 0 fault type, 1 reason, 2 fix code, 3 down part, 4 up part, 5
 * provider.
 */
public class FixDetailFragment extends Fragment implements View.OnClickListener {
    private final static String TAG = LogUtils.makeLogTag(FixDetailFragment.class);
    /**
     * Bound in onCreateView and added to autoCompleteEditTexts in index order, so callbacks can
     * find a field by its index.
     */
    private AutoCompleteEditText mFaultType, mFaultReason, mFaultCode, mFaultDown, mFaultUp, mProvider;
    private List<AutoCompleteEditText> autoCompleteEditTexts = new ArrayList<>();
    private OrderModel mOrderModel;
    /**
     * Taken from mOrderModel.isOks() in onCreate and read-only after that; it picks the cascading
     * flow (true) or the independent-lists flow (false).
     */
    private boolean mIsAux = false;
    /**
     * The model being edited; onCreate makes sure it is non-null, and getDetailModel writes the
     * result back into this same object.
     */
    private FixDetailModel mDetailModel;
    private List<BaseListAddapter.IdNameItem> mFaultTypes = new ArrayList<>();//故障类型
    private List<BaseListAddapter.IdNameItem> mFaultReasons = new ArrayList<>();//故障原因
    private List<BaseListAddapter.IdNameItem> mDealTypes = new ArrayList<>();//处理方法
    private List<BaseListAddapter.IdNameItem> mFaultDowns = new ArrayList<>();//换下件
    private List<BaseListAddapter.IdNameItem> mFaultUps = new ArrayList<>();//换上件
    private List<BaseListAddapter.IdNameItem> mProviders = new ArrayList<>();//配件提供方
    /**
     * Holds the six option lists above, by index; initData refills them in place so the adapters
     * and getList keep seeing the same list objects.
     */
    private List<List<BaseListAddapter.IdNameItem>> mIdNames = new ArrayList<>();
    /**
     * One slot per index, filled with null in onCreate; a null slot means nothing is chosen yet,
     * and the fetch methods treat it as a reason to clear the next list.
     */
    private List<BaseListAddapter.IdNameItem> mSelectedItems = new ArrayList<>();
    private UserModel userModel;

    /**
     * Copied from the model in onCreate and written back by getDetailModel, so the returned model
     * keeps its original id.
     */
    private int id;
    /**
     * 0 inflates the editable layout and any other value inflates the view layout; it is saved and
     * restored with the instance state.
     */
    private int mMode;

    public static FixDetailFragment getInstance() {
        return new FixDetailFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the arguments, so a recreated fragment keeps the model
        // as it was last saved rather than the one it was opened with.
        if (savedInstanceState != null) {
            mDetailModel = (FixDetailModel) savedInstanceState.getSerializable("fix_order_detail");
            mOrderModel = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mMode = savedInstanceState.getInt("mode", 0);
        } else if (getArguments() != null) {
            mDetailModel = (FixDetailModel) getArguments().getSerializable("fix_order_detail");
            mOrderModel = (OrderModel) getArguments().getSerializable("ORDER");
            mMode = getArguments().getInt("mode", 0);
        }

        // A fresh model is used when neither source supplied one, so the id read below and later
        // field reads never see a null model.
        if (mDetailModel == null) {
            mDetailModel = new FixDetailModel();
        }

        id = mDetailModel.id;

        LOGD(TAG, "FixDetailFragment onCreate mDetailModel=" + mDetailModel);

        // With no order model, mIsAux keeps its default of false and the non-cascading flow is
        // used.
        if (mOrderModel != null)
            mIsAux = mOrderModel.isOks();
        userModel = CommonUtils.getUserInfo(getContext());

        // The add order here sets the meaning of each index used by initData, getList and
        // setSelectedItem.
        mIdNames.clear();
        mIdNames.add(mFaultTypes);
        mIdNames.add(mFaultReasons);
        mIdNames.add(mDealTypes);
        mIdNames.add(mFaultDowns);
        mIdNames.add(mFaultUps);
        mIdNames.add(mProviders);
        // mSelectedItems must be sized to six null slots before the set calls below; set on an
        // empty list would throw IndexOutOfBoundsException.
        for (int i = 0; i < mIdNames.size(); i++) {
            mSelectedItems.add(null);
            mTextWatchers.add(new MyTextWatcher(i));
        }

        // The provider is always restored here. Down and up parts are restored only in non-aux
        // mode; in aux mode they are rebuilt later by the fetch cascade in initData and
        // getOriginAndNext.
        if (mDetailModel != null) {
            mSelectedItems.set(5, mDetailModel.providerItem);
            if (!mIsAux) {
                mSelectedItems.set(3, mDetailModel.fixdownItem);
                mSelectedItems.set(4, mDetailModel.fixupItem);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putSerializable("fix_order_detail", mDetailModel);
        outState.putSerializable("ORDER", mOrderModel);
        outState.putInt("mode", mMode);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Example: mode 0 gives finish_fix_detail, mode 1 gives finish_fix_detail_view; both
        // layouts must contain every view id looked up below.
        int layoutId = mMode == 0 ? R.layout.finish_fix_detail : R.layout.finish_fix_detail_view;
        View view = inflater.inflate(layoutId, container, false);
        mFaultType = view.findViewById(R.id.machine_fault_type);
        mFaultReason = view.findViewById(R.id.machine_fault_reason);
        mFaultCode = view.findViewById(R.id.machine_fault_code);
        mFaultDown = view.findViewById(R.id.machine_fault_down);
        mFaultUp = view.findViewById(R.id.machine_fault_up);
        mProvider = view.findViewById(R.id.parts_provide);

        // The add order must match mIdNames so that autoCompleteEditTexts.get(i) is the field
        // showing list i.
        autoCompleteEditTexts.add(mFaultType);
        autoCompleteEditTexts.add(mFaultReason);
        autoCompleteEditTexts.add(mFaultCode);
        autoCompleteEditTexts.add(mFaultDown);
        autoCompleteEditTexts.add(mFaultUp);
        autoCompleteEditTexts.add(mProvider);

        TextView commit = view.findViewById(R.id.commit_finish);
        TextView upload = view.findViewById(R.id.upload_finish);
        commit.setOnClickListener(this);
        commit.setText("确定");
        upload.setOnClickListener(this);
        // Each field is told its index, which its click handler uses to store the choice and move
        // the cascade on to the next index.
        initAutoCompletView(mFaultType, 0);
        initAutoCompletView(mFaultReason, 1);
        initAutoCompletView(mFaultCode, 2);
        initAutoCompletView(mFaultDown, 3);
        initAutoCompletView(mFaultUp, 4);
        initAutoCompletView(mProvider, 5);

        // Aux mode starts the cascade with the fault-type request only; later levels are fetched
        // as each level gets a selection. Non-aux mode loads fix codes, fault types and parts at
        // once and hides the reason row.
        if (mIsAux) {
            getFault();
        } else {//隐藏故障原因
            view.findViewById(R.id.fault_reason_ll).setVisibility(View.GONE);
            getSolution();
            getFaultTypes();//故障类型从后台返回
            getAccessory();
        }

        // Fills provider, down and up text at once from the saved model. In non-aux mode
        // getOriginAndNext sets down and up again when the parts list arrives.
        if (mDetailModel != null) {
            if (mDetailModel.providerItem != null)
                mProvider.setText(TextUtils.isEmpty(mDetailModel.providerItem.name) ? "" : mDetailModel.providerItem.name);
            if (!mIsAux && mDetailModel.fixdownItem != null)
                mFaultDown.setText(TextUtils.isEmpty(mDetailModel.fixdownItem.getContent()) ? "" : mDetailModel.fixdownItem.getContent());
            if (!mIsAux && mDetailModel.fixupItem != null)
                mFaultUp.setText(TextUtils.isEmpty(mDetailModel.fixupItem.getContent()) ? "" : mDetailModel.fixupItem.getContent());
        }
        return view;
    }

    /**
     * Called whenever a level's options arrive or need to be emptied; it refreshes list index, may
     * preselect an item, then lets getOriginAndNext restore saved text and continue the cascade.
     */
    private <T extends BaseListAddapter.IdNameItem> void initData(List<T> list, int index) {
        List<BaseListAddapter.IdNameItem> idNameItems = mIdNames.get(index);
        AutoCompleteEditText autoCompleteEditText = autoCompleteEditTexts.get(index);
        // A null list from the server is treated like an empty one: the options are cleared and
        // the field gets no choices.
        idNameItems.clear();
        if (list != null)
            idNameItems.addAll(list);
        autoCompleteEditText.setAutoCompleteList(idNameItems);
        // For aux orders, when the saved model reports this index, the first fetched item is
        // preselected. getOriginAndNext may then replace it with the item whose content matches
        // the saved text.
        if (mIsAux && mDetailModel != null && mDetailModel.isExist(index)) {
            BaseListAddapter.IdNameItem selectedItem = idNameItems.size() > 0 ? idNameItems.get(0) : null;
            mSelectedItems.set(index, selectedItem);
            autoCompleteEditText.setText(selectedItem == null ? "" : selectedItem.getContent());
        }
        // Runs even when the list is empty, so an empty level still passes on to the next level in
        // aux mode.
        getOriginAndNext(idNameItems, index);
    }

    /**
     * Puts the saved text for index back into its field and, in aux mode, re-selects the matching
     * item and requests the next level. Index 5 has no branch, so its text stays empty here.
     */
    private void getOriginAndNext(List<BaseListAddapter.IdNameItem> idNameItems, int index) {
        AutoCompleteEditText autoCompleteEditText = autoCompleteEditTexts.get(index);
        String text = "";
        if(index == 0 && mDetailModel != null && mDetailModel.faultItem != null){
            text = mDetailModel.faultItem.getContent();
        }else if(index == 1 && mDetailModel != null && mDetailModel.reasonItem != null){
            text = mDetailModel.reasonItem.getContent();
        }else if(index == 2 && mDetailModel != null && mDetailModel.fixcodeItem != null){
            text = mDetailModel.fixcodeItem.getContent();
        }else if(index == 3 && mDetailModel != null && mDetailModel.fixdownItem != null){
            text = mDetailModel.fixdownItem.getContent();
        }else if(index == 4 && mDetailModel != null && mDetailModel.fixupItem != null){
            text = mDetailModel.fixupItem.getContent();
        }
        // Non-aux fields show the saved text whether or not it is in the list, and no selection is
        // made.
        if(!mIsAux){
            autoCompleteEditText.setText(TextUtils.isEmpty(text)? "":text);
        }else {
            // Matching is exact on getContent(); when nothing matches, the item preselected by
            // initData, or null, stays selected.
            if(idNameItems.size() > 0 && !TextUtils.isEmpty(text)){
                for (BaseListAddapter.IdNameItem item: idNameItems){
                    if(text.equals(item.getContent())){
                        mSelectedItems.set(index, item);
                        autoCompleteEditText.setText(item.getContent());
                        break;
                    }
                }
            }
            // The next request reads the selection made just above. Example: a saved model with
            // fault, reason and code restores index 0, asks for reasons, restores index 1 from
            // them, asks for codes, and so on down to index 4.
            if(mDetailModel != null && mDetailModel.isExist(index + 1)){
                if(index == 0){
                    getFaultReason();
                }else if(index == 1){
                    getFixCode();
                }else if(index == 2){
                    getFaultDown(false);
                }else if(index == 3){
                    getFaultDown(true);
                }
            }
        }
    }

    /**
     * Aux-only entry to the cascade; the parsed list goes to index 0 with no check of the return
     * code, and an empty result only shows a toast.
     */
    private void getFault() {
        Network.getInstance().getFaultType(userModel, new StringCallback() {
            @Override
            public void onSuccess(String strMsg) {
                Log.d(TAG, String.format("getFaultType onsuccess: %1$s", strMsg));
                Type type = new TypeToken<Base<List<FixDetailModel.FixItemModel>>>() {
                }.getType();
                Base<List<FixDetailModel.FixItemModel>> base = Parse.parse(strMsg, type);
                initData(base.getElement(), 0);
                // getContext() is checked because the callback may run after the fragment has been
                // detached, when no toast can be shown.
                if (getContext() != null && (base.getElement() == null || base.getElement().size() <= 0)) {
                    Toast.makeText(getContext(), "未获取到故障现象", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorCode, String strMsg) {
                LOGE(TAG, String.format("getFaultType onFailure strMsg=%1$s", strMsg));
            }
        });
    }

    /**
     * Loads reasons for the fault type chosen at index 0, using its row_id as the request key.
     */
    private void getFaultReason() {
        BaseListAddapter.IdNameItem faultType = mSelectedItems.get(0);
        // With no fault type, list 1 is emptied through initData, which can then run the cascade
        // on with null selections so the lower levels are emptied too.
        if (faultType == null) {
            initData(new ArrayList<FixDetailModel.FixItemModel>(), 1);
            return;
        }

        LOGD(TAG, String.format("getFaultReason begin faultType: %1$s", faultType));
        // A fault type that is not a FixItemModel has no row_id, so the request is skipped and the
        // user is asked to choose a type.
        if (!(faultType instanceof FixDetailModel.FixItemModel)) {
            Toast.makeText(getContext(), "请先选择故障类型", Toast.LENGTH_SHORT).show();
            return;
        }
        Network.getInstance().getFaultReason(userModel, ((FixDetailModel.FixItemModel) faultType).row_id, new StringCallback() {
            @Override
            public void onSuccess(String strMsg) {
                LOGD(TAG, String.format("getFaultReason onsuccess: %1$s", strMsg));
                Type type = new TypeToken<Base<List<FixDetailModel.FixItemModel>>>() {
                }.getType();
                Base<List<FixDetailModel.FixItemModel>> base = Parse.parse(strMsg, type);
                initData(base.getElement(), 1);
                if (getContext() != null && (base.getElement() == null || base.getElement().size() <= 0)) {
                    Toast.makeText(getContext(), "未获取到故障原因", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorCode, String strMsg) {
                LOGE(TAG, String.format("getFaultReason onFailure strMsg=%1$s", strMsg));
            }
        });
    }

    /**
     * Loads fix codes for the reason chosen at index 1; a missing or wrongly typed reason empties
     * list 2 instead.
     */
    private void getFixCode() {
        BaseListAddapter.IdNameItem reason = mSelectedItems.get(1);
        LOGD(TAG, String.format("getFixCode begin faultReason: %1$s", reason));
        if (reason == null || !(reason instanceof FixDetailModel.FixItemModel)) {
            initData(new ArrayList<FixDetailModel.FixItemModel>(), 2);
            return;
        }
        Network.getInstance().getFixCode(userModel, ((FixDetailModel.FixItemModel) reason).row_id, new StringCallback() {
            @Override
            public void onSuccess(String strMsg) {
                LOGD(TAG, String.format("getFixCode onsuccess: %1$s", strMsg));
                Type type = new TypeToken<Base<List<FixDetailModel.FixItemModel>>>() {
                }.getType();
                Base<List<FixDetailModel.FixItemModel>> base = Parse.parse(strMsg, type);
                initData(base.getElement(), 2);
                if (getContext() != null && (base.getElement() == null || base.getElement().size() <= 0)) {
                    Toast.makeText(getContext(), "未获取到维修代码", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorCode, String strMsg) {
                LOGE(TAG, String.format("getFixCode onFailure strMsg=%1$s", strMsg));
            }
        });
    }

    /**
     * Shared loader for both part lists: up=false fills index 3 (down parts) and up=true fills
     * index 4 (up parts).
     */
    private void getFaultDown(final boolean up){
        BaseListAddapter.IdNameItem faultType = mSelectedItems.get(0);
        BaseListAddapter.IdNameItem faultReason = mSelectedItems.get(1);
        BaseListAddapter.IdNameItem fixcode = mSelectedItems.get(2);
        BaseListAddapter.IdNameItem fixdown = mSelectedItems.get(3);

        LOGD(TAG, String.format("getFaultDown %1$s begin, mSelectedItems: %2$s", up? "换上件" : "换下件", mSelectedItems));
        // Fault type, reason and fix code must all be chosen; the up list also needs a down part,
        // because the down part's price is sent with the request.
        if(faultReason == null || faultType == null || fixcode == null
                || (up && fixdown == null)){
            initData(new ArrayList<FixDetailModel.FixPartsModel>(), up? 4: 3);
            return;
        }

        // The selections are cast without a type check, so in aux mode indices 0 to 2 must hold
        // FixItemModel and index 3 FixPartsModel. For the down list the price argument is an empty
        // string.
        Network.getInstance().getFaultDown(userModel, ((FixDetailModel.FixItemModel)fixcode).materialId,
                ((FixDetailModel.FixItemModel)faultType).row_id, ((FixDetailModel.FixItemModel)faultReason).row_id,
                ((FixDetailModel.FixItemModel)fixcode).row_id, up? ((FixDetailModel.FixPartsModel)fixdown).price: "", up,
                new StringCallback() {
                    @Override
                    public void onSuccess(String strMsg) {
                        LOGD(TAG, String.format("getFaultDown onsuccess: %1$s", strMsg));
                        Type type = new TypeToken<Base<List<FixDetailModel.FixPartsModel>>>(){}.getType();
                        Base<List<FixDetailModel.FixPartsModel>> base = Parse.parse(strMsg, type);
                        initData(base.getElement(), up? 4: 3);
                        if(getContext() != null && (base.getElement() == null || base.getElement().size() <= 0)){
                            Toast.makeText(getContext(), "未获取到" + (up? "换上件": "换下件"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String strMsg) {
                        LOGE(TAG, String.format("getFaultDown onFailure strMsg=%1$s", strMsg));
                    }
                });
    }

    /**
     * Non-aux source for index 2; the list is used only when getRet() is 0, and a failure is only
     * logged.
     */
    private void getSolution() {
        Network.getInstance().getSolution(userModel, new StringCallback() {
            @Override
            public void onSuccess(String strMsg) {
                Base<List<SolutionModel>> solutionInfo = Parse.parse(strMsg, new TypeToken<Base<List<SolutionModel>>>(){}.getType());
                // A nonzero return code leaves list 2 and its field as they were.
                if(solutionInfo.getRet() == 0){
                    initData(solutionInfo.getElement(), 2);
                }
            }

            @Override
            public void onFailure(int errorCode, String strMsg) {
                LOGE(TAG, String.format("getSolution onFailure strMsg=%1$s", strMsg));
            }
        });
    }

    /**
     * Non-aux source for index 0 from a separate endpoint; only a return code of 0 fills the list,
     * and a failure also shows a toast.
     */
    private void getFaultTypes() {
        Network.getInstance().getFault(userModel, new StringCallback() {
            @Override
            public void onSuccess(String strMsg) {
                LOGD(TAG, "getFaultTypes onSuccess result =" + strMsg);
                Base<List<FaultModel>> faultModel = Parse.parse(strMsg, new TypeToken<Base<List<FaultModel>>>() {
                }.getType());
                if (faultModel.getRet() == 0) {
                    initData(faultModel.getElement(), 0);
                }
            }

            @Override
            public void onFailure(int errorCode, String strMsg) {
                LOGE(TAG, "getFaultTypes onFailure msg=" + strMsg);
                if (getContext() != null)
                    Toast.makeText(getContext(), "获取故障类型失败,请联系管理员获取失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the order number, or null when there is no order model, and fills both part lists from
     * one response.
     */
    private void getAccessory() {
        Network.getInstance().getAllAccessory(mOrderModel ==null? null: mOrderModel.getOrderno(), new StringCallback() {
            @Override
            public void onSuccess(String strMsg) {
                LOGD(TAG, "getAllAccessory onSuccess result =" + strMsg);
                Base<List<NearByType>> parent = Parse.parse(strMsg, new TypeToken<Base<List<NearByType>>>() {
                }.getType());
                if (parent.getRet() == 0) {
                    // Both indices get the same items but in separate lists, because initData
                    // copies into each index's own list.
                    initData(parent.getElement(), 3);
                    initData(parent.getElement(), 4);
                }
            }

            @Override
            public void onFailure(int errorCode, String strMsg) {
                Log.e(TAG, "getAllAccessory onFailure msg=" + strMsg);
                if (getContext() != null)
                    Toast.makeText(getContext(), "获取配件信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * type is this field's index; it picks the list to read from and the slot in mSelectedItems to
     * write.
     */
    private void initAutoCompletView(final AutoCompleteEditText autoCompleteEt, final int type) {
        autoCompleteEt.setStartAtSymbol("");
        autoCompleteEt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter row id is used as the index into this field's list; the size check
                // skips a click whose id is past the end of the list, which is what happens when
                // the list was refilled with fewer items.
                List<BaseListAddapter.IdNameItem> list = getList(type);
                if (list.size() > id) {
                    BaseListAddapter.IdNameItem item = list.get((int) id);
                    autoCompleteEt.setText(item.getContent());
                    autoCompleteEt.setSelection(autoCompleteEt.getText().toString().length());
                    mSelectedItems.set(type, item);
                    // Moves the cascade to the next index. For the provider (type 5), getList(6)
                    // returns an empty list and setSelectedItem returns at once.
                    setSelectedItem(type + 1, getList(type + 1));
                }
            }
        });
    }

    /**
     * Indices past the last list get a new empty list instead of an exception, so type + 1 from
     * the last field is harmless.
     */
    private List<BaseListAddapter.IdNameItem> getList(int type) {
        if (mIdNames.size() > type) {
            return mIdNames.get(type);
        }
        return new ArrayList<>();
    }

    /**
     * Starts the fetch for level type, then clears the field and selection at type and every later
     * level up to index 4. The provider at 5 is never cleared. lastList is not read.
     */
    private void setSelectedItem(int type, List<BaseListAddapter.IdNameItem> lastList) {
        if (!mIsAux)
            return;

        if (type > 5)
            return;
        // Each fetch reads only selections below type, which the loop below leaves alone. Example:
        // type 4 calls getFaultDown(true), which reads index 3, while the loop clears index 4
        // only.
        if (type == 1) {
            getFaultReason();
        }else if(type == 2){
            getFixCode();
        }else if(type == 3){
            getFaultDown(false);
        } else if (type == 4) {
            getFaultDown(true);
        }
        for (int i = type; i < 5; i++) {
            mSelectedItems.set(i, null);
            autoCompleteEditTexts.get(i).setText("");
        }
    }

    /**
     * Turns the current form state into the model returned to the caller. The same mDetailModel
     * object is changed and returned.
     */
    private FixDetailModel getDetailModel(){
        FixDetailModel detailModel = (mDetailModel != null)? mDetailModel:new FixDetailModel();
        detailModel.id = this.id;
        // Aux mode stores the selected items themselves, nulls included; the casts hold because
        // each aux list is filled with those model types.
        if(mIsAux){
            detailModel.faultItem = (FixDetailModel.FixItemModel) mSelectedItems.get(0);
            detailModel.reasonItem = (FixDetailModel.FixItemModel) mSelectedItems.get(1);
            detailModel.fixcodeItem = (FixDetailModel.FixItemModel) mSelectedItems.get(2);
            detailModel.fixdownItem = (FixDetailModel.FixPartsModel) mSelectedItems.get(3);
            detailModel.fixupItem = (FixDetailModel.FixPartsModel) mSelectedItems.get(4);
            detailModel.providerItem = new FixDetailModel.FixItemModel(mProvider.getText().toString());
        }else {
            // Non-aux fault type and fix code are rebuilt from the chosen item's text with a null
            // id and "0"; with no choice, the value already in the model is kept.
            if(mSelectedItems.get(0) != null){
                detailModel.faultItem = new FixDetailModel.FixItemModel(null, mSelectedItems.get(0).getContent(), "0");
            }
            if(mSelectedItems.get(2) != null){
                detailModel.fixcodeItem = new FixDetailModel.FixItemModel(null, mSelectedItems.get(2).getContent(), "0");
            }

            // Down and up parts in non-aux mode come from the typed text, so text the user typed
            // without picking from the list is kept.
            detailModel.fixdownItem = new FixDetailModel.FixPartsModel(null, mFaultDown.getText().toString());
            detailModel.fixupItem = new FixDetailModel.FixPartsModel(null, mFaultUp.getText().toString());
            detailModel.providerItem = new FixDetailModel.FixItemModel(mProvider.getText().toString());
        }
        return detailModel;
    }

    /**
     * Commit returns the merged model as RESULT_OK under the "ORDER" extra; the upload button
     * closes the activity without setting a result.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit_finish:
                LOGD(TAG, "mSelectedItems=" + mSelectedItems);
                Intent intent = new Intent();
                // getDetailModel runs only here, so the model reflects the form at the moment of
                // commit.
                intent.putExtra("ORDER", getDetailModel());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
            case R.id.upload_finish:
                getActivity().finish();
                break;
        }
    }

    /**
     * onCreate fills this with one MyTextWatcher per index, in the same order as the other
     * per-index lists.
     */
    private List<MyTextWatcher> mTextWatchers = new ArrayList<>();
    /**
     * Static, so it keeps no reference to the fragment; it holds only the index it was made for.
     */
    static class MyTextWatcher implements  TextWatcher {
        int mType;

        public MyTextWatcher(int type) {
            mType = type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
