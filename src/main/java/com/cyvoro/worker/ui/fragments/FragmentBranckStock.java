/*
 * Lists stock records page by page through BindListFragment, querying getStoreList with the user's
 * token and id, type "3", the current page, 20 rows and the inputBox text as a filter. The search
 * button reloads from the first page, and the scan button starts CustomScannerActivity. A scanned
 * code is written into inputBox and the search is triggered with performClick, so scanning and
 * typing share one path.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentGoodsListBinding;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.adapters.StoreDepotAdapter;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observable;

public class FragmentBranckStock extends BindListFragment<GoodsResponseBase, StoreDepotAdapter, GoodsResponseBase.ElementBean, FragmentGoodsListBinding> {


    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_goods_list;
    }

    @Override
    View initView(View view) {
        super.initView(view);
        baseBind.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 3000 ties this launch to the check in onActivityResult.
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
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
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 3000 must match the request code used when the scanner is
        // launched.
        if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            String qrResult = intent.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(qrResult)) {
               setMachineNo(qrResult);
            }
        }
    }

    @Override
    boolean showToolbar() {
        return false;
    }

    private void setMachineNo(String machineNo){
        baseBind.inputBox.setText(machineNo);
        // performClick reuses the search listener, which calls getFirstData, so initApi reads the
        // new inputBox text on the reload.
        baseBind.search.performClick();
    }

    @Override
    Observable<GoodsResponseBase> initApi() {
        // nowPage and the inputBox text are read at the moment the request is built, so a later
        // page uses whatever text the box holds then.
        return Retro.get().getStoreList(mUserModel.getToken(), mUserModel.getUserid(), "3", nowPage, 20,
                Common.checkEmpty(baseBind.inputBox));
    }

    @Override
    void initAdapter() {
        mAdapter = new StoreDepotAdapter(allItems, mContext,8);
    }



}
