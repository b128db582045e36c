/*
 * Collects the part numbers for a Sky order and posts them to the skyPickUp endpoint. onCreate
 * decides from the fragment type whether the TV fields apply, and initView shows them only for a
 * TV in mode 0. Each scan button starts the scanner with its own request code. onActivityResult
 * then either spreads a JSON machine record over every field and shows it in a child
 * SkyCooCaaFragment, or puts the plain text into the field that asked for it. submit requires a
 * machine number and closes the screen when the server answers ret 0.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.FragmentPickupBinding;
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager;
import com.cyvoro.worker.manager.okhttpmanager.RequestParams;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.SkyMachineInfo;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.LogUtils;

/**
 * Parts taken back from a finished Sky order (opened from the order's action row, fragment type -1
 * for a TV, -2 for other machines): the machine number and, for a TV, the main board, the new
 * board, screen, glass and power board numbers. Each can be typed or scanned; scanning the TV's
 * own QR code fills them all and shows the machine in SkyCooCaaFragment.
 */
public class SkyPickUpFragment extends BaseFragment implements View.OnClickListener, FragmentModel {
    public static final String TAG = LogUtils.makeLogTag(SkyPickUpFragment.class);

    /**
     * One request code per scan button, so onActivityResult knows which field a plain scan belongs
     * in.
     */
    private static final int SCAN_MACHINE = 3001;
    private static final int SCAN_BOARD = 3002;
    private static final int SCAN_NEW_BOARD = 3003;
    private static final int SCAN_SCREEN = 3004;
    private static final int SCAN_GLASS = 3005;
    private static final int SCAN_POWER = 3006;

