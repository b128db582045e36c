/*
 * Looks up a device's run state by the serial number typed into the input box or read by the
 * scanner. The scan button and a missing serial both open CustomScannerActivity with request code
 * 3000. A successful scan writes the result into the input box and clicks search, which reloads
 * through getFirstData and initApi.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentRunStateListBinding;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.adapters.RunStateAdapter;
import com.cyvoro.worker.ui.response.RunState;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observable;

public class FragmentRunState extends BindListFragment<BaseListResponse<RunState>, RunStateAdapter, RunState, FragmentRunStateListBinding>{

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_run_state_list;
    }

    /**
     * The initial value is replaced by the input box content on every initApi call before it is
     * read.
     */
    private String sn ="111908220034090150101";

    @Override
    View initView(View view) {
        super.initView(view);
        baseBind.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(),CustomScannerActivity.class),3000);
            }
        });
        baseBind.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFirstData();
            }
        });
        return view;
    }

    @Override
    Observable<BaseListResponse<RunState>> initApi() {
         sn =Common.checkEmpty(baseBind.inputBox);
        // With no serial entered, no request is built: a toast is shown, the scanner is opened and
        // null is returned.
        if(TextUtils.isEmpty(sn)){
            Common.showToast("请扫描产品条码", true);
            startActivityForResult(new Intent(getActivity(),CustomScannerActivity.class),3000);
            return null;
        }
        return Retro.get().getRunState(mUserModel.getToken(),mUserModel.getUserid(),sn);
    }
    @Override
    String getToolbarTitle() {
        return "运行状态查询";
    }

    @Override
    boolean hasNext() {
        return false;
    }

    @Override
    void initAdapter() {
        mAdapter = new RunStateAdapter(allItems,mContext);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 3000 is handled; the scanner's text arrives
        // in the SCAN_RESULT extra.
        if (resultCode==Activity.RESULT_OK){
            switch (requestCode) {
                case 3000:
                    String machineNo = data.getStringExtra("SCAN_RESULT");
                    // An empty scan is ignored and the input box is left unchanged.
                    if(!TextUtils.isEmpty(machineNo)) {
                        setMachineNo(machineNo);
                    }
                    break;
            }
        }
    }
    private void setMachineNo(String machineNo) {
        baseBind.inputBox.setText(machineNo);
        // Clicking search in code reuses its listener, so a scan triggers the same reload as a
        // manual search.
        baseBind.search.performClick();
    }
}
