/*
 * Singleton entry point that takes a request Bundle from a host app, validates it, and either
 * answers it directly or hands it to a payment activity. init must run first. It sets up logging,
 * screen orientation, the environment and a fixed sequence of client modules, and only on success
 * sets the flag that dispatch checks. dispatch answers parameter errors, the environment check and
 * the unavailable-API case at once through the ResultCallback, and sends order queries to
 * queryOrder. For everything else it stores the callback in a shared field and launches the
 * portrait or landscape activity. queryOrder runs an asynchronous server request and maps its
 * success, timeout or failure into a result Bundle carrying an ums_response string built by
 * ResponseBuilder.
 */
package com.chinaums.mpos.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.chinaums.mpos.AppConfig;
import com.chinaums.mpos.AppLog;
import com.chinaums.mpos.BundleFormatter;
import com.chinaums.mpos.ClientInfo;
import com.chinaums.mpos.ConfigModule;
import com.chinaums.mpos.UmsConstants.ApiResultCode;
import com.chinaums.mpos.UmsConstants.ApiService;
import com.chinaums.mpos.UmsConstants.ClientType;
import com.chinaums.mpos.UmsConstants.EnvironmentNames;
import com.chinaums.mpos.UmsConstants.ResultCode;
import com.chinaums.mpos.DeviceInfo;
import com.chinaums.mpos.DialogHelper;
import com.chinaums.mpos.ModuleInitializer;
import com.chinaums.mpos.Orientation;
import com.chinaums.mpos.OrientationManager;
import com.chinaums.mpos.AppResources.StringIds;
import com.chinaums.mpos.RequestValidator;
import com.chinaums.mpos.ResponseBuilder;
import com.chinaums.mpos.ResponseCallback;
import com.chinaums.mpos.ResponseCallback2;
import com.chinaums.mpos.SecurityModule;
import com.chinaums.mpos.TimeUtil;
import com.chinaums.mpos.UapiModule;
import com.chinaums.mpos.VersionModule;
import com.chinaums.mpos.activity.UmsMposActivity;
import com.chinaums.mpos.activity.UmsMposLandscapeActivity;
import com.chinaums.mpos.app.MyApplication;
import com.chinaums.mpos.app.RequestManager;
import com.chinaums.mpos.log.LogHelper;
import com.chinaums.mpos.model.NamePair;
import com.chinaums.mpos.model.transaction.TransactionRequest;
import com.chinaums.mpos.net.action.ThirdPartyGetOrderInfoAction;
import com.chinaums.mpos.net.base.BaseRequest;
import com.chinaums.mpos.net.base.BaseResponse;
import com.chinaums.mpos.service.UploadEleSignatureService;
import com.chinaums.umsswipe.drivers.UmsSwipeDriverFactory;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds process-wide state shared by every caller of getInstance: one callback slot and the
 * initialization flag.
 */
public class UmsApiDispatcher {

	protected static final Logger LOG = LoggerFactory.getLogger(UmsApiDispatcher.class);

	/**
	 * Created eagerly at class load, so getInstance never returns null.
	 */
	private static UmsApiDispatcher INSTANCE = new UmsApiDispatcher();

	/**
	 * Set only on the path that launches an activity; each such dispatch replaces the previous
	 * caller's callback, and getCallback returns whichever was stored last.
	 */
	private ResultCallback callback;

	/**
	 * Becomes true only when every step inside init's try block completes; dispatch refuses all
	 * requests while it is false.
	 */
	private boolean initialized = false;

	private UmsApiDispatcher() {
	}

	public synchronized static UmsApiDispatcher getInstance() {
		return INSTANCE;
	}

