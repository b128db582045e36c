/*
 * Holds one record made of string fields such as purchasedate, returndate, ifhasfault,
 * returntypecode, faultdes and facNum, plus a list of part lines and a list of file entries. Each
 * value is read and written through a plain getter and setter with no checks, so any value,
 * including null, is stored as given. The outer class and both nested element types implement
 * Serializable, so the whole graph can pass through Java serialization as one object.
 */
package com.cyvoro.worker.model.response;

import java.io.Serializable;
import java.util.List;

public class CertainTemp implements Serializable {
    /**
     * purchasedate :
     * returndate :
     * ifhasfault :
     * returntypecode :
     * faultdes :
     * partlist : []
     * returncertlist : []
     */

    private String purchasedate;
    /**
     * The date and fault fields are kept as text; nothing here parses or validates them, so
     * callers must handle null or blank values themselves.
     */
    private String returndate;
    private String ifhasfault;
    private String returntypecode;
    private String faultdes;
    /**
     * Both lists start as null, not empty, until a setter or deserializer fills them, so check for
     * null before iterating.
     */
    private List<PartlistBean> partlist;
    private List<ReturncertlistBean> returncertlist;

    /**
     * facNum is not among the keys in the sample comment above; like the other fields it stays
     * null until set.
     */
    private String facNum;

    public String getPurchasedate() {
        return purchasedate;
    }

    public void setPurchasedate(String purchasedate) {
        this.purchasedate = purchasedate;
    }

    public String getReturndate() {
        return returndate;
    }

    public void setReturndate(String returndate) {
        this.returndate = returndate;
    }

    public String getIfhasfault() {
        return ifhasfault;
    }

    public void setIfhasfault(String ifhasfault) {
        this.ifhasfault = ifhasfault;
    }

    public String getReturntypecode() {
        return returntypecode;
    }

    public void setReturntypecode(String returntypecode) {
        this.returntypecode = returntypecode;
    }

    public String getFaultdes() {
        return faultdes;
    }

    public void setFaultdes(String faultdes) {
        this.faultdes = faultdes;
    }

    public List<PartlistBean> getPartlist() {
        return partlist;
    }

    public void setPartlist(List<PartlistBean> partlist) {
        // The setter keeps the caller's list reference rather than a copy, so later changes to
        // that list show up here.
        this.partlist = partlist;
    }

    public List<ReturncertlistBean> getReturncertlist() {
        return returncertlist;
    }

    public void setReturncertlist(List<ReturncertlistBean> returncertlist) {
        this.returncertlist = returncertlist;
    }

    public String getFacNum() {
        return facNum;
    }

    public void setFacNum(String facNum) {
        this.facNum = facNum;
    }

    /**
     * Must stay Serializable because CertainTemp serializes its partlist with it; a
     * non-serializable element would make writing the outer object throw NotSerializableException.
     */
    public static class PartlistBean implements Serializable {
        /**
         * ItemCode :
         * ItemDesc :
         * Count : 1
         * ReceiveCount : 1
         */

        private String ItemCode;
        private String ItemDesc;
        /**
         * Count and ReceiveCount are primitive ints, so a missing value reads as 0 rather than
         * null, and a real zero cannot be told apart from an absent one.
         */
        private int Count;
        private int ReceiveCount;

        public String getItemCode() {
            return ItemCode;
        }

        public void setItemCode(String ItemCode) {
            this.ItemCode = ItemCode;
        }

        public String getItemDesc() {
            return ItemDesc;
        }

        public void setItemDesc(String ItemDesc) {
            this.ItemDesc = ItemDesc;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public int getReceiveCount() {
            return ReceiveCount;
        }

        public void setReceiveCount(int ReceiveCount) {
            this.ReceiveCount = ReceiveCount;
        }
    }

    /**
     * Serializable for the same reason as PartlistBean; every field, including DocVersion, is
     * text.
     */
    public static class ReturncertlistBean implements Serializable {
        /**
         * FileName :
         * FileType :
         * FileId :
         * DocVersion :
         * */

        private String FileName;
        private String FileType;
        private String FileId;
        private String DocVersion;

        public String getFileName() {
            return FileName;
        }

        public void setFileName(String FileName) {
            this.FileName = FileName;
        }

        public String getFileType() {
            return FileType;
        }

        public void setFileType(String FileType) {
            this.FileType = FileType;
        }

        public String getFileId() {
            return FileId;
        }

        public void setFileId(String FileId) {
            this.FileId = FileId;
        }

        public String getDocVersion() {
            return DocVersion;
        }

        public void setDocVersion(String DocVersion) {
            this.DocVersion = DocVersion;
        }

    }
}
