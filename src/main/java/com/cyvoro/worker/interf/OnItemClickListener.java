/*
 * Click callback receiving the clicked view, its view type and an integer value.
 */
package com.cyvoro.worker.interf;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int viewType, int data);
}
