/*
 * Shows the dummy item list in a RecyclerView, as a linear list for one column or as a grid for
 * several. The column count travels through the fragment arguments: newInstance stores it under
 * "column-count", and onCreate reads it back before onCreateView picks the layout manager. The
 * hosting context must implement OnListFragmentInteractionListener. onAttach captures that
 * listener and onDetach clears it, and the adapter receives whatever listener is held when the
 * view is created.
 */
package com.cyvoro.worker.kotlintest;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.cyvoro.worker.R;
import com.cyvoro.worker.kotlintest.dummy.DummyContent;

public final class ItemFragment extends Fragment {
    /**
     * Static holder for the newInstance factory.
     */
    public static final ItemFragment.Companion Companion = new ItemFragment.Companion((DefaultConstructorMarker) null);
    public static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Defaults to 1 when no arguments are set, which gives a linear list.
     */
    private int columnCount = 1;
    private ItemFragment.OnListFragmentInteractionListener listener;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_item_list, container, false);
        // Only a RecyclerView root is configured; any other inflated root is returned untouched.
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            // A count of zero or below also falls back to a linear list; a count of 3, for
            // example, gives a three-column grid.
            if (this.columnCount <= 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            } else {
                recyclerView.setLayoutManager((RecyclerView.LayoutManager) (new GridLayoutManager(recyclerView.getContext(), this.columnCount)));
            }

            RecyclerView.Adapter adapter = (RecyclerView.Adapter) (new MyItemRecyclerViewAdapter(DummyContent.INSTANCE.getITEMS(), this.listener));
            recyclerView.setAdapter(adapter);
        }

        return view;
    }

    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        // Checks the context's runtime class; a host that does not implement the listener fails
        // attachment with a RuntimeException.
        if (ItemFragment.OnListFragmentInteractionListener.class.isAssignableFrom(context.getClass())) {
            this.listener = (ItemFragment.OnListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener");
        }
    }

    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops the fragment from holding on to a detached host.
        this.listener = (ItemFragment.OnListFragmentInteractionListener) null;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // getInt returns 0 when the key is absent, and onCreateView then treats that as a
            // single column.
            this.columnCount = arguments.getInt("column-count");
        }

    }

    public static final ItemFragment newInstance(int columnCount) {
        return Companion.newInstance(columnCount);
    }

    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(com.cyvoro.worker.kotlintest.dummy.DummyContent.DummyItem item);
    }

    public static final class Companion {
        private Companion() {
        }

        public  Companion(DefaultConstructorMarker marker) {
            this();

        }

        /**
         * Use this instead of the constructor so the column count is kept in the arguments bundle
         * that the fragment restores on recreation.
         */
        public final ItemFragment newInstance(int columnCount) {
            ItemFragment fragment = new ItemFragment();
            Bundle args = new Bundle();
            args.putInt("column-count", columnCount);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
