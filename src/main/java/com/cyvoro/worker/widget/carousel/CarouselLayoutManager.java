package com.cyvoro.worker.widget.carousel;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Carousel of equally sized items in one row (or column): the item at the scroll position sits in
 * the middle of the list and its neighbours line up on both sides. A {@link PostLayoutListener}
 * may scale or move each child by its distance from the middle. When the item nearest the middle
 * changes, the {@link OnCenterItemSelectionListener}s hear its adapter position.
 * The circle flag is kept, but the items always run from the first to the last (no wrap-around).
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /** Told when another item becomes the one nearest the middle. */
    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    /** Changes a child after layout, by its distance (in items) from the middle. */
    public interface PostLayoutListener {
        ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }

    private final int mOrientation;
    /** kept as given; the layout does not wrap around */
    private final boolean mCircleLayout;
    private final List<OnCenterItemSelectionListener> mSelectionListeners = new ArrayList<>();
    private PostLayoutListener mPostLayoutListener;
    private int mItemWidth;
    private int mItemHeight;
    /** scroll position in pixels: item n is in the middle at n * item size */
    private int mScrollOffset;
    private int mPendingPosition = RecyclerView.NO_POSITION;
    private int mCenterItemPosition = RecyclerView.NO_POSITION;
    private int mScrollState = RecyclerView.SCROLL_STATE_IDLE;

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("orientation should be HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
        mCircleLayout = circleLayout;
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        mSelectionListeners.add(listener);
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        mPostLayoutListener = postLayoutListener;
        requestLayout();
    }

    public int getOrientation() {
        return mOrientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return getChildCount() > 0 && mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return getChildCount() > 0 && mOrientation == VERTICAL;
    }

    private int itemSize() {
        return mOrientation == HORIZONTAL ? mItemWidth : mItemHeight;
    }

    private int maxOffset() {
        return Math.max(0, (getItemCount() - 1) * itemSize());
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0) {
            return;
        }
        mPendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CarouselSmoothScroller scroller = new CarouselSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return CarouselLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0 || itemSize() == 0) {
            return null;
        }
        float direction = Math.signum(targetPosition * itemSize() - mScrollOffset);
        return mOrientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == HORIZONTAL ? scrollBy(dx, recycler, state) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == VERTICAL ? scrollBy(dy, recycler, state) : 0;
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        int target = Math.max(0, Math.min(maxOffset(), mScrollOffset + delta));
        int consumed = target - mScrollOffset;
        mScrollOffset = target;
        fill(recycler, state);
        return consumed;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            selectCenter(RecyclerView.NO_POSITION);
            return;
        }
        if (mItemWidth == 0 || mItemHeight == 0 || state.didStructureChange()) {
            View probe = recycler.getViewForPosition(0);
            addView(probe);
            measureChildWithMargins(probe, 0, 0);
            mItemWidth = getDecoratedMeasuredWidth(probe);
            mItemHeight = getDecoratedMeasuredHeight(probe);
            removeAndRecycleView(probe, recycler);
        }
        if (mPendingPosition != RecyclerView.NO_POSITION) {
            mScrollOffset = Math.min(mPendingPosition, state.getItemCount() - 1) * itemSize();
            mPendingPosition = RecyclerView.NO_POSITION;
        }
        mScrollOffset = Math.max(0, Math.min(maxOffset(), mScrollOffset));
        fill(recycler, state);
    }

    /** Lays out the items that can be seen around the middle, then applies the post-layout changes. */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int size = itemSize();
        int count = state.getItemCount();
        if (size <= 0 || count == 0) {
            return;
        }
        float center = mScrollOffset / (float) size;
        int parentMid = mOrientation == HORIZONTAL
                ? getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2
                : getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        int span = mOrientation == HORIZONTAL ? getWidth() : getHeight();
        int half = span / size / 2 + 2;
        int first = Math.max(0, (int) Math.floor(center) - half);
        int last = Math.min(count - 1, (int) Math.ceil(center) + half);
        for (int position = first; position <= last; position++) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            float diff = position - center;
            int mid = parentMid + Math.round(diff * size);
            int left;
            int top;
            if (mOrientation == HORIZONTAL) {
                left = mid - mItemWidth / 2;
                top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - mItemHeight) / 2;
            } else {
                left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - mItemWidth) / 2;
                top = mid - mItemHeight / 2;
            }
            layoutDecoratedWithMargins(child, left, top, left + mItemWidth, top + mItemHeight);
            transform(child, diff);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            removeAndRecycleView(holder.itemView, recycler);
        }
        selectCenter(Math.round(center));
    }

    private void transform(View child, float diff) {
        if (mPostLayoutListener == null) {
            child.setScaleX(1f);
            child.setScaleY(1f);
            child.setTranslationX(0f);
            child.setTranslationY(0f);
            return;
        }
        ItemTransformation t = mPostLayoutListener.transformChild(child, diff, mOrientation);
        if (t == null) {
            return;
        }
        child.setScaleX(t.mScaleX);
        child.setScaleY(t.mScaleY);
        child.setTranslationX(t.mTranslationX);
        child.setTranslationY(t.mTranslationY);
    }

    private void selectCenter(int position) {
        if (position == mCenterItemPosition) {
            return;
        }
        mCenterItemPosition = position;
        if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyCenter(position);
        }
    }

    /** A scroll tells the item it stops at, not those it passes (a listener turning to them would stop it there). */
    @Override
    public void onScrollStateChanged(int state) {
        mScrollState = state;
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            notifyCenter(mCenterItemPosition);
        }
    }

    /** Told after the layout or scroll step: a listener may change the adapter, which neither allows. */
    private void notifyCenter(final int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        postOnAnimation(() -> {
            for (OnCenterItemSelectionListener listener : new ArrayList<>(mSelectionListeners)) {
                listener.onCenterItemChanged(position);
            }
        });
    }

    /** Pixels to scroll so that the item nearest the middle is exactly in it. */
    public int getOffsetCenterView() {
        int size = itemSize();
        if (size <= 0) {
            return 0;
        }
        return Math.round(mScrollOffset / (float) size) * size - mScrollOffset;
    }

    /**
     * Distance of the given child from the middle, in the sign a smooth scroller's
     * calculateDxToMakeVisible uses (it scrolls by minus this value).
     */
    public int getOffsetForCurrentView(View view) {
        int position = getPosition(view);
        return mScrollOffset - position * itemSize();
    }
}
