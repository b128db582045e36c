// Stand-in for shaohui's BottomDialog (me.shaohui.bottomdialog.BottomDialog, short name me.a.a.b_2),
// under the short names its caller uses: a(fm) = create, a(listener) = setViewListener,
// a(layout) = setLayoutRes, a(dim) = setDimAmount, a(cancel) = setCancelOutside, a(tag) = setTag,
// f() = show; a_2 = ViewListener. A dialog fragment that shows the layout full width at the
// bottom of the screen and hands its view to the listener to bind.
package me.a.a;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class b_2 extends DialogFragment {
    /** ViewListener */
    public interface a_2 {
        void bindView(View v);
    }

    private FragmentManager fragmentManager;
    private a_2 viewListener;
    private int layoutRes;
    private float dimAmount = 0.2f;
    private boolean cancelOutside = true;
    private String tag = "bottom_dialog";

    /** create */
    public static b_2 a(FragmentManager fragmentManager) {
        b_2 dialog = new b_2();
        dialog.fragmentManager = fragmentManager;
        return dialog;
    }

    /** setViewListener */
    public b_2 a(a_2 listener) {
        viewListener = listener;
        return this;
    }

    /** setLayoutRes */
    public b_2 a(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    /** setDimAmount */
    public b_2 a(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /** setCancelOutside */
    public b_2 a(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    /** setTag */
    public b_2 a(String tag) {
        this.tag = tag;
        return this;
    }

    /** show */
    public b_2 f() {
        show(fragmentManager, tag);
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(cancelOutside);
        View view = inflater.inflate(layoutRes, container, false);
        if (viewListener != null) viewListener.bindView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
