/*
 * Shows the app's introduction text on the about-us layout under a fixed title. onCreate assigns
 * the inherited layout field before calling super.onCreate, and initView fills the text from the
 * stored AppInfo.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.model.AppInfo;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.CommonUtils;

public class FinancialFragment extends BaseFragment implements View.OnClickListener, FragmentModel {
    TextView introTv;

    public static FinancialFragment getInstance(){
        return new FinancialFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place for the base class.
        layout=R.layout.fragment_aboutus;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        introTv=(TextView)view.findViewById(R.id.introduction_tv);
        AppInfo info= CommonUtils.getAppInfo(getContext());
        // A null or empty intro leaves the layout's own text unchanged.
        if(!TextUtils.isEmpty(info.intro)){
            introTv.setText(info.intro);
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public TopBarActionModel getTitle() {
        // A fixed title for the top bar.
        return new TopBarActionModel("财务管理");
    }
}
