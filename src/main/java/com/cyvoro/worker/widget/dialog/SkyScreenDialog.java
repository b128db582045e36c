/*
 * A picker dialog narrows SkyClassModel entries through three levels fetched from the network.
 * Level 0 fills the factory spinner. A selection there stores the brand and loads level 1 into the
 * type spinner, and a selection there stores the type and loads level 2 into the text field's
 * autocomplete list. generateModel builds each request from the chosen brand and type plus the
 * order's machine brand and type. The user can also open SearchActivity and take the class model
 * it returns, and the confirm button hands the chosen model, with the note attached, to the
 * callback and closes the dialog.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.NearByType;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.SearchActivity;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.widget.AutoCompleteEditText;

import java.util.ArrayList;
import java.util.List;

public class SkyScreenDialog  extends DialogFragment implements View.OnClickListener {
    private final static String TAG = LogUtils.makeLogTag(SkyScreenDialog.class);
    private CallBackInterface mCallBackInterface;
    private UserModel userModel;

    private TextView noteTv;

    private LinearLayout classLayout;

    private View noteLl;
    private AutoCompleteEditText mVersionTv;
    private RelativeLayout mRelativeLayout;
    /**
     * Sent to the server as the request type, and also picks the title and the empty-selection
     * message: 2 gives one pair of texts and any other value gives the other pair.
     */
    private int type = 0;

    private OrderModel order;

    private boolean isShowNote = false;
    /**
     * Guards startSearch so repeated touches open SearchActivity only once; it is reset in
     * onResume, which runs again when the host comes back from that activity.
     */
    private boolean doubleClick = false;

    private int showClass = -1;

    /**
     * The current selection. It is seeded by the factory method, replaced by an autocomplete pick
     * or a search result, and handed to the callback on confirm; null means nothing is chosen.
     */
    private SkyClassModel mMachineTypeModel;
    /**
     * Backing lists for levels 0, 1 and 2 as mapped by getRightList; each one is cleared and
     * refilled in place when its level loads.
     */
    private List<SkyClassModel> classModelList = new ArrayList<>();
    private List<SkyClassModel> typeNameModelList = new ArrayList<>();
    private List<SkyClassModel> mMachineNames = new ArrayList<>();

    private Spinner mFactorySp;
    private Spinner mTypeSp;

    /**
     * Set by the spinner listeners from the selected items and sent by generateModel as small
     * class and big class; each stays null until the matching spinner reports a selection.
     */
    private String mMachineType = null;
    private String mMachineBrand = null;

    public SkyScreenDialog() {
        Common.showLog("SkyScreenDialog newInstance ");
    }

    /**
     * Delegates to the five-argument factory with the note hidden, then records showClass on the
     * new instance.
     */
    public static SkyScreenDialog getInstance(SkyClassModel machineType, int type,OrderModel order,CallBackInterface callBackInterface,
                                              int showClass) {
        SkyScreenDialog instance = getInstance(machineType,type,order,callBackInterface, false);
        instance.showClass = showClass;
        return instance;
    }


    public static SkyScreenDialog getInstance(SkyClassModel machineType, int type,OrderModel order, CallBackInterface callBackInterface) {
        return getInstance(machineType,type,order,callBackInterface, false);
    }

    /**
     * Sets fields directly on a new instance. When isShowNote is true, the note row is shown and a
     * note becomes required before confirming.
     */
    public static SkyScreenDialog getInstance(SkyClassModel machineType, int type, OrderModel order,CallBackInterface callBackInterface,
                                              boolean isShowNote) {
        Common.showLog("machineType  "+ machineType);
        Common.showLog("type  "+ type);
        Common.showLog("isShowNote  "+ isShowNote);
        SkyScreenDialog instance = new SkyScreenDialog();
        instance.type = type;
        instance.order = order;
        instance.isShowNote = isShowNote;
        instance.mMachineTypeModel = machineType;
        instance.mCallBackInterface = callBackInterface;
        return instance;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables startSearch after a return from SearchActivity.
        doubleClick = false;
        // For a master user whose field already has text, focus moves to the bottom layout instead
        // of the field; this relies on onCreateDialog having set both views.
        if(Common.isMaster()){
            if(!TextUtils.isEmpty(mVersionTv.getText().toString())){
                mRelativeLayout.setFocusableInTouchMode(true);
                mRelativeLayout.setFocusable(true);
                mRelativeLayout.requestFocus();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userModel = CommonUtils.getUserInfo(getContext());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View inflate = ((LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.sky_screen_layout, null);

        TextView tv = inflate.findViewById(R.id.dialog_title);
        tv.setText(type == 2 ? "屏版本号" : "物料名称");

        mVersionTv = inflate.findViewById(R.id.dialog_stuff_name);
        noteTv = inflate.findViewById(R.id.note_et);
        noteLl = inflate.findViewById(R.id.note_ll);
        mRelativeLayout = inflate.findViewById(R.id.bottom_rela);

        classLayout = inflate.findViewById(R.id.class_ll);
        // The note row shows only when isShowNote is true, and onClick then requires a non-empty
        // note.
        noteLl.setVisibility(isShowNote ? View.VISIBLE : View.GONE);
        if (isShowNote) {
            noteTv.setHint(getString(R.string.hint_must));
        }

        mVersionTv.setStartAtSymbol("");
        // The row id l is used as the index into mMachineNames; an id at or past the list's size
        // is ignored.
        mVersionTv.setOnItemClickListener((adapterView, view, i, l) -> {
            if (mMachineNames.size() <= l) return;
            mMachineTypeModel = mMachineNames.get((int) l);
            mVersionTv.setText(mMachineTypeModel.getContent());
        });

        mVersionTv.setAutoCompleteList(mMachineNames);

        inflate.findViewById(R.id.dialog_action).setOnClickListener(this);

        mFactorySp = inflate.findViewById(R.id.machine_factory_sp);
        mTypeSp = inflate.findViewById(R.id.machine_type_sp);

        // The listener's level decides which value a selection records and which level loads next:
        // 0 loads 1, and 1 loads 2.
        mFactorySp.setOnItemSelectedListener(new SpinnerItemSelectListener(0));
        mTypeSp.setOnItemSelectedListener(new SpinnerItemSelectListener(1));

        // A seeded model shows its content in the field at once, before any level has loaded.
        String class2 = mMachineTypeModel == null ? "" : mMachineTypeModel.getContent();
        mVersionTv.setText(TextUtils.isEmpty(class2) ? "" : class2);
        mVersionTv.setOnMoreClickListener(view -> startSearch());
        // Starts the chain with the factory list; later levels load only as the spinners report
        // selections.
        loadMachineName(0);
        return new AlertDialog.Builder(getContext()).setView(inflate).create();
    }

    void startSearch() {
        if (!doubleClick) {
            doubleClick = true;
            // Request code 10 is matched in onActivityResult. The search receives the current
            // brand and type through generateModel(2), along with the order.
            Intent intent = new Intent(getContext(), SearchActivity.class);
            intent.putExtra(SearchManager.QUERY, "");
            intent.putExtra("search_type", 1);
            Common.showLog("SearchActivity 这是order点进来222");
            intent.putExtra("part_model", generateModel(2));
            intent.putExtra("ORDER", order);
            startActivityForResult(intent, 10);
        }
    }

    /**
     * Builds the request filter for a level: 0 sets no class, 1 sets the big class from
     * mMachineBrand, and 2 sets both big and small class. The order's machine brand and type are
     * added for every level, with null or empty values sent as empty strings.
     */
    private SkyClassModel generateModel(int level) {
        SkyClassModel model = new SkyClassModel();
        if (level == 2) {
            model.setBigclass(mMachineBrand);
            model.setSmallclass(mMachineType);
        } else if (level == 1) {
            model.setBigclass(mMachineBrand);
        }
        if (order != null) {
            model.brand = TextUtils.isEmpty(order.getMachinebrand()) ? "" : order.getMachinebrand();
            model.machinetype = !TextUtils.isEmpty(order.getMachinetype()) ? order.getMachinetype() : "";
        }
        return model;
    }

    /**
     * Requests entries for a level. When ret is 0, it replaces that level's list, tags each entry
     * with the level and passes the list to setData; on failure it only shows the message in a
     * toast. For example, loadMachineName(1) after a factory pick sends the brand and fills
     * typeNameModelList and mTypeSp.
     */
    private void loadMachineName(int level) {
        SkyClassModel model = generateModel(level);
        Network.getInstance().getSkyClass(userModel, order, type + "", model, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getSkyClass onSuccess type=" + type + ",result=" + result);
                Base<List<SkyClassModel>> response = (Base<List<SkyClassModel>>) Parse.parse(result, new TypeToken<Base<List<SkyClassModel>>>() {
                }.getType());
                if (response.getRet() == 0) {
                    List<SkyClassModel> dataList = getRightList(level);
                    Spinner spinner = getRightSpinner(level);
                    dataList.clear();
                    dataList.addAll(response.getElement());
                    for (SkyClassModel item : dataList) {
                        item.level = level;
                    }
                    if (level == 0 || level == 1 || level == 2) {
                        setData(dataList, spinner, level);
                    }
                }
            }

            @Override
            public void onFailure(int err, String errMsg) {
                ToastUtils.showShort(errMsg);

            }
        });
    }

    /**
     * Installs a fresh adapter on the spinner; level 2 has no spinner, so its list goes to the
     * autocomplete field instead. When a model is seeded, it is restored: levels 0 and 1 pass its
     * big or small class to HelpUtils.compareData with the spinner, and level 2 puts the first
     * entry whose content or id matches into the text field.
     */
    private void setData(List<SkyClassModel> list, Spinner spinner, int level) {
        BaseListAddapter<SkyClassModel> addapter = new BaseListAddapter<>(list, getContext());

        if (spinner != null) {
            spinner.setAdapter(addapter);
        }
        if (level == 2) {
            mVersionTv.setAutoCompleteList(list);
        }
        if (mMachineTypeModel != null) {
            if (level == 0 || level == 1) {
                HelpUtils.compareData(spinner, level == 0 ? mMachineTypeModel.getBigclass()
                        : mMachineTypeModel.getSmallclass());
            } else {
                if (list.size() > 0) {
                    for (SkyClassModel item : list) {
                        if (mMachineTypeModel.getContent().equals(item.getContent())
                                || item.getId().equals(mMachineTypeModel.getId())) {
                            mVersionTv.setText(item.getContent());
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a level to its backing list; any level other than 0 or 1 uses mMachineNames.
     */
    private List<SkyClassModel> getRightList(int level) {
        if (level == 0) {
            return classModelList;
        } else if (level == 1) {
            return typeNameModelList;
        } else {
            return mMachineNames;
        }
    }

    /**
     * Only levels 0 and 1 have spinners; null tells setData to skip the adapter.
     */
    private Spinner getRightSpinner(int level) {
        if (level == 0) {
            return mFactorySp;
        } else if (1 == level) {
            return mTypeSp;
        } else {
            return null;
        }
    }

    /**
     * Maps state "1" to "2" and "2" to "3"; any other value, null included, gives null.
     */
    private String getNextState(String state) {
        String nextType = null;
        if ("1".equals(state)) {
            nextType = "2";
        } else if ("2".equals(state)) {
            nextType = "3";
        }
        return nextType;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.LOGD(TAG, "onActivityResult requestCode=" + requestCode + ",data=" + data);
        // Only a successful return from the search started in startSearch is read. The NearByType
        // under "arg_parts" supplies the new selection; without it, the current selection stays.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            NearByType selector = (NearByType) data.getSerializableExtra("arg_parts");
            if (selector == null) return;
            this.mMachineTypeModel = selector.getClassModel();
            mVersionTv.setText(mMachineTypeModel.getContent());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_action) {
            String note = noteTv.getText().toString();
            // Checked first, so a missing note blocks confirm even when a model is chosen.
            if (isShowNote && TextUtils.isEmpty(note)) {
                ToastUtils.showShort("请填写申请换屏的备注");
                return;
            }
            // Without a callback, the button just dismisses, whether or not anything is chosen.
            if (null != mCallBackInterface) {
                if (null != mMachineTypeModel) {
                    // The note is written onto the selected model itself before that model goes to
                    // the callback.
                    mMachineTypeModel.note = note;
                    mCallBackInterface.onSelected(mMachineTypeModel);
                    LogUtils.LOGD(TAG, "dialog_action model = " + mMachineTypeModel);
                } else {
                    // The dialog stays open after this message so the user can still choose.
                    Toast.makeText(getContext(), String.format("您没有选择%s", type == 2 ? "屏版本号" : "物料"), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The callback is released together with the view; a later confirm on this instance only
        // dismisses.
        mCallBackInterface = null;
    }

    private void showDialog() {
    }

    /**
     * Forwards spinner selections into the level chain, reading the item from the adapter view's
     * selected item.
     */
    class SpinnerItemSelectListener implements AdapterView.OnItemSelectedListener {
        private int level;

        public SpinnerItemSelectListener(int level) {
            this.level = level;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            SkyClassModel item = (SkyClassModel) adapterView.getSelectedItem();
            LogUtils.LOGD(TAG, "spinner onItemSelected machineModel=" + item.toString());

            // Level 0 records the brand and level 1 records the type, then the next level loads.
            // For example, picking a factory sets mMachineBrand and calls loadMachineName(1),
            // which refills the type spinner; that spinner's own selection then loads level 2.
            if (level == 0) {
                SkyScreenDialog.this.mMachineBrand = item.getBigclass();
            } else if (1 == level) {
                SkyScreenDialog.this.mMachineType = item.getSmallclass();
            }
            loadMachineName(level + 1);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

}
