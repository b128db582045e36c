/*
 * Drives a single order's on-site inspection form. It loads the saved record for the order, shows
 * it in data-bound views, lets the worker edit it and submits it back. On load,
 * `getIdentifyDetail` fills `mIdentifyModel`, which `bindData` spreads across the radio groups and
 * the hosted child fragment. Radio listeners keep the letter codes (`roomStructor`, `runmodel`,
 * `ordertype`) in fields, since they are not read from the views at submit time. `state` and
 * `directType` record which field a pending scanner result or direction pick belongs to. On
 * submit, `getModel` copies every input into the model and asks the child fragment to add its own
 * fields, then `commit` posts it and closes the activity on success.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.ItemClickListener;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentIdentifyBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.IdentifyModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.TimePickerCompat;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as its own listener for clicks, pull-to-refresh, the date picker and the direction dialog,
 * so each callback below shares the fragment's fields instead of capturing local state.
 */
public class IdentifyFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, FragmentModel, ItemClickListener, DatePickerCompat.OnDateSetListener, TimePickerCompat.OnTimeSetListener {

    /**
     * Null until `initView` succeeds; every later method reads views through it.
     */
    private FragmentIdentifyBinding identifyBinding;
    /**
     * The record being edited. It is replaced wholesale by a successful load and mutated in place
     * by `getModel`.
     */
    private IdentifyModel mIdentifyModel;
    /**
     * The child fragment in `identify_container`. It is swapped between `Reason0Fragment` and
     * `Reason1Fragment` according to the order type, and is the only place the extra reason fields
     * are read or written.
     */
    private ViewDataModel containerView;
    /**
     * Letter code of the checked room-structure button; "A" matches the first button.
     */
    private String roomStructor = "A", roomStructorOther = "";

    /**
     * Letter code of the checked run-mode button, kept in step by the `runmodel` group listener.
     */
    private String runmodel = "A";
    /**
     * "E" selects `Reason0Fragment` and "N" selects `Reason1Fragment`; the value is sent as
     * `ordertype` on submit.
     */
    private String ordertype = "E";
    private  ViewDataModel paintView;

