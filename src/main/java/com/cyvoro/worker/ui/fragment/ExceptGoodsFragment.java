/*
 * Screen titled by getTitle with a fixed layout, which is set before calling super.onCreate.
 * initView does nothing, so the layout appears just as inflated.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.ui.BaseFragment;

/**
 * 待料反馈
 */
public class ExceptGoodsFragment extends BaseFragment implements FragmentModel {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.layout = R.layout.fragment_sky_track;
        super.onCreate(savedInstanceState);
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel("待料反馈");
    }

    @Override
    protected void initView(View contentView) {

    }

}
