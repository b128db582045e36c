/*
 * Describes one document entry with its id, type, name, time, person, file name, two file
 * locations and a flag, plus a hasDownload marker that starts false. isPhoto decides from the
 * stored file name whether the entry is an image. Unlike several sibling response classes, it does
 * not implement Serializable.
 */
package com.cyvoro.worker.model.response;

import android.text.TextUtils;

// 可上传的文档
public class FileItem {

    /**
     * id :
     * up_type :
     * up_name :
     * up_time :
     * up_person :
     * up_filename : 未命名.png
     * up_fileurl : /20180831/未命名.png
     * flag : 1
     */

    private String id;
    private String up_type;
    private String up_name;
    private String up_time;
    private String up_person;
    private String up_old_filename;  //旧文件名字
    private String up_fileurl; //旧文件地址
    private String up_file_ossurl;   // 新文件地址
    private String flag;

    /**
     * hasDownload is not among the keys in the sample comment; it only changes through
     * setHasDownload.
     */
    private boolean hasDownload = false;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUp_type() {
        return up_type;
    }

    public void setUp_type(String up_type) {
        this.up_type = up_type;
    }

    public String getUp_name() {
        return up_name;
    }

    public void setUp_name(String up_name) {
        this.up_name = up_name;
    }

    public String getUp_time() {
        return up_time;
    }

    public void setUp_time(String up_time) {
        this.up_time = up_time;
    }

    public String getUp_person() {
        return up_person;
    }

    public void setUp_person(String up_person) {
        this.up_person = up_person;
    }

    /**
     * The up_filename accessors read and write the field up_old_filename, so the accessor name and
     * the field name differ.
     */
    public String getUp_filename() {
        return up_old_filename;
    }

    public void setUp_filename(String up_filename) {
        this.up_old_filename = up_filename;
    }

    public String getUp_fileurl() {
        return up_fileurl;
    }

    public void setUp_fileurl(String up_fileurl) {
        this.up_fileurl = up_fileurl;
    }

    public String getUp_file_ossurl() {
        return up_file_ossurl;
    }

    public void setUp_file_ossurl(String up_file_ossurl) {
        this.up_file_ossurl = up_file_ossurl;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public boolean isHasDownload() {
        return hasDownload;
    }

    public void setHasDownload(boolean hasDownload) {
        this.hasDownload = hasDownload;
    }

    /**
     * Returns false for a null or empty name; otherwise it looks for jpg, jpeg or png anywhere in
     * the name, case-sensitively, so a.png gives true, a.PNG gives false, and jpg_list.txt also
     * gives true.
     */
    public boolean isPhoto(){
        if(TextUtils.isEmpty(up_old_filename)){
            return false;
        }else {
            return (up_old_filename.contains("jpg")
                    || up_old_filename.contains("jpeg")
                    || up_old_filename.contains("png"));
        }
    }
}
