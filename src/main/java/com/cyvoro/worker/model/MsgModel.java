/*
 * Holds one message or announcement with its attached files. Gson maps subject, publish_date and
 * summary onto title, date and subtitle. Two ids exist side by side: _id is the local numeric row
 * id that getRowId returns, and row_id is the string id that getId returns; the plain id field
 * feeds neither. getTime prefers time over date, and MsgFile is the nested list item for each
 * attachment.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cyvoro.worker.adapter.BaseListAddapter;

import java.util.List;

/**
 * 消息model
 *
 */
public class MsgModel extends BaseListAddapter.IdNameItem {


    private static final long serialVersionUID = 830529270162603338L;
    /**
     * -1 means no local row id has been assigned.
     */
    public long _id = -1;
    public String id;
    public String row_id;
    @SerializedName("subject")
    public String title;
    public String desc;
    public String type;
    @SerializedName("publish_date")
    public String date;
    @SerializedName("summary")
    public String subtitle;
    public String acceptter; //发布人
    public String time;
    public String localTime;
    public String userid;
    public String content;
    public int state;
    public String url;
    public String startime;  //开始时间(公告)
    public String endtime;   //结束时间(公告)
    public List<MsgFile> files;

    public MsgModel() {
    }

    public String getTime() {
        // Returns time when it is non-empty, else date when it is non-empty, else "". E.g. time
        // null and date "X" give "X".
        return TextUtils.isEmpty(time) ? (TextUtils.isEmpty(date) ? "" : date) : time;
    }

    @Override
    public long getRowId() {
        return _id;
    }

    @Override
    public String getId() {
        return row_id;
    }

    @Override
    public String getContent() {
        // The list text is the raw title, so a message without a subject shows null here.
        return title;
    }

    @Override
    public String toString() {
        return "MsgModel{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", row_id='" + row_id + '\'' +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", desc='" + desc + '\'' +
                ", type='" + type + '\'' +
                ", acceptter='" + acceptter + '\'' +
                ", date='" + date + '\'' +
                ", time='" + time + '\'' +
                ", localTime='" + localTime + '\'' +
                ", userid='" + userid + '\'' +
                ", state=" + state +
                ", url=" + url +
                ", files=" + files +
                '}';
    }


    /**
     * One attachment: file_name and file_url map onto name and url. Lists show it by name and
     * identify it by id, not by row_id.
     */
    public static class MsgFile extends BaseListAddapter.IdNameItem {

        private static final long serialVersionUID = -8973620594532931378L;
        public String id;
        public String row_id;
        public String table_type;
        public String record_id;
        @SerializedName("file_name")
        public String name;
        @SerializedName("file_url")
        public String url;

        public MsgFile() {
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getContent() {
            return name;
        }

        @Override
        public String toString() {
            return "MsgFile{" +
                    "id='" + id + '\'' +
                    ", row_id='" + row_id + '\'' +
                    ", table_type='" + table_type + '\'' +
                    ", record_id='" + record_id + '\'' +
                    ", file_name='" + name + '\'' +
                    ", file_url='" + url + '\'' +
                    '}';
        }
    }
}
