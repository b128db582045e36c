/*
 * Shows a paged stock list on top of BindListFragment: initApi supplies the request for the
 * current page and initAdapter wraps allItems in a StoreDepotAdapter. Each page request carries
 * the text in inputBox, and the search button reloads from the first page. A code returned by the
 * scanner screen is put into inputBox and runs the same search.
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

public class FragmentLocalStock extends BindListFragment<GoodsResponseBase, StoreDepotAdapter,
        GoodsResponseBase.ElementBean, FragmentGoodsListBinding> {

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_goods_list;
    }

    @Override
    Observable<GoodsResponseBase> initApi() {
        // inputBox is read each time a page is requested, so later pages keep the filter text that
        // is current at that moment; each page asks for 20 items.
        return Retro.get().getStoreList(mUserModel.getToken(), mUserModel.getUserid(),
                "2", nowPage, 20, Common.checkEmpty(baseBind.inputBox));
    }

    @Override
    View initView(View inflateView) {
        super.initView(inflateView);
        baseBind.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
                // Request code 3000 is matched again in onActivityResult.
                startActivityForResult(intent, 3000);
            }
        });

        baseBind.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFirstData();
            }
        });
        return inflateView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is used only when the scan ended with RESULT_OK and the code is 3000; an
        // empty scan result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3000) {
                String machineNo = data.getStringExtra("SCAN_RESULT");
                if (!TextUtils.isEmpty(machineNo)) {
                    setMachineNo(machineNo);
                }
            }
        }
    }

    private void setMachineNo(String no) {
        baseBind.inputBox.setText(no);
        // Going through performClick runs the same search handler as a tap, so a scan and a manual
        // search reload the list in the same way.
        baseBind.search.performClick();
    }

    @Override
    void initAdapter() {
        mAdapter = new StoreDepotAdapter(allItems, mContext, 7);
    }

    @Override
    boolean showToolbar() {
        return false;
    }
}
