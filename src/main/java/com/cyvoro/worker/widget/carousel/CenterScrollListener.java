/*
 * Snaps the carousel so its nearest item is centered whenever a drag or fling comes to rest,
 * scrolling by the offset the layout manager reports for the center view.
 */
package com.cyvoro.worker.widget.carousel;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 中心滚动
 * <p>
 * 当RecyclerView停止滚动时，总是能够将被拖拽的item中心居中。
 * <p>
 * mAutoSet用来控制是否可以自由滑动.
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {
    /**
     * False while a drag or settle is in progress and a snap is owed; true once the snap scroll is
     * issued or whenever the layout manager is not a carousel.
     */
    private boolean mAutoSet = true;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof CarouselLayoutManager)) {
            mAutoSet = true;
            return;
        }

        CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) layoutManager;
        if (!mAutoSet && newState == RecyclerView.SCROLL_STATE_IDLE) {
            int offsetX = carouselLayoutManager.getOffsetCenterView();
            int orientation = carouselLayoutManager.getOrientation();
            if (0 == orientation) {
                //如果是水平方向
                recyclerView.smoothScrollBy(offsetX, 0);
            } else {
                recyclerView.smoothScrollBy(0, offsetX);
            }
            mAutoSet = true;
        }
        // Checked after the idle branch, so the settling started by the snap scroll itself clears
        // the flag again.
        if (RecyclerView.SCROLL_STATE_DRAGGING == newState || RecyclerView.SCROLL_STATE_SETTLING == newState) {
            mAutoSet = false;
        }

    }
}
