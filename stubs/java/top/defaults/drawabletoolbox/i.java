// Stand-in for DrawableToolbox's StateListDrawableBuilder (top.defaults.drawabletoolbox, short
// name i): a StateListDrawable of a normal, a pressed and a selected drawable.
package top.defaults.drawabletoolbox;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class i {
    private Drawable normal, pressed, selected;

    /** normal */
    public i d(Drawable drawable) {
        normal = drawable;
        return this;
    }

    /** pressed */
    public i a(Drawable drawable) {
        pressed = drawable;
        return this;
    }

    /** selected */
    public i c(Drawable drawable) {
        selected = drawable;
        return this;
    }

    /** build */
    public StateListDrawable a() {
        StateListDrawable list = new StateListDrawable();
        if (pressed != null) list.addState(new int[] {android.R.attr.state_pressed}, pressed);
        if (selected != null) list.addState(new int[] {android.R.attr.state_selected}, selected);
        if (normal != null) list.addState(new int[] {}, normal);
        return list;
    }
}
