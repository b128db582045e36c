/*
 * Carries one order card's contact, address, price and location strings, and exposes it as a list
 * item keyed by id and labelled with the order number. getContent(int) lets a caller pick one
 * address level by index, from province down to street. It turns a missing value into "", so the
 * pieces can be shown or joined without null checks.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAddapter;

public class CardModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = -2503774519861360820L;

    /**
     * "id": "289",
     * "orderno": "DV-自2000200872",
     * "totalprice": "299.00",
     * "province": "北京市",
     * "city": "北京市",
     * "county": "东城区",
     * "town": "东华门街道",
     * "address": "内卫测试地址1111111111111111111111111111111111111111111111111111111111111111111111111",
     * "note": "备注信息",
     * "signpic": "",
     * "lat": "24",
     * "lng": "24"
     */

    public String id;
    public String orderno;
    public String totalprice;
    public String mobile;
    public String contactmobile;
    public String username;
    public String province;
    public String city;
    public String county;
    public String town;
    public String address;
    public String note;
    public String signpic;
    public String lat;
    public String lng;

    /**
     * 0:省  1:市 2:区 3:街道
     */
    public String getContent(int index) {
        // Index 0 gives province, 1 city, 2 county and 3 town. Any other index, such as 4 or -1,
        // falls through to "". A null or empty field also gives "", for example index 3 when no
        // town is set.
        if (index == 0) {
            return TextUtils.isEmpty(province) ? "" : province;
        } else if (index == 1) {
            return TextUtils.isEmpty(city) ? "" : city;
        } else if (index == 2) {
            return TextUtils.isEmpty(county) ? "" : county;
        } else if (index == 3) {
            return TextUtils.isEmpty(town) ? "" : town;
        }
        return "";
    }


    @Override
    public String getId() {
        // Unlike getContent(int), this returns id exactly as stored, so it is null when the field
        // was never filled.
        return id;
    }

    @Override
    public String getContent() {
        return orderno;
    }

    @Override
    public String toString() {
        return "CardModel{" +
                "id='" + id + '\'' +
                ", orderno='" + orderno + '\'' +
                ", totalprice='" + totalprice + '\'' +
                ", mobile='" + mobile + '\'' +
                ", contactmobile='" + contactmobile + '\'' +
                ", username='" + username + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", county='" + county + '\'' +
                ", town='" + town + '\'' +
                ", address='" + address + '\'' +
                ", note='" + note + '\'' +
                ", signpic='" + signpic + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                '}';
    }
}