    /**
     * The arguments bundle is empty, so `onCreate` finds no model under `TAG_IDENTIFY` here. The
     * model comes from the order in `initView` or from `loadData`.
     */
    public static IdentifyFragment getInstance(String param1, String param2) {
        IdentifyFragment fragment = new IdentifyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private static final String TAG = LogUtils.makeLogTag(IdentifyFragment.class);
    private static final String TAG_IDENTIFY = "identify";

    @Override
    protected int getLayout() {
        return R.layout.fragment_identify;
    }

    /**
     * A saved state takes priority over the arguments. Either source yields null when the key is
     * absent.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.LOGD(TAG, "onCreate");
        if (savedInstanceState != null) {
            mIdentifyModel = (IdentifyModel) savedInstanceState.getSerializable(TAG_IDENTIFY);
        } else {
            if (getArguments() != null) {
                mIdentifyModel = (IdentifyModel) getArguments().getSerializable(TAG_IDENTIFY);
            }
        }
    }

    @Override
    protected void initView(View root) {
        // Keeps the keyboard closed on entry and resizes the window when it opens, so lower fields
        // stay reachable.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        identifyBinding = (FragmentIdentifyBinding) dataBinding;
        // Without a binding no view can be reached, so all setup, including the first load, is
        // skipped.
        if (identifyBinding == null) return;
        // The order's embedded model replaces anything restored in `onCreate`.
        if (order != null) {
            mIdentifyModel = order.getIdentifyModel();
        }
        // Asynchronous; the response arrives after the rest of this method has run and rebinds
        // everything through `bindData`.
        loadData();
        identifyBinding.setMode(mMode);
        identifyBinding.setModel(mIdentifyModel);
        identifyBinding.commitBtn.setOnClickListener(this);

        paintView = PaintUrlFragment.getInstance(order, mMode);
        getChildFragmentManager().beginTransaction().replace(R.id.paint_container, (Fragment) paintView).commit();

        // The default child matches the initial "E" order type.
        containerView = Reason0Fragment.getInstance(order, mIdentifyModel, mMode);
        getChildFragmentManager().beginTransaction().replace(R.id.identify_container, (Fragment) containerView).commit();
        // `commit()` on a transaction is scheduled rather than run at once, so the new child's
        // views may not exist yet. The model is pushed 100 ms later, and any earlier pending push
        // is cancelled so only the latest child receives it.
        identifyBinding.ordertype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == identifyBinding.ordertype0.getId()) {
                    ordertype = "E";
                    containerView = Reason0Fragment.getInstance(order, mIdentifyModel, mMode);
                } else {
                    ordertype = "N";
                    containerView = Reason1Fragment.getInstance(order, mIdentifyModel, mMode);
                }
                LogUtils.LOGD(TAG, "onCheckedChanged ordertype=" + ordertype);
                getChildFragmentManager().beginTransaction().replace(R.id.identify_container, (Fragment) containerView).commit();
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, 100);
            }
        });
        // The listener is attached first, so if this check changes the selection, the swap above
        // runs.
        HelpUtils.checkItem(identifyBinding.ordertype, ordertype, null);
        initRefreshView(identifyBinding.idSwiperefreshlayout, this);
        identifyBinding.roomdirectionLl.content.setHint("请选择");
        identifyBinding.machinedirectionLl.content.setHint("请选择");
        // Each change first hides and clears the free-text "other" field. Only the fourth button
        // ("D") shows it again and picks up its current text.
        identifyBinding.roomstructure.setOnCheckedChangeListener((group, checkedId) -> {
            identifyBinding.roomstructureOther.setVisibility(View.GONE);
            roomStructorOther = null;
            if (checkedId == identifyBinding.roomstructure0.getId()) {
                roomStructor = "A";
            } else if (checkedId == identifyBinding.roomstructure1.getId()) {
                roomStructor = "B";
            } else if (checkedId == identifyBinding.roomstructure2.getId()) {
                roomStructor = "C";
            } else if (checkedId == identifyBinding.roomstructure3.getId()) {
                roomStructor = "D";
                roomStructorOther = identifyBinding.roomstructureOther.getText().toString();
                identifyBinding.roomstructureOther.setVisibility(View.VISIBLE);
            }
        });
        identifyBinding.runmodel.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == identifyBinding.runmodel0.getId()) {
                runmodel = "A";
            } else if (checkedId == identifyBinding.runmodel1.getId()) {
                runmodel = "B";
            } else if (checkedId == identifyBinding.runmodel2.getId()) {
                runmodel = "C";
            } else if (checkedId == identifyBinding.runmodel3.getId()) {
                runmodel = "D";
            }
        });

        // Both scan buttons use request code 3000. `state` (0 for SN, 1 for MAC) is what later
        // tells `setMachineNo` which field gets the result.
        identifyBinding.snLl.setListener((view1, flat) -> {
            state = 0;
            startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
        });
        identifyBinding.macLl.setListener((view1, flat) -> {
            state = 1;
            startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
        });

        // The chosen date comes back through `processDateSet`.
        identifyBinding.buydateLl.content.setOnClickListener(v -> DatePickerCompat.showDateEditDialog(IdentifyFragment.this, null, 2));

        // `directType` is set before the dialog opens, because `onItemClicked` receives only the
        // item and must know which field it fills.
        identifyBinding.roomdirectionLl.content.setOnClickListener(v -> {
            directType = 0;
            showSelectDialog(0);
        });
        identifyBinding.machinedirectionLl.content.setOnClickListener(v -> {
            directType = 1;
            showSelectDialog(1);
        });
        bindData();
    }

    /**
     * Created with no looper argument, so it posts to the thread that builds the fragment, where
     * the views may be touched.
     */
    private Handler mHandler = new Handler();
    private Runnable mRunnable = () -> {
        if (containerView != null && mIdentifyModel != null) {
            containerView.setModel(mIdentifyModel);
        }
    };

    /**
     * Safe to call before the model arrives. It returns early and runs again from the load
     * callback. Any `isfloor` other than "Y", including null, checks "no".
     */
    private void bindData() {
        LogUtils.LOGD(TAG, "bindData");
        if (mIdentifyModel == null || identifyBinding == null) return;
        identifyBinding.isfloorGroup.check("Y".equals(mIdentifyModel.isfloor) ? identifyBinding.isfloorYes.getId() : identifyBinding.isfloorNo.getId());
        HelpUtils.checkItem(identifyBinding.roomstructure, mIdentifyModel.roomstructure, identifyBinding.roomstructureOther);
        identifyBinding.roomstructureOther.setText(TextUtils.isEmpty(mIdentifyModel.roomstructureother) ? "" : mIdentifyModel.roomstructureother);
        HelpUtils.checkItem(identifyBinding.runmodel, mIdentifyModel.runmodel, null);
        // Checking a different order-type button fires the group listener above, which swaps the
        // child fragment and schedules the delayed model push. The direct `setModel` below covers
        // a child that is already in place.
        identifyBinding.ordertype.check("N".equals(mIdentifyModel.ordertype) ? identifyBinding.ordertype1.getId() : identifyBinding.ordertype0.getId());
        if (containerView != null) {
            containerView.setModel(mIdentifyModel);
        }
    }

    /**
     * 0 routes the dialog result to room direction, any other value to machine direction.
     */
    private int directType = 0;

    /**
     * Each of the eight compass-direction items uses the same string as id and label, so the label
     * written back is the stored value.
     */
    private void showSelectDialog(int type) {
        List<BaseListAddapter.IdNameItem> itemList = new ArrayList<>();
        itemList.add(new BaseListAddapter.IdNameItem("东", "东", false));
        itemList.add(new BaseListAddapter.IdNameItem("西", "西", false));
        itemList.add(new BaseListAddapter.IdNameItem("南", "南", false));
        itemList.add(new BaseListAddapter.IdNameItem("北", "北", false));
        itemList.add(new BaseListAddapter.IdNameItem("东北", "东北", false));
        itemList.add(new BaseListAddapter.IdNameItem("西北", "西北", false));
        itemList.add(new BaseListAddapter.IdNameItem("东南", "东南", false));
        itemList.add(new BaseListAddapter.IdNameItem("西南", "西南", false));
        SelectDialogHelper.showItemSelect(getActivity(), itemList, this);
    }

    /**
     * Only results for request code 3000 are handled, and an empty or missing scan text leaves
     * both fields unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            String code = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(code)) {
                setMachineNo(code);
            }
        }
    }

    /**
     * Scanner target chosen by the last scan button pressed; 0 by default routes to the SN field.
     */
    private int state = 0;

    public void setMachineNo(String factoryNo) {
        if (identifyBinding.snLl.content != null && state == 0) {
            identifyBinding.snLl.content.setText(factoryNo);
        }
        if (identifyBinding.macLl.content != null && state == 1) {
            identifyBinding.macLl.content.setText(factoryNo);
        }
    }

    /**
     * The refresh indicator is cleared on both success and failure. A zero `ret` with a null
     * element keeps the current model; a non-zero `ret` shows the server message instead. A
     * missing order sends an empty order number.
     */
    private void loadData() {
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String response) {
                identifyBinding.idSwiperefreshlayout.setRefreshing(false);
                LogUtils.LOGD(TAG, "getIdentifyDetail onSuccess result=" + response);
                Base<IdentifyModel> result = Parse.parse(response, new TypeToken<Base<IdentifyModel>>() {
                }.getType());
                if (result.getRet() == 0) {
                    if (result.getElement() != null) {
                        mIdentifyModel = result.getElement();
                        identifyBinding.setModel(mIdentifyModel);
                        if (containerView != null) {
                            containerView.setModel(mIdentifyModel);
                        }
                        bindData();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                Toast.makeText(YXGApp.sInstance, message, Toast.LENGTH_SHORT).show();
                identifyBinding.idSwiperefreshlayout.setRefreshing(false);
            }
        };
        Network.getInstance().getIdentifyDetail(userModel, order == null ? "" : order.getOrderno(), callback);
    }

    /**
     * Reuses the loaded model rather than a fresh one, so fields the form never shows keep their
     * loaded values. Note that this mutates `mIdentifyModel` itself. If nothing was loaded, a new
     * model holds only what is on screen.
     */
    private IdentifyModel getModel() {
        IdentifyModel model = mIdentifyModel == null ? new IdentifyModel() : mIdentifyModel;
        model.orderno = order == null ? null : order.getOrderno();
        model.factorynumber = order == null ? null : order.getFactorynumber();

        model.username = identifyBinding.usernameLl.content.getText().toString();
        model.mobile = identifyBinding.mobileLl.content.getText().toString();
        model.address = identifyBinding.addressLl.content.getText().toString();
        model.machineversion = identifyBinding.machineversionLl.content.getText().toString();
        model.buydate = identifyBinding.buydateLl.content.getText().toString();
        model.sn = identifyBinding.snLl.content.getText().toString();
        model.mac = identifyBinding.macLl.content.getText().toString();
        model.roomdirection = identifyBinding.roomdirectionLl.content.getText().toString();
        model.area = identifyBinding.areaLl.content.getText().toString();
        model.machinedirection = identifyBinding.machinedirectionLl.content.getText().toString();
        model.height = identifyBinding.height.content.getText().toString();
        model.innerheight = identifyBinding.innerheight.content.getText().toString();
        model.pipewidth = identifyBinding.pipewidth.content.getText().toString();
        model.heightdiff = identifyBinding.heightdiff.content.getText().toString();
        // Anything other than the "yes" button, including no selection, is sent as "N".
        model.isfloor = identifyBinding.isfloorGroup.getCheckedRadioButtonId() == R.id.isfloor_yes ? "Y" : "N";
        model.roomstructure = roomStructor;
        // Read from the text box whatever structure is chosen, so text left in it is still sent
        // when the code is not "D".
        model.roomstructureother = identifyBinding.roomstructureOther.getText().toString();
        model.runmodel = runmodel;
        model.outtemperature = identifyBinding.outtemperature.content.getText().toString();
        model.ordertype = ordertype;
        // Runs last so the child fragment can add or overwrite its own fields on the same object.
        if (containerView != null) {
            containerView.getModel(model);
        }
        LogUtils.LOGD(TAG, "getModel model = " + model);
        return model;
    }

    /**
     * Success (`ret` 0) shows a toast, requests an order refresh and closes the hosting activity.
     * `getActivity()` is null once the fragment is detached, hence the check.
     */
    private void commit(IdentifyModel model) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.LOGD(TAG, "commitIdentify onSuccess result=" + response);
                Base result = Parse.parse(response, new TypeToken<Base>() {
                }.getType());
                if (result.getRet() == 0) {
                    ToastUtils.showShort("提交成功");
                    HelpUtils.refreshOrder(YXGApp.sInstance, 10086);
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                Toast.makeText(YXGApp.sInstance, message, Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().commitIdentify(userModel, model, callback);
    }

    /**
     * Only the commit button is registered with this listener in `initView`.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.commit_btn) {
            commit(getModel());
        }
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel("上门检测鉴定");
    }

    @Override
    public void processTimeSet(int hour, int minute) {

    }

    /**
     * `monthOfYear` is used as `Calendar.MONTH`, which is zero-based, so a value of 0 is formatted
     * as month "01" in the yyyy-MM-dd text.
     */
    @Override
    public void processDateSet(int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        String now = DateUtil.date2Str(calendar, "yyyy-MM-dd");
        identifyBinding.buydateLl.content.setText(now);
    }


    /**
     * Pull-to-refresh reloads from the server, and any unsaved edits are overwritten by the
     * response.
     */
    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * Writes the chosen label into whichever direction field `directType` last named.
     */
    @Override
    public void onItemClicked(BaseListAddapter.IdNameItem item, int position) {
        if (directType == 0) {
            identifyBinding.roomdirectionLl.content.setText(item.getContent());
        } else {
            identifyBinding.machinedirectionLl.content.setText(item.getContent());
        }
    }

}
