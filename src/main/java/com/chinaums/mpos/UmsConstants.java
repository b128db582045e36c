/*
 * Holds constant sets used across the package: environment name strings, interface-call result
 * codes, transaction result codes, the table of callable services and client type codes. Each enum
 * pairs an entry with a fixed code plus a message or api name. Lookups run as if/else chains or a
 * switch. A failed lookup gives null for ApiResultCode and UNKNOWN for ApiService. ApiService's
 * api names are the strings ApiNameValidator lists, so a new service name must also be added there
 * before that validator accepts it.
 */
package com.chinaums.mpos;

public class UmsConstants {
    /**
     * These name strings are public static but not final, so any code can reassign them, and the
     * change is then seen by every reader.
     */
    public static class EnvironmentNames {
        public static String envProd = "PROD";
        public static String envTest = "TEST";
        public static String envUat = "UAT";
        /**
         * The LJFD, AAR and GX pairs each supply a test and a production name alongside the plain
         * PROD, TEST and UAT.
         */
        public static String ljfdTest = "LJFD_TEST";
        public static String ljfdProd = "LJFD_PROD";
        public static String aarTest = "AAR_TEST";
        public static String aarProd = "AAR_PROD";
        public static String gxTest = "GX_TEST";
        public static String gxProd = "GX_PROD";

    }
    /**
     * 接口调用返回码
     */
    public enum ApiResultCode {

        /**
         * 接口调用成功
         */
        SUCCESS("MC_110001", "接口调用成功"),
        /**
         * 网络异常 接口调用失败，网络错误
         */
        NETWORK_ERROR("MC_210001", "接口调用失败，网络错误"),
        /**
         * 业务异常 接口调用失败，业务错误
         */
        BUSNESS_ERROR("MC_310001", "接口调用失败，业务错误"),
        /**
         * 参数错误 接口调用失败，参数错误
         */
        PARAM_ERROR("MC_310002", "接口调用失败，参数错误");

        private String code;
        private String message;

        ApiResultCode(String code, String message) {
            this.code = code;
            this.message = message;
        }

        /**
         * Compares code against each entry's code in declaration order and returns the first
         * match, so "MC_310002" gives PARAM_ERROR. An unknown code, a different case or null gives
         * null rather than a default entry, so callers must check the result.
         */
        public static ApiResultCode fromCode(String code) {
            ApiResultCode resultCode = null;
            // Calling equals on the constant's code keeps a null argument from throwing.
            if (SUCCESS.getCode().equals(code)) {
                resultCode = SUCCESS;
            } else if (NETWORK_ERROR.getCode().equals(code)) {
                resultCode = NETWORK_ERROR;
            } else if  (BUSNESS_ERROR.getCode().equals(code)) {
                resultCode = BUSNESS_ERROR;
            } else if  (PARAM_ERROR.getCode().equals(code)) {
                resultCode = PARAM_ERROR;
            }
            return resultCode;
        }

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
    /**
     * Transaction result codes. Per the trailing comments, SC_1xxxxx entries are successes and
     * SC_3xxxxx entries are cancels or failures. SC_200100 is an unknown outcome and SC_200101 is
     * a failure. No lookup from a code string to an entry is defined here.
     */
    public enum ResultCode {
        /**
         * The entries through SC_100114 differ only in the outcome their message reports for paper
         * slip printing, signature upload, and SMS or electronic slip handling.
         */
        SUCCESS_S_S_N("SC_100100","打印纸质签购单成功，并且签名上送成功。"), //成功
        SUCCESS_S_F_N("SC_100101","打印纸质签购单成功，但签名上送超时或失败。"), //成功
        SUCCESS_F_S_N("SC_100102","打印纸质签购单失败，但签名上送成功。"), //成功
        SUCCESS_F_F_N("SC_100103","打印纸质签购单失败，并且签名上送超时或失败。"), //成功
        SUCCESS_U_U_N("SC_100104","电子签购单加载失败（未签名、未打印）。"), //成功
        SUCCESS_S_N_N("SC_100105","打印纸质签购单成功（免签名）。"), //成功
        SUCCESS_F_N_N("SC_100106","打印纸质签购单失败（免签名）。"), //成功
        SUCCESS_U_U_U("SC_100107","电子签购单加载失败（未打印,未签名）。"), //成功
        SUCCESS_U_S_S("SC_100108","发送签购单成功，签名上送成功。"), //成功
        SUCCESS_U_S_U("SC_100109","不发送短信签购单，签名上送成功。"), //成功
        SUCCESS_U_F_U("SC_100110","不发送短信签购单，签名上送超时或失败。"), //成功
        SUCCESS_U_F_F("SC_100111","发送短信签购单超时或失败，签名上送超时或失败。"), //成功
        SUCCESS_U_N_S("SC_100112","发送签购单成功，免签名。"), //成功
        SUCCESS_U_N_F("SC_100113","发送短信签购单超时或失败，免签名。"), //成功
        SUCCESS_U_N_U("SC_100114","不发送短信签购单。"), //成功
        SUCCESS_N_N_N("SC_100199", "交易成功"), //成功
        SUCCESS("SC_100300", "业务处理成功"), //成功
        /**
         * The three cancel entries carry the same message, so only the code or the constant tells
         * them apart.
         */
        CANCEL_BACK("SC_300100", "用户取消交易"), //取消
        CANCEL_POS("SC_300101", "用户取消交易"), //取消
        CANCEL_OTHER("SC_300102", "用户取消交易"),//取消
        FAIL_LOCATION("SC_300103","定位失败"),
        FAIL_RESUPPLY_F_N_N("SC_300104","补发签购单，打印纸质签购单失败。"),
        FAIL_RESUPPLY_N_N_F("SC_300105","补发签购单，发送电子签购单失败。"), //失败
        /**
         * FAIL_POS_N and FAIL_N share code SC_999999 and an empty message, so the code alone
         * cannot tell them apart. A scan of values() meets FAIL_POS_N first.
         */
        FAIL_POS_N("SC_999999", ""), //失败
        FAIL_POS_TIMEOUT("SC_300401", "刷卡超时"), //失败
        FAIL_POS_ERROR("SC_300402", "发生异常，请确认交易"), //失败
        FAIL_REVERSAL_F("SC_300403", "卡片拒绝交易，请以当日交易状态为准。"), //失败
        FAIL_POS_T("SC_300404", "按了取消键或等待超时"), //失败

