/*
 * Declares the app's HTTP endpoints as a Retrofit service interface; Retrofit builds the
 * implementation at runtime, and each method turns its arguments into one request and returns an
 * RxJava Observable that carries the parsed reply. Almost every method is a form-encoded POST
 * whose @Field names, not the Java parameter names, become the body keys, and most of them send
 * the session token and userid pair alongside the call-specific fields. Replies are parsed either
 * into the generic BaseObjectResponse or BaseListResponse envelopes or into a dedicated response
 * type. The methods hold no state and impose no call order, and several server paths are declared
 * more than once as overloads or sibling methods with different field sets.
 */
package com.cyvoro.worker.network;

import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.interf.model.BaseObjectResponse;
import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.model.AddStoreQuestion;
import com.cyvoro.worker.model.BrandAndType;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.ClassAndType;
import com.cyvoro.worker.model.DescModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.NodeCount;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.PriceModel;
import com.cyvoro.worker.model.SearchPartResponse;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.VisitDetail;
import com.cyvoro.worker.model.response.AddTrackResponse;
import com.cyvoro.worker.model.response.CashItem;
import com.cyvoro.worker.model.response.DepositResponse;
import com.cyvoro.worker.model.response.DutyItem;
import com.cyvoro.worker.model.response.FileItem;
import com.cyvoro.worker.model.response.HelperItem;
import com.cyvoro.worker.model.response.MainCashResponse;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.model.response.PayNumber;
import com.cyvoro.worker.model.response.RealOrderResponse;
import com.cyvoro.worker.model.response.ScreenItem;
import com.cyvoro.worker.model.response.WorkOrderResponse;
import com.cyvoro.worker.ui.response.AddOrderOption;
import com.cyvoro.worker.ui.response.BjCashDetail;
import com.cyvoro.worker.ui.response.CashDetailItem;
import com.cyvoro.worker.ui.response.Config;
import com.cyvoro.worker.ui.response.CountOrder;
import com.cyvoro.worker.ui.response.CountOrderResponseBase;
import com.cyvoro.worker.ui.response.CtrlResponse;
import com.cyvoro.worker.ui.response.CustomerItem;
import com.cyvoro.worker.ui.response.DepotItem;
import com.cyvoro.worker.ui.response.DispatchOrderResponse;
import com.cyvoro.worker.ui.response.Fucker;
import com.cyvoro.worker.ui.response.GoodsPeopleResponse;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.ui.response.GreeDoingOrder;
import com.cyvoro.worker.ui.response.GreeOrder;
import com.cyvoro.worker.ui.response.GreeOrgan;
import com.cyvoro.worker.ui.response.GreeSaleItem;
import com.cyvoro.worker.ui.response.Jinxiaoshang;
import com.cyvoro.worker.ui.response.LabelResponse;
import com.cyvoro.worker.ui.response.LogisticInfo;
import com.cyvoro.worker.ui.response.MachineImageItem;
import com.cyvoro.worker.ui.response.MaizenResponse;
import com.cyvoro.worker.ui.response.MasterBean;
import com.cyvoro.worker.ui.response.MasterPath;
import com.cyvoro.worker.ui.response.MasterSignBean;
import com.cyvoro.worker.ui.response.NetPointResponse;
import com.cyvoro.worker.ui.response.OrderDetail;
import com.cyvoro.worker.ui.response.OrderNoDetailResponse;
import com.cyvoro.worker.ui.response.Organ;
import com.cyvoro.worker.ui.response.OrganItem;
import com.cyvoro.worker.ui.response.OrganListItem;
import com.cyvoro.worker.ui.response.OssResponse;
import com.cyvoro.worker.ui.response.PriceType;
import com.cyvoro.worker.ui.response.ProvinceResponse;
import com.cyvoro.worker.ui.response.ReturnPartDetail;
import com.cyvoro.worker.ui.response.ReturnPartItem;
import com.cyvoro.worker.ui.response.ReturnPartResult;
import com.cyvoro.worker.ui.response.RightItem;
import com.cyvoro.worker.ui.response.RunState;
import com.cyvoro.worker.ui.response.SaleFilter;
import com.cyvoro.worker.ui.response.SaleListDetail;
import com.cyvoro.worker.ui.response.SaleListItem;
import com.cyvoro.worker.ui.response.SendCompany;
import com.cyvoro.worker.ui.response.ServiceItem;
import com.cyvoro.worker.ui.response.ServiceName;
import com.cyvoro.worker.ui.response.ShopperResponse;
import com.cyvoro.worker.ui.response.SimpleOrg;
import com.cyvoro.worker.ui.response.TempOrgan;
import com.cyvoro.worker.ui.response.ToubaoConfig;
import com.cyvoro.worker.ui.response.ViewHistory;
import com.cyvoro.worker.ui.response.VisitInfo;
import com.cyvoro.worker.ui.response.YunmiExchangeInfo;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.HashMap;
import java.util.Map;

// CHECKSTYLE:OFF
public interface AppApi {
    @FormUrlEncoded
    @POST("Api/Index/policyyouhui")
    Observable<MaizenResponse> getPolicyList(@Field("token") String token,
                                           @Field("userid") String userid,
                                           @Field("aid") String aid,//产品类型ID,如1,3,4
                                           @Field("nums") String nums,//数量,如aid=1,2只,表示wzp=1&nums=1,wzp=1&nums=1
                                           @Field("type") String type);//type=2表示获取方案,没有这个可以不传

    @FormUrlEncoded
    @POST("api/Flow/check_success")
    Observable<BaseObjectResponse<String>> flowCheckSuccess(@Field("userid") String userid,
                                                          @Field("token") String token,
                                                         @Field("type") String type,
                                                         @Field("id") String id,
                                                          @Field("orderno") String orderno);

    /**
     * Fetches the options used when adding a project order; only token and userid are sent, and
     * the reply is parsed into AddOrderOption inside the object envelope.
     */
    @FormUrlEncoded
    @POST("Api/Project/getAddProject")
    Observable<BaseObjectResponse<AddOrderOption>> getAddOrderOption(@Field("userid") String userid,
                                                                  @Field("token") String token);

    /**
     * Loads provinces from the Organoper controller; getProvinceList calls the same action name
     * under Api/Index with the same fields and reply type, so the two differ only in the server
     * path.
     */
    @FormUrlEncoded
    @POST("Api/Organoper/getprovincelist")
    Observable<BaseListResponse<PriceModel>> getProvince(@Field("userid") String userid,
                                              @Field("token") String token);
    /**
     * Resolves the areas under a region row via Organoper/changearea; getNextArea hits
     * Api/Index/changearea and parses a PriceModel list, while this one parses a ProvinceResponse,
     * so the two are not interchangeable.
     */
    @FormUrlEncoded
    @POST("Api/Organoper/changearea")
    Observable<ProvinceResponse> getArea(@Field("row_id") String row_id,
                                       @Field("userid") String userid,
                                       @Field("token") String token);

    /**
     * Pages cash records filtered by status, model, brand and keyword. page and pagesize are
     * primitive ints, so they are always in the body; the String filters can be null to leave them
     * out of the form.
     */
    @FormUrlEncoded
    @POST("Api/Income/bangjiaCashList")
    Observable<BaseListResponse<CashItem>> getBangjiaCashList(@Field("token") String token,
                                                            @Field("userid") String userid,
                                                            @Field("type") String type,//0全部1未提现2已提现
                                                            @Field("machinetype") String machinetype,//机型
                                                            @Field("machinebrand") String machinebrand,//品牌
                                                            @Field("ordername") String ordername,//搜索关键字
                                                            @Field("page") int page,
                                                            @Field("pagesize") int pagesize);
    /**
     * Fetches the cash summary with only the caller identity, returning a MainCashResponse inside
     * the object envelope.
     */
    @FormUrlEncoded
    @POST("Api/Income/bangjiaMainCash")
    Observable<BaseObjectResponse<MainCashResponse>> getBangjiaMainCash(@Field("token") String token,
                                                                       @Field("userid") String userid);

    /**
     * Loads a single cash record's detail, keyed by the id field, into a BjCashDetail.
     */
    @FormUrlEncoded
    @POST("Api/Income/getCashDetail")
    Observable<BaseObjectResponse<BjCashDetail>> bjCashDetail(@Field("token") String token,
                                                            @Field("userid") String userid,
                                                            @Field("id") String id);

    /**
     * Submits a check decision with a note for the cash record named by id; the reply carries only
     * a String payload, not the updated record.
     */
    @FormUrlEncoded
    @POST("Api/Income/bjCheckCash")
    Observable<BaseObjectResponse<String>> bjCheckCash(@Field("token") String token,
                                                     @Field("userid") String userid,
                                                     @Field("id") String id,
                                                     @Field("note") String note);

    /**
     * Reads configuration from Api/Income/getBasicInfo into the same Config type that getConfig
     * parses from a different path, sending only identity fields.
     */
    @FormUrlEncoded
    @POST("Api/Income/getBasicInfo")
    Observable<BaseObjectResponse<Config>> getBasicInfo(@Field("userid") String userid,
                                                                       @Field("token") String token);


    //设备采购相关
    @FormUrlEncoded
    @POST("Api/Inventory/procurement")
    Observable<GoodsResponseBase> getCaigouList(@Field("token") String token,
                                              @Field("userid") String userid,
                                              @Field("status") String status);


    /**
     * Paged form of the procurement list, on the same path as the three-argument overload above
     * plus showtype, page, pagesize and keyword. Because showtype, page and pagesize are ints they
     * always appear in this body, whereas the shorter overload leaves them out entirely.
     */
    @FormUrlEncoded
    @POST("Api/Inventory/procurement")
    Observable<GoodsResponseBase> getCaigouList(@Field("token") String token,
                                              @Field("userid") String userid,
                                              @Field("status") String status,
                                              @Field("showtype") int showtype,
                                              @Field("page") int page,
                                              @Field("pagesize") int pagesize,
                                              @Field("keyword") String keyword);

    //其他接口
    @FormUrlEncoded
    @POST("Api/Index/pay_detail")
    Observable<BaseObjectResponse<CashDetailItem>> getCashDetail(@Field("token") String token,
                                                 @Field("userid") String userid,
                                                 @Field("orderno") String orderno,
                                                 @Field("id") String id);

    /**
     * Pages flow items awaiting checks through api/Flow/flow_index, reusing SaleListItem as the
     * element type; flowCheckSuccess posts to the same api/Flow controller.
     */
    @FormUrlEncoded
    @POST("api/Flow/flow_index")
    Observable<BaseListResponse<SaleListItem>> getCheckBwSaleList(@Field("userid") String userid,
                                                                  @Field("token") String token,
                                                                  @Field("keyword") String keyword,
                                                                  @Field("flowtype") String flowtype,
                                                                  @Field("status") String status,
                                                                  @Field("page") int page,
                                                                  @Field("pagesize") int pagesize);
    /**
     * Pages the sale check list filtered by keyword, type and checktype; this overload sends no
     * isopen field, which the next overload adds.
     */
    @FormUrlEncoded
    @POST("api/Sale/checklist")
    Observable<BaseListResponse<SaleListItem>> getCheckSaleList(@Field("userid") String userid,
                                                              @Field("token") String token,
                                                              @Field("keyword") String keyword,
                                                              @Field("type") String type,
                                                              @Field("checktype") String checktype,//默认0待我审核，1我审核通过、1我审核拒绝，2已全部审核
                                                              @Field("page") int page,
                                                              @Field("pagesize") int pagesize);
    @FormUrlEncoded
    @POST("api/Sale/checklist")
    Observable<BaseListResponse<SaleListItem>> getCheckSaleList(@Field("userid") String userid,
                                                              @Field("token") String token,
                                                              @Field("keyword") String keyword,
                                                              @Field("type") String type,
                                                              @Field("checktype") String checktype,//默认0待我审核，1我审核通过、1我审核拒绝，2已全部审核
                                                              @Field("page") int page,
                                                              @Field("isopen") boolean isopen,
                                                              @Field("pagesize") int pagesize);

