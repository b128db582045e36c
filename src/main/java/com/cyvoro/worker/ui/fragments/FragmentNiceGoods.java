/*
 * Searchable, paged list of store items shown with a StoreDepotAdapter. Each load sends the
 * current text of the input box as the filter. The scan button opens CustomScannerActivity, and a
 * non-empty scan result is written into the box and then searched exactly as a button press would.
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

public class FragmentNiceGoods extends BindListFragment<GoodsResponseBase, StoreDepotAdapter, GoodsResponseBase.ElementBean, FragmentGoodsListBinding> {

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_goods_list;
    }

    @Override
    Observable<GoodsResponseBase> initApi() {
        // Page size is fixed at 20 and nowPage comes from the base class; the input box is read at
        // call time, so a reload always uses its current text.
        return Retro.get().getStoreList(mUserModel.getToken(), mUserModel.getUserid(), "1", nowPage, 20, Common.checkEmpty(baseBind.inputBox));
    }

    @Override
    View initView(View view) {
        super.initView(view);

        /* 扫码查询 */
        baseBind.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
                // Request code 3000 is the one onActivityResult matches to read the scan result.
                startActivityForResult(intent, 3000);
            }
        });
        /* 点击查询按钮 */
        baseBind.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFirstData();
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3000) {
                // An empty or missing SCAN_RESULT is ignored, leaving the previous query in place.
                String machine = data.getStringExtra("SCAN_RESULT");
                if (!TextUtils.isEmpty(machine)) {
                    setMachineNo(machine);
                }
            }
        }
    }

    private void setMachineNo(String machineNo) {
        baseBind.inputBox.setText(machineNo);
        // performClick sends a scanned number through the same click handler as a manual search,
        // so both load the list the same way.
        baseBind.search.performClick();
    }

    @Override
    void initAdapter() {
        mAdapter = new StoreDepotAdapter(allItems, mContext, 6);
    }

    @Override
    boolean showToolbar() {
        return false;
    }
}
