// Stand-in for DrawableToolbox's StateListDrawableBuilder (top.defaults.drawabletoolbox): a
// StateListDrawable of a normal, a pressed and a selected drawable.
package top.defaults.drawabletoolbox;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class StateListDrawableBuilder {
    private Drawable normal, pressed, selected;

    public StateListDrawableBuilder normal(Drawable drawable) {
        normal = drawable;
        return this;
    }

    public StateListDrawableBuilder pressed(Drawable drawable) {
        pressed = drawable;
        return this;
    }

    public StateListDrawableBuilder selected(Drawable drawable) {
        selected = drawable;
        return this;
    }

    public StateListDrawable build() {
        StateListDrawable list = new StateListDrawable();
        if (pressed != null) list.addState(new int[] {android.R.attr.state_pressed}, pressed);
        if (selected != null) list.addState(new int[] {android.R.attr.state_selected}, selected);
        if (normal != null) list.addState(new int[] {}, normal);
        return list;
    }
}
