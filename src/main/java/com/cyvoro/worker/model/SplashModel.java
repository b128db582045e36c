/*
 * Describes one splash advertisement entry: an image URL, an event link and title, a display
 * duration, an expiry timestamp and a status flag. All of it arrives as plain data from the
 * server. The class has no logic of its own beyond toString, so checks on expiry or status must
 * happen in the calling code.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAddapter;

public class SplashModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = -6057602847782059969L;

    public String id;
    public String picurl;
    public String eventurl;
    public String eventtitle;
    /**
     * 百分比，
     * 时长:首页轮播动画时间(1/5)*2  2秒
     */
    public String duration;
    /**
     * 过期时间戳
     */
    public long deaddate;
    /**
     * 广告状态。0过期，1启用
     */
    public String status;

    @Override
    public String toString() {
        return "SplashModel{" +
                "id='" + id + '\'' +
                ", picurl='" + picurl + '\'' +
                ", eventurl='" + eventurl + '\'' +
                ", eventtitle='" + eventtitle + '\'' +
                ", duration='" + duration + '\'' +
                ", deaddate='" + deaddate + '\'' +
                ", status=" + status +
                '}';
    }
}