        /**
         * The trailing comment marks this outcome as unknown, and the message asks the user to
         * rely on the actual transaction status.
         */
        FAIL_NETWORK_T("SC_200100", "交易超时，请以实际交易状态为准"), //未知
        FAIL_NETWORK_N("SC_200101", "网络连接超时"), //失败
        FAIL_N("SC_999999", ""),  //失败
        /**
         * getMessage returns an empty string for this entry.
         */
        PARAM_ERROR_F("SC_320100",""); //错误

        /**
         * Both fields are assigned only in the constructor and read through the getters below.
         */
        private String code;
        private String message;

        ResultCode(String code, String message) {
            this.code = code;
            this.message= message;

        }

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * 支付接口枚举定义
     */
    public enum ApiService {
        /**
         * 消费
         */
        UMS_TRADE_PAY(1001, "ums.trade.pay.wo8y2lsu", "消费"),
        /**
         * 消费撤销
         */
        UMS_TRADE_PAY_CANCEL(1004, "ums.trade.pay.cancel.3swpkouq", "消费撤销"),
        /**
         * 预授权
         */
        UMS_TRADE_PREAUTH(1010, "ums.trade.preauth.z1r1inf1", "预授权"),
        /**
         * 权预授权撤销
         */
        UMS_TRADE_PREAUTH_CANCEL(1013, "ums.trade.preauth.cancel.q4nro9ty", "权预授权撤销"),
        /**
         * 预授权完成
         */
        UMS_TRADE_PREAUTH_COMPLETE(1011, "ums.trade.preauth.complete.ogkg8cf2", "预授权完成"),

        /**
         * 预授权完成撤销
         */
        UMS_TRADE_PREAUTH_COMPLETE_CANCEL(1014, "ums.trade.preauth.complete.cancel.z2nhgt43", "权预授权完成撤销"),

        /**
         * 联机退货
         */
        UMS_TRADE_REFUND(1017, "ums.trade.refund.9sgcd6zo", "联机退货"),

        /**
         * 订单查询
         */
        UMS_TRADE_QUERY_ORDER(1002, "ums.trade.query.order.x4o1jmkb", "订单查询"),

        /**
         * 补发签购单
         */
        UMS_TRADE_RESUPPLY_VOUCHER(1003, "ums.trade.resupply.voucher.57pxfv4r", "补发签购单"),

        /**
         * 设备连接
         */
        UMS_DEVICE_CONNECT(1007, "ums.device.connect.iertsl9s", "设备连接"),

        /**
         * 打印小票
         */
        UMS_DEVICE_PRINT(1005, "ums.device.print.cpuhqbfa", "打印小票"),

        /**
         * 查询打印小票
         */
        UMS_DEVICE_QUERY_PRINT(1019, "ums.device.query.print.cpuhqbfa", "查询打印小票"),

        /**
         * 获取设备号
         */
        UMS_DEVICE_GET_ID(1009, "ums.device.get.id.ounr0y6g", "获取设备号"),

        /**
         * 刷卡取卡号
         */
        UMS_TRADE_CARD_NUM_GET(1016, "ums.trade.card.num.get.o5ha1e8n", "刷卡取卡号"),