    private FragmentPickupBinding pickupBinding;
    /**
     * True unless the fragment type argument is -2; missing arguments, or a missing type read as
     * -1, mean a TV.
     */
    private boolean isTv = true;
    /**
     * Created on the first JSON scan and reused by later ones.
     */
    private SkyCooCaaFragment mCooCaaFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_pickup;
        Bundle args = getArguments();
        if (args != null) {
            // Read before super.onCreate; only -2 turns the TV fields off, so -1 or any other type
            // keeps them.
            isTv = args.getInt(TemplateFragmentActivity.TAG_TYPE, -1) != -2;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View parent) {
        pickupBinding = (FragmentPickupBinding) dataBinding;
        pickupBinding.setOrder(order);
        pickupBinding.setMode(mMode);
        // Applies the bound order and mode to the layout now, before the texts below are set by
        // hand.
        pickupBinding.executePendingBindings();
        pickupBinding.ordernoTv.setText(order == null ? "" : "工单号：" + order.getOrderno());
        pickupBinding.snMarkTv.setText("机号");
        pickupBinding.machineNoEt.setHint("请输入或扫描机号");
        pickupBinding.boardEt.setHint("主板号");
        pickupBinding.newBoardEt.setHint("新主板号");
        pickupBinding.screenEt.setHint("屏号");
        pickupBinding.glassEt.setHint("玻璃号");
        pickupBinding.powerEt.setHint("电源板号");
        pickupBinding.actionBtn.setText("提交");
        int tvOnly = isTv ? View.VISIBLE : View.GONE;
        for (View v : new View[]{pickupBinding.boardEt, pickupBinding.saomaBoardIv, pickupBinding.newBoardEt,
                pickupBinding.saomaNewBoardIv, pickupBinding.screenEt, pickupBinding.saomaScreenIv,
                pickupBinding.glassEt, pickupBinding.saomaGlassIv, pickupBinding.powerEt, pickupBinding.saomaPowerIv}) {
            // TV-only rows show only when mMode is 0 and the machine is a TV; for example, a TV in
            // mode 1 hides them, and so does any non-TV in any mode.
            v.setVisibility(mMode == 0 ? tvOnly : View.GONE);
        }
        pickupBinding.saomaIv.setOnClickListener(this);
        pickupBinding.saomaBoardIv.setOnClickListener(this);
        pickupBinding.saomaNewBoardIv.setOnClickListener(this);
        pickupBinding.saomaScreenIv.setOnClickListener(this);
        pickupBinding.saomaGlassIv.setOnClickListener(this);
        pickupBinding.saomaPowerIv.setOnClickListener(this);
        pickupBinding.actionBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == pickupBinding.actionBtn) {
            submit();
            return;
        }
        // Any view other than the first five scan buttons falls through to SCAN_POWER; only the
        // power scan button reaches that case, because these seven views are the only ones given
        // this listener.
        int request = v == pickupBinding.saomaIv ? SCAN_MACHINE
                : v == pickupBinding.saomaBoardIv ? SCAN_BOARD
                : v == pickupBinding.saomaNewBoardIv ? SCAN_NEW_BOARD
                : v == pickupBinding.saomaScreenIv ? SCAN_SCREEN
                : v == pickupBinding.saomaGlassIv ? SCAN_GLASS : SCAN_POWER;
        startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), request);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or one that returns no data, leaves every field untouched.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String scan = data.getStringExtra("SCAN_RESULT");
        if (TextUtils.isEmpty(scan)) {
            return;
        }
        // A JSON record is tried first whichever button was pressed, so scanning the TV's code
        // from the power button still fills all the fields.
        SkyMachineInfo info = parseMachine(scan);
        if (info != null) {
            fillFrom(info);
            return;
        }
        // An unknown request code gives null, and the scanned text is dropped.
        EditText target = requestCode == SCAN_MACHINE ? pickupBinding.machineNoEt
                : requestCode == SCAN_BOARD ? pickupBinding.boardEt
                : requestCode == SCAN_NEW_BOARD ? pickupBinding.newBoardEt
                : requestCode == SCAN_SCREEN ? pickupBinding.screenEt
                : requestCode == SCAN_GLASS ? pickupBinding.glassEt
                : requestCode == SCAN_POWER ? pickupBinding.powerEt : null;
        if (target != null) {
            target.setText(scan);
        }
    }

    /** The TV's service QR code is a JSON object; any other code is a plain number. */
    private SkyMachineInfo parseMachine(String scan) {
        // Leading whitespace is ignored for this test; for example, " {"sn":"A1"}" is parsed,
        // while "12345" returns null at once.
        if (!scan.trim().startsWith("{")) {
            return null;
        }
        try {
            return new Gson().fromJson(scan, SkyMachineInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    private void fillFrom(SkyMachineInfo info) {
        // The machine number falls back to cBarcode when sn is empty; an empty value skips its
        // field and keeps whatever was typed there.
        setIfPresent(pickupBinding.machineNoEt, TextUtils.isEmpty(info.sn) ? info.cBarcode : info.sn);
        setIfPresent(pickupBinding.boardEt, info.boardID);
        setIfPresent(pickupBinding.newBoardEt, info.NewboardID);
        setIfPresent(pickupBinding.screenEt, info.PModule);
        setIfPresent(pickupBinding.glassEt, info.GlassID);
        setIfPresent(pickupBinding.powerEt, info.PowerID);
        if (mCooCaaFragment == null) {
            mCooCaaFragment = SkyCooCaaFragment.newInstance(info);
            // commitAllowingStateLoss does not throw if the fragment's state has already been
            // saved; in that case the transaction is not kept in the saved state.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.sky_container, mCooCaaFragment).commitAllowingStateLoss();
        } else {
            // Later scans update the machine already shown instead of adding another child.
            mCooCaaFragment.setModel(info);
        }
    }

    private void setIfPresent(EditText editText, String value) {
        if (!TextUtils.isEmpty(value)) {
            editText.setText(value);
        }
    }

    private void submit() {
        // Without an order there is nothing to post, and the tap shows no message.
        if (order == null) {
            return;
        }
        String machineNo = Common.checkEmpty(pickupBinding.machineNoEt);
        // An empty result from Common.checkEmpty stops the submit with a prompt.
        if (TextUtils.isEmpty(machineNo)) {
            Common.showToast("请输入机号");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("token", userModel.getToken());
        params.put("userid", userModel.getUserid());
        params.put("orderno", order.getOrderno());
        params.put("machineno", machineNo);
        // TV part numbers are sent whenever the machine is a TV, even if the mode has hidden their
        // fields.
        if (isTv) {
            params.put("board", Common.checkEmpty(pickupBinding.boardEt));
            params.put("newboard", Common.checkEmpty(pickupBinding.newBoardEt));
            params.put("screen", Common.checkEmpty(pickupBinding.screenEt));
            params.put("glass", Common.checkEmpty(pickupBinding.glassEt));
            params.put("power", Common.checkEmpty(pickupBinding.powerEt));
        }
        OkHttpClientManager.post(Constant.sitUrl + "skyPickUp", params, new StringCallback() {
            @Override
            public void onRequestStart() {
                // The progress dialog stays up for the request's duration and is dismissed in
                // onRequestFinish.
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "skyPickUp result=" + result);
                Base<Object> base = Parse.parse(result, new TypeToken<Base<Object>>() {
                }.getType());
                // A reply that cannot be parsed gives null, and no toast is shown.
                if (base == null) {
                    return;
                }
                // The server's msg is shown when present; without one the text depends on ret, so
                // ret 0 shows 提交成功 and ret 1 shows 提交失败.
                Common.showToast(TextUtils.isEmpty(base.getMsg()) ? (base.getRet() == 0 ? "提交成功" : "提交失败") : base.getMsg());
                // Only ret 0 closes the screen; the getActivity check skips this if the fragment
                // was detached in the meantime.
                if (base.getRet() == 0 && getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Every transport failure shows the same toast, whatever errorNo is.
                Common.showToast("网络不给力~");
            }
        });
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(isTv ? "取件信息" : "机号信息");
    }
}
