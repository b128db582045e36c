/*
 * Inflates the search header layout and does nothing else: initView binds no views and clicks are
 * ignored. The ViewDataModel methods keep no state: getStatus always returns 0, setStatus and the
 * data setters drop their input, and the model and data getters return null.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.ui.BaseFragment;

import java.util.List;

public class SkySearchFragment extends BaseFragment implements View.OnClickListener,ViewDataModel {

    public static SkySearchFragment getInstance(){
        return new SkySearchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.search_header;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View v) {

    }

    @Override
    public void onClick(View v) {
        // No cases are listed, so every click passes through with no effect.
        switch (v.getId()){

        }
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void setStatus(int status) {

    }

    /**
     * Returns null whatever item is passed, and setModel below does the same.
     */
    @Override
    public <T extends BaseListAddapter.IdNameItem> T getModel(T o) {
        return null;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> T setModel(T o) {
        return null;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void setData(List<T>[] data) {

    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> List<T> getData(int style) {
        return null;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void onDataChanged(T item) {

    }
}