    /**
     * Sends only the mobile number, with no token or userid, and returns the server's String
     * message inside the object envelope.
     */
    @FormUrlEncoded
    @POST("Api/Index/sendcode2")
    Observable<BaseObjectResponse<String>> getCode(@Field("mobile") String mobile);

    /**
     * Reads the basic config for an order context; orderno, adminid and type can each be null so
     * that field is dropped from the form.
     */
    @FormUrlEncoded
    @POST("Api/Index/config_basic")
    Observable<BaseObjectResponse<Config>> getConfig(@Field("userid") String userid,
                                  @Field("token") String token,
                                  @Field("orderno") String orderno,
                                  @Field("adminid") String adminid,
                                  @Field("type") String type);

    /**
     * Posts to Api/Project/ followed by the counttype segment, so the caller picks the counting
     * action at run time. Retrofit URL-encodes the path value, so a slash in counttype goes out as
     * %2F rather than adding a segment, and a null counttype fails with IllegalArgumentException
     * before any request is made.
     */
    @FormUrlEncoded
    @POST("Api/Project/{counttype}")
    Observable<CountOrderResponseBase> getCountOrder(@Path("counttype") String counttype,
                                                   @Field("token") String token,
                                            @Field("userid") String userid);

    /**
     * Fetches inventory counts into CtrlResponse, a dedicated type rather than an envelope,
     * sending only identity fields.
     */
    @FormUrlEncoded
    @POST("Api/Inventory/inventory_count")
    Observable<CtrlResponse> getCtrlList(@Field("token") String token,
                                      @Field("userid") String userid);

    /**
     * Loads one customer by uid; uid names the customer being viewed while userid names the
     * caller, so both go in the body.
     */
    @FormUrlEncoded
    @POST("api/Sale/userinfo")
    Observable<BaseObjectResponse<CustomerItem>> getCustomerInfo(@Field("uid") String uid,
                                              @Field("userid") String userid,
                                              @Field("token") String token);

    /**
     * Pages customers matching keyword; a null keyword is left out of the form, while page and
     * pagesize are always sent.
     */
    @FormUrlEncoded
    @POST("api/Sale/userlist")
    Observable<BaseListResponse<CustomerItem>> getCustomerList(@Field("userid") String userid,
                                                             @Field("token") String token,
                                                             @Field("keyword") String keyword,
                                                             @Field("page") int page,
                                                             @Field("pagesize") int pagesize);

    @FormUrlEncoded
    @POST("Api/Index/getdeposit")
    Observable<DepositResponse> getDepositList(@Field("userid") String userid,
                               @Field("token") String token,
                               @Field("type") String type,//0代收 1支付 2.零头 3尾款
                               @Field("versioncode") String versioncode,//版本号，有则传，无不传
                               @Field("versionname") String versionName//有则传，无不传
                               );

    /**
     * Fetches repair description options for a machine type, scoped by orderno, as a list of
     * DescModel.
     */
    @FormUrlEncoded
    @POST("Api/Index/getrepairdesc")
    Observable<BaseListResponse<DescModel>> getDescrib(@Field("token") String token,
                                              @Field("userid") String userid,
                                              @Field("machinetype") String machinetype,
                                              @Field("orderno") String orderno);

    /**
     * Posts to an Api/Project action named by method, so one declaration serves several actions
     * that page Fucker items by keyword. The same path rules as getCountOrder apply: the segment
     * is URL-encoded and must not be null.
     */
    @FormUrlEncoded
    @POST("Api/Project/{method}")
    Observable<BaseListResponse<Fucker>> getDispatherList(@Path("method") String method,
                                @Field("userid") String userid,
                                @Field("orderno") String orderno,
                                @Field("token") String token,
                                @Field("keyword") String keyword,
                                @Field("page") int page,
                                @Field("pagesize") int pagesize);

    /**
     * Looks up a domain string for a site and mobile pair; like getCode, it carries no token or
     * userid.
     */
    @FormUrlEncoded
    @POST("Api/Index/getdomain")
    Observable<BaseObjectResponse<String>> getDomain(@Field("site") String site,
                                          @Field("mobile") String mobile);

    /**
     * Pages downloadable files as FileItem entries, sending only identity and paging fields.
     */
    @FormUrlEncoded
    @POST("Api/Index/downLoad")
    Observable<BaseListResponse<FileItem>> getDownLoadList(@Field("token") String token,
                                              @Field("userid") String userid,
                                              @Field("page") int page,
                                              @Field("pagesize") int pagesize);

    /**
     * Fetches duty entries; type is an int so it is always sent, while dutyType goes out under the
     * key duty_role and may be null to omit it. addRemark posts a field under the same duty_role
     * key.
     */
    @FormUrlEncoded
    @POST("Api/Index/getdutyinfo")
    Observable<BaseListResponse<DutyItem>> getDutyInfo(@Field("token") String token,
                                    @Field("userid") String userid,
                                    @Field("type") int type,
                                                     @Field("duty_role") String dutyType);

    /**
     * Loads machine exchange info for an order and fid; the payload is the nested
     * FinishOrderModel.ChangeMachineModel type, so changes to that nested class affect how this
     * reply is parsed.
     */
    @FormUrlEncoded
    @POST("Api/Index/getchangeinfo")
    Observable<BaseObjectResponse<FinishOrderModel.ChangeMachineModel>> getExchanegInfo(@Field("token") String token,
                                                     @Field("userid") String userid,
                                                     @Field("fid") String fid,
                                                     @Field("orderno") String orderno);

    /**
     * Fetches filter options into SaleFilter from productlistmap, the sibling of the productlist
     * path that getGreeSaleList pages with filters such as processid and status.
     */
    @FormUrlEncoded
    @POST("Api/Index/productlistmap")
    Observable<BaseObjectResponse<SaleFilter>> getFilterData(@Field("userid") String userid,
                                              @Field("token") String token);

    /**
     * Submits invoice and payment details to productpaymsg, the path getRealOrder and
     * getYajinRealOrder also use; the three calls differ only in the fields they send and the
     * reply type they parse. Invoice fields that do not apply can be null so they are left out of
     * the form, and the reply here is parsed as a PayNumber.
     */
    @FormUrlEncoded
    @POST("Api/Index/productpaymsg")
    Observable<BaseObjectResponse<PayNumber>> getFinishRealOrder(@Field("userid") String userid,
                                              @Field("token") String token,
                                              @Field("pricetype") String pricetype,//价格
                                              @Field("isticket") String isticket,//是否开发票：1：开发票 2：不开
                                              @Field("tickettype") String tickettype,//发票类型：1：增值税专用 2：普通
                                              @Field("taxtype") String taxtype,//纳税人类型：1：一般纳税人 2：小规模纳税人
                                              @Field("ticketrole") String ticketRole,//发票抬头类型：1：公司 2：个人
                                              @Field("ticketname") String ticketName,//名称
                                              @Field("ticketno") String ticketno,//纳税识别号(公司开发普通不填)
                                              @Field("bankname") String bankname,//开户银行
                                              @Field("bankaddress") String bankaddress,//地址
                                              @Field("bankaccount") String bankaccount,//银行账号
                                              @Field("phone") String phone,//联系电话
                                              @Field("email") String email,//接收电子发票邮箱
                                                                       @Field("orderno") String orderno,
                                                                       @Field("versioncode") String versioncode,
                                                                       @Field("versionname") String versionname
                                                                       );

    /**
     * Pages Fucker entries from Api/Project/supervisorList by keyword; getDispatherList can reach
     * other Api/Project actions with the same element type by naming them in its path segment.
     */
    @FormUrlEncoded
    @POST("Api/Project/supervisorList")
        //获取督导列表
    Observable<BaseListResponse<Fucker>> getFuckerList(@Field("token") String token,
                                          @Field("userid") String userid,
                                          @Field("keyword") String keyword,
                                          @Field("page") int page,
                                          @Field("pagesize") int pagesize);

    /**
     * Short form of the process inventory query, sending only ischeck; the overload below adds
     * showtype, paging and keyword on the same path.
     */
    @FormUrlEncoded
    @POST("Api/Inventory/process_inventory")
    Observable<GoodsResponseBase> getGoodsList(@Field("token") String token,
                                             @Field("userid") String userid,
                                             @Field("ischeck") String ischeck);

    /**
     * Paged overload of the inventory query. Here showtype is a String, unlike the int showtype of
     * getCaigouList, so a null showtype is dropped from the form instead of always being sent.
     */
    @FormUrlEncoded
    @POST("Api/Inventory/process_inventory")
    Observable<GoodsResponseBase> getGoodsList(@Field("token") String token,
                                             @Field("userid") String userid,
                                             @Field("ischeck") String ischeck,
                                             @Field("showtype") String showtype,
                                             @Field("page") int page,
                                             @Field("pagesize") int pagesize,
                                             @Field("keyword") String keyword);

    /**
     * Pages orders available to grab, filtered by keyword, as OrderModel items; nowGrow is the
     * call that posts an orderno to the roborder action on the same controller.
     */
    @FormUrlEncoded
    @POST("Api/Project/graporders")
    Observable<BaseListResponse<OrderModel>> getGrabList(@Field("token") String token,
                                         @Field("userid") String userid,
                                         @Field("keyword") String keyword,
                                         @Field("page") int page,
                                         @Field("pagesize") int pagesize);

    /**
     * Lists orders waiting to be accepted as GreeOrder items, the element type getGreeFinished
     * also uses, with no paging fields.
     */
    @FormUrlEncoded
    @POST("Api/Index/checkmastergetwait")
    Observable<BaseListResponse<GreeOrder>> getGreeAccept(@Field("token") String token,
                                                     @Field("userid") String userid);

    /**
     * Lists in-service orders as GreeDoingOrder, the one list among these three status calls that
     * uses a different element type.
     */
    @FormUrlEncoded
    @POST("Api/Index/checkmastergetservice")
    Observable<BaseListResponse<GreeDoingOrder>> getGreeDoing(@Field("token") String token,
                                                          @Field("userid") String userid);

    /**
     * Lists finished orders with the same GreeOrder element type as the waiting list, taking only
     * the identity fields and no paging.
     */
    @FormUrlEncoded
    @POST("Api/Index/checkmastergetfinish")
    Observable<BaseListResponse<GreeOrder>> getGreeFinished(@Field("token") String token,
                                                       @Field("userid") String userid);

