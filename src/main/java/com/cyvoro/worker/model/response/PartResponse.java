/*
 * Models a list response of part records and the labels built from them. PartResponse carries ret,
 * msg and a list of ElementBean rows, and returns that list through both getElement and the
 * ListElement method getList. ElementBean is a wide set of fields, nearly all with accessors that
 * read or write one field directly. A few members combine fields: getTotalprice prefers price over
 * totalprice, getAmount prefers amount over nums, getSelectCount is a second name for nums, and
 * the get...Content methods join selected non-empty text fields with hyphens. All three classes
 * are Serializable, so Java serialization of a response needs every non-null value it holds to be
 * serializable as well, including those in Object-typed fields and list elements.
 */
package com.cyvoro.worker.model.response;

import android.text.TextUtils;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.interf.structure.ListElement;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.ui.response.SunrainGood;
import com.cyvoro.worker.utils.Common;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope for one response. getElement and getList return the same list reference, not a copy, so
 * a change made through one is seen through the other.
 */
public class PartResponse implements ListElement<PartResponse.ElementBean> , Serializable {

    /**
     * No setter for ret exists here, so getRet returns whatever the field holds, which is null
     * until something writes it.
     */
    private String ret;
    private String msg;
    /**
     * May be null. Both getElement and getList return it as is, with no empty-list default, so
     * callers that iterate it must check for null first.
     */
    private List<ElementBean> element;

