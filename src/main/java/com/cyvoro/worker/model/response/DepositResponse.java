/*
 * Wraps one reply made of a status code ret, a message msg and a single nested element whose
 * fields are all strings. ElementBean carries id, subcompany, processname, storedeposit,
 * paypeople, warranty and partdeposit, read and written only through plain accessors. Both classes
 * implement Serializable so the reply can be stored or passed as one object.
 */
package com.cyvoro.worker.model.response;

import java.io.Serializable;

public class DepositResponse implements Serializable {

    /**
     * ret : 0
     * msg : 成功
     * element : {"id":"ff8080815f15e128015f18409840020e","subcompany":"","processname":"","storedeposit":"7", "paypeople":"12","warranty":"可以修啊","partdeposit":"可以修机器啊"}
     */

    private String ret;
    private String msg;
    /**
     * element is one object, not a list; it stays null when the reply carries none, so check it
     * before reading its fields.
     */
    private ElementBean element;

    /**
     * ret is text, so compare it with equals against the expected code, such as the sample's 0,
     * rather than with ==.
     */
    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ElementBean getElement() {
        return element;
    }

    public void setElement(ElementBean element) {
        this.element = element;
    }

    /**
     * Implements Serializable because the outer response holds it in a field that is serialized
     * along with it.
     */
    public static class ElementBean implements Serializable {
        /**
         * id : ff8080815f15e128015f18409840020e
         * subcompany :
         * processname :
         * storedeposit : 7
         * paypeople : 12
         * warranty : 可以修啊
         * partdeposit : 可以修机器啊
         */

        private String id;
        private String subcompany;
        private String processname;
        /**
         * Number-like values such as storedeposit 7 and paypeople 12 arrive as strings;
         * Integer.parseInt("7") gives 7, but a blank value, as subcompany is in the sample, would
         * throw NumberFormatException if parsed the same way.
         */
        private String storedeposit;
        private String paypeople;
        private String warranty;
        private String partdeposit;

        public String getStoredeposit() {
            return storedeposit;
        }

        public void setStoredeposit(String storedeposit) {
            this.storedeposit = storedeposit;
        }

        public String getPaypeople() {
            return paypeople;
        }

        public void setPaypeople(String paypeople) {
            this.paypeople = paypeople;
        }

        public String getProcessname() {
            return processname;
        }

        public void setProcessname(String processname) {
            this.processname = processname;
        }

        public String getSubcompany() {
            return subcompany;
        }

        public void setSubcompany(String subcompany) {
            this.subcompany = subcompany;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPartdeposit() {
            return partdeposit;
        }

        public void setPartdeposit(String partdeposit) {
            this.partdeposit = partdeposit;
        }

        public String getWarranty() {
            return warranty;
        }

        public void setWarranty(String warranty) {
            this.warranty = warranty;
        }
    }
}
