/*
 * Drives a form that creates either a tow-repair or a parts-removal repair record for a work
 * order, with the mode picked by a type code from arguments or saved state. Radio-group listeners
 * keep the form's choices in integer fields. Machine data comes from a scanned or typed serial
 * number that the server resolves to a machine model, and three required photos fill fixed slots
 * in a list. On save, getmMchineModel gathers everything into a SkyTrackModel and commitRequest
 * posts it, resending with isServer set if the server answers code 2 and the user confirms. In
 * new-entry mode the form loads from a local draft or the order history, in edit mode from the
 * server, and onDestroy writes the form back as a draft.
 */
package com.cyvoro.worker.ui.fragment;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.BaseListAddapter.IdNameItem;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.FragmentSkyTrackBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.SkyTrackModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CroppeActivity;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.widget.dialog.MachineDialog;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;
import com.cyvoro.worker.widget.dialog.SkyScreenDialog;

import draft.cache.store.DraftStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 描述:拖机/拆件维修的Fragment
 */
public class SkyTrackFragment extends BaseFragment
        implements View.OnClickListener, FragmentModel, DatePickerCompat.OnDateSetListener {

    private static final String TAG = LogUtils.makeLogTag(SkyTrackFragment.class);

    /**
     * Mode codes. Tracker mode hides the parts-name row. Dismantle mode hides the out-of-warranty
     * option, the "no mail" option and the tow-reason row. The code also picks the title and the
     * texts of the toasts.
     */
    public static final int FRAGMENT_TYPE_TRACKER = 10000;
    public static final int FRAGMENT_TYPE_DISMANTLE = 10001;

    /**
     * Record loaded from arguments, saved state or getOrderInfo. getmMchineModel writes the form
     * into this same object when it is non-null, so fields the form does not touch keep their
     * loaded values.
     */
    private SkyTrackModel mTrackModel;
    //机器信息
    private MachineTypeModel mMchineModel;

    /**
     * Movement list from the last serial lookup that matched the order's type. It is cleared and
     * refilled on each match and backs the machineCoreSp adapter.
     */
    private List<IdNameItem> machineModels = new ArrayList<>();

    //内修外修
    private int mInnerFix = 1;

    //是否返工
    private int mIsWork = 0;

    //是否寄件
    private int mIsMail = 1;

    //保修内保外保
    private int mGuarantee = 1;

    //拖机页面
    private int mType = FRAGMENT_TYPE_TRACKER;

    //选择照片
    private int mThotoType = 0;

    //扫描类型,0.机号 1.物流单号
    private int mScanType = 0;

    //拆件素材屏幕的类型,1.素材 2.屏
    private int mSearchType = 1;

    //  列表滚动位置
    private int scrollPosition = 0;

    /**
     * When false, the inner-repair radios are locked to "no" and mInnerFix is forced to 0, which
     * removes the photo and mail requirements on save.
     */
    private boolean canInner = true;

    /**
     * Stays null until initView succeeds. Both bindView overloads return early while it is null,
     * because their network callbacks may arrive before the view exists.
     */
    private FragmentSkyTrackBinding trackBinding;


    /**
     * 照片列表
     */
    private List<FinishOrderModel.OrderPic> pics = new ArrayList<>();

    //是否已拍照
    private boolean firstPic = false;
    /**
     * Set by setImage for slots 0, 1 and 2 respectively. canCommit needs all three when an inner
     * repair on an outside order is being filed.
     */
    private boolean secondPic = false;
    private boolean thirdPic = false;

    //素材和屏的信息
    private IdNameItem mMaterialItem;

    /**
     * Screen part chosen in the search dialog. Its a_number is copied into screenno only when the
     * item is a SkyClassModel. Otherwise the record keeps whatever screenno it already had.
     */
    private IdNameItem mScreenItem;

    /**
     * 图片管理类
     */
    private OrderPicManager mPicManager;


    /**
     * Saved state takes precedence over arguments. isInner defaults to true when read from
     * arguments and to the current field value when read from saved state. Only the saved-state
     * branch forces mInnerFix to 0 here; the arguments branch relies on initInner doing it later.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_sky_track;
        if (savedInstanceState != null) {
            mType = savedInstanceState.getInt("fragment_type");
            mThotoType = savedInstanceState.getInt("photoType");
            scrollPosition = savedInstanceState.getInt("position");
            canInner = savedInstanceState.getBoolean("isInner", canInner);
            if (!canInner) {
                mInnerFix = 0;
            }
            mTrackModel = (SkyTrackModel) savedInstanceState.getSerializable("trackmodel");
        } else if (getArguments() != null) {
            mType = getArguments().getInt("fragment_type");
            canInner = getArguments().getBoolean("isInner", true);
            mTrackModel = (SkyTrackModel) getArguments().getSerializable("trackmodel");
        }
        super.onCreate(savedInstanceState);
        mPicManager = OrderPicManager.getInstance();
    }

    /**
     * The keys written here must match those read in onCreate. The photo slot index is kept so
     * that a camera result delivered after the fragment is recreated still lands in the right
     * slot.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putInt("photoType", mThotoType);
        savedInstanceState.putInt("fragment_type", mType);
        savedInstanceState.putInt("position", scrollPosition);
        savedInstanceState.putBoolean("isInner", canInner);
        savedInstanceState.putSerializable("trackmodel", mTrackModel);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Wires every control, sets the mode-specific visibility, then loads the initial data: a draft
     * or order history when mMode is 0, otherwise the saved record from the server.
     */
    @Override
    protected void initView(View rootView) {
        // The list is pre-filled with three nulls so that pics.set(index) works for slots 0 to 2.
        // List.set on an empty list would throw IndexOutOfBoundsException.
        pics.clear();
        for (int i = 0; i < 3; i++) {
            pics.add(null);
        }

        // The form cannot work without this binding type, so the host activity is closed instead.
        if (dataBinding instanceof FragmentSkyTrackBinding) {
            trackBinding = (FragmentSkyTrackBinding) dataBinding;
        } else {
            getActivity().finish();
            return;
        }

        trackBinding.setIsTrack(mType == FRAGMENT_TYPE_TRACKER);
        trackBinding.setOrder(order);
        trackBinding.setMode(mMode);
        trackBinding.setIsInner(order != null && order.isInner());

        //动画
        LayoutTransition transition = new LayoutTransition();
        // One transition is shared by both containers, so the visibility changes below are
        // animated.
        trackBinding.skyTrackLl.setLayoutTransition(transition);
        trackBinding.innerFixLayout.setLayoutTransition(transition);

        trackBinding.machineNoEt.setText("");
        // Send, Done, or an Enter key-down on the serial field starts a machine lookup without the
        // dialog. Returning false leaves the event unconsumed, so default IME handling still runs.
        trackBinding.machineNoEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                    && KeyEvent.ACTION_DOWN == event.getAction())) {
                mScanType = 0;
                setMachineNo(trackBinding.machineNoEt.getText().toString());
            }
            return false;
        });

        trackBinding.saveBtn.setOnClickListener(this);
        trackBinding.saveBtn.setBackground(HelpUtils.getBgDrawable(1));

        trackBinding.machineDateEt.setOnClickListener(this);

        trackBinding.machineNameEt.setOnClickListener(this);

        //扫描条码
        trackBinding.saomaIv.setOnClickListener(new ScanListener(0));

        // The inner-repair details show only when "inner yes" is checked and the order itself is
        // not inner. This line dereferences order, so order must be non-null by the time initView
        // runs.
        trackBinding.innerFixLayout.setVisibility(
                (trackBinding.fixInnerGroup.getCheckedRadioButtonId() == trackBinding.innerYes.getId()
                        && !order.isInner()) ? View.VISIBLE : View.GONE);

        trackBinding.fixInnerGroup.setOnCheckedChangeListener((group, checkedId) -> {
            mInnerFix = checkedId == trackBinding.innerYes.getId() ? 1 : 0;
            // Re-evaluated on every change so the details row follows the radio choice.
            trackBinding.innerFixLayout.setVisibility((mInnerFix == 1 && !order.isInner()) ? View.VISIBLE : View.GONE);
        });

        //物流选项监听
        trackBinding.trackTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // 1 means mail, 2 means no mail, and any other button means 3. Only 1 reveals the
            // tracking number and company fields, and only 1 makes them required on save.
            if (checkedId == trackBinding.mailYes.getId()) {
                mIsMail = 1;
            } else if (checkedId == trackBinding.mailNo.getId()) {
                mIsMail = 2;
            } else {
                mIsMail = 3;
            }
            trackBinding.mailLayout.setVisibility(mIsMail == 1 ? View.VISIBLE : View.GONE);
        });

        // 1 for the in-warranty button, 2 for any other. getmMchineModel sends the value as a
        // string such as "1".
        trackBinding.fixTypeGroup.setOnCheckedChangeListener((group, checkedId) -> mGuarantee = checkedId == trackBinding.insuranceIn.getId() ? 1 : 2);

        // 1 when "rework yes" is checked, else 0. It is sent as isreturnrepair.
        trackBinding.reworkGroup.setOnCheckedChangeListener((group, checkedId) -> mIsWork = checkedId == trackBinding.reworkYes.getId() ? 1 : 0);

        //点击事件，选择照片来源
        trackBinding.skyCameraLayout.photoTv1.setOnClickListener(new PhotoClickListener(0));
        // Each index equals a slot in pics and is the value setImage later reads from mThotoType.
        trackBinding.skyCameraLayout.photoTv2.setOnClickListener(new PhotoClickListener(1));
        trackBinding.skyCameraLayout.photoTv3.setOnClickListener(new PhotoClickListener(2));

        // These captions use the same descriptions setImage stores as picdesc for slots 0, 1 and
        // 2.
        trackBinding.skyCameraLayout.cameraMark1.setText("机号照片\n(必填)");
        trackBinding.skyCameraLayout.cameraMark2.setText("故障照片\n(必填)");
        trackBinding.skyCameraLayout.cameraMark3.setText("凭证照片\n(必填)");

        // The screen-part row appears only when HelpUtils.isTv accepts the order's machine type.
        if (HelpUtils.isTv(order.getMachinetype())) {
            trackBinding.screenLl.setVisibility(View.VISIBLE);
        } else {
            trackBinding.screenLl.setVisibility(View.GONE);
        }

        //点击搜索素材
        trackBinding.searchScreenBtn.setOnClickListener(new SearchClickListener(2));
        // 2 searches screens and 1 searches materials. The value becomes mSearchType, which
        // onSelectedStub reads to decide which field receives the choice.
        trackBinding.searchMaterialBtn.setOnClickListener(new SearchClickListener(1));
        //点击扫描物流单号
        trackBinding.scanMailIv.setOnClickListener(new ScanListener(1));


        LogUtils.LOGD(TAG, "initView scrollPosition=" + scrollPosition);

        //改变编辑的状态
        if (mType == FRAGMENT_TYPE_TRACKER) {
            // Tracker mode hides the parts-name row and labels the delivery choice as a tow
            // method.
            trackBinding.partsNameLl.setVisibility(View.GONE);
            trackBinding.trackMarkTv.setText("拖机方式:");
        } else {
            // Dismantle mode drops the out-of-warranty option, the "no mail" option and the tow
            // reason, so trailerreason is never filled in this mode.
            trackBinding.insuranceOutLl.setVisibility(View.GONE);
            trackBinding.trackMarkTv.setText("送修方式:");
            trackBinding.mailNone.setVisibility(View.GONE);
            trackBinding.trailerReasonLl.setVisibility(View.GONE);
        }

        // The fixed tow reasons. getmMchineModel sends the selected item's content text, not its
        // id.
        List<IdNameItem> reson = new ArrayList<>();
        reson.add(new IdNameItem("0", "屏坏", false));
        reson.add(new IdNameItem("1", "碎屏", false));
        reson.add(new IdNameItem("2", "软故障", false));

        trackBinding.trailerReasonSp.setAdapter(new BaseListAddapter(reson, getContext()));

        // Asynchronous. The company auto-complete list is attached only when the server replies
        // with code 0.
        getLogistics();

        // Applies the canInner lock and syncs the radio group with mInnerFix.
        initInner();

        // Clearing a slot updates the local list and the binding at once. The server delete is
        // attempted only when the slot held a picture, and deletePic skips it unless both the
        // order number and the picture id are non-empty.
        trackBinding.skyCameraLayout.setListener(new IndexClickListener() {
            @Override
            public void onIndexClicked(View view, int index) {
                LogUtils.LOGD(TAG, "onIndexClicked index=" + index);
                if (index < pics.size()) {
                    FinishOrderModel.OrderPic orderPic = pics.get(index);
                    pics.set(index, null);
                    trackBinding.setUrls(pics);
                    if (orderPic != null) {
                        deletePic(order, orderPic.getId());
                    }
                }
            }
        });

        // 新增模式先读取本地草稿
        if (mMode == 0) {
            // The draft key joins the order number with the title string from getTitle. onDestroy
            // saves under the same key, so a draft reloads only in the same mode for the same
            // order.
            SkyTrackModel temp = DraftStore.bind(this).load(order.getOrderno() + getTitle().getTitleStr(), SkyTrackModel.class);
            if (temp == null) {
                // With no draft, the fields are seeded from the order's history on the server.
                loadHistoryMsg(order.getOrderno());
            } else {
                bindView(temp);
            }
        } else {
            // Edit mode reloads the stored record, which needs mTrackModel to carry an order
            // number.
            getOrderInfo();
        }
    }

    /**
     * Fire-and-forget request. Success is ignored, and failure only shows a toast through the
     * application context, so the toast does not depend on the fragment still being attached.
     */
    private void deletePic(OrderModel order, String id) {
        String orderno = order == null ? "" : order.getOrderno();
        if (!TextUtils.isEmpty(orderno) && !TextUtils.isEmpty(id)) {
            StringCallback callback = new StringCallback() {
                @Override
                public void onSuccess(String result) {
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
                }
            };
            Network.getInstance().deletePic(userModel, orderno, id, callback);
        }
    }

    /**
     * Does nothing unless mTrackModel has an order number. A reply with code 0 and a body replaces
     * mTrackModel and binds it when the fragment is not detached. Any other reply shows the server
     * message.
     */
    private void getOrderInfo() {
        if (mTrackModel != null && !TextUtils.isEmpty(mTrackModel.orderno)) {
            Network.getInstance().getOrderInfo(userModel.getToken(), userModel.getUserid(), mTrackModel.orderno, new StringCallback() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.LOGD(TAG, "getOrderInfo onSuccess result=" + result);
                    Base<SkyTrackModel> base = Parse.parse(result, new TypeToken<Base<SkyTrackModel>>() {
                    }.getType());
                    if (base.getRet() == 0 && base.getElement() != null) {
                        mTrackModel = base.getElement();
                        if (!isDetached()) {
                            bindView(mTrackModel);
                        }
                    } else {
                        Toast.makeText(getContext(), "获取信息失败,失败原因: " + base.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    Log.e(TAG, "getOrderInfo onFailure errorNo = " + errorNo + ",strMsg=" + strMsg);
                    Toast.makeText(getContext(), R.string.request_failed, Toast.LENGTH_SHORT).show();
                }

            });
        }
    }

    /**
     * With canInner false, both radios are locked on "no" and mInnerFix is forced to 0. The last
     * step checks child 1 when mInnerFix is 0 and child 0 otherwise, so the group's children must
     * be ordered yes, then no. Checking a different button fires the change listener, which
     * recomputes mInnerFix and the details visibility.
     */
    private void initInner() {
        LogUtils.LOGD(TAG, "canInner=" + canInner);
        if (!canInner) {
            trackBinding.innerNo.setChecked(true);
            trackBinding.innerYes.setEnabled(false);
            trackBinding.innerNo.setEnabled(false);
            mInnerFix = 0;
            trackBinding.innerFixLayout.setVisibility(View.GONE);
        }
        int index = (mInnerFix == 0) ? 1 : 0;
        trackBinding.fixInnerGroup.check(trackBinding.fixInnerGroup.getChildAt(index).getId());
    }


    /**
     * Receives the choice from the search dialog. mSearchType 1 stores it as the material,
     * anything else as the screen, and the item's content fills the matching text field.
     */
    private void onSelectedStub(IdNameItem item) {
        LogUtils.LOGD(TAG, "onSelectedStub :" + item);
        if (mSearchType == 1) {
            mMaterialItem = item;
            trackBinding.materialNameEt.setText(item.getContent());
        } else {
            mScreenItem = item;
            trackBinding.screenNameEt.setText(item.getContent());
        }
    }

    /**
     * Besides setting the top bar, the title is part of the draft key. Changing these strings
     * therefore stops earlier drafts from loading.
     */
    @Override
    public TopBarActionModel getTitle() {
        String title = getString(R.string.app_name);
        if (mType == FRAGMENT_TYPE_TRACKER) {
            title = "拖机维修";
        } else if (mType == FRAGMENT_TYPE_DISMANTLE) {
            title = "拆件维修";
        }
        return new TopBarActionModel("", title, 0);
    }

    /**
     * Builds the submission from the form. With no machine model, the brand falls back to the
     * order's brand and the type and version are sent empty. The integer choices become strings,
     * for example mIsMail 2 becomes "2". piclist refers to the live pics list, not a copy.
     * isServer is reset to false so that a first submit never carries the confirmation flag set
     * after a code-2 reply.
     */
    private SkyTrackModel getmMchineModel() {
        SkyTrackModel model = mTrackModel == null ? new SkyTrackModel() : mTrackModel;
        model.orderno = order.getOrderno();
        model.machinebrand = mMchineModel == null ? order.getMachinebrand() : mMchineModel.brand;
        model.machinetype = mMchineModel == null ? "" : mMchineModel.type;
        model.machineversion = mMchineModel == null ? "" : mMchineModel.version;
        IdNameItem movement = (IdNameItem) trackBinding.machineCoreSp.getSelectedItem();
        model.machinemovement = movement == null ? "" : movement.getContent();
        model.machinemadedate = trackBinding.machineDateEt.getText().toString();
        model.screenversion = trackBinding.screenNameEt.getText().toString();
        model.materialversion = trackBinding.materialNameEt.getText().toString();
        // The part numbers are taken only from dialog selections of type SkyClassModel. An earlier
        // value on the reused record stays otherwise.
        if (mScreenItem != null && mScreenItem instanceof SkyClassModel) {
            model.screenno = ((SkyClassModel) mScreenItem).a_number;
        }
        if (mMaterialItem != null && mMaterialItem instanceof SkyClassModel) {
            model.materialno = ((SkyClassModel) mMaterialItem).a_number;
        }
        model.guarantee = mGuarantee + "";
        model.isinnerrepair = mInnerFix + "";
        model.isreturnrepair = mIsWork + "";
        model.trailertype = mIsMail + "";
        // The tow reason is read only in tracker mode, where its row is visible.
        if (mType == FRAGMENT_TYPE_TRACKER) {
            IdNameItem reason = (IdNameItem) trackBinding.trailerReasonSp.getSelectedItem();
            model.trailerreason = reason == null ? "" : reason.getContent();
        }
        model.trackno = trackBinding.mailNoEt.getText().toString();
        model.trackcompany = trackBinding.mailCompanyEt.getText().toString();
        model.note = trackBinding.noteEt.getText().toString();
        model.sn = trackBinding.machineNoEt.getText().toString();
        // Both fields show the one price: an outside price typed in is sent, else the cashed amount.
        model.price = trackBinding.outPriceEt.getText().toString();
        if (TextUtils.isEmpty(model.price)) {
            model.price = trackBinding.cashedEt.getText().toString();
        }
        // helpprice comes from the cashing field, kept separate from the price chosen just above.
        model.helpprice = trackBinding.cashingEt.getText().toString();
        model.piclist = pics;
        model.isServer = false;
        return model;
    }

    /**
     * monthOfYear goes straight into Calendar.MONTH, which counts from 0. Only year, month and day
     * reach the yyyy-MM-dd text, so the time fields Calendar.getInstance fills are ignored.
     */
    @Override
    public void processDateSet(int year, int monthOfYear, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, monthOfYear);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        trackBinding.machineDateEt.setText(DateUtil.date2Str(c, "yyyy-MM-dd"));
    }

    /**
     * The current order number is stamped onto the existing machine model before it is passed in,
     * and the typed name seeds the dialog. A selection replaces mMchineModel, sets the name field
     * and reloads the movement spinner for the chosen version.
     */
    private void showMachineDialog() {
        if (mMchineModel != null && order != null) {
            mMchineModel.orderno = order.getOrderno();
        }
        HelpUtils.showMachineDialog(getActivity(), mMchineModel, order == null ? null : order.getOrderno(),
                trackBinding.machineNameEt.getText().toString(), new MachineDialog.CallBackInterface() {
                    @Override
                    public void onSelected(MachineTypeModel item) {
                        mMchineModel = item;
                        String content = item.getContent();
                        trackBinding.machineNameEt.setText(content);
                        HelpUtils.getChips(getContext(), item.version, trackBinding.machineCoreSp);
                    }
                });
    }


    /**
     * Saving first requires the photos, through canCommit. For an outside order with mail chosen
     * and inner repair chosen, it then requires a trimmed tracking number and company. For
     * example, an outside order with mIsMail 1, mInnerFix 1 and a blank tracking number only shows
     * a toast. Tapping an empty machine name looks the serial up first and opens the dialog
     * afterwards; a filled name opens the dialog directly.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_btn:
                if (!canCommit()) {
                    Toast.makeText(YXGApp.sInstance, "请拍照后再提交", Toast.LENGTH_SHORT).show();
                } else {
                    if (!order.isInner() && mIsMail == 1 && mInnerFix == 1
                            && (TextUtils.isEmpty(trackBinding.mailNoEt.getText().toString().trim())
                            || TextUtils.isEmpty(trackBinding.mailCompanyEt.getText().toString().trim()))) {
                        ToastUtils.showShort("请输入物流单号和物流公司后再提交");
                    } else {
                        commitRequest(getmMchineModel());
                    }
                }
                break;
            case R.id.machine_date_et:
                // The selected date comes back through processDateSet.
                DatePickerCompat.showDateEditDialog(this, null, 2);
                break;
            case R.id.machine_name_et:
                if (TextUtils.isEmpty(trackBinding.machineNameEt.getText().toString())) {
                    mScanType = 0;
                    setMachineNo(trackBinding.machineNoEt.getText().toString(), true);
                } else {
                    showMachineDialog();
                }
                break;
        }
    }

    /**
     * Posts the record with the mode and the order's inner flag. The progress dialog shows on
     * request start and is dismissed on finish. Code 0 refreshes the detail and order lists and
     * closes the activity. Code 2 shows the server's message, and confirming resends the same
     * model with isServer true, so each further code 2 asks again. Any other code shows the
     * message and keeps the form open.
     */
    private void commitRequest(SkyTrackModel model) {
        Network.getInstance().addSkyTrack(userModel, mType, model,
                order.isInner(), new StringCallback() {
                    @Override
                    public void onRequestStart() {
                        if (mDialog != null) {
                            mDialog.setMessage("正在创建"
                                    + (mType == FRAGMENT_TYPE_TRACKER ? "拖机" : "拆件维修") + "单");
                            mDialog.show();
                        }
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        Toast.makeText(YXGApp.sInstance, "创建" + (mType == FRAGMENT_TYPE_TRACKER ? "拖机" : "拆件维修") + "单失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String result) {
                        LogUtils.LOGD(TAG, "addSkyTrack onSuccess result=" + result);
                        Base base = Parse.parse(result, new TypeToken<Base>() {
                        }.getType());
                        if (base.getRet() == 0) {
                            Toast.makeText(YXGApp.sInstance, "创建" + (mType == FRAGMENT_TYPE_TRACKER ? "拖机" : "拆件维修") + "单成功", Toast.LENGTH_SHORT).show();
                            HelpUtils.refreshDetail(YXGApp.sInstance);
                            HelpUtils.refreshOrder(YXGApp.sInstance, 2);
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        } else if (base.getRet() == 2) {
                            showAlert(base.getMsg(), new CCInterface() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onConfirm() {
                                    model.isServer = true;
                                    commitRequest(model);
                                }
                            });
                        } else {
                            Toast.makeText(YXGApp.sInstance, "创建" + (mType == FRAGMENT_TYPE_TRACKER ? "拖机" : "拆件维修") + "单失败:" + base.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * The progress dialog is closed first so it does not stay over the question. The positive
     * button dismisses before calling onConfirm, whose resend may show the progress dialog again.
     * Both callbacks are skipped when f is null.
     */
    private void showAlert(CharSequence rightStr, final CCInterface f) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        AlertDialog.Builder adb = new AlertDialog.Builder(getActivity())
                .setMessage(rightStr);
        adb.setPositiveButton(R.string.ok, (dialog, which) -> {
            dialog.dismiss();
            if (f != null) {
                f.onConfirm();
            }
        });
        adb.setNegativeButton(R.string.cancel, (dialog, which) -> {
            if (f != null) {
                f.onCancel();
            }
            dialog.dismiss();
        });
        adb.create().show();
    }

    /**
     * type 0 sends the scan to the serial field and its lookup, and 1 sends it to the tracking
     * number. mScanType is set before launch because setMachineNo reads it when the result
     * arrives.
     */
    private class ScanListener implements View.OnClickListener {
        private int type = 0;

        public ScanListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            mScanType = type;
            Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
            // 3000: 扫码
            startActivityForResult(intent, 3000);
        }
    }

    /**
     * 照片按钮监听类
     */
    private class PhotoClickListener implements View.OnClickListener {
        private int type = 0;

        public PhotoClickListener(int type) {
            this.type = type;
        }

        /**
         * The slot is recorded before the chooser opens, because the result arrives later in
         * onActivityResult and setImage reads mThotoType then. The camera option names the file
         * from the order number, with a fixed fallback when it is empty. The gallery option uses
         * request code 1, and the third option does nothing.
         */
        @Override
        public void onClick(View view) {
            mThotoType = type;
            LogUtils.LOGD(TAG, "PhotoClickListener type=" + type);
            SelectDialogHelper.showPicSelect(SkyTrackFragment.this.getActivity(),
                    new String[]{"拍照", "相册", "取消"},
                    (item, which) -> {
                        if (which == 0) {
                            String basePic = order.getOrderno();
                            basePic = TextUtils.isEmpty(basePic) ? "0000000" : basePic;
                            CameraUtils.goCamare(SkyTrackFragment.this, basePic);
                        } else if (which == 1) {
                            // 调用系统相册
                            Intent i = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(i, 1);
                        }
                    });
        }
    }

    /**
     * Only RESULT_OK results are handled. For code 1 the picked image is resized into the order's
     * output path, then that path is wrapped as the data of a new Intent so setImage can treat it
     * like a camera result with a null path. Code 2000 is the camera result, read from
     * CameraUtils' temporary path. Code 3000 routes a non-empty scan result to setMachineNo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path;
        if (resultCode == Activity.RESULT_OK) {
            Intent iaCorppe = new Intent(getActivity(), CroppeActivity.class);
            iaCorppe.putExtra("title", "头像照片");
            switch (requestCode) {
                case 1: // 相册
                    path = CommonUtils.getOutPicPath(order.getOrderno(), null);
                    if (ImageUtil.resizeImage(data.getData(), path)) {
                        setImage(null, new Intent("", Uri.parse(path)));
                    }
                    break;
                case 2000: // 拍照
                    path = CameraUtils.getTmpPath();
                    setImage(path, data);
                    break;
                case 3000: // 扫码
                    String scanResult = data.getStringExtra("SCAN_RESULT");
                    if (!TextUtils.isEmpty(scanResult)) {
                        setMachineNo(scanResult);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * mThotoType picks the slot: 1 is the fault photo, 2 the voucher photo, and any other value
     * the serial-number photo in slot 0. The image's parent is shown and its child at index 1
     * hidden. The output path comes from the returned Intent and is passed to the picture manager
     * and the image loader. The stored OrderPic carries the description and that local path in
     * slot mThotoType.
     */
    private void setImage(String path, Intent data) {
        ImageView imageView;
        String imageDes;
        ViewGroup ll;
        if (mThotoType == 1) {
            secondPic = true;
            imageView = trackBinding.skyCameraLayout.cameraIv2;
            imageDes = "故障照片";
        } else if (mThotoType == 2) {
            thirdPic = true;
            imageView = trackBinding.skyCameraLayout.cameraIv3;
            imageDes = "凭证照片";
        } else {
            firstPic = true;
            imageView = trackBinding.skyCameraLayout.cameraIv1;
            imageDes = "机号照片";
        }
        ll = (ViewGroup) imageView.getParent();
        ll.setVisibility(View.VISIBLE);
        ll.getChildAt(1).setVisibility(View.GONE);
        //path变成本地地址
        String orderNo = order.getOrderno();
        String outPath = CommonUtils.getOutPicPath(orderNo, data);
        mPicManager.onActivityResult(getActivity(), orderNo, outPath, path, imageDes, true, false, false, null);
        HelpUtils.showImage(getContext(), order, imageView, outPath, mThotoType);

        FinishOrderModel.OrderPic orderPic = new FinishOrderModel.OrderPic();
        orderPic.picdesc = imageDes;
        orderPic.picurl = outPath;
        pics.set(mThotoType, orderPic);
        trackBinding.setUrls(pics);
    }

    /**
     * True for an inner order, or when inner repair is not chosen. Otherwise all three photo flags
     * must be set. For example, an outside order with mInnerFix 1 and only two photos taken
     * returns false.
     */
    private boolean canCommit() {
        return order.isInner() || mInnerFix == 0 || (firstPic && secondPic && thirdPic);
    }

    /**
     * 点击事件，点击替换物料
     */
    private class SearchClickListener implements View.OnClickListener {

        //素材和屏的信息,1是素材2是屏
        private int type = 1;

        /**
         * 1 targets the material, 2 the screen.
         */
        public SearchClickListener(int type) {
            this.type = type;
        }

        /**
         * The previous choice pre-fills the dialog only when it is a SkyClassModel. The local
         * variable named order shadows the field, so the work order is passed as
         * SkyTrackFragment.this.order. Each type uses its own dialog tag.
         */
        @Override
        public void onClick(View v) {
            mSearchType = type;
            CallBackInterface c = SkyTrackFragment.this::onSelectedStub;
            IdNameItem order = type == 1 ? mMaterialItem : mScreenItem;
            SkyClassModel item = null;
            if (order != null && order instanceof SkyClassModel) {
                item = (SkyClassModel) order;
            }
            HelpUtils.showDialog(SkyTrackFragment.this.getActivity(),
                    SkyScreenDialog.getInstance(item, type, SkyTrackFragment.this.order, c)
                    , type == 1 ? "dialog_sky_material" : "dialog_sky_screen");
        }
    }

    /**
     * 获取物流公司的回调
     */
    private class GetLogisticsConfigCallback extends StringCallback {
        /**
         * Only code 0 installs the company list. Other codes are dropped without a message; only a
         * transport failure shows a toast.
         */
        @Override
        public void onSuccess(String result) {
            LogUtils.LOGD(TAG, "getLogistics onSuccess result:" + result);
            Base<List<CommonModel>> base = Parse.parse(result, new TypeToken<Base<List<CommonModel>>>() {
            }.getType());
            if (base.getRet() == 0) {
                initLogistics(base.getElement());
            }
        }


        @Override
        public void onFailure(int errorNo, String strMsg) {
            Toast.makeText(YXGApp.sInstance, "获取物流公司失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the order number, which may be null, with the action name "getlogistics".
     */
    private void getLogistics() {
        GetLogisticsConfigCallback callback = new GetLogisticsConfigCallback();
        String machineType = order == null ? null : order.getOrderno();
        Network.getInstance().withOrderNo(userModel, machineType, "getlogistics", callback);
    }

    /**
     * The clicked item's id is used as an index into models, so the auto-complete adapter's ids
     * must equal positions in that list. The chosen company's content replaces the typed text.
     */
    private void initLogistics(final List<CommonModel> models) {
        trackBinding.mailCompanyEt.setOnItemClickListener((parent, view, position, id) -> {
            IdNameItem model = models.get((int) id);
            trackBinding.mailCompanyEt.setText(model.getContent());
        });
        trackBinding.mailCompanyEt.setAutoCompleteList(models);
    }

    /**
     * Used by the editor action and by scan results, so no dialog follows the lookup.
     */
    public void setMachineNo(String scanResult) {
        setMachineNo(scanResult, false);
    }

    /**
     * The caller must set mScanType first. A value of 0 fills the serial field and starts a
     * lookup; any other value fills only the tracking number.
     */
    public void setMachineNo(String scanResult, boolean showDialog) {
        if (mScanType == 0) {
            trackBinding.machineNoEt.setText(scanResult);
            initMachineName(scanResult, showDialog);
        } else {
            trackBinding.mailNoEt.setText(scanResult);
        }
    }

    /**
     * 根据sn获取机型
     */
    private void initMachineName(String sn) {
        initMachineName(sn, false);
    }

    /**
     * A null serial, or one shorter than 4 characters (for example "AB1"), only gets a toast,
     * though the dialog still opens if requested. The server is asked only when needCheckSn
     * accepts the order's type; otherwise only the dialog follows. A match stores the model,
     * refills the movement spinner and sets the name. A non-zero code shows its message only for
     * TV types. The dialog then opens if requested.
     */
    private void initMachineName(String sn, boolean showDialog) {
        if (TextUtils.isEmpty(sn) || sn.length() < 4) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            Toast.makeText(YXGApp.sInstance, "请填写正确的sn号", Toast.LENGTH_SHORT).show();
            if (showDialog) {
                showMachineDialog();
            }
        } else {
            if (order != null && HelpUtils.needCheckSn(order.getMachinetype())) {
                Network.getInstance().getSkyMachine(userModel, order.getOrderno(), sn, new StringCallback() {
                    @Override
                    public void onRequestStart() {
                        if (mDialog != null) {
                            mDialog.show();
                        }
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        if (showDialog) {
                            showMachineDialog();
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        LogUtils.LOGD(TAG, "getSkyMachine onSuccess result=" + result);
                        Base<MachineTypeModel> base = Parse.parse(result, new TypeToken<Base<MachineTypeModel>>() {
                        }.getType());
                        if (base.getRet() == 0) {
                            MachineTypeModel model = base.getElement();
                            // A type mismatch returns before showMachineDialog, so no dialog opens
                            // even when one was requested, and the previous machine model is kept.
                            if (!HelpUtils.isSameType(order.getMachinetype(), model.type)) {
                                // 条码类型与工单类型不一致
                                Toast.makeText(YXGApp.sInstance, "条码类型与工单类型不匹配，请修改条码或重新扫描", Toast.LENGTH_LONG).show();
                                return;
                            }
                            mMchineModel = model;
                            // Clearing first stops movements from earlier lookups from piling up
                            // in the spinner.
                            machineModels.clear();
                            if (model.movement != null) {
                                machineModels.addAll(model.movement);
                            }
                            trackBinding.machineCoreSp.setAdapter(new BaseListAddapter(machineModels, getContext()));
                            String content = model.getContent();
                            trackBinding.machineNameEt.setText(content);
                        } else {
                            if (HelpUtils.isTv(order.getMachinetype())) {
                                Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        if (showDialog) {
                            showMachineDialog();
                        }
                    }
                });
            } else if (showDialog) {
                showMachineDialog();
            }
        }
    }

    /**
     * 根据工单号加载历史信息
     */
    private void loadHistoryMsg(String orderno) {
        // Order numbers shorter than 4 characters only get a toast. On a code-0 reply with a body,
        // the returned order replaces the field and its data is bound. Failures are ignored.
        if (TextUtils.isEmpty(orderno) || orderno.length() < 4) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            Toast.makeText(YXGApp.sInstance, "请填写正确的sn号", Toast.LENGTH_SHORT).show();
        } else {
            Network.getInstance().skyOrderView(userModel, orderno, new StringCallback() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.LOGD(TAG, "skyOrderView onSuccess result=" + result);
                    Base<OrderModel> base = Parse.parse(result, new TypeToken<Base<OrderModel>>() {
                    }.getType());
                    if (base.getRet() == 0 && base.getElement() != null) {
                        OrderModel orderModel = base.getElement();
                        // Replacing the field means every later use of order, such as isInner
                        // checks and the draft key in onDestroy, reads the server's copy.
                        order = orderModel;
                        bindView(orderModel);
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                }
            });
        }
    }

    /**
     * Fills the serial and starts a lookup without the dialog, copies the manufacture date, then
     * re-applies the inner-repair rules.
     */
    private void bindView(OrderModel orderModel) {
        if (trackBinding == null || orderModel == null) {
            return;
        }
        if (!TextUtils.isEmpty(orderModel.getSn())) {
            trackBinding.machineNoEt.setText(orderModel.getSn());
            initMachineName(orderModel.getSn());
        }
        trackBinding.machineDateEt.setText(orderModel.machinemadedate);
        initInner();
    }

    /**
     * Rebuilds the machine model from the saved brand, type and version, so a later save keeps
     * them without a new lookup. Binds the record to the layout. The serial and date are then
     * taken from the order, not from the record.
     */
    private void bindView(SkyTrackModel model) {
        if (trackBinding == null || model == null) {
            return;
        }
        mMchineModel = new MachineTypeModel();
        mMchineModel.version = model.machineversion;
        mMchineModel.brand = model.machinebrand;
        mMchineModel.type = model.machinetype;
        HelpUtils.getChips(getContext(), model.machineversion, trackBinding.machineCoreSp);
        trackBinding.setModel(model);

        if (!TextUtils.isEmpty(order.getSn())) {
            trackBinding.machineNoEt.setText(order.getSn());
            initMachineName(order.getSn());
        }

        trackBinding.machineDateEt.setText(order.machinemadedate);

        // Posted to the main thread's queue so initInner runs after this call returns, rather than
        // immediately.
        new Handler().post(() -> initInner());
    }


    private void initPicture(List<FinishOrderModel.OrderPic> items) {
        if (items == null || items.size() <= 0) {
            return;
        }
        for (FinishOrderModel.OrderPic item : items) {
            if (item == null) {
                return;
            }
            item.isServer = true;
            ImageView img = null;
            if ("机号照片".equals(item.picdesc)) {
                img = trackBinding.skyCameraLayout.cameraIv1;
                pics.set(0, item);
            } else if ("故障照片".equals(item.picdesc)) {
                pics.set(1, item);
                img = trackBinding.skyCameraLayout.cameraIv2;
            } else if ("凭证照片".equals(item.picdesc)) {
                pics.set(2, item);
                img = trackBinding.skyCameraLayout.cameraIv3;
            }
            if (img != null && !TextUtils.isEmpty(item.picurl)) {
                HelpUtils.showImage(getContext(), order, img, item.picurl, mThotoType);
            }
        }
        trackBinding.setUrls(pics);
    }

    /**
     * Saves the form as a draft under the same order-number-plus-title key that initView loads.
     * getmMchineModel reads the binding's views and order, so both must have been set by initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 保存草稿
        SkyTrackModel model = getmMchineModel();
        DraftStore draftStore = DraftStore.getInstance(YXGApp.sInstance);
        draftStore.save(order.getOrderno() + getTitle().getTitleStr(), model);
    }

}
