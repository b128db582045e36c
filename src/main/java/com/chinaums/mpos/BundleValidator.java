/*
 * Checks each Bundle entry: the value must be a String with none of the characters in
 * forbiddenCharRegex, and the key must be exactly three ASCII letters. The first bad entry ends
 * the loop and sets the inherited errorMessage, so that field reflects the latest failed call on
 * this instance.
 */
package com.chinaums.mpos;

import android.os.Bundle;

import java.util.regex.Pattern;

public class BundleValidator extends Validator<Bundle> {

    private final String forbiddenCharRegex = "\\?|,|\"|\\|| |\r\n|\n|'";
    private final String keyRegex = "[A-Za-z]{3}";

    {
        description = "不能含有['][,][|][\"][\\]['][\\n][\\r\\n][?][空格]";
        errorMessage = "含有['][,][|][\"][\\]['][\\n][\\r\\n][?][空格]";
    }

    @Override
    public boolean validate(Bundle value) {
        // A null Bundle skips every check and passes.
        if (value != null) {
            try {
                Pattern p = Pattern.compile(forbiddenCharRegex);
                Pattern pKey = Pattern.compile(keyRegex);
                for (String key : value.keySet()) {
                    if (p.matcher((String) value.get(key)).find()) {
                        errorMessage = "含有['][,][|][\"][\\]['][\\n][\\r\\n][?][空格]";
                        return false;
                    }
                    if (!pKey.matcher(key).matches()) {
                        errorMessage = "key必须为3位字母";
                        return false;
                    }
                }
            } catch (Exception e) {
                errorMessage = "value必须为String类型";
                return false;
            }

        }
        return true;

    }

}