    /**
     * Loads project info for one orderno from Api/Project/getProjectInfo into OrderDetail;
     * orderNoDerail posts to Api/Index/getprojectinfo and parses a different type, so the two
     * paths are not substitutes.
     */
    @FormUrlEncoded
    @POST("Api/Project/getProjectInfo")
    Observable<BaseObjectResponse<OrderDetail>> getGreeOrderDetail(@Field("token") String token,
                                                                 @Field("userid") String userid,
                                                                 @Field("orderno") String orderno);

    /**
     * Fetches store report data into TempOrgan; it sends no coordinates, unlike getNearShop on the
     * neighbouring storeindex path.
     */
    @FormUrlEncoded
    @POST("Api/Index/reportstoreindex")
    Observable<BaseObjectResponse<TempOrgan>> getGreeOrgans(@Field("token") String token,
                                                   @Field("userid") String userid);
    /**
     * Pages parts for the add-order search by keyword and machine type; adminid is listed first,
     * but fields are matched by name, so its position in the body does not matter.
     */
    @FormUrlEncoded
    @POST("Api/Index/checkaddordersearch")
    Observable<PartResponse> getGreeParts(@Field("adminid") String adminid,
                                  @Field("userid") String userid,
                                  @Field("token") String token,
                                  @Field("keyword") String keyword,
                                  @Field("machinetype") String machinetype,
                                  @Field("page") int page,
                                  @Field("pagesize") int pagesize);

    /**
     * Pages the product list with outlet, discount, date range, keyword and status filters. Each
     * String filter may be null to leave it out, and the date strings are passed through
     * unchanged, so the caller does the formatting.
     */
    @FormUrlEncoded
    @POST("Api/Index/productlist")
    Observable<BaseListResponse<GreeSaleItem>> getGreeSaleList(@Field("userid") String userid,
                                                       @Field("token") String token,
                                                       @Field("processid") String processid,
                                                       @Field("discountid") String discountid,
                                                       @Field("startdate") String startdate,
                                                       @Field("enddate") String enddate,
                                                       @Field("keyword") String keyword,
                                                       @Field("status") String status,
                                                       @Field("page") int page,
                                                       @Field("pagesize") int pagesize);

    /**
     * Fetches hang-up reasons as a list of plain strings, with no order context sent.
     */
    @FormUrlEncoded
    @POST("Api/Index/getHangReason")
    Observable<BaseListResponse<String>> getHangReason(@Field("userid") String userid,
                                           @Field("token") String token);

    /**
     * Fetches support contact info into HelperItem, scoped by orderno.
     */
    @FormUrlEncoded
    @POST("Api/Index/getsupport")
    Observable<BaseObjectResponse<HelperItem>> getHelpPhoneNumber(@Field("token") String token,
                                              @Field("userid") String userid,
                                              @Field("orderno") String orderno);

    /**
     * Fetches the inventory summary for one outlet and date range into Jinxiaoshang; null dates
     * are omitted from the form.
     */
    @FormUrlEncoded
    @POST("Api/Index/storelist")
    //进销存
    Observable<BaseObjectResponse<Jinxiaoshang>> getJinxiaos(@Field("token") String token,
                                    @Field("userid") String userid,
                                    @Field("processid") String processid,//网点id
                                    @Field("startdate") String startdate,
                                    @Field("enddate") String enddate);

    /**
     * Fetches labels from the Organoper controller into LabelResponse, sending only identity
     * fields.
     */
    @FormUrlEncoded
    @POST("Api/Organoper/labellist")
    Observable<LabelResponse> getLabels(@Field("token") String token,
                                      @Field("userid") String userid);

    /**
     * Posts to getpartlist, the same path as getPartList and getSkyClass but with a different set
     * of fields. The Java names do not match the keys: uid goes out as adminid, group1 as query,
     * lose as o_brand, type as o_mtype, group2 as o_version, group3 as producttype and group4 as
     * machinetype, so callers must pass arguments by position against this list.
     */
    @FormUrlEncoded
    @POST("Api/Index/getpartlist")
    Observable<PartResponse> getLoginBg(@Field("adminid") String uid,
                                          @Field("userid") String userid,
                                          @Field("orderno") String orderno,
                                          @Field("token") String token,
                                          @Field("query") String group1,//全网通用必填 opertype=1必填 委托查询必填
                                          @Field("o_brand") String lose,//可不填 查询报修价格、维修价格、查询配件价格、领用填写
                                          @Field("o_mtype") String type,//可不填 查询报修价格、维修价格、查询配件价格、领用填写
                                          @Field("o_version") String group2,//可不填 查询报修价格、维修价格、查询配件价格、领用填写
                                          @Field("producttype") String group3,//可不填 查询报修价格、维修价格、查询配件价格、领用填写
                                          @Field("machinetype") String group4,//获取配件  查询保内配件填写根据整机大类获取
                                          @Field("classname") String classname,//委托查询填写 查询报修价格填写组件分类
                                          @Field("brand") String brand,//查询当前型号配件，型号填写 opertype=1 查询报修价格填写品牌
                                          @Field("page") int page,
                                          @Field("pagesize") int pagesize);

    /**
     * Lists masters for an outlet; the parameter is called organId but its value goes out under
     * the key adminid.
     */
    @FormUrlEncoded
    @POST("Api/Index/getmasterbyid")
    Observable<BaseListResponse<MasterBean>> getMasterByOrgan(@Field("token") String token,
                                                                 @Field("userid") String userid,
                                                                 @Field("adminid") String organId);

    /**
     * Pages engineers as DispatchOrderResponse items, narrowed by orderno, keyword and type;
     * dispatchToMaster is the call that posts a masterid together with an orderno.
     */
    @FormUrlEncoded
    @POST("Api/Index/masterlist")
        //网点获取工程师列表
    Observable<BaseListResponse<DispatchOrderResponse>> getMasterList(@Field("token") String token,
                                              @Field("userid") String userid,
                                              @Field("orderno") String orderno,
                                              @Field("page") int page,
                                              @Field("pagesize") int pagesize,
                                              @Field("keyword") String keyword,
                                              @Field("type") String type);

    /**
     * Fetches one engineer's path for a date; the engineer is picked by mobile rather than by an
     * id, and searchdate is sent exactly as the caller formats it.
     */
    @FormUrlEncoded
    @POST("Api/Index/masterpath")
        //工程师每天路径
    Observable<BaseListResponse<MasterPath>> getMasterPath(@Field("token") String token,
                                      @Field("userid") String userid,
                                      @Field("searchdate") String searchdate,
                                      @Field("mobile") String mobile);

    /**
     * Pages income records; type is an int, so it is always sent and cannot be left out.
     */
    @FormUrlEncoded
    @POST("Api/Index/income_show")
    Observable<BaseListResponse<CashListModel>> getMoneyList(@Field("token") String token,
                                             @Field("userid") String userid,
                                             @Field("type") int type,//1已结算 2.未结算 3 无法结算 4.已开发票 5已审核
                                             @Field("page") int page,
                                             @Field("pagesize") int pagesize);

    /**
     * Loads a visit record by id from checkstoreinfo into VisitDetail.
     */
    @FormUrlEncoded
    @POST("Api/Index/checkstoreinfo")
    Observable<BaseObjectResponse<VisitDetail>> getMyVisitDetail(@Field("token") String token,
                                         @Field("userid") String userid,
                                         @Field("id") String id);

    /**
     * Pages the caller's own store visits; lat and lng are Strings, so the caller formats the
     * coordinates, and null values leave them out of the form.
     */
    @FormUrlEncoded
    @POST("Api/Index/checkstoreself")
    Observable<BaseListResponse<ViewHistory>> getMyVisitList(@Field("token") String token,
                                                    @Field("userid") String userid,
                                                    @Field("page") int page,
                                                    @Field("pagesize") int pagesize,
                                                    @Field("lat") String lat,
                                                    @Field("lng") String lng);

    /**
     * Fetches store info near the given coordinates as a single ViewHistory in the object
     * envelope, while the neighbouring list calls return ViewHistory lists.
     */
    @FormUrlEncoded
    @POST("Api/Index/storeindex")
    Observable<BaseObjectResponse<ViewHistory>> getNearShop(@Field("token") String token,
                                         @Field("userid") String userid,
                                         @Field("lat") String lat,
                                         @Field("lng") String lng);
    /**
     * Loads full info for one store, identified by storeid and storename, together with the
     * caller's position, parsing the reply as VisitInfo.
     */
    @FormUrlEncoded
    @POST("Api/Index/checkstoreall")
    Observable<BaseObjectResponse<VisitInfo>> getNearShopInfo(@Field("token") String token,
                                           @Field("userid") String userid,
                                           @Field("storeid") String storeid,
                                           @Field("storename") String storename,
                                           @Field("lat") String lat,
                                           @Field("lng") String lng);

    /**
     * Searches stores by scope, area and registration date range around a position, with no paging
     * fields. Any filter the caller does not need can be null and is then dropped from the form.
     */
    @FormUrlEncoded
    @POST("Api/Index/searcharea")
    Observable<BaseListResponse<ViewHistory>> getNearShopList(@Field("token") String token,
                                              @Field("userid") String userid,
                                              @Field("type") String type,//1周边网点 2全国网点
                                              @Field("area") String area,//省市地址 如北京市|天津市
                                              @Field("startdate") String startdate,//注册开始时间
                                              @Field("enddate") String enddate,//注册结束时间
                                              @Field("lat") String lat,
                                              @Field("lng") String lng);

    /**
     * Pages stores by keyword from storesearch; unlike getNearShopList it sends no coordinates.
     */
    @FormUrlEncoded
    @POST("Api/Index/storesearch")
    Observable<BaseListResponse<ViewHistory>> getNetPointList(@Field("token") String token,
                                             @Field("userid") String userid,
                                             @Field("keyword") String keyword,
                                             @Field("page") int page,
                                             @Field("pagesize") int pagesize);

    /**
     * Lists outlets from Inventory/getorganlist; a null type is omitted from the body. The name
     * differs only by case from getNetPointList above, which hits another path and parses another
     * type.
     */
    @FormUrlEncoded
    @POST("Api/Inventory/getorganlist")
    Observable<BaseListResponse<NetPointResponse>> getNetpointList(@Field("token") String token,
                                                      @Field("userid") String userid,
                                                      @Field("type") String type);//不传 获取所有网点、1：获取维修点
    /**
     * Paged overload of the outlet list with goodsid, keyword and get_inventory. pagesize comes
     * before page in the parameter list, so positional calls must follow this order even though
     * the body keys are named.
     */
    @FormUrlEncoded
    @POST("Api/Inventory/getorganlist")
    Observable<BaseListResponse<NetPointResponse>> getNetpointList(@Field("token") String token,
                                                                 @Field("userid") String userid,
                                                                 @Field("goodsid") String goodsid,//待调配商品ID
                                                                 @Field("keyword") String keyword,//仓库名称
                                                                 @Field("pagesize") int pagesize,
                                                                 @Field("page") int page,
                                                                 @Field("get_inventory") String get_inventory,
                                                                 @Field("type") String type);//1：获取维修点

