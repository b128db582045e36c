/*
 * Base for the app's dialog fragments: it builds a titleless, full-width dialog, inflates the
 * subclass layout through data binding once, and dismisses on the shared cancel and close buttons.
 * The lifecycle drives it in order: onAttach takes the host as listener when it implements
 * OnActivityListener, onCreate loads the user info plus optional order and mode from the
 * arguments, and onCreateView creates the loading dialog, inflates getLayout(), wires listeners
 * and then calls initView. onStart widens the window each time the dialog starts. Subclasses
 * supply getLayout and initView and can use mDialog, userModel, order and mMode.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.LoadingDialog;

/**
 * 对话框 Fragment 基类
 */

public abstract class BaseDialogFragment extends androidx.fragment.app.DialogFragment implements View.OnClickListener {

    public static final String TAG = LogUtils.makeLogTag(BaseDialogFragment.class);

    /**
     * Root of the bound layout, kept so later onCreateView calls return the same view instead of
     * inflating again.
     */
    protected View savedInstanceView;
    /**
     * Stays null when the host activity does not implement OnActivityListener, so users must check
     * it.
     */
    protected BaseFragment.OnActivityListener mCallback;
    protected ViewDataBinding dataBinding;
    protected UserModel userModel;
    protected OrderModel order;
    protected LoadingDialog mDialog;
    /**
     * Read from the "mode" argument; 0 when the argument is missing or there are no arguments.
     */
    protected int mMode = 0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if(Utils.isPreL()) {
            return new Dialog(new ContextThemeWrapper(getActivity(), R.style.Theme_Window_NoMinWidth), getTheme());
        } else {
            return new Dialog(getActivity(), R.style.Light_Dialog_NoMinWidth);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so the width and height set here override the
        // default dialog size on every start.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        userModel = CommonUtils.getUserInfo(getContext());
        super.onCreate(savedInstanceState);
        if(getArguments()!=null) {
            // Missing "ORDER" leaves order null, which getOrder then returns.
            order = (OrderModel) getArguments().getSerializable("ORDER");
            mMode = getArguments().getInt("mode", 0);
        }
        LogUtils.LOGD(TAG, "onCreate order="+order);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog().getWindow() == null) {
            return;
        }
        // ADJUST_RESIZE makes the window shrink when the soft keyboard opens, so input fields in
        // subclass layouts stay reachable.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before content is set, which is why this is the first
        // step of onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog = new LoadingDialog(getContext(), R.style.CustomDialog, null);
        LogUtils.LOGD(TAG, "onCreateView dataBinding="+dataBinding);
        // dataBinding survives view recreation, so the layout is inflated and initialised only the
        // first time.
        if (dataBinding == null) {
            dataBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
            // A null binding means the layout could not be bound; the dialog is closed instead of
            // showing nothing.
            if (dataBinding == null) {
                dismiss();
                return null;
            }
            savedInstanceView = dataBinding.getRoot();
            // Listeners are set before initView so a subclass can replace any of them there.
            initListener(savedInstanceView);
            initView(savedInstanceView);
       } else {
            // 复用已创建的视图，先从原父布局中移除
            if(savedInstanceView != null) {
                // A view can have only one parent, so the reused root must leave its old container
                // before the new dialog adds it, or adding it would throw.
                ViewGroup parent = (ViewGroup) savedInstanceView.getParent();
                if (parent != null) {
                    parent.removeView(savedInstanceView);
                }
            }
        }
        return savedInstanceView;
    }

    /**
     * Each of the three ids is optional in a layout; confirm_btn gets this listener too, but
     * onClick ignores it, leaving confirm handling to subclasses.
     */
    private void initListener(View view) {
        View cancelBtn = view.findViewById(R.id.cancel_btn);
        View cancelBtn1 = view.findViewById(R.id.dialog_delete);
        View confirmBtn = view.findViewById(R.id.confirm_btn);

        if(cancelBtn != null)
            cancelBtn.setOnClickListener(this);
        if(cancelBtn1 != null)
            cancelBtn1.setOnClickListener(this);
        if(confirmBtn != null)
            confirmBtn.setOnClickListener(this);
    }

    protected abstract void initView(View view);

    protected abstract int getLayout();

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the cancel and delete buttons dismiss here; every other id falls through with no
        // effect.
        if(id == R.id.cancel_btn || id == R.id.dialog_delete) {
            dismiss();
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves mCallback unchanged.
        try {
            mCallback = (BaseFragment.OnActivityListener) context;
        } catch (ClassCastException e) {
            // 宿主未实现 OnActivityListener 时忽略
        }
    }

    protected OrderModel getOrder() {
        return order;
    }
}
