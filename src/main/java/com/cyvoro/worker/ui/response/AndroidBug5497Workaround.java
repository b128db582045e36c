/*
 * Keeps the activity's content view sized to the part of the window the soft keyboard leaves
 * visible. assistActivity builds an instance that hooks a global-layout listener on the first
 * child of the content frame. On each layout pass, possiblyResizeChildOfContent measures the
 * visible frame, compares it with the last height and sets the child's layout height before asking
 * for a new layout. When a navigation bar view is found in the decor view, its height is first
 * taken off the root height. The content view must already be set.
 */
package com.cyvoro.worker.ui.response;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.cyvoro.worker.utils.Common;

/**
 * Android Bug5497Workaround
 * <p>
 * To use this class, simply invoke assistActivity() on an Activity that already has its content view set.
 */
///解决软键盘盖住输入框 底部出现空隙的 bug
public class AndroidBug5497Workaround {

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.
    public static void assistActivity(Activity activity) {
        // The instance is neither returned nor stored; it stays reachable through the listener the
        // constructor registers on the view tree observer.
        new AndroidBug5497Workaround(activity);
    }

    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always resizes; afterwards it stops repeat resizes
     * while the visible height is unchanged.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    private Activity mActivity;

    private AndroidBug5497Workaround(Activity activity) {
        mActivity = activity;
        // Needs a FrameLayout container with at least one child; before setContentView,
        // getChildAt(0) is null and the listener registration below throws.
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // Captured once and changed in place later; a new height takes effect only after
        // requestLayout.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        //是否存在虚拟导航栏
        boolean isNavigationBarExist = isNavigationBarExist(mActivity);
        if(isNavigationBarExist){
            int usableHeightNow = computeUsableHeight();
            if (usableHeightNow != usableHeightPrevious) {
                int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
                //减去虚拟按键高度
                usableHeightSansKeyboard -= getNavigationBarHeight();

                int heightDifference = usableHeightSansKeyboard - usableHeightNow;
                // A drop of more than a quarter is read as the keyboard showing. Example: root
                // 2000 less a 120 nav bar gives 1880; visible 1000 differs by 880, above 470, so
                // height becomes 1000. Visible 1850 differs by 30, so height goes back to 1880.
                if (heightDifference > (usableHeightSansKeyboard / 4)) {
                    // keyboard probably just became visible
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
                } else {
                    // keyboard probably just became hidden
                    frameLayoutParams.height = usableHeightSansKeyboard;
                }
                mChildOfContent.requestLayout();
                usableHeightPrevious = usableHeightNow;
            }
        }else {
            int usableHeightNow = computeUsableHeight();
            if (usableHeightNow != usableHeightPrevious) {
                int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();

                int heightDifference = usableHeightSansKeyboard - usableHeightNow;
                // Same rule without the nav bar: root 1920 and visible 1100 differ by 820, above
                // 480, so height becomes 1100.
                if (heightDifference > (usableHeightSansKeyboard / 4)) {
                    // keyboard probably just became visible
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
                } else {
                    // keyboard probably just became hidden
                    frameLayoutParams.height = usableHeightSansKeyboard;
                }
                mChildOfContent.requestLayout();
                usableHeightPrevious = usableHeightNow;
            }
        }
    }

    private int getNavigationBarHeight() {
        Resources r = mActivity.getResources();
        int resourceId = r.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = r.getDimensionPixelSize(resourceId);
        Common.showLog("底部导航栏高度 " + height);
        return height;
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // This height shrinks while the keyboard covers part of the window, which is what the
        // resize logic compares.
        return (r.bottom - r.top);
    }
    private static final String NAVIGATION = "navigationBarBackground";

    public static boolean isNavigationBarExist(Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                // Views without an id report -1, and asking for an entry name for that would fail,
                // so they are skipped first.
                if (vp.getChildAt(i).getId() != -1 && "navigationBarBackground".equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }
}
