/*
 * Gives each carousel child a scale that shrinks with its distance from the center, plus a shift
 * along the scroll axis that closes the gap left by shrinking.
 */
package com.cyvoro.worker.widget.carousel;

import android.view.View;

/**
 * 简单的放大缩小的变换规则
 */
public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {

    @Override
    public ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation) {
        //缩放
        double scale = 1.0 - (2.0 * (StrictMath.atan(Math.abs(itemPositionToCenterDiff) + 1.0) / Math.PI));
        // Doubling makes distance 0 map to scale 1: atan(1) is π/4, so 1 − 0.5 = 0.5, times 2
        // gives 1; at distance 1 the scale is about 0.59, and it tends toward 0 as the distance
        // grows.
        scale = scale * 2d;
        float scaleF = (float) scale;
        //在此转换过程中补偿了缩小过程中产生的间隙
        float translationY = 0;

        if (1 == orientation) {
            //容易被滑动时的缩放量补偿
            translationY = child.getMeasuredHeight() * (1 - scaleF) / 2f * Math.signum(itemPositionToCenterDiff);
            return new ItemTransformation(scaleF, scaleF, 0, translationY);
        } else {
            //容易被滑动时的缩放量补偿
            float translationX = child.getMeasuredWidth() * (1 - scaleF) / 2f * Math.signum(itemPositionToCenterDiff);
            return new ItemTransformation(scaleF, scaleF, translationX, 0);
        }
    }
}