    @Override
    public String getRet() {
        return ret;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ElementBean> getElement() {
        return element;
    }

    public void setElement(List<ElementBean> element) {
        this.element = element;
    }

    @Override
    public List<ElementBean> getList() {
        return element;
    }

    /**
     * One part row. Fields left unset keep Java defaults, except for the explicit initialisers:
     * nums, num, partnum and ispackage start at 0, isServer at false and status at -1. Code
     * reading status therefore sees -1, not 0, when nothing has written it.
     */
    public static class ElementBean implements Serializable {
        /**
         * These four fields are public. Only uomcode also has a getter and setter, so innercode,
         * spec and bomprice are read and written directly on the field. None of the four is
         * printed by toString.
         */
        public String uomcode;
        public String innercode;
        public String spec;
        public String bomprice;
        private String id;
        private String aid; // 配件编号
        /**
         * Three accessor groups share this field: getNums/setNums, getSelectCount/setSelectCount,
         * and the fallback in getAmount. Writing through setNums or setSelectCount changes what
         * all three getters report.
         */
        private float nums = 0;
        /**
         * Integer count kept apart from the float nums and from partnum. Nothing here converts
         * between them, so setting one leaves the others untouched.
         */
        private int num = 0;
        private String typeid; // 配件分类id
        private String typename;// 配件分类名
        private String name;
        /**
         * Under JavaBeans naming, the accessors isServer() and setServer form a property called
         * server, while the field itself is named isServer.
         */
        private boolean isServer = false;
        private String title;
        /**
         * Read through getAmount, which falls back to nums whenever this is null or empty.
         */
        private String amount;//数量
        private String inprice;//成本价
        private String disfactor;//配件折算因子
        /**
         * Besides its own getter, a non-empty price takes precedence over totalprice in
         * getTotalprice.
         */
        private String price;
        private String adminid;
        private float newprice; //发起商变更后的价格
        private String brand;// "品牌（多个以逗号分隔）,",
        private int ispackage = 0;//零售套餐
        private String a_number;//配件型号
        private String station;// :"准备底坑、搭设脚手架、套箍切割、修门洞、砸混凝土墙、立柱开孔、修理坑边、打压缩包\r\n ",
        private String note;// :"基本功能\r\n特殊功能\r\n",
        /**
         * Object-typed, like several fields below, so code reading the value must check its
         * runtime type before casting. It is a separate field from the String a_number and from
         * partanumber.
         */
        private Object anumber;// :123456
        /**
         * Reaches callers through getTotalprice only while price is empty. toString prints this
         * raw field regardless.
         */
        private float totalprice;
        private long size;
        private Object ownerorgan;
        private Object organid;
        private Object purchasename;
        private Object purchaseid;
        private Object warehouse;
        private String purchasetype;
        private String supplyname;
        private Object address;
        private Object mobile;
        private String purchasefno;
        private String applytime;
        private String supplyid;
        private String originname;
        private String discount;
        /**
         * isshow and the later is_show are separate fields with separate accessors. Setting one
         * leaves the other unchanged, and both appear separately in toString.
         */
        private String isshow;
        private String isinventory;
        private String ispay;
        private Object ispic;
        private Object checkname;
        private Object checktime;


        public String getPurchasetype() {
            return purchasetype;
        }

        public void setPurchasetype(String purchasetype) {
            this.purchasetype = purchasetype;
        }

        public String getSupplyname() {
            return supplyname;
        }

        public void setSupplyname(String supplyname) {
            this.supplyname = supplyname;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getMobile() {
            return mobile;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public String getPurchasefno() {
            return purchasefno;
        }

        public void setPurchasefno(String purchasefno) {
            this.purchasefno = purchasefno;
        }

        public String getApplytime() {
            return applytime;
        }

        public void setApplytime(String applytime) {
            this.applytime = applytime;
        }

        public String getSupplyid() {
            return supplyid;
        }

        public void setSupplyid(String supplyid) {
            this.supplyid = supplyid;
        }

        public String getOriginname() {
            return originname;
        }

        public void setOriginname(String originname) {
            this.originname = originname;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getIsshow() {
            return isshow;
        }

        public void setIsshow(String isshow) {
            this.isshow = isshow;
        }

        public String getIsinventory() {
            return isinventory;
        }

        public void setIsinventory(String isinventory) {
            this.isinventory = isinventory;
        }

        public String getIspay() {
            return ispay;
        }

        public void setIspay(String ispay) {
            this.ispay = ispay;
        }

        public Object getIspic() {
            return ispic;
        }

        public void setIspic(Object ispic) {
            this.ispic = ispic;
        }

        public Object getCheckname() {
            return checkname;
        }

        public void setCheckname(Object checkname) {
            this.checkname = checkname;
        }

        public Object getChecktime() {
            return checktime;
        }

        public void setChecktime(Object checktime) {
            this.checktime = checktime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Object getPuttime() {
            return puttime;
        }

        public void setPuttime(Object puttime) {
            this.puttime = puttime;
        }

        /**
         * Declared after their accessors. Java resolves fields anywhere in the class body, so
         * where a field sits has no effect. The same holds for url, partnum and productid further
         * down.
         */
        private String type;
        private Object puttime;

        /**
         * Price-first lookup. When price is non-empty (TextUtils.isEmpty treats null and zero
         * length as empty), the string is turned into a float by ExtensionsKt.getFloat and
         * totalprice is ignored. Otherwise the stored totalprice is returned. Example: price null
         * and totalprice 30 gives 30.0, while price "12.5" with totalprice 30 gives whatever
         * getFloat returns for "12.5". A price of " " is not empty, so it too goes to getFloat.
         */
        public float getTotalprice() {
            if (!TextUtils.isEmpty(price)) {
                return ExtensionsKt.getFloat(price);
            }
            return totalprice;
        }

        /**
         * Has no visible effect on getTotalprice while price is non-empty. Price must be null or
         * empty for this stored total to be returned.
         */
        public void setTotalprice(float totalprice) {
            this.totalprice = totalprice;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public Object getOwnerorgan() {
            return ownerorgan;
        }

        public void setOwnerorgan(Object ownerorgan) {
            this.ownerorgan = ownerorgan;
        }

        public Object getOrganid() {
            return organid;
        }

        public void setOrganid(Object organid) {
            this.organid = organid;
        }

        public Object getPurchasename() {
            return purchasename;
        }

        public void setPurchasename(Object purchasename) {
            this.purchasename = purchasename;
        }

        public Object getPurchaseid() {
            return purchaseid;
        }

        public void setPurchaseid(Object purchaseid) {
            this.purchaseid = purchaseid;
        }

        public Object getWarehouse() {
            return warehouse;
        }

        public void setWarehouse(Object warehouse) {
            this.warehouse = warehouse;
        }

        /**
         * This url belongs to the element itself. Each PiclistBean in piclist holds its own url,
         * and the two are never linked here.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        private String  url ;


        public Object getAnumber() {
            return anumber;
        }

        public void setAnumber(Object anumber) {
            this.anumber = anumber;
        }

        public float getNewprice() {
            return newprice;
        }

        public void setNewprice(float newprice) {
            this.newprice = newprice;
        }

        public int getIspackage() {
            return ispackage;
        }

        public void setIspackage(int ispackage) {
            this.ispackage = ispackage;
        }

        public boolean isServer() {
            return isServer;
        }

        public void setServer(boolean server) {
            isServer = server;
        }

        /**
         * Always equal to getSelectCount, since both read nums.
         */
        public float getNums() {
            return nums;
        }

        public void setNums(float nums) {
            this.nums = nums;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns amount when it is non-empty, otherwise formats nums with String.valueOf, which
         * gives a decimal form for a float. Example: nums 2 gives "2.0", and the default 0 gives
         * "0.0", so code comparing with an integer string such as "2" will not match on the
         * fallback path. An amount of " " is not empty and is returned unchanged.
         */
        public String getAmount() {
            if (!TextUtils.isEmpty(amount)) {
                return amount;
            }
            return String.valueOf(nums);
        }

        /**
         * Passing null or an empty string turns the nums fallback in getAmount back on.
         */
        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDisfactor() {
            return disfactor;
        }

        public void setDisfactor(String disfactor) {
            this.disfactor = disfactor;
        }

        public String getProjectno() {
            return projectno;
        }

        public void setProjectno(String projectno) {
            this.projectno = projectno;
        }

        private String model;
        private String companyid;
        private String classname;

        private String partversion;
        private String machinetype;
        private String producttype;
        private String projectno;
        private String price2;
        private String issale;// "是否上架（0：不上架 1： 上架）,",
        private String warnnums; //预警数量,"
        private String version;//是否支持多版本（0默认,不支持 1：支持）",
        private String isenable;

        private String image; //示例图片,""
        private String slider_image; //"设备轮播图（5张),"
        private String store_info; //配件简介,
        private String keyword; //"配件关键词,
        private String unit_name;//"配件单位,",
        private String sort;//"排序,",
        private String sales; //"销量,",
        private String stock;// 配件库存,
        private String is_show;// 配件是否上架,
        private String is_hot;// 配件是否热卖,
        private String is_benefit;// 配件是否优惠,
        private String is_best;// 配件是否精品,
        private String is_new;// 配件是否新品,
        private String description;// 配件描述,
        private String is_postage;// 配件是否包邮配件最低售价,
        private String mer_use;// 是否推荐给设备,
        private String is_seckill;// 是否秒杀配件（0否 1 是）,
        private String is_bargain;// 是否砍价配件（0否 1 是）,
        private String ficti;// "虚拟销量,
        private String browse;// 浏览量,",
        private String is_service;// 是否开启赠送服务（0 否 1 是）,
        private String add_time;// 添加时间,
        private String cate_id;// 分类id 用英文,分割 例如 1,2,3,
        private String code_path;// 生成小程序二维码地址 付费 群分享 送积分用
        private String vip_price;// 会员价,
        private String ot_price;// 配件市场价,
        private String postage;// 邮费,
        private String give_integral;// 赠送积分 例如  10表示用户购买当前配件赠送用户10积分,
        private List<PiclistBean> piclist;
        /**
         * partname, partbrand and partanumber are distinct from name, brand and a_number. Of the
         * three, only partname is read by a label builder (getContent); the other two are reached
         * only through their accessors and toString.
         */
        private String partname;
        private String partbrand;
        private String partanumber;
        private String occupynums;//不良
        private String newnums;//正常
        private String subnums;//缺陷
        private String inferiornums;//损坏
        private String travelnums;//维修中
        private String ownerid;
        private String subname;
        private Object sn;
        private String destid;
        private String sourceid;
        private String ip;
        private String opername;
        private String opertime;
        private String username;
        private String opertype;
        private String belong;
        private String showname;
        private String iscancel;
        private String orderno;
        private String factorynumber;
        private String order_username;
        private String order_address;
        private Object order_mobile;
        private String trackno;
        private String trackcompany;
        private int status = -1;
        private String statusname;
        private String factorystatus;
        private String latesttime;
        private String sourcename;
        private String destname;
        private String ownername;
        private String deliverytime;
        private String signtime;
        private String machineversion;
        private String old_aid;
        private String is_print;
        private Object print_sn;
        private String processid;


        /**
         * Kept apart from piclist; the two picture lists are never merged or synchronised here.
         * imgList is not printed by toString.
         */
        private List<FinishOrderModel.OrderPic> imgList;

        public List<FinishOrderModel.OrderPic> getImgList() {
            return imgList;
        }

        public void setImgList(List<FinishOrderModel.OrderPic> imgList) {
            this.imgList = imgList;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        /**
         * Second name for nums with no field of its own, so it always matches getNums.
         */
        public float getSelectCount() {
            return nums;
        }

        /**
         * Writes nums. Example: setSelectCount(3) makes getNums return 3.0 and, while amount is
         * empty, makes getAmount return "3.0".
         */
        public void setSelectCount(float selectCount) {
            this.nums = selectCount;
        }

        /**
         * partnum is a float separate from nums and num. It starts at 0, is not printed by
         * toString, and no label builder reads it.
         */
        public float getPartnum() {
            return partnum;
        }

        public void setPartnum(float partnum) {
            this.partnum = partnum;
        }

        private float partnum = 0;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTypeid() {
            return typeid;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getInprice() {
            return inprice;
        }

        public void setInprice(String inprice) {
            this.inprice = inprice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAdminid() {
            return adminid;
        }

        public void setAdminid(String adminid) {
            this.adminid = adminid;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getA_number() {
            return a_number;
        }

        public void setA_number(String a_number) {
            this.a_number = a_number;
        }


        public String getStation() {
            return station;
        }

        public void setStation(String station) {
            this.station = station;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getUomcode() {
            return uomcode;
        }

        public void setUomcode(String uomcode) {
            this.uomcode = uomcode;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getCompanyid() {
            return companyid;
        }

        public void setCompanyid(String companyid) {
            this.companyid = companyid;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getPartversion() {
            return partversion;
        }

        public void setPartversion(String partversion) {
            this.partversion = partversion;
        }

        public String getMachinetype() {
            return machinetype;
        }

        public void setMachinetype(String machinetype) {
            this.machinetype = machinetype;
        }

        public String getProducttype() {
            return producttype;
        }

        public void setProducttype(String producttype) {
            this.producttype = producttype;
        }

        public String getPrice2() {
            return price2;
        }

        public void setPrice2(String price2) {
            this.price2 = price2;
        }

        public String getIssale() {
            return issale;
        }

        public void setIssale(String issale) {
            this.issale = issale;
        }

        public String getWarnnums() {
            return warnnums;
        }

        public void setWarnnums(String warnnums) {
            this.warnnums = warnnums;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getIsenable() {
            return isenable;
        }

        public void setIsenable(String isenable) {
            this.isenable = isenable;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getSlider_image() {
            return slider_image;
        }

        public void setSlider_image(String slider_image) {
            this.slider_image = slider_image;
        }

        public String getStore_info() {
            return store_info;
        }

        public void setStore_info(String store_info) {
            this.store_info = store_info;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getIs_hot() {
            return is_hot;
        }

        public void setIs_hot(String is_hot) {
            this.is_hot = is_hot;
        }

        public String getIs_benefit() {
            return is_benefit;
        }

        public void setIs_benefit(String is_benefit) {
            this.is_benefit = is_benefit;
        }

        public String getIs_best() {
            return is_best;
        }

        public void setIs_best(String is_best) {
            this.is_best = is_best;
        }

        public String getIs_new() {
            return is_new;
        }

        public void setIs_new(String is_new) {
            this.is_new = is_new;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIs_postage() {
            return is_postage;
        }

        public void setIs_postage(String is_postage) {
            this.is_postage = is_postage;
        }

        public String getMer_use() {
            return mer_use;
        }

        public void setMer_use(String mer_use) {
            this.mer_use = mer_use;
        }

        public String getIs_seckill() {
            return is_seckill;
        }

        public void setIs_seckill(String is_seckill) {
            this.is_seckill = is_seckill;
        }

        public String getIs_bargain() {
            return is_bargain;
        }

        public void setIs_bargain(String is_bargain) {
            this.is_bargain = is_bargain;
        }

        public String getFicti() {
            return ficti;
        }

        public void setFicti(String ficti) {
            this.ficti = ficti;
        }

        public String getBrowse() {
            return browse;
        }

        public void setBrowse(String browse) {
            this.browse = browse;
        }

        public String getIs_service() {
            return is_service;
        }

        public void setIs_service(String is_service) {
            this.is_service = is_service;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getCode_path() {
            return code_path;
        }

        public void setCode_path(String code_path) {
            this.code_path = code_path;
        }

        public String getVip_price() {
            return vip_price;
        }

        public void setVip_price(String vip_price) {
            this.vip_price = vip_price;
        }

        public String getOt_price() {
            return ot_price;
        }

        public void setOt_price(String ot_price) {
            this.ot_price = ot_price;
        }

        public String getPostage() {
            return postage;
        }

        public void setPostage(String postage) {
            this.postage = postage;
        }

        public String getGive_integral() {
            return give_integral;
        }

        public void setGive_integral(String give_integral) {
            this.give_integral = give_integral;
        }

        public List<PiclistBean> getPiclist() {
            return piclist;
        }

        public void setPiclist(List<PiclistBean> piclist) {
            this.piclist = piclist;
        }

        /**
         * Builds a label from up to five fields, adding each only when TextUtils.isEmpty reports
         * it non-empty. name and brand are appended back to back with nothing between them.
         * machinetype, partversion and partname each get a hyphen in front once content is
         * non-empty. Example: name "Valve", brand "K", machinetype "M1", partversion empty and
         * partname "P2" gives "ValveK-M1-P2". With only partname "P2" set, the result is "P2" with
         * no leading hyphen. All fields empty gives "", never null.
         */
        public String getContent() {
            String content = "";
            if (!TextUtils.isEmpty(name)) {
                content += name;
            }

            if (!TextUtils.isEmpty(brand)) {
                content += brand;
            }

            // Checking content first stops a hyphen from leading the string when neither name nor
            // brand was added.
            if (!TextUtils.isEmpty(machinetype)) {
                if (!TextUtils.isEmpty(content)) {
                    content += "-";
                }
                content += machinetype;
            }

            if (!TextUtils.isEmpty(partversion)) {
                if (!TextUtils.isEmpty(content)) {
                    content += "-";
                }
                content += partversion;
            }

            if (!TextUtils.isEmpty(partname)) {
                if (!TextUtils.isEmpty(content)) {
                    content += "-";
                }
                content += partname;
            }
            return content;
        }

        /**
         * Joins brand, machinetype and producttype with hyphens, skipping empty ones; name and
         * partversion play no part. Example: brand empty, machinetype "A", producttype "B" gives
         * "A-B". All three empty gives "".
         */
        public String getDetailContent() {
            String content = "";
            // content is always empty at this point, so brand is appended without a separator
            // check.
            if (!TextUtils.isEmpty(brand)) {
                content += brand;
            }

            if (!TextUtils.isEmpty(machinetype)) {
                if (!TextUtils.isEmpty(content)) {
                    content += "-";
                }
                content += machinetype;
            }
            if (!TextUtils.isEmpty(producttype)) {
                if (!TextUtils.isEmpty(content)) {
                    content += "-";
                }
                content += producttype;
            }

            return content;
        }

        /**
         * Applies the same hyphen joining to partversion, brand and machinetype, in that order,
         * skipping empty ones. Example: partversion "V2", brand empty, machinetype "M" gives
         * "V2-M"; brand "K" and machinetype "M" alone give "K-M".
         */
        public String getGreeContent() {
            String content = "";
            if (!TextUtils.isEmpty(partversion)) {
                if (!TextUtils.isEmpty(content)) {
                    content += "-";
                }
                content += partversion;
            }
            if (!TextUtils.isEmpty(brand)) {
                if (!TextUtils.isEmpty(content)) {
                    content += "-";
                }
                content += brand;
            }

            if (!TextUtils.isEmpty(machinetype)) {
                if (!TextUtils.isEmpty(content)) {
                    content += "-";
                }
                content += machinetype;
            }

            return content;

        }

        /**
         * Unlike the other builders, never skips brand or machinetype: an empty one is replaced by
         * a fixed literal. The result therefore always has at least two hyphen-separated segments,
         * and partversion is added as a third only when it is non-empty. Example: brand null,
         * machinetype "M", partversion "V" gives the brand-branch literal followed by "-M-V".
         * Brand "K" with machinetype and partversion empty gives "K-" followed by the second
         * literal.
         */
        public String getPartContent() {
            String content = "";
            if (!TextUtils.isEmpty(brand)) {
                if (!TextUtils.isEmpty(content)) {
                    content += "-";
                }
                content += brand;
            } else {
                if (!TextUtils.isEmpty(content)) {
                    content += "-";
                }
                content += "全部品牌";
            }

            if (!TextUtils.isEmpty(machinetype)) {
                if (!TextUtils.isEmpty(content)) {
                    content += "-";
                }
                content += machinetype;
            } else {
                if (!TextUtils.isEmpty(content)) {
                    content += "-";
                }
                content += "全部品类";
            }

            if (!TextUtils.isEmpty(partversion)) {
                if (!TextUtils.isEmpty(content)) {
                    content += "-";
                }
                content += partversion;
            }

            return content;

        }

        /**
         * Order is name, partversion, brand, machinetype, each separated by a hyphen and skipped
         * when empty. It differs from the three-field builder above only by the leading name.
         * Example: name "Fan", partversion empty, brand "K", machinetype "M" gives "Fan-K-M". All
         * four empty gives "".
         */
        public String getGreeFullContent() {
            String content = "";
            if (!TextUtils.isEmpty(name)) {
                if (!TextUtils.isEmpty(content)) {
                    content += "-";
                }
                content += name;
            }
            if (!TextUtils.isEmpty(partversion)) {
                if (!TextUtils.isEmpty(content)) {
                    content += "-";
                }
                content += partversion;
            }
            if (!TextUtils.isEmpty(brand)) {
                if (!TextUtils.isEmpty(content)) {
                    content += "-";
                }
                content += brand;
            }

            if (!TextUtils.isEmpty(machinetype)) {
                if (!TextUtils.isEmpty(content)) {
                    content += "-";
                }
                content += machinetype;
            }

            return content;

        }

        /**
         * Prints stored fields, not derived values. totalprice and amount appear as held, so they
         * can differ from getTotalprice and getAmount. Not printed: innercode, spec, bomprice,
         * ispackage, partnum, imgList, the policy list and productid; a new field shows up here
         * only if it is added by hand. Null fields print as null, Object and list fields print
         * through their own toString, and machineversion prints without quotes although it is a
         * String.
         */
        @Override
        public String toString() {
            return "ElementBean{" +
                    "id='" + id + '\'' +
                    ", aid='" + aid + '\'' +
                    ", nums=" + nums +
                    ", num=" + num +
                    ", typeid='" + typeid + '\'' +
                    ", typename='" + typename + '\'' +
                    ", name='" + name + '\'' +
                    ", isServer=" + isServer +
                    ", title='" + title + '\'' +
                    ", amount='" + amount + '\'' +
                    ", inprice='" + inprice + '\'' +
                    ", disfactor='" + disfactor + '\'' +
                    ", price='" + price + '\'' +
                    ", adminid='" + adminid + '\'' +
                    ", brand='" + brand + '\'' +
                    ", a_number='" + a_number + '\'' +
                    ", station='" + station + '\'' +
                    ", note='" + note + '\'' +
                    ", uomcode='" + uomcode + '\'' +
                    ", model='" + model + '\'' +
                    ", companyid='" + companyid + '\'' +
                    ", classname='" + classname + '\'' +
                    ", partversion='" + partversion + '\'' +
                    ", machinetype='" + machinetype + '\'' +
                    ", producttype='" + producttype + '\'' +
                    ", projectno='" + projectno + '\'' +
                    ", price2='" + price2 + '\'' +
                    ", issale='" + issale + '\'' +
                    ", warnnums='" + warnnums + '\'' +
                    ", version='" + version + '\'' +
                    ", opername='" + opername + '\'' +
                    ", isenable='" + isenable + '\'' +
                    ", image='" + image + '\'' +
                    ", slider_image='" + slider_image + '\'' +
                    ", store_info='" + store_info + '\'' +
                    ", keyword='" + keyword + '\'' +
                    ", unit_name='" + unit_name + '\'' +
                    ", sort='" + sort + '\'' +
                    ", sales='" + sales + '\'' +
                    ", stock='" + stock + '\'' +
                    ", is_show='" + is_show + '\'' +
                    ", is_hot='" + is_hot + '\'' +
                    ", is_benefit='" + is_benefit + '\'' +
                    ", is_best='" + is_best + '\'' +
                    ", is_new='" + is_new + '\'' +
                    ", description='" + description + '\'' +
                    ", is_postage='" + is_postage + '\'' +
                    ", mer_use='" + mer_use + '\'' +
                    ", is_seckill='" + is_seckill + '\'' +
                    ", is_bargain='" + is_bargain + '\'' +
                    ", ficti='" + ficti + '\'' +
                    ", browse='" + browse + '\'' +
                    ", is_service='" + is_service + '\'' +
                    ", add_time='" + add_time + '\'' +
                    ", cate_id='" + cate_id + '\'' +
                    ", code_path='" + code_path + '\'' +
                    ", vip_price='" + vip_price + '\'' +
                    ", ot_price='" + ot_price + '\'' +
                    ", postage='" + postage + '\'' +
                    ", give_integral='" + give_integral + '\'' +
                    ", piclist=" + piclist +
                    ", partname='" + partname + '\'' +
                    ", partbrand='" + partbrand + '\'' +
                    ", partanumber='" + partanumber + '\'' +
                    ", occupynums='" + occupynums + '\'' +
                    ", newnums='" + newnums + '\'' +
                    ", subnums='" + subnums + '\'' +
                    ", inferiornums='" + inferiornums + '\'' +
                    ", travelnums='" + travelnums + '\'' +
                    ", ownerid='" + ownerid + '\'' +
                    ", subname='" + subname + '\'' +
                    ", newprice=" + newprice +
                    ", showname='" + showname + '\'' +
                    ", belong='" + belong + '\'' +
                    ", opertype='" + opertype + '\'' +
                    ", username='" + username + '\'' +
                    ", opertime='" + opertime + '\'' +
                    ", ip='" + ip + '\'' +
                    ", sourceid='" + sourceid + '\'' +
                    ", destid='" + destid + '\'' +
                    ", iscancel='" + iscancel + '\'' +
                    ", orderno='" + orderno + '\'' +
                    ", order_username='" + order_username + '\'' +
                    ", order_address='" + order_address + '\'' +
                    ", order_mobile=" + order_mobile +
                    ", factorynumber='" + factorynumber + '\'' +
                    ", trackno='" + trackno + '\'' +
                    ", trackcompany='" + trackcompany + '\'' +
                    ", status=" + status +
                    ", statusname='" + statusname + '\'' +
                    ", factorystatus='" + factorystatus + '\'' +
                    ", latesttime='" + latesttime + '\'' +
                    ", sourcename='" + sourcename + '\'' +
                    ", destname='" + destname + '\'' +
                    ", ownername='" + ownername + '\'' +
                    ", sn=" + sn +
                    ", deliverytime='" + deliverytime + '\'' +
                    ", signtime='" + signtime + '\'' +
                    ", machineversion=" + machineversion +
                    ", old_aid='" + old_aid + '\'' +
                    ", is_print='" + is_print + '\'' +
                    ", print_sn=" + print_sn +
                    ", processid='" + processid + '\'' +
                    ", anumber=" + anumber +
                    ", totalprice=" + totalprice +
                    ", size=" + size +
                    ", ownerorgan=" + ownerorgan +
                    ", organid=" + organid +
                    ", purchasename=" + purchasename +
                    ", purchaseid=" + purchaseid +
                    ", warehouse=" + warehouse +
                    ", purchasetype='" + purchasetype + '\'' +
                    ", supplyname='" + supplyname + '\'' +
                    ", address=" + address +
                    ", mobile=" + mobile +
                    ", purchasefno='" + purchasefno + '\'' +
                    ", applytime='" + applytime + '\'' +
                    ", supplyid='" + supplyid + '\'' +
                    ", originname='" + originname + '\'' +
                    ", discount='" + discount + '\'' +
                    ", isshow='" + isshow + '\'' +
                    ", isinventory='" + isinventory + '\'' +
                    ", ispay='" + ispay + '\'' +
                    ", ispic=" + ispic +
                    ", checkname=" + checkname +
                    ", checktime=" + checktime +
                    ", type='" + type + '\'' +
                    ", puttime=" + puttime +
                    ", url='" + url + '\'' +
                    '}';
        }


        /**
         * Kept as text, like newnums, subnums, inferiornums and travelnums below. Nothing here
         * parses these counts or checks how they relate to each other or to nums, so callers must
         * parse and validate them.
         */
        public String getOccupynums() {
            return occupynums;
        }

        public void setOccupynums(String occupynums) {
            this.occupynums = occupynums;
        }


        public String getPartbrand() {
            return partbrand;
        }

        public void setPartbrand(String partbrand) {
            this.partbrand = partbrand;
        }

        public String getNewnums() {
            return newnums;
        }

        public void setNewnums(String newnums) {
            this.newnums = newnums;
        }

        public String getSubnums() {
            return subnums;
        }

        public void setSubnums(String subnums) {
            this.subnums = subnums;
        }

        public String getInferiornums() {
            return inferiornums;
        }

        public void setInferiornums(String inferiornums) {
            this.inferiornums = inferiornums;
        }

        public String getTravelnums() {
            return travelnums;
        }

        public void setTravelnums(String travelnums) {
            this.travelnums = travelnums;
        }


        /**
         * Joins a_number and name with a hyphen, skipping empty ones. Example: a_number "A1" and
         * name "Pump" give "A1-Pump", and name alone gives "Pump". All other fields are ignored.
         */
        public String getLittleContent() {
            String content = "";

            if (!TextUtils.isEmpty(a_number)) {
                content += a_number;
            }

            if (!TextUtils.isEmpty(name)) {
                if (!TextUtils.isEmpty(content)) {
                    content += "-";
                }
                content += name;
            }

            // Runs on every call before the return, so each call hands the assembled text to
            // Common.showLog, even when it is empty.
            Common.showLog("getLittleContent " + content);

            return content;
        }


        public String getStatusname() {
            return statusname;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        public String getPartname() {
            return partname;
        }

        public void setPartname(String partname) {
            this.partname = partname;
        }

        public String getPartanumber() {
            return partanumber;
        }

        public void setPartanumber(String partanumber) {
            this.partanumber = partanumber;
        }

        public String getBelong() {
            return belong;
        }

        public void setBelong(String belong) {
            this.belong = belong;
        }

        public String getOpertype() {
            return opertype;
        }

        public void setOpertype(String opertype) {
            this.opertype = opertype;
        }

        public String getOpername() {
            return opername;
        }

        public void setOpername(String opername) {
            this.opername = opername;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getOpertime() {
            return opertime;
        }

        public void setOpertime(String opertime) {
            this.opertime = opertime;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getSourceid() {
            return sourceid;
        }

        public void setSourceid(String sourceid) {
            this.sourceid = sourceid;
        }

        public String getDestid() {
            return destid;
        }

        public void setDestid(String destid) {
            this.destid = destid;
        }

        public String getIscancel() {
            return iscancel;
        }

        public void setIscancel(String iscancel) {
            this.iscancel = iscancel;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getOrder_username() {
            return order_username;
        }

        public void setOrder_username(String order_username) {
            this.order_username = order_username;
        }

        public String getOrder_address() {
            return order_address;
        }

        public void setOrder_address(String order_address) {
            this.order_address = order_address;
        }

        public Object getOrder_mobile() {
            return order_mobile;
        }

        public void setOrder_mobile(Object order_mobile) {
            this.order_mobile = order_mobile;
        }

        public String getFactorynumber() {
            return factorynumber;
        }

        public void setFactorynumber(String factorynumber) {
            this.factorynumber = factorynumber;
        }

        public String getTrackno() {
            return trackno;
        }

        public void setTrackno(String trackno) {
            this.trackno = trackno;
        }

        public String getTrackcompany() {
            return trackcompany;
        }

        public void setTrackcompany(String trackcompany) {
            this.trackcompany = trackcompany;
        }

        /**
         * Returns -1 until something writes status, because of the field initialiser. statusname
         * and factorystatus are separate strings and are not derived from this number.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getFactorystatus() {
            return factorystatus;
        }

        public void setFactorystatus(String factorystatus) {
            this.factorystatus = factorystatus;
        }

        public String getLatesttime() {
            return latesttime;
        }

        public void setLatesttime(String latesttime) {
            this.latesttime = latesttime;
        }

        public String getOwnerid() {
            return ownerid;
        }

        public void setOwnerid(String ownerid) {
            this.ownerid = ownerid;
        }

        public String getSourcename() {
            return sourcename;
        }

        public void setSourcename(String sourcename) {
            this.sourcename = sourcename;
        }

        public String getDestname() {
            return destname;
        }

        public void setDestname(String destname) {
            this.destname = destname;
        }

        public String getOwnername() {
            return ownername;
        }

        public void setOwnername(String ownername) {
            this.ownername = ownername;
        }

        public String getSubname() {
            return subname;
        }

        public void setSubname(String subname) {
            this.subname = subname;
        }

        /**
         * Object-typed, like print_sn and order_mobile. The runtime type depends on whatever was
         * stored, so check it before casting.
         */
        public Object getSn() {
            return sn;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public String getDeliverytime() {
            return deliverytime;
        }

        public void setDeliverytime(String deliverytime) {
            this.deliverytime = deliverytime;
        }

        public String getSigntime() {
            return signtime;
        }

        public void setSigntime(String signtime) {
            this.signtime = signtime;
        }

        /**
         * Stored as a String, although toString prints it without quotes.
         */
        public String getMachineversion() {
            return machineversion;
        }

        public void setMachineversion(String machineversion) {
            this.machineversion = machineversion;
        }

        public String getOld_aid() {
            return old_aid;
        }

        public void setOld_aid(String old_aid) {
            this.old_aid = old_aid;
        }

        public String getIs_print() {
            return is_print;
        }

        public void setIs_print(String is_print) {
            this.is_print = is_print;
        }

        public Object getPrint_sn() {
            return print_sn;
        }

        public void setPrint_sn(Object print_sn) {
            this.print_sn = print_sn;
        }

        public String getProcessid() {
            return processid;
        }

        public void setProcessid(String processid) {
            this.processid = processid;
        }

        public String getShowname() {
            return showname;
        }

        public void setShowname(String showname) {
            this.showname = showname;
        }

        /**
         * Under JavaBeans naming, the accessors below form a property called policyList, while the
         * field is named mPolicyList. The list is not printed by toString.
         */
        private List<SunrainGood.MaizengBean> mPolicyList;

        public List<SunrainGood.MaizengBean> getPolicyList() {
            return mPolicyList;
        }

        public void setPolicyList(List<SunrainGood.MaizengBean> mPolicyList) {
            this.mPolicyList = mPolicyList;
        }

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        /**
         * Declared after its accessors; the position has no effect in Java. Not included in
         * toString.
         */
        private String productid;

        /**
         * Picture entry held in piclist, with id, partid and url as plain strings behind direct
         * accessors. As a static nested class it keeps no reference to an ElementBean and can be
         * created alone. Nothing in ElementBean checks that partid matches the owning element's
         * id.
         */
        public static class PiclistBean implements Serializable {

            private String id;
            private String partid;
            private String url;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPartid() {
                return partid;
            }

            public void setPartid(String partid) {
                this.partid = partid;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
