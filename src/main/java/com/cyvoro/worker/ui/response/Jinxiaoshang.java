/*
 * Plain holder of ten String values with one getter and setter each. They are a name and pname,
 * paired counts for store, check and report, and a scale value for store and check.
 */
package com.cyvoro.worker.ui.response;

public class Jinxiaoshang {
    /**
     * Counts are Strings, so comparing or summing them needs parsing, and any value not set is
     * null.
     */
    private String storenum ;
    private String store2num ;
    /**
     * Stored as given; the class never derives it from storenum and store2num, so it can disagree
     * with them.
     */
    private String storescale;
    private String checknum;
    private String check2num;
    /**
     * As with storescale, nothing ties this value to checknum and check2num.
     */
    private String checkscale;
    /**
     * Report counts come as a pair with no matching scale field.
     */
    private String reportnum ;
    private String report2num ;
    private String name ;
    private String pname ;

    public String getStorenum() {
        return storenum;
    }

    public void setStorenum(String storenum) {
        this.storenum = storenum;
    }

    public String getStore2num() {
        return store2num;
    }

    public void setStore2num(String store2num) {
        this.store2num = store2num;
    }

    public String getStorescale() {
        return storescale;
    }

    public void setStorescale(String storescale) {
        this.storescale = storescale;
    }

    public String getChecknum() {
        return checknum;
    }

    public void setChecknum(String checknum) {
        this.checknum = checknum;
    }

    public String getCheck2num() {
        return check2num;
    }

    public void setCheck2num(String check2num) {
        this.check2num = check2num;
    }

    public String getCheckscale() {
        return checkscale;
    }

    public void setCheckscale(String checkscale) {
        this.checkscale = checkscale;
    }

    public String getReportnum() {
        return reportnum;
    }

    public void setReportnum(String reportnum) {
        this.reportnum = reportnum;
    }

    public String getReport2num() {
        return report2num;
    }

    public void setReport2num(String report2num) {
        this.report2num = report2num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }
}