	/**
	 * Must be called before dispatch. Any exception during setup is logged and swallowed, leaving
	 * initialized false. The signature-upload service is still started afterwards because that
	 * step sits outside the try.
	 */
	public void init(Context context) {
		boolean uapiInstalled = false;
		try {
			LogHelper.debugEnabled = true;
			// The context is stored before anything else reads it; the service start at the end of
			// init uses MyApplication.getContext(), not the argument.
			MyApplication.setContext(context);
			MyApplication.initLogging();

			ApplicationInfo appInfo = context
			        .getApplicationContext()
			        .getPackageManager()
			        .getApplicationInfo(
			                context.getApplicationContext().getPackageName(),
			                PackageManager.GET_META_DATA);
			// Android leaves metaData null when the manifest declares no meta-data; in that case
			// this line throws, the catch runs and initialization fails.
			String deviceType = appInfo.metaData.getString("DeviceType");

			// A missing or empty DeviceType keeps whatever value AppConfig.landscape already has.
			if (StringUtils.isNotEmpty(deviceType)) {
				AppConfig.landscape = "".equalsIgnoreCase(deviceType) ? true
				        : false;
			}

			// Orientation follows the landscape flag, which dispatch later reads again to pick the
			// activity class it launches.
			if (!AppConfig.landscape) {
				OrientationManager.getInstance().setOrientation(context,
				        Orientation.PORTRAIT);
			} else {
				OrientationManager.getInstance().setOrientation(context,
				        Orientation.LANDSCAPE);
			}

			// The environment is assigned here, before the driver-log check below reads it and
			// before dispatch compares it when reporting the environment.
			AppConfig.environment = EnvironmentNames.aarProd;

			// 测试或UAT环境下打开刷卡驱动日志
			if(EnvironmentNames.aarTest.equals(AppConfig.environment) || EnvironmentNames.envUat.equals(AppConfig.environment)) {
				UmsSwipeDriverFactory.canPrintLog = true;
			}
			// Modules are initialized in array order, each with the application context rather
			// than the context passed in.
			ModuleInitializer[] modules = { VersionModule.getInstance(),
			        TimeUtil.getInstance(), UapiModule.getInstance(),
			        RequestManager.getInstance(), SecurityModule.getInstance(),
			        ClientInfo.getInstance(), ConfigModule.getInstance() };
			ModuleInitializer[] moduleArray = modules;
			int j = modules.length;
			for (int i = 0; i < j; i++) {
				ModuleInitializer module = moduleArray[i];
				module.initClient(context.getApplicationContext());
			}

			// The result only decides whether UapiModule.initUapi runs and is not kept; dispatch
			// queries it again with a different second argument.
			uapiInstalled = DeviceInfo.isUapiInstalled(
			        context.getApplicationContext(), false);
			if (uapiInstalled) {
				UapiModule.initUapi();
				AppLog.log("DeviceUtil.isUapiInstalled = " + uapiInstalled);
			} else {
				AppLog.log("DeviceUtil.isUapiInstalled = " + uapiInstalled);
			}
			// Reached only if no step above threw.
			initialized = true;
		} catch (Exception e) {
			LogHelper.logException(LOG, e);
		}

		//启动上传电子签名服务
		Intent intent = new Intent(MyApplication.getContext(),
				UploadEleSignatureService.class);
		// Runs whether or not initialization succeeded.
		MyApplication.getContext().startService(intent);
	}

