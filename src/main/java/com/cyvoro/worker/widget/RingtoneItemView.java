/*
 * Ringtone list row showing a name and a radio button; all the Checkable methods delegate to that
 * radio button, so the row's checked state is the button's state.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cyvoro.worker.R;

public class RingtoneItemView extends LinearLayout implements Checkable{
    private TextView nameTxt;
    private RadioButton radioButton;

    public RingtoneItemView(Context context) {
        this(context, null);
    }

    public RingtoneItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingtoneItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    private void init(Context context) {
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the inflated row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ringtone,this, true);
        nameTxt = (TextView) view.findViewById(R.id.ringtone_desc);
        radioButton = (RadioButton)view.findViewById(R.id.item_rb);
    }

    public void setName(String name) {
        nameTxt.setText(name);
    }

    /**
     * A container such as ListView in choice mode can check the row through this interface without
     * knowing about the inner radio button.
     */
    @Override
    public void setChecked(boolean checked) {
        radioButton.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return radioButton.isChecked();
    }

    @Override
    public void toggle() {
        radioButton.toggle();
    }
}
