/*
 * Lists completed outbound or inbound goods records, chosen by the dataType argument, with a
 * search box that can also be filled by scanning. The binding-based base list calls initApi for
 * each page and the query text is read from the input box at request time. That is why the search
 * button, the scan result and EventBus messages all just reload the first page.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentGoodsListBinding;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.adapters.GoodsAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.Observable;

/**
 *
 * 已完成出库单和入库单
 *
 */
public class FragmentHandled extends BindListFragment<GoodsResponseBase,GoodsAdapter,GoodsResponseBase.ElementBean,
        FragmentGoodsListBinding>{

    /**
     * Set only from the arguments in initBundle; stays empty if none was given.
     */
    private String dataType = "";

    /**
     * Stored in the arguments Bundle, which the framework restores when it recreates the fragment.
     */
    public static FragmentHandled newInstance(String dataType) {
        Bundle args = new Bundle();
        args.putString("dataType",dataType);
        FragmentHandled fragment = new FragmentHandled();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        dataType = bundle.getString("dataType");
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_goods_list;
    }



    @Override
    Observable<GoodsResponseBase> initApi() {
        UserModel userModel = CommonUtils.getUserInfo(mContext);

        // The two labels differ only in the fourth argument; any other dataType makes this return
        // null.
        if("出库发货".equals(dataType)){
            return Retro.get()
                    .getGoodsList(userModel.getToken(),userModel.getUserid(),"9","1",nowPage,20,
                            Common.checkEmpty(baseBind.inputBox));
        }else if("入库签收".equals(dataType)){
            return Retro.get()
                    .getGoodsList(userModel.getToken(),userModel.getUserid(),"9","4",nowPage,20,
                            Common.checkEmpty(baseBind.inputBox));
        }

        return null;
    }

    @Override
    View initView(View view) {
        super.initView(view);
        // The bottom bar is hidden on this screen.
        baseBind.bottomRela.setVisibility(View.GONE);

        baseBind.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
                // Request code 3000 must match the check in onActivityResult.
                startActivityForResult(intent, 3000);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans, other request codes and empty results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            String result = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(result)) {
                setMachineNo(result);
            }
        }
    }

    private void setMachineNo(String machineNo) {
        baseBind.inputBox.setText(machineNo);
        // performClick goes through the search listener, so a scan and a typed query take the same
        // path.
        baseBind.search.performClick();
    }

    @Override
    void initAdapter() {
        mAdapter = new GoodsAdapter(allItems,mContext,9);
    }

    /**
     * Every delivered channel triggers a reload, whatever it carries.
     */
    @Override
    public void onMessage(Channel channel) {
        //刷新列表
        getFirstData();
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    boolean showToolbar() {
        return false;
    }
}
