/*
 * Lets the user choose one consumed part and one returned part for an order, with a count, an
 * origin (stock or purchased), a warranty flag and, in the isSkyworth branch, serial numbers and
 * screen makers. Choosing an origin reloads the big-class spinner through loadStuffByLevel(0).
 * Choosing a big class loads level 1, and choosing a small class loads levels 2 and 3, which fill
 * the lists behind the two name fields. Picks from those lists or from the picker activities
 * opened by the fields go into mSelectedItems, where slot 0 is the consumed part and slot 1 the
 * returned part. Confirm validates these slots, builds a SkyPartsModel with getPartsModel, hands
 * it to the callback and dismisses. Instances should come from getInstance so that the arguments
 * and the callback are set before onCreate.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.BaseListAddapter.IdNameItem;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.SkyStuffLayoutBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.NearByType;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.SkyPartsModel;
import com.cyvoro.worker.model.response.ScreenItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.SearchActivity;
import com.cyvoro.worker.ui.activities.LocalRequestActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SkyStuffDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = LogUtils.makeLogTag(SkyStuffDialog.class);
    /**
     * Read from the "mode" argument with a default of 0 and passed to the binding, so the layout
     * decides what it changes.
     */
    private int mode = 0;
    private SkyStuffLayoutBinding stuffBinding;
    /**
     * Non-null means an existing part is being edited. bindData and setData preselect from it, and
     * getPartsModel writes the result back into this same object.
     */
    private SkyPartsModel mPartsModel;
    /**
     * Copied into the finishresult of the class model sent to the picker activity when either name
     * field is touched.
     */
    private String finishResult;
    /**
     * Set from the edited model or the screen spinners, and checked on confirm only while isScreen
     * is true.
     */
    private String newScreenName;
    private String oldScreenName;
    /**
     * Holds the reply of the second level-3 request, which uses opertype "000". Its contents are
     * also copied into mMachineNames2.
     */
    private List<SkyClassModel> returnList = new ArrayList<>();
    /**
     * Backing lists per level, as mapped by getRightList: 0 is classModelList, 1 is
     * typeNameModelList, 2 is mMachineNames and 3 is mMachineNames2. They are refilled in place,
     * so views holding these instances see the new contents.
     */
    private List<SkyClassModel> classModelList = new ArrayList<>();
    private List<SkyClassModel> typeNameModelList = new ArrayList<>();
    private List<SkyClassModel> mMachineNames = new ArrayList<>();
    private List<SkyClassModel> mMachineNames2 = new ArrayList<>();
    /**
     * Always two slots: index 0 is the consumed part and index 1 the returned part. onCreate seeds
     * both with null so that set(0, …) and set(1, …) never hit an empty list.
     */
    private List<IdNameItem> mSelectedItems = new ArrayList<>();
    /**
     * Set directly on the instance by getInstance, not through the arguments, and cleared in
     * onDestroyView.
     */
    private CallBackInterface mCallBackInterface;
    private Spinner mFactorySp;
    private Spinner mTypeSp;
    /**
     * Small and big class chosen in the two spinners. generateClassModel sends the big class from
     * level 1 on and both from level 2 on.
     */
    private String mMachineType = null;
    private String mMachineBrand = null;

    /**
     * Matches position 0 of the warranty spinner, and getPartsModel passes it to setGuarantee.
     */
    private String innerOrOut = "保内"; //默认为保内
    /**
     * Set by the origin spinner. Position 0 gives operType "1" and skyOperType "1", and position 1
     * gives "0" and "000". skyOperType stays empty until that spinner first reports a selection.
     */
    private String operType = "1";
    private String skyOperType = "";
    /**
     * True only for the purchased origin. startSearch then adds the "show all" extra.
     */
    private boolean showAll = false;
    /**
     * Changed only by initScreen, and only when Common.isSkyworth() is true. On confirm it makes
     * both screen makers required.
     */
    private boolean isScreen = false;

    public static SkyStuffDialog getInstance(SkyPartsModel model, int mode, OrderModel order, CallBackInterface callBackInterface) {
        // Same as the full factory, with an empty finishResult.
        return getInstance(model, mode, order, "", callBackInterface);
    }

    public static SkyStuffDialog getInstance(SkyPartsModel model, int mode, OrderModel order, String finishResult, CallBackInterface cbi) {
        SkyStuffDialog df = new SkyStuffDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER", order);
        bundle.putSerializable("ARGUMENT_MODEL", model);
        bundle.putString("finishResult", finishResult);
        bundle.putInt("mode", mode);
        df.setArguments(bundle);
        // The callback cannot go into the Bundle, so it is stored on the new instance.
        df.mCallBackInterface = cbi;
        Common.showLog("弹出了一个dialog SkyStuffDialog");
        return df;
    }

    @Override
    protected int getLayout() {
        return R.layout.sky_stuff_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Seeds the two fixed selection slots before any listener can call set on them.
        mSelectedItems.clear();
        mSelectedItems.add(null);
        mSelectedItems.add(null);
        if (getArguments() != null) {
            mode = getArguments().getInt("mode", 0);
            mPartsModel = (SkyPartsModel) getArguments().getSerializable("ARGUMENT_MODEL");
            finishResult = getArguments().getString("finishResult");
        }
    }

    /**
     * Set by ScanListener before the scanner starts. When code 3000 returns, setMachineNo reads it
     * to pick the field.
     */
    private int mScanType; //0 新配件，1旧配件


    /**
     * Writes a scanned code into the new serial field when mScanType is 0, and into the old serial
     * field for any other value. It needs the binding, so it only works after initView.
     */
    public void setMachineNo(String machineNo) {
        if (mScanType == 0) {
            stuffBinding.newPartSn.setText(machineNo);
        } else {
            stuffBinding.oldPartSn.setText(machineNo);
        }
    }

    @Override
    protected void initView(View view) {
        stuffBinding = (SkyStuffLayoutBinding) dataBinding;
        stuffBinding.setMode(mode);
        List<IdNameItem> itemList = new ArrayList<>();
        // The ids "1" and "2" become model.origin in getPartsModel. generateClassModel compares
        // the content "库存" to decide whether to send itemName "1".
        itemList.add(new IdNameItem("1", "库存", false));
        itemList.add(new IdNameItem("2", "外购", false));
        stuffBinding.dialogOriginSp.setAdapter(new BaseListAddapter<>(itemList, getContext()));
        // The parts-type row shows only for users whose isMingqi() is true.
        if(userModel.isMingqi()){
            stuffBinding.partsType.setVisibility(View.VISIBLE);
        }else{
            stuffBinding.partsType.setVisibility(View.GONE);
        }

        //扫码和输入新旧配价的部分
        if (Common.isSkyworth()) {
            stuffBinding.newPartName.setText("新料名称:");
            stuffBinding.oldPartName.setText("旧料名称:");
            // Type 0 scans into the new serial field and type 1 into the old one.
            stuffBinding.goScan1.setOnClickListener(new ScanListener(0));
            stuffBinding.goScan2.setOnClickListener(new ScanListener(1));
        } else {
            stuffBinding.newPartSnLl.setVisibility(View.GONE);
            stuffBinding.oldPartSnLl.setVisibility(View.GONE);
        }

        //这里判断如果不是创维就不显示
        if (Common.isSkyworth()) {
        } else if (Common.isMaster()) {
            // In the isMaster branch, unless both the order and the user are sky, the two class
            // rows shrink to 5 pixels high instead of being removed. The spinners inside them
            // still exist and still drive the loading chain.
            if (order.isSky() && userModel.isSky()) {

            } else {
                ViewGroup.LayoutParams linearParams = stuffBinding.partsBigclassLl.getLayoutParams(); //取控件当前的布局参数
                linearParams.height = 5;

                ViewGroup.LayoutParams linearParams2 = stuffBinding.partsClassLl.getLayoutParams(); //取控件当前的布局参数
                linearParams2.height = 5;


                stuffBinding.partsBigclassLl.setLayoutParams(linearParams);
                stuffBinding.partsClassLl.setLayoutParams(linearParams2);
            }
        }


        // The isSkyworth branch always shrinks the same two class rows to 5 pixels.
        if (Common.isSkyworth()) {

            ViewGroup.LayoutParams linearParams = stuffBinding.partsBigclassLl.getLayoutParams(); //取控件当前的布局参数
            linearParams.height = 5;

            ViewGroup.LayoutParams linearParams2 = stuffBinding.partsClassLl.getLayoutParams(); //取控件当前的布局参数
            linearParams2.height = 5;


            stuffBinding.partsBigclassLl.setLayoutParams(linearParams);
            stuffBinding.partsClassLl.setLayoutParams(linearParams2);
        }
        // Editing prefills the serials and the screen makers. hasScreen is true if either maker
        // name is non-empty, which makes initScreen show the screen rows and fetch the maker list.
        if (mPartsModel != null) {  //编辑配件
            boolean hasScreen = false;

            if (!TextUtils.isEmpty(mPartsModel.newsn)) {
                stuffBinding.newPartSn.setText(mPartsModel.newsn);
            }
            if (!TextUtils.isEmpty(mPartsModel.oldsn)) {
                stuffBinding.oldPartSn.setText(mPartsModel.oldsn);
            }

            if (!TextUtils.isEmpty(mPartsModel.newScreenName)) {
                newScreenName = mPartsModel.newScreenName;
                Common.showLog("获取到了 screen " + newScreenName);
                hasScreen = true;
            }
            if (!TextUtils.isEmpty(mPartsModel.oldScreenName)) {
                oldScreenName = mPartsModel.oldScreenName;
                Common.showLog("获取到了 screen " + oldScreenName);
                hasScreen = true;
            }

            initScreen(hasScreen);


        }

        List<IdNameItem> itemList1 = new ArrayList<>();
        itemList1.add(new IdNameItem("1", "保内", false));
        itemList1.add(new IdNameItem("2", "保外", false));
        stuffBinding.dialogPartsType.setAdapter(new BaseListAddapter<>(itemList1, getContext()));
        // Position 0 sets innerOrOut to "保内" and position 1 sets "保外". Other positions keep the
        // previous value.
        stuffBinding.dialogPartsType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    innerOrOut = "保内";
                } else if (position == 1) {
                    innerOrOut = "保外";
                }
                Common.showLog(innerOrOut);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // A Spinner reports its initial selection after layout, so this listener also triggers the
        // first loadStuffByLevel(0) without any user action.
        stuffBinding.dialogOriginSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    operType = "1";
                    skyOperType = "1";
                    if (Common.isSkyworth()) {
                        stuffBinding.newPartSnLl.setVisibility(View.VISIBLE);
                        stuffBinding.oldPartSnLl.setVisibility(View.VISIBLE);

                        stuffBinding.goScan1.setVisibility(View.VISIBLE);
                        stuffBinding.goScan2.setVisibility(View.VISIBLE);

                    }
                    showAll = false;
                }
                // The purchased origin hides the serial and scan rows in the isSkyworth branch,
                // and sets showAll so that search may list all parts.
                if (position == 1) {
                    operType = "0";
                    skyOperType = "000";
                    if (Common.isSkyworth()) {
                        stuffBinding.newPartSnLl.setVisibility(View.GONE);
                        stuffBinding.oldPartSnLl.setVisibility(View.GONE);

                        stuffBinding.goScan1.setVisibility(View.GONE);
                        stuffBinding.goScan2.setVisibility(View.GONE);

                    }
                    showAll = true;
                }
                // clearData(0) drops every earlier pick and empties the lists for levels 2 and 3
                // before the big classes reload with the new operType.
                clearData(0);
                // For purchased parts (position 1) the make-up choice and the returned-part row
                // are hidden.
                stuffBinding.makeUpLl.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
                stuffBinding.dialogReturnLl.setVisibility(position == 1 ? View.GONE : View.VISIBLE);

                loadStuffByLevel(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        View root = stuffBinding.getRoot();
        final TextView titleTv = (TextView) root.findViewById(R.id.dialog_title);
        titleTv.setText("物料名称");
        // Index 0 tells the listener to fill the consumed slot, and index 1 the returned slot.
        stuffBinding.dialogStuffName.setOnItemClickListener(new ItemCLickListener(0));
        stuffBinding.dialogReturnName.setOnItemClickListener(new ItemCLickListener(1));
        // Binds the same list instance that loadStuffByLevel(2) refills in place.
        stuffBinding.dialogStuffName.setAutoCompleteList(mMachineNames);
        // On ACTION_DOWN it opens a picker with request code 100. Returning true consumes every
        // touch event, so the field never gets the default touch handling.
        stuffBinding.dialogStuffName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Sky orders use SingleFragmentActivity with a level-3 class model, which
                        // carries both classes and a null itemName. Other orders open
                        // LocalRequestActivity only when mMachineNames has items, and pass the
                        // list through its static mBeanList field.
                        if ((order.isSky() && userModel.isSky()) || Common.isSkyworth()) {
                            Intent intent = new Intent(getContext(), SingleFragmentActivity.class);
                            intent.putExtra("dataType", "创维外购配件");
                            intent.putExtra("order", order);

                            SkyClassModel classModel = generateClassModel(3);
                            classModel.finishresult = finishResult;
                            intent.putExtra("skyclassmodel", classModel);
                            startActivityForResult(intent, 100);
                        } else {
                            if (mMachineNames != null && mMachineNames.size() != 0) {
                                Intent intent = new Intent(getContext(), LocalRequestActivity.class);
                                LocalRequestActivity.mBeanList = mMachineNames;
                                startActivityForResult(intent, 100);
                            }
                        }
                        break;
                }

                return true;
            }
        });
        stuffBinding.dialogReturnName.setAutoCompleteList(mMachineNames2);

        // Found by id on the root view instead of through the binding, and kept in fields for
        // getRightSpinner.
        mFactorySp = (Spinner) root.findViewById(R.id.machine_factory_sp);
        mTypeSp = (Spinner) root.findViewById(R.id.machine_type_sp);

        mFactorySp.setOnItemSelectedListener(new SpinnerItemSelectListener(0));
        mTypeSp.setOnItemSelectedListener(new SpinnerItemSelectListener(1));

        // Both spinners start with empty BaseListAddapter instances. clearData(0) relies on this
        // type when it casts the type spinner's adapter.
        mFactorySp.setAdapter(new BaseListAddapter<>(new ArrayList<>(), getContext()));
        mTypeSp.setAdapter(new BaseListAddapter<>(new ArrayList<>(), getContext()));


        // Choosing make-up hides the return row and the old-serial row and clears the return name.
        // Choosing no make-up shows only the return row again.
        stuffBinding.makeUpGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.makeup_yes) {
                stuffBinding.dialogReturnLl.setVisibility(View.GONE);
                stuffBinding.oldPartSnLl.setVisibility(View.GONE);
                stuffBinding.dialogReturnName.setText("");
            } else {
                stuffBinding.dialogReturnLl.setVisibility(View.VISIBLE);
            }
        });
        stuffBinding.minusIb.setOnClickListener(this);
        stuffBinding.plusIb.setOnClickListener(this);

        // On ACTION_DOWN it opens the return picker with request code 1000.
        stuffBinding.dialogReturnName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if ((order.isSky() && userModel.isSky()) || Common.isSkyworth()) {
                            Intent intent = new Intent(getContext(), SingleFragmentActivity.class);
                            intent.putExtra("dataType", "创维外购配件");
                            intent.putExtra("order", order);

                            SkyClassModel classModel = generateClassModel(3);

                            // The return picker gets opertype "2" in the isSkyworth branch and "0"
                            // otherwise, replacing the skyOperType set by generateClassModel.
                            if (Common.isSkyworth()) {
                                classModel.opertype = "2";
                            } else {
                                classModel.opertype = "0";
                            }

                            classModel.finishresult = finishResult;

                            //先判断当前有没有新料名称
                            if (mSelectedItems == null || mSelectedItems.size() == 0 || !(mSelectedItems.get(0) instanceof SkyClassModel)) {
                                Common.showLog("没有选择新料");
                            } else {
                                Common.showLog("已经选择新料");
                                classModel.ot_typename2 = ((SkyClassModel) mSelectedItems.get(0)).typename;
                                classModel.ot_classname2 = ((SkyClassModel) mSelectedItems.get(0)).classname;
                            }
                            intent.putExtra("skyclassmodel", classModel);

                            startActivityForResult(intent, 1000);
                        } else {
                            // Outside sky orders the return field also lists mMachineNames, the
                            // consumed-part list, and not mMachineNames2.
                            if (mMachineNames != null && mMachineNames.size() != 0) {
                                Intent intent = new Intent(getContext(), LocalRequestActivity.class);
                                LocalRequestActivity.mBeanList = mMachineNames;
                                startActivityForResult(intent, 1000);
                            }
                        }
                        break;
                }
                return true;
            }
        });
        stuffBinding.dialogReturnName.setEnabled(false);
        //改为点击更多才选择
        stuffBinding.dialogStuffName.setOnMoreClickListener(v -> {
            startSearch();
        });

        // The "more" button of the return field lists mMachineNames2 with request code 1000, and
        // only when that list has items.
        stuffBinding.dialogReturnName.setOnMoreClickListener(v -> {
            if (mMachineNames2 != null && mMachineNames2.size() != 0) {
                Intent intent = new Intent(getContext(), LocalRequestActivity.class);
                LocalRequestActivity.mBeanList = mMachineNames2;
                startActivityForResult(intent, 1000);
            }
        });
        // Runs last, after the spinners have their adapters and listeners.
        bindData();
    }

    //获取屏厂商列表,用于新旧屏的选择
    private void getScreens() {
        // Requests the screen maker list for this order on the io scheduler and handles the reply
        // on the main thread, because the callback touches views.
        Retro.get().getScreenList(userModel.getToken(), userModel.getUserid(), order.getOrderno())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<ScreenItem>() {
                    @Override
                    public void success(List<ScreenItem> element) {
                        // Prepends a placeholder with id "0" and name "请选择". Confirm rejects the
                        // text "请选择" as a maker name.
                        ScreenItem item = new ScreenItem();
                        item.setId("0");
                        item.setName("请选择");
                        element.add(0, item);
                        // One list backs both spinners. Each selection listener stores the chosen
                        // item's content in its own maker field.
                        stuffBinding.newScreen.setAdapter(new BaseListAddapter<>(element, getContext()));
                        stuffBinding.newScreen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                newScreenName = element.get(position).getContent();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });

                        stuffBinding.oldScreen.setAdapter(new BaseListAddapter<>(element, getContext()));
                        stuffBinding.oldScreen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                oldScreenName = element.get(position).getContent();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });

                        // Preselects the first entry whose content equals the saved maker name. If
                        // nothing matches, the spinner stays on the placeholder at position 0.
                        for (int i = 0; i < element.size(); i++) {
                            if (!TextUtils.isEmpty(newScreenName) && newScreenName.equals(element.get(i).getContent())) {
                                stuffBinding.newScreen.setSelection(i);
                                break;
                            }
                        }

                        for (int i = 0; i < element.size(); i++) {
                            if (!TextUtils.isEmpty(oldScreenName) && oldScreenName.equals(element.get(i).getContent())) {
                                stuffBinding.oldScreen.setSelection(i);
                                break;
                            }
                        }

                    }
                });
    }


    private void bindData() {
        LogUtils.LOGD(TAG, "bindData mPartsModel=" + mPartsModel);
        // Without an edited model the fields keep their defaults.
        if (mPartsModel == null) return;

        stuffBinding.partsCountTv.setText(mPartsModel.getCount());
        String partsVersion = TextUtils.isEmpty(mPartsModel.getPartsVersion()) ? "" : mPartsModel.getPartsVersion();
        stuffBinding.dialogStuffName.setText(TextUtils.isEmpty(partsVersion) ? "" : partsVersion);
        String returnVersion = TextUtils.isEmpty(mPartsModel.getReturnVersion()) ? "" : mPartsModel.getReturnVersion();
        stuffBinding.dialogReturnName.setText(TextUtils.isEmpty(returnVersion) ? "" : returnVersion);

        // isleave 1 checks the first radio child and any other value checks the second. For
        // example, isleave 0 checks child 1.
        stuffBinding.makeUpGroup.check(stuffBinding.makeUpGroup.getChildAt(mPartsModel.isleave == 1 ? 0 : 1).getId());
        // compareData is given the stored origin to select the matching item in the origin
        // spinner.
        HelpUtils.compareData(stuffBinding.dialogOriginSp, mPartsModel.origin);
        if (mPartsModel.classModel != null) {
            // The class spinners are still empty here. setData runs compareData again for states 0
            // and 1 once their lists arrive.
            HelpUtils.compareData(mFactorySp, mPartsModel.classModel.getBigclass());
            HelpUtils.compareData(mTypeSp, mPartsModel.classModel.getSmallclass());
        }
    }

    /**
     * Builds the request filter for a level. Every level gets the order's brand and machine type,
     * with empty strings in place of missing values. Level 1 adds the big class, and level 2 or
     * higher adds the small class too. itemName is "1" only when the origin content is "库存" and
     * the level is below 3. For example, stock at level 2 gives "1" and stock at level 3 gives
     * null.
     */
    private SkyClassModel generateClassModel(int level) {
        SkyClassModel classModel = new SkyClassModel();
        if (order != null) {
            classModel.brand = TextUtils.isEmpty(order.getMachinebrand()) ? "" : order.getMachinebrand();
            classModel.machinetype = TextUtils.isEmpty(order.getMachinetype()) ? "" : order.getMachinetype();
        }
        if (level == 1) {
            classModel.setBigclass(mMachineBrand);
        } else if (level >= 2) {
            classModel.setBigclass(mMachineBrand);
            classModel.setSmallclass(mMachineType);
        }
        classModel.opertype = skyOperType;
        IdNameItem originModel = (IdNameItem) stuffBinding.dialogOriginSp.getSelectedItem();
        classModel.itemName = originModel != null && "库存".equals(originModel.getContent()) && level < 3 ? "1" : null;
        return classModel;
    }

    /**
     * Levels are 0 big class, 1 small class, 2 consumable items and 3 returnable items.
     * getRightList and getRightSpinner use the same numbering, and levels 2 and 3 have no spinner.
     * Replies arrive asynchronously and replace the list for their level. A nonzero ret shows its
     * message, as does a failed class or item request; a failed stock request is ignored.
     */
    private void loadStuffByLevel(final int level) {
        Common.showLog("获取大类小类");
        // The filter is built once and is also reused by the nested level-3 request.
        final SkyClassModel classModel = generateClassModel(level);
        // Sky orders, and every order in the isSkyworth branch, send operType. The else branch
        // sends itemName in that place instead.
        if ((order.isSky() && userModel.isSky()) || Common.isSkyworth()) {
            Common.showLog("这是order.isSky() && userModel.isSky()");
            Network.getInstance().getSkyClass(userModel, order, null, operType, classModel, new StringCallback() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.LOGD(TAG, "getParts onSuccess type=" + level + ",result=" + result);
                    Type type = new TypeToken<Base<List<SkyClassModel>>>() {
                    }.getType();
                    Base<List<SkyClassModel>> parts = (Base<List<SkyClassModel>>) Parse.parse(result, type);
                    if (parts.getRet() == 0 && parts.getElement() != null) {
                        // Resets dependent state only for levels 0 and 1. Then the level's own
                        // list is refilled in place, and every item gets its level tag.
                        clearData(level);
                        List<SkyClassModel> collection = getRightList(level);
                        Spinner spinner = getRightSpinner(level);
                        collection.clear();
                        collection.addAll(parts.getElement());
                        for (SkyClassModel model : collection) {
                            model.level = level;
                        }
                        if (level <= 3) {
                            setData(collection, spinner, level);
                            if (level == 3) {   //这里就是如果已经找到大类和小类之后再来找一次库存物料用于回收
                                // Repeats the same filter with opertype "000". Its reply replaces
                                // the contents of mMachineNames2, the list the first reply filled
                                // for level 3, and the return autocomplete is pointed at
                                // returnList. The spinner passed on is null at level 3.
                                Network.getInstance().getSkyClass(userModel, order, null, "000", classModel, new StringCallback() {
                                    @Override
                                    public void onSuccess(String result) {
                                        LogUtils.LOGD(TAG, "getParts onSuccess type=" + level + ",result=" + result);
                                        Type type = new TypeToken<Base<List<SkyClassModel>>>() {
                                        }.getType();
                                        Base<List<SkyClassModel>> parts = (Base<List<SkyClassModel>>) Parse.parse(result, type);
                                        if (parts.getRet() == 0 && parts.getElement() != null) {
                                            returnList.clear();
                                            Common.showLog("opertype = null");
                                            returnList.addAll(parts.getElement());
                                            for (SkyClassModel model : returnList) {
                                                model.level = level;
                                            }
                                            mMachineNames2.clear();
                                            mMachineNames2.addAll(returnList);
                                            Common.showLog("dialogReturnName 设置了已辞职 " + mMachineNames2.toString());
                                            stuffBinding.dialogReturnName.setAutoCompleteList(returnList);
                                            setData(returnList, spinner, 3);
                                        } else
                                            ToastUtils.showLong(parts.getMsg());
                                    }

                                    @Override
                                    public void onFailure(int errorCode, String msg) {

                                    }
                                });
                            }
                        }
                    } else
                        ToastUtils.showLong(parts.getMsg());
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    ToastUtils.showLong(errorMsg);
                }
            });
        } else {
            Common.showLog("网点选择物料,清空大小类");
            // Empty class and type names are sent for these orders.
            classModel.classname = "";
            classModel.typename = "";
            Network.getInstance().getSkyClass(userModel, order, null, classModel.itemName, classModel, new StringCallback() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.LOGD(TAG, "getParts onSuccess type=" + level + ",result=" + result);
                    Type type = new TypeToken<Base<List<SkyClassModel>>>() {
                    }.getType();
                    Base<List<SkyClassModel>> parts = (Base<List<SkyClassModel>>) Parse.parse(result, type);
                    if (parts.getRet() == 0 && parts.getElement() != null) {
                        clearData(level);
                        List<SkyClassModel> collection = getRightList(level);
                        Spinner spinner = getRightSpinner(level);
                        collection.clear();
                        collection.addAll(parts.getElement());
                        for (SkyClassModel model : collection) {
                            model.level = level;
                        }
                        if (level <= 3) {
                            setData(collection, spinner, level);
                        }
                    } else
                        ToastUtils.showLong(parts.getMsg());
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    ToastUtils.showLong(errorMsg);
                }
            });
        }
    }


    /**
     * Level 0 also empties the type spinner. Levels 0 and 1 null both selection slots, empty the
     * level-2 and level-3 lists and blank both name fields. Levels 2 and 3 change nothing.
     */
    private void clearData(int level) {
        if (level == 0) {
            BaseListAddapter<?> adapter = (BaseListAddapter<?>) mTypeSp.getAdapter();
            adapter.clearDatas();
        }
        if (level == 1 || level == 0) {
            mSelectedItems.set(0, null);
            mSelectedItems.set(1, null);
            getRightList(2).clear();
            getRightList(3).clear();

            stuffBinding.dialogStuffName.setText("");
            stuffBinding.dialogReturnName.setText("");
        }
    }

    /**
     * Wraps the list in a new adapter for the spinner, if there is one, and points the matching
     * name field's autocomplete at it for states 2 and 3. With an edited model it then preselects
     * the old choice. States 0 and 1 use compareData. States 2 and 3 take the first item whose
     * content or id matches the stored consumed or returned model, put it in slot 0 or 1 and show
     * its content.
     */
    private void setData(List<SkyClassModel> list, Spinner mLevelSp, int state) {
        BaseListAddapter<SkyClassModel> mMachineNameAdapter = new BaseListAddapter<>(list, getContext());
        if (mLevelSp != null) {
            mLevelSp.setAdapter(mMachineNameAdapter);
        }
        LogUtils.LOGD(TAG, "setData state=" + state + ", mPartsModel=" + mPartsModel);
        if (state == 2) {
            stuffBinding.dialogStuffName.setAutoCompleteList(list);
        } else if (state == 3) {
            stuffBinding.dialogReturnName.setAutoCompleteList(list);
        }
        if (mPartsModel == null || mPartsModel.classModel == null) return;
        if (state == 0 || state == 1) {
            SkyClassModel classModel = mPartsModel.classModel;
            HelpUtils.compareData(mLevelSp, state == 0 ? classModel.getBigclass() : classModel.getSmallclass());
        } else {
            // An empty list leaves the slots and the text as they are.
            if (list.size() <= 0) return;
            boolean isnew = state == 2;
            SkyClassModel partsModel = isnew ? mPartsModel.classModel : mPartsModel.returnModel;
            for (SkyClassModel model : list) {
                if (partsModel.getContent().equals(model.getContent())
                        || model.getId().equals(partsModel.getId())) {
                    if (isnew) {
                        mSelectedItems.set(0, model);
                        stuffBinding.dialogStuffName.setText(model.getContent());
                    } else {
                        mSelectedItems.set(1, model);
                        stuffBinding.dialogReturnName.setText(model.getContent());
                    }
                    break;
                }
            }
        }
    }

    /**
     * Maps level to backing list. 0 and 1 give the class lists, 2 gives mMachineNames and every
     * other value gives mMachineNames2.
     */
    private List<SkyClassModel> getRightList(int state) {
        if (state == 0) {
            return classModelList;
        } else if (state == 1) {
            return typeNameModelList;
        } else if (state == 2) {
            return mMachineNames;
        } else {
            return mMachineNames2;
        }
    }

    /**
     * Only levels 0 and 1 have a spinner. Every other value gives null, which setData accepts.
     */
    private Spinner getRightSpinner(int state) {
        if (state == 0) {
            return mFactorySp;
        } else if (1 == state) {
            return mTypeSp;
        } else {
            return null;
        }
    }

    private String getNextState(String origin) {
        if ("1".equals(origin)) { //库存
            return "2";
        } else if ("2".equals(origin)) { //外购
            return "3";
        } else {
            return null;
        }
    }

    /**
     * Reads the count from the text shown in partsCountTv, so the plus/minus buttons and the
     * pickers' counts all go through this text.
     */
    private float getCount() {
        String count = stuffBinding.partsCountTv.getText().toString();
        return ExtensionsKt.getFloat(count);
    }

    /**
     * Handles autocomplete picks. index 0 is the consumed field and anything else the returned
     * field.
     */
    class ItemCLickListener implements AdapterView.OnItemClickListener {
        private int index;

        public ItemCLickListener(int index) {
            this.index = index;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The row id is used as the index into the backing list, and an id beyond its end is
            // ignored.
            List<?> list = index == 0 ? mMachineNames : mMachineNames2;
            if (list.size() <= id) return;
            SkyClassModel model = (SkyClassModel) list.get((int) id);
            LogUtils.LOGD(TAG, "onItemClick position=" + position + ", id=" + id + ", item=" + model);
            mSelectedItems.set(index, model);
            String mCurrentVersion = model.getContent();
            // Picking a consumed part also sets the returned part to it. For example, choosing
            // item 2 fills both slots and both fields with that item's content, while a return
            // pick changes only slot 1.
            if (index == 0) {
                mSelectedItems.set(1, model);
                stuffBinding.dialogStuffName.setText(mCurrentVersion);
                stuffBinding.dialogReturnName.setText(mCurrentVersion);
            } else {
                stuffBinding.dialogReturnName.setText(mCurrentVersion);
            }
        }
    }

    /**
     * Drives the cascade. Level 0 stores the big class and loads level 1. Level 1 stores the small
     * class and loads level 2, then level 3.
     */
    class SpinnerItemSelectListener implements AdapterView.OnItemSelectedListener {
        private int level;

        public SpinnerItemSelectListener(int level) {
            this.level = level;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The selected item must be a SkyClassModel, which setData guarantees for both
            // spinners.
            SkyClassModel classModel = (SkyClassModel) parent.getSelectedItem();
            LogUtils.LOGD(TAG, "spinner onItemSelected level=" + level + ",machineModel=" + classModel);
            if (level == 0) {
                mMachineBrand = classModel.getBigclass();
            } else if (1 == level) {
                mMachineType = classModel.getSmallclass();
            }
            // Stale picks are cleared before the next level loads, so replies for the new class
            // never mix with old selections.
            clearData(level);
            loadStuffByLevel(level + 1);
            Common.showLog("loadStuffByLevel 外面的");
            if (level == 1) {
                loadStuffByLevel(3);
                Common.showLog("loadStuffByLevel 里面的");

            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Handles the count buttons and confirm, and passes every other id to the base dialog.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.dialog_action_stuff:
            case R.id.dialog_stuff_name:
                break;
            case R.id.plus_ib:
                float plusCount = getCount() + 1;
                // The count steps by 1, never goes below 0 and is shown with two decimals and a
                // decimal dot. For example, 0.50 minus one gives "0.00".
                stuffBinding.partsCountTv.setText(String.format(Locale.US, "%.2f", plusCount < 0 ? 0 : plusCount));
                break;
            case R.id.minus_ib:
                float minusCount = getCount() - 1;
                stuffBinding.partsCountTv.setText(String.format(Locale.US, "%.2f", minusCount < 0 ? 0 : minusCount));
                break;
            case R.id.confirm_btn:
                // Confirm checks in this order: a consumed part with an id, then both screen
                // makers when the screen section is on, then a returned part when make-up is "no".
                // The first failure shows a message and leaves the dialog open.
                SkyClassModel selectedModel = (SkyClassModel) mSelectedItems.get(0);
                if (selectedModel == null || TextUtils.isEmpty(selectedModel.getId())) {
                    Toast.makeText(YXGApp.sInstance, "请选择耗用的物料", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (Common.isSkyworth()) {
                    if (isScreen) {
                        if (TextUtils.isEmpty(newScreenName) || "请选择".equals(newScreenName)) {
                            Common.showToast("请选择新屏厂商");
                            return;
                        }

                        if (TextUtils.isEmpty(oldScreenName) || "请选择".equals(oldScreenName)) {
                            Common.showToast("请选择旧屏厂商");
                            return;
                        }
                    }
                }

                //未选择补料时必须选择归还的物料
                if (stuffBinding.makeUpGroup.getCheckedRadioButtonId() == R.id.makeup_no) {
                    if (TextUtils.isEmpty(stuffBinding.dialogReturnName.getText().toString())) {
                        Common.showToast("请选择归还的物料");
                        return;
                    }
                }

                // Built only after every check has passed, so an edited model is not changed by a
                // rejected confirm.
                SkyPartsModel partsModel = getPartsModel();
                // The callback is null after onDestroyView, and then the result is only dismissed.
                if (mCallBackInterface != null) {
                    mCallBackInterface.onSelected(partsModel);
                }
                dismiss();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    /**
     * When editing, the passed-in model is filled in place, so confirm builds it only after
     * validation passes. price is the count times the consumed item's unit
     * price, for example 2.00 × 35.5 gives "71.00". Without a consumed item, price keeps its
     * previous value. origin falls back to "1", and isleave is 1 only for makeup_yes.
     */
    private SkyPartsModel getPartsModel() {
        float count = getCount();
        SkyPartsModel model = mPartsModel == null ? new SkyPartsModel() : mPartsModel;
        // Slot 1 may still be null, for example after make-up "yes" with no return pick.
        model.classModel = (SkyClassModel) mSelectedItems.get(0);
        model.returnModel = (SkyClassModel) mSelectedItems.get(1);

        // Serials and screen makers are written only in the isSkyworth branch. Otherwise an edited
        // model keeps its old values.
        if (Common.isSkyworth()) {
            model.newsn = stuffBinding.newPartSn.getText().toString();
            model.oldsn = stuffBinding.oldPartSn.getText().toString();
            model.newScreenName = newScreenName;
            model.oldScreenName = oldScreenName;
        }
        model.count = String.format(Locale.US, "%.2f", count);
        if (mSelectedItems.get(0) != null) {
            float price = count * ((SkyClassModel) mSelectedItems.get(0)).getPrice();
            model.price = String.format(Locale.US, "%.2f", price);
        }
        IdNameItem selectedItem = (IdNameItem) stuffBinding.dialogOriginSp.getSelectedItem();
        // Stores the id of the chosen origin, "1" or "2".
        model.origin = selectedItem == null ? "1" : selectedItem.getId();
        model.isleave = stuffBinding.makeUpGroup.getCheckedRadioButtonId() == R.id.makeup_yes ? 1 : 0;

        model.setGuarantee(innerOrOut);

        return model;
    }

    /**
     * Uses the already loaded consumed-part list when it has items, with request code 100.
     * Otherwise it opens SearchActivity with request code 10, an empty query, search type 1, a
     * level-3 filter and the order.
     */
    private void startSearch() {
        //根据现在选择的东西隔开选择
        if (mMachineNames != null && mMachineNames.size() != 0) {
            Intent intent = new Intent(getContext(), LocalRequestActivity.class);
            LocalRequestActivity.mBeanList = mMachineNames;
            startActivityForResult(intent, 100);
        } else {
            Intent intent = new Intent(getContext(), SearchActivity.class);
            intent.putExtra("query", "");
            intent.putExtra("page title", "耗用物料");
            Common.showLog("SearchActivity 这是order点进来333");

            // The "show all" extra is added only when showAll is true.
            if (showAll) {
                intent.putExtra("show all", showAll);
            }

            intent.putExtra("search_type", 1);
            intent.putExtra("part_model", generateClassModel(3));
            intent.putExtra("ORDER", order);
            startActivityForResult(intent, 10);
        }
    }


    /**
     * Records which serial field the next scan fills, then starts the scanner with request code
     * 3000.
     */
    private class ScanListener implements View.OnClickListener {

        private int type = 0;   //0为新料

        public ScanListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            mScanType = type;
            Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
            startActivityForResult(intent, 3000);
        }

    }

    /**
     * Does nothing unless Common.isSkyworth() is true. true shows both screen rows and fetches the
     * maker list again on every call. false hides them and nulls both maker names, so confirm no
     * longer asks for them.
     */
    private void initScreen(boolean hasScreen) {
        if (Common.isSkyworth()) {
            isScreen = hasScreen;
            if (hasScreen) {
                stuffBinding.newScreenLl.setVisibility(View.VISIBLE);
                stuffBinding.oldScreenLl.setVisibility(View.VISIBLE);
                getScreens();
            } else {
                newScreenName = null;
                oldScreenName = null;
                stuffBinding.newScreenLl.setVisibility(View.GONE);
                stuffBinding.oldScreenLl.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Request codes are 10 for search, 100 for a consumable pick, 1000 for a return pick and 3000
     * for a scan. Results other than OK are ignored. Picks via 10 and 100 also set the return item
     * to the same part. A 1000 pick replaces only the return item and keeps the count.
     * Consumable picks re-decide the screen section from the picked part, and a return pick can
     * only turn it on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.LOGD(TAG, "onActivityResult requestCode=" + requestCode + ",data=" + data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10) {
                NearByType nearByType = (NearByType) data.getSerializableExtra("arg_parts");
                // A missing "arg_parts" extra ends handling without changing any state.
                if (nearByType == null) return;
                SkyClassModel item = nearByType.getClassModel();
                mSelectedItems.set(0, item);
                String version = item.getContent();
                mSelectedItems.set(1, item); //归还的物料
                stuffBinding.dialogStuffName.setText(version);
                stuffBinding.dialogReturnName.setText(version);
                // The count comes from the search result, not from the current count text.
                stuffBinding.partsCountTv.setText(nearByType.getCount());

                initScreen(item.isScreen());

            } else if (requestCode == 100) {
                // Code 100 returns the SkyClassModel itself, while code 10 wraps it in a
                // NearByType.
                SkyClassModel item = (SkyClassModel) data.getSerializableExtra("arg_parts");
                String version = item.getContent();
                mSelectedItems.set(0, item);
                stuffBinding.dialogStuffName.setText(version);
                mSelectedItems.set(1, item);
                stuffBinding.dialogReturnName.setText(version);
                stuffBinding.partsCountTv.setText(item.getCount());

                initScreen(item.isScreen());
            } else if (requestCode == 1000) {
                SkyClassModel item = (SkyClassModel) data.getSerializableExtra("arg_parts");
                mSelectedItems.set(1, item);
                String version = item.getContent();
                stuffBinding.dialogReturnName.setText(version);

                // Once the screen section is on, a return pick keeps it on even if that part is
                // not a screen.
                initScreen(isScreen || item.isScreen());
            } else if (requestCode == 3000) {
                String content = data.getStringExtra("SCAN_RESULT");
                // An empty scan leaves both serial fields unchanged.
                if (!TextUtils.isEmpty(content)) {
                    setMachineNo(content);
                }
            }
        }
    }

    private void showDialog() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the callback so that the dialog no longer refers to it after its view is gone.
        mCallBackInterface = null;
    }
}
