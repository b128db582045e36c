/*
 * Builds the whole dialog layout in code when create() runs: a vertical column with an optional
 * title, an optional message and a right-aligned row of borderless buttons. The Builder only
 * collects values. Each create() call builds a new dialog from the values it holds at that moment.
 * A button whose listener is null just dismisses the dialog.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.cyvoro.worker.R;

/**
 * Prompt with a title, a message and up to two buttons, made through {@link Builder}. A button
 * tap calls its listener with this dialog and {@link DialogInterface#BUTTON_POSITIVE} or
 * {@link DialogInterface#BUTTON_NEGATIVE}; the listener decides whether the dialog closes.
 */
public class CustomDialog extends AppCompatDialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * A resource id is read with getText, so styled text in the resource keeps its styling.
         * The String overload stores plain text.
         */
        public Builder setTitle(int title) {
            this.title = context.getText(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            // The id is turned into a String right away with getString, so any styling in the
            // resource is lost.
            return setPositiveButton(context.getString(text), listener);
        }

        public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getString(text), listener);
        }

        /** Same as {@link #create()}. */
        public CustomDialog createDialog() {
            return create();
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context, R.style.CustomDialog);
            float density = context.getResources().getDisplayMetrics().density;
            // 16dp in pixels; at density 2 this is 32 px. The bottom padding of the root is half
            // that, because the buttons bring their own spacing.
            int pad = (int) (16 * density);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad / 2);

            // A null or empty title adds no view at all, so no blank gap is left. The message
            // follows the same rule.
            if (!TextUtils.isEmpty(title)) {
                TextView titleTv = new TextView(context);
                titleTv.setText(title);
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                titleTv.getPaint().setFakeBoldText(true);
                titleTv.setPadding(0, 0, 0, pad / 2);
                root.addView(titleTv);
            }
            if (!TextUtils.isEmpty(message)) {
                TextView messageTv = new TextView(context);
                messageTv.setText(message);
                messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                messageTv.setPadding(0, 0, 0, pad);
                root.addView(messageTv);
            }

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            buttons.setGravity(Gravity.END);
            // A button is made whenever its text is non-null, even an empty one. The negative one
            // is added first, so with END gravity it sits left of the positive one.
            if (negativeText != null) {
                buttons.addView(button(dialog, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE));
            }
            if (positiveText != null) {
                buttons.addView(button(dialog, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE));
            }
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            dialog.setContentView(root);
            return dialog;
        }

        private View button(final CustomDialog dialog, CharSequence text, final DialogInterface.OnClickListener listener,
                final int which) {
            // The three-argument constructor applies the platform's borderless button style
            // attribute.
            Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
            button.setText(text);
            // The listener gets the dialog and the button constant and must dismiss the dialog
            // itself if it should close. The dialog is captured here, which is why it must be
            // final.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                } else {
                    dialog.dismiss();
                }
            });
            return button;
        }
    }
}
