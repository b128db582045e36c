/*
 * Keeps the basic user identity fields and shows them as a list item with the user id as its id
 * and the user name as its label. The token is stored but left out of toString.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAddapter;

public class BaseUserModel extends BaseListAddapter.IdNameItem {
    protected String token;
    protected String userid;
    protected String username;
    protected String adminid;

    @Override
    public String getId() {
        return userid;
    }

    @Override
    public String getContent() {
        return username;
    }

    @Override
    public String toString() {
        return "BaseUserModel{" +
                "userid='" + userid + '\'' +
                ", adminid='" + adminid + '\'' +
                ", username='" + username + '\'' +
                '}';
    }
}
