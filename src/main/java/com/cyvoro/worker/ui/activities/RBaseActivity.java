/*
 * Fixes the setup order for the app's activities. onCreate passes the intent to initIntent and
 * asks the subclass for a layout id through initLayout. If an id was set, it applies the layout,
 * fills the shared context, user and version fields, and then calls initView followed by initData.
 */
package com.cyvoro.worker.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.fragments.BaseFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

public abstract class RBaseActivity extends AppCompatActivity {

    /**
     * A value of 0 means initLayout never set mLayoutID. onCreate then only shows a toast, and
     * initView and initData never run.
     */
    private static final int DEFAULT_LAYOUT_ID = 0;
    protected String className = this.getClass().getSimpleName() + " ";
    protected Context mContext;
    protected Activity mActivity;
    protected int mLayoutID;
    protected String versionCode, versionName;
    protected UserModel mUserModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            initIntent(intent);
        }

        initLayout();
        if (mLayoutID == DEFAULT_LAYOUT_ID) {
            Common.showToast(getString(R.string.no_layout_id));
        } else {
            setContentView(mLayoutID);
            // These fields are set before initView, so subclasses can use mContext, mUserModel and
            // the version strings from their first callback.
            mContext = this;
            mActivity = this;
            mUserModel = CommonUtils.getUserInfo(mContext);
            versionCode = BaseFragment.getVersionCode(mContext);
            versionName = BaseFragment.getVersionName(mContext);
            initView();
            initData();
        }
        Common.showLog(className + " new Instance");
    }

    /**
     * Runs before initLayout and only when getIntent returns non-null. By default it does nothing.
     */
    public void initIntent(Intent intent) {
    }

    abstract void initLayout();

    abstract void initView();

    abstract void initData();

    /**
     * onCreate does not call getFirstData or getNextData.
     */
    abstract void getFirstData();

    abstract void getNextData();

}