    /**
     * Pages outlet finance records for one month; status is an int and always sent. The overload
     * below asks the same path for a startdate to enddate range instead of a month.
     */
    @FormUrlEncoded
    @POST("Api/Index/organ_finance")
    Observable<BaseListResponse<CashListModel>> getNewCashList(@Field("token") String token,
                                                             @Field("userid") String userid,
                                                             @Field("datatype") String datatype,
                                                             @Field("month") String month,
                                                             @Field("status") int status,
                                                             @Field("page") int page,
                                                             @Field("pagesize") int pagesize);

    /**
     * Date-range overload of getNewCashList: it takes eight parameters to the other's seven, so
     * the argument count picks it, and the body carries startdate and enddate where the other
     * sends month.
     */
    @FormUrlEncoded
    @POST("Api/Index/organ_finance")
    Observable<BaseListResponse<CashListModel>> getNewCashList(@Field("token") String token,
                                                             @Field("userid") String userid,
                                                             @Field("datatype") String datatype,
                                                             @Field("startdate") String startdate,
                                                             @Field("enddate") String enddate,
                                                             @Field("status") int status,
                                                             @Field("page") int page,
                                                             @Field("pagesize") int pagesize);

    /**
     * Loads the child areas under rowId as PriceModel items, the same element type getProvinceList
     * returns, so a province list and its child lists share one element type.
     */
    @FormUrlEncoded
    @POST("Api/Index/changearea")
    Observable<BaseListResponse<PriceModel>> getNextArea(@Field("userid") String userid,
                                              @Field("token") String token,
                                              @Field("row_id") String rowId);

    /**
     * Fetches outlet order counts as CountOrder items; getOrganCount and income_count parse the
     * same element type from other paths.
     */
    @FormUrlEncoded
    @POST("Api/Index/agentcountorder")
        //网点订单统计
    Observable<BaseListResponse<CountOrder>> getOrderCount(@Field("token") String token,
                                               @Field("userid") String userid);


    /**
     * Loads one order from checkinfoorder as a single GreeOrder, the element type of the waiting
     * and finished lists.
     */
    @FormUrlEncoded
    @POST("Api/Index/checkinfoorder")
        //订单详情
    Observable<BaseObjectResponse<GreeOrder>> getOrderDetail(@Field("token") String token,
                                                @Field("userid") String userid,
                                                @Field("orderno") String orderno);

    /**
     * Posts to an Api/Project action named by the detailtype segment. The int status parameter
     * goes out under the key type and is always present; ordertype and query are Strings and may
     * be null to omit them.
     */
    @FormUrlEncoded
    @POST("Api/Project/{detailtype}")
        //订单列表
    Observable<BaseListResponse<OrderModel>> getOrderList(@Path("detailtype") String type,
                                          @Field("token") String token,
                                          @Field("userid") String userid,
                                          @Field("ordertype") String ordertype,
                                          @Field("query") String query,
                                          @Field("type") int status,
                                          @Field("page") int page,
                                          @Field("pagesize") int pagesize);
    /**
     * Fetches per-outlet counts as CountOrder items, sending only identity fields.
     */
    @FormUrlEncoded
    @POST("Api/Index/countorgan")
    Observable<BaseListResponse<CountOrder>> getOrganCount(@Field("token") String token,
                                            @Field("userid") String userid);

    /**
     * Lists warehouses as OrganItem from Api/Sale/organlist; the overload below, with an extra
     * int, goes to Api/Index/organdetail and parses Organ items, so that extra argument changes
     * both the path and the reply type.
     */
    @FormUrlEncoded
    @POST("Api/Sale/organlist")
    //仓库列表 网点获取销售产品时，用于选择仓库列表
    Observable<BaseListResponse<OrganItem>> getOrganList(@Field("token") String token,
                                                       @Field("userid") String userid);

    /**
     * Fetches Organ entries by an int type that is always sent; despite the shared name, this path
     * and reply type are unrelated to the two-argument getOrganList.
     */
    @FormUrlEncoded
    @POST("Api/Index/organdetail")
    Observable<BaseListResponse<Organ>> getOrganList(@Field("token") String token,
                                                   @Field("userid") String userid,
                                                   @Field("type") int type);

    /**
     * Fetches the outlet list as OrganListItem, sending only identity fields.
     */
    @FormUrlEncoded
    @POST("Api/Index/organlist")
        //列表
    Observable<BaseListResponse<OrganListItem>> getOrgans(@Field("token") String token,
                                          @Field("userid") String userid);

    //文件上传相关
    @GET("/Api/Index/getOSSSTSTOKEN")
        //获取ossToken
    Observable<OssResponse> getOssToken(@Query("token") String token, @Query("userid") String userid);

    /**
     * Loads the contents of a package by id, reusing the nested PartResponse.ElementBean as each
     * list element.
     */
    @FormUrlEncoded
    @POST("Api/Index/getpackageinfo")
    Observable<BaseListResponse<PartResponse.ElementBean>> getPackageInfo(@Field("token") String token,
                                                              @Field("userid") String userid,
                                                              @Field("id") String id);
    /**
     * Searches parts through getpartlist, the path shared with getLoginBg and getSkyClass. The
     * parameters uid, group1, type, machineType, productType, partType and isGetPackage go out as
     * adminid, query, opertype, machinetype, producttype, parttype and isgetpackage; any optional
     * one may be null, which drops it from the form.
     */
    @FormUrlEncoded
    @POST("Api/Index/getpartlist")
    Observable<PartResponse> getPartList(@Field("adminid") String uid,
                                               @Field("userid") String userid,
                                               @Field("token") String token,
                                               @Field("keyword") String keyword,//配件名称
                                               @Field("query") String group1,//全网通用必填 opertype=1必填 委托查询必填
                                               @Field("opertype") String type,//1全网通用(默认带出品牌、里程是否失效)6可领用配件列表(获取网点库存信息，进行领用) 5带积分信息 2保内配件列表(获取保内返回价格) 5(无论是否保内都返回价格)
                                               @Field("machinetype") String machineType,//获取配件  查询保内配件填写根据整机大类获取
                                               @Field("classname") String classname,//委托查询填写
                                               @Field("brand") String brand,//查询当前型号配件，型号填写 opertype=1
                                               @Field("producttype") String productType,//查询类型 1：全部 2：可领用 3：保内配件中搜索 可不填
                                               @Field("parttype") String partType,//请求类型 1：领用 3：配件详细 /// 可不填
                                               @Field("isgetpackage") String isGetPackage,//是否搜索套餐 1：是 0：不是
                                               @Field("page") int page,
                                               @Field("pagesize") int pagesize);

    /**
     * Fetches the caller's part quota as a String payload in the object envelope, sending only
     * identity fields.
     */
    @FormUrlEncoded
    @POST("Api/Index/getPartQuota")
    Observable<BaseObjectResponse<String>> getPartQuota(@Field("token") String token,
                                                        @Field("userid") String userid
    );

    /**
     * Lists people as GoodsPeopleResponse.ElementBean from lingyong_master; submitLinyong posts to
     * the neighbouring Inventory/lingyong path with an ownerid field.
     */
    @FormUrlEncoded
    @POST("Api/Inventory/lingyong_master")
    Observable<BaseListResponse<GoodsPeopleResponse.ElementBean>> getPeopleList(@Field("token") String token,
                                                             @Field("userid") String userid);

    /**
     * Api/Index twin of getProvince with identical fields and reply type; getNextArea on the same
     * controller loads the level below a row.
     */
    @FormUrlEncoded
    @POST("Api/Index/getprovincelist")
    Observable<BaseListResponse<PriceModel>> getProvinceList(@Field("userid") String userid,
                                                           @Field("token") String token);


    /**
     * Posts payment details to productpaymsg and parses a RealOrderResponse. This call sends
     * userid and id but no token field, unlike getFinishRealOrder on the same path, and
     * versioncode or versionname may be null to leave them out.
     */
    @FormUrlEncoded
    @POST("Api/Index/productpaymsg")
    Observable<RealOrderResponse> getRealOrder(@Field("userid") String userid,
                                               @Field("id") String id,
                                               @Field("pricetype") String pricetype,//0无 1维修费
                                               @Field("subcompany") String subCompany,//手机/容声...
                                               @Field("processname") String processName,//网点名称
                                               @Field("paytype") String payType,//公对公 公对私
                                               @Field("level") String level,//1 网点 2 部门
                                               @Field("picurl") String picurl,
                                               @Field("versioncode") String versioncode,
                                               @Field("versionname") String versionname
                                               );

    /**
     * Loads one pending return into ReturnPartDetail; the recordId parameter goes out under the
     * key id.
     */
    @FormUrlEncoded
    @POST("Api/Index/pendingDetail")
    Observable<BaseObjectResponse<ReturnPartDetail>> getReturnDoingDetail(@Field("token") String token,
                                                         @Field("userid") String userid,
                                                         @Field("id") String recordId);

    /**
     * Pages pending returns filtered by the int appisverify status. The page size goes out under
     * num rather than pagesize, so page 2 of 20 is sent as page=2 and num=20.
     */
    @FormUrlEncoded
    @POST("Api/Index/pending")
    Observable<BaseListResponse<ReturnPartItem>> getReturnList(@Field("token") String token,
                                                             @Field("userid") String userid,
                                                             @Field("appisverify") int status,
                                                             @Field("page") int page,
                                                             @Field("num") int pageSize);
    /**
     * Pages old-part recycle records with the same num key for page size and the same
     * ReturnPartItem element type as getReturnList, but with no status filter.
     */
    @FormUrlEncoded
    @POST("Api/Index/GetOldmtlRecycle")
    Observable<BaseListResponse<ReturnPartItem>> getReturnParts(@Field("token") String token,
                                                             @Field("userid") String userid,
                                                              @Field("page") int page,
                                                              @Field("num") int pageSize);

    /**
     * Fetches permission entries as RightItem; saveMasterMenu posts a ruleid field to the same
     * Api/Index controller.
     */
    @FormUrlEncoded
    @POST("Api/Index/getRightList")
    Observable<BaseListResponse<RightItem>> getRightList(@Field("token") String token,
                                                       @Field("userid") String userid);


    /**
     * Fetches the operating status for the device serial number sn as a RunState list.
     */
    @FormUrlEncoded
    @POST("Api/Index/operatingstatus")
    Observable<BaseListResponse<RunState>> getRunState(@Field("token") String token,
                                               @Field("userid") String userid,
                                               @Field("sn") String sn);

    /**
     * Fetches a code for an order as a String payload; unlike getCode it sends token, userid and
     * an orderno rather than a mobile number.
     */
    @FormUrlEncoded
    @POST("Api/Index/getVercode")
    Observable<BaseObjectResponse<String>> getSaleCode(@Field("token") String token,
                                                     @Field("userid") String userid,
                                                     @Field("orderno") String orderno);

