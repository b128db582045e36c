package com.chinaums.mpos.net;

/**
 * The front service answered with a system error (its code and message).
 */
public class SystemErrorException extends Exception {
    private final String code;

    public SystemErrorException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
