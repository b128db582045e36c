/*
 * Sends encrypted requests over one shared HttpClient on an AsyncTask and routes the outcome to a
 * ResponseCallback2 from the main thread. The three static entry points all go through doRequest
 * on the singleton. doRequest makes a per-request session key, encrypts the JSON with it in the
 * background, sends it with the chosen timeout and decrypts the reply with the same key.
 * Background failures are returned as values rather than thrown, and onPostExecute picks a
 * callback method by the result's type. initClient must run before any request, because client is
 * only created there.
 */
package com.chinaums.mpos.app;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.chinaums.mpos.AppLog;
import com.chinaums.mpos.AppResources;
import com.chinaums.mpos.ClientInfo;
import com.chinaums.mpos.DialogHelper;
import com.chinaums.mpos.ModuleInitializer;
import com.chinaums.mpos.RequestEncryptor;
import com.chinaums.mpos.ResponseCallback2;
import com.chinaums.mpos.ResponseDecryptor;
import com.chinaums.mpos.activity.UmsMposActivity;
import com.chinaums.mpos.log.LogHelper;
import com.chinaums.mpos.net.HttpClient;
import com.chinaums.mpos.net.ResponseTimeoutException;
import com.chinaums.mpos.net.SessionTimeoutException;
import com.chinaums.mpos.net.SystemErrorException;
import com.chinaums.mpos.net.base.BaseRequest;
import com.chinaums.mpos.net.base.BaseResponse;

import java.security.SecureRandom;

