package com.cyvoro.worker.model;

import android.content.Context;

/**
 * Process-wide data holder; the application hands it its context at start.
 */
public final class DataModel {

    private static final DataModel sDataModel = new DataModel();

    private Context mContext;

    private DataModel() {
    }

    public static DataModel getDataModel() {
        return sDataModel;
    }

    public void setContext(Context context) {
        mContext = context.getApplicationContext();
    }
}
