/*
 * Collects and submits track or dismantle feedback for an order, chosen by the "fragment_type"
 * argument. The user enters or scans a machine serial and a MAC, picks a model, date and material,
 * attaches three photos and sets radio choices. Typing or scanning a serial of five or more
 * characters looks up the machine model from its first five characters. Pressing save builds a
 * SkyTrackModel from the current fields and sends it through Network.trackOrder, closing the
 * activity on success. mScanType picks which field a scan result fills and mThotoType picks which
 * photo slot a camera or gallery result fills; both are set before the external activity starts
 * and are saved across recreation.
 */
package com.cyvoro.worker.ui.fragment;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.FragmentOrderTrackBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MachineTypeModel;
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
import com.cyvoro.worker.widget.dialog.MachineDialog;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Also acts as the date-picker listener, so picked dates come back through processDateSet.
 */
public class OrderTrackFragment extends BaseFragment implements View.OnClickListener, FragmentModel, DatePickerCompat.OnDateSetListener {
    private final static String TAG = LogUtils.makeLogTag(OrderTrackFragment.class);

    /**
     * Holds the model chosen by lookup or dialog; while null, the submission uses the order's
     * brand with empty type and version.
     */
    private MachineTypeModel mMchineModel;
    private OrderPicManager mPicManager;
    private FragmentOrderTrackBinding trackBinding;

    /**
     * Mode values held in mType; they pick the title, the visible rows and the wording of the
     * messages, and are passed unchanged to trackOrder.
     */
    public static final int FRAGMENT_TYPE_TRACKER = 10000;
    public static final int FRAGMENT_TYPE_DISMANTLE = 10001;
    private List<BaseListAddapter.IdNameItem> machineModels = new ArrayList<>();
    /**
     * mInnerFix and mIsWork are private and never reassigned here, so they are always sent as "1"
     * and "0".
     */
    private int mInnerFix = 1;
    private int mIsWork = 0;
    /**
     * 1 when mailYes is checked, 2 when mailNo is checked, 3 for any other button in
     * trackTypeGroup; sent as trailertype.
     */
    private int mIsMail = 2;
    /**
     * 1 when insuranceIn is checked, otherwise 2; sent as guarantee.
     */
    private int mGuarantee = 1;
    private int mType = FRAGMENT_TYPE_TRACKER;
    /**
     * Photo slot awaiting a result (0, 1 or 2); kept in saved state so a result arriving after
     * recreation still fills the right slot.
     */
    private int mThotoType = 0;
    /**
     * 0 routes a scan result to the serial field, 1 to the MAC field.
     */
    private int mScanType = 0;
    /**
     * onSelectedStub writes the material name only while this is 1.
     */
    private int mSearchType = 1;
    /**
     * Only saved, restored and logged.
     */
    private int scrollPosition = 0;
    /**
     * Set by setImage when the matching slot gets a picture.
     */
    private boolean firstPic;
    private boolean secondPic;
    private boolean thirdPic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_order_track;
        // Saved state wins over arguments. Bundle.getInt returns 0 for a missing key, which
        // matches neither mode constant, so getTitle falls back to the app name and initView takes
        // the dismantle branch.
        if (savedInstanceState != null) {
            mType = savedInstanceState.getInt("fragment_type");
            mThotoType = savedInstanceState.getInt("photoType");
            mScanType = savedInstanceState.getInt("scanType");
            scrollPosition = savedInstanceState.getInt("position");
        } else {
            Bundle args = getArguments();
            if (args != null) {
                mType = args.getInt("fragment_type");
            }
        }
        // layout is assigned before the base onCreate runs.
        super.onCreate(savedInstanceState);

