/*
 * Holds one repair-result option tied to a machine type, service mode and order name, with
 * guarantee and check fields. In lists it shows its result text, and getId prefers resultcode over
 * id.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAddapter;

public class SkyResultModel extends BaseListAddapter.IdNameItem {

    private static final long serialVersionUID = 830529270162603338L;
    public String id;
    public String machinetype;
    public String servicemode;
    public String ordername;
    public String result;
    public String resultcode;

    public String isguarantee;
    public String guarantee;
    public String ischeck;
    public String check;

    /**
     * resultcode wins when non-empty. For example, resultcode "R2" with id "5" gives "R2", an
     * empty resultcode gives "5", and null is returned when both are unset.
     */
    @Override
    public String getId() {
        String tempId;
        if (!TextUtils.isEmpty(resultcode)) {
            tempId = resultcode;
        } else {
            tempId = id;
        }
        return tempId;
    }

    /**
     * Maps a null result to the empty string, so list rows never show the text null.
     */
    @Override
    public String getContent() {
        if (TextUtils.isEmpty(result)) {
            return "";
        } else {
            return result;
        }
    }

    @Override
    public String toString() {
        return "SkyResultModel{" +
                "id='" + id + '\'' +
                ", machinetype='" + machinetype + '\'' +
                ", servicemode='" + servicemode + '\'' +
                ", ordername='" + ordername + '\'' +
                ", result='" + result + '\'' +
                ", resultcode='" + resultcode + '\'' +
                ", isguarantee='" + isguarantee + '\'' +
                ", guarantee='" + guarantee + '\'' +
                ", ischeck='" + ischeck + '\'' +
                ", check='" + check + '\'' +
                '}';
    }
}
