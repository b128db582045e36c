/*
 * Runs a payment or sign-for flow for one item. submitPayment merges login values with the item,
 * amount and pay type, then queries the order through config. For pay type CB the query's JSON
 * fields go straight to the caller. Otherwise processOrder checks the amount against the order's
 * modify_amt rule, then either posts a sign-for request (pay type 01) or signs the payment
 * parameters and hands them to PayService. queryPayStatus separately posts a status query, and
 * every outcome reaches the caller asynchronously through its callback.
 */
package com.chinaums.sdk.service;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.chinaums.a.service.SdkManager;
import com.chinaums.agent.Logger2;
import com.chinaums.agent.SignManager;
import com.chinaums.a.http.HttpRequest;
import com.chinaums.callback.BundleCallback;
import com.chinaums.callback.DefaultPayCallback;
import com.chinaums.callback.ResultCallback;
import com.chinaums.callback.ResultListener;
import com.chinaums.callback.ShopSession;
import com.chinaums.error.ShopIdNotFoundException;
import com.chinaums.pay.PayService;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;

public class UnionPayDao {
    private String logTag = "UnionPayDao";

    private Context context;
    private final LogisticsDao config;
    /**
     * Handler() with no arguments binds to the Looper of the thread that constructs this object,
     * so construction must happen on a thread that has one. Messages must carry an Object[]
     * holding a result Bundle and a BundleCallback, in that order; the callback runs before
     * handleResult.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Object[] objects   = (Object[]) msg.obj;
            Bundle result      = (Bundle) objects[0];
            BundleCallback cb  = (BundleCallback) objects[1];
            cb.onResult(result);
            handleResult(result);
        }
    };

    public UnionPayDao(Context context) {
        this.context = context;
        // The logistics reference is read from the SdkManager singleton once, at construction.
        config = SdkManager.getInstance().logistics;
    }

    public void submitPayment(final String payType, final String itemid, final String money,
                              final ContentValues loginValues, final DefaultPayCallback callback) {
        // A fresh ContentValues keeps the caller's loginValues unchanged. itemid, money and
        // paytype are put after the copy, so they override login keys of the same name.
        final ContentValues values = new ContentValues();
        if (loginValues != null) {
            values.putAll(loginValues);
        }
        values.put("itemid", itemid);
        // money + "" turns a null amount into the text null.
        values.put("money", money + "");
        values.put("paytype", payType);
        config.query(payType, values, new ResultListener() {
            @Override
            public void onSuccess(String response) {
                if ("CB".equals(payType)) {//CB：查询结果直接进入回调
                    Bundle bundle = new Bundle();
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(response);

                        // Each top-level key becomes a Bundle string; optString gives nested
                        // objects and arrays as their JSON text.
                        Iterator<String> keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            String value = jsonObject.optString(key);
                            bundle.putString(key, value);
                        }
                        callback.onPaySuccess(bundle);
                    } catch (org.json.JSONException e) {
                        e.printStackTrace();
                        callback.onFail(e.getMessage());
                    }
                } else {
                    // This path always passes signType 1, so a resulting sign-for uses the action
                    // quicksignfor.
                    processOrder(values,response,1, callback);
                }
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * Returns paytype on every path; outcomes reach the caller only through callback.
     */
    private String processOrder(ContentValues values, String order, int signType,
                                             final DefaultPayCallback callback) {
        String shopid           = values.getAsString("itemid");
        String paytype          = values.getAsString("paytype");
        // An absent or empty selfsignfor becomes 0. Any other non-numeric text makes parseInt
        // throw NumberFormatException, which is not caught here.
        int selfsignfor         = Integer.parseInt(TextUtils.isEmpty(values.getAsString("selfsignfor")) ? "0" : values.getAsString("selfsignfor"));
        String signfor          = values.getAsString("signfor");
        String memo             = values.getAsString("memo");
        String money            = values.getAsString("money");

        org.json.JSONObject jsonObject = null;
        try {
            jsonObject = new org.json.JSONObject(order);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
            callback.onFail("单号查询数据读取失败");
            return paytype;
        }
        // If the order JSON has no money field, optString returns an empty string and new
        // BigDecimal throws NumberFormatException, which is not caught here.
        BigDecimal orderMoney = new BigDecimal(jsonObject.optString("money"));
        BigDecimal inputMoney = new BigDecimal(money);
        String modifyAmt  = jsonObject.optString("modify_amt");
        // Amount checks run only when both modify_amt and money are non-empty. Rule 2 needs the
        // input to be at most the order amount; rule 3 needs it to be at least that. For example,
        // order 100.00 and input 120.00 under rule 2 give -20 < 0, so the call fails. Comparisons
        // use floatValue.
        if(!TextUtils.isEmpty(modifyAmt) && !TextUtils.isEmpty(money)){
            inputMoney = new BigDecimal(money);
            if(inputMoney.floatValue()<=0){
                callback.onFail("金额应大于0");
                return paytype;
            }
            if("2".equals(modifyAmt)){
                if(orderMoney.subtract(inputMoney).floatValue()<0){
                    callback.onFail("实收金额应小于或等于代收款金额");
                    return paytype;
                }
            }
            if("3".equals(modifyAmt)){
                if(orderMoney.subtract(inputMoney).floatValue()>0){
                    callback.onFail("实收金额应大于或等于代收款金额");
                    return paytype;
                }
            }
            inputMoney = new BigDecimal(money);
        }

        String merOrderId = jsonObject.optString("mer_order_id");
        if(merOrderId.length() == 0)        //如果分配的订单号为空，用日期+单号来生成一个
            merOrderId = new SimpleDateFormat("yyyyMMdd-").format(System.currentTimeMillis()) + shopid;
        String seqno       = jsonObject.optString("seqno");
        String mid         = jsonObject.optString("liquidate_tenantno");
        String tid         = jsonObject.optString("liquidate_posno");
        String shopId      = ShopSession.getInstance().shopId;
        String termId      = ShopSession.getInstance().termId;
        // Both settlement ids depend on whether liquidate_posno is empty. If it is empty, the
        // session's shopId and termId are used; otherwise the order's liquidate_tenantno and
        // liquidate_posno.
        String billsMid    = tid.isEmpty()?shopId:mid;
        String billsTid    = tid.isEmpty()?termId:tid;
        // Sign-for sends the parsed inputMoney. The payment path sends the raw money string and
        // passes seqno as the memo.
        if ("01".equals(paytype)) {//签收
            requestSignfor(shopid, jsonObject.optString("seqno"), inputMoney.toString(), signType, selfsignfor, signfor, memo,callback);
        } else {//签收并收款
            // onUpload carries a failure message and onComplete a success Bundle. onStart, which
            // startPayment calls for a timeout status, reaches the caller as onNetError.
            startPayment(merOrderId,money,paytype,seqno,billsMid,billsTid, ShopSession.getInstance().account,new ResultCallback() {
                @Override
                public void onUpload(String msg) {
                    callback.onFail(msg);
                }

                @Override
                public void onComplete(Bundle result) {
                    callback.onPaySuccess(result);
                }
                @Override
                public void onStart() {
                    callback.onNetError();
                }
            });
        }
        return paytype;
    }

