/*
 * Shows a completion-review form for one order and submits it through Network.checkfinish.
 * onCreate restores the order from saved state or from the arguments. For orders whose isOks() is
 * false, it fills a local list of resolution codes and creates a local CheckFinishModel.
 * onCreateDialog wires the resolution spinner, the Y/N radio group and four address autocomplete
 * fields (levels 0 to 3). For isOks() orders it fetches the model from the server instead. The
 * address levels cascade: initData(list, type) fills one level and calls getCity for type + 1
 * until type goes past 3. Every stage uses the shared per-level lists mIdNames and mSelectedItems,
 * indexed by level.
 */
package com.cyvoro.worker.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseSpinnerAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CheckFinishModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.PriceModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.AutoCompleteEditText;

import java.util.ArrayList;
import java.util.List;

/*
 *
 * 类 名：CheckFinishDialog
 *
 * 描 述：完工复核
 *
 */
public class CheckFinishDialog extends androidx.fragment.app.DialogFragment implements View.OnClickListener {

    /**
     * One key is used both for the fragment arguments and for the saved-instance bundle, so
     * onCreate can read the order from either.
     */
    private static final String PARAM_ORDER = "order_param";

    private OrderModel order;
    private UserModel mUser;
    private EditText addressEt,noteEt;
    private Spinner solveSp;
    private RadioGroup mActiveRg;
    private View moveLayout;
    /**
     * The spinner shows this list. It starts with the local codes filled in onCreate, and
     * initData() replaces it with the server's resultlist.
     */
    private List<CheckFinishModel.CodeName> solveLists = new ArrayList<>();
    private Button actionBtn;
    /**
     * While this is null, pressing the action button shows an alert and closes the dialog instead
     * of submitting.
     */
    private CheckFinishModel mCheckModel;
    /**
     * The position in this list is the address level (0 province, 1 city, 2 field, 3 town). It
     * must line up with mIdNames, mSelectedItems and the type argument of getCity/initData.
     */
    private List<AutoCompleteEditText> autoCompleteEditTexts = new ArrayList<>();
    private TextView mNNumTv,mWNumTv,mProjectNoTv,mInstallNumTv,mCashTv;
    /**
     * Holds "Y" or "N" as set by the radio group listener, and is sent with the checkfinish
     * request.
     */
    private String mActiveState = "Y";
    private View mFixLayout,mInstallLayout;

    private static final String TAG = LogUtils.makeLogTag(CheckFinishDialog.class);

    /**
     * One candidate list per address level. initData(list, type) clears and refills the entry in
     * place, so getList keeps returning the same object.
     */
    private List<List<PriceModel>> mIdNames = new ArrayList<>();
    /**
     * The selected item for each level, sent with the submit request. A level with nothing
     * selected holds null.
     */
    private List<PriceModel> mSelectedItems = new ArrayList<>();

