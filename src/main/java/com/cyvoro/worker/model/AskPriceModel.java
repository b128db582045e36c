package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * State of a price request (0 and 1 pending, others answered).
 */
public class AskPriceModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public int status;
}
