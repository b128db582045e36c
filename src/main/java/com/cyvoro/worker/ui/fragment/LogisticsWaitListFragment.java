/*
 * Creates the waiting-items list page; loading, paging and display all come from
 * LogisticsBaseListFragment, driven by the arguments set here.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayout;

/**
 * A fragment representing a list of Items.
 */
public class LogisticsWaitListFragment extends LogisticsBaseListFragment implements SwipyRefreshLayout.OnRefreshListener  {

    private static final String TAG = LogUtils.makeLogTag(LogisticsWaitListFragment.class);

    /**
     * Shorthand for the four-argument form with isNewApi set to false.
     */
    public static LogisticsWaitListFragment newInstance(int columnCount, int state, LogisticsFragment.OnDataChanged mOnDataChangedListener) {
        return newInstance(columnCount, state, false, mOnDataChangedListener);
    }
    public static LogisticsWaitListFragment newInstance(int columnCount, int state, boolean isNewApi, LogisticsFragment.OnDataChanged mOnDataChangedListener){
        LogisticsWaitListFragment fragment = new LogisticsWaitListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        args.putInt(ARG_STATE, state);
        args.putBoolean("isNewApi", isNewApi);
        fragment.setArguments(args);
        // The listener is held only in a field, so a system-recreated instance comes back without
        // it.
        fragment.mOnDataChangedListener = mOnDataChangedListener;
        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public LogisticsWaitListFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }
}
