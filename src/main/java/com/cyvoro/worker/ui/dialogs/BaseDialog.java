/*
 * Supplies the shared setup for the dialog fragments in this package. onCreate caches the context,
 * the activity and the current user, and passes any arguments to initBundle. onCreateDialog asks
 * the subclass for a layout id through initLayout, inflates it as a data-binding layout when an id
 * is set, and otherwise uses the default layout. It then looks up the shared content, sure and
 * cancel views, wires cancel to dismiss, and calls initView before building the AlertDialog.
 * Subclasses can therefore use these views and baseBind inside initView, but not earlier.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.CommonUtils;

public abstract class BaseDialog<Layout extends ViewDataBinding> extends androidx.fragment.app.DialogFragment {
    public Button sure;
    public Button cancel;
    protected int mLayoutID = -1;
    protected View rootView;
    protected Layout baseBind;
    protected int index;
    protected TextView content;
    protected Context mContext;
    protected Activity mActivity;
    protected UserModel mUserModel;
    protected androidx.appcompat.app.AlertDialog mAlertDialog;

    /**
     * Called from onCreate only when arguments were set; the default ignores them.
     */
    public void initBundle(Bundle bundle) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = requireContext();
        mActivity = requireActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            initBundle(bundle);
        }
        mUserModel = CommonUtils.getUserInfo(mContext);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireActivity());
        // initLayout must run before mLayoutID is read below; left at -1, no binding is inflated
        // and the fallback path inflates R.layout.dialog_base.
        initLayout();
        baseBind = mLayoutID == -1 ? null : DataBindingUtil.inflate(LayoutInflater.from(mContext), mLayoutID, null, false);
        if (baseBind != null) {
            rootView = baseBind.getRoot();
        } else {
            rootView = mLayoutID == -1 ? LayoutInflater.from(getActivity()).inflate(R.layout.dialog_base, null)
                    : LayoutInflater.from(getActivity()).inflate(mLayoutID, null);
        }
        // Every layout used here must contain views with the ids sure and cancel, because both are
        // used below without a null check; content may be absent.
        content = rootView.findViewById(R.id.content);
        sure = rootView.findViewById(R.id.sure);
        cancel = rootView.findViewById(R.id.cancel);
        // mAlertDialog is still null at this point; the lambda reads it only on click, after it
        // has been assigned below.
        cancel.setOnClickListener(view -> mAlertDialog.dismiss());
        initView(rootView);
        builder.setView(rootView);
        mAlertDialog = builder.create();
        return mAlertDialog;
    }

    abstract void initView(View rootView);

    abstract void initLayout();
}
