// Stand-in for androidx.percentlayout's PercentRelativeLayout (not served by the registry): a
// RelativeLayout. The percentage size attributes are not read; children take the sizes their
// layout params give.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {
    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
