/*
 * Holds a list of order records, each a flat bag of String and Object values plus a nested list of
 * smaller item records, with no logic beyond getters and setters. Callers create the outer holder,
 * read the list through getOrderlist, and walk each OrderlistBean and its finishinfo entries.
 * State is shared only through the list references: setters store the given list without copying,
 * and getters hand back that same reference, so changes made through either side are seen by both.
 * No value is checked, parsed or defaulted here.
 */
package com.cyvoro.worker.ui.response;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with orderlist null;
 * code that loops over getOrderlist() must test for null before iterating, since nothing here
 * substitutes an empty list.
 */
public class Money {

    /**
     * The one piece of state in the outer class; it may be null, empty, or hold null entries, as
     * nothing here filters what is stored.
     */
    private List<OrderlistBean> orderlist;

    /**
     * Returns the stored reference itself, so adding or removing entries on the result changes
     * this holder's list too.
     */
    public List<OrderlistBean> getOrderlist() {
        return orderlist;
    }

    /**
     * Keeps the caller's list as is, with no copy and no null check; a later change to that list
     * by the caller shows up here, and passing null resets the holder to its starting state.
     */
    public void setOrderlist(List<OrderlistBean> orderlist) {
        this.orderlist = orderlist;
    }

    /**
     * Declared static, so it can be created without an enclosing Money instance, using only its
     * implicit no-argument constructor; each field starts null until its setter is called.
     */
    public static class OrderlistBean {

        /**
         * id and orderno are separate Strings with nothing tying them together here; neither is
         * checked for uniqueness, so two entries in orderlist may carry the same value.
         */
        private String id;
        private String orderno;
        /**
         * Time-like fields such as ordertime, checktime, finishtime, genetime and buydate are
         * plain Strings, so this class fixes no format or time zone; any ordering needs parsing by
         * the caller, and comparing them as text only orders correctly if every value shares one
         * fixed-width layout.
         */
        private String ordertime;
        private String createname;
        /**
         * repairprice, installprice and the other price and fee fields, including totalfee, are
         * Strings rather than numbers, so sums or comparisons need parsing first; for example new
         * BigDecimal("12.50") gives 12.50, while a null value makes that constructor throw
         * NullPointerException and non-numeric text throws NumberFormatException. Nothing here
         * relates totalfee to the other amounts.
         */
        private String repairprice;
        private String installprice;
        private String managefee;
        private String checkprice;
        private String service;
        private String percentfee;
        private String roadfee;
        private String reward;
        private String punish;
        private String changefee;
        /**
         * A free-text String sitting between the amounts; no check links it to changefee, so
         * either may be set without the other.
         */
        private String changereason;
        private String frontfee;
        private String frontreward;
        private String totalfee;
        /**
         * checkstatus, checkname and checktime are three independent Strings; setting one does not
         * update the others, so a caller that changes the status has to set the matching name and
         * time itself if they must agree.
         */
        private String checkstatus;
        private String checkname;
        private String checktime;
        private String finishname;
        private String finishtime;
        /**
         * mobile, username and address are stored exactly as given, with no formatting, trimming
         * or masking applied by these accessors.
         */
        private String mobile;
        private String username;
        private String address;
        private String mastername;
        private String ordername;
        private String machinebrand;
        private String machinetype;
        private String machineversion;
        private String factorynumber;
        private String guarantee;
        private String originname;
        /**
         * fid, owerid and adminid are kept under the spellings shown, and their accessors, such as
         * getOwerid and setOwerid, follow the same spelling, so renaming a field also renames the
         * accessor that callers use.
         */
        private String fid;
        private String owerid;
        private String adminid;
        private String orgacode;
        private String legalperson;
        private String subcompany;
        /**
         * agency is typed Object, unlike the String fields around it, so its runtime class is
         * whatever was stored; callers must check with instanceof before casting, or a wrong cast
         * throws ClassCastException.
         */
        private Object agency;
        private String level;
        /**
         * isreward, isinsure and isinnerrepair read like flags but are Strings, so tests must use
         * equals on the expected text rather than == or a boolean check, and null has to be
         * handled separately.
         */
        private String isreward;
        private String result;
        /**
         * chip, sn and mac are kept verbatim; the nested FinishinfoBean also has an sn field, and
         * nothing here keeps the two in step.
         */
        private String chip;
        private String sn;
        private String mac;
        private String amount;
        private String outtype;
        /**
         * incometype and reason are Object like agency and cashid, so the same instanceof check
         * applies before any cast; with a null value instanceof is false and no cast is attempted.
         */
        private Object incometype;
        private Object reason;
        private String policy;
        private String faulttree;
        /**
         * ukilometer and skilometer are Strings, so any numeric use needs parsing, as with the fee
         * fields.
         */
        private String ukilometer;
        private String skilometer;
        private String buydate;
        private String isinsure;
        private String remark;
        private String finishdesc;
        private String genetime;
        private String servicemode;
        private String insureno;
        /**
         * checkresult, batcheck, insurecheck and piccheck are separate Strings with no shared
         * logic; each must be read and set on its own.
         */
        private String checkresult;
        private String batcheck;
        private String insurecheck;
        private String piccheck;
        private String isinnerrepair;
        private String organname;
        private String onedayreward;
        private String secondclass;
        private String urgentfee;
        private String source;
        private String appealfee;
        private Object cashid;
        /**
         * Nested item records for this order; like orderlist it starts null and is stored and
         * returned by reference, so code iterating it needs a null check first.
         */
        private List<FinishinfoBean> finishinfo;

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

