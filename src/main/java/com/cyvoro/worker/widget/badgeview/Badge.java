package com.cyvoro.worker.widget.badgeview;

import android.view.View;

/**
 * A number badge drawn over a target view. Every setter returns the badge, so calls chain.
 */
public interface Badge {

    /** Told when a drag of the badge starts, moves, ends or dismisses it. */
    interface OnDragStateChangedListener {
        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }

    /** Shows the view's badge over target; returns this badge. */
    Badge bindTarget(View target);

    /** 0 hides the badge, a negative number shows a dot, above 99 shows "99+". */
    Badge setBadgeNumber(int badgeNumber);

    /** Where on the target the badge sits (Gravity flags). */
    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setOnDragStateChangedListener(OnDragStateChangedListener listener);
}
