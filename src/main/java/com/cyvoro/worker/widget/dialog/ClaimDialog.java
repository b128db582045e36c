/*
 * Shows a screen pre-claim form for an order in a dialog fragment, and is also used to review
 * (type 6) or recheck (type 7) a stored claim. The getInstance overloads pack the order, an
 * optional ClaimModel, a finish type and a mode into the arguments. initView reads them, starts
 * the agency, screen-server and customer-duty lookups, builds the spinners and radio groups, then
 * loads either the order history or the stored claim, and each path ends in bindData filling the
 * form. The flags mIsBroken and mIsClaim, the factory string and isSnCorrect are shared state:
 * listeners change them, and commitFinish checks them in a fixed order before posting getModel and
 * getPicsJson through Network.preClaim. Photos sit in a four-slot pics list whose indexes match
 * the photo buttons, the upload type and the image views.
 */
package com.cyvoro.worker.widget.dialog;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.BaseListAddapter.IdNameItem;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.DialogSkyClaimBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.ClaimModel;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.CroppeActivity;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.OSSHelper;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.widget.CustomDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements CCInterface so that RefuseClaimDialog and HelpUtils.checkClaim, which receive this
 * dialog, can report back; both results simply dismiss it. The date picker delivers its choice
 * through processDateSet.
 */
