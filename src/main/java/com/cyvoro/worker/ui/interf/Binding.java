/*
 * Generic callback that builds a value of type T from an inflater and a parent view group.
 */
package com.cyvoro.worker.ui.interf;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public interface Binding<T> {

    T getBind(LayoutInflater mInflater, ViewGroup mViewGroup);
}
