/*
 * Builds a parts request for a work order and submits it to the server, then uploads any attached
 * pictures. Three cascading autocomplete fields (type, detail, name) fill their suggestions from
 * server lookups. Their candidate lists live in mIdNames, and the user's choices sit at the same
 * index in mSelectedItems. Choosing a final name, a package, a searched material or a scanned
 * search result adds an entry to mDatas, which the RecyclerView adapter shows. A machine serial
 * that is typed, scanned or prefilled is looked up to fill the machine name and movement spinner.
 * Submitting serializes mDatas with getPartsJson and posts it through addSkyTracks; when pictures
 * are attached, the host activity finishes on the upload-done broadcast.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.PartsViewHolderAdapter;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.SkyDialogGetpartsBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.AuxPartsNameModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.NearByType;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.PartsTypeModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.PictureBrowserActivity;
import com.cyvoro.worker.ui.SearchActivity;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.AutoCompleteEditText;
import com.cyvoro.worker.widget.dialog.MachineDialog;
import com.cyvoro.worker.widget.dialog.SkyScreenDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.cyvoro.worker.utils.LogUtils.LOGD;
import static com.cyvoro.worker.utils.LogUtils.makeLogTag;

/**
 * onCreate must run before initView, because it sets mOrder, mActiveState and the list wiring that
 * the view setup and listeners read.
 */
public class SkyGetPartsFragment extends BaseFragment implements View.OnClickListener {
    public final static String TAG = makeLogTag(SkyGetPartsFragment.class);
    /**
     * Assigned in initView only when the inflated binding has this type. All later UI code
     * dereferences it without a null check.
     */
    private SkyDialogGetpartsBinding partsBinding;
    /**
     * Holds the last machine lookup whose type matched the order, or the model picked in the
     * machine dialog. It feeds generateModel(2) and showMachineDialog.
     */
    private MachineTypeModel machineTypeModel;
    /**
     * Index 0 is the type field, 1 the detail field and 2 the name field. These indexes match
     * mIdNames and mSelectedItems, so a type number picks the same slot in all three lists.
     */
    private List<AutoCompleteEditText> autoCompleteEditTexts = new ArrayList<>();
    /**
     * Candidate list for index 0. The next one is index 1. Index 2 uses mTypes when mActiveState
     * is 1 at creation, or mPartsNames otherwise.
     */
    private List<BaseListAddapter.IdNameItem> mTypeModels = new ArrayList<>();
    private List<BaseListAddapter.IdNameItem> mDetailModels = new ArrayList<>();
    private List<BaseListAddapter.IdNameItem> mPartsNames = new ArrayList<>();
    private List<BaseListAddapter.IdNameItem> mTypes = new ArrayList<>();
    private PartsViewHolderAdapter mPartsAdapter;
    /**
     * Chosen parts. The same list instance is handed to the adapter, so addItem mutates it and
     * then calls notifyDataSetChanged.
     */
    private List<BaseListAddapter.IdNameItem> mDatas = new ArrayList<>();
    private OrderModel mOrder;
    private String mOrderNo;
    /**
     * Request code for the picture picker. The scanner uses 3000 and SearchActivity uses 10; all
     * three are told apart in onActivityResult.
     */
    private static final int REQUEST_CODE = 9081;
    /**
     * Built once in onCreate. A later radio-button change of mActiveState does not swap the third
     * list that was chosen here.
     */
    private List<List<BaseListAddapter.IdNameItem>> mIdNames = new ArrayList<>();
    /**
     * One slot per entry of mIdNames. A null slot means nothing is selected at that level.
     */
    private List<BaseListAddapter.IdNameItem> mSelectedItems = new ArrayList<>();

    /**
     * Number of picture thumbnails in the grid. The grid holds at most six children, counting the
     * add cell.
     */
    private int mCount = 0;
    /**
     * Width of the picture grid measured on its first layout. Each cell is a third of it, square.
     */
    private int mGridWidth = 0;
    /**
     * Id returned by a successful submit. It is stamped on every picture before upload.
     */
    private long mPartsId = 0;

    /**
     * Registered in onCreate for both upload actions. On success it refreshes the order and closes
     * the host activity; on failure it only shows a toast.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_UPLOADED.equals(action)) {
                HelpUtils.refreshOrder(getContext(), 2);
                Activity activity = getActivity();
                if (null != activity) {
                    activity.finish();
                }
            } else if (ACTION_UPLOAD_FAIL.equals(action)) {
                Toast.makeText(YXGApp.sInstance, "上传失败，请稍后确认网络连接", Toast.LENGTH_SHORT).show();
            }

        }
    };
    /**
     * True while a package lookup or a submit request is in flight. onClick refuses to submit
     * while it is set.
     */
    private boolean mIsLoading;

