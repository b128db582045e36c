/*
 * Draws a number badge in a plain View laid over a target. bindTarget detaches the badge from any
 * former parent, then either joins the target's existing BadgeContainer or swaps the target in its
 * parent for a new container at the same index with the target's layout params, adding target and
 * badge to it. Each setter stores a value and invalidates. onDraw sizes the badge from the number,
 * the text metrics and the padding, places it with Gravity.apply inside the view's bounds, and
 * paints a rounded rect and centred text.
 */
package com.cyvoro.worker.widget.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Badge view: bound to a target, it puts the target and itself into a FrameLayout that takes the
 * target's place in its parent, and draws a red badge with the number over the target's corner
 * given by the gravity and offsets.
 */
public class QBadgeView extends View implements Badge {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBadgeRect = new RectF();
    private final Rect mContainerRect = new Rect();
    private final Rect mOutRect = new Rect();
    private int mBadgeNumber;
    private int mGravity = Gravity.END | Gravity.TOP;
    private float mOffsetX;
    private float mOffsetY;
    private float mPadding;
    private OnDragStateChangedListener mDragListener;

    public QBadgeView(Context context) {
        super(context);
        // Fixed red fill and white 11 sp text; centre alignment makes drawText's x the badge's
        // middle.
        mBackgroundPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(sp(11));
        mPadding = dp(5);
        mOffsetX = dp(1);
        mOffsetY = dp(1);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    @Override
    public Badge bindTarget(View target) {
        // A null target leaves the badge where it is.
        if (target == null) {
            return this;
        }
        // Removing it from its old parent first lets the badge be rebound to another target, since
        // addView throws for a view that already has a parent.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // A target wrapped by an earlier bind reuses its container, so several badges share it
        // instead of nesting containers.
        if (target.getParent() instanceof BadgeContainer) {
            ((BadgeContainer) target.getParent()).addView(this);
        } else if (target.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target.getParent();
            // Index and params are read before removal so the container takes exactly the target's
            // slot and size.
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            BadgeContainer container = new BadgeContainer(getContext());
            container.setId(View.NO_ID);
            parent.addView(container, index, params);
            // The target fills the container; the badge, added after it, draws on top.
            container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this);
        }
        // When the target has no ViewGroup parent, the badge stays detached and is not drawn.
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        // dp values are converted once here; otherwise the values are taken as pixels.
        mOffsetX = isDpValue ? dp(offsetX) : offsetX;
        mOffsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue ? sp(size) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        mPadding = isDpValue ? dp(padding) : padding;
        invalidate();
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        mDragListener = listener;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBadgeNumber == 0) {
            return;
        }
        String text = mBadgeNumber < 0 ? "" : (mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber));
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        // A dot is a circle with diameter twice the padding; e.g. 5 dp padding gives a 10 dp dot.
        float height = text.isEmpty() ? mPadding * 2 : textHeight + mPadding;
        // Width never falls below the height, so short numbers still give a circle; e.g. text
        // height 30 px and padding 15 px give height 45, and a 20 px wide text needs 50, so width
        // is 50.
        float width = text.isEmpty() ? height : Math.max(height, mTextPaint.measureText(text) + mPadding * 2);

        mContainerRect.set(0, 0, getWidth(), getHeight());
        // Places the box inside the view's bounds, moved inwards from the gravity edges by the
        // offsets, with START and END resolved by layout direction; sizes and offsets are
        // truncated to ints.
        Gravity.apply(mGravity, (int) width, (int) height, mContainerRect, (int) mOffsetX, (int) mOffsetY,
                mOutRect, getLayoutDirection());
        mBadgeRect.set(mOutRect);
        // A corner radius of half the height makes the ends semicircular.
        canvas.drawRoundRect(mBadgeRect, height / 2f, height / 2f, mBackgroundPaint);
        if (!text.isEmpty()) {
            // Shifts the baseline so the middle of ascent to descent sits on the badge centre;
            // ascent is negative.
            float baseline = mBadgeRect.centerY() - (fm.descent + fm.ascent) / 2f;
            canvas.drawText(text, mBadgeRect.centerX(), baseline, mTextPaint);
        }
    }

    /** Holds a badge's target and the badge drawn over it. */
    private static class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
        }
    }
}
