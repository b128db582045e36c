/*
 * Shows and collects the repair details of an order's completion form: a note, a list of repair
 * items, an optional voice recording and a child fault fragment that fills in its own fields. The
 * order, the completion model and the mode come from the arguments, or from the saved state when
 * there is one, and are saved again in onSaveInstanceState. A recording is uploaded as soon as it
 * finishes, and only the resulting URL goes back into the model. When the parent calls getModel,
 * the child fragment writes its fields first, then this fragment adds the repair list, the record
 * URL and the trimmed note. Mode 0 allows recording and deleting; mode 1 hides the record button,
 * the upload button and the delete icon.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galrito.master.audiolibrary.AudioRecordButton;
import com.galrito.master.audiolibrary.PlayRecordView;
import com.galrito.master.audiolibrary.VoiceRecord;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FinishMachineFixSkyBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.FixDetailModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.OSSHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes model reads and writes through to the child fault fragment once it exists; until then
 * only this fragment's own fields are read or written.
 */
public class FixSkyMsgFragment extends Fragment implements View.OnClickListener, BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener, ViewDataModel{
    public static final int REQUEST_CODE = 123;
    private static final String TAG =  FixSkyMsgFragment.class.getSimpleName();
    public static final String ARGUMENT_MODEL = "finish_order_model";
    public static final String ARGUMENT_DETAIL = "fix_order_detail";
    private BaseViewHolderAdapter baseAdapter;
    private OrderModel mOrderModel;
    private FinishOrderModel mFinishModel;
    private int mMode;
    private boolean mIsAux = false;
    private List<FixDetailModel> fixList = new ArrayList<>();
    private ViewDataModel skyFaultFragment;
    private VoiceRecord recordModel = null;
    private FinishMachineFixSkyBinding dataBinding;
    private final List<BaseListAddapter.IdNameItem> goItemLists = new ArrayList<>() ;
    private final List<BaseListAddapter.IdNameItem> fixTypes = new ArrayList<>();
    private final List<BaseListAddapter.IdNameItem> yanbaoItemLists = new ArrayList<>();
    private OrderPicManager mPicManager = OrderPicManager.getInstance();
    private int recordState = 0;//0=无录音 1=已录音未上传  2=已录音已上传
    private AudioRecordButton recordButton;
    private PlayRecordView playView ;
    private TextView uploadBtn;
    /**
     * Holds the full URL, built from the OSS base plus the uploaded path. It stays null until an
     * upload succeeds or a saved URL is restored in bindData.
     */
    private String recordurl ;

    public FixSkyMsgFragment() {
        Common.showLog("FixSkyMsgFragment 创建了一个实例");
    }