    public void startPayment(final String merOrderId, String money, String payment_method, String memo,String billsMid,String billsTid,String operator,final ResultCallback callback){
        final Bundle params = new Bundle();
        params.putString("billsMID",billsMid);
        params.putString("billsTID",billsTid);
        // Converts the amount to hundredths: money * 100 is formatted with ##, which has no
        // fraction digits and uses DecimalFormat's default HALF_EVEN rounding. So 12.34 gives
        // 1234, and 12.345 (1234.5) also gives 1234.
        params.putString("amount",new DecimalFormat("##").format(new BigDecimal(money).multiply(new BigDecimal(100))));
        params.putString("memo", memo);
        params.putString("merOrderId",merOrderId);
        params.putString("operator",operator);
        params.putString("couponType","1");
        params.putBoolean("isShowOrderInfo",false);
        // BANKCARD is the default; only payment_method 88 switches it to POSMPAY.
        params.putString("payType", "BANKCARD");
        if ("88".equals(payment_method)) {
            params.putString("payType", "POSMPAY");
        }
            // The sign must arrive first because it is added to params before pay is called; both
            // steps are asynchronous.
            SignManager.getInstance().requestSign(params,new HttpRequest.HttpCallback() {
                @Override
                public void onSuccess(String s) {
                    params.putString("sign",s);
                    new PayService().pay(params,new PayService.PayCallback() {
                        @Override
                        public void onResult(Bundle result) {
                            String payStatus = result.getString("payStatus");
                            String printStatus = result.getString("printStatus");
                            Logger2.info("payWithums", merOrderId + "----支付结果：" + result.toString());
                            // A success payStatus completes whatever printStatus says, so a print
                            // failure alone is not reported as a failed payment.
                            if ("success".equals(payStatus) && !"success".equals(printStatus)) {//只打印失败不当成失败结果
                                callback.onComplete(result);
                            } else if ("success".equals(payStatus)){
                                callback.onComplete(result);
                            } else if ("timeout".equals(payStatus)){
                                 // timeout goes to onStart. Any other status, including a missing
                                 // one, becomes a failure message with resultInfo appended.
                                 callback.onStart();
                            } else {
                                String resultInfo = result.getString("resultInfo");
                                callback.onUpload("支付失败:"+resultInfo);
                            }
                        }
                    });
                }

                @Override
                public void onFailure(String s, Throwable e) {
                     if (callback!=null) {
                         callback.onUpload(s);
                     }
                }
            });
    }
    private void requestSignfor(String itemid, String seqno, String money,
                                final int signType, int selfsignfor, String signfor, String memo, final DefaultPayCallback callback) {
        ContentValues values = null;
        try {
            // A ShopIdNotFoundException ends the call through onFail, and no request is sent.
            values = ShopSession.getInstance().createValues(SdkManager.getInstance().getContext(), "");
        } catch (ShopIdNotFoundException e) {
            e.printStackTrace();
            callback.onFail(e.message);
            return;
        }
        values.put("employeeid",ShopSession.getInstance().account);
        values.put("itemid", itemid);
        values.put("money", money);
        values.put("paytype", "01");//是签收
        values.put("carriage", "0");
        values.put("carriagetype", "01");
        values.put("actualmoney", money);
        // refno, date and paydatetime are formatted from the current time in three patterns; posno
        // and cardno are a single space.
        values.put("refno", new SimpleDateFormat("yyMMddHHmmss").format(System.currentTimeMillis()));
        values.put("posno", " ");
        values.put("date",new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis()));
        values.put("seqno", seqno);
        values.put("paydatetime", new SimpleDateFormat("yyyyMMddHHmmss").format(System.currentTimeMillis()));
        values.put("cardno", " ");
        values.put("selfsignfor", selfsignfor+"");
        values.put("signfor", signfor);
        values.put("sendCount", "01");
        values.put("osType", "01");
        values.put("memo", memo);
        values.put("ums_order_id", ShopSession.getInstance().account);
        // signType selects the action: 0 gives signfor with blank tenant fields, 1 quicksignfor, 2
        // mergesignfor and 4 the code 007. Any other value leaves action unset.
        switch (signType) {
            case 0:
                values.put("action", "signfor");
                values.put("tenantno", " ");
                values.put("tenantname", " ");
                values.put("tenantorderid", " ");
                break;
            case 1://快速签收
                values.put("action", "quicksignfor");
                break;
            case 2://合单签收
                values.put("action", "mergesignfor");
                break;
            case 4:
                values.put("action", "007");
                break;
            default:
                break;
        }
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        for (String key : values.keySet()) {
            try {
                jsonObject.put(key, values.get(key));
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
        }

        // The request body is values, posted with the session's authCode.
        new HttpRequest().post(ShopSession.getInstance().authCode, values, new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(String s) {
                org.json.JSONObject jsonObject = null;
                try {
                    jsonObject = new org.json.JSONObject(s);
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                    callback.onFail(e.getMessage());
                    return;
                }
                // code is parsed from text, and 0 means success, which yields an empty Bundle. A
                // missing code makes parseInt throw inside this callback.
                if (Integer.parseInt(jsonObject.optString("code")) == 0) {//签收成功
                    callback.onPaySuccess(new Bundle());
                } else {//签收失败
                    String msg = jsonObject.optString("msg");
                    callback.onFail(msg);
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                callback.onFail(msg);
            }
        });
    }

