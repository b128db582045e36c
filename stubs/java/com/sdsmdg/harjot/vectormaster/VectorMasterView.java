// Stand-in for VectorMaster's VectorMasterView (com.sdsmdg.harjot.vectormaster), a view that draws
// a vector drawable given by attribute: here a plain, empty view (only its place in the layout is
// used).
package com.sdsmdg.harjot.vectormaster;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VectorMasterView extends View {
    public VectorMasterView(Context context) {
        super(context);
    }

    public VectorMasterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
