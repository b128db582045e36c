/*
 * Carries one push message: its target user, action, type, title and url. Lists show it by title
 * and identify it by action. equals counts two messages as the same when the base check holds or
 * when both action and type match.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAddapter;

/**
 * 极光推送model
 *
 */
public class JPushModel extends BaseListAddapter.IdNameItem {

    private static final long serialVersionUID = 213509905489459342L;
    public static final String TYPE_SKY_CLAIM = "30";
    public static final String TYPE_SKY_REMIND = "31";
    public static final String TYPE_SKY_REMIND_NEW = "119";
    public String userid;
    public String action;
    public String type;  // 发送类型
    public String title;
    public String url;

    public JPushModel() {
    }

    @Override
    public String getId() {
        // The action string serves as the list id, so two messages with the same action share an
        // id even if their types differ.
        return action;
    }

    @Override
    public String getContent() {
        return title;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = super.equals(obj);
        if (equal) {
            return true;
        } else {
            if (obj instanceof JPushModel) {
                if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(type)) {
                    return action.equals(((JPushModel) obj).action) &&
                            type.equals(((JPushModel) obj).type);
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "JPushModel{" +
                "userid='" + userid + '\'' +
                ", action='" + action + '\'' +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", isServer='" + isServer + '\'' +
                '}';
    }
}