    public SkyGetPartsFragment() {
        Common.showLog("SkyGetPartsFragment newInstance");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = R.layout.sky_dialog_getparts;
        // The same receiver is registered twice, once per action.
        // LocalBroadcastManager.unregisterReceiver in onDestroy removes both registrations.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(mReceiver, new IntentFilter(ACTION_UPLOADED));
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(mReceiver, new IntentFilter(ACTION_UPLOAD_FAIL));
        // On first creation the order comes from the arguments. On restore, both the order and the
        // state come from the bundle written by onSaveInstanceState, with the state defaulting to
        // 1.
        if (savedInstanceState == null) {
            if (getArguments() != null)
                mOrder = (OrderModel) getArguments().getSerializable("accessory_extra");
        } else {
            mOrder = (OrderModel) savedInstanceState.getSerializable("accessory_extra");
            mActiveState = savedInstanceState.getInt("state_key", 1);
        }
        // Falls back to an empty string with no order. The picture picker, machine lookup and
        // refresh-after-submit all read this value.
        mOrderNo = null == mOrder ? "" : mOrder.getOrderno();
        // Only on first creation is the state derived from the order: isSky gives 1, otherwise 2.
        // With no order it keeps the field default of 1.
        if (mOrder != null && savedInstanceState == null)
            mActiveState = mOrder.isSky() ? 1 : 2;

        mIdNames.clear();
        mIdNames.add(mTypeModels);
        mIdNames.add(mDetailModels);
        if (mActiveState == 1)
            mIdNames.add(mTypes);
        else
            mIdNames.add(mPartsNames);
        // Adds one null slot per list, so mSelectedItems.set(type, ...) for types 0 to 2 stays in
        // range.
        for (int i = 0; i < mIdNames.size(); i++) {
            mSelectedItems.add(null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys that onCreate reads back on restore.
        outState.putSerializable("accessory_extra", mOrder);
        outState.putInt("state_key", mActiveState);
    }

    /**
     * For type 2 the brand and machine type first come from the machine lookup. Any non-null order
     * then overwrites both with its own values, using an empty string when a value is blank. So
     * the lookup values survive only when there is no order.
     */
    private SkyClassModel generateModel(int type) {
        SkyClassModel model = new SkyClassModel();
        if (type == 2) {
            model.brand = machineTypeModel == null ? "" : machineTypeModel.brand;
            model.machinetype = machineTypeModel == null ? "" : machineTypeModel.getMachineType();
        }
        if (null != mOrder) {
            model.brand = TextUtils.isEmpty(mOrder.getMachinebrand()) ? "" : mOrder.getMachinebrand();
            model.machinetype = TextUtils.isEmpty(mOrder.getMachinetype()) ? "" : mOrder.getMachinetype();
        }
        return model;
    }


    /**
     * Opens SearchActivity with an empty query. The picked part comes back under request code 10,
     * where onActivityResult adds it as a material.
     */
    private void startSearch() {
        Intent it = new Intent(getContext(), SearchActivity.class);
        it.putExtra("query", "");
        it.putExtra("search_type", 1);
        Common.showLog("SearchActivity 这是order点进来222");
        it.putExtra("part_model", generateModel(2));
        it.putExtra("ORDER", mOrder);
        startActivityForResult(it, 10);
    }


    @Override
    protected void initView(View root) {
        // With a missing or foreign binding nothing is wired and partsBinding stays null.
        if (null == dataBinding || !(dataBinding instanceof SkyDialogGetpartsBinding)) return;
        partsBinding = (SkyDialogGetpartsBinding) dataBinding;
        partsBinding.setIsInner(mOrder != null && mOrder.isInner());
        partsBinding.setOrder(mOrder);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        partsBinding.partsRecyclerview.setLayoutManager(mLinearLayoutManager);
        partsBinding.partsRecyclerview.setNestedScrollingEnabled(false);
        partsBinding.partsRecyclerview.setHasFixedSize(false);
        mPartsAdapter = new PartsViewHolderAdapter(getContext(), mDatas);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        partsBinding.partsRecyclerview.setItemAnimator(itemAnimator);
        partsBinding.partsRecyclerview.setAdapter(mPartsAdapter);
        //搜索屏
        partsBinding.searchScreenBtn.setOnClickListener(new SearchClickListener(2));
        partsBinding.searchMaterialBtn.setOnClickListener(new SearchClickListener(0));
        partsBinding.materialNameEt.setOnClickListener(new SearchClickListener(0));
        // The picture section is shown only for isSky orders that are not inner.
        if (mOrder != null && (mOrder.isSky()) && !mOrder.isInner())
            partsBinding.picLayout.setVisibility(View.VISIBLE);
        else
            partsBinding.picLayout.setVisibility(View.GONE);

        partsBinding.searchMaterialBtn.setOnClickListener(new SearchClickListener(0));
        partsBinding.materialNameEt.setOnClickListener(new SearchClickListener(0));

        // The grid width is zero until layout. The add cell is therefore created on the first
        // global layout, with a real width, and the listener removes itself so this runs once.
        try {
            partsBinding.partsPictures.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mGridWidth = partsBinding.partsPictures.getWidth();
                    Log.d(TAG, "mGridWidth=" + mGridWidth);
                    addPhotoView();
                    partsBinding.partsPictures.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        //sn
        partsBinding.machineNoEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String machineNo = partsBinding.machineNoEt.getText().toString().trim();
                if (hasFocus || TextUtils.isEmpty(machineNo)) return;
                if (machineNo.length() == 12 || machineNo.length() == 17 || machineNo.length() == 18)
                    initMachineName(machineNo);
            }
        });

        // A serial stored on the order is prefilled and looked up at once.
        if (mOrder != null && !TextUtils.isEmpty(mOrder.getSn())) {
            partsBinding.machineNoEt.setText(mOrder.getSn());
            initMachineName(partsBinding.machineNoEt.getText().toString().trim());
        }
        partsBinding.machineNoEt.setOnEditorActionListener(
                new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  android.view.KeyEvent event) {
                        // IME send or done, or an Enter key-down, triggers the lookup. Returning
                        // false leaves the action unconsumed, so the system still handles it.
                        if ((actionId == EditorInfo.IME_ACTION_SEND) || (actionId == EditorInfo.IME_ACTION_DONE)
                                || ((null != event) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode())
                                && (KeyEvent.ACTION_DOWN == event.getAction()))) {
                            initMachineName(partsBinding.machineNoEt.getText().toString().trim());
                        }
                        return false;
                    }
                });
        // The add order fixes the indexes 0, 1 and 2 that match mIdNames.
        autoCompleteEditTexts.add(partsBinding.partsType);
        autoCompleteEditTexts.add(partsBinding.partsDetail);
        autoCompleteEditTexts.add(partsBinding.dialogPartsName);
        initAutoCompletView(autoCompleteEditTexts.get(0), 0);
        initAutoCompletView(autoCompleteEditTexts.get(1), 1);
        initAutoCompletView(autoCompleteEditTexts.get(2), 2);
        // The scanner result returns under request code 3000 and fills the serial field.
        root.findViewById(R.id.saoma_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
            }
        });
        //add textwatcher
        partsBinding.dialogPartsName.addTextChangedListener(textWatcher);
        partsBinding.dialogAction.setOnClickListener(this);

        partsBinding.machineNameEt.setOnClickListener(this);
        // The container is hidden when the order has no order number or there is no order.
        if (mOrder == null || TextUtils.isEmpty(mOrder.getOrderno())) {
            partsBinding.containerLl.setVisibility(View.GONE);
        }
        partsBinding.dialogDealtypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to state 1 for radiobtn_yes and 2 for any other button.
                // The value is later sent as the deal type.
                mActiveState = checkedId == R.id.radiobtn_yes ? 1 : 2;
            }
        });
        // Two fixed origin entries, with ids "1" and "2", back the origin spinner.
        List<BaseListAddapter.IdNameItem> list = new ArrayList<>();
        list.add(new BaseListAddapter.IdNameItem("1", "分公司", false));
        list.add(new BaseListAddapter.IdNameItem("2", "外购", false));
        partsBinding.dialogOriginSp.setAdapter(new BaseListAddapter(list, getContext()));

        partsBinding.saomaIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
            }
        });

        // check() fires the listener registered above, so mActiveState is recomputed from the
        // checked button's id rather than kept as it was. factoryLl is hidden in every branch.
        if (2 == mActiveState) {
            partsBinding.dialogDealtypeRg.check(partsBinding.dialogDealtypeRg.getChildAt(0).getId());
            partsBinding.factoryLl.setVisibility(View.GONE);
        } else if (1 == mActiveState) {
            partsBinding.dialogDealtypeRg.check(partsBinding.dialogDealtypeRg.getChildAt(1).getId());
            partsBinding.factoryLl.setVisibility(View.GONE);
        } else {
            partsBinding.dialogDealtypeRg.clearCheck();
            partsBinding.factoryLl.setVisibility(View.GONE);
        }
        // The deal-type choice is locked when there is no order or the order is neither isOks nor
        // isSky. Each child is disabled too, because disabling a RadioGroup does not disable its
        // buttons.
        if (mOrder == null || (!mOrder.isOks() && !mOrder.isSky())) {
            partsBinding.dialogDealtypeRg.setEnabled(false);
            partsBinding.dialogDealtypeRg.setClickable(false);
            for (int i = 0; i < partsBinding.dialogDealtypeRg.getChildCount(); i++) {
                partsBinding.dialogDealtypeRg.getChildAt(i).setEnabled(false);
            }
        }
    }

    /**
     * The click handler uses the row id as an index into the current list for this level. The size
     * check drops a click whose list has since been cleared. Setting the text first is safe
     * because the watcher only clears selections on empty text.
     */
    private void initAutoCompletView(@NonNull final AutoCompleteEditText autoCompleteEt, final int type) {
        autoCompleteEt.setStartAtSymbol("");
        autoCompleteEt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<BaseListAddapter.IdNameItem> list = getList(type);
                if (list.size() <= id)
                    return;
                BaseListAddapter.IdNameItem item = list.get((int) id);
                autoCompleteEt.setText(item.getContent());
                autoCompleteEt.setSelection(autoCompleteEt.getText().toString().length());
                mSelectedItems.set(type, item);
                setSelectedItem(type, (int) id);
            }
        });
        autoCompleteEt.addTextChangedListener(new MyTextWatcher(type));
    }

    /**
     * The level chosen decides the next step. Type 0 clears the detail field and fetches details.
     * Type 1 empties the name list without a toast and fetches names. Type 2 resets the name field
     * and adds the pick to mDatas.
     */
    private void setSelectedItem(int type, int position) {
        if (type > 2)
            return;
        clearNext(type);
        if (type == 0) {
            getPartsDetail();
        } else if (type == 1) {
            LOGD(TAG, "setSelectedItem getPartsName type=" + type);
            initData(null, 2);
            getPartsName();
        } else if (type == 2) {
            // Clearing the name field fires MyTextWatcher, which nulls slot 2. The backing list is
            // untouched, so list.get(position) below still finds the item.
            autoCompleteEditTexts.get(type).setText("");
            List<BaseListAddapter.IdNameItem> list = getList(type);
            BaseListAddapter.IdNameItem partsItem = list.get(position);
            LOGD(TAG, "setSelectedItem mActiveState =" + mActiveState + ", partsItem=" + partsItem);
            // In state 1 only NearByType items are handled. A package expands into its contents
            // through getPackage; other item classes are ignored here.
            if (mActiveState == 1) {
                if (partsItem instanceof NearByType) {
                    if (((NearByType) partsItem).isPackage()) {
                        getPackage(partsItem.getId());
                    } else
                        addItem(partsItem);
                }
            } else
                addItem(partsItem);
        }
    }

    /**
     * The pre-increment loop clears only the levels strictly above type and below 2. From 0 it
     * clears only the detail field; from 1 or 2 it clears nothing, so the name field is not reset
     * here.
     */
    private void clearNext(int type) {
        while (++type < 2) {
            mSelectedItems.set(type, null);
            autoCompleteEditTexts.get(type).setText("");
            autoCompleteEditTexts.get(type).setAutoCompleteList(new ArrayList<BaseListAddapter.IdNameItem>());
        }
    }

    /**
     * An out-of-range type yields a fresh empty list, so callers see size 0.
     */
    private List<BaseListAddapter.IdNameItem> getList(int type) {
        if (mIdNames.size() > type)
            return mIdNames.get(type);
        return new ArrayList<>();
    }

    /**
     * Clears the shared list in place; the same instance sits in mIdNames and in the widget. The
     * widget's suggestions are reset first, so a null or empty result leaves them empty.
     */
    private <T extends BaseListAddapter.IdNameItem> void initData(List<T> models, int type, @Nullable String innermodel) {
        List<BaseListAddapter.IdNameItem> datas = mIdNames.get(type);
        AutoCompleteEditText autoCompleteEdt = autoCompleteEditTexts.get(type);
        datas.clear();
        autoCompleteEdt.setAutoCompleteList(datas);
        if (models != null && models.size() > 0) {
            // In state 2, each name model gets a copy of the selected detail type, the response
            // message as innermodel and the current serial. getPartsJson sends these fields later.
            if (type == 2 && mActiveState == 2) {
                String sn = partsBinding.machineNoEt.getText().toString().trim();
                for (T model : models) {
                    BaseListAddapter.IdNameItem modeType = mSelectedItems.get(1);
                    if (model instanceof AuxPartsNameModel) {
                        ((AuxPartsNameModel) model).typeModel = new PartsTypeModel((PartsTypeModel) modeType);
                        ((AuxPartsNameModel) model).innermodel = innermodel;
                        ((AuxPartsNameModel) model).sn = sn;
                    }
                }
            }
            datas.addAll(models);
            autoCompleteEdt.setAutoCompleteList(datas);
        } else {
            // A null list clears silently, as setSelectedItem does for type 1. An empty server
            // list shows a toast instead.
            if (null != models)
                Toast.makeText(YXGApp.sInstance, "该类型或机型没有对应的配件", Toast.LENGTH_SHORT).show();
        }
    }

    private <T extends BaseListAddapter.IdNameItem> void initData(List<T> models, int type) {
        initData(models, type, null);
    }

    /**
     * Matches by non-empty id. An item with an empty id is always appended, and a matching item
     * merges its count into the existing entry instead of adding a row. An existing entry that is
     * not a PartsItemAction makes the cast fail, and the list stays as it was.
     */
    private void addItem(BaseListAddapter.IdNameItem item) {
        int index = -1;
        int position = 0;
        for (BaseListAddapter.IdNameItem data : mDatas) {
            if (!TextUtils.isEmpty(item.getId()) && item.getId().equals(data.getId())) {
                index = position;
                break;
            }
            position++;
        }
        LOGD(TAG, "addItem index=" + index + ",item=" + item);
        if (index == -1) {
            mDatas.add(item);
        } else {
            try {
                PartsViewHolderAdapter.PartsItemAction action = (PartsViewHolderAdapter.PartsItemAction) mDatas.get(index);
                // When an item already exists, its count grows by the incoming item's count, or by
                // 1 if the incoming item has no count. For example, an existing "1.00" plus an
                // incoming "2" gives "3.00". The result uses two decimals and a decimal dot.
                float nums = (item instanceof PartsViewHolderAdapter.PartsItemAction) ? ExtensionsKt.getFloat(((PartsViewHolderAdapter.PartsItemAction) item).getCount()) : 1;
                nums += ExtensionsKt.getFloat(action.getCount());
                action.setCount(String.format(Locale.US, "%.2f", nums));
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
        mPartsAdapter.notifyDataSetChanged();
    }

    /**
     * Each entry becomes one JSON object according to its class, and any other class is skipped.
     * Only the array text, such as "[{...}]", is returned; a JSONException yields an empty string.
     * JSONObject.put with a null value removes the key, so null fields are left out.
     */
    private String getPartsJson() {
        String str = "";
        org.json.JSONObject cs2 = new org.json.JSONObject();
        try {
            org.json.JSONArray ss = new org.json.JSONArray();
            for (BaseListAddapter.IdNameItem item : mDatas) {
                org.json.JSONObject ds = new org.json.JSONObject();
                if (item instanceof NearByType) {
                    ds.put("aid", ((NearByType) item).id);
                    ds.put("status", ((NearByType) item).status);
                    ds.put("amount", ((NearByType) item).getCount());
                    ds.put("type", "1");
                } else if (item instanceof AuxPartsNameModel) {
                    String typeName = ((AuxPartsNameModel) item).getTypeModel();
                    if (!TextUtils.isEmpty(typeName))
                        ds.put("typename", typeName);
                    ds.put("materialCode", ((AuxPartsNameModel) item).materialCode);
                    ds.put("materialName", ((AuxPartsNameModel) item).materialName);
                    ds.put("materialModel", ((AuxPartsNameModel) item).matertialModel);
                    ds.put("uomcode", ((AuxPartsNameModel) item).uomCode);
                    ds.put("materialPrice", ((AuxPartsNameModel) item).applyPrice);
                    ds.put("innermodel", ((AuxPartsNameModel) item).innermodel);
                    ds.put("sn", ((AuxPartsNameModel) item).sn);
                    ds.put("amount", ((AuxPartsNameModel) item).getCount());
                    ds.put("type", "2");
                } else if (item instanceof SkyClassModel) {
                    // For SkyClassModel the order's machine type is written first, then replaced
                    // by the item's own machinetype further down, because put overwrites an
                    // existing key. A picked screen adds its three fields to every entry of this
                    // class.
                    ds.put("aid", ((SkyClassModel) item).id);
                    ds.put("materialCode", ((SkyClassModel) item).a_number);
                    ds.put("materialName", ((SkyClassModel) item).name);
                    ds.put("a_number", ((SkyClassModel) item).a_number);
                    ds.put("partname", ((SkyClassModel) item).name);
                    ds.put("partversion", ((SkyClassModel) item).partversion);
                    ds.put("amount", ((SkyClassModel) item).getCount());
                    ds.put("machinetype", mOrder != null ? mOrder.getMachinetype() : "");
                    ds.put("machinebrand", mOrder != null ? mOrder.getMachinebrand() : "");
                    ds.put("machineversion", mOrder != null ? mOrder.getMachineversion() : "");
                    if (mScreenItem != null) {
                        ds.put("screenid", ((SkyClassModel) mScreenItem).id);
                        ds.put("screenversion", mScreenItem.getContent());
                        ds.put("screencode", ((SkyClassModel) mScreenItem).a_number);
                    }

                    ds.put("classname", ((SkyClassModel) item).classname);
                    ds.put("typename", ((SkyClassModel) item).typename);
                    ds.put("brand", ((SkyClassModel) item).brand);
                    ds.put("machinetype", ((SkyClassModel) item).machinetype);
                } else {
                    continue;
                }
                ss.put(ds);
            }
            cs2.put("parts", ss);
            str = cs2.get("parts").toString();
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        return str;

    }

    /**
     * Fetches the contents of a package by its id. While the request runs the submit button is
     * disabled and relabelled; it is restored when the request finishes. Each returned entry goes
     * through addItem, so repeated parts merge their counts; a non-zero ret adds nothing.
     */
    private void getPackage(String precode) {
        Network.getInstance().getPackageAccessory(userModel, precode, new StringCallback() {
            @Override
            public void onRequestStart() {
                super.onRequestStart();
                mIsLoading = true;
                partsBinding.dialogAction.setText("正在获取套餐信息");
                partsBinding.dialogAction.setEnabled(false);
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                mIsLoading = false;
                partsBinding.dialogAction.setEnabled(true);
                partsBinding.dialogAction.setText(getString(R.string.order_finish_str));
            }

            @Override
            public void onSuccess(String result) {
                Base<List<NearByType>> base = Parse.parse(result, new TypeToken<Base<List<NearByType>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    for (NearByType nearByType : base.getElement()) {
                        addItem(nearByType);
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "getPackage onFailure msg=" + strMsg);
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Removes the add cell, found by its "photo" tag, so pictures can be inserted before it.
     */
    private void removePhotoView() {
        View view = partsBinding.partsPictures.findViewWithTag("photo");
        if (null != view) {
            partsBinding.partsPictures.removeView(view);
        }
    }

    /**
     * Adds the add cell only while the grid has fewer than six children; with six pictures there
     * is none. A click asks the picker for at most 6 - mCount pictures.
     */
    private void addPhotoView() {
        if (6 - partsBinding.partsPictures.getChildCount() > 0) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.item_image, null, false);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CameraUtils.goSelectPictureForResult(SkyGetPartsFragment.this, mOrderNo, 1, 6 - mCount, REQUEST_CODE);
                }
            });
            ((ImageView) v.findViewById(R.id.item_image)).setImageResource(R.drawable.selector_ic_add);
            v.findViewById(R.id.delete_item).setVisibility(View.GONE);
            v.setTag("photo");

            // The view is added before its params are read, because an inflated view with no
            // parent gets its GridLayout.LayoutParams only from addView.
            partsBinding.partsPictures.addView(v);
            GridLayout.LayoutParams params = (GridLayout.LayoutParams) v.getLayoutParams();
            params.width = mGridWidth / 3;
            params.height = params.width;
            v.setLayoutParams(params);
        }
    }

    /**
     * Pictures in display order. The browser receives this list, and it is uploaded after a
     * successful submit.
     */
    private List<OrderPicManager.OrderPicItem> mPicItems = new ArrayList<>();

    /**
     * Does nothing once six pictures are present. Deleting a picture removes its view and item,
     * then rebuilds the add cell so exactly one sits at the end.
     */
    private void addPicture(final OrderPicManager.OrderPicItem orderPicItem) {
        final int index = mCount;
        if (6 - index > 0) {
            mCount++;
            mPicItems.add(orderPicItem);
            final View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_image, null, false);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), PictureBrowserActivity.class);
                    intent.putExtra("paths", (Serializable) mPicItems);
                    // The browser starts at the picture's current index, which shifts when an
                    // earlier picture is deleted.
                    intent.putExtra("paths_id", mPicItems.indexOf(orderPicItem));
                    intent.putExtra("picture_mode", 1);
                    startActivity(intent);
                }
            });
            ImageLoader.getInstance().displayImage("file://" + orderPicItem.getLocalPath(), (ImageView) itemView.findViewById(R.id.item_image), YXGApp.mOptions);
            itemView.findViewById(R.id.delete_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    partsBinding.partsPictures.removeView(itemView);
                    mCount--;
                    mPicItems.remove(orderPicItem);
                    removePhotoView();
                    addPhotoView();
                }
            });
            partsBinding.partsPictures.addView(itemView);
            GridLayout.LayoutParams params = (GridLayout.LayoutParams) itemView.getLayoutParams();
            // Sizes the thumbnail from the grid's current width instead of the cached mGridWidth.
            params.width = partsBinding.partsPictures.getWidth() / 3;
            params.height = params.width;
            itemView.setLayoutParams(params);
        }
    }

    /**
     * The add cell is removed and re-added around each picture, so it stays last. Example: with
     * four pictures the grid has 5 children. Adding one gives 6 with the add cell; a second fills
     * six pictures and addPhotoView adds nothing; a third is refused by addPicture.
     */
    private void addPictures(List<OrderPicManager.OrderPicItem> items) {
        if (items == null)
            return;
        for (OrderPicManager.OrderPicItem item : items) {
            if (TextUtils.isEmpty(item.getLocalPath()))
                continue;
            removePhotoView();
            addPicture(item);
            addPhotoView();
        }
    }

    /**
     * Links every picture to the record created by the submit.
     */
    private void setPicId(List<OrderPicManager.OrderPicItem> items) {
        if (items == null)
            return;
        for (OrderPicManager.OrderPicItem item : items) {
            item.setId(mPartsId);
        }
    }

    /**
     * Local broadcast actions the receiver registered in onCreate listens for.
     */
    public final static String ACTION_UPLOADED = "com.android.yixiuge.parts_pic_uploaded";
    public final static String ACTION_UPLOAD_FAIL = "com.android.yixiuge.parts_pic_upload_failed";

    /**
     * Request codes: REQUEST_CODE brings picked pictures, 3000 a scanned serial, and 10 a part
     * from SearchActivity. A part from SearchActivity goes through onSelectedStub with type 1, so
     * it is added as a material.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                List<OrderPicManager.OrderPicItem> items = (List<OrderPicManager.OrderPicItem>) data.getSerializableExtra("selected_picture");
                if (items != null) {
                    addPictures(items);
                }
            } else {
                Toast.makeText(YXGApp.sInstance, "没有选择图片", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 3000) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("SCAN_RESULT");
                if (!TextUtils.isEmpty(result)) {
                    if (null != partsBinding.machineNoEt)
                        partsBinding.machineNoEt.setText(result);
                    initMachineName(result);
                }
            }
        }
        LOGD(TAG, "onActivityResult requestCode=" + requestCode + ",data=" + data);
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                NearByType nearByType = (NearByType) data.getSerializableExtra("arg_parts");
                if (null == nearByType) return;
                onSelectedStub(nearByType.getClassModel(), 1);
            }
        }
    }

    private void initMachineName(String machineNo) {
        initMachineName(machineNo, false);
    }

    /**
     * A serial shorter than 4 characters is rejected before any request, and any open progress
     * dialog is dismissed. isFinish opens the machine dialog after a lookup that returns; a type
     * mismatch returns early and skips it.
     */
    private void initMachineName(String machineNo, final boolean isFinish) {
        LOGD(TAG, "initMachineName machineNo = " + machineNo);
        if (TextUtils.isEmpty(machineNo) || machineNo.length() < 4) {
            if (null != mDialog && mDialog.isShowing())
                mDialog.dismiss();
            Toast.makeText(YXGApp.sInstance, "请填写正确的sn号", Toast.LENGTH_SHORT).show();
            return;
        }
        Network.getInstance().getSkyMachine(userModel, mOrderNo, machineNo, new StringCallback() {
            @Override
            public void onRequestStart() {
                if (null != mDialog)
                    mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                if (null != mDialog)
                    mDialog.dismiss();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "获取机器信息失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                LOGD(TAG, "getSkyMachine onSuccess result=" + result);
                Base<MachineTypeModel> base = Parse.parse(result, new TypeToken<Base<MachineTypeModel>>() {
                }.getType());
                if (base.getRet() == 0) {
                    MachineTypeModel model = base.getElement();
                    // The scanned machine's type must match the order's machine type according to
                    // HelpUtils.isSameType. Otherwise the result is discarded and the current
                    // machine stays.
                    if (!HelpUtils.isSameType(mOrder == null ? "" : mOrder.getMachinetype(), model.type)) {
                        Toast.makeText(YXGApp.sInstance, "条码类型与工单类型不匹配，请修改条码或重新扫描", Toast.LENGTH_LONG).show();
                        return;
                    }
                    machineTypeModel = model;
                    if (mOrder != null)
                        mOrder.setMachineModel(machineTypeModel);
                    // The movement spinner is replaced only when the result lists at least one
                    // movement.
                    if (model.movement != null && model.movement.size() > 0) {
                        partsBinding.machineCoreSp.setAdapter(new BaseListAddapter(model.movement, getContext()));
                    }
                    Common.showLog("machineTypeModel " + machineTypeModel.toString());
                    partsBinding.machineNameEt.setText(model.getContent());
                } else if (mOrder != null) {
                    HelpUtils.isTv(mOrder.getMachinetype());
                }
                if (isFinish) {
                    showMachineDialog();
                }
            }
        });
    }

    /**
     * Reads the inherited order field, not mOrder, for the order number. A model picked in the
     * dialog replaces the lookup result and reloads the chip spinner from its version.
     */
    private void showMachineDialog() {
        if (machineTypeModel != null && order != null)
            machineTypeModel.orderno = order.getOrderno();
        HelpUtils.showMachineDialog(getActivity(),
                machineTypeModel,
                order == null ? null : order.getOrderno(),
                partsBinding.machineNameEt.getText().toString(),
                new MachineDialog.CallBackInterface() {
                    @Override
                    public void onSelected(MachineTypeModel model) {
                        SkyGetPartsFragment.this.machineTypeModel = model;
                        String modelContent = model.getContent();
                        if (mOrder != null)
                            mOrder.setMachineModel(model);
                        partsBinding.machineNameEt.setText(modelContent);
                        HelpUtils.getChips(getContext(), model.version, partsBinding.machineCoreSp);
                    }
                });
    }

    /**
     * Type 2 stores the screen, which is sent with every SkyClassModel entry and with the submit.
     * Any other type stores the material and adds it to the list.
     */
    private void onSelectedStub(BaseListAddapter.IdNameItem it, int type) {
        LOGD(TAG, "onSelectedStub :" + it);
        if (type == 2) {
            mScreenItem = it;
            partsBinding.screenNameEt.setText(it.getContent());
        } else {
            mMaterialItem = it;
            addItem(it);
        }
    }

    /**
     * Last picked material.
     */
    private BaseListAddapter.IdNameItem mMaterialItem;
    private BaseListAddapter.IdNameItem mScreenItem;
    /**
     * 1 or 2. It chooses the name-list path in setSelectedItem and initData, and it is sent as the
     * deal type on submit.
     */
    private int mActiveState = 1;

    /**
     * Carries the picker type into the dialog and back to onSelectedStub. The screen picker gets
     * -1 as its last argument and the others get 1, and the tag names the dialog by kind.
     */
    private class SearchClickListener implements View.OnClickListener {
        private int type = 1;

        public SearchClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            CallBackInterface it = new CallBackInterface() {
                @Override
                public void onSelected(BaseListAddapter.IdNameItem it) {
                    onSelectedStub(it, type);
                }
            };
            HelpUtils.showDialog(getActivity(), SkyScreenDialog.getInstance(null, type, mOrder, it,
                    2 == type ? -1 : 1
            ), type == 2 ? "dialog_sky_screen" : "dialog_sky_material");
        }
    }

    class MinusPlusListener implements View.OnClickListener {
        private int type;

        public MinusPlusListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_action:
                if (mDatas == null || mDatas.size() <= 0) {
                    Toast.makeText(YXGApp.sInstance, "请选择配件名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mIsLoading) {
                    Toast.makeText(YXGApp.sInstance, "正在请求服务器，请稍等...", Toast.LENGTH_SHORT).show();
                    return;
                }
                String machineNo = partsBinding.machineNoEt.getText().toString();
                LOGD(TAG, "onclick mOrder=" + mOrder);
                if (TextUtils.isEmpty(machineNo) && null != mOrder && mOrder.isSky() && !TextUtils.isEmpty(mOrder.servicemode) && !mOrder.isInner()) {
                    Toast.makeText(YXGApp.sInstance, "请扫码后再提交", Toast.LENGTH_SHORT).show();
                    return;
                }
                String machineCore = partsBinding.machineCoreSp.getSelectedItem() != null ? ((MachineTypeModel.ChipsModel) partsBinding.machineCoreSp.getSelectedItem()).getContent() : null;

                addSkyTracks(mOrder, mActiveState + "", machineNo, machineCore, getPartsJson());
                break;
            case R.id.machine_name_et:
                LOGD(TAG, "machineNameEt onclicked");
                // With no machine name yet, the serial is looked up with isFinish set, so the
                // dialog opens after the result. Otherwise the dialog opens at once.
                if (TextUtils.isEmpty(partsBinding.machineNameEt.getText().toString())) {
                    initMachineName(partsBinding.machineNoEt.getText().toString(), true);
                } else
                    showMachineDialog();
                break;

        }
    }

    /**
     * 获取配件类型
     */
    private void getPartsType() {
        // A successful response fills the type list at index 0.
        Network.getInstance().getPartsType(userModel, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LOGD(TAG, "getPartsType onSuccess result =" + result);
                Base<List<PartsTypeModel>> base = Parse.parse(result, new TypeToken<Base<List<PartsTypeModel>>>() {
                }.getType());
                if (base.getRet() == 0)
                    initData(base.getElement(), 0);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "getPartsType onFailure msg=" + strMsg);
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取配件详细类型
     */
    private void getPartsDetail() {
        // Uses the type selected at index 0 and fills the detail list at index 1.
        Network.getInstance().getPartsDetail(userModel, (PartsTypeModel) mSelectedItems.get(0), new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LOGD(TAG, "getPartsDetail onSuccess result =" + result);
                Base<List<PartsTypeModel>> base = Parse.parse(result, new TypeToken<Base<List<PartsTypeModel>>>() {
                }.getType());
                if (base.getRet() == 0)
                    initData(base.getElement(), 1);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "getPartsType onFailure msg=" + strMsg);
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取部件名称列表
     */
    private void getPartsName() {
        // Needs a serial and returns silently without one. The response message is passed on as
        // innermodel for every returned name.
        String prodModel = partsBinding.machineNoEt.getText().toString().trim();
        if (TextUtils.isEmpty(prodModel)) {
            LOGD(TAG, "getPartsName prodModel isEmpty");
            return;
        }
        Network.getInstance().getPartsName(userModel, (PartsTypeModel) mSelectedItems.get(1), prodModel, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "getPartsName onSuccess result =" + result);
                Base<List<AuxPartsNameModel>> base = Parse.parse(result, new TypeToken<Base<List<AuxPartsNameModel>>>() {
                }.getType());
                if (base.getRet() == 0)
                    initData(base.getElement(), 2, base.getMsg());
                else
                    Toast.makeText(getContext(), "获取配件名称失败：" + base.getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "getPartsName onFailure msg=" + strMsg);
                Toast.makeText(getContext(), strMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取配件列表
     */
    private void getAccessory() {
        // Loads the order's accessories as NearByType entries into the name list at index 2.
        Network.getInstance().getAllAccessory2(mOrderNo, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LOGD(TAG, "getAllAccessory2 onSuccess result =" + result);
                Base<List<NearByType>> base = Parse.parse(result, new TypeToken<Base<List<NearByType>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    initData(base.getElement(), 2);
                    if (null != mTypes)
                        mTypes.size();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "getAllAccessory2 onFailure msg=" + strMsg);
                Toast.makeText(getContext(), strMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the note text along with the parts. The button stays disabled until the request
     * finishes.
     */
    private void addSkyTracks(OrderModel order, String dealType, String machineNo, String machineCore, String parts) {
        String eventvalue = partsBinding.trackNoteTv.getText().toString().trim();
        Network.getInstance().addSkyTracks(userModel, order, dealType, machineNo, machineCore, (SkyClassModel) mScreenItem, eventvalue, parts, new StringCallback() {
            @Override
            public void onRequestStart() {
                super.onRequestStart();
                mIsLoading = true;
                partsBinding.dialogAction.setClickable(false);
                partsBinding.dialogAction.setEnabled(false);
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                mIsLoading = false;
                partsBinding.dialogAction.setClickable(true);
                partsBinding.dialogAction.setEnabled(true);
            }

            @Override
            public void onSuccess(String result) {
                LOGD(TAG, "addSkyTracks onSuccess result =" + result);
                Base<Long> base = Parse.parse(result, new TypeToken<Base<Long>>() {
                }.getType());
                if (base.getRet() == 0) {
                    // When pictures are attached, they get the new id and are handed to
                    // OrderPicManager. The activity then closes on the upload broadcast instead of
                    // here.
                    mPartsId = base.getElement();
                    if (mPicItems != null && mPicItems.size() != 0) {
                        setPicId(mPicItems);
                        OrderPicManager.getInstance().processPics(getContext(), 2, mPicItems);
                        Toast.makeText(YXGApp.sInstance, "申请配件成功,正在上传图片...", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(YXGApp.sInstance, "申请配件成功", Toast.LENGTH_SHORT).show();
                        // Without pictures the order list and detail are refreshed only when an
                        // order number exists, and the activity closes at once.
                        if (!TextUtils.isEmpty(mOrderNo)) {
                            HelpUtils.refreshOrder(YXGApp.sInstance, 2);
                            HelpUtils.refreshDetail(YXGApp.sInstance);
                        }
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, "申请配件失败:" + base.getMsg(), Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "addSkyTracks failed result =" + base.getMsg());
                }
                // Sent after every parsed response, success or not, but not from onFailure.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.android.yixiuge.LogisticsStatusUpdate"));
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "addTrack onFailure msg=" + strMsg);
                Toast.makeText(YXGApp.sInstance, "申请配件失败,失败原因：" + strMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * One unregister call removes both registrations from onCreate. Nulling the field stops a
     * second attempt.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mReceiver) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }


    /**
     * Last trimmed text of the detail field. Names are refetched only when that field turns empty
     * from a different value.
     */
    String lastContent = "";
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * On empty text, clears the selection at this level and the levels clearNext reaches. Example
     * for the detail field: "A" to "" differs from lastContent "A", so names are fetched and
     * lastContent becomes "". A second empty event matches lastContent and fetches nothing.
     */
    class MyTextWatcher implements TextWatcher {
        int type;

        public MyTextWatcher(int i) {
            this.type = i;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            LOGD(TAG, type + " editText afterTextChanged s = " + s.toString());
            if ("".equals(s.toString().trim())) {
                mSelectedItems.set(type, null);
                clearNext(type);
                if (type == 1 && !lastContent.equals(s.toString().trim())) {
                    getPartsName();
                }
            }
            if (type == 1) {
                lastContent = s.toString().trim();
            }
        }
    }

}
