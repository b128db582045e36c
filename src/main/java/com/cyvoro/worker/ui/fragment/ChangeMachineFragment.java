/*
 * Supplies the machine-change feedback (换机反馈) screen: inflates fragment_sky_track, provides the
 * top-bar title, and binds no views.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.ui.BaseFragment;

public class ChangeMachineFragment extends BaseFragment implements FragmentModel {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, in the same order BillFragment uses.
        layout = R.layout.fragment_sky_track;
        super.onCreate(savedInstanceState);
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel("换机反馈");
    }

    @Override
    protected void initView(View view) {

    }
}
