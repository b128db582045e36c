/*
 * Groups three nested contracts a screen can implement: setting up its views from a layout id,
 * loading data in three stages (initial, first and next), and reaching its FragmentActivity,
 * Context and argument bundles.
 */
package com.cyvoro.worker.ui.interf;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public interface Contract{
    interface IView{
        void initView(View v);
        int layout();
    }

    interface IData{
        void initData();
        void getFirstData();
        void getNextData();
    }

    interface IContext{
        FragmentActivity activity();
        Context context();
        void bundle(Bundle bundle);
        void activityBundle(Bundle bundle);
    }

}
