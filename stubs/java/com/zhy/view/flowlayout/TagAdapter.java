// Stand-in for hongyang's TagAdapter (com.zhy.view.flowlayout): the items of a
// TagFlowLayout, the view of each, the selection callbacks and the preselected positions.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> data;
    final Set<Integer> preChecked = new HashSet<>();
    TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    int getCount() {
        return data == null ? 0 : data.size();
    }

    T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    /** Positions shown as selected when the tags are (re)built. */
    public void setSelectedList(int... positions) {
        preChecked.clear();
        for (int p : positions) preChecked.add(p);
        if (layout != null) layout.onChanged();
    }
}