    /**
     * Uses the same three keys that onCreate and onSaveInstanceState use, so a fragment restored
     * after process death reads the same values.
     */
    public static FixSkyMsgFragment getInstance(OrderModel model,FinishOrderModel detailModel,int mode){
        FixSkyMsgFragment addMachineFragment = new FixSkyMsgFragment() ;
        Bundle arg = new Bundle();
        arg.putSerializable("ORDER",model);
        arg.putSerializable(ARGUMENT_MODEL,detailModel);
        arg.putInt("mode",mode);
        addMachineFragment.setArguments(arg);
        LogUtils.LOGD(TAG,"FixSkyMsgFragment getInstance finishModel="+detailModel);
        return addMachineFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the arguments, so a model changed through setModel
        // survives recreation.
        if(savedInstanceState!=null){
            mOrderModel = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mFinishModel = (FinishOrderModel) savedInstanceState.getSerializable(ARGUMENT_MODEL);
            mMode = savedInstanceState.getInt("mode",0);
        }
        else if(getArguments() !=null){
            mOrderModel = (OrderModel) getArguments().getSerializable("ORDER");
            mFinishModel = (FinishOrderModel) getArguments().getSerializable(ARGUMENT_MODEL);
            mMode = getArguments().getInt("mode",0);
        }
        if(mOrderModel!=null){
            mIsAux = mOrderModel.isOks();
        }else{
            getActivity().finish();
        }

        // Clearing first keeps the option lists from gaining duplicate entries if onCreate runs
        // again on the same instance.
        yanbaoItemLists.clear();
        fixTypes.clear();
        goItemLists.clear();

        // A leading "please choose" entry with id 0 is added only when this check passes, so the
        // id at each list position depends on it.
        if(Common.isSkyworth()){
            yanbaoItemLists.add(new BaseListAddapter.IdNameItem("0","请选择",false)) ;
        }
        yanbaoItemLists.add(new BaseListAddapter.IdNameItem("1","保内",false)) ;
        yanbaoItemLists.add(new BaseListAddapter.IdNameItem("2","保外",false)) ;

        fixTypes.add(new BaseListAddapter.IdNameItem("A","上门检修",false)) ;
        fixTypes.add(new BaseListAddapter.IdNameItem("B","用户送修",false)) ;
        fixTypes.add(new BaseListAddapter.IdNameItem("C","运回检修",false)) ;
        goItemLists.add(new BaseListAddapter.IdNameItem("Z","无",false));
        goItemLists.add(new BaseListAddapter.IdNameItem("A","自备车",false));
        goItemLists.add(new BaseListAddapter.IdNameItem("B","公共交通",false));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("ORDER",mOrderModel);
        outState.putSerializable(ARGUMENT_MODEL,mFinishModel);
        outState.putInt("mode",mMode);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater,R.layout.finish_machine_fix_sky,
                container, false);
        dataBinding.setMode(mMode);
        dataBinding.setOrder(mOrderModel);
        View v = dataBinding.getRoot();

        final TextView fix_hint_text = v.findViewById(R.id.fix_hint_text);
        if(fix_hint_text!=null){
            fix_hint_text.setTextIsSelectable(true);
        }
        // Adds the child fault fragment after a 100 ms delay and skips it if this fragment has
        // been detached or lost its view in the meantime. Until it runs, skyFaultFragment is null,
        // so getFinishOrderModel and onDataChanged leave out the fault fields.
        new Handler().postDelayed(() -> {
            if(!isAdded() || getView() == null){
                return;
            }
            skyFaultFragment = FixSkyFaultFragment.getInstance(mOrderModel,mFinishModel,mMode) ;
            // commitAllowingStateLoss keeps the commit from throwing if the state was already
            // saved during the delay.
            getChildFragmentManager().beginTransaction().replace(R.id.fix_fault_container, (Fragment) skyFaultFragment).commitAllowingStateLoss();

        },100);

        uploadBtn = dataBinding.uploadRecord;
        recordButton = dataBinding.recordBtn;
        playView = dataBinding.playRecordView;
        if(playView!=null){
            playView.setDeleteIcon(R.drawable.selector_cancel);
            playView.setDeleteAction(new PlayRecordView.DeleteListener() {
                @Override
                public void onRecordDelete(PlayRecordView view) {
                    if(recordButton!=null){
                        recordButton.setVisibility(View.VISIBLE);
                    }
                    // Clearing both fields makes needShowDialog false again and makes any upload
                    // callback still in flight ignore its result.
                    recordurl = null;
                    recordModel = null;
                }
            });
        }


        if(uploadBtn!=null){
            uploadBtn.setOnClickListener(this);
            if(mMode==1){
                uploadBtn.setVisibility(View.GONE);
            }
        }

