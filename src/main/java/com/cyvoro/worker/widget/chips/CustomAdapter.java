/*
 * Backs a dropdown of strings narrowed by a case-insensitive substring filter; getView shows the
 * current filtered list, and the filter rebuilds that list from the full one on each query.
 */
package com.cyvoro.worker.widget.chips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.cyvoro.worker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 模糊匹配
 */
public class CustomAdapter extends BaseAdapter implements Filterable {
    private List<String> originalData = new ArrayList<String>();
    private List<String> filteredData = new ArrayList<String>();
    private ItemFilter mFilter = new ItemFilter();
    private Context context;

    public CustomAdapter(List<String> data, Context context) {
        // Both fields point at the caller's list, so the filter reads whatever that list holds at
        // filtering time.
        this.filteredData = data;
        this.originalData = data;
        this.context = context;
    }

    public CustomAdapter(String[] data, Context context) {
        this.context = context;
        // Each item is added to two separate lists; a null array leaves the adapter empty.
        if (data != null) {
            for (String item : data) {
                originalData.add(item);
                filteredData.add(item);
            }
        }

    }

    @Override
    public int getCount() {
        // Guards against a null list passed to the other constructor.
        return filteredData == null ? 0 : filteredData.size();
    }

    @Override
    public Object getItem(int position) {
        return filteredData == null ? null : filteredData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent; the layout is expected to hold a TextView with id
            // android.R.id.title, which the next lines fill.
            view = inflater.inflate(R.layout.chips_dropdown_item_1, null);
        }
        TextView title = (TextView) view.findViewById(android.R.id.title);
        title.setText(filteredData.get(position));
        return view;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            String filterString = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();
            final List<String> list = originalData;
            int count = list.size();
            final ArrayList<String> nlist = new ArrayList<String>(count);
            String filterableString;
            for (int i = 0; i < count; i++) {
                filterableString = list.get(i);
                if (filterableString.toLowerCase().contains(filterString)) {
                    nlist.add(filterableString);
                }
            }
            // No match falls back to the whole list: filtering "zz" over ["Apple", "Pear"] shows
            // both, "p" also keeps both, and "ear" keeps only Pear.
            if (nlist.size() <= 0) {
                results.values = list;
                results.count = list.size();
            } else {
                results.values = nlist;
                results.count = nlist.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter delivers results here on the UI thread, where the new list replaces the shown
            // one before the views are refreshed.
            filteredData = (List<String>) results.values;
            notifyDataSetChanged();
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return super.convertResultToString(resultValue);
        }
    }
}