        mPicManager = OrderPicManager.getInstance();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read back in onCreate.
        outState.putInt("photoType", mThotoType);
        outState.putInt("scanType", mScanType);
        outState.putInt("fragment_type", mType);
        outState.putInt("position", scrollPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initView(View view) {
        // Without the expected binding type, the hosting activity is closed and no views are
        // wired.
        if (dataBinding instanceof FragmentOrderTrackBinding) {
            trackBinding = (FragmentOrderTrackBinding) dataBinding;
        } else {
            getActivity().finish();
            return;
        }

        // order is used without a null check here, unlike bindView and initMachineName.
        trackBinding.setIsTrack(mType == FRAGMENT_TYPE_TRACKER);
        trackBinding.setOrder(order);
        trackBinding.setIsInner(order.isInner());

        // Animates rows of skyTrackLl as they are shown or hidden.
        LayoutTransition transition = new LayoutTransition();
        trackBinding.skyTrackLl.setLayoutTransition(transition);

        // Cleared first; bindView may refill it from the order's serial.
        trackBinding.machineNoEt.setText("");
        trackBinding.machineNoEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter counts only on ACTION_DOWN, so one key press does not trigger two lookups.
                // Returning false leaves the event unconsumed, so default editor handling still
                // runs.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    //搜索键和回车键响应
                    mScanType = 0;
                    // mScanType is reset just before this because typed text is always a serial,
                    // even if the last scan went to the MAC field.
                    setMachineNo(trackBinding.machineNoEt.getText().toString());
                }
                return false;
            }
        });
        trackBinding.saveBtn.setOnClickListener(this);
        trackBinding.saveBtn.setBackground(HelpUtils.getBgDrawable(1));
        trackBinding.machineDateEt.setOnClickListener(this);
        trackBinding.machineNameEt.setOnClickListener(this);

        // Both scanners start the same activity with request code 3000; the type stored in
        // mScanType decides which field gets the result.
        trackBinding.saomaIv.setOnClickListener(new ScanListener(0));
        trackBinding.saomiaoMac.setOnClickListener(new ScanListener(1));

        if (mType == FRAGMENT_TYPE_DISMANTLE) {
            // This check runs before the change listener is attached, so it does not update
            // mIsMail, which keeps its default of 2 until the user picks again.
            trackBinding.trackTypeGroup.check(trackBinding.trackTypeGroup.getChildAt(1).getId());
            trackBinding.mailYes.setEnabled(false);
            trackBinding.mailNo.setEnabled(false);
        }
        trackBinding.trackTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Compares the checked id with each button's id; i is the id of the newly checked
                // button.
                if (i == trackBinding.mailYes.getId()) {
                    mIsMail = 1;
                } else if (i == trackBinding.mailNo.getId()) {
                    mIsMail = 2;
                } else {
                    mIsMail = 3;
                }
            }
        });

        trackBinding.fixTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                mGuarantee = i == trackBinding.insuranceIn.getId() ? 1 : 2;
            }
        });

        // The indices 0 to 2 match the slots setImage selects from mThotoType.
        trackBinding.skyCameraLayout.photoTv1.setOnClickListener(new PhotoClickListener(0));
        trackBinding.skyCameraLayout.photoTv2.setOnClickListener(new PhotoClickListener(1));
        trackBinding.skyCameraLayout.photoTv3.setOnClickListener(new PhotoClickListener(2));
        trackBinding.skyCameraLayout.cameraMark1.setText("机号照片\n");
        trackBinding.skyCameraLayout.cameraMark2.setText("故障照片\n");
        trackBinding.skyCameraLayout.cameraMark3.setText("凭证照片\n");
        trackBinding.searchMaterialBtn.setOnClickListener(new SearchClickListener(1));

        LogUtils.LOGD(TAG, "initView scrollPosition=" + scrollPosition);
        // Tracker mode hides the parts row; dismantle mode hides the out-of-warranty and
        // trailer-reason rows and relabels the method prompt.
        if (mType == FRAGMENT_TYPE_TRACKER) {
            trackBinding.partsNameLl.setVisibility(View.GONE);
            trackBinding.trackMarkTv.setText("拖机方式:");
        } else {
            trackBinding.insuranceOutLl.setVisibility(View.GONE);
            trackBinding.trackMarkTv.setText("送修方式:");
            trackBinding.trailerReasonLl.setVisibility(View.GONE);
        }

        loadHistoryMsg(order.getOrderno());

        // Runs after all listeners are set, so a prefilled serial starts a model lookup right
        // away.
        bindView();
    }

    /**
     * Writes the selected item's content into the material field only when the last search type
     * was 1.
     */
    private void onSelectedStub(BaseListAddapter.IdNameItem item) {
        LogUtils.LOGD(TAG, "onSelectedStub :" + item);
        if (mSearchType == 1) {
            trackBinding.materialNameEt.setText(item.getContent());
        }
    }

    /**
     * Any mType other than the two constants keeps the app name as the title.
     */
    @Override
    public TopBarActionModel getTitle() {
        String titleName = getString(R.string.app_name);
        if (mType == FRAGMENT_TYPE_TRACKER) {
            titleName = "拖机反馈";
        } else if (mType == FRAGMENT_TYPE_DISMANTLE) {
            titleName = "拆件反馈";
        }
        return new TopBarActionModel("", titleName, 0);
    }

    private void loadHistoryMsg(String orderNo) {

    }


    /**
     * Reads every field at call time. Numeric choices become strings by concatenation, for example
     * mIsMail 3 gives trailertype "3".
     */
    private SkyTrackModel getmMchineModel() {
        SkyTrackModel mod = new SkyTrackModel();
        mod.orderno = order.getOrderno();
        // With no chosen model, the brand comes from the order and type and version are sent as
        // empty strings.
        mod.machinebrand = mMchineModel == null ? order.getMachinebrand() : mMchineModel.brand;
        mod.machinetype = mMchineModel == null ? "" : mMchineModel.type;
        mod.machineversion = mMchineModel == null ? "" : mMchineModel.version;

        mod.machinemadedate = trackBinding.machineDateEt.getText().toString();
        mod.materialversion = trackBinding.materialNameEt.getText().toString();

        mod.guarantee = "" + mGuarantee;
        mod.isinnerrepair = "" + mInnerFix;
        mod.isreturnrepair = "" + mIsWork;
        mod.trailertype = "" + mIsMail;

        mod.note = trackBinding.noteEt.getText().toString();
        mod.sn = trackBinding.machineNoEt.getText().toString();
        mod.mac = trackBinding.macNoEt.getText().toString();
        mod.price = trackBinding.outPriceEt.getText().toString();

        mod.trailerreason = trackBinding.trailerReasonSp.getText().toString();
        return mod;
    }

    @Override
    public void processDateSet(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, day);
        trackBinding.machineDateEt.setText(DateUtil.date2Str(cal, "yyyy-MM-dd"));
    }

    /**
     * An existing model is stamped with the order number and isServer before the dialog gets it.
     * The current name text is passed in as the starting text. A selection replaces mMchineModel
     * and the name field.
     */
    private void showMachineDialog() {
        if (mMchineModel != null) {
            mMchineModel.orderno = order == null ? null : order.getOrderno();
            mMchineModel.isServer = true;
        }
        HelpUtils.showMachineDialog(getActivity(), mMchineModel, order == null ? null : order.getOrderno(), trackBinding.machineNameEt.getText().toString(), new MachineDialog.CallBackInterface() {
            @Override
            public void onSelected(MachineTypeModel item) {
                mMchineModel = item;
                String tmp = item.getContent();
                trackBinding.machineNameEt.setText(tmp);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.machine_name_et:
                // An empty name first runs a lookup on the typed serial and opens the dialog when
                // that finishes; a filled name opens the dialog at once.
                if (TextUtils.isEmpty(trackBinding.machineNameEt.getText().toString())) {
                    mScanType = 0;
                    setMachineNo(trackBinding.machineNoEt.getText().toString(), true);
                } else {
                    showMachineDialog();
                }
                break;
            case R.id.machine_date_et:
                DatePickerCompat.showDateEditDialog(this, null, 2);
                break;
            case R.id.save_btn:
                if (!canCommit()) {
                    Toast.makeText(YXGApp.sInstance, "请拍照后再提交", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A loading dialog is shown when the request starts and dismissed when it
                // finishes. A response counts as success only when ret is 0. Success refreshes the
                // order detail and list and closes the activity; getActivity is checked because
                // the callback may arrive after the fragment is detached.
                Network.getInstance().trackOrder(userModel, getmMchineModel(), mType, new StringCallback() {
                    @Override
                    public void onRequestStart() {
                        if (mDialog != null) {
                            mDialog.setMessage("正在创建" + (mType == FRAGMENT_TYPE_TRACKER ? "拖机" : "拆件维修") + "单");
                            mDialog.show();
                        }
                    }

                    @Override
                    public void onRequestFinish() {
                        // Keeps the base finish handling before dismissing this fragment's dialog.
                        super.onRequestFinish();
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        Toast.makeText(YXGApp.sInstance, "创建" + (mType == FRAGMENT_TYPE_TRACKER ? "拖机" : "拆件维修") + "单失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String content) {
                        LogUtils.LOGD(TAG, "addSkyTrack onSuccess result=" + content);
                        // The unchecked cast relies on Parse returning the type described by the
                        // TypeToken.
                        Base<Object> result = (Base<Object>) Parse.parse(content, new TypeToken<Base<Object>>() {
                        }.getType());
                        // A non-zero ret shows the server's msg alongside the failure text.
                        if (result.getRet() == 0) {
                            Toast.makeText(YXGApp.sInstance, "创建" + (mType == FRAGMENT_TYPE_TRACKER ? "拖机" : "拆件维修") + "单成功", Toast.LENGTH_SHORT).show();
                            HelpUtils.refreshDetail(YXGApp.sInstance);
                            HelpUtils.refreshOrder(YXGApp.sInstance, 2);
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        } else {
                            Toast.makeText(YXGApp.sInstance, "创建" + (mType == FRAGMENT_TYPE_TRACKER ? "拖机" : "拆件维修") + "单失败:" + result.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
        }

    }

    private boolean canCommit() {
        return true;
    }

    /**
     * mThotoType 1 fills the second slot and 2 the third; any other value, including 0, fills the
     * first slot. The slot's parent container is made visible and its second child hidden. The
     * photo is registered with the picture manager under the slot's title, then drawn into the
     * ImageView.
     */
    private void setImage(String tmpPath, Intent data) {
        ImageView iv;
        String title;
        if (mThotoType == 1) {
            iv = trackBinding.skyCameraLayout.cameraIv2;
            secondPic = true;
            title = "故障照片";
        } else if (mThotoType == 2) {
            iv = trackBinding.skyCameraLayout.cameraIv3;
            thirdPic = true;
            title = "凭证照片";
        } else {
            firstPic = true;
            iv = trackBinding.skyCameraLayout.cameraIv1;
            title = "机号照片";
        }
        ViewGroup parent = (ViewGroup) iv.getParent();
        parent.setVisibility(View.VISIBLE);
        parent.getChildAt(1).setVisibility(View.GONE);

        String orderNo = order.getOrderno();
        // For gallery picks, data carries the resized file's path as its Uri; for camera results,
        // data is the camera's returned intent.
        String path = CommonUtils.getOutPicPath(orderNo, data);
        mPicManager.onActivityResult(getActivity(), orderNo, path, tmpPath, title, true, false, false, null);
        HelpUtils.showImage(getContext(), order, iv, path, mThotoType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored, so a scan or photo flow leaves the fields
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            new Intent(getActivity(), CroppeActivity.class)
                    .putExtra("title", "头像照片");

            switch (requestCode) {
                // Resizes the picked image into the order's output path. setImage runs only if
                // resizing succeeds, with no temp path and a new Intent whose data is that path.
                case 1:// 调用Gallery返回的
                    String orderNo = order.getOrderno();
                    String path = CommonUtils.getOutPicPath(orderNo, null);
                    if (ImageUtil.resizeImage(data.getData(), path)) {
                        setImage(null, new Intent("", Uri.parse(path)));
                    }
                    break;
                case 2000:// 调用照相机返回的
                    // Camera results pass the camera helper's temporary file path along with the
                    // returned intent.
                    setImage(CameraUtils.getTmpPath(), data);
                    break;
                case 3000:
                    // The scanner returns its text in the "SCAN_RESULT" extra; an empty or missing
                    // result changes nothing.
                    String machineNo = data.getStringExtra("SCAN_RESULT");
                    if (!TextUtils.isEmpty(machineNo)) {
                        setMachineNo(machineNo);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    public void setMachineNo(String machineNo) {
        setMachineNo(machineNo, false);
    }

    /**
     * Only the serial route triggers a model lookup; a MAC result just fills macNoEt.
     */
    public void setMachineNo(String machineNo, boolean showMachineDialog) {
        if (mScanType == 0) {
            trackBinding.machineNoEt.setText(machineNo);

            initMachineName(machineNo, showMachineDialog);
        } else {
            trackBinding.macNoEt.setText(machineNo);
        }
    }

    private void initMachineName(String machineNo) {
        initMachineName(machineNo, false);
    }

    /**
     * Needs at least five characters and sends only the first five, for example "AB12345678" sends
     * "AB123". On ret 0, the first returned model fills mMchineModel and the name field; an empty
     * list changes nothing. A non-zero ret, a failure or a short serial dismisses any loading
     * dialog. In each of these cases the machine dialog opens afterwards if requested, whatever
     * the lookup found. A null order returns early and opens no dialog.
     */
    private void initMachineName(String machineNo, boolean isShowDialog) {
        if (!TextUtils.isEmpty(machineNo) && machineNo.length() >= 5) {
            if (order == null) {
                return;
            }
            Network.getInstance().getMachineName(userModel, machineNo.substring(0, 5), false, false, new StringCallback() {
                @Override
                public void onSuccess(String content) {
                    LogUtils.LOGD(TAG, "getMachineName onSuccess result=" + content);
                    Base<List<MachineTypeModel>> result = (Base<List<MachineTypeModel>>) Parse.parse(content, new TypeToken<Base<List<MachineTypeModel>>>() {
                    }.getType());
                    if (result.getRet() == 0) {
                        if (result.getElement().size() > 0) {
                            MachineTypeModel model = result.getElement().get(0);
                            mMchineModel = model;
                            trackBinding.machineNameEt.setText(model.getContent());
                        }
                    } else {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                    }
                    if (isShowDialog) {
                        showMachineDialog();
                    }
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }

                    if (isShowDialog) {
                        showMachineDialog();
                    }
                }
            });
        } else {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            if (isShowDialog) {
                showMachineDialog();
            }
        }
    }

    private void bindView() {
        // Also guards against being called before initView has set the binding.
        if (trackBinding == null || order == null) {
            return;
        }
        // Prefills the serial from the order and looks up its model without opening the dialog.
        if (!TextUtils.isEmpty(order.getSn())) {
            trackBinding.machineNoEt.setText(order.getSn());
            initMachineName(order.getSn());
        }
        trackBinding.machineDateEt.setText(order.machinemadedate);
    }

    /**
     * Stores its type in mScanType before starting the scanner, so the 3000 result goes to the
     * matching field.
     */
    private class ScanListener implements View.OnClickListener {
        private int type = 0;//0-sn,1-mac

        public ScanListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            mScanType = type;
            startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
        }
    }


    private class SearchClickListener implements View.OnClickListener {
        private int type = 1;

        public SearchClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            // Records which search ran, for onSelectedStub to check.
            mSearchType = type;
            new CallBackInterface() {
                @Override
                public void onSelected(BaseListAddapter.IdNameItem item) {
                    onSelectedStub(item);
                }
            };
        }
    }

    /**
     * Sets mThotoType before the picker opens, so the later result lands in this slot.
     */
    private class PhotoClickListener implements View.OnClickListener {
        private int type = 0;//0-机号照片,1-故障照片,2-凭证照片

        public PhotoClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            mThotoType = type;
            LogUtils.LOGD(TAG, "PhotoClickListener type=" + type);
            SelectDialogHelper.showPicSelect(getActivity(), new String[]{"拍照", "相册", "取消"}, (item, which) -> {
                if (which == 0) {
                    // "0000000" stands in when the order number is empty. Choosing the third
                    // option does nothing.
                    String orderNo = order.getOrderno();
                    CameraUtils.goCamare(OrderTrackFragment.this, TextUtils.isEmpty(orderNo) ? "0000000" : orderNo);
                } else if (which == 1) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Gallery picks use request code 1, which onActivityResult resizes before
                    // showing.
                    startActivityForResult(intent, 1);
                }
            });
        }


    }

}
