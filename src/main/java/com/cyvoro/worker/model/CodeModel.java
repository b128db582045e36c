/*
 * Describes one bit of an IR code. It records which code position (index), which bit D0–D7
 * (number), the bit's current value, and the pair of labels for that bit looked up in
 * AuxEEHelper.AUX_IR_CODES. The constructor does the lookup once, and the value getters and
 * getTitle then read from that result.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.helper.AuxEEHelper;
import com.cyvoro.worker.utils.LogUtils;

import java.io.Serializable;

public class CodeModel implements Serializable {
    private static final long serialVersionUID = -8931871479876775911L;
    public int codeValue;
    public String[] titles = null;
    public String title0 = "", title1 = "";
    public int number;
    //第几位 0位开始  0：第一位 1：第二位 ...
    public int index;

    public CodeModel(int index, int number, int value) {
        LogUtils.LOGD("CodeModel", "CodeModel index=" + index + ",number=" + number + ",value=" + value);
        this.index = index;
        this.number = number;
        this.codeValue = value;
        if (null != AuxEEHelper.AUX_IR_CODES[index]) {
            // 位码 D7..D0 按从高到低存放
            if (null != AuxEEHelper.AUX_IR_CODES[index][7-number]) {
                titles = AuxEEHelper.AUX_IR_CODES[index][7-number];
            }
        }
    }

    public String getValue0() {
        // getValue0 returns titles[1] and getValue1 returns titles[0], the reverse of their
        // suffixes.
        return titles[1];
    }

    public String getValue1() {
        return titles[0];
    }

    public String getTitle() {
        // Positions are shown one-based and bits as they are, so index 0 with number 7 gives
        // "第1位码D7".
        return "第" + (index + 1) + "位码D" + number;
    }

    @Override
    public String toString() {
        return "CodeModel{" +
                "codeValue=" + codeValue +
                ", titles=" + titles +
                ", number='" + number + '\'' +
                ", index=" + index +
                '}';
    }
}
