/*
 * Carries one timeline entry made of date, state and detail strings, a grade string and an
 * OrderStatus. An entry can be flattened into an Android Parcel and rebuilt from it, so
 * writeToParcel and the Parcel constructor must stay in step. CREATOR is the entry point Android
 * uses to rebuild instances.
 */
package com.cyvoro.worker.ui.response;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeLineModel implements Parcelable {
    private String mDate;
    private String mState;
    private String mDetail;
    /**
     * grade is written to the parcel after the status and restored by CREATOR.
     */
    private String grade;//1级主管，2区域经理
    private OrderStatus mStatus;

    /**
     * Leaves grade null; set it afterwards with setGrade if it is needed.
     */
    public TimeLineModel(String mDate, String mState, String mDetail, OrderStatus mStatus) {
        this.mDate = mDate;
        this.mState = mState;
        this.mDetail = mDetail;
        this.mStatus = mStatus;
    }

    /**
     * Leaves every field null, including mStatus.
     */
    public TimeLineModel() {

    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * Reads in exactly the order writeToParcel writes: detail, date, state, the status
     * ordinal, then grade. Changing one side without the other mixes up the fields.
     */
    protected TimeLineModel(Parcel in) {
        mDetail = in.readString();
        mDate = in.readString();
        mState = in.readString();
        int tmpMStatus = in.readInt();
        // -1 marks a null status, and any other value is an ordinal; for example, 2 becomes
        // OrderStatus.values()[2].
        mStatus = tmpMStatus == -1 ? null : OrderStatus.values()[tmpMStatus];
        grade = in.readString();
    }

    public String getState() {
        return mState;
    }

    public void setState(String state) {
        mState = state;
    }

    public String getDetail() {
        return mDetail;
    }

    public void setDetail(String detail) {
        mDetail = detail;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public OrderStatus getStatus() {
        return mStatus;
    }

    public void setStatus(OrderStatus status) {
        mStatus = status;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mDetail);
        dest.writeString(mDate);
        dest.writeString(mState);
        // Writes the ordinal, so reordering the OrderStatus constants changes which status a
        // written number maps back to.
        dest.writeInt(mStatus == null ? -1 : mStatus.ordinal());
        dest.writeString(grade);
    }

    /**
     * Android finds this field by the exact name CREATOR, so it must stay public static final.
     */
    public static final Creator<TimeLineModel> CREATOR = new Creator<TimeLineModel>() {
        @Override
        public TimeLineModel createFromParcel(Parcel in) {
            return new TimeLineModel(in);
        }

        @Override
        public TimeLineModel[] newArray(int size) {
            return new TimeLineModel[size];
        }
    };
}