    /**
     * Loads one sale order by orderno into SaleListDetail; getSaleLogistics reads logistics for an
     * orderno from a sibling api/Sale path.
     */
    @FormUrlEncoded
    @POST("api/Sale/sale_detail")
    Observable<BaseObjectResponse<SaleListDetail>> getSaleItemDetail(@Field("userid") String userid,
                                             @Field("token") String token,
                                             @Field("orderno") String orderno);
    /**
     * Pages sale orders by keyword, type and checktype, sharing the SaleListItem element type with
     * getCheckSaleList and getSupplyList.
     */
    @FormUrlEncoded
    @POST("api/Sale/saleList")
    Observable<BaseListResponse<SaleListItem>> getSaleList(@Field("userid") String userid,
                                                         @Field("token") String token,
                                                         @Field("keyword") String keyword,
                                                                    @Field("type") String type,
                                                                    @Field("checktype") String checktype,
                                                                    @Field("page") int page,
                                                                    @Field("pagesize") int pagesize);

    /**
     * Loads logistics for a sale order into LogisticInfo, keyed only by orderno and the caller.
     */
    @FormUrlEncoded
    @POST("api/Sale/sale_logistics")
    Observable<BaseObjectResponse<LogisticInfo>> getSaleLogistics(@Field("userid") String userid,
                                             @Field("token") String token,
                                             @Field("orderno") String orderno);

    /**
     * Lists screen factory entries for an order as ScreenItem; getScreenrepair reads a single
     * String for an order from a sibling path.
     */
    @FormUrlEncoded
    @POST("Api/Index/getscreenfactory")
    Observable<BaseListResponse<ScreenItem>> getScreenList(@Field("token") String token,
                                           @Field("userid") String userid,
                                           @Field("orderno") String orderno);

    /**
     * Reads a String payload from getscreenrepair, sending the same three fields as getScreenList.
     */
    @FormUrlEncoded
    @POST("Api/Index/getscreenrepair")
    Observable<BaseObjectResponse<String>> getScreenrepair(@Field("token") String token,
                                           @Field("userid") String userid,
                                           @Field("orderno") String orderno);

    /**
     * Lists logistics companies; wangdian scopes the list and may be null to omit it.
     */
    @FormUrlEncoded
    @POST("Api/Index/getlogistics")
    Observable<BaseListResponse<SendCompany>> getSendCompany(@Field("token") String token,
                                             @Field("userid") String userid,
                                             @Field("wangdian") String wangdian);

    /**
     * Lists depots as DepotItem with only identity fields; submitXiaoshou and checkReceive each
     * send a depot id, under depot and depotid.
     */
    @FormUrlEncoded
    @POST("Api/Inventory/depotlist")
    Observable<BaseListResponse<DepotItem>> getSengDepot(@Field("token") String token,
                                         @Field("userid") String userid);

    /**
     * Lists service results from getscreenresult as ServiceItem, sending only identity fields.
     */
    @FormUrlEncoded
    @POST("Api/Index/getscreenresult")
    Observable<BaseListResponse<ServiceItem>> getServiceList(@Field("token") String token,
                                             @Field("userid") String userid);

    /**
     * Fetches the service fee config for an order. The keys differ from the parameter names:
     * faultname goes out as result, typename as secondclass, brandname as version and categoryname
     * as machinetype, so arguments must follow the declared order.
     */
    @FormUrlEncoded
    @POST("Api/Index/getServicefeeConfig")
    Observable<BaseObjectResponse<PriceType>> getServicefeeConfig(@Field("token") String token,
                                                 @Field("userid") String userid,
                                                 @Field("orderno") String orderno,
                                                 @Field("originname") String originname,//录入来源ID   8
                                                 @Field("result") String faultname,//故障ID    128
                                                 @Field("secondclass") String typename,//整机大类    71
                                                 @Field("version")String  brandname , //品牌 79
                                                 @Field("machinetype") String categoryname);//整机小类 131

    /**
     * Lists service names as ServiceName, sending only identity fields.
     */
    @FormUrlEncoded
    @POST("Api/Index/getservicename")
    Observable<BaseListResponse<ServiceName>> getServicename(@Field("token") String token,
                                             @Field("userid") String userid);
    /**
     * Lists supply units as ShopperResponse; addSupply sends a supplyid and supplyname pair.
     */
    @FormUrlEncoded
    @POST("Api/Inventory/supply_unit")
    Observable<BaseListResponse<ShopperResponse>> getShopperList(@Field("token") String token,
                                                 @Field("userid") String userid);
    /**
     * Fetches a short organization list as a single SimpleOrg object rather than a list envelope.
     */
    @FormUrlEncoded
    @POST("Api/Index/orglist")
    Observable<SimpleOrg> getSimpleOrgans(@Field("token") String token,
                                        @Field("userid") String userid);

    /**
     * Queries getpartlist for class data, the third method on that path. type and classname go out
     * as ot_typename2 and ot_classname2, operType as opertype and pageSize as pagesize; the reply
     * is parsed as a SkyClassModel list, not a PartResponse, so this path yields two reply shapes
     * across these methods.
     */
    @FormUrlEncoded
    @POST("Api/Index/getpartlist")
    Observable<BaseListResponse<SkyClassModel>> getSkyClass(@Field("token") String token,
                                            @Field("userid") String userid,
                                            @Field("orderno") String orderno,
                                            @Field("machineversion") String machineVersion,
                                            @Field("query") String query,
                                            @Field("opertype") String operType,//固定为3
                                            @Field("brand") String brand,
                                            @Field("ot_typename2") String type,//大类
                                            @Field("ot_classname2") String classname,//小类
                                            @Field("page") int page,
                                            @Field("pagesize") int pageSize,
                                            @Field("machinetype") String machineType,
                                            @Field("finishresult") String finishresult);

    /**
     * Pages visit orders near a position; userid comes before token here, but keys are named, so
     * the order in the body does not matter.
     */
    @FormUrlEncoded
    @POST("Api/Index/VisitOrderList")
    Observable<BaseListResponse<ViewHistory>> getSkyVisitList(@Field("userid") String userid,
                                                     @Field("token") String token,
                                                     @Field("page") int page,
                                                     @Field("pagesize") int pagesize,
                                                     @Field("lat") String lat,
                                                     @Field("lng") String lng);


    /**
     * Pages stock for one store type with an optional keyword, parsed into GoodsResponseBase like
     * the procurement and process inventory lists.
     */
    @FormUrlEncoded
    @POST("Api/Inventory/inventory_stock")
    Observable<GoodsResponseBase> getStoreList(@Field("token") String token,
                                             @Field("userid") String userid,
                                             @Field("type") String type,//1:全流程仓库 2：物流仓库3：效期提醒
                                             @Field("page") int page,
                                             @Field("pagesize") int pagesize,
                                             @Field("keyword") String keyword);

    /**
     * Pages supply orders by keyword and type; signReceive posts an orderno to sign for a supply
     * order.
     */
    @FormUrlEncoded
    @POST("api/Sale/supplylist")
    Observable<BaseListResponse<SaleListItem>> getSupplyList(@Field("userid") String userid,
                                                            @Field("token") String token,
                                                            @Field("keyword") String keyword,
                                                            @Field("type") String type,
                                                            @Field("page") int page,
                                                            @Field("pagesize") int pagesize);

    /**
     * Fetches insurance info for an order, sending a note field, into ToubaoConfig.
     */
    @FormUrlEncoded
    @POST("Api/Index/getInsuranceinfo")
    Observable<BaseObjectResponse<ToubaoConfig>> getToubaoInfo(@Field("userid") String userid,
                                                            @Field("token") String token,
                                                            @Field("orderno") String orderno,
                                                            @Field("note") String note);

    /**
     * Fetches type and class pairs from checkaddorderindex, reusing the nested
     * YunmiExchangeInfo.NameNumber as the element type.
     */
    @FormUrlEncoded
    @POST("Api/Index/checkaddorderindex")
    Observable<BaseListResponse<YunmiExchangeInfo.NameNumber>> getTypeClass(@Field("token") String token,
                                                            @Field("userid") String userid);

    /**
     * Fetches how images should be uploaded for an order as MachineImageItem entries; the overload
     * below adds machinetype and machinebrand on the same path.
     */
    @FormUrlEncoded
    @POST("Api/Index/app_setting")
    //获取图片上传方式
    Observable<BaseListResponse<MachineImageItem>> getUploadImageMethod(@Field("token") String token,
                                                                      @Field("userid") String userid,
                                                                      @Field("fid") String fid,//当前机器用户固定值1
                                                                      @Field("type") String type,//1 获取机器的方式 2 消费金采集的方式
                                                                      @Field("orderno") String orderno//订单编号
                                                                      );

    /**
     * Overload with machine type and brand; it takes seven Strings to the other's five, so the
     * count picks it. Swapping positions sends a brand as a type with no error, since every
     * parameter is a String.
     */
    @FormUrlEncoded
    @POST("Api/Index/app_setting")
    //获取图片上传方式
    Observable<BaseListResponse<MachineImageItem>> getUploadImageMethod(@Field("token") String token,
                                                                      @Field("userid") String userid,
                                                                      @Field("fid") String fid,//当前机器用户固定值1
                                                                      @Field("type") String type,//1 获取机器的方式 2 消费金采集的方式
                                                                      @Field("machinetype") String machinetype,
                                                                      @Field("machinebrand") String machinebrand,
                                                                      @Field("orderno") String orderno//订单编号
    );

    /**
     * Fetches visit target types as plain strings from visitobj.
     */
    @FormUrlEncoded
    @POST("Api/Index/visitobj")
    Observable<BaseListResponse<String>> getUserType(@Field("token") String token,
                                                   @Field("userid") String userid);


    /**
     * Pages work balance records between starttime and endtime. These are boxed Long values, so
     * null leaves a bound out of the form while a number is sent as decimal text; page and
     * pageSize are ints and always sent, the latter under pagesize.
     */
    @FormUrlEncoded
    @POST("Api/Index/getbalance_user")
    Observable<WorkOrderResponse> getWorkList(@Field("userid") String userid,
                                            @Field("token") String token,
                                            @Field("starttime") Long starttime,
                                            @Field("endtime") Long endtime,
                                            @Field("checkstatus") String checkstatus,
                                            @Field("page") int page,
                                            @Field("pagesize") int pageSize,
                                            @Field("versioncode") String codeVersion,
                                            @Field("versionname") String nameVersion);


    /**
     * Third declaration on productpaymsg, sending deposit payment fields and parsing
     * RealOrderResponse like getRealOrder, and it too sends no token. Keys differ from names: uid
     * goes out as id, zhuanyin as processname, payType as pricetype and paytType as paytype.
     */
    @FormUrlEncoded
    @POST("Api/Index/productpaymsg")
    Observable<RealOrderResponse> getYajinRealOrder(@Field("id") String uid,
                                                    @Field("userid") String userid,
                                                    @Field("type") String type,//对公 对私
                                                    @Field("paypeople") String payPeople,//付款人
                                                    @Field("processname") String zhuanyin,//转银公司
                                                    @Field("subcompany") String subCompany,//子公司
                                                    @Field("pricetype") String payType,//现金 转银
                                                    @Field("paytype") String paytType,//公对公 公对私
                                                    @Field("picurl") String picUrl,//照片
                                                    @Field("versioncode") String versioncode,
                                                    @Field("versionname") String versionname
                                                    );

