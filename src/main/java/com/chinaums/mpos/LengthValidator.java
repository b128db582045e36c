/*
 * Passes a string whose length equals the count fixed at construction, which also builds both
 * messages. The value must be non-null, because null throws on length().
 */
package com.chinaums.mpos;

public class LengthValidator extends Validator<String> {
    private int length = 0;

    public LengthValidator(int length) {
        this.length = length;
        description = "等于" + this.length + "个字符";
        errorMessage = "不等于" + this.length + "个字符";
    }

    @Override
    public boolean validate(String value) {
        return value.length() == length;

    }


}