    /**
     * Stores the order in the arguments bundle so the fragment can rebuild it after recreation.
     */
    public static CheckFinishDialog getInstance(OrderModel order) {
        CheckFinishDialog fragment = new CheckFinishDialog();
        Bundle args = new Bundle();
        args.putSerializable(PARAM_ORDER, order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is checked first because it holds the order as last saved, including
        // address, note and price written in onClick.
        if(savedInstanceState != null){
            order = (OrderModel)savedInstanceState.getSerializable(PARAM_ORDER);
        }else if(getArguments() != null){
            order = (OrderModel) getArguments().getSerializable(PARAM_ORDER);
        }
        // Without an order the dialog dismisses at once, since every later step reads fields of
        // the order.
        if(order == null){
            dismiss();
            return;
        }
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog);

        // Only orders with isOks() false get local codes: four for fix orders, three otherwise.
        // Creating mCheckModel here lets them submit without a server fetch. For isOks() orders
        // mCheckModel stays null until getCheckFinish succeeds.
        solveLists.clear();
        if (!order.isOks()) {
            if (order.isFix()) {
                solveLists.add(new CheckFinishModel.CodeName("A1", "正常完工-故障修复"));
                solveLists.add(new CheckFinishModel.CodeName("A4", "正常完工-退机"));
                solveLists.add(new CheckFinishModel.CodeName("A5", "正常完工-换机"));
                solveLists.add(new CheckFinishModel.CodeName("A6", "正常完工-移机"));
            } else {
                solveLists.add(new CheckFinishModel.CodeName("A3", "正常完工-安装"));
                solveLists.add(new CheckFinishModel.CodeName("A4", "正常完工-退机"));
                solveLists.add(new CheckFinishModel.CodeName("A7", "正常完工-退赔费用"));
            }

            mCheckModel = new CheckFinishModel();
            mCheckModel.resultlist = solveLists;
        }
        mUser = CommonUtils.getUserInfo(getActivity());

        // Four levels are created, one per autocomplete field; initData(list, type) indexes them
        // directly.
        mIdNames.clear();
        mIdNames.add(new ArrayList<PriceModel>());
        mIdNames.add(new ArrayList<PriceModel>());
        mIdNames.add(new ArrayList<PriceModel>());
        mIdNames.add(new ArrayList<PriceModel>());

        // After this loop mSelectedItems has size 4, all null. That lets mSelectedItems.set(type,
        // ...) work, since set on a shorter list would throw IndexOutOfBoundsException.
        for (int i = 0; i < mIdNames.size(); i++) {
            mSelectedItems.add(null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the order, including any edits copied into it by onClick, for restoration in
        // onCreate.
        outState.putSerializable(PARAM_ORDER, order);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(getDialog().getWindow() != null) {
            // The window resizes for the soft keyboard, and the keyboard stays hidden when the
            // dialog opens.
            getDialog().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                            | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is inflated with no parent because the AlertDialog builder below attaches it.
        LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") 
        View view = mInflater.inflate(R.layout.dialog_check_finish, null);
        moveLayout = view.findViewById(R.id.move_layout);
        solveSp = (Spinner) view.findViewById(R.id.finish_solve_sp);
        mNNumTv = (TextView) view.findViewById(R.id.nnum_tv);
        mWNumTv = (TextView) view.findViewById(R.id.wnum_tv);
        mProjectNoTv = (TextView) view.findViewById(R.id.projectno_et);
        mInstallNumTv = (TextView) view.findViewById(R.id.install_tv);

        mFixLayout = view.findViewById(R.id.fix_num_ll);
        mInstallLayout = view.findViewById(R.id.install_num_ll);

        // Exactly one of the fix-number and install-number layouts is visible, chosen by
        // order.isFix().
        mFixLayout.setVisibility(order.isFix() ? View.VISIBLE : View.GONE);
        mInstallLayout.setVisibility(!order.isFix() ? View.VISIBLE : View.GONE);
        // For isOks() orders solveLists is still empty here, so the spinner shows nothing until
        // initData() installs the server list.
        final BaseSpinnerAdapter spAdapter = new BaseSpinnerAdapter(getContext(), solveLists, false);
        solveSp.setAdapter(spAdapter);
        solveSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The size check guards against a position beyond the current list. Any item whose
                // text contains "移机" shows the move layout and reloads provinces each time it is
                // selected.
                if (solveLists.size() > position
                        && solveLists.get(position).getContent().contains("移机")) {
                    moveLayout.setVisibility(View.VISIBLE);
                    getProvince();
                } else {
                    moveLayout.setVisibility(View.GONE);
                }
                // The chosen position is stored on the model, which is then passed to the submit
                // request.
                if (mCheckModel != null) {
                    mCheckModel.index = position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mActiveRg = (RadioGroup) view.findViewById(R.id.radio_group);
        mActiveRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup mRadiogroup, int mCheckId) {
                // Any id other than radiobtn_yes, including the -1 reported when the group is
                // cleared, sets "N".
                if(mCheckId == R.id.radiobtn_yes){
                    mActiveState = "Y";
                }else{
                    mActiveState = "N";
                }
            }
        });

        // The listener is attached before this check, so checking the first child fires it and
        // keeps mActiveState and the UI in agreement. Because the state starts as "Y", the first
        // child is checked.
        if ("Y".equals(mActiveState)) {
            mActiveRg.check(mActiveRg.getChildAt(0).getId());
        } else if ("N".equals(mActiveState)) {
            mActiveRg.check(mActiveRg.getChildAt(1).getId());
        } else {
            mActiveRg.clearCheck();
        }

        // The order of these adds fixes the level index of each field, as relied on by
        // initAutoCompletView and initData.
        autoCompleteEditTexts.add((AutoCompleteEditText)view.findViewById(R.id.province));
        autoCompleteEditTexts.add((AutoCompleteEditText)view.findViewById(R.id.city));
        autoCompleteEditTexts.add((AutoCompleteEditText)view.findViewById(R.id.field));
        autoCompleteEditTexts.add((AutoCompleteEditText)view.findViewById(R.id.town));
        addressEt = (EditText) view.findViewById(R.id.detail_address);
        noteEt = (EditText) view.findViewById(R.id.check_note);
        // Note, address and price fields start from the order's values, with empty text when a
        // value is empty.
        noteEt.setText(TextUtils.isEmpty(order.note) ? "" : order.note);
        addressEt.setText(TextUtils.isEmpty(order.getAddress()) ? "" : order.getAddress());
        actionBtn = (Button) view.findViewById(R.id.pay_cash_btn);
        actionBtn.setOnClickListener(this);
        mCashTv = (TextView) view.findViewById(R.id.cash_et);
        mCashTv.setText(TextUtils.isEmpty(order.getPrice()) ? "" : order.getPrice());

        // Each of the four levels gets its selection listener; the index passed matches its
        // position in autoCompleteEditTexts.
        initAutoCompletView(0);
        initAutoCompletView(1);
        initAutoCompletView(2);
        initAutoCompletView(3);

        // For isOks() orders the resolution list and counts come from the server; the action
        // button stays disabled during the request.
        if(order.isOks()){
            getCheckFinish();
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        builder.setView(view);

        return builder.create();
    }
    /**
     * Returns an empty list rather than throwing when the index is outside the four levels.
     */
    private List<PriceModel> getList(int index) {
        if (mIdNames.size() > index) {
            return mIdNames.get(index);
        }
        return new ArrayList<>();
    }
    /**
     * When a suggestion is picked, its text is put in the field, the cursor goes to the end, and
     * the item is recorded as the level's selection. Then getCity(row_id, type + 1) reloads the
     * next level; for type 3 that call returns at once because 4 > 3.
     */
    private void initAutoCompletView(final int type) {
        final AutoCompleteEditText autoCompleteEt = autoCompleteEditTexts.get(type);
        autoCompleteEt.setStartAtSymbol("");
        autoCompleteEt.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                List<PriceModel> stateLists = getList(type);
                // The adapter's row id is used as the index into the level's list. The size check
                // skips ids beyond the list.
                if (stateLists.size() > id) {
                    PriceModel priceModel = stateLists.get((int) id);
                    autoCompleteEt.setText(priceModel.getContent());
                    autoCompleteEt.setSelection(autoCompleteEt.getText().toString().length());
                    mSelectedItems.set(type, priceModel);
                    getCity(priceModel.row_id, type + 1);

                    LogUtils.LOGD(TAG, "onItemClick selecteditem:" + priceModel);
                }
            }
        });

    }
    /**
     * Loads level 0 and starts the cascade. Failures are ignored. When the server answers but
     * initData finds no province, a toast reports that no city data was found.
     */
    private void getProvince() {
        Network.getInstance().getProvince(mUser,new StringCallback() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getProvince onSuccess result=" + result);
                Base<List<PriceModel>> base = Parse.parse(result,
                        new TypeToken<Base<List<PriceModel>>>() {
                        }.getType());
                // A ret of 0 is treated as success; any other value shows the server's message.
                if (base.getRet() == 0) {
                    if (!initData(base.getElement(), 0)) {
                        Toast.makeText(YXGApp.sInstance, "未获取到城市信息", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    /**
     *
     * 接口描述:获取城市/县区/街道
     *
     * @param province_id 上一级的编号
     * @param type 1|市
     *  2|县区
     *  3|街道
     */
    private void getCity(String province_id, final int type) {
        // Level 3 is the deepest, so a request for level 4 ends the cascade.
        if (type > 3) {
            return;
        }
        // An empty parent id clears this level and, through initData's recursion, every deeper
        // one. Example: getCity(null, 2) clears level 2, calls getCity(null, 3) to clear level 3,
        // then getCity(null, 4) returns.
        if (TextUtils.isEmpty(province_id)) {
            initData(null, type);
            return;
        }
        // On failure the level keeps its previous contents.
        Network.getInstance().getCity(mUser,province_id,new StringCallback() {

            @Override
            public void onFailure(int errorNo, String strMsg) {

            }

            @Override
            public void onSuccess(String result) {
                Base<List<PriceModel>> base = Parse.parse(result,
                        new TypeToken<Base<List<PriceModel>>>() {
                        }.getType());
                if (base.getRet() == 0) {
                    initData(base.getElement(), type);
                    // The list is still installed, and deeper levels are still cleared, before the
                    // empty-result toast is shown.
                    if (base.getElement() == null || base.getElement().size() <= 0) {
                        Toast.makeText(YXGApp.sInstance, "未获取到城市信息", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Replaces the candidates for one level and picks a default: the first item, or the item whose
     * text equals the order's stored place for that level. It then loads the next level and
     * returns whether anything was selected. Example: list [A, B] with stored place B selects B
     * and calls getCity(B.row_id, type + 1).
     */
    private boolean initData(List<PriceModel> list, int type) {
        PriceModel selectedItem = null;
        List<PriceModel> mLists = mIdNames.get(type);
        AutoCompleteEditText autoCompleteEditText = autoCompleteEditTexts.get(type);
        mLists.clear();
        if (list != null) {
            mLists.addAll(list);
        }
        autoCompleteEditText.setAutoCompleteList(mLists);
        selectedItem = mLists.size() <= 0 ? null : mLists.get(0);

        // order.getPlace(type) gives the order's stored name for this level, used to reselect it
        // instead of the first entry.
        String oldAddress = order.getPlace(type);
        if (!TextUtils.isEmpty(oldAddress) && mLists.size() > 0) {
            for (PriceModel item : mLists) {
                if (oldAddress.equals(item.getContent())) {
                    selectedItem = item;
                    break;
                }
            }
        }
        mSelectedItems.set(type, selectedItem);
        autoCompleteEditText.setText(selectedItem == null ? "" : selectedItem.getContent());
        /**
         * 获取下一级
         */
        getCity(selectedItem != null ? selectedItem.row_id : null, type + 1
        );

        return selectedItem != null;
    }
    /**
     * The action button is disabled during the fetch and re-enabled, with the dialog made
     * cancelable, in onRequestFinish, whatever the outcome.
     */
    private void getCheckFinish(){
        Network.getInstance().getCheckFinish(mUser,order.getOrderno(),new StringCallback() {

            @Override
            public void onRequestStart() {
                actionBtn.setText("正在获取完工信息...");
                actionBtn.setEnabled(false);
            }

            @Override
            public void onRequestFinish() {
                actionBtn.setText(R.string.ok);
                actionBtn.setEnabled(true);
                setCancelable(true);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                LogUtils.LOGE(TAG, "getCheckFinish onFailure strMsg=" + strMsg);
                Toast.makeText(YXGApp.sInstance, "获取完工信息失败，" + strMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getCheckFinish onSuccess result = " + result);
                Base<CheckFinishModel> base = Parse.parse(result,
                        new TypeToken<Base<CheckFinishModel>>() {
                        }.getType());
                if (base.getRet() == 0) {
                    // The server model replaces any local one, then initData() rebinds the spinner
                    // and fills the counts.
                    mCheckModel = base.getElement();
                    initData();
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * This overload takes no arguments and is separate from initData(list, type). It swaps
     * solveLists to the server's resultlist before installing a new adapter, so the spinner
     * listener reads the new list.
     */
    private void initData() {
        if (mCheckModel == null) {
            return;
        }
        solveLists = mCheckModel.resultlist;
        final BaseSpinnerAdapter spAdapter = new BaseSpinnerAdapter(getContext(), solveLists, false);
        solveSp.setAdapter(spAdapter);
        mNNumTv.setText(TextUtils.isEmpty(mCheckModel.nnum) ? "" : mCheckModel.nnum);
        mWNumTv.setText(TextUtils.isEmpty(mCheckModel.wnum) ? "" : mCheckModel.wnum);
        mInstallNumTv.setText(TextUtils.isEmpty(mCheckModel.installnum) ? "" : mCheckModel.installnum);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_cash_btn:
                // Without a model, an alert is shown; its OK button closes both the alert and this
                // dialog.
                if (mCheckModel == null) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
                    builder.setMessage("未获取到完工信息，请联网后重试");
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            dismiss();
                        }
                    });
                    builder.create().show();
                    break;
                }
                // Form values are copied into the order and the model before sending.
                // setCancelable(false) keeps the dialog open during the request, and
                // onRequestFinish makes it cancelable again.
                order.setAddress(addressEt.getText().toString());
                order.note = noteEt.getText().toString();
                setCancelable(false);
                mCheckModel.projectno = mProjectNoTv.getText().toString();
                order.setPrice(mCashTv.getText().toString());
                // Sends all four entries of mSelectedItems, which may include null levels.
                Network.getInstance().checkfinish(mUser,order,mCheckModel,mActiveState,mSelectedItems,new StringCallback() {

                    @Override
                    public void onRequestStart() {
                        Toast.makeText(getContext(), "正在审核...", Toast.LENGTH_SHORT).show();
                        actionBtn.setText("正在审核...");
                        actionBtn.setEnabled(false);
                    }

                    @Override
                    public void onRequestFinish() {
                        actionBtn.setText(R.string.ok);
                        actionBtn.setEnabled(true);
                        setCancelable(true);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        LogUtils.LOGE(TAG, "checkfinish onFailure strMsg=" + strMsg);
                        Toast.makeText(getContext(), "审核失败，" + strMsg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String result) {
                        LogUtils.LOGD(TAG, "checkfinish onSuccess result=" + result);
                        Base<Base> base = Parse.parse(result,
                                new TypeToken<Base>() {
                                }.getType());
                        // On success, the order list is refreshed and the dialog closes; otherwise
                        // the server's message is shown and the form stays open.
                        if (base.getRet() == 0) {
                            Toast.makeText(getContext(), "审核成功", Toast.LENGTH_SHORT).show();
                            HelpUtils.refreshOrder(getContext(), 10001);
                            dismiss();
                        } else {
                            Toast.makeText(getContext(), base.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                break;
            default:
                break;
        }
    }

}