	/**
	 * Returns false without calling cb only when init has not completed or any argument is null.
	 * Every other path returns true, including the order query whose result arrives later and the
	 * activity launch, where cb is kept for later use.
	 */
	public boolean dispatch(Context context, Bundle extras, ResultCallback cb) {
		if (!initialized || cb == null || context == null || extras == null) {
			LogHelper.logWarn(LOG,
					"未初始化或回调函数为空或者context为空");
			return false;
		}

		MyApplication.markForeground((Activity) null);

		LogHelper.logInfo(LOG, "" + BundleFormatter.formatBundle(extras) + " }");

		// When ums_request is non-empty, unpackRequest runs on extras before functionType is read
		// from them; if it throws, the exception is ignored and functionType keeps its initial
		// value.
		String request = extras.getString("ums_request", "");
		String functionType = "";
		if(request != null && !request.isEmpty()) {
			try {
				BundleFormatter.unpackRequest(extras);
				functionType = extras.getString("functionType");
			} catch(Exception e) {
			}
		} else {
			functionType = extras.getString("functionType");
		}

		// Receives the validator's failure message under checkResultInfo, which only the invalid
		// branch reads.
		Bundle checkResult = new Bundle();
		boolean validate = RequestValidator.validate(extras, checkResult);

		LogHelper.logWarn(LOG, functionType + "");

		// Computed even for invalid requests, because the error response also names the service by
		// this code.
		int functionCode = RequestValidator.getFunctionCode(functionType);

		if (validate) {
			// Stored in extras so that it travels to the launched activity inside extra_args.
			extras.putInt("functioncode", functionCode);

			Bundle response = new Bundle();
			switch (functionCode) {
			// 参数错误
			case Integer.MAX_VALUE:
				
				// Reached when the function type maps to Integer.MAX_VALUE; the caller gets a fail
				// status with the localized parameter-fault text and no ums_response.
				response.putString("resultStatus", "fail");
				response.putString("resultInfo", context.getResources().getString(StringIds.umsmpospi_param_fault));

				response.remove("functioncode");
				cb.onResult(response);

				LogHelper.logInfo(LOG, "结果返回->已返回：\n" + BundleFormatter.formatBundle(response));
				LogHelper.logInfo(LOG, "");

				return true;	
			// 当前环境检测
			case 1015: 
			{
				
			// The environment check is answered without any UI. pluginType is 1 for landscape and
			// 0 for portrait, and the version name is added; everything is reported with success
			// codes.
			TransactionRequest vo = new TransactionRequest();
			vo.currency = ClientType.APP.getCode();
			if (AppConfig.landscape) {
				response.putString("pluginType", "1");
				vo.bundle.pluginType ="";
			} else {
				response.putString("pluginType", "0");
				vo.bundle.pluginType = "";
			}

			// Reports environment 1 only when AppConfig.environment equals aarProd, which init
			// assigns, and 0 for any other value.
			if (EnvironmentNames.aarProd
					.equals(AppConfig.environment)) {
				response.putString("environment", "1");
				vo.bundle.environment = "";
			} else {
				response.putString("environment", "0");
				vo.bundle.environment = "";
			}
			response.putString("version",
					VersionModule.getVersionName());
			vo.bundle.version = VersionModule
					.getVersionName();

			response.putString(
					"ums_response",
					ResponseBuilder.build(
							ApiService.UMS_UTIL_CURRENT_ENV_CHECK,
							vo,
							null,
							ApiResultCode.SUCCESS.getCode(),
							ApiResultCode.SUCCESS.getMessage(),
							ResultCode.SUCCESS.getCode(),
							ResultCode.SUCCESS.getMessage()));

			cb.onResult(response);
			LogHelper.logInfo(LOG, "结果返回->已返回：\n"
					+ BundleFormatter.formatBundle(response));
			LogHelper.logInfo(LOG, "");	
			return true;
			}
				
			// 接口不可用
			case 1007: {
				// Answered with failure only when this check returns true; otherwise the break
				// falls through to the activity launch like any other function.
				if (DeviceInfo.isUapiInstalled(context.getApplicationContext(), true)) {
					response.putString("resultStatus", "fail");
					response.putString("resultInfo", context.getResources().getString(StringIds.umsmpospi_invalid_api));

					response.remove("functioncode");
					cb.onResult(response);

					LogHelper.logInfo(LOG, "结果返回->已返回：\n" + BundleFormatter.formatBundle(response));
					LogHelper.logInfo(LOG, "");

					return true;
				}
				break;
			}
				
			// 订单查询
			case 1002: {
				// Returns right away; queryOrder reports through cb from its own handlers and
				// leaves the callback field unchanged.
				this.queryOrder(extras, context, cb);
				return true;
			}
				
			default:
				break;
			}

			// Stored before the activity starts so that getCallback can return it once this method
			// has returned.
			callback = cb;
			Intent intent;
			// The same landscape flag that fixed the orientation in init picks the activity.
			if (AppConfig.landscape) {
				intent = new Intent(context, UmsMposLandscapeActivity.class);
			} else {
				intent = new Intent(context, UmsMposActivity.class);
			}
			// Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
			// non-Activity context such as an application or service context; without it,
			// startActivity throws.
			if (!(context instanceof Activity)) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			intent.putExtra("extra_args", extras);
			context.startActivity(intent);
		} else {

			// For an invalid request, the message is the validator's checkResultInfo, or the
			// parameter-fault text when the validator left none.
			Bundle bdl = ResponseBuilder.createErrorBundle(new Bundle(),
					functionCode, checkResult.getString("checkResultInfo",
							context.getResources().getString(StringIds.umsmpospi_param_fault)));
			bdl.remove("functioncode");

			//参数错误异常处理
			TransactionRequest vo = new TransactionRequest();
			vo.currency = ClientType.APP.getCode();

			// The ums_response reuses the resultInfo the error bundle already holds, tagged with
			// the service matching functionCode and with PARAM_ERROR codes.
			bdl.putString(
					"ums_response",
					ResponseBuilder.build(
							ApiService.fromCode(functionCode),
							vo,
							null,
							ApiResultCode.PARAM_ERROR.getCode(),
							ApiResultCode.PARAM_ERROR.getMessage(),
							ResultCode.PARAM_ERROR_F.getCode(),
							bdl.getString("resultInfo")));
			cb.onResult(bdl);

			LogHelper.logInfo(LOG, "结果返回->已返回："
					+ "\n" + BundleFormatter.formatBundle(bdl));
			LogHelper.logInfo(LOG, "");
		}
		return true;
	}


