/*
 * Holds a DateModel and shows its getContent() text in a centred label with a down arrow. A tap
 * opens the picker only when the view was built with the Fragment constructor and the fragment has
 * a context; the other constructors leave fragment null, so taps do nothing. Of the ViewDataModel
 * methods, only getModel and setModel carry state; the others do nothing or return fixed values.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.model.DateModel;
import com.cyvoro.worker.ui.fragment.SelectDateFragment;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.List;

/**
 * Date bar on top of the cash and bill lists: shows the chosen month or day range. A tap opens
 * SelectDateFragment for the host fragment under request code 123, with the current DateModel as
 * "date_model"; the host puts the result back through {@link #setModel}.
 */
public class DateActionView extends FrameLayout implements ViewDataModel {

    public interface DateChangedListener {
        void onDateChanged(DateModel date);
    }

    private final TextView dateTv;
    private DateModel dateModel = new DateModel();
    private Fragment fragment;

    /**
     * The views are built from fragment.getContext(), so the fragment must already be attached. A
     * null context would fail when the view reads its resources.
     */
    public DateActionView(Fragment fragment) {
        this(fragment.getContext());
        this.fragment = fragment;
    }

    public DateActionView(Context context) {
        this(context, null);
    }

    public DateActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10dp in pixels, used as padding on all sides and halved for the gap before the arrow.
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        dateTv = new TextView(context);
        dateTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        dateTv.setTextColor(ContextCompat.getColor(context, R.color.gray_font));
        dateTv.setGravity(Gravity.CENTER);
        dateTv.setPadding(pad, pad, pad, pad);
        dateTv.setCompoundDrawablePadding(pad / 2);
        dateTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(context, R.drawable.ic_arrow_down), null);
        addView(dateTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Shows the text of an empty DateModel until setModel brings a real one.
        dateTv.setText(dateModel.getContent());
        dateTv.setOnClickListener(v -> selectDate());
    }

    private void selectDate() {
        // Taps before attachment, or after the fragment has lost its context, are ignored.
        if (fragment == null || fragment.getContext() == null) {
            return;
        }
        Intent intent = HelpUtils.generateTypeIntent(fragment.getContext(), 21, SelectDateFragment.class.getName());
        intent.putExtra(SelectDateFragment.ARG_DATEMODEL, dateModel);
        // The host fragment must handle request code 123 in its result callback and hand the
        // returned model to setModel.
        fragment.startActivityForResult(intent, 123);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends BaseListAddapter.IdNameItem> T getModel(T item) {
        // Returns the held model whatever is passed in. The cast is unchecked, so a caller whose T
        // is not DateModel or a supertype gets a ClassCastException where the result is used.
        return (T) dateModel;
    }

    /** Takes a DateModel and shows it; anything else is ignored. Returns null. */
    @Override
    public <T extends BaseListAddapter.IdNameItem> T setModel(T item) {
        // Any other item type leaves both the model and the label unchanged.
        if (item instanceof DateModel) {
            dateModel = (DateModel) item;
            dateTv.setText(dateModel.getContent());
        }
        return null;
    }

    @Override
    public void setStatus(int status) {
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void setData(List<T>... ds) {
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> List<T> getData(int status) {
        return null;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void onDataChanged(T item) {
    }
}