        /**
         * 检测环境
         */
        UMS_UTIL_CURRENT_ENV_CHECK(1015, "ums.util.current.env.check.qfk1ok98", "检测环境"),

        /**
         * 检测升级
         */
        UMS_UTIL_VERSION_CHECK(1006, "ums.util.current.ver.check.lfgnek01", "检测升级"),
        /**
         * 余额查询
         */
        UMS_TRADE_QUERY_BALANCE(1018, "ums.trade.query.balance.ow3rvadd3", "余额查询"),
        /**
         * 自助取款
         */
        UMS_TRADE_WITHDRAW(1020, "ums.trade.withdraw.ow3rvdfffd", "自助取款"),

        /**
         * 外卡收单
         */
        UMS_TRADE_FOREIGN_CARD_ACQUIRE(1021, "ums.trade.foreign.card.acquire.wffbr8rg", "外卡收单"),
        /**
         * POS通消费
         */
        UMS_TRADE_POS(1022, "ums.trade.pay.wo8y2lsu", "POS通消费"),
        /**
         * POS通退货
         */
        UMS_TRADE_POS_REFUND(1024, "ums.trade.bscancrefund.6fchm4vf", "POS通退货"),

        /**
         * 未知交易
         */
        UNKNOWN(1000, "unknown", "未知交易类型");

        /**
         * code is the numeric id returned by getCode. apiName is the string fromApiName matches
         * and ApiNameValidator lists. description is stored but has no getter here.
         */
        private int code;
        private String apiName;
        private String description;

        ApiService(int code, String apiName, String description) {
            this.code = code;
            this.apiName = apiName;
            this.description = description;
        }

        /**
         * Tests apiName against each entry's name in a fixed order and returns the first hit,
         * falling back to UNKNOWN on no match or null. For example, "ums.trade.refund.9sgcd6zo"
         * gives UMS_TRADE_REFUND, and "unknown" gives UNKNOWN through the fallback, since UNKNOWN
         * has no branch.
         */
        public static ApiService fromApiName(String apiName) {
            ApiService txnParamsType = UNKNOWN;
            // UMS_TRADE_POS shares its api name with UMS_TRADE_PAY and has no branch of its own,
            // so that name always resolves to UMS_TRADE_PAY through this first test.
            if (UMS_TRADE_PAY.getApiName().equals(apiName)) {
                txnParamsType = UMS_TRADE_PAY;
            } else if (UMS_TRADE_PAY_CANCEL.getApiName().equals(apiName)) {
                txnParamsType = UMS_TRADE_PAY_CANCEL;
            } else if (UMS_TRADE_PREAUTH.getApiName().equals(apiName)) {
                txnParamsType = UMS_TRADE_PREAUTH;
            } else if (UMS_TRADE_PREAUTH_CANCEL.getApiName().equals(apiName)) {
                txnParamsType = UMS_TRADE_PREAUTH_CANCEL;
            } else if (UMS_TRADE_PREAUTH_COMPLETE.getApiName().equals(apiName)) {
                txnParamsType = UMS_TRADE_PREAUTH_COMPLETE;
            } else if (UMS_TRADE_PREAUTH_COMPLETE_CANCEL.getApiName().equals(apiName)) {
                txnParamsType = UMS_TRADE_PREAUTH_COMPLETE_CANCEL;
            } else if (UMS_TRADE_REFUND.getApiName().equals(apiName)) {
                txnParamsType = UMS_TRADE_REFUND;
            } else if (UMS_TRADE_QUERY_ORDER.getApiName().equals(apiName)) {
                txnParamsType = UMS_TRADE_QUERY_ORDER;
            } else if (UMS_TRADE_RESUPPLY_VOUCHER.getApiName().equals(apiName)) {
                txnParamsType = UMS_TRADE_RESUPPLY_VOUCHER;
            } else if (UMS_DEVICE_CONNECT.getApiName().equals(apiName)) {
                txnParamsType = UMS_DEVICE_CONNECT;
            } else if (UMS_DEVICE_PRINT.getApiName().equals(apiName)) {
                txnParamsType = UMS_DEVICE_PRINT;
            } else if (UMS_DEVICE_QUERY_PRINT.getApiName().equals(apiName)){
                txnParamsType = UMS_DEVICE_QUERY_PRINT;
            }else if (UMS_DEVICE_GET_ID.getApiName().equals(apiName)) {
                txnParamsType = UMS_DEVICE_GET_ID;
            } else if (UMS_TRADE_CARD_NUM_GET.getApiName().equals(apiName)) {
                txnParamsType = UMS_TRADE_CARD_NUM_GET;
            } else if (UMS_UTIL_CURRENT_ENV_CHECK.getApiName().equals(apiName)) {
                txnParamsType = UMS_UTIL_CURRENT_ENV_CHECK;
            } else if (UMS_UTIL_VERSION_CHECK.getApiName().equals(apiName)) {
                txnParamsType = UMS_UTIL_VERSION_CHECK;
            } else if (UMS_TRADE_QUERY_BALANCE.getApiName().equals(apiName)) {
                txnParamsType = UMS_TRADE_QUERY_BALANCE;
            }else if (UMS_TRADE_WITHDRAW.getApiName().equals(apiName)) {
                txnParamsType = UMS_TRADE_WITHDRAW;
            }else if (UMS_TRADE_FOREIGN_CARD_ACQUIRE.getApiName().equals(apiName)) {
                txnParamsType = UMS_TRADE_FOREIGN_CARD_ACQUIRE;
            } else if (UMS_TRADE_POS_REFUND.getApiName().equals(apiName)) {
                txnParamsType = UMS_TRADE_POS_REFUND;
            }

            // The result is never null.
            return txnParamsType;
        }

