package com.chinaums.mpos.net;

/**
 * The front service ended the session; the client has to sign in again.
 */
public class SessionTimeoutException extends Exception {
    public SessionTimeoutException(String message) {
        super(message);
    }
}
