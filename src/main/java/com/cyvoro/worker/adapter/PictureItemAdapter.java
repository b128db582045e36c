package com.cyvoro.worker.adapter;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

public class PictureItemAdapter extends FlexibleAdapter<IFlexible> {

    private ChangeListener changeListener = null;

    /**
     * @param items     items
     * @param listeners passed on to the base adapter; if it is a {@link ChangeListener}
     *                  it also receives check changes
     */
    public PictureItemAdapter(List<IFlexible> items, Object listeners) {
        // true is passed to the base adapter as its stable-ids flag.
        super(items, listeners, true);
        if (listeners != null && listeners instanceof ChangeListener) {
            changeListener = (ChangeListener) listeners;
        }
    }

    /**
     * Forwards a check change only when the constructor's listeners object implemented
     * ChangeListener; otherwise it does nothing.
     */
    public void onCheckChanged(IFlexible abstractFlexibleItem, int position, int isChecked) {
        if (changeListener != null) {
            changeListener.onActionChanged(abstractFlexibleItem, position, isChecked);
        }

    }

    public interface ChangeListener {
        void onActionChanged(IFlexible iFlexible, int position, int isChecked);
    }
}