    /**
     * Fetches authentication and exchange info for an order into YunmiExchangeInfo, whose nested
     * NameNumber type getTypeClass also uses.
     */
    @FormUrlEncoded
    @POST("Api/Index/getauthenticate")
    Observable<BaseObjectResponse<YunmiExchangeInfo>> getYunmiExchangeInfo(@Field("token") String token,
                                                  @Field("userid") String userid,
                                                  @Field("orderno") String orderno);
    /**
     * Fetches brands and types together as one BrandAndType object.
     */
    @FormUrlEncoded
    @POST("Api/Index/getbrandtype")
        //品牌型号
    Observable<BaseObjectResponse<BrandAndType>> getbrandype(@Field("token") String token,
                                            @Field("userid") String userid);

    /**
     * Loads an order into OrderModel. The path ends with a slash and Retrofit keeps it as written,
     * so the request goes to getorderinfo2/ rather than getorderinfo2.
     */
    @FormUrlEncoded
    @POST("Api/Index/getorderinfo2/")
        //获取订单详情
    Observable<BaseObjectResponse<OrderModel>> getorderinfo2(@Field("token") String token,
                                                @Field("userid") String userid,
                                                @Field("orderno") String orderno);
    /**
     * Fetches part classes for a parent id; brandId goes out under the key classId, which keeps
     * its capital letter in the body.
     */
    @FormUrlEncoded
    @POST("Api/Index/gettypename")
        //配件分类
    Observable<BaseListResponse<ClassAndType>> gettypename(@Field("token") String token,
                                            @Field("userid") String userid,
                                            @Field("classId") String brandId);
    /**
     * Puts an order on hold with an expected time, reason and note, returning a String message;
     * cancelHangOrder posts to the matching cancel path.
     */
    @FormUrlEncoded
    @POST("Api/Index/addHangOrder")
    Observable<BaseObjectResponse<String>> hangOn(@Field("userid") String userid,
                                                @Field("token") String token,
                                                @Field("orderno") String orderno,
                                                @Field("expecttime") String expecttime,
                                                @Field("reason") String reason,
                                                @Field("note") String note
                                                );

    /**
     * Fetches settlement counts as CountOrder items, the same element type as the order and outlet
     * counts.
     */
    @FormUrlEncoded
    @POST("Api/Index/income_count")  //结算统计列表
    Observable<BaseListResponse<CountOrder>> income_count(@Field("token") String token,
                                                      @Field("userid") String userid);

    /**
     * Fetches attendance records. Every filter is a String, so each can be null to leave it out;
     * adminId goes out as adminid and masterId as masterid.
     */
    @FormUrlEncoded
    @POST("Api/Index/attencelist")
    //考勤
    Observable<BaseListResponse<MasterSignBean>> masterSignList(@Field("token") String token,
                                             @Field("userid") String userid,
                                             @Field("islate") String islate,//islate=0 不限 islate=1 迟到 islate=2早退 islate=3 连续
                                                   @Field("type") String type,//type =1 工程师 type=2部门 type=3网点
                                             @Field("startdate") String startdate,//YYYYMMDD
                                             @Field("enddate") String enddate,
                                                   @Field("adminid") String adminId,//level=1 adminid表示部门id level=2 表示网点id
                                                   @Field("masterid") String masterId);

    /**
     * Submits a return shipment; goodsInfo goes out as data and picurl as piclist, each a single
     * string, so the caller serializes the goods and pictures beforehand.
     */
    @FormUrlEncoded
    @POST("Api/Inventory/new_returntrack")
    Observable<BaseObjectResponse<String>> newReturnTrack(@Field("token") String token,
                                                        @Field("userid") String userid,
                                                        @Field("data") String goodsInfo,
                                                        @Field("piclist") String picurl,
                                                        @Field("trackno") String trackno,
                                                        @Field("note") String note);
    /**
     * Pages inventory by keyword and scope into PartResponse, the same reply type as the part
     * searches; pageSize goes out as pagesize.
     */
    @FormUrlEncoded
    @POST("Api/Index/getinventory")
    Observable<PartResponse> niceInventory(@Field("userid") String userid,
                                                     @Field("token") String token,
                                                     @Field("keyword") String keyword,
                                                     @Field("type") String type,//0 所有库存 1网点库存
                                                     @Field("page") int page,
                                                     @Field("pagesize") int pageSize);
    /**
     * Accepts an order by orderno via checkaccept, returning a String message.
     */
    @FormUrlEncoded
    @POST("Api/Index/checkaccept")
    Observable<BaseObjectResponse<String>> nowAcceptOrder(@Field("token") String token,
                                                        @Field("userid") String userid,
                                                  @Field("orderno") String orderno);

    /**
     * Takes a grabbable order by orderno through roborder; the payload is typed Object, so callers
     * do not rely on its shape.
     */
    @FormUrlEncoded
    @POST("Api/Project/roborder")
    Observable<BaseObjectResponse<Object>> nowGrow(@Field("token") String token,
                                     @Field("userid") String userid,
                                     @Field("orderno") String orderno);

    /**
     * Posts to an Api/Project action named by opentype with installation and price fields. The key
     * anzhuang-lc keeps its hyphen in the body, and smallPrice and bigPrice go out as amount1 and
     * amount2 as strings, so the caller formats the amounts; the path segment follows the same
     * encoding and non-null rules as getCountOrder.
     */
    @FormUrlEncoded
    @POST("Api/Project/{opentype}")
    Observable<BaseObjectResponse<String>> nowStartProject(@Path("opentype") String opentype,
                                       @Field("token") String token,
                                       @Field("userid") String userid,
                                       @Field("openorder") String openOrder,
                                       @Field("anzhuang-lc") String angzhuanglc,
                                       @Field("az_wangdian") String wangdian,
                                       @Field("az_master") String anzhuangMasterName,
                                       @Field("accessory") String angzhuanPeijian,
                                       @Field("amount1") String smallPrice,
                                       @Field("amount2") String bigPrice,
                                       @Field("delivery_time") String deliverTime,
                                       @Field("repairtime") String repairTime,
                                       @Field("note") String note,
                                       @Field("piclist") String picurl);

    /**
     * Sends only identity fields to go_online and returns a String message; no field states which
     * online state is wanted.
     */
    @FormUrlEncoded
    @POST("Api/Index/go_online") //上线下线
    Observable<BaseObjectResponse<String>> onLine(@Field("token") String token,
                                            @Field("userid") String userid);


    /**
     * Loads project info from Api/Index/getprojectinfo into OrderNoDetailResponse, a dedicated
     * type, unlike the enveloped OrderDetail that getGreeOrderDetail reads from Api/Project.
     */
    @FormUrlEncoded
    @POST("Api/Index/getprojectinfo")
    Observable<OrderNoDetailResponse> orderNoDerail(@Field("token") String token,
                                                  @Field("userid") String userid,
                                                  @Field("orderno") String orderno);
    /**
     * Posts machine and fault data to Api/machine/get_order_rule and parses a bare BaseResponse.
     * Keys differ from names: category goes out as brand, category2 as version and fault as
     * result.
     */
    @FormUrlEncoded
    @POST("Api/machine/get_order_rule")
    Observable<BaseResponse> postFault(@Field("token") String token,
                                                  @Field("userid") String userid,
                                                  @Field("orderno") String orderno,
                                                  @Field("brand") String category,
                                                  @Field("machinetype") String machineType,
                                                  @Field("version") String category2,
                                                  @Field("result") String fault);

    /**
     * Posts only identity fields to dtb_time and parses a bare BaseResponse with no payload type.
     */
    @FormUrlEncoded
    @POST("Api/Index/dtb_time")
    Observable<BaseResponse> postLinked(@Field("token") String token,
                                     @Field("userid") String userid);

    /**
     * Saves a photo record with a description, coordinates and a type; only the picture URL goes
     * out as picurl, so this call carries no image bytes.
     */
    @FormUrlEncoded
    @POST("Api/Index/savepic3")
    Observable<BaseObjectResponse<String>> postPhoto(@Field("token") String token,
                                                   @Field("userid") String userid,
                                                   @Field("orderno") String orderno,
                                                   @Field("picinfo") String picinfo,//描述
                                                   @Field("picurl") String picurl,//照片链接
                                                   @Field("lat") String lat,//纬度
                                                   @Field("lng") String lng,//经度
                                                   @Field("type") String type//签到1；签离 2；维修 3；自由拍 4；
                                                   );
    /**
     * Sends back a procurement order with a reason under note; orderNo goes out as purchasefno,
     * and the reply is a raw BaseListResponse with no element type.
     */
    @FormUrlEncoded
    @POST("Api/Inventory/return_order")
    Observable<BaseListResponse> returnCaigou(@Field("token") String token,
                                            @Field("userid") String userid,
                                            @Field("note") String reason,
                                            @Field("purchasefno") String orderNo);
    /**
     * Returns a project order by orderno with the reason sent under note.
     */
    @FormUrlEncoded
    @POST("Api/Project/returnProject")
    Observable<BaseObjectResponse<String>> returnOrder(@Field("token") String token,
                                          @Field("userid") String userid,
                                          @Field("orderno") String orderNo,
                                          @Field("note") String reason);

    /**
     * Returns a sale order; reason goes out as note and orderNo as orderno, in the opposite
     * parameter order from returnOrder.
     */
    @FormUrlEncoded
    @POST("Api/Sale/return_sale_order")
    Observable<BaseListResponse> returnSale(@Field("token") String token,
                                         @Field("userid") String userid,
                                         @Field("note") String reason,
                                         @Field("orderno") String orderNo);

    /**
     * Fetches return tracking for one order part into ReturnPartResult; orderNo goes out as
     * orderpart. The path returntrack2 differs from returntrack below, which is a paged list.
     */
    @FormUrlEncoded
    @POST("Api/Index/returntrack2")
    Observable<BaseObjectResponse<ReturnPartResult>> returnTrack(@Field("token") String token,
                                                               @Field("userid") String userid,
                                            @Field("orderpart") String orderNo);

    /**
     * Pages return track records as CashListModel items; status is an int and always sent. The
     * name differs from returnTrack only by case.
     */
    @FormUrlEncoded
    @POST("Api/Index/returntrack")
    Observable<BaseListResponse<CashListModel>> returntrack(@Field("token") String token,
                                               @Field("userid") String userid,
                                               @Field("datatype") String datatype,
                                               @Field("note") String note,
                                               @Field("status") int status,
                                               @Field("page") int page,
                                               @Field("pagesize") int pagesize);

    /**
     * Submits a sale order check with item data, discount, note, check type and total price; data
     * and totalprice are strings, so the caller serializes the items and formats the amount.
     */
    @FormUrlEncoded
    @POST("Api/Sale/sale_order_check")
    Observable<BaseListResponse> saleCheckNow(@Field("token") String token,//审核采购
                                         @Field("userid") String userid,
                                                    @Field("data") String data,
                                                    @Field("discount") String discount,
                                                    @Field("note") String note,
                                                    @Field("checktype") String checktype,
                                                    @Field("totalprice") String totalprice,
                                                    @Field("orderno") String orderno
                                                    );


    /**
     * Saves menu permissions as a single ruleid string built by the caller.
     */
    @FormUrlEncoded
    @POST("Api/Index/saveMasterMenu")
    //菜单权限
    Observable<BaseObjectResponse<String>> saveMasterMenu(@Field("token") String token,
                                                        @Field("userid") String userid,
                                                        @Field("ruleid") String ruleId);

