/*
 * A checked exception whose getMessage always returns fixed text telling the caller to call Init
 * again.
 */
package com.chinaums.error;

public class ContextNotInitException extends Exception {
    public ContextNotInitException() {
        super();
    }

    @Override
    public String getMessage() {
        return "Context为空！请重新调用Init方法";
    }
}
