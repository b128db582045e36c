package com.cyvoro.worker.adapter;

import android.widget.Checkable;

import com.cyvoro.worker.manager.OrderPicManager;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

/**
 * Grid of the pictures to pick from for an order (AuxPictureItem rows). A tick on a picture's
 * check box goes to the {@link StateChangeListener} given with the listeners, which keeps or
 * refuses the choice.
 */
public class AuxPictureAdapter extends FlexibleAdapter<AbstractFlexibleItem> {

    /** Told when a picture's check box is ticked or cleared. */
    public interface StateChangeListener {
        void onCheckChanged(OrderPicManager.OrderPicItem model, Checkable checkable);
    }

    private final StateChangeListener mStateChangeListener;

    /** listeners: the host; its FlexibleAdapter listeners are registered as well. */
    public AuxPictureAdapter(List<AbstractFlexibleItem> items, Object listeners) {
        super(items, listeners);
        mStateChangeListener = listeners instanceof StateChangeListener ? (StateChangeListener) listeners : null;
    }

    public void onCheckChanged(OrderPicManager.OrderPicItem model, Checkable checkable) {
        if (mStateChangeListener != null) {
            mStateChangeListener.onCheckChanged(model, checkable);
        }
    }
}
