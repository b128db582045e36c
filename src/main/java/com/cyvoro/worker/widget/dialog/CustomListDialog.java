/*
 * Builds a title-less dialog's content in code. The Builder collects context, title, items, an
 * optional row colour and a dark flag, and build hands it to the private constructor, which stacks
 * an optional title TextView above a ListView of the items in a vertical LinearLayout. Row taps go
 * to the listener set afterwards with setListClickListener, then close the dialog.
 */
package com.cyvoro.worker.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Dialog with a title and a list of texts to choose from, made through {@link Builder}. A tap on
 * a row tells the {@link ListClickListener} (position, text, row view) and closes the dialog.
 */
public class CustomListDialog extends AppCompatDialog {

    /** Told which row was picked. */
    public interface ListClickListener {
        void onClick(int position, String item, View itemView);
    }

    private ListClickListener mListClickListener;

    private CustomListDialog(Builder builder) {
        super(builder.context);
        // Must run before setContentView; the window's own title bar is dropped because the title
        // is a view in the layout.
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        Context context = builder.context;
        // 16 dp in pixels; e.g. density 2.0 gives 32 px, and the title's bottom padding is half of
        // that, 16 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        int background = builder.darkTheme ? 0xFF303030 : Color.WHITE;
        int titleColor = builder.darkTheme ? Color.WHITE : Color.BLACK;
        // Rows take the title colour unless itemColor was called, since the Integer stays null
        // until then.
        final int itemColor = builder.itemColor != null ? builder.itemColor : titleColor;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(background);

        // A null or empty title adds no title view, leaving only the list.
        if (!TextUtils.isEmpty(builder.title)) {
            TextView titleTv = new TextView(context);
            titleTv.setText(builder.title);
            titleTv.setTextColor(titleColor);
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            titleTv.setPadding(pad, pad, pad, pad / 2);
            root.addView(titleTv);
        }

        ListView listView = new ListView(context);
        // The list is backed by the builder's array; a null array was replaced by an empty one, so
        // the list is then empty.
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, builder.items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ((TextView) view.findViewById(android.R.id.text1)).setTextColor(itemColor);
                return view;
            }
        });
        // The listener field is read at tap time, so it may be set after build.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (mListClickListener != null) {
                // The position indexes builder.items directly, which matches the adapter because
                // the array is not changed here.
                mListClickListener.onClick(position, builder.items[position], view);
            }
            // Dismisses even with no listener, so any tap closes the dialog.
            dismiss();
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    public CustomListDialog setListClickListener(ListClickListener listener) {
        mListClickListener = listener;
        return this;
    }

    public static class Builder {
        private final Context context;
        private final String title;
        private final String[] items;
        private Integer itemColor;
        private boolean darkTheme;

        public Builder(Context context, String title, String[] items) {
            this.context = context;
            this.title = title;
            this.items = items == null ? new String[0] : items;
        }

        /** Colour of the row texts, as "#RRGGBB". */
        public Builder itemColor(String color) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // bad colour fails here at build time.
            this.itemColor = Color.parseColor(color);
            return this;
        }

        public Builder darkTheme(boolean darkTheme) {
            this.darkTheme = darkTheme;
            return this;
        }

        public CustomListDialog build() {
            return new CustomListDialog(this);
        }
    }
}