        /**
         * Maps a numeric type to an entry through a switch that accepts both small numbers and
         * four-digit ones. For example, 2, 11, 13 and 1012 all give UMS_TRADE_PAY, and 22 or 1024
         * gives UMS_TRADE_POS_REFUND. Any number without a case, such as 1022, falls to UNKNOWN,
         * so the result is never null.
         */
        public static ApiService fromCode(int code) {
            ApiService txnParamsType = UNKNOWN;
            // Grouped cases share one body by falling through, and each group ends in break; a
            // group added without a break would run into the next group's assignment.
            switch (code) {
                case 2:
                case 11:
                case 13:
                // 1012 is not the code of any entry, yet it maps to UMS_TRADE_PAY.
                case 1012:
                    txnParamsType = UMS_TRADE_PAY;
                    break;
                case 1002:
                    txnParamsType = UMS_TRADE_QUERY_ORDER;
                    break;
                case 3:
                case 1003:
                    txnParamsType = UMS_TRADE_RESUPPLY_VOUCHER;
                    break;
                case 1004:
                case 4:
                case 12:
                    txnParamsType = UMS_TRADE_PAY_CANCEL;
                    break;
                case 5:
                case 1010:
                    txnParamsType = UMS_TRADE_PREAUTH;
                    break;
                case 1011:
                case 6:
                    txnParamsType = UMS_TRADE_PREAUTH_COMPLETE;
                    break;
                case 7:
                case 1013:
                    txnParamsType = UMS_TRADE_PREAUTH_CANCEL;
                    break;
                case 1014:
                case 8:
                    txnParamsType = UMS_TRADE_PREAUTH_COMPLETE_CANCEL;
                    break;
                case 9:
                case 1016:
                    txnParamsType = UMS_TRADE_CARD_NUM_GET;
                    break;
                case 10:
                case 1017:
                    txnParamsType = UMS_TRADE_REFUND;
                    break;
                case 1005:
                case 20:
                    txnParamsType = UMS_DEVICE_PRINT;
                    break;
                case 1019:
                case 15:
                    txnParamsType = UMS_DEVICE_QUERY_PRINT;
                    break;
                case 19:
                case 1009:
                    txnParamsType = UMS_DEVICE_GET_ID;
                    break;
                // Like order query at 1002, version check and environment check match only their
                // four-digit codes, 1006 and 1015, with no small-number alias.
                case 1006:
                    txnParamsType = UMS_UTIL_VERSION_CHECK;
                    break;
                case 1015:
                    txnParamsType = UMS_UTIL_CURRENT_ENV_CHECK;
                    break;
                case 1018:
                case 14:
                    txnParamsType = UMS_TRADE_QUERY_BALANCE;
                    break;
                case 18:
                case 1007:
                    txnParamsType = UMS_DEVICE_CONNECT;
                    break;
                case 1020:
                case 16:
                    txnParamsType = UMS_TRADE_WITHDRAW;
                    break;
                case 1021:
                case 17:
                    txnParamsType = UMS_TRADE_FOREIGN_CARD_ACQUIRE;
                    break;
                case 1024:
                case 22:
                    txnParamsType = UMS_TRADE_POS_REFUND;
                    break;
                // Unmatched numbers end here, including 1000, the code UNKNOWN itself carries.
                default:
                    txnParamsType = UNKNOWN;
            }
            return txnParamsType;
        }

        public String getApiName() {
            return apiName;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * 客户端类型
     */
    public enum ClientType {
        /**
         * Each client type maps to a two-character string with a leading zero, so codes must be
         * compared as strings; parsing them to int would drop the zero.
         */
        APP("03"),
        DEVICE("04"),
        REMOTE("02");

        private String code;

        ClientType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