        View soundLl = v.findViewById(R.id.sound_ll);
        // The sound row is shown only from API 21 upward.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            soundLl.setVisibility(View.VISIBLE);
        }else {
            soundLl.setVisibility(View.GONE);
        }

        recordButton.setHasRecordPromission(true);
        // The order number must have at least 15 characters; a shorter one makes substring throw.
        recordButton.setFilePrefixString(mOrderModel.getOrderno().substring(0,15));
        recordButton.setOnTouchListener((v1, event) -> {
            recordButton.handleTouch(event);
            // Returning false lets the touch event go on to the button's normal handling after
            // handleTouch has seen it.
            return false;
        });
        recordButton.setAudioFinishRecorderListener((seconds, filePath) -> {
            recordButton.setVisibility(View.GONE);
            playView.setVisibility(View.VISIBLE);
            recordModel = new VoiceRecord();
            // Recordings shorter than one second still count as one second
            recordModel.setSecond((int)seconds>0?(int)seconds:1);
            recordModel.setPath(filePath);
            recordModel.setPlayed(false);
            playView.showRecord(recordModel);
            recordState = 1;
            recordurl = null;
            // The upload starts right away. The button keeps its upload label as a manual retry
            // until onsuccess switches it to the uploaded state.
            uploadRecord();
            if(uploadBtn!=null){
                uploadBtn.setText("上传");
                uploadBtn.setBackgroundResource(R.drawable.selector_logout_bg);
                uploadBtn.setVisibility(View.VISIBLE);
            }
        });

        // Everything starts hidden, and bindData then decides what to show from the model and the
        // mode.
        recordButton.setVisibility(View.GONE);
        playView.setDeleteIconVisible(false);
        uploadBtn.setVisibility(View.GONE);
        bindData();

        return v;
    }

    private void uploadRecord() {
        // The old URL is dropped before the new upload, so a failed upload leaves no stale URL
        // behind.
        recordurl = null;
        if(recordModel ==null || TextUtils.isEmpty(recordModel.getPath())){
            Toast.makeText(YXGApp.sInstance,"您还未录音,请先录音",Toast.LENGTH_SHORT).show();
            return;
        }
        // Captures the recording being uploaded, so that a callback arriving after a delete or a
        // re-record can be recognised.
        final VoiceRecord uploadingModel = recordModel;
        OrderPicManager.OrderPicItem orderPicItem = new OrderPicManager.OrderPicItem(mOrderModel.getOrderno(), recordModel.getPath(), "",-1);
        mPicManager.uploadRecord(getContext(),orderPicItem, new OrderPicManager.OSSOperation() {
            @Override
            public void onsuccess(OrderPicManager.OrderPicItem item, String url) {
                // When the recording was deleted (null) or replaced since the upload began, the
                // callback changes nothing.
                if(recordModel != uploadingModel){
                    return;
                }
                String picurl = OSSHelper.OSSBASE_URL+url;
                LogUtils.LOGD(TAG,"uploadRecord onsuccess picUrl= "+picurl);
                uploadBtn.setText("已上传");
                uploadBtn.setBackgroundResource(R.drawable.selector_installed_bg);
                recordState = 2;
                recordurl = picurl;
            }
        });

    }

    public List<FixDetailModel> getFixList() {
        return fixList;
    }

    /**
     * Forwards the selection only when the parent is an AddMachineFragment; with any other parent,
     * or none, it does nothing.
     */
    public <T extends BaseListAddapter.IdNameItem> void changeResult(List<T> list) {
        LogUtils.LOGD(TAG,"changeResult ");
        Fragment parentt = getParentFragment();
        if(parentt == null){
            return;
        }
        if(parentt instanceof AddMachineFragment){
            ((AddMachineFragment) parentt).changeResult(list);
        }
    }

    /**
     * setData, setStatus and onItemRemove do nothing here, getData returns null for every index,
     * and getStatus returns 0.
     */
    @Override
    public <T extends BaseListAddapter.IdNameItem> void setData(List<T>... lists) {

    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> List<T> getData(int index) {
        return null;
    }

    @Override
    public void setStatus(int status) {

    }

    @Override
    public int getStatus() {
        return 0;
    }
    @Override
    public void onClick(View v) {
        // State 0 hides the upload button and the player, state 1 retries the upload, and state 2
        // does nothing.
        if(v.getId() == R.id.upload_record){
          if(recordState == 0){
              uploadBtn.setVisibility(View.GONE);
              if(playView!=null){
                  playView.setVisibility(View.GONE);
              }
          }else if(recordState ==1){
              uploadRecord() ;
          }
        }
    }

    @Override
    public void onItemRemove(View view) {

    }

    public boolean needShowDialog() {
        // True only while recordState is 1 and no URL is present.
        if(recordState != 1 || !TextUtils.isEmpty(recordurl)){
            return false;
        }
        return true;
    }

    public interface OnDataChangeListener{
        void onDataChanged(Object... objects);
    }

    private void bindData(){

        if(mFinishModel == null || !isAdded()){
            return;
        }

        // A saved URL is used as the playable path only when no local recording exists, so a fresh
        // recording is not overwritten on rebind.
        if(!TextUtils.isEmpty(mFinishModel.recordurl) && recordModel == null){
            recordurl = mFinishModel.recordurl ;
            recordModel = new VoiceRecord() ;
            recordModel.setPath(recordurl);
        }

        if(!TextUtils.isEmpty(mFinishModel.getNote())){
             dataBinding.fixDesc.setText(mFinishModel.getNote());
        }

        LogUtils.LOGD(TAG,"setFinishModel bindData recordurl="+recordurl);

        if(mFinishModel.repairinfo!=null&&mFinishModel.repairinfo.size()>0){
            // Copying before clearing matters because getFinishOrderModel stores fixList itself
            // into the model. If that same model comes back through setModel, repairinfo and
            // fixList are one list, and clear() would empty the source before addAll.
            List<FixDetailModel> repairCopy = new ArrayList<>(mFinishModel.repairinfo);
            fixList.clear();
            fixList.addAll(repairCopy);
            if(baseAdapter!=null){
                baseAdapter.notifyDataSetChanged();
            }
        }


        // With no URL in the model or the field, the record button shows only in mode 0; any URL
        // shows the player instead.
        if(TextUtils.isEmpty(mFinishModel.recordurl) && TextUtils.isEmpty(recordurl)){
            recordButton.setVisibility(mMode == 0 ? View.VISIBLE : View.GONE);
            playView.setVisibility(View.GONE);
        }else {
            recordButton.setVisibility(View.GONE);
            playView.setVisibility(View.VISIBLE);
        }

        playView.showRecord(recordModel);
        // A recording restored from a URL leaves recordState unchanged, so the upload button stays
        // hidden for it.
        uploadBtn.setVisibility(recordState==1?View.VISIBLE:View.GONE);

        if(mMode == 1){
            playView.setDeleteIconVisible(false);
        }else{
            playView.setDeleteIconVisible(true);
        }
    }

    public FinishOrderModel getFinishOrderModel(FinishOrderModel model) {

        // The child fills its fields first, and the lines below then overwrite the repair list,
        // the URL and the note.
        if(skyFaultFragment!=null){
            skyFaultFragment.getModel(model);
        }

        // Stores the live fixList reference, not a copy, so later changes to fixList show up in
        // the model.
        model.repairinfo = fixList;
        // A recording that finished but did not finish uploading gives a null URL here.
        model.recordurl = recordurl;
        // This needs the view to be created; dataBinding is set only in onCreateView.
        model.setNote(dataBinding.fixDesc.getText().toString().trim());
        return model;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> T getModel(T allModel) {
        // The argument must be a FinishOrderModel, or the cast throws ClassCastException.
        FinishOrderModel finishOrderModel = getFinishOrderModel((FinishOrderModel) allModel);
        return  (T) finishOrderModel;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> T setModel(T  allModel) {
        mFinishModel = (FinishOrderModel) allModel;
        // When this fragment is not attached, the model is only stored, and onCreateView binds it
        // later through bindData.
        if(isAdded()){
            bindData();
            if(skyFaultFragment!=null){
                skyFaultFragment.setModel(allModel);
            }
        }
        return allModel;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void onDataChanged(T order) {
        // Calls made before the view exists are dropped; they are not queued.
        if(dataBinding == null || !isAdded()){
            return;
        }
        LogUtils.LOGD(TAG,"onDataChanged skyFaultFragment="+skyFaultFragment);
        if(skyFaultFragment!=null){
            skyFaultFragment.onDataChanged(order);
        }

    }
}
