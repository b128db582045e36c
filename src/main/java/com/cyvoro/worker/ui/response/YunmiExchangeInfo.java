/*
 * Groups eight lists of name and value pairs, one list per field, where each entry is a NameNumber
 * holding two strings. Lists are stored and returned by reference with no copying, and any list
 * that was never set reads as null.
 */
package com.cyvoro.worker.ui.response;

import java.util.List;

public class YunmiExchangeInfo {
    private List<NameNumber> responsiblepart;
    private List<NameNumber> authenticate_result;
    private List<NameNumber> invoice_type;
    private List<NameNumber> openbox_people;
    private List<NameNumber> pack_authenticate;
    private List<NameNumber> att_authenticate;
    private List<NameNumber> refuse_reason;
    private List<NameNumber> refuse_measures;

    public List<NameNumber> getResponsiblepart() {
        return responsiblepart;
    }

    public void setResponsiblepart(List<NameNumber> responsiblepart) {
        this.responsiblepart = responsiblepart;
    }

    public List<NameNumber> getAuthenticate_result() {
        return authenticate_result;
    }

    public void setAuthenticate_result(List<NameNumber> authenticate_result) {
        this.authenticate_result = authenticate_result;
    }

    public List<NameNumber> getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(List<NameNumber> invoice_type) {
        this.invoice_type = invoice_type;
    }

    public List<NameNumber> getOpenbox_people() {
        return openbox_people;
    }

    public void setOpenbox_people(List<NameNumber> openbox_people) {
        this.openbox_people = openbox_people;
    }

    public List<NameNumber> getPack_authenticate() {
        return pack_authenticate;
    }

    public void setPack_authenticate(List<NameNumber> pack_authenticate) {
        this.pack_authenticate = pack_authenticate;
    }

    public List<NameNumber> getAtt_authenticate() {
        return att_authenticate;
    }

    public void setAtt_authenticate(List<NameNumber> att_authenticate) {
        this.att_authenticate = att_authenticate;
    }

    public List<NameNumber> getRefuse_reason() {
        return refuse_reason;
    }

    public void setRefuse_reason(List<NameNumber> refuse_reason) {
        this.refuse_reason = refuse_reason;
    }

    public List<NameNumber> getRefuse_measures() {
        return refuse_measures;
    }

    public void setRefuse_measures(List<NameNumber> refuse_measures) {
        this.refuse_measures = refuse_measures;
    }

    /**
     * This class is static and nested, so it is referenced as YunmiExchangeInfo.NameNumber and
     * needs no outer instance.
     */
    public static class NameNumber {
        private String name;
        /**
         * The field is named value, but its accessors are getNumber and setNumber. Accessor-based
         * code therefore sees a property called number while field-based code sees value, and
         * renaming either side changes the name that outside code must use.
         */
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns value unchanged as a string; no conversion to a number happens despite the
         * method's name.
         */
        public String getNumber() {
            return value;
        }

        public void setNumber(String number) {
            this.value = number;
        }
    }
}
