/*
 * Plain data holder for one visit record: sixteen private fields, each with a getter that returns
 * it and a setter that stores the given value as is, with no checks, defaults or conversion. It
 * carries the orderno, mastername, useraddress and visittime properties that SkyViewhistoryAdapter
 * reads from ViewHistory. Alongside those it holds contact, organisation, visit content and
 * feedback fields.
 */
package com.cyvoro.worker.ui.adapters;

public class Temp {

    /**
     * Every field stays null until its setter is called; id and visittime are plain strings, not
     * numbers or date types.
     */
    private String id;
    private String orderno;
    private String company;
    /**
     * The only field typed Object, and its getter and setter use Object too, so callers must check
     * its runtime type before treating it as text.
     */
    private Object agencyname;
    private String mastername;
    private String mastermobile;
    private String organ;
    private String username;
    private String usermobile;
    private String useraddress;
    private String visitdemand;
    private String visitcontent;
    private String pro_feedback;
    private String pro_suggest;
    private String involve_people;
    private String visittime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public Object getAgencyname() {
        return agencyname;
    }

    public void setAgencyname(Object agencyname) {
        this.agencyname = agencyname;
    }

    public String getMastername() {
        return mastername;
    }

    public void setMastername(String mastername) {
        this.mastername = mastername;
    }

    public String getMastermobile() {
        return mastermobile;
    }

    public void setMastermobile(String mastermobile) {
        this.mastermobile = mastermobile;
    }

    public String getOrgan() {
        return organ;
    }

    public void setOrgan(String organ) {
        this.organ = organ;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsermobile() {
        return usermobile;
    }

    public void setUsermobile(String usermobile) {
        this.usermobile = usermobile;
    }

    public String getUseraddress() {
        return useraddress;
    }

    public void setUseraddress(String useraddress) {
        this.useraddress = useraddress;
    }

    public String getVisitdemand() {
        return visitdemand;
    }

    public void setVisitdemand(String visitdemand) {
        this.visitdemand = visitdemand;
    }

    public String getVisitcontent() {
        return visitcontent;
    }

    public void setVisitcontent(String visitcontent) {
        this.visitcontent = visitcontent;
    }

    /**
     * Accessors for the underscored fields keep the underscore in their names, e.g.
     * getPro_feedback and setInvolve_people, so callers must use these exact spellings.
     */
    public String getPro_feedback() {
        return pro_feedback;
    }

    public void setPro_feedback(String pro_feedback) {
        this.pro_feedback = pro_feedback;
    }

    public String getPro_suggest() {
        return pro_suggest;
    }

    public void setPro_suggest(String pro_suggest) {
        this.pro_suggest = pro_suggest;
    }

    public String getInvolve_people() {
        return involve_people;
    }

    public void setInvolve_people(String involve_people) {
        this.involve_people = involve_people;
    }

    public String getVisittime() {
        return visittime;
    }

    public void setVisittime(String visittime) {
        this.visittime = visittime;
    }
}
