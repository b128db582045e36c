/*
 * Models one code position of an infrared code as eight bit values held as strings, b7 down to b0,
 * plus a hint pair and a reserved flag per bit. The constructor sets the position index and its
 * label. setHints copies up to eight two-string hint rows and flags a row as reserved where its
 * input is missing or short. getResult joins the bits from b7 to b0 into one string.
 */
package com.cyvoro.worker.model;

import android.util.Log;

import java.io.Serializable;
import java.lang.reflect.Array;

/**
 * 每一位码的8个bit及其提示信息
 *
 */
public class IrCodeItemModel implements Serializable {
    private static final long serialVersionUID = -4005189560236094972L;
    /**
     * Each bit starts as "0", so getResult on a fresh item gives "00000000".
     */
    public String code7 = "0";  //b7
    public String code6 = "0";  //b6
    public String code5 = "0";  //b5
    public String code4 = "0";  //b4
    public String code3 = "0";  //b3
    public String code2 = "0";  //b2
    public String code1 = "0";  //b1
    public String code0 = "0";  //b0

    public int index;
    public String mark = "第1位码";

    public IrCodeItemModel(int index) {
        this.index = index;
        // The only constructor always rebuilds mark from index, so the field's initial value never
        // survives; e.g. index 3 gives the label for the 3rd code position.
        mark = "第" + index + "位码";
    }

    public String[][] hints = new String[8][2];
    public boolean isReserved[] = new boolean[]{
            false, false, false, false, false, false, false, false
    };  // true为保留位

    /**
     * A null argument replaces both arrays with fresh ones: all-null hints and all-false flags.
     * Otherwise row i is copied when the input has that row and it is non-null. A null or missing
     * row only sets isReserved[i] and keeps its old hints. A row with fewer than two entries gets
     * the reserved placeholder in each missing slot and is flagged. Flags are set here and never
     * cleared; e.g. an input of length 5 flags rows 5 to 7.
     */
    public void setHints(String[][] hints) {
        if (hints == null) {
            this.hints = new String[8][2];
            isReserved = new boolean[8];
            return;
        }
        for (int i = 0; i < 8; i++) {
            if (hints.length > i && hints[i] != null) {
                for (int j = 0; j < 2; j++) {
                    if (hints[i].length > j) {
                        this.hints[i][j] = hints[i][j];
                    } else {
                        this.hints[i][j] = "预留";
                        isReserved[i] = true;   // true为保留位
                    }
                }
            } else {
                isReserved[i] = true;   // true为保留位
            }
        }
        // Builds a comma-separated true/false list of the flags for the debug log only; the arrays
        // are not changed.
        StringBuilder result = new StringBuilder("");
        for (boolean res : isReserved) {
            result.append(res ? "true" : "false").append(",");
        }
        Log.d("wangyl", "result=" + result);
    }

    public String getResult() {
        // b7 comes first, so with code7 set to "1" and the rest at their defaults the result is
        // "10000000".
        return code7 + code6 + code5 + code4 + code3 + code2 + code1 + code0;
    }

    @Override
    public String toString() {
        return "ItemModel{" +
                "code7='" + code7 + '\'' +
                ", code6='" + code6 + '\'' +
                ", code5='" + code5 + '\'' +
                ", code4='" + code4 + '\'' +
                ", code3='" + code3 + '\'' +
                ", code2='" + code2 + '\'' +
                ", code1='" + code1 + '\'' +
                ", code0='" + code0 + '\'' +
                ", mark='" + mark + '\'' +
                '}';
    }
}
