/*
 * Collects the repair part of finishing an order: warranty, repair type, travel mode, kilometres,
 * a note, a list of repair items and a voice recording. Order and finish models come from the
 * arguments or saved state, and bindData copies the finish model into the widgets.
 * getFinishOrderModel later reads the widgets back into a caller's model. Repair items are edited
 * on a separate detail screen started for a result, and the result is merged into fixList. A
 * recording is uploaded through OrderPicManager as soon as it finishes, and recordState and
 * recordurl track that upload. Unless the order is isOks or isSky, a nested FixMasterFaultFragment
 * is added, and model calls are forwarded to it.
 */
package com.cyvoro.worker.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrito.master.audiolibrary.AudioRecordButton;
import com.galrito.master.audiolibrary.PlayRecordView;
import com.galrito.master.audiolibrary.VoiceRecord;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FinishMachineFixBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.FixDetailModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.OSSHelper;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class FixMsgFragment extends Fragment implements View.OnClickListener, BaseViewHolderAdapter.OnRecyclerViewItemClickListener, BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener, ViewDataModel {
    private final static String TAG = LogUtils.makeLogTag(FixMsgFragment.class);
    /**
     * Bundle keys; ARGUMENT_MODEL is shared by the arguments and the saved state, and
     * ARGUMENT_DETAIL carries the repair item to the detail screen.
     */
    public static final String ARGUMENT_MODEL = "finish_order_model";
    public static final String ARGUMENT_DETAIL = "fix_order_detail";
    /**
     * Request code that onActivityResult matches before it accepts a repair item from the detail
     * screen.
     */
    public static final int REQUEST_CODE = 123;

    private OrderModel mOrderModel;
    private FinishOrderModel mFinishModel;
    private boolean mIsAux = false;
    /**
     * Mode 0 is the editable form: spinners are enabled, the add buttons get listeners and the
     * record button can show. Any other value makes the form read-only, and mode 1 also hides the
     * upload button and the delete icon.
     */
    private int mMode;
    /**
     * Only set when the order is neither isOks nor isSky; setModel, getModel and onDataChanged are
     * passed on to it when it is non-null.
     */
    private ViewDataModel masterFaultFragment;

    private FinishMachineFixBinding dataBinding;

    private EditText fixNote;
    /**
     * The same list instance is given to the adapter, returned by getFixList and assigned to
     * repairinfo, so changes made here show in all three after a notify.
     */
    private List<FixDetailModel> fixList = new ArrayList<>();
    private BaseViewHolderAdapter baseAdapter;
    private RecyclerView fixRecycler;
    private Spinner yanbaoSpinner;
    private Spinner fixSpinner;
    private Spinner goSpinner;
    private View hideLayout;
    private View more;
    private View moreLayout;
    private EditText kiloMeter;
    private View kiloMeterLayout;

    private AudioRecordButton recordButton;
    private PlayRecordView playView;
    private TextView uploadBtn;
    /**
     * Full URL of the uploaded recording. It stays null until an upload succeeds or bindData
     * restores a saved URL, and it is reset on delete and on each new recording.
     */
    private String recordurl;
    private VoiceRecord recordModel = null;

    private final List<BaseListAddapter.IdNameItem> goItemLists = new ArrayList<>();
    private final List<BaseListAddapter.IdNameItem> fixTypes = new ArrayList<>();
    private final List<BaseListAddapter.IdNameItem> yanbaoItemLists = new ArrayList<>();

    private OrderPicManager mPicManager = OrderPicManager.getInstance();

    /**
     * Only the finish listener moves the state to 1 and only a successful upload moves it to 2;
     * the delete action does not reset it.
     */
    private int recordState = 0;//0下一步，1 上传中， 2上传完成

    public FixMsgFragment() {
    }

    /**
     * Writes under the same three keys that onSaveInstanceState uses, so onCreate can read either
     * bundle the same way.
     */
    public static FixMsgFragment getInstance(OrderModel orderModel, FinishOrderModel finishOrderModel, int mode) {
        FixMsgFragment instance = new FixMsgFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("ORDER", orderModel);
        arguments.putSerializable(ARGUMENT_MODEL, finishOrderModel);
        arguments.putInt("mode", mode);
        instance.setArguments(arguments);
        Common.showLog("FixMsgFragment 生成了一个");
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so a recreated fragment gets back the models it
        // held when it was saved, not the ones it was first created with.
        if (savedInstanceState != null) {
            mOrderModel = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mFinishModel = (FinishOrderModel) savedInstanceState.getSerializable(ARGUMENT_MODEL);
            mMode = savedInstanceState.getInt("mode", 0);

        } else if (getArguments() != null) {
            mOrderModel = (OrderModel) getArguments().getSerializable("ORDER");
            mFinishModel = (FinishOrderModel) getArguments().getSerializable(ARGUMENT_MODEL);
            mMode = getArguments().getInt("mode", 0);
        }

        if (mOrderModel != null) {
            mIsAux = mOrderModel.isOks();
        } else {
            // With no order the host activity is finished.
            getActivity().finish();
        }

        // The item ids are what HelpUtils.compareData matches in bindData and what
        // getFinishOrderModel reads back. Warranty ids must parse as integers because they go
        // through Integer.valueOf.
        yanbaoItemLists.clear();
        fixTypes.clear();
        goItemLists.clear();
        // Under this Common check the warranty list starts with a placeholder item whose id is
        // "0".
        if (Common.isSkyworth()) {
            yanbaoItemLists.add(new BaseListAddapter.IdNameItem("0", "请选择", false));
        }
        yanbaoItemLists.add(new BaseListAddapter.IdNameItem("1", "保内", false));
        yanbaoItemLists.add(new BaseListAddapter.IdNameItem("2", "保外", false));
        fixTypes.add(new BaseListAddapter.IdNameItem("A", "上门检修", false));
        fixTypes.add(new BaseListAddapter.IdNameItem("B", "用户送修", false));
        fixTypes.add(new BaseListAddapter.IdNameItem("C", "运回检修", false));

        // Only id "A" shows the kilometre field; "Z" and "B" hide it and force its text to "0".
        goItemLists.add(new BaseListAddapter.IdNameItem("Z", "无", false));
        goItemLists.add(new BaseListAddapter.IdNameItem("A", "自备车", false));
        goItemLists.add(new BaseListAddapter.IdNameItem("B", "公共交通", false));
        checkPermission();
    }

    /**
     * EasyPermissions calls this method again once the permission requested with code 129 is
     * granted, so that code must match the annotation.
     */
    @AfterPermissionGranted(129)
    private void checkPermission() {
        if (!CameraUtils.hasAudioPermission(getContext())) {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_audio), 129, Manifest.permission.RECORD_AUDIO);
        }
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

        dataBinding = (FinishMachineFixBinding) DataBindingUtil.inflate(inflater, R.layout.finish_machine_fix, container, false);
        dataBinding.setMode(mMode);
        dataBinding.setOrder(mOrderModel);
        View view = dataBinding.getRoot();

        TextView test = view.findViewById(R.id.fix_hint_text);
        if (test != null) {
            test.setTextIsSelectable(true);
        }
        // The runnable is posted so that the transaction runs after onCreateView has returned the
        // view that holds master_fault_container.
        if (!(mOrderModel.isOks() || mOrderModel.isSky())) {
            final Handler handler = new Handler();
            Runnable mShowMasterFragment = () -> {
                masterFaultFragment = FixMasterFaultFragment.getInstance(mOrderModel, mFinishModel, mMode);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.master_fault_container, (Fragment) masterFaultFragment)
                        .commit();
            };
            handler.post(mShowMasterFragment);
        }

        hideLayout = view.findViewById(R.id.hide_layout);
        kiloMeterLayout = view.findViewById(R.id.kilo_meter_layout);


        kiloMeter = view.findViewById(R.id.kilo_meter_et);
        yanbaoSpinner = view.findViewById(R.id.finish_yanbao_sp);
        fixSpinner = view.findViewById(R.id.finish_fix_sp);
        goSpinner = view.findViewById(R.id.finish_go_sp);
        goSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (goItemLists != null && goItemLists.size() != 0) {
                    // The modulo keeps an out-of-range position inside the list; with 3 items,
                    // position 4 maps to index 1.
                    BaseListAddapter.IdNameItem item = goItemLists.get(position % goItemLists.size());
                    // For any choice other than "A" the text is set to "0", so getFinishOrderModel
                    // reports 0 km. Choosing "A" restores the saved kilometres if there are any.
                    if (!("A".equals(item.getId()))) {
                        kiloMeterLayout.setVisibility(View.GONE);
                        kiloMeter.setText("0");
                    } else {
                        kiloMeterLayout.setVisibility(View.VISIBLE);
                        if (mFinishModel != null && !TextUtils.isEmpty(mFinishModel.kilometer)) {
                            kiloMeter.setText(mFinishModel.kilometer);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Only mode 0 lets the user change the three choices.
        yanbaoSpinner.setEnabled(mMode == 0);
        fixSpinner.setEnabled(mMode == 0);
        goSpinner.setEnabled(mMode == 0);
        fixNote = view.findViewById(R.id.fix_desc);
        // The underline flag is OR-ed into the paint's current flags so the other flags are kept.
        fixNote.getPaint().setFlags(fixNote.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // A read-only isOks order gets a default note; bindData replaces it when the finish model
        // has a non-empty note.
        if (mOrderModel.isOks() && mMode != 0) {
            fixNote.setText(getResources().getString(R.string.fix_msg_default));
        }
        yanbaoSpinner.setAdapter(new BaseListAddapter(yanbaoItemLists, getContext()));
        fixSpinner.setAdapter(new BaseListAddapter(fixTypes, getContext()));
        goSpinner.setAdapter(new BaseListAddapter(goItemLists, getContext()));

        fixRecycler = view.findViewById(R.id.fix_recyclerview);
        //add listener
        more = view.findViewById(R.id.more);
        more.setOnClickListener(this);
        moreLayout = view.findViewById(R.id.more_container_ll);

        fixRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        fixRecycler.setNestedScrollingEnabled(false);
        fixRecycler.setHasFixedSize(false);
        // The mode 0 flag tells the adapter whether items are editable; clicks and removals come
        // back to this fragment.
        baseAdapter = new BaseViewHolderAdapter(getContext(), fixList, mMode == 0,null).setOnItemClickListener(this).setmOnItemRemoveListener(this);

        fixRecycler.setAdapter(baseAdapter);
        // The recording area is shown only on Lollipop (API 21) and later.
        view.findViewById(R.id.sound_ll).setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? View.VISIBLE : View.GONE);
        uploadBtn = (TextView) view.findViewById(R.id.upload_record);
        recordButton = (AudioRecordButton) view.findViewById(R.id.record_btn);
        playView = (PlayRecordView) view.findViewById(R.id.play_record_view);
        if (playView != null) {
            playView.setDeleteIcon(R.drawable.selector_cancel);
            // Deleting clears recordurl, so getFinishOrderModel sends a null URL, and shows the
            // record button again.
            playView.setDeleteAction(v -> {
                if (recordButton != null) {
                    recordButton.setVisibility(View.VISIBLE);
                }

                recordurl = null;
            });
        }
        if (uploadBtn != null) {
            uploadBtn.setOnClickListener(this);
            if (mMode == 1) {
                uploadBtn.setVisibility(View.GONE);
            }
        }
        recordButton.setHasRecordPromission(true);
        // The file prefix is the first 15 characters of an order number longer than 15; otherwise
        // it is the current time in milliseconds.
        if (mOrderModel.getOrderno() != null && mOrderModel.getOrderno().length() > 15) {
            recordButton.setFilePrefixString(mOrderModel.getOrderno().substring(0, 15));
        } else {
            recordButton.setFilePrefixString(String.valueOf(System.currentTimeMillis()));

        }
        recordButton.setOnTouchListener((v, event) -> {
            recordButton.handleTouch(event);
            // Returning false leaves the touch event unconsumed after the button has handled it.
            return false;
        });
        // Every finished recording is uploaded at once. The button is labelled "上传" so a failed
        // upload can be retried by tapping it while the state is 1.
        recordButton.setAudioFinishRecorderListener((seconds, filePath) -> {
            recordButton.setVisibility(View.GONE);
            playView.setVisibility(View.VISIBLE);
            recordModel = new VoiceRecord();

            // Durations that truncate to 0 or less are shown as 1 second; 0.4 s becomes 0 and then
            // 1.
            recordModel.setSecond((int) seconds <= 0 ? 1 : (int) seconds);
            recordModel.setPath(filePath);
            recordModel.setPlayed(false);
            playView.showRecord(recordModel);
            recordState = 1;
            recordurl = null;
            uploadRecord();
            if (uploadBtn != null) {
                uploadBtn.setText("上传");
                uploadBtn.setBackgroundResource(R.drawable.selector_logout_bg);
                uploadBtn.setVisibility(View.VISIBLE);
            }
        });
        if (mMode == 0) {
            view.findViewById(R.id.finish_fix_layout).setOnClickListener(this);
            view.findViewById(R.id.stuff_tv).setOnClickListener(this);
        } else {
            recordButton.setVisibility(View.GONE);
            playView.setDeleteIconVisible(false);
            uploadBtn.setVisibility(View.GONE);
        }

        bindData();
        return view;
    }

    /**
     * Clears recordurl before it starts, so needShowDialog stays true while an upload is in
     * flight. Only the success callback is handled, so a failed upload leaves the state at 1. On
     * success the OSS key is appended to OSSBASE_URL, the state becomes 2 and the button shows
     * "已上传".
     */
    private void uploadRecord() {
        recordurl = null;
        if (recordModel != null && !TextUtils.isEmpty(recordModel.getPath())) {
            OrderPicManager.OrderPicItem orderPicItem = new OrderPicManager.OrderPicItem(mOrderModel.getOrderno(), recordModel.getPath(), "", -1);
            mPicManager.uploadRecord(getContext(), orderPicItem, new OrderPicManager.OSSOperation() {
                @Override
                public void onsuccess(OrderPicManager.OrderPicItem item, String ossKey) {
                    String picUrl = OSSHelper.OSSBASE_URL + ossKey;
                    LogUtils.LOGD(TAG, "onsuccess picUrl= " + picUrl);
                    uploadBtn.setText("已上传");
                    uploadBtn.setBackgroundResource(R.drawable.selector_installed_bg);
                    recordState = 2;
                    recordurl = picUrl;
                }
            });
        } else {
            Toast.makeText(YXGApp.sInstance, "您还未录音,请先录音", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Returns the live list, not a copy.
     */
    public List<FixDetailModel> getFixList() {
        return fixList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this fragment's request with RESULT_OK is handled; the edited item comes back under
        // the "ORDER" extra.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            FixDetailModel model = (FixDetailModel) data.getSerializableExtra("ORDER");
            if (model != null) {
                addOrUpdateData(model);
            }
            LogUtils.LOGD(TAG, "FixMsgFragment onActivityResult model = " + model);
        }
    }

    /**
     * Scans by id. A matching item is replaced at its index and the list is redrawn through
     * HelpUtils.addDatas; otherwise the item is appended and the adapter notified. position tracks
     * the index alongside the loop.
     */
    private void addOrUpdateData(FixDetailModel model) {
        int position = 0;
        for (BaseListAddapter.IdNameItem item : fixList) {
            if (item instanceof FixDetailModel && model.id == (((FixDetailModel) item).id)) {
                fixList.set(position, model);
                HelpUtils.addDatas(getContext(), fixRecycler, fixList, this, this);
                return;
            }
            position++;
        }
        fixList.add(model);
        baseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish_fix_layout:
            case R.id.stuff_tv: {
                // The new id is the largest existing id (read via ExtensionsKt.getInt) plus one.
                // An empty list gives -1 + 1 = 0, and ids 0 and 2 give 3.
                FixDetailModel model = new FixDetailModel();
                int id = -1;
                if (fixList != null && fixList.size() > 0) {
                    for (BaseListAddapter.IdNameItem item : fixList) {
                        int lid = ExtensionsKt.getInt(item.getId());
                        id = id > lid ? id : lid;
                    }
                }
                model.id = id + 1;
                startDetail(model);
            }
            break;
            case R.id.more: {
                moreLayout.setVisibility(moreLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
            break;
            case R.id.upload_record: {
                // State 0 turns the button back into record mode, and state 1 retries the upload;
                // state 2 does nothing.
                if (recordState == 0) {
                    uploadBtn.setVisibility(View.GONE);
                    if (recordButton != null) {
                        recordButton.setVisibility(View.VISIBLE);
                    }
                    if (playView != null) {
                        playView.setVisibility(View.GONE);
                    }
                } else if (recordState == 1) {
                    uploadRecord();
                }
            }
            break;
            default:
                break;
        }

    }

    /**
     * True while a recording exists whose upload has not yet produced a URL.
     */
    public boolean needShowDialog() {
        return recordState == 1 && TextUtils.isEmpty(recordurl);
    }

    /**
     * Opens FixDetailFragment through a type-16 intent with the order, the item and the mode. The
     * result comes back to onActivityResult under REQUEST_CODE.
     */
    private void startDetail(FixDetailModel model) {
        Intent intent = HelpUtils.generateTypeIntent(getContext(), 16, FixDetailFragment.class.getName());
        intent.putExtra("ORDER", mOrderModel);
        intent.putExtra(ARGUMENT_DETAIL, model);
        intent.putExtra("mode", mMode);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onItemClick(View view) {

        // The adapter's item view carries its FixDetailModel as its tag.
        startDetail((FixDetailModel) view.getTag());
    }

    @Override
    public void onItemRemove(View view) {

    }

    /**
     * Copies mFinishModel into the widgets; it is called from onCreateView and from setModel once
     * the fragment is added.
     */
    private void bindData() {
        if (mFinishModel == null) return;
        // A saved recording URL is adopted only when no local recording exists yet, so a new
        // recording is not replaced.
        if (!TextUtils.isEmpty(mFinishModel.recordurl) && recordModel == null) {
            recordurl = mFinishModel.recordurl;
            recordModel = new VoiceRecord();
            recordModel.setPath(recordurl);
        }
        if (masterFaultFragment != null) {
            masterFaultFragment.setModel(mFinishModel);
        }
        if (!TextUtils.isEmpty(mFinishModel.getNote())) {
            fixNote.setText(mFinishModel.getNote());
        }
        // The integer warranty type becomes a string to match the string ids of the items.
        HelpUtils.compareData(yanbaoSpinner, mFinishModel.yanbaoType + "");
        HelpUtils.compareData(fixSpinner, mFinishModel.fixType);
        HelpUtils.compareData(goSpinner, mFinishModel.traficType);
        if (!TextUtils.isEmpty(mFinishModel.kilometer)) {
            kiloMeter.setText(mFinishModel.kilometer);
        }
        LogUtils.LOGD(TAG, "setFinishModel bindData recordState=" + recordState + ", recordurl=" + recordurl);
        LogUtils.LOGD(TAG, "setFinishModel bindData mFinishModel=" + mFinishModel);
        if (mFinishModel.repairinfo != null && mFinishModel.repairinfo.size() > 0) {
            // The items are copied before the clear because repairinfo can be this very fixList
            // after getFinishOrderModel; clearing first would empty both.
            List<FixDetailModel> repairs = new ArrayList<>(mFinishModel.repairinfo);
            fixList.clear();
            fixList.addAll(repairs);
            baseAdapter.notifyDataSetChanged();
        }
        // With no recording URL the record button shows only in mode 0. With one, playback shows
        // and the upload button is hidden.
        if (TextUtils.isEmpty(mFinishModel.recordurl) && TextUtils.isEmpty(recordurl)) {
            recordButton.setVisibility(mMode == 0 ? View.VISIBLE : View.GONE);
            playView.setVisibility(View.GONE);
        } else {
            recordButton.setVisibility(View.GONE);
            playView.setVisibility(View.VISIBLE);
            uploadBtn.setVisibility(View.GONE);
        }
        playView.showRecord(recordModel);
        if (mMode == 1) {
            playView.setDeleteIconVisible(false);
        }


    }

    /**
     * Fills the caller's model in place and returns it; the nested fragment writes its part first.
     * repairinfo is the live fixList, and underscores in the note become spaces.
     */
    public FinishOrderModel getFinishOrderModel(FinishOrderModel model) {

        if (masterFaultFragment != null) {
            masterFaultFragment.getModel(model);
        }

        // Throws if the selected warranty id is not an integer, so every warranty item needs a
        // numeric id.
        model.yanbaoType = Integer.valueOf(((BaseListAddapter.IdNameItem) yanbaoSpinner.getSelectedItem()).getId());
        model.fixType = ((BaseListAddapter.IdNameItem) fixSpinner.getSelectedItem()).getId();
        model.traficType = ((BaseListAddapter.IdNameItem) goSpinner.getSelectedItem()).getId();

        model.repairinfo = fixList;
        model.kilometer = kiloMeter.getText().toString();
        model.recordurl = recordurl;
        model.setNote(fixNote.getText().toString().replaceAll("_", " "));
        return model;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> List<T> getData(int position) {
        return null;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void setData(List<T>... data) {

    }

    /**
     * Unchecked casts: the model must be a FinishOrderModel.
     */
    @Override
    public <T extends BaseListAddapter.IdNameItem> T getModel(T model) {
        return (T) getFinishOrderModel((FinishOrderModel) model);
    }

    /**
     * Stores the model and rebinds only when the fragment is added; otherwise the bindData in
     * onCreateView applies it later.
     */
    @Override
    public <T extends BaseListAddapter.IdNameItem> T setModel(T model) {
        this.mFinishModel = (FinishOrderModel) model;
        if (isAdded()) {
            bindData();
            if (masterFaultFragment != null) {
                masterFaultFragment.setModel(model);
            }
        }
        return model;
    }

    /**
     * Always reports status 0, and setStatus ignores its argument.
     */
    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void setStatus(int orderStatus) {

    }

    /**
     * Changes are forwarded to the nested fragment only after the view is bound and while the
     * fragment is added.
     */
    @Override
    public <T extends BaseListAddapter.IdNameItem> void onDataChanged(T model) {
        if (dataBinding != null && isAdded()) {
            LogUtils.LOGD(TAG, "onDataChanged masterFaultFragment=" + masterFaultFragment);
            if (masterFaultFragment != null) {
                masterFaultFragment.onDataChanged(model);
            }
        }
    }
}
