/*
 * Holds one install card as plain strings: order number, labor fee, worker and customer contacts,
 * the province-to-town region chain, a note and coordinates. It has no logic beyond a toString
 * that prints each of the fourteen declared fields.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAddapter;

public class InstallCardModel extends BaseListAddapter.IdNameItem {

    /**
     * orderno : 订单号
     * price : 工费
     * mobile : 手机号
     * username : 姓名
     * address : 详细地址
     * contactmobile : 用户电话
     * contactmobile2 : 第二电话
     * province : 省
     * city : 市
     * county : 区县
     * town : 城镇
     * note : 补充说明
     * lng : 经度
     * lat : 纬度
     */

    private static final long serialVersionUID = 7350944612238105416L;

    public String orderno;
    /**
     * The fee is kept as text, like the coordinates below, so callers must parse it themselves and
     * a malformed value is stored unchanged.
     */
    public String price;
    public String mobile;
    public String username;
    public String address;
    public String contactmobile;
    public String contactmobile2;
    public String province;
    public String city;
    public String county;
    public String town;
    public String note;
    /**
     * Longitude and latitude are held as strings, so a null or non-numeric value passes through
     * this class and toString without error.
     */
    public String lng;
    public String lat;

    @Override
    public String toString() {
        return "InstallCardModel{" +
                "orderno='" + orderno + '\'' +
                ", price='" + price + '\'' +
                ", mobile='" + mobile + '\'' +
                ", username='" + username + '\'' +
                ", address='" + address + '\'' +
                ", contactmobile='" + contactmobile + '\'' +
                ", contactmobile2='" + contactmobile2 + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", county='" + county + '\'' +
                ", town='" + town + '\'' +
                ", note='" + note + '\'' +
                ", lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                '}';
    }
}
