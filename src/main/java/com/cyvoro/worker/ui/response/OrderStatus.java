/*
 * Declares four constants with no fields or methods; ordinal follows declaration order, with
 * COMPLETED first.
 */
package com.cyvoro.worker.ui.response;

public enum OrderStatus {
    COMPLETED,
    ACTIVE,
    INACTIVE,
    FAILED
}
