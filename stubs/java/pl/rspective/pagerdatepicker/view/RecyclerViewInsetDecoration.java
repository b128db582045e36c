// Stand-in for PagerDatePicker's RecyclerViewInsetDecoration (pl.rspective.pagerdatepicker.view):
// the same inset, from a dimension resource, on each side of every item.
package pl.rspective.pagerdatepicker.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewInsetDecoration extends RecyclerView.ItemDecoration {
    private final int inset;

    public RecyclerViewInsetDecoration(Context context, int insetDimenRes) {
        inset = context.getResources().getDimensionPixelSize(insetDimenRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(inset, inset, inset, inset);
    }
}
