/*
 * Inflates fragment_wait_receive and loads the stored user into its own mUserModel field when the
 * view is created; it requests no data.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.CommonUtils;

public class FragmentWaitReceive extends BaseFragment {

    /**
     * Filled in initView from the stored user info.
     */
    private UserModel mUserModel;

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_wait_receive;
    }

    @Override
    View initView(View view) {
        mUserModel = CommonUtils.getUserInfo(getContext());
        return view;
    }

    @Override
    void initData() {

    }

    @Override
    void getFirstData() {
        
    }

    @Override
    void getNextData() {

    }
}
