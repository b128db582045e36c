// Stand-in for DrawableToolbox's DrawableBuilder under its short name (top.defaults.drawabletoolbox.b_2),
// with the short member names its callers use. The letters are read from the calls: the chains
// also written with real names (ripple().rippleColor().solidColor().solidColorPressed() =
// e().j().g().a()) fix those; the others follow from the arguments (f() ends every chain and
// returns the Drawable).
package top.defaults.drawabletoolbox;

import android.graphics.drawable.Drawable;

public class b_2 extends DrawableBuilder {
    /** rectangle */
    public b_2 a() {
        rectangle();
        return this;
    }

    /** solidColorPressed */
    @Override
    public b_2 a(Integer color) {
        solidColorPressed(color);
        return this;
    }

    /** rounded: corners of half the height */
    public b_2 b() {
        rounded = true;
        return this;
    }

    /** cornerRadius */
    public b_2 b(int radius) {
        cornerRadius(radius);
        return this;
    }

    /** gradient */
    public b_2 c() {
        gradient = true;
        return this;
    }

    /** gradientType */
    public b_2 c(int type) {
        gradientType = type;
        return this;
    }

    /** hairlineBordered: a one-pixel stroke */
    public b_2 d() {
        strokeWidth = 1;
        return this;
    }

    /** angle (of the gradient) */
    public b_2 d(int angle) {
        this.angle = angle;
        return this;
    }

    /** ripple */
    @Override
    public b_2 e() {
        ripple();
        return this;
    }

    /** startColor */
    public b_2 e(int color) {
        startColor = color;
        return this;
    }

    /** build */
    public Drawable f() {
        return build();
    }

    /** endColor */
    public b_2 f(int color) {
        endColor = color;
        return this;
    }

    /** solidColor */
    @Override
    public b_2 g(int color) {
        solidColor(color);
        return this;
    }

    /** strokeWidth */
    public b_2 h(int width) {
        strokeWidth = width;
        return this;
    }

    /** strokeColor */
    public b_2 i(int color) {
        strokeColor = color;
        return this;
    }

    /** rippleColor */
    @Override
    public b_2 j(int color) {
        rippleColor(color);
        return this;
    }
}
