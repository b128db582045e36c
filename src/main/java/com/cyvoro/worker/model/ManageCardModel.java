/*
 * Holds one fiber contract application record. Gson maps customerName, endDate and settleAmt onto
 * username, installDate and price. Besides the raw fields there are three display helpers:
 * getMobile picks the first non-empty phone number, getStatus turns bizStatus into a payment
 * label, and getResult turns callbackRes into a pass or fail label.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cyvoro.worker.adapter.BaseListAddapter;

/**
 * 光纤合约办理的model
 *
 */
public class ManageCardModel extends BaseListAddapter.IdNameItem {

    private static final long serialVersionUID = 4891754549990538420L;
    public String id;
    public String address;                //用户地址
    public String bizStatus;              // Y支付 其它未支付
    public String callbackRes;            // Y通过 其它未通过
    public String cityCode;               //地市编码
    public String cityName;
    @SerializedName("customerName")
    public String username;               //客户名称
    public String districtCode;
    public String districtName;
    @SerializedName("endDate")
    public String installDate;            //安装日期(结束日期)
    public String homePhoneNo;            // 家庭电话
    public String mobilePhoneNo1;
    public String mobilePhoneNo2;
    public String officePhoneNo;          // 办公电话
    public String prodModel;
    public String prodPower;
    public String provinceCode;
    public String provinceName;
    public String roadCode;
    public String roadName;
    public String servBillNo;             //用户安装后的工单号
    @SerializedName("settleAmt")
    public String price;                  //结算费用

    public ManageCardModel() {
    }

    public String getMobile() {

        // The order of preference is mobile 1, mobile 2, office, home. E.g. an empty mobile 1 with
        // mobile 2 set returns mobile 2 even when the office number is also set; all four empty
        // returns "".
        return !TextUtils.isEmpty(mobilePhoneNo1) ? mobilePhoneNo1 : !TextUtils.isEmpty(mobilePhoneNo2) ? mobilePhoneNo2 :
                !TextUtils.isEmpty(officePhoneNo) ? officePhoneNo : !TextUtils.isEmpty(homePhoneNo) ? homePhoneNo : "";
    }

    public String getStatus() {

        // A null or empty bizStatus keeps the unknown-status label. Exactly "Y" means paid; any
        // other non-empty value, including lowercase "y", means unpaid.
        String status = "未知状态";

        if (!TextUtils.isEmpty(bizStatus)) {
            if ("Y".equals(bizStatus)) {
                status = "已支付";
            } else {
                status = "未支付";
            }
        }
        return status;
    }

    public String getResult() {

        // Uses the same rule as getStatus, applied to callbackRes: empty gives unknown, exactly
        // "Y" gives passed, and anything else gives not passed.
        String result = "未知";
        if (!TextUtils.isEmpty(callbackRes)) {
            if ("Y".equals(callbackRes)) {
                result = "通过";
            } else {
                result = "未通过";
            }
        }
        return result;
    }


    @Override
    public String toString() {
        return "ManageCardModel{" +
                "id='" + id + '\'' +
                ", address='" + address + '\'' +
                ", bizStatus='" + bizStatus + '\'' +
                ", callbackRes='" + callbackRes + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", username='" + username + '\'' +
                ", districtCode='" + districtCode + '\'' +
                ", districtName='" + districtName + '\'' +
                ", installDate='" + installDate + '\'' +
                ", homePhoneNo='" + homePhoneNo + '\'' +
                ", mobilePhoneNo1='" + mobilePhoneNo1 + '\'' +
                ", mobilePhoneNo2='" + mobilePhoneNo2 + '\'' +
                ", officePhoneNo='" + officePhoneNo + '\'' +
                ", prodModel='" + prodModel + '\'' +
                ", prodPower='" + prodPower + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", roadCode='" + roadCode + '\'' +
                ", roadName='" + roadName + '\'' +
                ", servBillNo='" + servBillNo + '\'' +
                ", price='" + price + '\'' +
                '}';
    }
}
