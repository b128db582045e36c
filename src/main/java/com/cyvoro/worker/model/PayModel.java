/*
 * Holds the links and name needed to pay for one order, and can travel between Android components
 * as a Parcelable or be Java-serialized. getPayUrls turns the present links into selectable pay
 * options, and getName falls back to the app's name. The Parcel constructor and writeToParcel must
 * handle the six strings in the same order.
 */
package com.cyvoro.worker.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 支付信息
 */

public class PayModel implements Parcelable, Serializable {
    private static final long serialVersionUID = -8931871479876775911L;
    /**
     * Fields start as empty strings, but a PayModel read back from a Parcel can hold null where
     * null was written.
     */
    public String orderno = "";
    public String wxurl = "";
    public String alipayurl = "";
    public String checkurl = "";
    public String name = "";
    public String url = "";

    /**
     * Reads the strings in exactly the order writeToParcel writes them; adding or moving a field
     * means changing both places together.
     */
    protected PayModel(Parcel in) {
        orderno = in.readString();
        wxurl = in.readString();
        alipayurl = in.readString();
        checkurl = in.readString();
        name = in.readString();
        url = in.readString();
    }

    /**
     * Builds the choice list in a fixed order, Alipay as id "4" first, then WeChat as id "1", each
     * only when its link is non-empty. With both links empty the list is empty. The ids match the
     * paytype codes noted in SettleModel.
     */
    public List<BaseListAddapter.IdNameItem> getPayUrls() {
        List<BaseListAddapter.IdNameItem> urls = new ArrayList<>();
        if (!TextUtils.isEmpty(alipayurl)) {
            urls.add(new BaseListAddapter.IdNameItem("4", "支付宝"));
        }
        if (!TextUtils.isEmpty(wxurl)) {
            urls.add(new BaseListAddapter.IdNameItem("1", "微信"));
        }
        return urls;
    }

    /**
     * A null or empty name is replaced by the app_name string resource, read through the app's
     * static instance.
     */
    public String getName() {
        return TextUtils.isEmpty(name) ? YXGApp.sInstance.getResources().getString(R.string.app_name) : name;
    }

    @Override
    public String toString() {
        return "PayModel{" +
                "wxurl='" + wxurl + '\'' +
                ", alipayurl='" + alipayurl + '\'' +
                ", checkurl='" + checkurl + '\'' +
                '}';
    }

    /**
     * Lets Android rebuild a PayModel from a Parcel through the protected constructor.
     */
    public static final Creator<PayModel> CREATOR = new Creator<PayModel>() {
        @Override
        public PayModel createFromParcel(Parcel in) {
            return new PayModel(in);
        }

        @Override
        public PayModel[] newArray(int size) {
            return new PayModel[size];
        }
    };

    /**
     * 0 means the written data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderno);
        dest.writeString(wxurl);
        dest.writeString(alipayurl);
        dest.writeString(checkurl);
        dest.writeString(name);
        dest.writeString(url);
    }

}
