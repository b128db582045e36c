/*
 * Base DialogFragment that ties the fragment lifecycle to the Contract hooks. onCreate loads the
 * stored user into mUserModel and passes the arguments to bundle and activityBundle. onCreateView
 * inflates the resource from layout() through data binding. onViewCreated then calls initView
 * followed by initData. The other hooks have empty defaults, so subclasses override only what they
 * use.
 */
package com.cyvoro.worker.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.interf.Contract;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

public abstract class BaseBindDialog<Layout extends ViewDataBinding> extends androidx.fragment.app.DialogFragment implements Contract.IContext, Contract.IData, Contract.IView {
    /**
     * Set in onCreate, so it is available to subclasses from initView onward.
     */
    protected UserModel mUserModel;

    @Override
    public Context context() {
        return requireContext();
    }

    @Override
    public void initView(View root) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void getFirstData() {
    }

    @Override
    public void getNextData() {
    }

    @Override
    public void bundle(Bundle bundle) {

    }

    @Override
    public void activityBundle(Bundle bundle) {
    }

    @Override
    public FragmentActivity activity() {
        return requireActivity();
    }

    /**
     * Stays null when the layout is not a data-binding layout, so subclass code using it depends
     * on the layout having bindings.
     */
    protected Layout baseBind;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Common.showLog(getClass().getSimpleName() + " onCreate");
        mUserModel = CommonUtils.getUserInfo(requireContext());

        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle(bundle);
        }
        // activityBundle receives the fragment's arguments, not the activity's intent extras, and
        // may receive null when the fragment has no arguments.
        if (activity().getIntent() != null) {
            activityBundle(bundle);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = layout();
        // attachToParent is false because the DialogFragment attaches the returned view itself.
        baseBind = DataBindingUtil.inflate(inflater, layout, container, false);
        if (baseBind != null) {
            return baseBind.getRoot();
        }
        // Layout has no data binding; inflate it plainly
        return inflater.inflate(layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData so views exist before any data is loaded into them.
        initView(view);
        initData();
    }


}
