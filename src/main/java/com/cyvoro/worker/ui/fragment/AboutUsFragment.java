/*
 * Shows the app's introduction text, read from the locally stored AppInfo, in a single TextView of
 * the About Us layout. The layout id is set before super.onCreate, and initView fills in the text.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.AppInfo;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.CommonUtils;

/**
 * 关于我们的信息
 */
public class AboutUsFragment extends BaseFragment implements View.OnClickListener{

    public static AboutUsFragment getInstance() {
        return new AboutUsFragment();
    }

    TextView introTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_aboutus;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        introTv = view.findViewById(R.id.introduction_tv);

        AppInfo appInfo = CommonUtils.getAppInfo(getContext());
        // The stored intro replaces the layout's text only when it is non-empty; otherwise
        // whatever the layout defines stays visible.
        if (!TextUtils.isEmpty(appInfo.intro)) {
            introTv.setText(appInfo.intro);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

}