    /**
     * Pages part search by keyword; the overload below adds image, brand, machine and product
     * filters on the same path.
     */
    @FormUrlEncoded
    @POST("Api/Index/searchpart")
    Observable<SearchPartResponse> searchpart(@Field("token") String token,
                                            @Field("userid") String userid,
                                            @Field("page") int page,
                                            @Field("pagesize") int pagesize,
                                            @Field("keyword") String keyword);
    /**
     * Filtered overload of searchpart; onlyImg goes out as onlyimage, and any filter left null is
     * dropped from the form.
     */
    @FormUrlEncoded
    @POST("Api/Index/searchpart")
    Observable<SearchPartResponse> searchpart(@Field("token") String token,
                                            @Field("userid") String userid,
                                            @Field("onlyimage") String onlyImg,
                                            @Field("brand") String brand,
                                            @Field("machinetype") String machinetype,
                                            @Field("producttype") String producttype,
                                            @Field("page") int page,
                                            @Field("pagesize") int pagesize,
                                            @Field("keyword") String keyword);
    /**
     * Dispatches an order to the outlet given by organid, returning a raw list envelope.
     */
    @FormUrlEncoded
    @POST("Api/Sale/dispatch") //部门、客服派单给网点
    Observable<BaseListResponse> sendOrder(@Field("token") String token,
                                                    @Field("userid") String userid,
                                                    @Field("orderno") String orderno,
                                                    @Field("organid") String organid);

    /**
     * Reports a completed payment; unionorderno goes out as unionpayorderno and id names the
     * record, while null version fields are left out.
     */
    @FormUrlEncoded
    @POST("Api/Index/paycomplete")
    Observable<BaseResponse> sendPayedInfo(@Field("token") String token,
                                 @Field("userid") String userid,
                                 @Field("versioncode") String versionCode,
                                 @Field("versionname") String versionName,
                                 @Field("unionpayorderno") String unionorderno,
                                 @Field("id") String id);

    /**
     * Signs for a supply order by orderno, returning a raw list envelope.
     */
    @FormUrlEncoded
    @POST("Api/Sale/sign_supply_inventory") //签收
    //补货相关
    Observable<BaseListResponse> signReceive(@Field("token") String token,
                                         @Field("userid") String userid,
                                         @Field("orderno") String orderno);

    /**
     * Adds a visit from a caller-built map, where each entry becomes one form field. Retrofit
     * rejects a null key or null value in the map with IllegalArgumentException when building the
     * request, so the caller leaves such entries out instead of storing null.
     */
    @FormUrlEncoded
    @POST("Api/Index/VisitOrder")
    Observable<BaseObjectResponse<String>> skyAddVisit(@FieldMap HashMap<String, String> params);


    /**
     * Finishes a visit from a caller-built map, under the same non-null rule for keys and values
     * as skyAddVisit.
     */
    @FormUrlEncoded
    @POST("Api/Index/finishvisit")
    Observable<BaseObjectResponse<String>> skyFinishVisit(@FieldMap HashMap<String, String> params);

    /**
     * Pages engineers as Fucker items by keyword from startWorkMasterList.
     */
    @FormUrlEncoded
    @POST("Api/Project/startWorkMasterList")
    //获取工程师列表
    Observable<BaseListResponse<Fucker>> startWorkMasterList(@Field("token") String token,
                                                @Field("userid") String userid,
                                                @Field("keyword") String keyword,
                                                @Field("page") int page,
                                                @Field("pagesize") int pagesize);

    /**
     * Pages outlets as GreeOrgan items by keyword, with the same field set as startWorkMasterList.
     */
    @FormUrlEncoded
    @POST("Api/Project/startWorkOrganList")
    //灰度发布功能 获取网点列表
    Observable<BaseListResponse<GreeOrgan>> startWorkOrganList(@Field("token") String token,
                                                      @Field("userid") String userid,
                                                      @Field("keyword") String keyword,
                                                      @Field("page") int page,
                                                     @Field("pagesize") int pagesize);

    /**
     * Submits items for the person named by peopleId, sent as ownerid; products goes out as one
     * data string the caller serializes.
     */
    @FormUrlEncoded
    @POST("Api/Inventory/lingyong") //领用
    //补货相关
    Observable<BaseObjectResponse<String>> submitLinyong(@Field("token") String token,
                                           @Field("userid") String userid,
                                           @Field("ownerid") String peopleId,
                                           @Field("data") String products);

    /**
     * Submits a sale from a depot with a note; products goes out as one data string.
     */
    @FormUrlEncoded
    @POST("Api/Inventory/xiaoshou") //销售
    Observable<BaseObjectResponse<String>> submitXiaoshou(@Field("token") String token,
                                           @Field("userid") String userid,
                                           @Field("depot") String depot,
                                           @Field("note") String note,
                                           @Field("data") String products);

    //客服补货相关
    @FormUrlEncoded
    @POST("api/Sale/adduser")
    Observable<BaseListResponse> addCustomer(@Field("userid") String userid,
                                                 @Field("token") String token,
                                                 @Field("username") String username,
                                                 @Field("usermobile") String usermobile,
                                                 @Field("tag") String usertag,
                                                 @Field("province") String province,
                                                 @Field("city") String city,
                                                 @Field("county") String county,
                                                 @Field("town") String town,
                                                 @Field("address") String address,
                                                 @Field("note") String note);

    /**
     * Edits a customer through api/Sale/adduser, the same path addCustomer uses; the two requests
     * differ only by the extra uid and type fields sent here.
     */
    @FormUrlEncoded
    @POST("api/Sale/adduser")
    Observable<BaseListResponse> editCustomer(@Field("uid") String uid,
                                           @Field("type") String type,
                                           @Field("userid") String userid,
                                           @Field("token") String token,
                                           @Field("username") String username,
                                           @Field("usermobile") String usermobile,
                                           @Field("tag") String usertag,
                                           @Field("province") String province,
                                           @Field("city") String city,
                                           @Field("county") String county,
                                           @Field("town") String town,
                                           @Field("address") String address,
                                           @Field("note") String note);

    /**
     * Creates a supply order; organid goes out as purchaseid and datas as data, the item list
     * serialized by the caller, with total price and discount as strings.
     */
    @FormUrlEncoded
    @POST("Api/Inventory/add_supply")
    Observable<BaseListResponse> addSupply(@Field("token") String token,
                                                  @Field("userid") String userid,
                                                  @Field("data") String datas,
                                                  @Field("totalprice") String totalprice,
                                                  @Field("discount") String discount,
                                                  @Field("originname") String originname,
                                                  @Field("purchaseid") String organid,
                                                  @Field("supplyid") String supplyid,
                                                  @Field("supplyname") String supplyname,
                                                  @Field("purchasetype") String purchasetype,
                                                  @Field("note") String note);

    /**
     * Finishes an order via checkfinshorder; isAgreement goes out as treat, typeGuarantee as type,
     * isByMachine as judge and pics as one piclist string.
     */
    @FormUrlEncoded
    @POST("Api/Index/checkfinshorder")
    Observable<BaseObjectResponse<String>> finishOrder(@Field("token") String token,
                                         @Field("userid") String userid,
                                         @Field("orderno") String orderno,
                                         @Field("note") String note,
                                         @Field("treat") String isAgreement,
                                         @Field("type") String typeGuarantee,//保修类型
                                         @Field("judge") String isByMachine,
                                         @Field("piclist") String pics,
                                         @Field("totaldiffernum") String totalDifferNum,
                                         @Field("description") String description);

    /**
     * Applies for parts on an order; guarantee, tracks and sn are encoded strings the caller
     * builds, and isinner is an int, so it is always sent.
     */
    @FormUrlEncoded
    @POST("Api/Index/apply")
    Observable<AddTrackResponse> addTrack(@Field("userid") String userid,
                                         @Field("token") String token,
                                         @Field("orderno") String orderno,
                                         @Field("guarantee") String guarantee,//fid=1,2,3
                                         @Field("tracks") String tracks,//ot_mid=2/3&nums=1-wzp=1&nums=1,fid=2
                                         @Field("sn") String sn,//ot_mid=5-wzp=1&sn=,fid=3,候补sn码
                                         @Field("note") String note,
                                        @Field("machineversion") String machineversion,
                                        @Field("machinetype") String machinetype,
                                        @Field("machinebrand") String machinebrand,
                                        @Field("isinner") int isinner);

    /**
     * Sets the VIP flag on an order; isvip is a String, so the caller chooses its text form.
     */
    @FormUrlEncoded
    @POST("Api/Index/addVipFlag")
    Observable<BaseObjectResponse<String>> addVipFlag(@Field("userid") String userid,
                                         @Field("token") String token,
                                         @Field("orderno") String orderno,
                                         @Field("isvip") String isvip);
    /**
     * Adds a store from a caller-built map; a null key or value in it makes Retrofit throw
     * IllegalArgumentException when the request is built.
     */
    @FormUrlEncoded
    @POST("Api/Index/addstore")
    Observable<BaseObjectResponse<String>> addStore(@FieldMap HashMap<String,String> params);
    /**
     * Fetches grading questions for adding a store as AddStoreQuestion items.
     */
    @FormUrlEncoded
    @POST("Api/Index/gradeinfo")
    Observable<BaseListResponse<AddStoreQuestion>> addStoreMessage(@Field("token") String token, @Field("userid") String userid);

    /**
     * Adds a remark to an order; dutyRole goes out as duty_role, the key getDutyInfo also sends,
     * and detail as duty_detail.
     */
    @FormUrlEncoded
    @POST("Api/Index/remark2")
    Observable<BaseObjectResponse<String>> addRemark(@Field("token") String token,
                                                   @Field("userid") String userid,
                                                   @Field("remark") String remark,
                                                   @Field("orderno") String orderno,
                                                   @Field("duty_role") String dutyRole,
                                                   @Field("duty_detail") String detail);

    /**
     * Adds a note to a project order through Api/Project, while addRemark writes to
     * Api/Index/remark2.
     */
    @FormUrlEncoded
    @POST("Api/Project/addNote")
    Observable<BaseObjectResponse<String>> addNote(@Field("userid") String userid,
                                                 @Field("token") String token,
                                                 @Field("orderno") String orderno,
                                                 @Field("note") String note);

    /**
     * Edits the parts on a project order with one accessory string; the overload below adds
     * az_wangdian and note on the same path.
     */
    @FormUrlEncoded
    @POST("Api/Project/editProjectParts")
        //可获取改件进度
    Observable<BaseObjectResponse<String>> changeParts(@Field("token") String token,
                                                     @Field("userid") String userid,
                                                     @Field("orderno") String orderno,
                                                     @Field("accessory") String accessoryInfo);

    /**
     * Overload of changeParts that also sends markName as az_wangdian and a note; six Strings
     * against four, so the count picks it.
     */
    @FormUrlEncoded
    @POST("Api/Project/editProjectParts")
        //可获取改件进度
    Observable<BaseObjectResponse<String>> changeParts(@Field("token") String token,
                                                     @Field("userid") String userid,
                                                     @Field("orderno") String orderno,
                                                     @Field("accessory") String accessoryInfo,
                                                     @Field("az_wangdian") String markName,
                                                     @Field("note") String note);

