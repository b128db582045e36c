/*
 * Empty fragment whose layout and data hooks do nothing.
 */
package com.cyvoro.worker.ui.fragments;

public class FragmentAddTrack extends BaseBindFragment {
    @Override
    void initLayout() {

    }

    @Override
    void initData() {

    }

}
