/*
 * Holds company authentication fields and the contract state: the pdf url, signature data and a
 * signed flag read through isSigned.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * Company authentication and contract-signing state.
 */
public class AuthModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public String pdfurl;
    public String sign;
    public String signpic;
    /**
     * Private with no setter, so isSigned is its only access.
     */
    private boolean signed;
    public String auth;
    public String name;
    public String legalPerson;
    public String legalPersonId;
    public String regType;
    public String companyCode;

    public boolean isSigned() {
        return signed;
    }
}