    /**
     * Resets a password from a mobile, login name, the new password twice and an SMS code, sending
     * no token or userid; newPwd and newPwd2 go out as password and password2.
     */
    @FormUrlEncoded
    @POST("Api/Index/resetpwd2")
    Observable<BaseObjectResponse<String>> changePwd(@Field("mobile") String phone,
                                                   @Field("loginname") String loginname,
                                                   @Field("password") String newPwd,
                                                   @Field("password2") String newPwd2,
                                                   @Field("smscode") String smsCode);

    /**
     * Changes an order's repair time; repairTime goes out as repair and otherTime as note.
     */
    @FormUrlEncoded
    @POST("Api/Index/checkrepaire")
    Observable<BaseObjectResponse<String>> changeTime(@Field("token") String token,
                                                    @Field("userid") String userid,
                                                    @Field("orderno") String orderno,
                                                    @Field("repair") String repairTime,
                                                    @Field("note") String otherTime);

    /**
     * Finishes a project with a note; the overload below hits the same finishProject path with
     * installation fields instead.
     */
    @FormUrlEncoded
    @POST("Api/Project/finishProject")
    Observable<BaseObjectResponse<String>> checkOrder(@Field("token") String token,
                                                    @Field("userid") String userid,
                                                    @Field("orderno") String orderNo,
                                                    @Field("note") String note);
    /**
     * Installation overload of checkOrder, taking six Strings to the other's four; anzhuangLc goes
     * out under the hyphenated key anzhuang-lc.
     */
    @FormUrlEncoded
    @POST("Api/Project/finishProject")
    Observable<BaseObjectResponse<String>> checkOrder(@Field("token") String token,
                                                    @Field("userid") String userid,
                                                    @Field("orderno") String orderNo,
                                                    @Field("anzhuang-lc") String anzhuangLc,
                                                    @Field("az_wangdian") String anzhuangWangdian,
                                                    @Field("az_master") String anzhuangMaster);

    /**
     * Checks a project with a type, pictures, accessories and a note, all sent as strings.
     */
    @FormUrlEncoded
    @POST("Api/Project/check_project")
    Observable<BaseObjectResponse<String>> check_project(@Field("token") String token,
                                                       @Field("userid") String userid,
                                                       @Field("type") String type,
                                                       @Field("orderno") String orderno,
                                                       @Field("piclist") String piclist,
                                                       @Field("accessory") String accessory,
                                                       @Field("note") String note);

    /**
     * Closes a project order with a note, returning a String message.
     */
    @FormUrlEncoded
    @POST("Api/Project/closeorder")
    Observable<BaseObjectResponse<String>> closeOrder(@Field("token") String token,
                                                    @Field("userid") String userid,
                                                    @Field("orderno") String orderno,
                                                    @Field("note") String note);

    /**
     * Confirms receipt of goods into the depot given by depotid, with tracking number and express
     * company; goodsInfo goes out as data, and the reply is a raw list envelope.
     */
    @FormUrlEncoded
    @POST("Api/Inventory/signdetail")
    Observable<BaseListResponse> checkReceive(@Field("token") String token,
                                            @Field("userid") String userid,
                                            @Field("data") String goodsInfo,
                                            @Field("note") String note,
                                            @Field("trackno") String trackno,
                                            @Field("express") String express,
                                            @Field("depotid") String depotid);
    /**
     * Marks goods as delivered with one data string; its envelope is typed with Object elements
     * rather than raw.
     */
    @FormUrlEncoded
    @POST("Api/Inventory/delivery_goods") //配货成功
    Observable<BaseListResponse<Object>> checkSendOut(@Field("token") String token,
                                            @Field("userid") String userid,
                                            @Field("data") String goodsInfo);
    /**
     * Submits a procurement order, named by purchasefno, for audit with a type.
     */
    @FormUrlEncoded
    @POST("Api/Inventory/submit_audit")
    Observable<BaseListResponse> caigouCommitVerfying(@Field("token") String token,
                                            @Field("userid") String userid,
                                            @Field("type") String type,
                                            @Field("purchasefno") String purchasefno);

    /**
     * Pages outlet inventory for a depot by query; the overload below adds type on the same path.
     */
    @FormUrlEncoded
    @POST("Api/Inventory/get_organ_inventory")
    Observable<PartResponse> caigouGoodsList(@Field("userid") String userid,
                                            @Field("token") String token,
                                            @Field("query") String query,
                                            @Field("depot") String depot,
                                            @Field("page") int page,
                                            @Field("pagesize") int pagesize);
    /**
     * Overload of caigouGoodsList with type; it has five Strings before page where the other has
     * four.
     */
    @FormUrlEncoded
    @POST("Api/Inventory/get_organ_inventory")
    Observable<PartResponse> caigouGoodsList(@Field("userid") String userid,
                                           @Field("token") String token,
                                           @Field("query") String query,
                                           @Field("depot") String depot,
                                           @Field("type") String type,
                                           @Field("page") int page,
                                           @Field("pagesize") int pagesize);

    /**
     * Marks a procurement order obsolete by purchasefno.
     */
    @FormUrlEncoded
    @POST("Api/Inventory/obsolete")
    Observable<BaseListResponse> deleteCaigou(@Field("token") String token,
                                            @Field("userid") String userid,
                                            @Field("purchasefno") String purchasefno);

    /**
     * Deletes a sale order with a note; note comes before orderno here, as in returnSale.
     */
    @FormUrlEncoded
    @POST("Api/Sale/del_sale_order")
    Observable<BaseListResponse> delSaleOrder(@Field("token") String token,
                                            @Field("userid") String userid,
                                            @Field("note") String note,
                                            @Field("orderno") String orderno);

    /**
     * Assigns an order to a manager; manageId goes out as manage and szType as az_wangdian, the
     * key changeParts also uses for markName.
     */
    @FormUrlEncoded
    @POST("Api/Project/addmanage")
    Observable<BaseObjectResponse<String>> dispatchToFucker(@Field("token") String token,
                                                          @Field("userid") String userid,
                                                          @Field("manage") String manageId,
                                                          @Field("az_wangdian") String szType, //1督导2购买技师
                                                          @Field("orderno") String orderno);

    /**
     * Dispatches an order to the engineer whose id goes out as masterid; userid comes before token
     * here.
     */
    @FormUrlEncoded
    @POST("Api/Project/dispatchToMaster")
    Observable<BaseObjectResponse<String>> dispatchToMaster(@Field("userid") String userid,
                                            @Field("token") String token,
                                            @Field("orderno") String orderNo,
                                            @Field("masterid") String masterId);

    /**
     * Posts to finishDesign for an order; url goes out as filelist, one string holding the file
     * references.
     */
    @FormUrlEncoded
    @POST("Api/Project/finishDesign")
        //修改订单附件
    Observable<BaseObjectResponse<String>> dispatchWithFile(@Field("token") String token,
                                            @Field("userid") String userid,
                                            @Field("filelist") String url,
                                            @Field("orderno") String orderno);

    /**
     * Completes a punch step with pictures and two amounts; pic goes out as piclist, and the
     * payload is typed Object.
     */
    @FormUrlEncoded
    @POST("Api/Project/finishpunch")
    Observable<BaseObjectResponse<Object>> finishpunch(@Field("token") String token,
                                                     @Field("userid") String userid,
                                                     @Field("orderno") String orderNo,
                                                     @Field("piclist") String pic,
                                                     @Field("amount1") String amount1,
                                                     @Field("amount2") String amount2);

    /**
     * Adds an entry for an order with a reason and pictures; pics goes out under the singular key
     * pic.
     */
    @FormUrlEncoded
    @POST("Api/Index/addorderoa")
    Observable<BaseObjectResponse<String>> addorderoa(@Field("token") String token,
                                                        @Field("userid") String userid,
                                                        @Field("orderno") String orderno,
                                                        @Field("reason") String reason,
                                                        @Field("pic") String pics);

    @FormUrlEncoded
    @POST("Api/Index/checkaddorder")
    Observable<BaseObjectResponse<String>> addGreeOrder(@FieldMap HashMap<String,String> params);

    /**
     * Posts a caller-built map to addpart; this and editPart take Map, so any Map implementation
     * works, while the other map calls need a HashMap.
     */
    @FormUrlEncoded
    @POST("Api/Index/addpart")
    //自主补单,减免价格
    Observable<BaseObjectResponse<String>> addPart(@FieldMap Map<String,String> params);

    /**
     * Posts a caller-built Map to editpart under the same entry rules as addPart.
     */
    @FormUrlEncoded
    @POST("Api/Index/editpart")
    //减免价格
    Observable<BaseObjectResponse<String>> editPart(@FieldMap Map<String,String> params);

    /**
     * Places a project order from a HashMap of fields via toAddProject, beside the getAddProject
     * path that getAddOrderOption reads.
     */
    @FormUrlEncoded
    @POST("Api/Project/toAddProject")
    //下单
    Observable<BaseObjectResponse<String>> addProject(@FieldMap HashMap<String,String> params);

    /**
     * Applies for parts with warranty details; aid, nums and policyType are numeric codes sent as
     * strings, and a null guarantee is left out of the form.
     */
    @FormUrlEncoded
    @POST("Api/Index/applyparts") //申请配件
    Observable<BaseObjectResponse<String>> applyParts(@Field("userid") String userId,
                                                @Field("token") String token,
                                                @Field("guarantee") String guarantee,//提交的保修类型，注意保内不用写
                                                @Field("aid") String aid,//维修产品类型 1手机 2平板 3电视
                                                @Field("nums") String nums,//保修月数 1 2 3 4 ......
                                                @Field("policytype") String policyType,//保修类型 1 厂商质保 2.保内 3.网点质保 4.保外 5.过保 6.改件 7.免费 8.订购 9:电话费 10:接机费 11:扣款 12. 收款
                                                @Field("disfactor") String disFactor,//对应的质保政策ID
                                                @Field("note") String note,//备注
                                                @Field("piclist") String piclist);

    /**
     * Cancels a hold on an order with a note, the counterpart of the addHangOrder path that hangOn
     * uses.
     */
    @FormUrlEncoded
    @POST("Api/Index/cancelHangOrder")
        //取消挂起
    Observable<BaseObjectResponse<String>> cancelHangOrder(@Field("userid") String userId,
                                                     @Field("token") String token,
                                                     @Field("orderno") String orderno,
                                                     @Field("note") String note);
    /**
     * Cancels an inventory order; orderNo goes out as orderno.
     */
    @FormUrlEncoded
    @POST("Api/Inventory/cancel_inventory")
    Observable<BaseObjectResponse<String>> cancelInventory(@Field("token") String token,
                                                         @Field("userid") String userId,
                                                         @Field("orderno") String orderNo);

    /**
     * Counts order nodes by an int type that is always sent, parsing a single NodeCount from the
     * object envelope.
     */
    @FormUrlEncoded
    @POST("Api/Project/countNodeOrder")
    Observable<BaseObjectResponse<NodeCount>> countNode(@Field("token") String token,
                                                      @Field("userid") String userId,
                                                      @Field("type")int type);//账单类型
}
// CHECKSTYLE:ON
