/*
 * Supplies factory methods that store column count, state and the isNewApi flag as arguments for
 * LogisticsBaseListFragment, which does all loading and display.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayout;

/**
 * A fragment representing a list of Items.
 */
public class LogisticsListFragment extends LogisticsBaseListFragment implements SwipyRefreshLayout.OnRefreshListener {

    private static final String TAG = LogUtils.makeLogTag(LogisticsListFragment.class);

    /**
     * Shorthand for the four-argument form with isNewApi set to false.
     */
    public static LogisticsListFragment newInstance(int columnCount, int state, LogisticsFragment.OnDataChanged mOnDataChangedListener) {
        return newInstance(columnCount, state, false, mOnDataChangedListener);
    }
    public static LogisticsListFragment newInstance(int columnCount, int state, boolean isNewApi, LogisticsFragment.OnDataChanged mOnDataChangedListener){
        LogisticsListFragment fragment = new LogisticsListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        args.putInt(ARG_STATE, state);
        args.putBoolean("isNewApi", isNewApi);
        fragment.setArguments(args);
        // Kept as a plain field rather than an argument, so it is not restored when the system
        // recreates the fragment from its arguments alone.
        fragment.mOnDataChangedListener = mOnDataChangedListener;
        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public LogisticsListFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Declares its own interface with the base class's name, so inside this class the simple name
     * refers to this one, not the inherited one.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(OrderModel item);
    }

}
