/*
 * Inflates the fragment_blank layout and shows it unchanged; every data and view hook is empty, so
 * nothing is loaded.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;

import com.cyvoro.worker.R;

public class FragmentBlank extends BaseFragment {

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_blank;
    }


    @Override
    void initData() {

    }

    @Override
    View initView(View view) {

        return view;
    }

    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }


}