        public String getOrdertime() {
            return ordertime;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public String getCreatename() {
            return createname;
        }

        public void setCreatename(String createname) {
            this.createname = createname;
        }

        public String getRepairprice() {
            return repairprice;
        }

        public void setRepairprice(String repairprice) {
            this.repairprice = repairprice;
        }

        public String getInstallprice() {
            return installprice;
        }

        public void setInstallprice(String installprice) {
            this.installprice = installprice;
        }

        public String getManagefee() {
            return managefee;
        }

        public void setManagefee(String managefee) {
            this.managefee = managefee;
        }

        public String getCheckprice() {
            return checkprice;
        }

        public void setCheckprice(String checkprice) {
            this.checkprice = checkprice;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getPercentfee() {
            return percentfee;
        }

        public void setPercentfee(String percentfee) {
            this.percentfee = percentfee;
        }

        public String getRoadfee() {
            return roadfee;
        }

        public void setRoadfee(String roadfee) {
            this.roadfee = roadfee;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getPunish() {
            return punish;
        }

        public void setPunish(String punish) {
            this.punish = punish;
        }

        public String getChangefee() {
            return changefee;
        }

        public void setChangefee(String changefee) {
            this.changefee = changefee;
        }

        public String getChangereason() {
            return changereason;
        }

        public void setChangereason(String changereason) {
            this.changereason = changereason;
        }

        public String getFrontfee() {
            return frontfee;
        }

        public void setFrontfee(String frontfee) {
            this.frontfee = frontfee;
        }

        public String getFrontreward() {
            return frontreward;
        }

        public void setFrontreward(String frontreward) {
            this.frontreward = frontreward;
        }

        public String getTotalfee() {
            return totalfee;
        }

        public void setTotalfee(String totalfee) {
            this.totalfee = totalfee;
        }

        public String getCheckstatus() {
            return checkstatus;
        }

        public void setCheckstatus(String checkstatus) {
            this.checkstatus = checkstatus;
        }

        public String getCheckname() {
            return checkname;
        }

        public void setCheckname(String checkname) {
            this.checkname = checkname;
        }

        public String getChecktime() {
            return checktime;
        }

        public void setChecktime(String checktime) {
            this.checktime = checktime;
        }

        public String getFinishname() {
            return finishname;
        }

        public void setFinishname(String finishname) {
            this.finishname = finishname;
        }

        public String getFinishtime() {
            return finishtime;
        }

        public void setFinishtime(String finishtime) {
            this.finishtime = finishtime;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMastername() {
            return mastername;
        }

        public void setMastername(String mastername) {
            this.mastername = mastername;
        }

        public String getOrdername() {
            return ordername;
        }

        public void setOrdername(String ordername) {
            this.ordername = ordername;
        }

        public String getMachinebrand() {
            return machinebrand;
        }

        public void setMachinebrand(String machinebrand) {
            this.machinebrand = machinebrand;
        }

        public String getMachinetype() {
            return machinetype;
        }

        public void setMachinetype(String machinetype) {
            this.machinetype = machinetype;
        }

        public String getMachineversion() {
            return machineversion;
        }

        public void setMachineversion(String machineversion) {
            this.machineversion = machineversion;
        }

        public String getFactorynumber() {
            return factorynumber;
        }

        public void setFactorynumber(String factorynumber) {
            this.factorynumber = factorynumber;
        }

        public String getGuarantee() {
            return guarantee;
        }

        public void setGuarantee(String guarantee) {
            this.guarantee = guarantee;
        }

        public String getOriginname() {
            return originname;
        }

        public void setOriginname(String originname) {
            this.originname = originname;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getOwerid() {
            return owerid;
        }

        public void setOwerid(String owerid) {
            this.owerid = owerid;
        }

        public String getAdminid() {
            return adminid;
        }

        public void setAdminid(String adminid) {
            this.adminid = adminid;
        }

        public String getOrgacode() {
            return orgacode;
        }

        public void setOrgacode(String orgacode) {
            this.orgacode = orgacode;
        }

        public String getLegalperson() {
            return legalperson;
        }

        public void setLegalperson(String legalperson) {
            this.legalperson = legalperson;
        }

        public String getSubcompany() {
            return subcompany;
        }

        public void setSubcompany(String subcompany) {
            this.subcompany = subcompany;
        }

        public Object getAgency() {
            return agency;
        }

        public void setAgency(Object agency) {
            this.agency = agency;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getIsreward() {
            return isreward;
        }

        public void setIsreward(String isreward) {
            this.isreward = isreward;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getChip() {
            return chip;
        }

        public void setChip(String chip) {
            this.chip = chip;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getOuttype() {
            return outtype;
        }

        public void setOuttype(String outtype) {
            this.outtype = outtype;
        }

        public Object getIncometype() {
            return incometype;
        }

        public void setIncometype(Object incometype) {
            this.incometype = incometype;
        }

        public Object getReason() {
            return reason;
        }

        public void setReason(Object reason) {
            this.reason = reason;
        }

        public String getPolicy() {
            return policy;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }

        public String getFaulttree() {
            return faulttree;
        }

        public void setFaulttree(String faulttree) {
            this.faulttree = faulttree;
        }

        public String getUkilometer() {
            return ukilometer;
        }

        public void setUkilometer(String ukilometer) {
            this.ukilometer = ukilometer;
        }

        public String getSkilometer() {
            return skilometer;
        }

        public void setSkilometer(String skilometer) {
            this.skilometer = skilometer;
        }

        public String getBuydate() {
            return buydate;
        }

        public void setBuydate(String buydate) {
            this.buydate = buydate;
        }

        public String getIsinsure() {
            return isinsure;
        }

        public void setIsinsure(String isinsure) {
            this.isinsure = isinsure;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getFinishdesc() {
            return finishdesc;
        }

        public void setFinishdesc(String finishdesc) {
            this.finishdesc = finishdesc;
        }

        public String getGenetime() {
            return genetime;
        }

        public void setGenetime(String genetime) {
            this.genetime = genetime;
        }

        public String getServicemode() {
            return servicemode;
        }

        public void setServicemode(String servicemode) {
            this.servicemode = servicemode;
        }

        public String getInsureno() {
            return insureno;
        }

        public void setInsureno(String insureno) {
            this.insureno = insureno;
        }

        public String getCheckresult() {
            return checkresult;
        }

        public void setCheckresult(String checkresult) {
            this.checkresult = checkresult;
        }

        public String getBatcheck() {
            return batcheck;
        }

        public void setBatcheck(String batcheck) {
            this.batcheck = batcheck;
        }

        public String getInsurecheck() {
            return insurecheck;
        }

        public void setInsurecheck(String insurecheck) {
            this.insurecheck = insurecheck;
        }

        public String getPiccheck() {
            return piccheck;
        }

        public void setPiccheck(String piccheck) {
            this.piccheck = piccheck;
        }

        public String getIsinnerrepair() {
            return isinnerrepair;
        }

        public void setIsinnerrepair(String isinnerrepair) {
            this.isinnerrepair = isinnerrepair;
        }

        public String getOrganname() {
            return organname;
        }

        public void setOrganname(String organname) {
            this.organname = organname;
        }

        public String getOnedayreward() {
            return onedayreward;
        }

        public void setOnedayreward(String onedayreward) {
            this.onedayreward = onedayreward;
        }

        public String getSecondclass() {
            return secondclass;
        }

        public void setSecondclass(String secondclass) {
            this.secondclass = secondclass;
        }

        public String getUrgentfee() {
            return urgentfee;
        }

        public void setUrgentfee(String urgentfee) {
            this.urgentfee = urgentfee;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getAppealfee() {
            return appealfee;
        }

        public void setAppealfee(String appealfee) {
            this.appealfee = appealfee;
        }

        /**
         * Returns whatever was last passed to setCashid, with no conversion, so the caller owns
         * the casting decision.
         */
        public Object getCashid() {
            return cashid;
        }

        public void setCashid(Object cashid) {
            this.cashid = cashid;
        }

        /**
         * Returns the same list reference set by setFinishinfo, so edits made through it change
         * this order's items.
         */
        public List<FinishinfoBean> getFinishinfo() {
            return finishinfo;
        }

        /**
         * Stores the reference without copying; passing null clears the items.
         */
        public void setFinishinfo(List<FinishinfoBean> finishinfo) {
            this.finishinfo = finishinfo;
        }

        /**
         * Static like its parent, so it is built without an OrderlistBean or Money instance; each
         * instance is one element of an order's finishinfo list, with all fields starting null.
         */
        public static class FinishinfoBean {

            /**
             * This id belongs to the item and is independent of OrderlistBean.id; nothing ties an
             * item back to its order other than membership in that order's list.
             */
            private String id;
            /**
             * brand, machinetype and version parallel machinebrand, machinetype and machineversion
             * on the parent order but are set separately, so the two levels can differ.
             */
            private String brand;
            private String machinetype;
            private String version;
            private String sn;
            /**
             * appid is typed Object while every other item field is a String, so it needs an
             * instanceof check before use.
             */
            private Object appid;
            /**
             * cardstatus is a String, so any state test uses equals and must allow for null.
             */
            private String cardstatus;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getMachinetype() {
                return machinetype;
            }

            public void setMachinetype(String machinetype) {
                this.machinetype = machinetype;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public Object getAppid() {
                return appid;
            }

            public void setAppid(Object appid) {
                this.appid = appid;
            }

            public String getCardstatus() {
                return cardstatus;
            }

            /**
             * Last setter of the item; like every accessor in this file it assigns directly, with
             * no validation or side effect.
             */
            public void setCardstatus(String cardstatus) {
                this.cardstatus = cardstatus;
            }
        }
    }
}
