package com.cyvoro.worker.widget.carousel;

/**
 * 用于动画项目的转换封装，可在LayoutManager实现中修改transformChild方法。
 * 作为缩放和平移等相关参数存储。
 * 它的实例构成了transformChild方法的结果。
 */
public class ItemTransformation {

    /**
     * item 的横向缩放比例
     */
    final float mScaleX;
    /**
     * item 的纵向缩放比例
     */
    final float mScaleY;
    /**
     * item 的横向位移
     */
    final float mTranslationX;
    /**
     * item 的纵向位移
     */
    final float mTranslationY;

    /**
     * Creates a transformation encapsulation for animating items.
     *
     * @param scaleX       Horizontal scale.
     * @param scaleY       Vertical scale.
     * @param translationX Horizontal translation.
     * @param translationY Vertical translation.
     */
    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        // All four values are final and set only here, so a returned transformation cannot change
        // afterwards. Each transformChild call builds a new instance.
        mScaleX = scaleX;
        mScaleY = scaleY;
        mTranslationX = translationX;
        mTranslationY = translationY;
    }
}
