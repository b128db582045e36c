/*
 * Lets a ViewPager sit inside another scrollable parent. lastX and the two sliding flags hold
 * per-gesture state: they are reset on up or cancel, and the flags latch once the user drags
 * inward at an edge page, so the parent cannot take over later in the same gesture.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ChildViewPager extends ViewPager {
    /**
     * Holds the x of the down event, or of the last move that latched a sliding flag; other moves
     * do not update it.
     */
    private float lastX;
    /**
     * Latched on the last page once the finger moves toward larger x; cleared on up or cancel.
     */
    private boolean slidingLeft;
    /**
     * Latched on the first page once the finger moves toward smaller x; cleared on up or cancel.
     */
    private boolean slidingRight;

    // Keeps the touch stream to itself, except when swiping past the first or last page,
    // where the parent is allowed to take over.
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example on the first page: down at x=100, then a move to 120 lets the parent
                // intercept. A move to 90 latches slidingRight, sets lastX to 90 and keeps the
                // parent out for the rest of the gesture, even if the finger later moves right.
                // Middle pages keep the ban set on down.
                if (getCurrentItem() == 0) {
                    if (lastX <= ev.getX()&&!slidingRight) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        slidingRight=true;
                        lastX = ev.getX();
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else if (getCurrentItem() == getAdapter().getCount() - 1) {
                    if (lastX >= ev.getX()&&!slidingLeft) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        slidingLeft=true;
                        lastX = ev.getX();
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                lastX = ev.getX();
                slidingLeft=false;
                slidingRight=false;
                break;
        }
        // Returns true whatever the ViewPager returns, so the pager keeps receiving the later
        // events of the gesture.
        super.onTouchEvent(ev);
        return true;
    }
    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildViewPager(Context context) {
        super(context);
    }
}
