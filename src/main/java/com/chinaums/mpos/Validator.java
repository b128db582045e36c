package com.chinaums.mpos;

/**
 * Checks one request value; errorMessage tells what was wrong.
 */
public abstract class Validator<T> {
    public String description;
    public String errorMessage;

    public abstract boolean validate(T value);
}
