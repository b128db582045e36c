package com.cyvoro.worker.widget.swipelayout;

import android.view.View;

import com.tubb.smrv.SwipeHorizontalMenuLayout;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the swipe rows of a list that are open, by row id, so that they can all be closed at once.
 * The list screen only asks it to close rows and how many are open; no row of the app registers
 * itself as open, so the count stays 0 unless one does.
 */
public class ViewBinderHelper {

    private final Map<String, SwipeHorizontalMenuLayout> mOpenRows =
            Collections.synchronizedMap(new LinkedHashMap<>());
    private boolean mOpenOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        mOpenOnlyOne = openOnlyOne;
    }

    /** How many rows are open now. */
    public int getOpenCount() {
        return mOpenRows.size();
    }

    /**
     * Closes every open row except the one with id {@code exceptId} (or the row view
     * {@code except}).
     */
    public void closeAll(String exceptId, View except) {
        synchronized (mOpenRows) {
            for (Map.Entry<String, SwipeHorizontalMenuLayout> entry : new LinkedHashMap<>(mOpenRows).entrySet()) {
                if (entry.getKey().equals(exceptId) || entry.getValue() == except) {
                    continue;
                }
                entry.getValue().smoothCloseMenu(0);
                mOpenRows.remove(entry.getKey());
            }
        }
    }
}
