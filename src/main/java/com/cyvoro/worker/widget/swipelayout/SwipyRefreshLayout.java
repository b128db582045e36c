/*
 * Extends SwipeRefreshLayout so its built-in top pull is reported through a direction-aware
 * listener, and adds a bottom pull detected from raw touch events. The top pull stays with the
 * superclass, which calls the wrapped listener with TOP; canChildScrollUp suppresses it when only
 * BOTTOM is allowed. For the bottom, dispatchTouchEvent watches each gesture. While the content
 * can still scroll down, the start point follows the finger; once it cannot, an upward drag longer
 * than the pull distance marks a pull, and the release turns the indicator on and reports BOTTOM.
 * Every event still goes on to the superclass.
 */
package com.cyvoro.worker.widget.swipelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh layout that can be pulled at both ends of its list: pulling down at the top
 * reports {@link SwipyRefreshLayoutDirection#TOP}, pulling up at the bottom reports
 * {@link SwipyRefreshLayoutDirection#BOTTOM}. Which ends work is set by {@link #setDirection}
 * (both by default). The refresh indicator shows until {@code setRefreshing(false)}.
 */
public class SwipyRefreshLayout extends SwipeRefreshLayout {

    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }

    /**
     * Children with this class name are the superclass's own indicator view and are skipped when
     * looking for the content, so the match depends on that exact class name.
     */
    private static final String INDICATOR_CLASS = "androidx.swiperefreshlayout.widget.CircleImageView";

    private SwipyRefreshLayoutDirection mDirection = SwipyRefreshLayoutDirection.BOTH;
    private OnRefreshListener mListener;
    /**
     * Upward drag needed for a bottom pull: the larger of four touch slops and 64 dp, e.g. 64 *
     * 3.0 = 192 px on a density-3 screen when the slop term is smaller.
     */
    private final int mPullDistance;
    private float mDownY;
    /**
     * True from a down until the up or cancel; the bottom-pull logic runs only while it is set.
     */
    private boolean mTrackingBottom;
    /**
     * Set once a drag passes the pull distance at the bottom; cleared whenever the content can
     * scroll down again.
     */
    private boolean mBottomPulled;

    public SwipyRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPullDistance = Math.max(ViewConfiguration.get(context).getScaledTouchSlop() * 4,
                (int) (64 * getResources().getDisplayMetrics().density));
        // The superclass knows only the top pull, so its plain listener is bound once here and
        // forwards to the direction-aware listener with TOP.
        super.setOnRefreshListener(() -> {
            if (mListener != null) {
                mListener.onRefresh(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setDirection(SwipyRefreshLayoutDirection direction) {
        // Null falls back to BOTH, so mDirection is never null.
        mDirection = direction == null ? SwipyRefreshLayoutDirection.BOTH : direction;
    }

    /** The top pull only starts when the top end is allowed. */
    @Override
    public boolean canChildScrollUp() {
        // Reporting that the child can scroll up makes the superclass treat the content as not
        // being at the top, so with BOTTOM only no top pull starts.
        return mDirection == SwipyRefreshLayoutDirection.BOTTOM || super.canChildScrollUp();
    }

    /**
     * Content whose scroll position decides whether the bottom is reached; null when only the
     * indicator is present.
     */
    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // the first child that is not the refresh indicator
            if (!INDICATOR_CLASS.equals(child.getClass().getName())) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Bottom tracking is skipped when the layout is disabled or when only the top end is
        // allowed.
        if (isEnabled() && mDirection != SwipyRefreshLayoutDirection.TOP) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownY = ev.getY();
                    mTrackingBottom = true;
                    mBottomPulled = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mTrackingBottom) {
                        View target = target();
                        boolean atBottom = target != null && !target.canScrollVertically(1);
                        // While the content can still scroll down, the anchor moves with the
                        // finger, so distance counts only from where the bottom was reached; e.g.
                        // reaching it at y 800 needs the finger above y 608 with a 192 px pull
                        // distance.
                        if (!atBottom) {
                            mDownY = ev.getY();
                            mBottomPulled = false;
                        } else if (mDownY - ev.getY() > mPullDistance) {
                            mBottomPulled = true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // No second BOTTOM report while a refresh is already showing; the indicator
                    // stays until setRefreshing(false).
                    if (mTrackingBottom && mBottomPulled && !isRefreshing()) {
                        setRefreshing(true);
                        if (mListener != null) {
                            mListener.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
                        }
                    }
                    mTrackingBottom = false;
                    mBottomPulled = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mTrackingBottom = false;
                    mBottomPulled = false;
                    break;
                default:
                    break;
            }
        }
        // Always passed on, so normal scrolling and the top pull keep working during a bottom
        // pull.
        return super.dispatchTouchEvent(ev);
    }
}
