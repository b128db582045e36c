package com.chinaums.mpos.model.transaction.data;

/**
 * Extra pay-response data (sendData, utoken). It is referenced as RequestBundle.detail and TransactionRequest.extraInfo.
 */
public class ExtraInfo {
    public String sendData;
    public String utoken;
}