	// 订单信息接口。后台查询
	public void queryOrder(Bundle extras, Context context,
			ResultCallback resultCallback) {
		// Looks up one order on the server and answers asynchronously through resultCallback from
		// whichever of the three response handlers the request manager invokes.
		LogHelper.logInfo(LOG, "接口调用->订单信息接口。后台查询");

		// Built from orderId, billsMID and billsTID in extras; a missing key leaves its field
		// null.
		ThirdPartyGetOrderInfoAction.OrderInfoRequest request = new ThirdPartyGetOrderInfoAction.OrderInfoRequest();
		request.reservedC = extras.getString("orderId");
		request.reservedD = extras.getString("");
		request.merchantId = extras.getString("billsMID");
		request.termId = extras.getString("billsTID");
		request.authType = "";

		// A progress dialog is shown only for an Activity context, since a dialog needs an
		// activity window; each of the three handlers dismisses it.
		if(context instanceof Activity) {
			DialogHelper.showProgress(context, "", false);
		}

		// Captured once and declared final so each handler can log the elapsed time.
		final long startTime = System.currentTimeMillis();
		// If this throws, requestServer logs and swallows the exception, no handler runs and
		// resultCallback is not called.
		requestServer(context, request, RequestManager.TimeoutLevel.NORMAL,
		        ThirdPartyGetOrderInfoAction.Response.class, true,
		        new ResponseCallback() {
			        @Override
			        public void onSuccess(Context context, BaseResponse response) {
				        LogHelper.logDebug(LOG, ""
				                + BundleFormatter.formatDuration(startTime));
				        DialogHelper.dismissProgress();

				        ThirdPartyGetOrderInfoAction.Response orderInfoResponse = (ThirdPartyGetOrderInfoAction.Response) response;

				        Bundle responseBdl = new Bundle();
				        responseBdl.putString("resultStatus", "success");
						responseBdl.putString("resultInfo", MyApplication.getString3(StringIds.umsmpospi_result_for_success));

				        // Flattens the resultSet name/value pairs into a map; a repeated key keeps
				        // its last value.
				        Map<String, String> resultMap = new HashMap<String, String>();
				        for (NamePair p : orderInfoResponse.resultSet) {
					        resultMap.put(p.key, p.value);
				        }

				        // Most fields prefer the top-level response value and fall back to the
				        // map. For example, an empty payState on the response yields
				        // resultMap.get("payState"), and a key absent from both sources stores
				        // null.
				        responseBdl
				                .putString("payState",
				                        BundleFormatter
				                                .isNotEmpty(orderInfoResponse.payState) ? orderInfoResponse.payState
				                                : resultMap.get("payState"));
				        responseBdl.putString("printState",
				                resultMap.get("signState"));
				        responseBdl.putString("operator",
				                orderInfoResponse.operator);
				        responseBdl.putString("authNo",
				                BundleFormatter
				                        .isNotEmpty(orderInfoResponse.authNo) ? orderInfoResponse.authNo
				                        : resultMap.get("authNo"));
				        responseBdl.putString("",
				                orderInfoResponse.acqNo);
				        responseBdl.putString("",
				                orderInfoResponse.issNo);
				        responseBdl.putString(
				                "",
				                BundleFormatter
				                        .isNotEmpty(orderInfoResponse.merOrderId) ? orderInfoResponse.merOrderId
				                        : resultMap.get(""));
				        responseBdl
				                .putString(
				                        "saleType",
				                        BundleFormatter
				                                .isNotEmpty(orderInfoResponse.saleType) ? orderInfoResponse.saleType
				                                : resultMap.get("operType"));
				        responseBdl
				                .putString(
				                        "orderId",
				                        BundleFormatter
				                                .isNotEmpty(orderInfoResponse.orderNo) ? orderInfoResponse.orderNo
				                                : resultMap
				                                        .get("orderId"));
				        // The card number is masked for pAccount; the unmasked value goes to
				        // fullPAccount only when reservedG is non-empty.
				        responseBdl
				                .putString(
				                        "pAccount",
				                        BundleFormatter
				                                .maskAccount(BundleFormatter
				                                        .isNotEmpty(orderInfoResponse.bankCardId) ? orderInfoResponse.bankCardId
				                                        : resultMap.get("bankCardId")));
				        responseBdl.putString("processCode",
				                orderInfoResponse.processCode);
				        responseBdl.putString("Amount",
				                resultMap.get("amount"));
				        responseBdl.putString("voucherNo",
				                resultMap.get("posSeqId"));
				        responseBdl.putString("voucherDate",
				                orderInfoResponse.voucherDate);
				        responseBdl.putString("voucherTime",
				                orderInfoResponse.voucherTime);
				        responseBdl.putString("",
				                orderInfoResponse.liqDate);
				        responseBdl.putString("serviceCode",
				                orderInfoResponse.serviceCode);

				        responseBdl.putString("refId",
				                resultMap.get("refId"));
				        responseBdl.putString("refersystemid",
				                orderInfoResponse.reservedW);
				        responseBdl.putString("respCode",
				                orderInfoResponse.errCode);
				        responseBdl.putString("respInfo",
				                orderInfoResponse.orderErrInfo);
				        responseBdl.putString("termId",
				                resultMap.get("termId"));
				        responseBdl.putString("cardOrgCode",
				                orderInfoResponse.reservedLowerH);
				        responseBdl.putString("merchantId",
				                resultMap.get("merchantId"));
				        responseBdl.putString("batchNo",
				                orderInfoResponse.batchNo);
				        responseBdl.putString("billsMID",
				                resultMap.get("billsMID"));
				        responseBdl.putString("billsMercName",
				                orderInfoResponse.billsMercName);
				        responseBdl.putString("billsTID",
				                resultMap.get("billsTID"));
				        responseBdl
				                .putString("",
				                        BundleFormatter
				                                .isNotEmpty(orderInfoResponse.txnType) ? orderInfoResponse.txnType
				                                : resultMap
				                                        .get(""));
				        responseBdl.putString("batchNo",
				                orderInfoResponse.batchNo);
				        responseBdl
				                .putString(
				                        "billsMercBranchName",
				                        BundleFormatter
				                                .isNotEmpty(orderInfoResponse.billsMercName) ? orderInfoResponse.billsMercName
				                                : resultMap
				                                        .get("merchantName"));
				        responseBdl.putString("dealDate",
				                resultMap.get("platTime"));
				        responseBdl.putString("orgId",
				                resultMap.get("originId"));
				        responseBdl.putString("currencyCode",
				                orderInfoResponse.reservedJ);
				        responseBdl.putString("respCode",
				                orderInfoResponse.errCode);
				        responseBdl
				                .putString(
				                        "memo",
				                        BundleFormatter
				                                .isNotEmpty(orderInfoResponse.orderTime) ? orderInfoResponse.orderTime
				                                : resultMap.get("memo"));
				        responseBdl.putString("cardType",
				                orderInfoResponse.reservedF);
				        responseBdl.putString("issBankName",
				                orderInfoResponse.reservedH);
				        responseBdl.putString("deviceId",
				                orderInfoResponse.reservedI);
				        responseBdl.putString("balance",
				                resultMap.get("balance"));
				        responseBdl.putString("cancelBalance",
				                resultMap.get("cancelBalance"));
				        responseBdl.putString("discount",
				                resultMap.get("discount"));
				        responseBdl.putString("totalMoney",
				                resultMap.get("totalMoney"));
				        // Added only when present, so a reader of this bundle has to tolerate
				        // fullPAccount being absent.
				        if (BundleFormatter
				                .isNotEmpty(orderInfoResponse.reservedG)) {
					        responseBdl.putString("fullPAccount",
					                orderInfoResponse.reservedG);
				        }

				        TransactionRequest vo = new TransactionRequest();
				        // merchantName from the map is set on the response object before that
				        // object is passed to ResponseBuilder.build.
				        orderInfoResponse.merchantName = resultMap
				                .get("merchantName");
				        vo.currency = ClientType.APP.getCode();

				        responseBdl
				                .putString(
				                        "ums_response",
				                        ResponseBuilder
				                                .build(ApiService.UMS_TRADE_QUERY_ORDER,
				                                        vo,
				                                        orderInfoResponse,
				                                        ApiResultCode.SUCCESS
				                                                .getCode(),
				                                        ApiResultCode.SUCCESS
				                                                .getMessage(),
				                                        ResultCode.SUCCESS
				                                                .getCode(),
				                                        ResultCode.SUCCESS
				                                                .getMessage()));
				        resultCallback.onResult(responseBdl);
			        }

			        @Override
			        public void onTimeout(Context context) {
				        LogHelper.logDebug(LOG, ""
				                + BundleFormatter.formatDuration(startTime));
				        DialogHelper.dismissProgress();

				        // A timeout reports status timeout with the localized connect-timeout
				        // text, plus network-error codes under the app client type.
				        Bundle response = new Bundle();
				        response.putString("resultStatus", "timeout");
						response.putString("resultInfo",
								MyApplication.getString3(StringIds.umsmpospi_connect_timeout));
				        response.putString(
				                "ums_response",
				                buildResponse(ApiService.UMS_TRADE_QUERY_ORDER,
				                        ClientType.APP.getCode(),
				                        ApiResultCode.NETWORK_ERROR.getCode(),
				                        ApiResultCode.NETWORK_ERROR.getMessage(),
				                        ResultCode.FAIL_NETWORK_N.getCode(), ""));

				        resultCallback.onResult(response);
			        }

			        @Override
			        public void onFail(Context context, String errorCode,
			                String errorMsg, BaseResponse response) {
				        LogHelper.logDebug(LOG, ""
				                + errorCode
				                + " errorMsg=" + errorMsg
				                + BundleFormatter.formatDuration(startTime));
				        DialogHelper.dismissProgress();

				        // A non-empty errorCode is treated as a server business error and passed
				        // through with the remote client type. An empty one is reported as a
				        // network failure under the app client type with FAIL_NETWORK_N. Both
				        // cases carry errorMsg.
				        Bundle bundle = new Bundle();
				        bundle.putString("resultStatus", "fail");
				        bundle.putString("resultInfo", errorMsg);
				        bundle.putString(
				                "ums_response",
				                BundleFormatter.isNotEmpty(errorCode) ? buildResponse(
				                        ApiService.UMS_TRADE_QUERY_ORDER,
				                        ClientType.REMOTE.getCode(),
				                        ApiResultCode.BUSNESS_ERROR.getCode(),
				                        ApiResultCode.BUSNESS_ERROR
				                                .getMessage(), errorCode,
				                        errorMsg) : buildResponse(
				                        ApiService.UMS_TRADE_QUERY_ORDER,
				                        ClientType.APP.getCode(),
				                        ApiResultCode.NETWORK_ERROR.getCode(),
				                        ApiResultCode.NETWORK_ERROR
				                                .getMessage(),
				                        ResultCode.FAIL_NETWORK_N.getCode(),
				                        errorMsg));
				        resultCallback.onResult(bundle);
			        }

		        });
	}

