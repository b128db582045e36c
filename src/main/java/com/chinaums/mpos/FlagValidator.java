/*
 * Accepts null, the empty string, or exactly "0", "1" or "2"; anything else fails and puts the
 * rejected value into errorMessage.
 */
package com.chinaums.mpos;

public class FlagValidator extends Validator<String> {

    @Override
    public boolean validate(String value) {

        if("".equals(value) || null==value){
            // 为空或者null通过
            return true;
        }

        if("0".equalsIgnoreCase(value)||"1".equalsIgnoreCase(value)||"2".equalsIgnoreCase(value)){
            return true;
        }
        errorMessage = value+"为非可选值";
        return false;

    }

}
