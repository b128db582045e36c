package com.chinaums.mpos;

import android.os.Bundle;

/**
 * Checks a call into the plugin and finds its function code.
 */
public class RequestValidator {

    /**
     * The call must name its function (functionType); when it names one the plugin does not
     * offer, "checkResultInfo" in checkResult says so.
     */
    public static boolean validate(Bundle extras, Bundle checkResult) {
        String functionType = extras.getString("functionType");
        if (functionType == null || functionType.isEmpty()) {
            return true;
        }
        ApiNameValidator validator = new ApiNameValidator();
        if (!validator.validate(functionType)) {
            checkResult.putString("checkResultInfo", functionType + ":" + validator.errorMessage);
            return false;
        }
        return true;
    }

    /** The code of the named function, Integer.MAX_VALUE when the name is not one of them. */
    public static int getFunctionCode(String functionType) {
        UmsConstants.ApiService service = UmsConstants.ApiService.fromApiName(functionType);
        if (service == UmsConstants.ApiService.UNKNOWN) {
            return Integer.MAX_VALUE;
        }
        return service.getCode();
    }
}