import org.apache.commons.lang3.RandomStringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 网络请求管理器 - 负责网络请求的管理
 * 说明：使用 {@link #request(Context, BaseRequest, TimeoutLevel, Class, ResponseCallback2)} 进行网络请求。
 */
public class RequestManager implements ModuleInitializer {

    private static final Logger logger = LoggerFactory.getLogger(RequestManager.class);

    private static RequestManager instance;

	private RequestManager() {
	}

    /**
     * Lazily creates the single instance; it is synchronized so that concurrent first calls do not
     * create two.
     */
    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }

        return instance;
    }

    /**
     * Created by initClient and shared by every request. It stays null until then; a send on null
     * fails inside executeRequest and reaches the callback as a generic error.
     */
    private HttpClient client;

    @Override
    public void initClient(Context context) {
        client = new HttpClient();
    }

    /**
     * Timeouts in milliseconds that are passed to HttpClient.send: 10, 30, 60 and 90 seconds.
     */
    public static enum TimeoutLevel {
        FAST(10000),
        NORMAL(30000),
        SLOW(60000),
        VERY_SLOW(90000);

        private int timeoutMillis;

        private TimeoutLevel(int timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
        }

        public int getTimeoutMillis() {
            return timeoutMillis;
        }
    }

    @Override
    public void shutdown() {
        
    }
    
    /**
     * Shows the progress dialog and is not silent, so an invalid request gets an error message.
     */
    public static void request(Context context, BaseRequest request, TimeoutLevel timeoutLevel,
            Class<? extends BaseResponse> responseClass, ResponseCallback2 callback) {
        getInstance().doRequest(context, request, timeoutLevel, responseClass, true, false, callback);
    }
    
    /**
     * Lets the caller skip the progress dialog while keeping the invalid-request message.
     */
    public static void requestWithDialog(Context context, BaseRequest request, TimeoutLevel timeoutLevel,
            Class<? extends BaseResponse> responseClass, boolean showDialog, ResponseCallback2 callback) {
        getInstance().doRequest(context, request, timeoutLevel, responseClass, showDialog, false, callback);
    }
    
    /**
     * isSubmitSettle is passed as the silent flag, which suppresses the invalid-request message,
     * the progress dialog and the progress updates.
     */
    public static void requestWithOptions(Context context, BaseRequest request, TimeoutLevel timeoutLevel,
            Class<? extends BaseResponse> responseClass, boolean showDialog,boolean isSubmitSettle,
            ResponseCallback2 callback) {
        getInstance().doRequest(context, request, timeoutLevel, responseClass, showDialog,isSubmitSettle, callback);
    }
    
    private void doRequest(final Context context, final BaseRequest request, final TimeoutLevel timeoutLevel,
            final Class<? extends BaseResponse> responseClass, final boolean showProgress,
            final boolean silent, final ResponseCallback2 callback) {

        // An invalid request is rejected with a message only when not silent; a silent invalid
        // request is still sent.
        if (!request.isValid() && !silent) {
            DialogHelper.showMessage(context, AppResources.StringIds.umsmpospi_netRequestError);
            return;
        }

        // 与 randomAscii(16) 相同字符范围，使用安全随机数生成会话密钥
        final String sessionKey = RandomStringUtils.random(16, 32, 127, false, false, null, new SecureRandom());
        // The message ids come from the request. Index 0 labels the initial dialog and the sending
        // phase, index 1 labels other phases and index 2 labels receiving. The session key above
        // is used by both encodeRequest and parseResponse, so a reply is decrypted with the same
        // 16 characters that encrypted the request.
        final int[] messageIds = request.getConnectTypes();

        // The task carries its result as Object, either a parsed response or the exception caught
        // in the background, so that onPostExecute on the main thread can branch on its type.
        new AsyncTask<Void, HttpClient.ProgressInfo, Object>() {
            @Override
            protected Object doInBackground(Void... params) {
                return executeRequest(params);
            }

            @Override
            protected void onProgressUpdate(HttpClient.ProgressInfo... values) {
                updateProgress(values);
            }

            @Override
            protected void onPreExecute() {
                // A failure to show the dialog is only logged, so it cannot stop the request.
                try {
                    if (showProgress && !silent) {
                        DialogHelper.showProgress(context, messageIds[0], false);
                    }
                } catch (Exception e) {
                    LogHelper.logException(logger, e);
                }
            }

            protected Object executeRequest(Void... params) {
                try {
                    HttpClient.ProgressListener progressListener = new HttpClient.ProgressListener() {
                        @Override
                        public void onProgress(HttpClient.ProgressInfo info) {
                            // publishProgress hands each HttpClient progress report to
                            // onProgressUpdate on the main thread.
                            publishProgress(info);
                        }
                    };

                    // The device info is set into remark before encoding, so it is part of the
                    // encrypted JSON.
                    request.remark = request.buildDeviceInfo(ClientInfo.getDeviceInfo());

                    byte[] requestData = encodeRequest(request, sessionKey);
                    // The timeout level's milliseconds and the listener go to send. The reply
                    // bytes are then decrypted and parsed with the same key.
                    byte[] responseData = client.send(requestData, timeoutLevel.getTimeoutMillis(), progressListener);

                    return parseResponse(responseData, responseClass, sessionKey);
                } catch(Exception e){
                    // Each failure, including the typed timeout and session exceptions checked in
                    // onPostExecute, is returned as the task result instead of being thrown.
                    LogHelper.logErrorForced(logger, "详细信息见下。" + e.getLocalizedMessage());
                    return e;
                }
            }

            protected void updateProgress(HttpClient.ProgressInfo... values) {
                if (!silent) {
                    // Fewer than three message ids means there is no label for each phase, so
                    // updates are skipped. Only the latest report is shown: percent 40 while
                    // RECEIVING shows 40% under messageIds[2].
                    if (messageIds.length < 3) {
                        return;
                    }

                    HttpClient.ProgressInfo info = values[values.length - 1];
                    String msg = info.percent + "%";

                    if(info.phase == HttpClient.Phase.SENDING) {
                        DialogHelper.updateProgress(context, messageIds[0], msg);
                    } else if(info.phase == HttpClient.Phase.RECEIVING) {
                        DialogHelper.updateProgress(context, messageIds[2], msg);
                    } else {
                        DialogHelper.updateProgress(context, messageIds[1], msg);
                    }
                }
            }

            @Override
            protected void onPostExecute(Object ret) {
                try {
                    // The dialog is dismissed before any callback. The runOnUiThread calls below
                    // run at once, because onPostExecute is already on the main thread.
                    if (showProgress && !silent) {
                        DialogHelper.dismissProgress();
                    }

                    if (ret != null) {
                        if (ret instanceof BaseResponse) {
                            final BaseResponse response = (BaseResponse) ret;

                            boolean isSuccess = false;

                            // isSuccess itself may throw on a malformed reply. In that case
                            // onResult gets a null code and the exception text along with the
                            // response, and nothing else is called.
                            try {
                                isSuccess = response.isSuccess();
                            } catch (final Exception e2) {
                                LogHelper.logException(logger, e2);
                                AppLog.error("应答报文异常: ", e2);

                                if (context instanceof Activity) {
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.onResult(context, null, e2.getLocalizedMessage(), response);
                                        }
                                    });
                                } else {
                                    callback.onResult(context, null, e2.getLocalizedMessage(), response);
                                }
                                return;
                            }

                            // A true isSuccess leads to onResult with the response's error code
                            // and message; false leads to onResponse with the whole response.
                            if (isSuccess) {
                                LogHelper.logDebug(logger, "debug erromsg{ [code=" + response.getErrorCode() + "][msg=" + response.getErrorMessage() + "] }");
                                if (context instanceof Activity) {
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.onResult(context, response.getErrorCode(), response.getErrorMessage(), response);
                                        }
                                    });
                                } else {
                                    callback.onResult(context, response.getErrorCode(), response.getErrorMessage(), response);
                                }
                            } else {
                                if (context instanceof Activity) {
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.onResponse(context, response);
                                        }
                                    });
                                } else {
                                    callback.onResponse(context, response);
                                }
                            }
                        } else if (ret instanceof ResponseTimeoutException) { // 应答报文超时
                            // Timeouts get onTimeout only, with no response.
                            final ResponseTimeoutException e = (ResponseTimeoutException) ret;
                            LogHelper.logException(logger, e);
                            AppLog.error("应答超时: ", e);

                            if (context instanceof Activity) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onTimeout(context);
                                    }
                                });
                            } else {
                                callback.onTimeout(context);
                            }
                        } else if (ret instanceof SystemErrorException) { // 系统错误
                            // System errors pass the exception's own code and message to onResult
                            // with no response.
                            final SystemErrorException e = (SystemErrorException) ret;
                            LogHelper.logException(logger, e);
                            AppLog.error("系统错误: ", e);

                            if (context instanceof Activity) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onResult(context, e.getCode(), e.getMessage(), null);
                                    }

                                });
                            } else {
                                callback.onResult(context, e.getCode(), e.getMessage(), null);
                            }
                        } else if (ret instanceof SessionTimeoutException) { // session超时
                            final SessionTimeoutException e = (SessionTimeoutException) ret;
                            LogHelper.logException(logger, e);
                            AppLog.error("会话超时: ", e);

                            // For an activity, the session message is shown and
                            // ClientInfo.onSessionExpired runs from the dialog's runnable;
                            // otherwise it runs directly. The callback is not called in either
                            // case.
                            if (context instanceof Activity) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        DialogHelper.showMessage(context, e.getLocalizedMessage(), new Runnable() {
                                            @Override
                                            public void run() {
                                                ClientInfo.onSessionExpired(context);
                                            }
                                        });
                                    }

                                });
                            } else {
                                ClientInfo.onSessionExpired(context);
                            }
                        } else { // 其他
                            // Any other type is logged and reported as an empty response. This
                            // also covers the exception parseResponse throws for an empty reply,
                            // which carries the same message text.
                            if (ret instanceof Exception) {
                                 Exception e = (Exception) ret;
                                LogHelper.logException(logger, e);
                            }
                            else{
                                LogHelper.logException(logger, new Exception("网络数据错误a"));
                            }

                            if (context instanceof Activity) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onResult(context, null, MyApplication.getString3(AppResources.StringIds.umsmpospi_empty_response), null);
                                    }

                                });
                            } else {
                                callback.onResult(context, null, MyApplication.getString3(AppResources.StringIds.umsmpospi_empty_response), null);
                            }
                        }
                    } else {
                        // A null result can only come from parseResponse returning null. It is
                        // reported as a communication error, using the context's own resources.
                        AppLog.warn("没有应答数据");
                        LogHelper.logException(logger, new Exception("返回结果为空,通讯错误"));

                        if (context instanceof Activity) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onResult(context, null, context.getResources().getString(AppResources.StringIds.umsmpospi_comunicationEorror), null);
                                }

                            });
                        } else {
                            callback.onResult(context, null, context.getResources().getString(AppResources.StringIds.umsmpospi_comunicationEorror), null);
                        }

                    }
                } catch (Exception e) {
                    // Any exception in this dispatch, including one thrown by a callback, is
                    // logged, and then the process is killed with status 0, since killProcess ends
                    // the process for a false flag.
                    LogHelper.logException(logger, e);
                    MyApplication.killProcess(0, false);
                }
            }

        }.execute();
    }

    private byte[] encodeRequest(BaseRequest request, String sessionKey) throws Exception {
        // The JSON is encoded as UTF-8 and encrypted together with the request's txn code under
        // the session key; the result is the payload that client.send sends.
        String json = request.toJson();
        AppLog.info("请求报文: " + json);
        // 空JSON按空报文上送
        return RequestEncryptor.encrypt("{}".equals(json) ? new byte[0] : json.getBytes("UTF-8"), request.getTxnCode(), sessionKey);
    }

    private <T extends BaseResponse> T parseResponse(byte[] data, Class<T> responseClass, String sessionKey) throws Exception {
        // Decrypts with the session key used for the request. Null or zero-length output throws an
        // Exception carrying the empty-response text, which executeRequest then returns as its
        // result.
        byte[] jsonData = ResponseDecryptor.decrypt(data, sessionKey);

        if (jsonData != null && jsonData.length != 0) {
            // The decoded text is trimmed before fromJson, so leading or trailing whitespace and
            // control characters in the decrypted bytes do not reach the parser.
            String json = new String(jsonData, "UTF-8").trim();
            AppLog.info("应答报文: {}", new Object[]{json});
            return BaseResponse.fromJson(json, responseClass);
        } else {
            if(jsonData == null){
                LogHelper.logDebug(logger, "functionCode=" + UmsMposActivity.functionCode + " jsonData == null");
            }
            else{
                LogHelper.logDebug(logger, "functionCode=" + UmsMposActivity.functionCode + " jsonData.length == 0");
            }
            throw new Exception(MyApplication.getString3(AppResources.StringIds.umsmpospi_empty_response));
        }
    }
}
