/*
 * Holds the identity and hardware data reported by one device. This covers model, chip, MAC,
 * barcode, screen size, resolution, system and software state, and board, module, glass and power
 * IDs. It also carries gps, ip and address values. In lists it shows only the model name, and it
 * adds no logic beyond the getters and toString.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAddapter;

public class SkyMachineInfo extends BaseListAddapter.IdNameItem {

    private static final long serialVersionUID = 6262366312987002256L;

    public String cEMMCID;
    public String cModel;
    public String cChip;
    public String MAC;
    public String cBarcode;
    public String cScreenSize;
    public String Resolution;
    public String cDeviceType;
    public String cDevOwn;
    public String cSystemStatus;
    public String cSoftwareID;
    public String cDevice;
    public String sn;
    public String gps;
    public String ip;
    public String type;
    public String mediaMd5;
    public String answer;
    public String id;
    public String address;
    public String boardID;
    public String NewboardID;
    public String PModule;
    public String GlassID;
    public String PowerID;

    /**
     * Returns id as is, so it can be null, unlike getContent, which maps a missing model to the
     * empty string.
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * Returns the empty string instead of null when cModel is unset, so list rows built from this
     * never show the text null.
     */
    @Override
    public String getContent() {
        return TextUtils.isEmpty(cModel) ? "" : cModel;
    }

    /**
     * Prints unset fields as the text null; useful only for logging.
     */
    @Override
    public String toString() {
        return "SkyMachineInfo{" +
                "cEMMCID='" + cEMMCID + '\'' +
                ", cModel='" + cModel + '\'' +
                ", cChip='" + cChip + '\'' +
                ", MAC='" + MAC + '\'' +
                ", cBarcode='" + cBarcode + '\'' +
                ", cScreenSize='" + cScreenSize + '\'' +
                ", Resolution='" + Resolution + '\'' +
                ", cDeviceType='" + cDeviceType + '\'' +
                ", cDevOwn='" + cDevOwn + '\'' +
                ", cSystemStatus='" + cSystemStatus + '\'' +
                ", cSoftwareID='" + cSoftwareID + '\'' +
                ", cDevice='" + cDevice + '\'' +
                ", sn='" + sn + '\'' +
                ", gps='" + gps + '\'' +
                ", ip='" + ip + '\'' +
                ", type='" + type + '\'' +
                ", mediaMd5='" + mediaMd5 + '\'' +
                ", answer='" + answer + '\'' +
                ", id='" + id + '\'' +
                ", boardID='" + boardID + '\'' +
                ", NewboardID='" + NewboardID + '\'' +
                ", PModule='" + PModule + '\'' +
                ", GlassID='" + GlassID + '\'' +
                ", PowerID='" + PowerID + '\'' +
                '}';
    }
}
