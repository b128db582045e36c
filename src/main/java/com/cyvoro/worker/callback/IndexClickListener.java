package com.cyvoro.worker.callback;

import android.view.View;

/** Told which slot (index) of a picture row was tapped. */
public interface IndexClickListener {

    void onIndexClicked(View view, int index);
}
