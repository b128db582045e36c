/*
 * Holds a completion check result: install and count figures, a total price, a note, and a list of
 * code/name options, with index pointing at the chosen option. getId and getContent both read the
 * option at index, so changing index changes what the list item shows. CodeName is the option type
 * and reports null fields as "".
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAddapter;

import java.util.List;

public class CheckFinishModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = -8147595959690601434L;

    public List<CodeName> resultlist;
    public String installnum;
    public String nnum;
    public String wnum;
    public String totalprice;
    public String note;
    public int index;
    public String projectno;

    @Override
    public String getId() {
        // A null or empty list gives "". An index past the end falls back to the first entry, so
        // with three entries index 5 reads entry 0.
        if (resultlist == null || resultlist.size() == 0) return "";
        return index >= resultlist.size() ? resultlist.get(0).getId() : resultlist.get(index).getId();
    }

    @Override
    public String getContent() {
        if (resultlist == null || resultlist.size() == 0) return "";
        // Uses the same fallback as getId, so the id and the label always come from the same
        // entry.
        return index >= resultlist.size() ? resultlist.get(0).getContent() : resultlist.get(index).getContent();
    }

    @Override
    public String toString() {
        return "CheckFinishModel{" +
                "resultlist=" + resultlist +
                ", installnum='" + installnum + '\'' +
                ", nnum='" + nnum + '\'' +
                ", wnum='" + wnum + '\'' +
                ", totalprice='" + totalprice + '\'' +
                ", note='" + note + '\'' +
                ", index=" + index +
                ", projectno='" + projectno + '\'' +
                '}';
    }

    public static class CodeName extends BaseListAddapter.IdNameItem {
        private static final long serialVersionUID = -4438673902442338779L;

        public String code, name;

        public CodeName(String code, String name) {
            // Hands code and name to the parent constructor and also keeps them here, where the
            // getters below read them.
            super(code, name, false);
            this.code = code;
            this.name = name;
        }

        @Override
        public String getId() {
            return TextUtils.isEmpty(code) ? "" : code;
        }

        @Override
        public String getContent() {
            return TextUtils.isEmpty(name) ? "" : name;
        }
    }
}
