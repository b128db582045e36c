package com.cyvoro.worker.widget.carousel;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 可中心定位的SmoothScroller
 * <p>
 * 在滚动结束时，默认的SmoothScroller不会定位具体的顶部，而只是将列表稍微移动一下。
 * <p>
 * 本SmoothScroller重写了对应方法，完美的将Item定位至中心。
 */
public abstract class CarouselSmoothScroller extends LinearSmoothScroller {

    protected CarouselSmoothScroller(Context context) {
        super(context);
    }

    /**
     * 当目标视图的顶部与其父元素顶部之间的距离不等于0时，返回参数。
     * 意味着，应该做一些动画处理，使目的地视图出现在视图的中央。
     * <p>
     * 通常情况下，
     * 如果LayoutManager实现了水平滚动，则应该计算目的地视图的中心和父视图之间的水平距离,如果LayoutManager实现了垂直滚动，
     * 则应计算垂直方向上的距离。
     * <p>
     * 如果控件不支持滚动则返回0.
     *
     * @param targetView Targetted view
     * @param snapPref   The edge which the view should snap to when entering the visible
     *                   area. One of {@link #SNAP_TO_START}, {@link #SNAP_TO_END},
     *                   {@link #SNAP_TO_ANY}.
     * @return The vertical offset amount.
     */
    @Override
    public int calculateDyToMakeVisible(View targetView, int snapPref) {
        // A null layout manager passes the cast and yields 0; any other manager type throws
        // ClassCastException.
        CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) getLayoutManager();
        // snapPref is ignored. Only the axis the manager scrolls gets the centering offset, so the
        // other axis always returns 0.
        if (carouselLayoutManager != null && carouselLayoutManager.canScrollVertically()) {
            return carouselLayoutManager.getOffsetForCurrentView(targetView);
        }

        return 0;
    }

    /**
     * 当目的地视图的左边缘与其父元素的左边缘之间的距离不等于0时，返回参数。
     * 意味着，应该做一些动画处理，使目的地视图出现在视图的中央。
     * <p>
     * 通常情况下，
     * 如果LayoutManager实现了水平滚动，则应该计算目的地视图的中心和父视图之间的水平距离,如果LayoutManager实现了垂直滚动，
     * 则应计算垂直方向上的距离。
     * <p>
     * 如果控件不支持滚动则返回0.
     *
     * @param targetView   Targetted view
     * @param snapPref     The edge which the view should snap to when entering the visible
     *                     area. One of {@link #SNAP_TO_START}, {@link #SNAP_TO_END},
     *                     {@link #SNAP_TO_ANY}.
     * @return The horizontal scroll amount.
     */
    @Override
    public int calculateDxToMakeVisible(View targetView, int snapPref) {
        // This mirrors calculateDyToMakeVisible for the horizontal axis, sharing the same
        // getOffsetForCurrentView offset.
        CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) getLayoutManager();
        if (carouselLayoutManager != null && carouselLayoutManager.canScrollHorizontally()) {
            return carouselLayoutManager.getOffsetForCurrentView(targetView);
        }

        return 0;
    }



}
