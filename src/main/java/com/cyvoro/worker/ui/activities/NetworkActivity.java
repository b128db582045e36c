/*
 * Base for list screens that load data in pages. onCreate reads the stored user into mUser before
 * the base onCreate runs, and initView finds the refresh layout. The other hooks are empty and
 * left for subclasses to fill.
 */
package com.cyvoro.worker.ui.activities;

import android.os.Bundle;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.CommonUtils;

public class NetworkActivity extends RBaseActivity {

    protected static final int PER_PAGE = 20;

    protected int nowPage = 1;


    protected UserModel mUser;

    protected RefreshLayout mRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mUser = CommonUtils.getUserInfo(YXGApp.sInstance);
        super.onCreate(savedInstanceState);
    }

    void initLayout() {
    }

    void initView() {
        mRefreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
    }

    void initData() {
    }

    void getFirstData() {
    }

    void getNextData() {
    }

}
