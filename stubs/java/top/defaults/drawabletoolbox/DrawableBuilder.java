// Stand-in for DrawableToolbox's DrawableBuilder (top.defaults.drawabletoolbox), with the members
// its callers use. build() makes a GradientDrawable whose fill and stroke follow the
// pressed/disabled state, wrapped in a RippleDrawable when ripple is on.
package top.defaults.drawabletoolbox;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

public class DrawableBuilder {
    int shape = GradientDrawable.RECTANGLE;
    float cornerRadius;
    boolean rounded;
    int solidColor = Color.TRANSPARENT;
    Integer solidColorPressed;
    Integer solidColorDisabled;
    int strokeWidth;
    int strokeColor = Color.TRANSPARENT;
    boolean gradient;
    int gradientType = GradientDrawable.LINEAR_GRADIENT;
    int angle;
    int startColor;
    int endColor;
    boolean ripple;
    int rippleColor = 0x1f000000;

    public DrawableBuilder rectangle() {
        shape = GradientDrawable.RECTANGLE;
        return this;
    }

    /** Corners of half the height. */
    public DrawableBuilder rounded() {
        rounded = true;
        return this;
    }

    public DrawableBuilder cornerRadius(int radius) {
        cornerRadius = radius;
        rounded = false;
        return this;
    }

    public DrawableBuilder solidColor(int color) {
        solidColor = color;
        return this;
    }

    public DrawableBuilder solidColorPressed(Integer color) {
        solidColorPressed = color;
        return this;
    }

    public DrawableBuilder solidColorDisabled(int color) {
        solidColorDisabled = color;
        return this;
    }

    /** A one-pixel stroke. */
    public DrawableBuilder hairlineBordered() {
        strokeWidth = 1;
        return this;
    }

    public DrawableBuilder strokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public DrawableBuilder strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public DrawableBuilder gradient() {
        gradient = true;
        return this;
    }

    public DrawableBuilder gradientType(int type) {
        gradientType = type;
        return this;
    }

    /** Of the gradient. */
    public DrawableBuilder angle(int angle) {
        this.angle = angle;
        return this;
    }

    public DrawableBuilder startColor(int color) {
        startColor = color;
        return this;
    }

    public DrawableBuilder endColor(int color) {
        endColor = color;
        return this;
    }

    public DrawableBuilder ripple() {
        ripple = true;
        return this;
    }

    public DrawableBuilder rippleColor(int color) {
        rippleColor = color;
        return this;
    }

    private static ColorStateList states(int normal, Integer pressed, Integer disabled) {
        int[][] states = {{android.R.attr.state_pressed}, {-android.R.attr.state_enabled}, {}};
        int[] colors = {pressed != null ? pressed : normal, disabled != null ? disabled : normal, normal};
        return new ColorStateList(states, colors);
    }

    public Drawable build() {
        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setShape(shape);
        shapeDrawable.setCornerRadius(rounded ? 10000f : cornerRadius);
        if (gradient) {
            shapeDrawable.setGradientType(gradientType);
            shapeDrawable.setOrientation(orientation(angle));
            shapeDrawable.setColors(new int[] {startColor, endColor});
        } else {
            shapeDrawable.setColor(states(solidColor, solidColorPressed, solidColorDisabled));
        }
        if (strokeWidth > 0) shapeDrawable.setStroke(strokeWidth, strokeColor);
        if (!ripple) return shapeDrawable;
        GradientDrawable mask = new GradientDrawable();
        mask.setShape(shape);
        mask.setCornerRadius(rounded ? 10000f : cornerRadius);
        mask.setColor(Color.WHITE);
        return new RippleDrawable(ColorStateList.valueOf(rippleColor), shapeDrawable, mask);
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360) {
            case 45: return GradientDrawable.Orientation.BL_TR;
            case 90: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135: return GradientDrawable.Orientation.BR_TL;
            case 180: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225: return GradientDrawable.Orientation.TR_BL;
            case 270: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
