// Stand-in for Material Dialogs' MaterialDialog (com.afollestad.materialdialogs, short name f) and
// its Builder (f.a_2), under the short member names their callers use. A platform Dialog with a
// title, then a message or a list (a RecyclerView adapter), then negative and positive buttons
// that call their callbacks; a button's callback gets the dialog and which button it was.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class f extends Dialog {
    /** SingleButtonCallback */
    public interface SingleButtonCallback {
        void onClick(f dialog, b_2 which);
    }

    private f(a_2 builder) {
        super(builder.context);
        Context context = builder.context;
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        if (builder.title != null) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextSize(20);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            root.addView(title);
        }
        if (builder.content != null) {
            TextView content = new TextView(context);
            content.setText(builder.content);
            content.setPadding(0, pad / 2, 0, 0);
            root.addView(content);
        }
        if (builder.adapter != null) {
            RecyclerView list = new RecyclerView(context);
            list.setLayoutManager(builder.layoutManager != null ? builder.layoutManager
                    : new LinearLayoutManager(context));
            list.setAdapter(builder.adapter);
            root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        if (builder.negativeText != null) buttons.addView(button(builder, b_2.NEGATIVE));
        if (builder.positiveText != null) buttons.addView(button(builder, b_2.POSITIVE));
        if (buttons.getChildCount() > 0) root.addView(buttons);
        setContentView(root);
    }

    private Button button(a_2 builder, b_2 which) {
        boolean positive = which == b_2.POSITIVE;
        Button button = new Button(getContext());
        button.setText(positive ? builder.positiveText : builder.negativeText);
        Integer color = positive ? builder.positiveColor : builder.negativeColor;
        if (color != null) button.setTextColor(color);
        int selector = positive ? builder.positiveSelector : builder.negativeSelector;
        if (selector != 0) button.setBackgroundResource(selector);
        SingleButtonCallback callback = positive ? builder.onPositive : builder.onNegative;
        button.setOnClickListener(v -> {
            if (callback != null) callback.onClick(this, which);
        });
        return button;
    }

    /** Builder */
    public static class a_2 {
        final Context context;
        CharSequence title;
        CharSequence content;
        CharSequence positiveText;
        CharSequence negativeText;
        SingleButtonCallback onPositive;
        SingleButtonCallback onNegative;
        Integer positiveColor;
        Integer negativeColor;
        int positiveSelector;
        int negativeSelector;
        RecyclerView.Adapter<?> adapter;
        RecyclerView.LayoutManager layoutManager;

        public a_2(Context context) {
            this.context = context;
        }

        /** title */
        public a_2 a(CharSequence title) {
            this.title = title;
            return this;
        }

        /** content (string resource) */
        public a_2 a(int contentRes) {
            content = context.getText(contentRes);
            return this;
        }

        /** positiveText (string resource) */
        public a_2 b(int textRes) {
            positiveText = context.getText(textRes);
            return this;
        }

        /** negativeText (string resource) */
        public a_2 e(int textRes) {
            negativeText = context.getText(textRes);
            return this;
        }

        /** onPositive */
        public a_2 a(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        /** onNegative */
        public a_2 b(SingleButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        /** btnSelector(drawable, which button) */
        public a_2 a(int selectorRes, b_2 which) {
            if (which == b_2.POSITIVE) positiveSelector = selectorRes;
            else if (which == b_2.NEGATIVE) negativeSelector = selectorRes;
            return this;
        }

        /** positiveColor */
        public a_2 c(int color) {
            positiveColor = color;
            return this;
        }

        /** negativeColor */
        public a_2 d(int color) {
            negativeColor = color;
            return this;
        }

        /** adapter(adapter, layoutManager); a null layout manager lists vertically */
        public a_2 a(RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) {
            this.adapter = adapter;
            this.layoutManager = layoutManager;
            return this;
        }

        /** build */
        public f b() {
            return new f(this);
        }

        /** show */
        public f c() {
            f dialog = b();
            dialog.show();
            return dialog;
        }
    }
}
