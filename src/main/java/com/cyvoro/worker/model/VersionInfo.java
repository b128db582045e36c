/*
 * Plain holder for version details that is filled once through its six-argument constructor. The
 * fields are public and can be changed directly afterwards.
 */
package com.cyvoro.worker.model;

import java.util.List;

public class VersionInfo {
    public String code;
    public String name;
    public String desc;
    public String nick;
    public String hasShown;
    public List<UpdateModel> contents;

    public VersionInfo(String code, String name, String desc, String nick, String hasShown, List<UpdateModel> contents) {
        this.code = code;
        this.name = name;
        this.desc = desc;
        this.nick = nick;
        this.hasShown = hasShown;
        this.contents = contents;
    }

    @Override
    public String toString() {
        // The hasShown field is a String but is printed without quotes, unlike the other string
        // fields.
        return "VersionInfo{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", nick='" + nick + '\'' +
                ", hasShown=" + hasShown +
                ", contents=" + contents +
                '}';
    }
}
