package com.chinaums.mpos.net;

/**
 * The front service did not answer in time.
 */
public class ResponseTimeoutException extends Exception {
    public ResponseTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