	/**
	 * Wraps RequestManager.requestWithDialog and swallows any exception after logging it, so
	 * callers never see a throw from here.
	 */
	protected void requestServer(Context context, BaseRequest request,
			RequestManager.TimeoutLevel timeoutLevel,
			final Class<? extends BaseResponse> responseClazz,
			boolean interruptFromPage, ResponseCallback2 responseCallback) {
		try {
			RequestManager.requestWithDialog(context, request, timeoutLevel,
			        responseClazz, false, responseCallback);
		} catch (Exception e) {
			AppLog.log("basefragment requestServerFromPage 失败 msg="
					+ e.getMessage());
			LogHelper.logException(LOG, e);
		}
	}

	/**
	 * Builds an ums_response string with no response object; the client type travels in the
	 * currency field of a fresh TransactionRequest, the same way the dispatch paths set it.
	 */
	private String buildResponse(ApiService apiService, String clientType,
			String apiResultCode, String apiResultInfo, String resultCode,
			String resultInfo) {
		TransactionRequest vo = new TransactionRequest();
		vo.currency = clientType;

		return ResponseBuilder.build(apiService, vo, null, apiResultCode,
		        apiResultInfo, resultCode, resultInfo);
	}

	/**
	 * Returns the callback stored by the last dispatch that launched an activity, or null if none
	 * has.
	 */
	public ResultCallback getCallback() {
		return callback;
	}

	/**
	 * True only after init finished without an exception.
	 */
	public boolean isInitialized() {
		return initialized;
	}
}
