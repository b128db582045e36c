package com.chinaums.mpos;

import android.os.Bundle;

import com.chinaums.mpos.model.transaction.Converter;
import com.chinaums.mpos.model.transaction.TransactionFactory;
import com.chinaums.mpos.model.transaction.TransactionRequest;
import com.chinaums.mpos.net.base.BaseResponse;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the "ums_response" JSON handed back to the caller.
 */
public class ResponseBuilder {
    private static final Gson gson = new Gson();

    /**
     * The service's converter fills vo from the server response (when there is one); the JSON
     * holds the call's result codes, the client type (vo.currency) and the filled details.
     */
    @SuppressWarnings("unchecked")
    public static String build(UmsConstants.ApiService service, TransactionRequest vo, BaseResponse response,
                               String apiResultCode, String apiResultInfo, String resultCode, String resultInfo) {
        vo.resultCode = apiResultCode;
        if (response != null && service != null) {
            Converter converter = TransactionFactory.create(service);
            if (converter != null) {
                try {
                    converter.convert(response, vo);
                } catch (ClassCastException e) {
                    AppLog.logException("ResponseBuilder: ", e);
                }
            }
        }
        Map<String, Object> json = new LinkedHashMap<String, Object>();
        json.put("apiName", service == null ? "" : service.getApiName());
        json.put("apiResultCode", apiResultCode);
        json.put("apiResultInfo", apiResultInfo);
        json.put("resultCode", resultCode);
        json.put("resultInfo", resultInfo);
        json.put("clientType", vo.currency);
        json.put("data", vo.bundle);
        if (vo.receipt != null && vo.receipt.receiptText != null) {
            json.put("receipt", vo.receipt);
        }
        return gson.toJson(json);
    }

    /** Marks bundle as failed with msg for the given function. */
    public static Bundle createErrorBundle(Bundle bundle, int functionCode, String msg) {
        bundle.putString("resultStatus", "fail");
        bundle.putString("resultInfo", msg);
        bundle.putInt("functioncode", functionCode);
        return bundle;
    }
}
