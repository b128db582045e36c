/*
 * A checked exception base that carries its text in a public message field instead of the
 * Exception message.
 */
package com.chinaums.error;

public class BaseShopException extends Exception {

    public String message;


}
