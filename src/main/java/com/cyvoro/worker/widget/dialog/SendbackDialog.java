/*
 * Shows a dialog for returning stocked parts. The user chooses good or defective stock, picks a
 * part from an autocomplete list of items that have a positive count of that kind, sets a
 * quantity, tracking number and note, and may attach up to six pictures. Confirming checks the
 * quantity against the chosen item's stock and calls Network.addTrack. On success with pictures,
 * each picture gets the returned id and goes to OrderPicManager, and the dialog waits for a local
 * broadcast before closing. mInventoryModel, mIsGood, mGoodCount and mBadCount feed both the count
 * display and the confirm checks, while mCount and mPicItems track the picture grid.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.gridlayout.widget.GridLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.PictureBrowserActivity;
import com.cyvoro.worker.ui.fragment.LogisticsFragment;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.AutoCompleteEditText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SendbackDialog extends BaseDialogFragment implements View.OnClickListener {
    private static final String TAG = LogUtils.makeLogTag(SendbackDialog.class);
    /**
     * Request code passed to the picture picker and matched again in onActivityResult.
     */
    private static final int REQUEST_CODE = 9082;
    /**
     * Items shown in the autocomplete list; an item click's id indexes into this list, so it must
     * match what was given to setAutoCompleteList.
     */
    private List<InventoryModel> mTypes = new ArrayList<>();
    private Button mActionBtn;

    /**
     * Full inventory taken from the listener when the dialog is created; an empty list when there
     * is no listener, so the loops over it still run.
     */
    private List<InventoryModel> inventoryModels;
    /**
     * Selected part; null means no valid part is chosen, and confirm then refuses to submit.
     */
    private InventoryModel mInventoryModel;
    private AutoCompleteEditText mPartsNameEt;

    private TextView mTrackNoTv;

    private TextView mTrackNoteTv;

    private TextView countTv;

    private LogisticsFragment.OnDataChanged mOnDataChangedListener;
    /**
     * Count text before the latest edit, used to skip the stock check when the text did not really
     * change.
     */
    private String mLastCount;
    private GridLayout mGridLayout;
    private UserModel userModel;
    /**
     * Operation label sent with addTrack; the radio group switches it between the good and
     * defective forms.
     */
    private String mOperateName = "不良品归还";
    /**
     * Set while a request is in flight so a second confirm tap is refused.
     */
    private boolean mIsLoading = false;

    private boolean mIsGood = false;
    /**
     * Stock of the selected item, good and defective; both are reset to 0 when nothing is
     * selected.
     */
    private float mGoodCount = 0;
    private float mBadCount = 0;
    /**
     * Number of pictures in the grid; it rises and falls with mPicItems and is capped at six.
     */
    private int mCount = 0;
    /**
     * Grid width, captured after the first layout; each picture tile is a third of it.
     */
    private int mGridWidth = 0;
    /**
     * Id returned by the server for the created record; assigned to every picture before upload.
     */
    private long mPartsId = 0;
    private List<OrderPicManager.OrderPicItem> mPicItems = new ArrayList<>();

    /**
     * Keeps the listener and reads its inventory data at creation time.
     */
    public static SendbackDialog getInstance(LogisticsFragment.OnDataChanged listener) {
        SendbackDialog f = new SendbackDialog();
        f.mOnDataChangedListener = listener;
        f.inventoryModels = listener == null ? new ArrayList<>() : listener.getInventoryData();
        return f;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_sendback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for both upload-result actions so results from OrderPicManager reach
        // mReceiver; onDestroy unregisters it.
        IntentFilter filter = new IntentFilter("com.android.yixiuge.parts_pic_uploaded");
        filter.addAction("com.android.yixiuge.parts_pic_upload_failed");
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(mReceiver, filter);
        userModel = CommonUtils.getUserInfo(getContext());
    }

    private void setContent(String contentName) {
        // The watcher is detached while the text is set in code, so onTextChanged cannot reset
        // mInventoryModel and the count; the cursor is then moved to the end.
        mPartsNameEt.removeTextChangedListener(textWatcher);
        mPartsNameEt.setText(contentName);
        mPartsNameEt.setSelection(contentName.length());
        mPartsNameEt.addTextChangedListener(textWatcher);
    }

    private void setAutoList(boolean filterGood) {
        mTypes.clear();
        for (InventoryModel model : inventoryModels) {
            // Good mode checks newnums and defective mode checks inferiornums; items whose count
            // is empty, unparsable or not above zero are left out.
            boolean hasCount = needToShow(filterGood ? model.newnums : model.inferiornums);
            if (hasCount) {
                mTypes.add(model);
            }
        }
        mPartsNameEt.setAutoCompleteList(mTypes);
        // Both branches clear the selection; only an empty list also shows a no-stock toast.
        if (mTypes.size() > 0) {
            setDefault(null);
        } else {
            setDefault(null);
            Toast.makeText(YXGApp.sInstance, String.format("没有%s库存", filterGood ? "良品" : "不良品"), Toast.LENGTH_SHORT).show();
        }
    }

    // 设置默认值
    private void setDefault(InventoryModel model) {
        // A null model clears the field, sets mInventoryModel to null and zeroes both stocks.
        String content = model == null ? "" : model.getContent();
        String name = !TextUtils.isEmpty(content) ? content : "";
        setContent(name);
        mInventoryModel = model;
        getTotalCount(model);
    }

    /**
     * A parse failure counts as no stock instead of throwing.
     */
    private boolean needToShow(String countStr) {
        if (TextUtils.isEmpty(countStr)) return false;
        try {
            return ExtensionsKt.getFloat(countStr) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    private void getTotalCount(InventoryModel inventoryModel) {
        mGoodCount = 0;
        mBadCount = 0;
        if (inventoryModel != null) {
            mBadCount = ExtensionsKt.getFloat(inventoryModel.inferiornums);
            mGoodCount = ExtensionsKt.getFloat(inventoryModel.newnums);
        }
        // Refreshes the count field to the full stock of the current kind, e.g. defective stock
        // "3" shows "3.00".
        checkFixCount(HelpUtils.getCurrentCount(countTv), true);
    }

    /**
     * Returns the stock limit of the current kind, clamped to 0. When changeTvIfDiff is true and
     * the field differs from the limit's plain float string, it writes the limit with two
     * decimals.
     */
    private float checkFixCount(float countFromTv, boolean changeTvIfDiff) {
        float count = mIsGood ? mGoodCount : mBadCount;
        if (count < 0) {
            count = 0;
        }
        if (!(count + "").equals(countTv.getText().toString())) {
            if (changeTvIfDiff)
                countTv.setText(String.format(Locale.getDefault(), "%.2f", count));
        }
        return count;
    }

    @Override
    public void onClick(View v) {
        // The field value is read before the switch; fixedCount is the stock limit used by the
        // confirm checks.
        float currentCount = HelpUtils.getCurrentCount(countTv);
        float fixedCount = mIsGood ? mGoodCount : mBadCount;
        switch (v.getId()) {
            case R.id.plus_ib: {
                // Plus adds 1 without capping at stock; the stock cap is only enforced on confirm.
                float countNew = currentCount + 1;
                checkFixCount(countNew, false);
                countTv.setText(String.format(Locale.getDefault(), "%.2f", countNew < 0 ? 0 : countNew));
                break;
            }
            case R.id.minus_ib: {
                float countNew = currentCount - 1;
                // Minus floors at zero, e.g. 0.50 becomes 0.00 rather than -0.50.
                countTv.setText(String.format(Locale.getDefault(), "%.2f", countNew < 0 ? 0 : countNew));
                break;
            }
            case R.id.confirm_btn:
                // Checks run in order: a part is selected, no request is in flight, then the
                // quantity.
                String aid = mInventoryModel != null ? mInventoryModel.aid : null;
                if (TextUtils.isEmpty(aid)) {
                    Toast.makeText(YXGApp.sInstance, "请选择配件名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mIsLoading) {
                    Toast.makeText(YXGApp.sInstance, "正在请求服务器，请稍等...", Toast.LENGTH_SHORT).show();
                    return;
                }
                String trackNo = mTrackNoTv.getText().toString();
                String trackNote = mTrackNoteTv.getText().toString();
                trackNo = TextUtils.isEmpty(trackNo) ? "" : trackNo;
                trackNote = TextUtils.isEmpty(trackNote) ? "" : trackNote;
                // The quantity must be above 0 and at most the stock, e.g. with stock 2.00 a count
                // of 2.50 shows the over-stock toast and sends nothing. A valid count is sent as
                // its float string, e.g. "2.0".
                if (currentCount < 0) {
                    Toast.makeText(YXGApp.sInstance, "请填写正确的数量格式", Toast.LENGTH_SHORT).show();
                } else if (currentCount == 0) {
                    Toast.makeText(YXGApp.sInstance, "归还数量不能小于或等于0", Toast.LENGTH_SHORT).show();
                } else if (currentCount > fixedCount) {
                    Toast.makeText(YXGApp.sInstance, String.format(Locale.getDefault(), "归还数量 %1$.2f 超过库存总量:%2$.2f,请修改库存后提交", currentCount, fixedCount), Toast.LENGTH_SHORT).show();
                } else {
                    addTrack(aid, currentCount + "", trackNo, trackNote);
                }
                break;
            default:
                // Any other view id is handed to the base dialog.
                super.onClick(v);
                break;
        }
    }

    @Override
    protected void initView(View rootView) {
        RadioGroup radioGroup = (RadioGroup) rootView.findViewById(R.id.radio_group);
        // Changing the kind rebuilds the autocomplete list and clears the selection, since a part
        // may have stock of only one kind.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            mIsGood = checkedId == R.id.radiobtn_good;
            mOperateName = mIsGood ? "良品归还" : "不良品归还";
            setAutoList(mIsGood);
        });
        rootView.findViewById(R.id.minus_ib).setOnClickListener(this);
        rootView.findViewById(R.id.plus_ib).setOnClickListener(this);

        mPartsNameEt = (AutoCompleteEditText) rootView.findViewById(R.id.dialog_parts_name);
        mPartsNameEt.setStartAtSymbol("");
        // id indexes mTypes, and the bounds check skips positions outside it; setContent sets the
        // text with the watcher detached so the new selection is kept.
        mPartsNameEt.setOnItemClickListener((parent, view, position, id) -> {
            if (mTypes.size() > id && id >= 0) {
                mInventoryModel = mTypes.get((int) id);
                setContent(mInventoryModel.getContent());
                if (mInventoryModel != null) {
                    getTotalCount(mInventoryModel);
                }
            }
        });
        mPartsNameEt.addTextChangedListener(textWatcher);

        mGridLayout = (GridLayout) rootView.findViewById(R.id.parts_pictures);
        try {
            // The grid's width is known only after layout; the listener runs once, removes itself,
            // and then adds the add tile sized from that width.
            mGridLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mGridWidth = mGridLayout.getWidth();
                    addPhotoView();

                    mGridLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


        mTrackNoTv = (TextView) rootView.findViewById(R.id.track_no_tv);
        mTrackNoteTv = (TextView) rootView.findViewById(R.id.track_note_tv);
        countTv = (TextView) rootView.findViewById(R.id.dialog_count_tv);
        // The initial text is recorded so the first edit can be compared against it.
        mLastCount = countTv.getText().toString();
        if (countTv instanceof EditText) {
            countTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    mLastCount = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The stock check is called with false here, so a typed value is never
                    // overwritten while typing.
                    if (!s.toString().equals(mLastCount)) {
                        float countFromTv = HelpUtils.getCurrentCount(countTv);
                        checkFixCount(countFromTv, false);
                    }
                }
            });
        }
        mActionBtn = (Button) rootView.findViewById(R.id.confirm_btn);
        mActionBtn.setOnClickListener(this);
        // Checking the defective button fires the group listener, which sets mIsGood false and
        // builds the defective list; this must come after countTv and mPartsNameEt are assigned,
        // because that path uses both.
        RadioButton fixedBtn = (RadioButton) radioGroup.findViewById(R.id.radiobtn_bad);
        fixedBtn.setChecked(true);
    }

    private void removePhotoView() {
        // The add tile is found by its "photo" tag.
        View photoView = mGridLayout.findViewWithTag("photo");
        if (photoView != null) {
            mGridLayout.removeView(photoView);
        }
    }

    private void addPhotoView() {
        // The grid holds at most six children including the add tile, so with six pictures no tile
        // is added; the picker is asked for at most 6 - mCount more pictures.
        int remain = 6 - mGridLayout.getChildCount();
        if (remain > 0) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_image, null, false);
            view.setOnClickListener(v -> CameraUtils.goSelectPictureForResult(SendbackDialog.this, "", 1, 6 - mCount, REQUEST_CODE));

            ImageView imageView = (ImageView) view.findViewById(R.id.item_image);
            imageView.setImageResource(R.drawable.selector_ic_add);
            view.findViewById(R.id.delete_item).setVisibility(View.GONE);
            view.setTag("photo");
            mGridLayout.addView(view);

            GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) view.getLayoutParams();
            // Square tiles, three per row, sized from the width captured after layout.
            layoutParams.width = mGridWidth / 3;
            layoutParams.height = layoutParams.width;
            view.setLayoutParams(layoutParams);
        }
    }

    private void addPicture(OrderPicManager.OrderPicItem picItem) {
        // index of this picture within mPicItems
        int itemViewId = mCount;
        // Does nothing once six pictures are present.
        if (6 - mCount > 0) {
            mCount++;
            mPicItems.add(picItem);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_image, null, false);
            view.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), PictureBrowserActivity.class);
                intent.putExtra("paths", (Serializable) mPicItems);
                // The index is looked up at click time because deleting earlier pictures shifts
                // positions.
                intent.putExtra("paths_id", mPicItems.indexOf(picItem));
                intent.putExtra("picture_mode", 1);
                startActivity(intent);
            });
            ImageView imageView = (ImageView) view.findViewById(R.id.item_image);
            ImageLoader.getInstance().displayImage("file://" + picItem.getLocalPath(), imageView, YXGApp.mOptions);

            // Deleting removes the view and the item, then removes and re-adds the add tile so it
            // stays last and reappears if the grid was full.
            view.findViewById(R.id.delete_item).setOnClickListener(v -> {
                mGridLayout.removeView(view);
                mCount--;
                mPicItems.remove(picItem);
                removePhotoView();
                addPhotoView();
            });
            mGridLayout.addView(view);
            GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = mGridLayout.getWidth() / 3;
            layoutParams.height = layoutParams.width;
            view.setLayoutParams(layoutParams);
        }
    }

    private void addPictures(List<OrderPicManager.OrderPicItem> picItems) {
        if (picItems == null)
            return;
        for (OrderPicManager.OrderPicItem picItem : picItems) {
            if (!TextUtils.isEmpty(picItem.getLocalPath())) {
                // The add tile is removed before each picture and re-added after, so it stays
                // last; items without a local path are skipped, and pictures past six are ignored.
                removePhotoView();
                addPicture(picItem);
                addPhotoView();
            }
        }
    }

    /**
     * Every picture gets the server id from the last successful addTrack.
     */
    private void setPicId(List<OrderPicManager.OrderPicItem> picItems) {
        if (picItems == null)
            return;
        for (OrderPicManager.OrderPicItem picItem : picItems) {
            picItem.setId(mPartsId);
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit clears the selection; an exact match with an item's content in the full
            // inventory selects it and loads its stock, otherwise the count resets to "0.00".
            mInventoryModel = null;
            for (InventoryModel model : inventoryModels) {
                if (!TextUtils.isEmpty(s) && s.toString().equals(model.getContent())) {
                    mInventoryModel = model;
                    setDefault(mInventoryModel);
                    return;
                }
            }
            countTv.setText("0.00");
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // The picker returns the chosen pictures as a serialized list under
                    // "selected_picture"; any result other than OK only shows a toast.
                    List<OrderPicManager.OrderPicItem> picItems = (List<OrderPicManager.OrderPicItem>) data.getSerializableExtra("selected_picture");
                    if (picItems != null) {
                        addPictures(picItems);
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, "没有选择图片", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    private void addTrack(String aid, String addCount, String trackNo, String trackNote) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onRequestStart() {
                super.onRequestStart();
                // The button is disabled while the request runs and enabled again on finish,
                // whatever the outcome.
                mIsLoading = true;
                mActionBtn.setEnabled(false);
                mActionBtn.setClickable(false);
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                mIsLoading = false;
                mActionBtn.setEnabled(true);
                mActionBtn.setClickable(true);
            }

            @Override
            public void onSuccess(String data) {
                LogUtils.LOGD(TAG, "addTrack onSuccess result =" + data);
                Base<Long> mBase = Parse.parse(data, new TypeToken<Base<Long>>() {
                }.getType());
                // ret 0 means success, and the element is the new record's id. With no pictures
                // the dialog closes at once; with pictures it stays open until mReceiver hears the
                // upload result.
                if (mBase.getRet() == 0) {
                    mPartsId = mBase.getElement();
                    if (mPicItems == null || mPicItems.size() == 0) {
                        Toast.makeText(YXGApp.sInstance, "创建物流单号成功", Toast.LENGTH_SHORT).show();
                        dismiss();
                    } else {
                        setPicId(mPicItems);
                        OrderPicManager.getInstance().processPics(getContext(), 2, mPicItems);
                        Toast.makeText(YXGApp.sInstance, "创建物流单号成功,正在上传图片...", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, mBase.getMsg(), Toast.LENGTH_SHORT).show();
                }
                // The status-update broadcast is sent after every parsed response, both success
                // and error.
                LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.android.yixiuge.LogisticsStatusUpdate"));
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.LOGE(TAG, "addTrack onFailure msg=" + msg);
                Toast.makeText(YXGApp.sInstance, "提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        };
        // mOperateName tells the server whether good or defective stock is being returned.
        Network.getInstance().addTrack(userModel, "", aid, trackNo, addCount, trackNote, mOperateName, callback);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A finished upload closes the dialog; a failed one only shows a toast and leaves it
            // open.
            if ("com.android.yixiuge.parts_pic_uploaded".equals(action)) {
                dismiss();
            } else if ("com.android.yixiuge.parts_pic_upload_failed".equals(action)) {
                Toast.makeText(YXGApp.sInstance, "上传失败，请稍后确认网络连接", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the field to null after unregistering keeps a second onDestroy from
        // unregistering again.
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }
}
