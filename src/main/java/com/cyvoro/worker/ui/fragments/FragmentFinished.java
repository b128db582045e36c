/*
 * A fragment that only sets its layout and loads the stored user info in initView; its data hooks
 * do nothing, so it shows the static layout alone.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.CommonUtils;

public class FragmentFinished extends BaseFragment {

    private UserModel mUserModel;

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_finished;
    }

    @Override
    View initView(View view) {
        mUserModel = CommonUtils.getUserInfo(getContext());

        return view;
    }

    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }

    @Override
    void initData() {
    }


}
