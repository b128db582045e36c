/*
 * Holds a user's profile, permission flags, address parts, storage settings and related lists. It
 * extends BaseUserModel, and the userid, adminid, token and username fields that several accessors
 * here read and write are inherited rather than declared in this class. Most fields are public and
 * read directly; others sit behind getters and setters. The derived answers come from small rules
 * over those fields: getId and getMobile choose among id, usercode and mobile, getContent chooses
 * between name and username, and the is, has and can methods test string flags or rightlist. None
 * of the derived methods change state, so they can be called in any order once the fields are
 * filled.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.network.Constant;

import java.util.List;

public class UserModel extends BaseUserModel {
    private static final long serialVersionUID = -5919623517707524554L;
    private String mobile;
    private String password;
    private String picurl;
    private String sex;
    private String homeadr;
    private String comadr;
    private boolean login;
    private String idcard;
    private String repairstation;//维修站
    private String userpic;
    private int usertype = 2;//1代表公司账号 2是个人账号
    private String ischeck; //1已认证未激活 2审核中 3审核失败 4已认证已激活
    private String ability; //能力认证 逗号分割
    private String channelid; //百度推送通知id
    /**
     * Read by canCreate only when rightlist is null, where any non-zero value grants creation on
     * its own.
     */
    public int groupid; //我的页面根据该字段显示不同的item和权限
    public float distance; //当前定位点与配件店距离
    public int status;//要配货 配件店需要
    public String changeright;
    public String cancelright;
    public String payright;
    public String createright;
    public String createlisturl;
    public String rejectright;
    /**
     * Only the exact string "1" counts in hasPartsRight; null, empty or any other value means no
     * parts right.
     */
    public String partright;//配件权限
    public String arriveright;
    public int installflag;//安装配货标识
    /**
     * Tested by plain substring search in isDepot, isInner, isOrder, isSky, isClaim, isHead and
     * isCheck, with no splitting on separators. So "2,5" makes both isDepot and isOrder true, and
     * a value such as "12" would also match "2".
     */
    public String viewflag;
    public String province;
    public String city;
    public String county;
    public String town;
    public String agencyname;//掌柜姓名
    public String agencyid;
    public String subcompanyid;
    public String domain;//子域名
    private String url;
    public String osstype; //8 自营oss 0 阿里云oss
    public String isgl; //是否关联公司
    public String companyid;
    public String flag;
    /**
     * getContent shows this first and falls back to username when it is empty.
     */
    public String name;//真实姓名
    /**
     * getId returns this only when flag equals "2"; otherwise the id comes from getMobile.
     */
    public String id;//账号
    public String address;
    public String ossbaseurl;
    public boolean issale;//是否销售
    public String is_allmachine;//是否显示一键开关机
    public String organname;//机构属性
    public String centname;//服务中心
    /**
     * When non-empty, this replaces mobile in getMobile and, through it, in getId.
     */
    public String usercode;//工号
    public String trainingurl;//全员培训
    public String insuranceurl;//安责险体系
    public String idpicurl;
    public int role;
    public String isbind;
    public String idno;
    public String contact;
    public String mlevel;
    public String jobtype;
    public String entrydate;
    public String enddate;
    public String year;
    public String insureno;
    public String insurecompany;
    public String insurestart;
    public String insureend;
    public String idpicurl2;
    public String idpicurl3;
    public String accesskeyid;
    public String accesskeysecret;
    public String buckename;
    public String testbucket;
    public String endpoint;
    public String trainprove;
    public String traintexturl;
    public String areacode;
    public String salarytype;
    public SplashModel splash;
    /**
     * Null and empty mean different things to canCreate: a non-null list decides by its size
     * alone, while null falls back to groupid and createright.
     */
    public List<JPushModel> rightlist;
    public String saleurl;
    public String personnelflag;
    public List<CertificateModel> centinfo;
    public List<CertificateModel> traininfo;
    public List<CertificateModel> complaininfo;
    /**
     * Reached through getSaleflag and setSaleflag; there is no accessor under its own name.
     */
    private List<String> modelflag;
    private String mainviewflag;
    /**
     * Starts as an empty string, so callers that read it before any assignment get "" rather than
     * null.
     */
    public String ossUrl = "";//验机助手，上传ossurl

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * True only for a non-null list with at least one entry.
     */
    public boolean hasRight() {
        return rightlist != null && rightlist.size() != 0;
    }

    public String getMainviewflag() {
        return mainviewflag;
    }

    public void setMainviewflag(String mainviewflag) {
        this.mainviewflag = mainviewflag;
    }

    public String getSaleurl() {
        return saleurl;
    }

    public void setSaleurl(String saleurl) {
        this.saleurl = saleurl;
    }

    /**
     * Returns the stored list reference itself, so changes made by a caller show up in this model.
     */
    public List<String> getSaleflag() {
        return modelflag;
    }

    /**
     * A null argument is ignored, so the previously stored list, possibly null, stays in place.
     */
    public void setSaleflag(List<String> modelflag) {
        if (modelflag != null ) {
            this.modelflag = modelflag;
        }
    }

    public String getTrainingurl() {
        return trainingurl;
    }

    public void setTrainingurl(String trainingurl) {
        this.trainingurl = trainingurl;
    }

    public String getInsuranceurl() {
        return insuranceurl;
    }

    public void setInsuranceurl(String insuranceurl) {
        this.insuranceurl = insuranceurl;
    }

    public boolean getIsSale() {
        return issale;
    }

    public void setIsSale(boolean issale) {
        this.issale = issale;
    }

    public String getOsstype() {
        return osstype;
    }

    public void setOsstype(String osstype) {
        this.osstype = osstype;
    }

    private String first;

    public String getOssUrl() {
        return ossUrl;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    /**
     * When flag equals "2", returns the id field as it is, even if null. For any other flag, it
     * returns getMobile: for example, with usercode null and mobile "m1" the result is "m1".
     */
    @Override
    public String getId() {
        return "2".equals(flag) ? id : getMobile();
    }

    /**
     * Maps level 0 to province, 1 to city, 2 to county and 3 to town. Any other level, or an empty
     * or null field at the chosen level, yields "" rather than null.
     */
    public String getPlace(int level) {
        String place = "";
        if (level == 0) {
            if (!TextUtils.isEmpty(province)) {
                place = province;
            }
        } else if (level == 1) {
            if (!TextUtils.isEmpty(city)) {
                place = city;
            }
        } else if (level == 2) {
            if (!TextUtils.isEmpty(county)) {
                place = county;
            }
        } else if (level == 3) {
            if (!TextUtils.isEmpty(town)) {
                place = town;
            }
        }
        return place;
    }

    /**
     * Needs all three conditions: a splash object, a status of exactly "1", and a deaddate later
     * than the current time. Because deaddate is compared with System.currentTimeMillis, it must
     * be in epoch milliseconds.
     */
    public boolean hasSplash() {
        return splash != null && "1".equals(splash.status) && splash.deaddate > System.currentTimeMillis();
    }

    /**
     * Never returns null: a missing splash or an empty picurl both give "".
     */
    public String getSplashUrl() {
        return splash != null && !TextUtils.isEmpty(splash.picurl) ? splash.picurl : "";
    }

    public boolean hasPartsRight() {
        return "1".equals(partright);
    }

    public String getRejectright() {
        return rejectright;
    }

    /**
     * The order right is stored in createright; there is no separate field for it.
     */
    public String getOrderright() {
        return createright;
    }

    public String getChangeright() {
        return changeright;
    }

    public void setChangeright(String changeright) {
        this.changeright = changeright;
    }

    public String getCancelright() {
        return cancelright;
    }

    public String getPayright() {
        return payright;
    }

    public void setPayright(String payright) {
        this.payright = payright;
    }

    public void setCancelright(String cancelright) {
        this.cancelright = cancelright;
    }

    /**
     * userid, adminid, token and username are not declared here and come from the superclass.
     */
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getAdminid() {
        return adminid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Prefers usercode, then mobile, then "". For example, usercode "u7" with mobile "m1" returns
     * "u7", and both empty returns "".
     */
    public String getMobile() {
        if (!TextUtils.isEmpty(usercode)) {
            return usercode;
        }
        return TextUtils.isEmpty(mobile) ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHomeadr() {
        return homeadr;
    }

    public void setHomeadr(String homeadr) {
        this.homeadr = homeadr;
    }

    public String getComadr() {
        return comadr;
    }

    public void setComadr(String comadr) {
        this.comadr = comadr;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getRepairstation() {
        return repairstation;
    }

    public void setRepairstation(String repairstation) {
        this.repairstation = repairstation;
    }

    public String getUserpic() {
        return userpic;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    public String getIdpicurl() {
        return idpicurl;
    }

    public void setIdpicurl(String idpicurl) {
        this.idpicurl = idpicurl;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIscheck() {
        return ischeck;
    }

    public void setIscheck(String ischeck) {
        this.ischeck = ischeck;
    }

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    /**
     * Shows name first, then username, and falls back to "" so the displayed text is never null.
     */
    @Override
    public String getContent() {
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        return TextUtils.isEmpty(username) ? "" : username;
    }

    //是否具有新建工单权限
    public boolean canCreate() {
        // A non-null rightlist alone decides the result: an empty list returns false even when
        // createright is "1" or groupid is non-zero.
        if (rightlist != null) {
            return rightlist.size() > 0;
        }
        // Reached only when rightlist is null. Here either a non-zero groupid or createright equal
        // to "1" grants creation.
        return groupid != 0 || ("1").equals(createright);
    }

    //是否具有配件店权限
    public boolean isDepot() {
        return !TextUtils.isEmpty(viewflag) && viewflag.contains("2");
    }

    public boolean isInner() {
        // Matches "4", "7" or "8" anywhere in viewflag. Because of this, isClaim, isHead and
        // isCheck imply isInner.
        return !TextUtils.isEmpty(viewflag) && (viewflag.contains("4") || viewflag.contains("7") || viewflag.contains("8"));
    }

    public boolean isOrder() {
        // Unlike the other flag tests, a null or empty viewflag returns true here. So a user with
        // no view flags counts as an order user.
        return TextUtils.isEmpty(viewflag) || viewflag.contains("5");
    }

    public boolean isSky() {
        // Any non-empty viewflag makes this true, whatever its content. Otherwise it depends only
        // on companyid being exactly "3".
        return !TextUtils.isEmpty(viewflag) || "3".equals(companyid);
    }

    public boolean isAux() {
        return false;
    }

    public boolean isMingqi() {
        return "768".equals(companyid);
    }

    public boolean isClaim() {
        // Matches a subset of isInner: "4" or "7", but not "8".
        return !TextUtils.isEmpty(viewflag) && (viewflag.contains("4") || viewflag.contains("7"));
    }

    public boolean isHead() {
        return !TextUtils.isEmpty(viewflag) && viewflag.contains("7");
    }

    public boolean isCheck() {
        return !TextUtils.isEmpty(viewflag) && viewflag.contains("8");
    }

    /**
     * Uses the server-supplied createlisturl when present and otherwise falls back to
     * Constant.CARDLIST_URL, so the result is never empty unless that constant is.
     */
    public String getCreateList() {
        if (!TextUtils.isEmpty(createlisturl)) {
            return createlisturl;
        }
        return Constant.CARDLIST_URL;
    }

    @Override
    public String toString() {
        // Password and token print as "***" when set and as null when unset, so their values do
        // not show up in log output.
        return new StringBuilder().append("UserModel{").append("mobile='").append(mobile).append("'")
                .append(", password='").append(password == null ? null : "***").append("'")
                .append(", picurl='").append(picurl).append("'")
                .append(", username='").append(username).append("'")
                .append(", sex='").append(sex).append("'")
                .append(", homeadr='").append(homeadr).append("'")
                .append(", comadr='").append(comadr).append("'")
                .append(", login=").append(login)
                .append(", idcard='").append(idcard).append("'")
                .append(", repairstation='").append(repairstation).append("'")
                .append(", userpic='").append(userpic).append("'")
                .append(", usertype=").append(usertype)
                .append(", ischeck='").append(ischeck).append("'")
                .append(", ability='").append(ability).append("'")
                .append(", channelid='").append(channelid).append("'")
                .append(", token='").append(token == null ? null : "***").append("'")
                .append(", userid='").append(userid).append("'")
                .append(", adminid='").append(adminid).append("'")
                .append(", groupid=").append(groupid)
                .append(", distance=").append(distance)
                .append(", status=").append(status)
                .append(", changeright='").append(changeright).append("'")
                .append(", cancelright='").append(cancelright).append("'")
                .append(", payright='").append(payright).append("'")
                .append(", createright='").append(createright).append("'")
                .append(", createlisturl='").append(createlisturl).append("'")
                .append(", rejectright='").append(rejectright).append("'")
                .append(", partright='").append(partright).append("'")
                .append(", installflag=").append(installflag)
                .append(", viewflag='").append(viewflag).append("'")
                .append(", province='").append(province).append("'")
                .append(", city='").append(city).append("'")
                .append(", county='").append(county).append("'")
                .append(", town='").append(town).append("'")
                .append(", agencyname='").append(agencyname).append("'")
                .append(", agencyid='").append(agencyid).append("'")
                .append(", subcompanyid='").append(subcompanyid).append("'")
                .append(", domain='").append(domain).append("'")
                .append(", name='").append(name).append("'")
                .append(", id='").append(id).append("'")
                .append(", address='").append(address).append("'")
                .append(", idpicurl='").append(idpicurl).append("'")
                .append(", idpicurl2='").append(idpicurl2).append("'")
                .append(", idpicurl3='").append(idpicurl3).append("'")
                .append(", companyid=").append(companyid)
                .append(", idno='").append(idno).append("'")
                .append(", contact='").append(contact).append("'")
                .append(", mlevel='").append(mlevel).append("'")
                .append(", jobtype='").append(jobtype).append("'")
                .append(", entrydate='").append(entrydate).append("'")
                .append(", enddate='").append(enddate).append("'")
                .append(", year='").append(year).append("'")
                .append(", insureno='").append(insureno).append("'")
                .append(", insurecompany='").append(insurecompany).append("'")
                .append(", insurestart='").append(insurestart).append("'")
                .append(", insureend='").append(insureend).append("'")
                .append(", organname='").append(organname).append("'")
                .append(", centname='").append(centname).append("'")
                .append(", usercode='").append(usercode).append("'")
                .append(", centinfo=").append(centinfo)
                .append(", traininfo=").append(traininfo)
                .append(", complaininfo=").append(complaininfo)
                .append(", role=").append(role)
                .append("}").toString();
    }
}
