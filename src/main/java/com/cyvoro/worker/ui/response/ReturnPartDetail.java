/*
 * Groups one return record, a list of returned-part items and a list of pictures, exposed only
 * through getters and setters. The picture list starts as an empty ArrayList, while returntrack
 * and orderpart start null, so readers must null-check those two but can iterate pic on a fresh
 * instance.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.model.FinishOrderModel;

import java.util.ArrayList;
import java.util.List;

public class ReturnPartDetail {

    private ReturntrackBean returntrack;
    private List<ReturnPartItem> orderpart;

    /**
     * Initialised eagerly, so getPic on a new object yields an empty list, not null; setPic(null)
     * removes that guarantee.
     */
    private List<FinishOrderModel.OrderPic> pic = new ArrayList<>();

    public List<FinishOrderModel.OrderPic> getPic() {
        return pic;
    }

    /**
     * Replaces the list reference without copying, so later changes by the caller are visible
     * here.
     */
    public void setPic(List<FinishOrderModel.OrderPic> pic) {
        this.pic = pic;
    }

    public ReturntrackBean getReturntrack() {
        return returntrack;
    }

    public void setReturntrack(ReturntrackBean returntrack) {
        this.returntrack = returntrack;
    }

    public List<ReturnPartItem> getOrderpart() {
        return orderpart;
    }

    /**
     * Stores the reference as given; null is accepted, and getOrderpart then returns null.
     */
    public void setOrderpart(List<ReturnPartItem> orderpart) {
        this.orderpart = orderpart;
    }

    /**
     * Static nested class with only String fields and an implicit no-argument constructor, so it
     * can be built without a ReturnPartDetail; every field starts null.
     */
    public static class ReturntrackBean {

        private String id;
        private String oldorderno;
        private String company;
        private String returnpeople;
        private String returntime;
        /**
         * oldamount is a String, so any arithmetic on it needs parsing first, and null or
         * non-numeric text makes that parse throw.
         */
        private String oldamount;
        private String trackcompany;
        /**
         * trackcompany and trackno are independent Strings; nothing here requires one when the
         * other is set.
         */
        private String trackno;
        private String note;
        private String appisverify;
        private String ownerid;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOldorderno() {
            return oldorderno;
        }

        public void setOldorderno(String oldorderno) {
            this.oldorderno = oldorderno;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getReturnpeople() {
            return returnpeople;
        }

        public void setReturnpeople(String returnpeople) {
            this.returnpeople = returnpeople;
        }

        public String getReturntime() {
            return returntime;
        }

        public void setReturntime(String returntime) {
            this.returntime = returntime;
        }

        public String getOldamount() {
            return oldamount;
        }

        public void setOldamount(String oldamount) {
            this.oldamount = oldamount;
        }

        public String getTrackcompany() {
            return trackcompany;
        }

        public void setTrackcompany(String trackcompany) {
            this.trackcompany = trackcompany;
        }

        public String getTrackno() {
            return trackno;
        }

        public void setTrackno(String trackno) {
            this.trackno = trackno;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getAppisverify() {
            return appisverify;
        }

        public void setAppisverify(String appisverify) {
            this.appisverify = appisverify;
        }

        public String getOwnerid() {
            return ownerid;
        }

        public void setOwnerid(String ownerid) {
            this.ownerid = ownerid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
