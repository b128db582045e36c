/*
 * Passes only strings that parse as a long divisible by 10000: "20000" passes, while "15000"
 * leaves 5000 and fails. Null or unparsable input keeps -1 and fails.
 */
package com.chinaums.mpos;

/**
 *百位整数倍金额过滤
 */
public class HundredMultipleValidator extends Validator<String> {

    {
        description = "不是100元的整数倍";
        errorMessage = "不是100元的整数倍";
    }

    @Override
    public boolean validate(String value) {
        long l = -1;
        try{
            l = Long.parseLong(value);
        }catch (Exception e){
        }

        return l%10000==0;

    }

}