public class ClaimDialog extends BaseDialogFragment implements View.OnClickListener,
        CCInterface,DatePickerCompat.OnDateSetListener{
    private static final String TAG = LogUtils.makeLogTag(ClaimDialog.class);
    /**
     * Assigned in initView by casting the inherited dataBinding; every view access in this class
     * goes through it.
     */
    private DialogSkyClaimBinding claimInBinding;

    //是否预赔
    private int mIsClaim;
    //是否是屏坏
    private int mIsBroken = -1;
    /**
     * Owner listener, set on the instance only and not stored in the arguments. When present, it
     * replaces the finish-order step after a successful submit and ends a type 3 not-broken commit
     * early.
     */
    private CCInterface callback;

    /**
     * Photo slot index (0 to 3) chosen by the last PhotoClickListener; setImage reads it to pick
     * the image view, the picture description and the slot the upload fills.
     */
    private int mThotoType = 0;
    /**
     * 0 sends a scan result to the S/N field, 1 to the machine number field; ScanListener sets it
     * before the scanner starts.
     */
    private int mScanType = 0;
    /**
     * 0 while the repair date is being picked, 1 for the cycle field; processDateSet branches on
     * it.
     */
    private int mDataType = 0;
    /**
     * Screen picked in SkyScreenDialog; only its content is copied into the screen name field.
     */
    private IdNameItem mScreenItem;
    /**
     * Finish type from the isFinish argument. isClaim counts 0, 4, 5, 6 and 7 as claims, 3 asks
     * whether the screen is broken, 6 and 7 relabel the buttons for review and recheck, and 4 and
     * 5 change the submit flag.
     */
    private int type = 0;
    /**
     * Passed to the binding; mode 2 also finishes the host activity on dismiss.
     */
    private int mMode;
    /**
     * Whether the S/N counts as accepted for a claim submit. It starts true for an existing claim,
     * is reset at the start of each checkSn request and becomes true when the check returns ret 0.
     */
    private boolean isSnCorrect;
    /**
     * Current factory name. It drives the third photo's description, the S/N length rule, whether
     * the cycle field can be picked and the fault request.
     */
    private String factory = "";
    private ClaimModel claimModel; //历史预赔信息

    //图片，按位置存放
    private List<FinishOrderModel.OrderPic> pics = new ArrayList<>();
    private OrderPicManager mPicManager;

    /**
     * Order-only entry: no stored claim and mode 0.
     */
    public static ClaimDialog getInstance(OrderModel order,int finishType,CCInterface cci){
        return getInstance(order,null,finishType,0,cci);
    }

    /**
     * Opens a stored claim, taking the order from it; finish type 8 selects mode 1, any other
     * finish type mode 0. A null claim gives a null order.
     */
    public static ClaimDialog getInstance(ClaimModel claimModel,int finishType,CCInterface cci){
        OrderModel order = null;
        if(claimModel != null){
            order = claimModel.getOrderModel();
        }
        return getInstance(order,claimModel,finishType,finishType == 8 ? 1 : 0,cci);
    }

    /**
     * Same as above, but with the mode given by the caller.
     */
    public static ClaimDialog getInstance(ClaimModel claimModel,int finishType,int mode,CCInterface cci){
        OrderModel order = null;
        if(claimModel != null){
            order = claimModel.getOrderModel();
        }
        return getInstance(order,claimModel,finishType,mode,cci);
    }

    /**
     * Every overload ends here. Order and claim go into the arguments as Serializable values for
     * initView, while the callback is set directly on the new instance.
     */
    public static ClaimDialog getInstance(OrderModel order , ClaimModel claimModel, int finishType,int mode,CCInterface cci){
        ClaimDialog fragment = new ClaimDialog();
        Bundle argument = new Bundle();
        argument.putSerializable("ORDER",order);
        argument.putSerializable("extra_claim",claimModel);
        argument.putInt("isFinish",finishType);
        argument.putInt("mode",mode);
        fragment.setArguments(argument);
        fragment.callback = cci;
        return fragment;
    }

    /**
     * No stored claim, finish type 0, which isClaim treats as a claim, and no owner callback.
     */
    public static ClaimDialog getInstance(OrderModel order){
        return getInstance(order,0,null);
    }

    public static ClaimDialog getInstance(OrderModel order,int finishType){
        return getInstance(order,finishType,null);
    }

    public ClaimDialog(){
        Common.showLog("ClaimDialog 生成了一个");
    }

    @Override
    protected int getLayout() {
        // The base class inflates this layout; DialogSkyClaimBinding is its generated binding,
        // which initView casts dataBinding to.
        return R.layout.dialog_sky_claim;
    }

    @Override
    protected void initView(View rootView) {
        // Without arguments, type and mode stay 0 and claimModel stays null.
        if(getArguments() != null){
            type = getArguments().getInt("isFinish", 0);
            mMode = getArguments().getInt("mode",0);
            claimModel =(ClaimModel)getArguments().getSerializable("extra_claim");
        }
        // Touching outside does not close the form, so a half-filled claim is not lost that way.
        getDialog().setCanceledOnTouchOutside(false);

        // Rebuilds pics as four nulls before anything indexes it; the factory listener,
        // initImageItems and the upload callback call get or set on indexes 0 to 3, which would
        // throw on a shorter list.
        pics.clear();
        for(int i = 0 ; i < 4 ; i++){
            pics.add(null);
        }
        // A stored claim fixes the factory and counts as already S/N checked. For a new claim,
        // factory is null until the factory spinner reports its first selection.
        factory = (claimModel != null ? claimModel.factory : null);
        if(claimModel != null){
            isSnCorrect = true;
        }
        mPicManager = OrderPicManager.getInstance();

        // These lookups fill the agency, screen-server and customer-duty-reason spinners when
        // their responses arrive. Their callbacks use claimInBinding, which is assigned just
        // below.
        getAgency();
        getOutter();
        getDutyReason();

        claimInBinding = (DialogSkyClaimBinding)dataBinding;
        // Animates the claim section as initClaim shows and hides its rows.
        claimInBinding.claimLl.setLayoutTransition(new LayoutTransition());
        claimInBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Answering not broken also forces the claim answer to no, since the claim
                // question is only offered for a broken screen and submit reads both flags.
                if(checkedId == claimInBinding.radioYes.getId()){
                    mIsBroken = 1;
                }else{
                    mIsBroken = 0;
                    mIsClaim = 0;
                    claimInBinding.claimNo.setChecked(true);
                }
                initClaim();
            }
        });
        claimInBinding.claimGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Every change re-runs initClaim so the reason row and the claim section follow
                // the new answer.
                if(checkedId == claimInBinding.claimYes.getId()){
                    mIsClaim = 1;
                }else{
                    mIsClaim = 0;
                }
                initClaim();
            }
        });
        // Local reasons for not pre-claiming; entry 0 is the placeholder that getModel and
        // canCommit treat as no choice.
        List<IdNameItem> items = new ArrayList<>();
        items.add(new IdNameItem("0","请选择",false));
        items.add(new IdNameItem("1","非预索赔品牌",false));
        items.add(new IdNameItem("2","超36个月",false));
        items.add(new IdNameItem("3","客责",false));
        items.add(new IdNameItem("4","其他",false));
        claimInBinding.reasonSp.setAdapter(new BaseListAddapter(items,getContext()));

        // Placeholder fault list. getFault later installs server CommonModel entries, and only
        // those carry the code and description that getModel reads.
        List<IdNameItem> originItems = new ArrayList<>();
        originItems.add(new IdNameItem("0","请选择",false));
        originItems.add(new IdNameItem("1","横线",false));
        originItems.add(new IdNameItem("2","竖带",false));
        originItems.add(new IdNameItem("3","横带",false));
        originItems.add(new IdNameItem("4","画异",false));
        originItems.add(new IdNameItem("5","屏闪",false));
        originItems.add(new IdNameItem("6","黑屏",false));
        originItems.add(new IdNameItem("7","碎片",false));
        claimInBinding.originSp.setAdapter(new BaseListAddapter(originItems,getContext()));

        // Local agency list, shown until getAgency's response replaces the adapter.
        List<IdNameItem> descItems = new ArrayList<>();
        descItems.add(new IdNameItem("0","请选择",false));
        descItems.add(new IdNameItem("1","惠州办",false));
        descItems.add(new IdNameItem("2","揭阳办",false));
        descItems.add(new IdNameItem("3","梅州办",false));
        descItems.add(new IdNameItem("4","汕头办",false));
        descItems.add(new IdNameItem("5","深圳办",false));
        descItems.add(new IdNameItem("6","深圳分公司本部",false));
        claimInBinding.descSp.setAdapter(new BaseListAddapter(descItems,getContext()));

        List<IdNameItem> dutyItems = new ArrayList<>();
        dutyItems.add(new IdNameItem("0","请选择",false));
        dutyItems.add(new IdNameItem("1","厂家责",false));
        dutyItems.add(new IdNameItem("2","客责",false));
        claimInBinding.dutySp.setAdapter(new BaseListAddapter(dutyItems,getContext()));
        // Position 2 is the customer-duty entry; only that choice shows the customer-duty reason
        // row.
        claimInBinding.dutySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                claimInBinding.dutyReasonLl.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //屏幕生产商
        List<IdNameItem> factoryItems = new ArrayList<>();

        // No placeholder here, so some factory is always selected. Position 4 is 腐蚀 and position 5
        // is 修复屏; the listener below keys on those names and on position 5.
        factoryItems.add(new IdNameItem("1","群创",false));
        factoryItems.add(new IdNameItem("2","华星光电",false));
        factoryItems.add(new IdNameItem("3","京东方",false));
        factoryItems.add(new IdNameItem("4","LG",false));
        factoryItems.add(new IdNameItem("5","腐蚀",false));
        factoryItems.add(new IdNameItem("6","修复屏",false));
        factoryItems.add(new IdNameItem("1","彩虹",false));

        // Locked for a stored claim so that its factory, its S/N check and its fault list stay
        // consistent.
        claimInBinding.factorySp.setEnabled(claimModel != null ? false : true);
        claimInBinding.factorySp.setAdapter(new BaseListAddapter(factoryItems,getContext()));
        //不同的生产商不同的故障
        claimInBinding.factorySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                LogUtils.LOGD(TAG,"factorySp onItemSelected position="+position);
                // The name comes from the adapter's data at the selected position, because factory
                // is the field this listener updates.
                IdNameItem item = (IdNameItem) ((BaseListAddapter)claimInBinding.factorySp.getAdapter()).getDatas().get(position);
                factory = item.getContent();

                // Slot 2's description depends on the factory, so an already taken third picture
                // is relabelled together with its caption.
                FinishOrderModel.OrderPic pic = pics.get(2);
                String tip = getLastImageDesc();
                if(pic != null){
                    pic.picdesc = tip;
                }
                claimInBinding.skyCameraLayout.cameraMark3.setText(tip);

                // The repair section belongs to position 5, 修复屏.
                claimInBinding.claimFixLayout.setVisibility(position == 5 ? View.VISIBLE : View.GONE);
                // Requests the new factory's faults, then clears the current list so no fault of
                // the previous factory stays selectable; getFault's response installs the new list
                // when it arrives.
                getFault(factory);
                claimInBinding.originSp.setAdapter(new BaseListAddapter(new ArrayList<IdNameItem>(),getContext()));

                // Only the second factory entry, 腐蚀 and 修复屏 let the user pick the cycle by hand;
                // for the others it comes from checkSn.
                claimInBinding.claimCycledate.setEnabled("华星光电".equals(factory)
                        || "腐蚀".equals(factory) || "修复屏".equals(factory));
                // For two factories, the S/N counts as correct without a server check. For the
                // others it has to be checked again after a factory change. An existing claim,
                // whose factory is locked, keeps its check when the spinner shows its factory.
                isSnCorrect = claimModel != null || "腐蚀".equals(factory) || "修复屏".equals(factory);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Each button passes its slot index, which PhotoClickListener stores in mThotoType.
        claimInBinding.skyCameraLayout.photoTv1.setOnClickListener(new PhotoClickListener(0));
        claimInBinding.skyCameraLayout.photoTv2.setOnClickListener(new PhotoClickListener(1));
        claimInBinding.skyCameraLayout.photoTv3.setOnClickListener(new PhotoClickListener(2));
        claimInBinding.skyCameraLayout.photoTv4.setOnClickListener(new PhotoClickListener(3));

        claimInBinding.btnLayout.commitFinish.setOnClickListener(this);
        claimInBinding.btnLayout.uploadFinish.setOnClickListener(this);
        claimInBinding.btnLayout.cancelBtn.setOnClickListener(this);

        // Repair date defaults to today; bindData replaces it with a stored date when there is
        // one.
        claimInBinding.claimFixdate.setText(DateUtil.getCurDateStr("yyyy-MM-dd"));
        claimInBinding.claimFixdate.setOnClickListener(this);
        claimInBinding.claimCycledate.setOnClickListener(this);
        claimInBinding.checkSnBtn.setOnClickListener(this);
        //选屏幕
        claimInBinding.searchScreenBtn.setOnClickListener(this);
        //扫码
        claimInBinding.saomaIv1.setOnClickListener(new ScanListener(0));
        // Target 1 fills the machine number field; target 0 above fills the S/N field.
        claimInBinding.saomaIv2.setOnClickListener(new ScanListener(1));

        // These captions match the picture descriptions that setImage uploads and initImageItems
        // matches.
        claimInBinding.skyCameraLayout.cameraMark1.setText("S/N图片");
        claimInBinding.skyCameraLayout.cameraMark2.setText("故障图片");
        claimInBinding.skyCameraLayout.cameraMark3.setText(getLastImageDesc());

        // Only type 3 asks about the screen, so every other type starts as broken and -1 can
        // remain only for type 3.
        if(type != 3){
            mIsBroken = 1;
        }
        // Claim types need no questions: both flags are forced to 1 and the claim-question row is
        // hidden.
        if(isClaim()){
            mIsBroken = 1;
            mIsClaim = 1;
            claimInBinding.isclaimLl.setVisibility(View.GONE);
        }

        // Applies the visibility rules once. For example, type 3 starts with mIsBroken -1 and
        // mIsClaim 0, so only the broken row is visible.
        initClaim();

        // A new claim loads the order view to prefill the machine number and screen version; a
        // stored claim reloads its full details.
        if(claimModel == null){
            loadHistoryMsg(order == null ? "" : order.getOrderno());
        }else{
            loadClaimDetail(order == null ? "" : order.getOrderno());
        }

        claimInBinding.skyCameraLayout.setListener(new IndexClickListener() {

            @Override
            public void onIndexClicked(View view, int index) {
                // Empties the slot and refreshes the binding at once, then asks the server to
                // delete the picture by id; deletePic sends nothing when the order number or id is
                // empty.
                LogUtils.LOGD(TAG, "onIndexClicked index=" + index);
                if (index < pics.size()) {
                    FinishOrderModel.OrderPic pic = pics.get(index);
                    pics.set(index, null);
                    claimInBinding.setUrls(pics);
                    if (pic != null) {
                        deletePic(order,pic.getId());
                    }
                }
            }
        });

        // First bind uses the claim from the arguments; the loads above bind again when their
        // responses arrive.
        bindData();
    }

    /**
     * Claim types skip both questions and always submit as broken plus pre-claim.
     */
    private boolean isClaim(){
        return (type == 0 || type == 4 || type == 5 || type == 6 || type == 7);
    }

    /**
     * Row visibility from type, mIsBroken and mIsClaim. Example: type 3 with broken = yes and
     * claim = no shows the broken row, the claim question and the reason row, and hides the claim
     * section.
     */
    private void initClaim(){
        //选择是否屏幕损坏
        claimInBinding.brokenLl.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        //是否预赔
        claimInBinding.isclaimLl.setVisibility( (mIsBroken == 1 && !isClaim()) ? View.VISIBLE : View.GONE);
        //非预赔原因
        claimInBinding.reasonLl.setVisibility(mIsBroken == 0 || mIsClaim == 1 || mIsBroken == -1 ? View.GONE : View.VISIBLE);
        claimInBinding.claimLl.setVisibility(mIsClaim == 1 ? View.VISIBLE : View.GONE);
    }


    @Override
    public void processDateSet(int year, int monthOfYear, int dayOfMonth) {
        // Builds a Calendar for the picked day. The cycle field gets the year followed by
        // WEEK_OF_YEAR, counted from Monday and not padded, so week 5 adds one digit and week 50
        // adds two.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,year);
        calendar.set(Calendar.MONTH,monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        String date = DateUtil.date2Str(calendar,"yyyy-MM-dd");
        if(mDataType == 0){
            claimInBinding.claimFixdate.setText(date);
        }else{
            claimInBinding.claimCycledate.setText(""+year+calendar.get(Calendar.WEEK_OF_YEAR));
        }
    }

    @Override
    public void onConfirm() {
        dismiss();
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    /**
     * Snapshot of the form for preClaim. A placeholder or missing spinner selection becomes an
     * empty string. fault, faultcode and faultdesc stay unset unless the selected fault is a
     * server CommonModel.
     */
    private ClaimModel getModel(){
        ClaimModel model = new ClaimModel();
        model.ispreclaim = mIsClaim;
        model.isbadscreen = mIsBroken;
        model.orderno = order == null ? "" : order.getOrderno();
        model.sn = claimInBinding.machineSnEt.getText().toString().trim();

        IdNameItem item = (IdNameItem) claimInBinding.reasonSp.getSelectedItem();
        model.reason = (item == null || "请选择".equals(item.getContent())) ? "" : item.getContent();
        //添加故障原因
        model.screenversion = claimInBinding.screenNameEt.getText().toString().trim();
        model.machineversion = claimInBinding.machineNoEt.getText().toString().trim();
        item = (IdNameItem)claimInBinding.originSp.getSelectedItem();
        if(item != null && item instanceof CommonModel){
            CommonModel common = (CommonModel)item;
            model.fault = common.name;
            model.faultcode = common.code;
            model.faultdesc = common.desc;
        }

        item = (IdNameItem)claimInBinding.descSp.getSelectedItem();
        model.agency = (item == null || "请选择".equals(item.getContent())) ? "" : item.getContent();
        //责任方
        item = (IdNameItem)claimInBinding.dutySp.getSelectedItem();
        model.dutyparty = (item == null || "请选择".equals(item.getContent())) ? "" : item.getContent();
        //生产商
        item = (IdNameItem)claimInBinding.factorySp.getSelectedItem();
        model.factory = (item == null || "请选择".equals(item.getContent())) ? "" : item.getContent();
        item = (IdNameItem)claimInBinding.outterSp.getSelectedItem();
        model.screenserver = (item == null || "请选择".equals(item.getContent())) ? "" : item.getContent();
        //客责原因
        item = (IdNameItem)claimInBinding.dutyReasonSp.getSelectedItem();
        model.kzreason = (item == null || "请选择".equals(item.getContent())) ? "" : item.getContent();
        // The repair date is sent as shown, including today's default; the cycle may still be the
        // 0 set by checkSn.
        model.repairdate = claimInBinding.claimFixdate.getText().toString();
        model.cycle = claimInBinding.claimCycledate.getText().toString().trim();
        model.note = claimInBinding.noteEt.getText().toString().trim();
        return model;
    }

    /**
     * JSON array of the pictures to send. A slot is included only if it holds a picture with a
     * non-empty URL and isServer set. Empty slots are skipped rather than sent as null, so the
     * array has 0 to 4 entries and an entry's position does not identify its slot. If building
     * fails with a JSONException, the result is "[]".
     */
    private String getPicsJson(){
        String result = "[]";
        try {
            org.json.JSONArray array = new org.json.JSONArray();
            for(FinishOrderModel.OrderPic pic : pics){
                org.json.JSONObject obj = new org.json.JSONObject();
                if(pic != null && !TextUtils.isEmpty(pic.picurl) && pic.isServer){
                    obj.put("picurl",(Object) pic.picurl);
                    obj.put("picdesc",(Object) pic.picdesc);
                    obj.put("finishlng",(Object) pic.finishlng);
                    obj.put("finishlat",(Object) pic.finishlat);
                    array.put(obj);
                }
            }

            result = array.toString();
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Decides whether the button bar is shown. With no claim, everything is editable. Users whose
     * viewflag is empty or lacks the character 4 may act only at one stage: head users at status
     * 1, check users at status 3. Other users may act at status 0 or with type 0 to 4; for
     * example, status 2 with type 6 hides the buttons.
     */
    private boolean canChange(){
        if(claimModel == null){
            return true;
        }
        if(TextUtils.isEmpty(userModel.viewflag) || !userModel.viewflag.contains("4")){
            if(userModel.isHead()){
                if(claimModel.status == 1){
                    return true;
                }
            }else if(userModel.isCheck()){

                if(claimModel.status == 3){
                    return true;
                }
            }
            return false;
        }
        if(claimModel.status == 0 || type == 0 || type == 1
        || type == 2 || type == 3
        || type == 4){
            return true;
        }

        return false;
    }

    /**
     * Applies mode and labels, hides the button bar when canChange is false, then copies the claim
     * into the form. It runs more than once (in initView and after each load), so it writes the
     * S/N only while that field is empty, keeping a typed or scanned value.
     */
    private void bindData(){
        claimInBinding.setMode(mMode);
        // For review (6) the second button returns the claim; for recheck (7) it spot-checks and
        // shows already sampled when issampling is 1. The cancel button returns the claim and is
        // visible only for 7.
        if(type == 6 || type == 7){
            claimInBinding.btnLayout.commitFinish.setText(type == 6 ? "审核" : "复核");
            if(claimModel != null){
                String text = (type == 6 ? "退回" : "抽检");

                if(claimModel.issampling == 1){
                    text = "已抽检";
                }
                claimInBinding.btnLayout.uploadFinish.setText(text);
            }

            claimInBinding.btnLayout.cancelBtn.setText("退回");
            claimInBinding.btnLayout.cancelBtn.setVisibility(type == 7 ? View.VISIBLE : View.GONE);
        }
        claimInBinding.btnLayout.getRoot().setVisibility(!canChange() ? View.GONE : View.VISIBLE);
        if(claimModel == null){
            return;
        }
        //顶部受理人
        claimInBinding.addNameTv.setText(claimModel.addname);
        // Each spinner is passed to HelpUtils.compareData with its stored value. The fault spinner
        // may still hold the placeholder list here, so getFault repeats that step once the server
        // list arrives.
        HelpUtils.compareData(claimInBinding.reasonSp,claimModel.reason);
        HelpUtils.compareData(claimInBinding.factorySp,claimModel.factory);
        HelpUtils.compareData(claimInBinding.originSp,claimModel.fault);
        HelpUtils.compareData(claimInBinding.descSp,claimModel.agency);
        HelpUtils.compareData(claimInBinding.dutySp,claimModel.dutyparty);
        HelpUtils.compareData(claimInBinding.outterSp,claimModel.screenserver);
        HelpUtils.compareData(claimInBinding.dutyReasonSp,claimModel.kzreason);

        if(TextUtils.isEmpty(claimInBinding.machineSnEt.getText().toString().trim())){
            claimInBinding.machineSnEt.setText(TextUtils.isEmpty(claimModel.sn) ? "" : claimModel.sn);
        }
        claimInBinding.screenNameEt.setText(TextUtils.isEmpty(claimModel.screenversion)? "" : claimModel.screenversion);
        claimInBinding.machineNoEt.setText(TextUtils.isEmpty(claimModel.machineversion)? "" : claimModel.machineversion);

        // Stored dates starting with 0000 are skipped, leaving today's default or the current
        // text.
        if(!TextUtils.isEmpty(claimModel.repairdate) && !claimModel.repairdate.startsWith("0000")){
            claimInBinding.claimFixdate.setText(claimModel.repairdate);
        }
        if(!TextUtils.isEmpty(claimModel.cycle) && !claimModel.cycle.startsWith("0000")){
            claimInBinding.claimCycledate.setText(claimModel.cycle);
        }
        if(!TextUtils.isEmpty(claimModel.note)){
            claimInBinding.noteEt.setText(claimModel.note);
        }

        // The binding first gets the stored list as is; initImageItems then sorts the same
        // pictures into their slots and rebinds pics.
        claimInBinding.setUrls(claimModel.piclist);
        initImageItems();
    }

    /**
     * Needs a non-null claimModel, since even the log line reads its status. True for types 0 to
     * 4, for review (6) of a status 1 claim, and for recheck (7) of a status 3 claim.
     */
    private boolean showCommit(){
        LogUtils.LOGD(TAG,"showCommit type="+type+",claimModel.status="+claimModel.status
            + ",mode=" + mMode);
        return type == 0 || type == 1 || type == 2
                || type == 3 || type == 4
                || ( type == 6 && claimModel.status == 1)
                || (type == 7 && claimModel.status == 3);
    }



    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.search_screen_btn:
                // Sets the order's machine brand before the screen picker opens with that order.
                if(order != null){
                    order.setMachinebrand("创维");
                }
                Common.showLog("这里开启选屏幕的dialog");
                HelpUtils.showDialog(getActivity(), SkyScreenDialog.getInstance(null, 2, order, item -> {
                    mScreenItem = item;
                    claimInBinding.screenNameEt.setText(item.getContent());
                }), "dialog_sky_screen");

                break;
            case R.id.check_sn_btn:
                // A blank or whitespace-only S/N stops here; otherwise the trimmed value is
                // checked with the current factory.
                String sn = claimInBinding.machineSnEt.getText().toString();
                if(TextUtils.isEmpty(sn) || TextUtils.isEmpty(sn.trim())){
                    Toast.makeText(YXGApp.sInstance,"请填写正确的S/N号",Toast.LENGTH_LONG).show();
                    return;
                }
                checkSn(sn.trim());
                break;
            case R.id.commit_finish:
                commitFinish();
                break;
            case R.id.claim_fixdate:
                // Both date fields share one picker; mDataType tells processDateSet which field to
                // write.
                mDataType = 0;
                DatePickerCompat.showDateEditDialog(this,null,0);
                break;
            case R.id.claim_cycledate:
                mDataType = 1;
                DatePickerCompat.showDateEditDialog(this,null,0);
                break;
            case R.id.upload_finish:
                // For review this opens the return dialog with action 7 and second argument 1. For
                // recheck it asks to confirm a spot check unless one was already done. Any other
                // type just closes.
                int currentType = type;
                if(currentType == 6){
                    HelpUtils.showDialog(getActivity(), RefuseClaimDialog.getInstance(""+(type == 6 ? 7 : 8),1,
                            claimModel != null ? claimModel.orderno : "",this),"dialog_refuse_order");
                }else if(currentType == 7){
                    // Type 7 reads claimModel here, so it is expected to open with a stored claim.
                    if(claimModel.issampling == 1){
                        ToastUtils.showLong("该工单已抽检");
                    }else {
                        HelpUtils.showConfirmDialog(getActivity(), "抽检", "确定抽检这台机器吗？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // checkClaim sends nothing and shows nothing when the order has no
                                // number.
                                checkClaim(order);
                                dialogInterface.dismiss();
                            }
                        }, null);
                    }
                }else{
                    dismiss();
                }
                break;
            case R.id.cancel_btn:
                // The cancel button is visible only for type 7, where the action passed is 8.
                HelpUtils.showDialog(getActivity(), RefuseClaimDialog.getInstance(""+(type == 6 ? 7 : 8),1,
                        claimModel != null ? claimModel.orderno : "",this),"dialog_refuse_order");
                break;
        }
    }
    /**
     * Blocks one case only: broken screen, no pre-claim, and no real reason chosen. Example:
     * mIsBroken 1, mIsClaim 0 with the placeholder selected gives false; any other flag
     * combination passes whatever the reason.
     */
    private boolean canCommit(){
        IdNameItem item = (IdNameItem)claimInBinding.reasonSp.getSelectedItem();
        return mIsBroken != 1 || mIsClaim != 0
                || ( item != null && !TextUtils.isEmpty(item.getContent()) && !"请选择".equals(item.getContent()));
    }

    /**
     * Checks run in a fixed order, and each one stops the submit: type 3 not broken with a
     * callback, missing reason, review types, unanswered broken question, S/N length, S/N check.
     */
    private void commitFinish(){
        // An unbroken type 3 screen needs no claim when there is an owner: the callback is told
        // and nothing is sent. Without a callback, the flow continues and posts the non-claim
        // result.
        if(mIsBroken == 0 && type == 3){
            if(callback != null){
                callback.onConfirm();
                return;
            }
        }
        if(!canCommit()){
            Toast.makeText(YXGApp.sInstance,"请选择不预索赔的原因后再提交",Toast.LENGTH_SHORT).show();
            return;
        }
        //统一让坏屏、预索赔
        if(isClaim()){
            mIsBroken = 1;
            mIsClaim = 1;
        }

        int currentType = type;
        // Submit flag: 3 for type 5, 2 for type 4, 1 otherwise.
        String flag = "1";
        if(currentType == 5){
            flag = "3";
        }else if(currentType == 4){
            flag = "2";
        }else if(currentType == 6 || currentType == 7){
            // Review and recheck never reach preClaim. Pass sends checkClaim with action 7 or 8,
            // the note and result 1; fail opens the refuse dialog with second argument 0.
            showConfirmDialog(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    HelpUtils.checkClaim(userModel,claimModel == null ? "" : claimModel.orderno,
                            "" + (type == 6 ? 7 : 8), claimInBinding.noteEt.getText().toString(),
                            "1", ClaimDialog.this);
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    HelpUtils.showDialog(getActivity(), RefuseClaimDialog.getInstance(""+(type == 6 ? 7 : 8),0,
                            claimModel != null ? claimModel.orderno : "",ClaimDialog.this),"dialog_cancel_order");
                }
            });
            return;
        }
        // Only type 3 can still be -1 here, because initView sets every other type to 1.
        if(mIsBroken == -1){
            ToastUtils.showShort("请慎重选择是否屏坏，一旦选择将无法退回");
            return;
        }
        String json = getPicsJson();
        // The S/N length rule and the S/N check apply only to claims. A non-claim submit goes
        // through with any S/N.
        if(!isRightSnLength() && mIsClaim == 1){
            Toast.makeText(YXGApp.sInstance,"屏/玻璃sn号长度不正确",Toast.LENGTH_SHORT).show();
            return;
        }
        if(!isSnCorrect && mIsClaim == 1){
            Toast.makeText(YXGApp.sInstance,"请先校验S/N号",Toast.LENGTH_SHORT).show();
            return;
        }
        // getModel reads the form only now, after isClaim forced both flags, so the posted model
        // carries the forced values.
        Network.getInstance().preClaim(userModel,getModel(),json,flag,new StringCallback(){
            @Override
            public void onRequestStart() {
                // The loading dialog stays up for the whole request.
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG,"preClaim onSuccess result:" + result);
                Base<Object> object = (Base<Object>) Parse.parse(result,new TypeToken<Base>(){}.getType());
                // ret 0 refreshes the order list and detail, notifies the owner or starts the
                // finish flow, then closes. Any other ret shows the server message and keeps the
                // form open for correction.
                if(object.getRet() == 0){
                    HelpUtils.refreshOrder(YXGApp.sInstance, 1000011);
                    HelpUtils.refreshDetail(YXGApp.sInstance);
                    //刷新列表
                    onSuccessCallback();
                    if(mIsBroken == 1 && mIsClaim == 1){

                        Toast.makeText(YXGApp.sInstance,"预索赔提交成功",Toast.LENGTH_SHORT).show();
                    }
                    dismiss();
                }else{
                    Toast.makeText(YXGApp.sInstance,object.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                Toast.makeText(YXGApp.sInstance,"预索赔提交失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * With no owner callback and a known order, a non-claim result (not broken, or not
     * pre-claimed) is written to the order before the finish-order flow starts. Example: mIsBroken
     * 1, mIsClaim 0 gives ispreclaim "2" and isgoodscreen false. A broken, pre-claimed result
     * stops here.
     */
    private void onSuccessCallback(){
        if(this.callback == null){
            if(order == null){
                return;
            }
            if(mIsBroken == 0 || mIsClaim == 0){
                order.ispreclaim = mIsClaim == 1 ? "1" : "2";
                order.isgoodscreen = mIsBroken == 0;
                FinishOrderHelper.startFinishOrder(getActivity(), order);
            }
        }else{
            this.callback.onConfirm();
        }
    }

    /**
     * Pass/fail prompt for review types. A null listener makes its button only dismiss the prompt.
     */
    private void showConfirmDialog(final DialogInterface.OnClickListener confirm,DialogInterface.OnClickListener cancel) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessage("是否审核通过?");
        builder.setTitle("审核结果");
        builder.setPositiveButton("通过", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if(confirm != null){
                    confirm.onClick(dialogInterface,i);
                }else{
                    dialogInterface.dismiss();
                }
            }
        });
        builder.setNegativeButton("不通过", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if(cancel != null){
                    cancel.onClick(dialogInterface,i);
                }else{
                    dialogInterface.dismiss();
                }
            }
        });

        builder.create().show();
    }


    /**
     * Name of the third picture for the current factory. initImageItems also uses it as the key
     * for slot 2, so a stored third picture is matched only when factory has the name it had when
     * the picture was saved.
     */
    private String getLastImageDesc(){
        String result;
        if("腐蚀".equals(factory)){
            result ="腐蚀点图片";
        }else if("修复屏".equals(factory)){
            result = "维修标签图片";
        }else{
            result = "故障图片2";
        }
        LogUtils.LOGD(TAG,"getLastImageDesc result=" + result);
        return result;
    }

    /**
     * Needs claimModel. Each stored picture goes into the slot whose description matches, is
     * marked isServer so getPicsJson sends it again, and is loaded into that slot's view. Pictures
     * with any other description stay out of pics, and a later picture with the same description
     * replaces an earlier one.
     */
    private void initImageItems(){
        if(claimModel.piclist != null && claimModel.piclist.size() > 0){
            ImageView iv = null;
            for(FinishOrderModel.OrderPic pic : claimModel.piclist){
                pic.isServer = true;
                if("S/N图片".equals(pic.picdesc)){
                    iv = claimInBinding.skyCameraLayout.cameraIv1;
                    pics.set(0,pic);
                }else if("故障图片".equals(pic.picdesc)){
                    iv = claimInBinding.skyCameraLayout.cameraIv2;
                    pics.set(1,pic);
                }else if("整机机号".equals(pic.picdesc)){
                    iv = claimInBinding.skyCameraLayout.cameraIv4;
                    pics.set(3,pic);
                }else if(getLastImageDesc().equals(pic.picdesc)){
                    iv = claimInBinding.skyCameraLayout.cameraIv3;
                    pics.set(2, pic);
                }else{
                    iv = null;
                }
                if(iv != null && !TextUtils.isEmpty(pic.picurl)){
                    HelpUtils.showImage(getContext(),order,iv,pic.picurl,mThotoType);
                }
            }

            // Rebinds from pics, replacing the unsorted list that bindData set just before.
            claimInBinding.setUrls(pics);
        }
    }

    /**
     * Shows the new file in the view for slot mThotoType, then uploads it under that slot's
     * description. On success the returned picture fills the slot the callback reports; on failure
     * the slot keeps what it had.
     */
    private void setImage(final String destPath){
        LogUtils.LOGD(TAG,"setImage path=" + destPath);
        ImageView iv = mThotoType == 1 ? claimInBinding.skyCameraLayout.cameraIv2 :
                mThotoType == 2 ? claimInBinding.skyCameraLayout.cameraIv3 :
                    mThotoType == 3 ? claimInBinding.skyCameraLayout.cameraIv4 : claimInBinding.skyCameraLayout.cameraIv1;
        HelpUtils.showImage(getContext(),order,iv,destPath,mThotoType);

        String desc = mThotoType == 1 ? "故障图片" :
                mThotoType == 2 ? getLastImageDesc() :
                        mThotoType == 3 ? "整机机号" : "S/N图片";
        OSSHelper.getInstance(YXGApp.sInstance).uploadPic(destPath,desc,
                order == null ? "" : order.getOrderno(), 6, mThotoType, new OSSHelper.UploadCallback() {
                    @Override
                    public void onUploadSuccess(FinishOrderModel.OrderPic pic, int type) {
                        // The callback's type parameter hides the field of the same name, so this
                        // writes the slot index and leaves the finish type untouched.
                        pics.set(type,pic);
                        claimInBinding.setUrls(pics);
                    }

                    @Override
                    public void onUploadFailed(Object data, int type) {
                        ToastUtils.showShort("图片上传失败，请重新上传");
                    }
                });
    }

    /**
     * mScanType picks the target: 0 writes the S/N field, any other value the machine number
     * field.
     */
    public void setMachineNo(String no){

        if(mScanType == 0){
            claimInBinding.machineSnEt.setText(no);
        }else{
            claimInBinding.machineNoEt.setText(no);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.LOGD(TAG,"onActivityResult resultCode="+resultCode+
                ",data=" + data);
        // Cancelled or failed results are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK) {
            String orderNo = order == null ? "" : order.getOrderno();
            Intent intent = new Intent(getActivity(), CroppeActivity.class);
            intent.putExtra("title", "头像照片");
            switch (requestCode) {
                case 2000:
                    // Camera files are named from the order number, with 0000000 as the fallback
                    // when there is none.
                    String newFilePath = CommonUtils.getOutPicPath(TextUtils.isEmpty(orderNo) ? "0000000" : orderNo, data);
                    LogUtils.LOGD(TAG, "onActivityResult destPath=" + newFilePath);
                    String sourcePath = CameraUtils.getTmpPath();
                    // The scaled copy is written only when a temp capture path exists; setImage
                    // runs in either case with the destination path.
                    if (!TextUtils.isEmpty(sourcePath)) {
                        OrderPicManager.scalePicture(getActivity(), sourcePath, newFilePath, false, null);
                    }
                    setImage(newFilePath);
                    break;
                case 2001:
                    String outPath = CommonUtils.getOutPicPath(orderNo, null);
                    Uri uri = data.getData();
                    // A gallery picture is shown and uploaded only if resizing into the output
                    // path succeeds.
                    if (ImageUtil.resizeImage(uri, outPath)) {
                        setImage(outPath);
                    }
                    break;
                case 3000:
                    String no = data.getStringExtra("SCAN_RESULT");
                    // An empty scan result leaves both fields unchanged.
                    if(!TextUtils.isEmpty(no)){
                        setMachineNo(no);
                    }
                    break;
            }
        }
    }

    /**
     * Spaces are removed before counting. The first factory entry needs 15 characters, the third
     * 13 or 18, the second 20, and the fourth 13 or 14. Example: 14 characters pass for the fourth
     * entry but fail for the first. 腐蚀, 修复屏, the seventh entry and a null factory have no length
     * rule.
     */
    private boolean isRightSnLength(){
        String sn = claimInBinding.machineSnEt.getText().toString().replaceAll(" ", "");
        int length = sn.length();
        if("群创".equals(factory)){
            return length == 15;
        }else if("京东方".equals(factory)){
            return length == 13 || length == 18;
        }else if("华星光电".equals(factory)){
            return length == 20;
        }else if("LG".equals(factory)){
            return length == 13 || length == 14;
        }
        return true;
    }

    /**
     * Selected factory name, or an empty string when nothing or the placeholder text is selected.
     */
    private String getFactory(){
        IdNameItem item = (IdNameItem) claimInBinding.factorySp.getSelectedItem();
        String result = "";
        if(item != null && !"请选择".equals(item.getContent())){
            result = item.getContent();
        }
        LogUtils.LOGD(TAG,"getFactory result =" + result);
        return result;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // In mode 2 the host activity closes together with the dialog, as long as it is still
        // attached.
        if(mMode == 2 && getActivity() != null){
            getActivity().finish();
        }
    }

    /**
     * Sends the S/N with the current factory. The cycle value and the check result arrive
     * asynchronously through the callback.
     */
    private void checkSn(String sn) {
        Network.getInstance().checkSn(userModel, order == null ? "" : order.getOrderno(), sn, factory,
                new StringCallback() {
                    @Override
                    public void onRequestStart() {
                        super.onRequestStart();
                        // Each request first resets the check, which stays true only for 腐蚀 and
                        // 修复屏. The cycle field is reset to 0 unless the factory is the second
                        // entry, whose cycle is picked by hand.
                        isSnCorrect = "腐蚀".equals(factory) || "修复屏".equals(factory);
                        if(!"华星光电".equals(factory)){
                            claimInBinding.claimCycledate.setText("0");
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        LogUtils.LOGD(TAG,"checkSn onSuccess result=" + result);
                        Base<String> object = (Base<String>) Parse.parse(result,new TypeToken<Base<String>>(){}.getType());
                        if(object.getRet() == 0){
                            String recycle = object.getElement();
                            LogUtils.LOGD(TAG,"recycle=" + recycle);
                            // The server's cycle is shown only for factories other than the second
                            // entry; an empty value leaves the 0 set at request start.
                            if(!TextUtils.isEmpty(recycle) && !"华星光电".equals(factory)){
                                claimInBinding.claimCycledate.setText(recycle);
                                claimInBinding.claimCycleLl.setVisibility(View.VISIBLE);
                            }
                            // Any ret 0 marks the S/N as correct; a non-zero ret leaves the value
                            // set at request start and shows the server message.
                            isSnCorrect = true;
                            if(claimModel == null){
                                Toast.makeText(YXGApp.sInstance,"该S/N号可用",Toast.LENGTH_LONG).show();
                            }
                        }else{
                            Toast.makeText(YXGApp.sInstance, object.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        Toast.makeText(YXGApp.sInstance,"网络不给力！",Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The parameter hides the field, so the request uses the factory passed in. On ret 0 the fault
     * spinner gets the server's CommonModel list, and a stored claim's fault is passed to
     * compareData again.
     */
    private void getFault(String factory) {
        StringCallback callback = new StringCallback() {

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG,"preclaimfault onSuccess result=" + result);
                Base<List<CommonModel>> object = (Base<List<CommonModel>>)Parse.parse(result,new TypeToken<Base<List<CommonModel>>>(){}.getType());
                if(object.getRet() == 0){
                    claimInBinding.originSp.setAdapter(new BaseListAddapter(object.getElement(),getContext()));
                    if(claimModel != null && !TextUtils.isEmpty(claimModel.fault)){
                        HelpUtils.compareData(claimInBinding.originSp,claimModel.fault);
                    }
                }else{
                    Toast.makeText(YXGApp.sInstance,object.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                Toast.makeText(YXGApp.sInstance,"网络不给力！",Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().getPreclaimfault(userModel,order == null ? "" : order.getOrderno(),factory,callback);
    }

    /**
     * Server-side delete of a removed picture. Success is ignored and failure only shows a toast,
     * so the slot stays empty locally either way.
     */
    private void deletePic(OrderModel order, String picId) {
        String orderId = (order == null ? "" : order.getOrderno());
        if(TextUtils.isEmpty(orderId) || TextUtils.isEmpty(picId)){
            return;
        }
        StringCallback callback = new StringCallback() {

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                Toast.makeText(YXGApp.sInstance,"网络不给力！",Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().deletePic(userModel,orderId,picId,callback);
    }

    /**
     * Spot check for recheck. Without an order number it returns without a request or a message.
     */
    private void checkClaim(OrderModel order) {
        String orderNo = (order == null ? "" : order.getOrderno());
        if(TextUtils.isEmpty(orderNo)){
            return;
        }
        StringCallback callback = new StringCallback() {

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG,"checkClaim onSuccess result=" + result);
                Base<Object> object = (Base<Object>)Parse.parse(result,new TypeToken<Base>(){}.getType());
                if(object.getRet() == 0){
                    Toast.makeText(YXGApp.sInstance,"抽检成功",Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(YXGApp.sInstance,object.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                Toast.makeText(YXGApp.sInstance,"网络不给力！",Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().checkClaim(userModel,orderNo,callback);
    }

    /**
     * Loads the agency list that replaces the local one in descSp, then gives a stored claim's
     * agency to compareData.
     */
    private void getAgency() {
        StringCallback callback = new StringCallback() {

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG,"preclaimagency onSuccess result=" + result);
                Base<List<CommonModel>> object = (Base<List<CommonModel>>)Parse.parse(result,new TypeToken<Base<List<CommonModel>>>(){}.getType());
                if(object.getRet() == 0){
                    claimInBinding.descSp.setAdapter(new BaseListAddapter(object.getElement(),getContext()));
                    if(claimModel != null && !TextUtils.isEmpty(claimModel.agency)){
                        HelpUtils.compareData(claimInBinding.descSp,claimModel.agency);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                Toast.makeText(YXGApp.sInstance,"网络不给力！",Toast.LENGTH_SHORT).show();
            }
        };
        int currentType = type;
        // Action 7 for review, 8 for recheck and 4 otherwise, the same 7/8 pairing the review
        // buttons use.
        String value = "" + (currentType == 6 ? 7 : currentType == 7 ? 8 : 4);
        Network.getInstance().getClaimagency(userModel,order == null ? "" : order.getOrderno(),value,callback);
    }

    /**
     * Screen-server list from the getoutter action. A non-zero ret leaves the spinner as it was.
     */
    private void getOutter() {
        StringCallback iCallback = new StringCallback() {
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                Toast.makeText(YXGApp.sInstance,"获取修屏服务商失败："+errorMsg, Toast.LENGTH_SHORT).show();
                Log.d(TAG, "getOutter onFailure result=" + errorMsg +",errorNo=" + statusCode );
            }
            @Override
            public void onSuccess(String result) {
                Base<List<UserModel>> object =
                        (Base<List<UserModel>>) Parse.parse(result, new TypeToken<Base<List<UserModel>>>() {
                        }.getType());
                if (object.getRet() == 0) {
                    claimInBinding.outterSp.setAdapter(new BaseListAddapter(
                            object.getElement(), getContext()));
                }
            }
        };
        Network.getInstance().withOrderNo(userModel, order == null ? "" : order.getOrderno(), "getoutter", iCallback);

    }

    /**
     * Customer-duty reasons from the getkzreason action; the row showing them appears only when
     * duty position 2 is chosen.
     */
    private void getDutyReason() {
        StringCallback iCallback = new StringCallback() {
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                Toast.makeText(YXGApp.sInstance,"获取修屏服务商失败："+errorMsg, Toast.LENGTH_SHORT).show();
                Log.d(TAG, "getOutter onFailure result=" + errorMsg +",errorNo=" + statusCode );
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG,"getkzreason onSuccess result = " +result);
                Base<List<CommonModel>> object =
                        (Base<List<CommonModel>>) Parse.parse(result, new TypeToken<Base<List<CommonModel>>>() {
                        }.getType());
                if (object.getRet() == 0) {
                    claimInBinding.dutyReasonSp.setAdapter(new BaseListAddapter(
                            object.getElement(), getContext()));
                }
            }
        };

        Network.getInstance().withOrderNo(userModel, order == null ? "" : order.getOrderno(), "getkzreason", iCallback);
    }


    /**
     * Order numbers shorter than 4 characters are not requested, and any open loading dialog is
     * closed instead. On ret 0 the response replaces claimModel and bindData runs again; a failure
     * keeps the current claim without a message.
     */
    private void loadClaimDetail(String orderId) {
        if(TextUtils.isEmpty(orderId) || orderId.length() < 4){
            if(mDialog != null && mDialog.isShowing()){
                mDialog.dismiss();
            }
            return;
        }
        StringCallback callback = new StringCallback(){

            @Override
            public void onRequestStart() {
                super.onRequestStart();
                if(mDialog != null){
                    mDialog.show();
                }
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                if(mDialog != null){
                    mDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG,"loadClaimDetail onSuccess result=" + result);
                Base<ClaimModel> base = (Base<ClaimModel>) Parse.parse(result,new TypeToken<Base<ClaimModel>>(){}.getType());
                if(base.getRet() == 0){
                    claimModel = base.getElement();
                    bindData();
                    if(claimModel != null && TextUtils.isEmpty(claimModel.sn)){
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {

            }
        };
        Network.getInstance().getClaimInfo(userModel,orderId,callback);
    }

    /**
     * Loads the order view for a new claim and fills fields through bindView. Order numbers
     * shorter than 4 characters are skipped in the same way as in loadClaimDetail.
     */
    private void loadHistoryMsg(String orderId) {
        if(TextUtils.isEmpty(orderId) || orderId.length() < 4){
            if(mDialog != null && mDialog.isShowing()){
                mDialog.dismiss();
            }
            return;
        }
        StringCallback callback = new StringCallback(){

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                // Rebinds after the request whenever a claim is present, whether the request
                // succeeded or failed.
                if(claimModel != null){
                    bindData();
                    return;
                }
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG,"skyOrderView onSuccess result=" + result);
                Base<OrderModel> base = (Base<OrderModel>) Parse.parse(result,new TypeToken<Base<OrderModel>>(){}.getType());
                if (base.getRet() == 0) {
                    bindView(base.getElement());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {

            }
        };
        Network.getInstance().skyOrderView(userModel,orderId,callback);
    }

    /**
     * The order's S/N goes into the machine number field, not the screen S/N field. The screen
     * version is always overwritten, with an empty string when missing.
     */
    private void bindView(OrderModel orderModel) {
        if(orderModel == null){
            return;
        }
        if(!TextUtils.isEmpty(orderModel.getSn())){
            claimInBinding.machineNoEt.setText(orderModel.getSn());
        }
        claimInBinding.screenNameEt.setText(TextUtils.isEmpty(orderModel.screenversion) ? "" : orderModel.screenversion);
    }


    /**
     * Records which field the scan fills, then starts the scanner with request 3000, which
     * onActivityResult handles.
     */
    private class ScanListener implements View.OnClickListener{
        private int type = 0;

        public ScanListener(int type){
            this.type = type;
        }

        @Override
        public void onClick(View view) {
            mScanType = type;
            startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class),3000);
        }
    }
    /**
     * Stores the slot, then offers camera, gallery or cancel. Gallery uses request 2001, and the
     * third choice does nothing.
     */
    private class PhotoClickListener implements View.OnClickListener{
        private int type = 0;
        public PhotoClickListener(int type){
            this.type = type;
        }
        @Override
        public void onClick(View view) {
            mThotoType = type;
            LogUtils.LOGD(TAG,"PhotoClickListener type=" + type);
            SelectDialogHelper.showPicSelect(getActivity(), new String[]{"拍照", "相册", "取消"}, (item, which) -> {
                if (which == 0) {
                    String orderNo = (order == null ? "" : order.getOrderno());
                    // The camera helper receives this fragment, so the capture result comes back
                    // to onActivityResult; the file name uses the order number or the 0000000
                    // fallback.
                    CameraUtils.goCamare(ClaimDialog.this,
                            TextUtils.isEmpty(orderNo) ? "0000000" : orderNo);
                } else if (which == 1) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                    startActivityForResult(intent, 2001);
                }
            });
        }
    }
}
