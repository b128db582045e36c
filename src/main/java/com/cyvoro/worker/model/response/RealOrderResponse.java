/*
 * Wraps a reply of a msg string and an ElementBean that carries money, unionpayorderno and
 * businessno, all as Strings and exposed only through getters.
 */
package com.cyvoro.worker.model.response;

import java.io.Serializable;

/**
 * Reply with the real payment order for a work order or deposit.
 */
public class RealOrderResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private ElementBean element;
    private String msg;

    public ElementBean getElement() {
        return element;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Static and Serializable, so serializing the outer reply writes this bean too, with no outer
     * instance needed.
     */
    public static class ElementBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String money;
        private String unionpayorderno;
        private String businessno;

        public String getMoney() {
            return money;
        }

        public String getUnionpayorderno() {
            return unionpayorderno;
        }

        public String getBusinessno() {
            return businessno;
        }
    }
}
