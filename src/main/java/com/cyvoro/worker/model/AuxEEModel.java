package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * Unit codes decoded from an air conditioner's EEPROM data.
 */
public class AuxEEModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public String materialCode;
    public String materialType;
    public String setCode;
    public String supportCode;
    public String productModel;
    public String productBC;
}
