package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.model.FinishOrderModel;

import java.io.Serializable;
import java.util.List;

/**
 * A photo slot of an order: description, sample url and taken photos.
 */
public class MachineImageItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String picdesc;
    private List<FinishOrderModel.OrderPic> piclist;
    private String picurl;

    public String getPicdesc() {
        return picdesc;
    }

    public List<FinishOrderModel.OrderPic> getPiclist() {
        return piclist;
    }

    public String getPicurl() {
        return picurl;
    }
}