    private void handleResult(Bundle result) {

    }


    /**
     * 查询签收状态
     */
    public void queryPayStatus(String shopid, Bundle orderid, final ResultListener listener) {
        try {
            final ContentValues values = ShopSession.getInstance().createValues(SdkManager.getInstance()
                    .getContext(), "P094");
            // orderid must hold a seqno string; a missing key puts null into values.
            values.put("seqno", orderid.getString("seqno"));
            values.put("itemid", shopid);
            new HttpRequest().post(ShopSession.getInstance().authCode, values, new HttpRequest.HttpCallback
                    () {
                @Override
                public void onSuccess(String s) {
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(s);
                        String code = jsonObject.optString("code");
                        String refno = jsonObject.optString("refno");
                        // Success needs both code 0 after trimming and a non-empty refno. A
                        // non-numeric code throws and is reported through onFail by the catch
                        // below.
                        if (Integer.parseInt(code.trim()) == 0 && !TextUtils.isEmpty(refno)) {
                            listener.onSuccess(s);
                        } else {
                            listener.onFail(jsonObject.optString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFail(e.getMessage());
                    }
                }

                @Override
                public void onFailure(String msg, Throwable e) {
                    listener.onFail(msg);
                }
            });
        } catch (ShopIdNotFoundException e) {
            // A createValues failure for a missing shop id is reported to the listener, and no
            // request is sent.
            e.printStackTrace();
            listener.onFail(e.message);
        }
    }




}
