package com.cyvoro.worker.enumtypes;

/** Which money total a tab count refers to: payments or cash withdrawals. */
public enum TotalType {
    PAY,
    CASH
}
