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

import e.c.c_2;
import e.c.d_2;
import e.c.e_2;
import e.c.f;
import e.c.o;
import e.c.s;
import e.c.t;

import java.util.HashMap;
import java.util.Map;

// CHECKSTYLE:OFF
public interface AppApi {
    @e_2
    @o(a = "Api/Index/policyyouhui")
    io.b.e_2<MaizenResponse> getPolicyList(@c_2(a = "token") String token,
                                           @c_2(a = "userid") String userid,
                                           @c_2(a = "aid") String aid,//产品类型ID,如1,3,4
                                           @c_2(a = "nums") String nums,//数量,如aid=1,2只,表示wzp=1&nums=1,wzp=1&nums=1
                                           @c_2(a = "type") String type);//type=2表示获取方案,没有这个可以不传

    /**
     * The path starts with lower-case "api/Flow" and is used exactly as written, so changing its
     * case requests a different path. type and id are both free Strings between token and orderno;
     * callers must keep that order.
     */
    @e_2
    @o(a = "api/Flow/check_success")
    io.b.e_2<BaseObjectResponse<String>> flowCheckSuccess(@c_2(a = "userid") String userid,
                                                          @c_2(a = "token") String token,
                                                         @c_2(a = "type") String type,
                                                         @c_2(a = "id") String id,
                                                          @c_2(a = "orderno") String orderno);

    /**
     * Sends only userid and token, in that order, and gets back one AddOrderOption object rather
     * than a list.
     */
    @e_2
    @o(a = "Api/Project/getAddProject")
    io.b.e_2<BaseObjectResponse<AddOrderOption>> getAddOrderOption(@c_2(a = "userid") String userid,
                                                                  @c_2(a = "token") String token);

    /**
     * Organoper/getprovincelist is a different path from getProvinceList's Index/getprovincelist,
     * though both take the same two values and return PriceModel lists. Keep each caller on the
     * one it uses.
     */
    @e_2
    @o(a = "Api/Organoper/getprovincelist")
    io.b.e_2<BaseListResponse<PriceModel>> getProvince(@c_2(a = "userid") String userid,
                                              @c_2(a = "token") String token);
    /**
     * row_id comes first here. This returns a ProvinceResponse, while getNextArea posts to
     * Index/changearea with row_id last and returns a PriceModel list.
     */
    @e_2
    @o(a = "Api/Organoper/changearea")
    io.b.e_2<ProvinceResponse> getArea(@c_2(a = "row_id") String row_id,
                                       @c_2(a = "userid") String userid,
                                       @c_2(a = "token") String token);

    /**
     * type is passed as the String "0", "1" or "2", not an int. The filter values come before the
     * int page and pagesize pair, which stays last.
     */
    @e_2
    @o(a = "Api/Income/bangjiaCashList")
    io.b.e_2<BaseListResponse<CashItem>> getBangjiaCashList(@c_2(a = "token") String token,
                                                            @c_2(a = "userid") String userid,
                                                            @c_2(a = "type") String type,//0全部1未提现2已提现
                                                            @c_2(a = "machinetype") String machinetype,//机型
                                                            @c_2(a = "machinebrand") String machinebrand,//品牌
                                                            @c_2(a = "ordername") String ordername,//搜索关键字
                                                            @c_2(a = "page") int page,
                                                            @c_2(a = "pagesize") int pagesize);
    /**
     * Takes only token and userid and returns one MainCashResponse summary object.
     */
    @e_2
    @o(a = "Api/Income/bangjiaMainCash")
    io.b.e_2<BaseObjectResponse<MainCashResponse>> getBangjiaMainCash(@c_2(a = "token") String token,
                                                                       @c_2(a = "userid") String userid);

    /**
     * id selects one record under Income/getCashDetail. This is not getCashDetail, which posts to
     * Index/pay_detail and also needs an orderno.
     */
    @e_2
    @o(a = "Api/Income/getCashDetail")
    io.b.e_2<BaseObjectResponse<BjCashDetail>> bjCashDetail(@c_2(a = "token") String token,
                                                            @c_2(a = "userid") String userid,
                                                            @c_2(a = "id") String id);

    /**
     * note travels with record id, and the reply body is a single String.
     */
    @e_2
    @o(a = "Api/Income/bjCheckCash")
    io.b.e_2<BaseObjectResponse<String>> bjCheckCash(@c_2(a = "token") String token,
                                                     @c_2(a = "userid") String userid,
                                                     @c_2(a = "id") String id,
                                                     @c_2(a = "note") String note);

    /**
     * Returns the same Config type as getConfig but from Income/getBasicInfo, and needs no
     * orderno, adminid or type.
     */
    @e_2
    @o(a = "Api/Income/getBasicInfo")
    io.b.e_2<BaseObjectResponse<Config>> getBasicInfo(@c_2(a = "userid") String userid,
                                                                       @c_2(a = "token") String token);


    //设备采购相关
    @e_2
    @o(a = "Api/Inventory/procurement")
    io.b.e_2<GoodsResponseBase> getCaigouList(@c_2(a = "token") String token,
                                              @c_2(a = "userid") String userid,
                                              @c_2(a = "status") String status);


    /**
     * Shares its path with the three-argument getCaigouList. Java picks the overload by argument
     * count and types, so dropping the trailing arguments falls back to the form that sends no
     * paging or keyword. showtype is an int here but a String in getGoodsList.
     */
    @e_2
    @o(a = "Api/Inventory/procurement")
    io.b.e_2<GoodsResponseBase> getCaigouList(@c_2(a = "token") String token,
                                              @c_2(a = "userid") String userid,
                                              @c_2(a = "status") String status,
                                              @c_2(a = "showtype") int showtype,
                                              @c_2(a = "page") int page,
                                              @c_2(a = "pagesize") int pagesize,
                                              @c_2(a = "keyword") String keyword);

    //其他接口
    @e_2
    @o(a = "Api/Index/pay_detail")
    io.b.e_2<BaseObjectResponse<CashDetailItem>> getCashDetail(@c_2(a = "token") String token,
                                                 @c_2(a = "userid") String userid,
                                                 @c_2(a = "orderno") String orderno,
                                                 @c_2(a = "id") String id);

    /**
     * The lower-case "api/Flow" prefix is kept as written. The result uses the same SaleListItem
     * element type as the Sale checklist calls, but flowtype and status take the place of type and
     * checktype.
     */
    @e_2
    @o(a = "api/Flow/flow_index")
    io.b.e_2<BaseListResponse<SaleListItem>> getCheckBwSaleList(@c_2(a = "userid") String userid,
                                                                  @c_2(a = "token") String token,
                                                                  @c_2(a = "keyword") String keyword,
                                                                  @c_2(a = "flowtype") String flowtype,
                                                                  @c_2(a = "status") String status,
                                                                  @c_2(a = "page") int page,
                                                                  @c_2(a = "pagesize") int pagesize);
    /**
     * This overload sends no isopen value. checktype defaults to "0" as the neighbouring comment
     * lists.
     */
    @e_2
    @o(a = "api/Sale/checklist")
    io.b.e_2<BaseListResponse<SaleListItem>> getCheckSaleList(@c_2(a = "userid") String userid,
                                                              @c_2(a = "token") String token,
                                                              @c_2(a = "keyword") String keyword,
                                                              @c_2(a = "type") String type,
                                                              @c_2(a = "checktype") String checktype,//默认0待我审核，1我审核通过、1我审核拒绝，2已全部审核
                                                              @c_2(a = "page") int page,
                                                              @c_2(a = "pagesize") int pagesize);
    /**
     * isopen is the seventh argument, between page and pagesize, not at the end, so a positional
     * call has to put the boolean there. Moving it would not compile against existing calls, but
     * reordering the two ints would.
     */
    @e_2
    @o(a = "api/Sale/checklist")
    io.b.e_2<BaseListResponse<SaleListItem>> getCheckSaleList(@c_2(a = "userid") String userid,
                                                              @c_2(a = "token") String token,
                                                              @c_2(a = "keyword") String keyword,
                                                              @c_2(a = "type") String type,
                                                              @c_2(a = "checktype") String checktype,//默认0待我审核，1我审核通过、1我审核拒绝，2已全部审核
                                                              @c_2(a = "page") int page,
                                                              @c_2(a = "isopen") boolean isopen,
                                                              @c_2(a = "pagesize") int pagesize);

    /**
     * mobile is the only value sent. There is no token or userid, so this can be called without a
     * session.
     */
    @e_2
    @o(a = "Api/Index/sendcode2")
    io.b.e_2<BaseObjectResponse<String>> getCode(@c_2(a = "mobile") String mobile);

    /**
     * orderno, adminid and type follow userid and token. Any of them are Strings, so empty values
     * still compile.
     */
    @e_2
    @o(a = "Api/Index/config_basic")
    io.b.e_2<BaseObjectResponse<Config>> getConfig(@c_2(a = "userid") String userid,
                                  @c_2(a = "token") String token,
                                  @c_2(a = "orderno") String orderno,
                                  @c_2(a = "adminid") String adminid,
                                  @c_2(a = "type") String type);

    @e_2
    @o(a = "Api/Project/{counttype}")
    io.b.e_2<CountOrderResponseBase> getCountOrder(@s(a = "counttype") String counttype,
                                                   @c_2(a = "token") String token,
                                            @c_2(a = "userid") String userid);

    /**
     * Returns CtrlResponse directly rather than inside a BaseObjectResponse or BaseListResponse
     * wrapper.
     */
    @e_2
    @o(a = "Api/Inventory/inventory_count")
    io.b.e_2<CtrlResponse> getCtrlList(@c_2(a = "token") String token,
                                      @c_2(a = "userid") String userid);

    /**
     * uid names the customer being read and userid the caller. Both are Strings with uid first, so
     * swapping them still compiles.
     */
    @e_2
    @o(a = "api/Sale/userinfo")
    io.b.e_2<BaseObjectResponse<CustomerItem>> getCustomerInfo(@c_2(a = "uid") String uid,
                                              @c_2(a = "userid") String userid,
                                              @c_2(a = "token") String token);

    /**
     * userid precedes token here. keyword narrows the list before the int page and pagesize pair.
     */
    @e_2
    @o(a = "api/Sale/userlist")
    io.b.e_2<BaseListResponse<CustomerItem>> getCustomerList(@c_2(a = "userid") String userid,
                                                             @c_2(a = "token") String token,
                                                             @c_2(a = "keyword") String keyword,
                                                             @c_2(a = "page") int page,
                                                             @c_2(a = "pagesize") int pagesize);

    /**
     * versioncode and versionname are also sent by getFinishRealOrder, getRealOrder, getWorkList
     * and sendPayedInfo. Callers that pass them elsewhere can pass the same values here.
     */
    @e_2
    @o(a = "Api/Index/getdeposit")
    io.b.e_2<DepositResponse> getDepositList(@c_2(a = "userid") String userid,
                               @c_2(a = "token") String token,
                               @c_2(a = "type") String type,//0代收 1支付 2.零头 3尾款
                               @c_2(a = "versioncode") String versioncode,//版本号，有则传，无不传
                               @c_2(a = "versionname") String versionName//有则传，无不传
                               );

    /**
     * The order is token, userid, machinetype, orderno. Both trailing values are Strings, so take
     * care not to swap them.
     */
    @e_2
    @o(a = "Api/Index/getrepairdesc")
    io.b.e_2<BaseListResponse<DescModel>> getDescrib(@c_2(a = "token") String token,
                                              @c_2(a = "userid") String userid,
                                              @c_2(a = "machinetype") String machinetype,
                                              @c_2(a = "orderno") String orderno);

    /**
     * method fills the "{method}" placeholder and so chooses the endpoint. orderno sits between
     * userid and token, unlike most list calls.
     */
    @e_2
    @o(a = "Api/Project/{method}")
    io.b.e_2<BaseListResponse<Fucker>> getDispatherList(@s(a = "method") String method,
                                @c_2(a = "userid") String userid,
                                @c_2(a = "orderno") String orderno,
                                @c_2(a = "token") String token,
                                @c_2(a = "keyword") String keyword,
                                @c_2(a = "page") int page,
                                @c_2(a = "pagesize") int pagesize);

    /**
     * Sends site and mobile only, with no token, so it does not depend on a session.
     */
    @e_2
    @o(a = "Api/Index/getdomain")
    io.b.e_2<BaseObjectResponse<String>> getDomain(@c_2(a = "site") String site,
                                          @c_2(a = "mobile") String mobile);

    /**
     * A plain paged list: token, userid, then the int page and pagesize.
     */
    @e_2
    @o(a = "Api/Index/downLoad")
    io.b.e_2<BaseListResponse<FileItem>> getDownLoadList(@c_2(a = "token") String token,
                                              @c_2(a = "userid") String userid,
                                              @c_2(a = "page") int page,
                                              @c_2(a = "pagesize") int pagesize);

    /**
     * type is an int, and dutyType is sent as "duty_role", the same name addRemark uses for
     * dutyRole.
     */
    @e_2
    @o(a = "Api/Index/getdutyinfo")
    io.b.e_2<BaseListResponse<DutyItem>> getDutyInfo(@c_2(a = "token") String token,
                                    @c_2(a = "userid") String userid,
                                    @c_2(a = "type") int type,
                                                     @c_2(a = "duty_role") String dutyType);

    /**
     * fid and orderno follow userid. The result is the nested FinishOrderModel.ChangeMachineModel
     * type, not a top-level model.
     */
    @e_2
    @o(a = "Api/Index/getchangeinfo")
    io.b.e_2<BaseObjectResponse<FinishOrderModel.ChangeMachineModel>> getExchanegInfo(@c_2(a = "token") String token,
                                                     @c_2(a = "userid") String userid,
                                                     @c_2(a = "fid") String fid,
                                                     @c_2(a = "orderno") String orderno);

    /**
     * Returns one SaleFilter object used as filter data, with no paging.
     */
    @e_2
    @o(a = "Api/Index/productlistmap")
    io.b.e_2<BaseObjectResponse<SaleFilter>> getFilterData(@c_2(a = "userid") String userid,
                                              @c_2(a = "token") String token);

    /**
     * Posts to Index/productpaymsg, the same path as getRealOrder and getYajinRealOrder. Each of
     * the three sends a different set of names and expects a different result type, so they cannot
     * stand in for each other. All seventeen values are Strings, so the invoice fields must be
     * passed in exactly this order.
     */
    @e_2
    @o(a = "Api/Index/productpaymsg")
    io.b.e_2<BaseObjectResponse<PayNumber>> getFinishRealOrder(@c_2(a = "userid") String userid,
                                              @c_2(a = "token") String token,
                                              @c_2(a = "pricetype") String pricetype,//价格
                                              @c_2(a = "isticket") String isticket,//是否开发票：1：开发票 2：不开
                                              @c_2(a = "tickettype") String tickettype,//发票类型：1：增值税专用 2：普通
                                              @c_2(a = "taxtype") String taxtype,//纳税人类型：1：一般纳税人 2：小规模纳税人
                                              @c_2(a = "ticketrole") String ticketRole,//发票抬头类型：1：公司 2：个人
                                              @c_2(a = "ticketname") String ticketName,//名称
                                              @c_2(a = "ticketno") String ticketno,//纳税识别号(公司开发普通不填)
                                              @c_2(a = "bankname") String bankname,//开户银行
                                              @c_2(a = "bankaddress") String bankaddress,//地址
                                              @c_2(a = "bankaccount") String bankaccount,//银行账号
                                              @c_2(a = "phone") String phone,//联系电话
                                              @c_2(a = "email") String email,//接收电子发票邮箱
                                                                       @c_2(a = "orderno") String orderno,
                                                                       @c_2(a = "versioncode") String versioncode,
                                                                       @c_2(a = "versionname") String versionname
                                                                       );

    /**
     * The comment sits between the annotations and the return type. Paging ints come after
     * keyword.
     */
    @e_2
    @o(a = "Api/Project/supervisorList")
        //获取督导列表
    io.b.e_2<BaseListResponse<Fucker>> getFuckerList(@c_2(a = "token") String token,
                                          @c_2(a = "userid") String userid,
                                          @c_2(a = "keyword") String keyword,
                                          @c_2(a = "page") int page,
                                          @c_2(a = "pagesize") int pagesize);

    /**
     * This overload sends ischeck without showtype, paging or keyword. The seven-argument form
     * adds them.
     */
    @e_2
    @o(a = "Api/Inventory/process_inventory")
    io.b.e_2<GoodsResponseBase> getGoodsList(@c_2(a = "token") String token,
                                             @c_2(a = "userid") String userid,
                                             @c_2(a = "ischeck") String ischeck);

    /**
     * showtype is a String here, unlike the int in getCaigouList. keyword comes after page and
     * pagesize.
     */
    @e_2
    @o(a = "Api/Inventory/process_inventory")
    io.b.e_2<GoodsResponseBase> getGoodsList(@c_2(a = "token") String token,
                                             @c_2(a = "userid") String userid,
                                             @c_2(a = "ischeck") String ischeck,
                                             @c_2(a = "showtype") String showtype,
                                             @c_2(a = "page") int page,
                                             @c_2(a = "pagesize") int pagesize,
                                             @c_2(a = "keyword") String keyword);

    /**
     * The path "graporders" is spelled as written and must stay exactly as is to reach the same
     * endpoint.
     */
    @e_2
    @o(a = "Api/Project/graporders")
    io.b.e_2<BaseListResponse<OrderModel>> getGrabList(@c_2(a = "token") String token,
                                         @c_2(a = "userid") String userid,
                                         @c_2(a = "keyword") String keyword,
                                         @c_2(a = "page") int page,
                                         @c_2(a = "pagesize") int pagesize);

    /**
     * This and the "finish" call both return GreeOrder lists. The "service" call between them uses
     * GreeDoingOrder instead.
     */
    @e_2
    @o(a = "Api/Index/checkmastergetwait")
    io.b.e_2<BaseListResponse<GreeOrder>> getGreeAccept(@c_2(a = "token") String token,
                                                     @c_2(a = "userid") String userid);

    /**
     * The element type is GreeDoingOrder, unlike the wait and finish lists that share GreeOrder.
     */
    @e_2
    @o(a = "Api/Index/checkmastergetservice")
    io.b.e_2<BaseListResponse<GreeDoingOrder>> getGreeDoing(@c_2(a = "token") String token,
                                                          @c_2(a = "userid") String userid);

    /**
     * Same shape as getGreeAccept, differing only in the path suffix "finish".
     */
    @e_2
    @o(a = "Api/Index/checkmastergetfinish")
    io.b.e_2<BaseListResponse<GreeOrder>> getGreeFinished(@c_2(a = "token") String token,
                                                       @c_2(a = "userid") String userid);

    /**
     * Project/getProjectInfo differs from orderNoDerail's Index/getprojectinfo in both folder and
     * case, and returns OrderDetail rather than OrderNoDetailResponse.
     */
    @e_2
    @o(a = "Api/Project/getProjectInfo")
    io.b.e_2<BaseObjectResponse<OrderDetail>> getGreeOrderDetail(@c_2(a = "token") String token,
                                                                 @c_2(a = "userid") String userid,
                                                                 @c_2(a = "orderno") String orderno);

    /**
     * The result is a TempOrgan object, not a list, even though the method name is plural.
     */
    @e_2
    @o(a = "Api/Index/reportstoreindex")
    io.b.e_2<BaseObjectResponse<TempOrgan>> getGreeOrgans(@c_2(a = "token") String token,
                                                   @c_2(a = "userid") String userid);
    /**
     * adminid comes first, before userid and token. machinetype and keyword are both Strings next
     * to each other.
     */
    @e_2
    @o(a = "Api/Index/checkaddordersearch")
    io.b.e_2<PartResponse> getGreeParts(@c_2(a = "adminid") String adminid,
                                  @c_2(a = "userid") String userid,
                                  @c_2(a = "token") String token,
                                  @c_2(a = "keyword") String keyword,
                                  @c_2(a = "machinetype") String machinetype,
                                  @c_2(a = "page") int page,
                                  @c_2(a = "pagesize") int pagesize);

    /**
     * startdate and enddate are plain Strings; no format is enforced here. status sits right
     * before the int paging pair.
     */
    @e_2
    @o(a = "Api/Index/productlist")
    io.b.e_2<BaseListResponse<GreeSaleItem>> getGreeSaleList(@c_2(a = "userid") String userid,
                                                       @c_2(a = "token") String token,
                                                       @c_2(a = "processid") String processid,
                                                       @c_2(a = "discountid") String discountid,
                                                       @c_2(a = "startdate") String startdate,
                                                       @c_2(a = "enddate") String enddate,
                                                       @c_2(a = "keyword") String keyword,
                                                       @c_2(a = "status") String status,
                                                       @c_2(a = "page") int page,
                                                       @c_2(a = "pagesize") int pagesize);

    /**
     * The reply is a list of Strings. A chosen entry can be sent back through hangOn's reason.
     */
    @e_2
    @o(a = "Api/Index/getHangReason")
    io.b.e_2<BaseListResponse<String>> getHangReason(@c_2(a = "userid") String userid,
                                           @c_2(a = "token") String token);

    /**
     * orderno follows token and userid. The result is a single HelperItem.
     */
    @e_2
    @o(a = "Api/Index/getsupport")
    io.b.e_2<BaseObjectResponse<HelperItem>> getHelpPhoneNumber(@c_2(a = "token") String token,
                                              @c_2(a = "userid") String userid,
                                              @c_2(a = "orderno") String orderno);

    /**
     * processid is the outlet id per its comment. The dates are Strings with no format enforced
     * here.
     */
    @e_2
    @o(a = "Api/Index/storelist")
    //进销存
    io.b.e_2<BaseObjectResponse<Jinxiaoshang>> getJinxiaos(@c_2(a = "token") String token,
                                    @c_2(a = "userid") String userid,
                                    @c_2(a = "processid") String processid,//网点id
                                    @c_2(a = "startdate") String startdate,
                                    @c_2(a = "enddate") String enddate);

    /**
     * Returns LabelResponse directly, with only token and userid.
     */
    @e_2
    @o(a = "Api/Organoper/labellist")
    io.b.e_2<LabelResponse> getLabels(@c_2(a = "token") String token,
                                      @c_2(a = "userid") String userid);

    /**
     * Whatever the name says, this posts to Api/Index/getpartlist, like getPartList and
     * getSkyClass, and returns PartResponse. Its Java names do not match the quoted ones: uid is
     * "adminid", lose is "o_brand", type is "o_mtype", and group2 to group4 are "o_version",
     * "producttype" and "machinetype".
     */
    @e_2
    @o(a = "Api/Index/getpartlist")
    io.b.e_2<PartResponse> getLoginBg(@c_2(a = "adminid") String uid,
                                          @c_2(a = "userid") String userid,
                                          @c_2(a = "orderno") String orderno,
                                          @c_2(a = "token") String token,
                                          @c_2(a = "query") String group1,//全网通用必填 opertype=1必填 委托查询必填
                                          @c_2(a = "o_brand") String lose,//可不填 查询报修价格、维修价格、查询配件价格、领用填写
                                          @c_2(a = "o_mtype") String type,//可不填 查询报修价格、维修价格、查询配件价格、领用填写
                                          @c_2(a = "o_version") String group2,//可不填 查询报修价格、维修价格、查询配件价格、领用填写
                                          @c_2(a = "producttype") String group3,//可不填 查询报修价格、维修价格、查询配件价格、领用填写
                                          @c_2(a = "machinetype") String group4,//获取配件  查询保内配件填写根据整机大类获取
                                          @c_2(a = "classname") String classname,//委托查询填写 查询报修价格填写组件分类
                                          @c_2(a = "brand") String brand,//查询当前型号配件，型号填写 opertype=1 查询报修价格填写品牌
                                          @c_2(a = "page") int page,
                                          @c_2(a = "pagesize") int pagesize);

    /**
     * organId is sent as "adminid", so the outlet id is carried under that name.
     */
    @e_2
    @o(a = "Api/Index/getmasterbyid")
    io.b.e_2<BaseListResponse<MasterBean>> getMasterByOrgan(@c_2(a = "token") String token,
                                                                 @c_2(a = "userid") String userid,
                                                                 @c_2(a = "adminid") String organId);

    /**
     * keyword and type come after the int paging pair, not before it as in most lists.
     */
    @e_2
    @o(a = "Api/Index/masterlist")
        //网点获取工程师列表
    io.b.e_2<BaseListResponse<DispatchOrderResponse>> getMasterList(@c_2(a = "token") String token,
                                              @c_2(a = "userid") String userid,
                                              @c_2(a = "orderno") String orderno,
                                              @c_2(a = "page") int page,
                                              @c_2(a = "pagesize") int pagesize,
                                              @c_2(a = "keyword") String keyword,
                                              @c_2(a = "type") String type);

    /**
     * searchdate and mobile follow userid; both are Strings.
     */
    @e_2
    @o(a = "Api/Index/masterpath")
        //工程师每天路径
    io.b.e_2<BaseListResponse<MasterPath>> getMasterPath(@c_2(a = "token") String token,
                                      @c_2(a = "userid") String userid,
                                      @c_2(a = "searchdate") String searchdate,
                                      @c_2(a = "mobile") String mobile);

    /**
     * type is an int here, unlike the String type fields in most neighbouring calls.
     */
    @e_2
    @o(a = "Api/Index/income_show")
    io.b.e_2<BaseListResponse<CashListModel>> getMoneyList(@c_2(a = "token") String token,
                                             @c_2(a = "userid") String userid,
                                             @c_2(a = "type") int type,//1已结算 2.未结算 3 无法结算 4.已开发票 5已审核
                                             @c_2(a = "page") int page,
                                             @c_2(a = "pagesize") int pagesize);

    /**
     * id selects one visit record, and the result is a single VisitDetail.
     */
    @e_2
    @o(a = "Api/Index/checkstoreinfo")
    io.b.e_2<BaseObjectResponse<VisitDetail>> getMyVisitDetail(@c_2(a = "token") String token,
                                         @c_2(a = "userid") String userid,
                                         @c_2(a = "id") String id);

    /**
     * lat and lng are Strings placed after the paging ints.
     */
    @e_2
    @o(a = "Api/Index/checkstoreself")
    io.b.e_2<BaseListResponse<ViewHistory>> getMyVisitList(@c_2(a = "token") String token,
                                                    @c_2(a = "userid") String userid,
                                                    @c_2(a = "page") int page,
                                                    @c_2(a = "pagesize") int pagesize,
                                                    @c_2(a = "lat") String lat,
                                                    @c_2(a = "lng") String lng);

    /**
     * Returns a single ViewHistory, not a list, for the given lat and lng Strings.
     */
    @e_2
    @o(a = "Api/Index/storeindex")
    io.b.e_2<BaseObjectResponse<ViewHistory>> getNearShop(@c_2(a = "token") String token,
                                         @c_2(a = "userid") String userid,
                                         @c_2(a = "lat") String lat,
                                         @c_2(a = "lng") String lng);
    /**
     * storeid and storename are both sent, then lat and lng, all as Strings.
     */
    @e_2
    @o(a = "Api/Index/checkstoreall")
    io.b.e_2<BaseObjectResponse<VisitInfo>> getNearShopInfo(@c_2(a = "token") String token,
                                           @c_2(a = "userid") String userid,
                                           @c_2(a = "storeid") String storeid,
                                           @c_2(a = "storename") String storename,
                                           @c_2(a = "lat") String lat,
                                           @c_2(a = "lng") String lng);

    /**
     * No paging ints are sent; the whole result comes back as one list.
     */
    @e_2
    @o(a = "Api/Index/searcharea")
    io.b.e_2<BaseListResponse<ViewHistory>> getNearShopList(@c_2(a = "token") String token,
                                              @c_2(a = "userid") String userid,
                                              @c_2(a = "type") String type,//1周边网点 2全国网点
                                              @c_2(a = "area") String area,//省市地址 如北京市|天津市
                                              @c_2(a = "startdate") String startdate,//注册开始时间
                                              @c_2(a = "enddate") String enddate,//注册结束时间
                                              @c_2(a = "lat") String lat,
                                              @c_2(a = "lng") String lng);

    /**
     * keyword precedes the int page and pagesize pair.
     */
    @e_2
    @o(a = "Api/Index/storesearch")
    io.b.e_2<BaseListResponse<ViewHistory>> getNetPointList(@c_2(a = "token") String token,
                                             @c_2(a = "userid") String userid,
                                             @c_2(a = "keyword") String keyword,
                                             @c_2(a = "page") int page,
                                             @c_2(a = "pagesize") int pagesize);

    /**
     * This overload has no paging. An absent type returns all outlets per its comment.
     */
    @e_2
    @o(a = "Api/Inventory/getorganlist")
    io.b.e_2<BaseListResponse<NetPointResponse>> getNetpointList(@c_2(a = "token") String token,
                                                      @c_2(a = "userid") String userid,
                                                      @c_2(a = "type") String type);//不传 获取所有网点、1：获取维修点
    /**
     * pagesize comes before page in this overload, the reverse of most calls. Both are ints, so
     * swapping them compiles and silently asks for the wrong page.
     */
    @e_2
    @o(a = "Api/Inventory/getorganlist")
    io.b.e_2<BaseListResponse<NetPointResponse>> getNetpointList(@c_2(a = "token") String token,
                                                                 @c_2(a = "userid") String userid,
                                                                 @c_2(a = "goodsid") String goodsid,//待调配商品ID
                                                                 @c_2(a = "keyword") String keyword,//仓库名称
                                                                 @c_2(a = "pagesize") int pagesize,
                                                                 @c_2(a = "page") int page,
                                                                 @c_2(a = "get_inventory") String get_inventory,
                                                                 @c_2(a = "type") String type);//1：获取维修点

    /**
     * Selects by month. The eight-argument overload on the same path selects by startdate and
     * enddate instead.
     */
    @e_2
    @o(a = "Api/Index/organ_finance")
    io.b.e_2<BaseListResponse<CashListModel>> getNewCashList(@c_2(a = "token") String token,
                                                             @c_2(a = "userid") String userid,
                                                             @c_2(a = "datatype") String datatype,
                                                             @c_2(a = "month") String month,
                                                             @c_2(a = "status") int status,
                                                             @c_2(a = "page") int page,
                                                             @c_2(a = "pagesize") int pagesize);

    /**
     * Same path as the month form. Here the range is startdate to enddate, and status stays an int
     * before page and pagesize.
     */
    @e_2
    @o(a = "Api/Index/organ_finance")
    io.b.e_2<BaseListResponse<CashListModel>> getNewCashList(@c_2(a = "token") String token,
                                                             @c_2(a = "userid") String userid,
                                                             @c_2(a = "datatype") String datatype,
                                                             @c_2(a = "startdate") String startdate,
                                                             @c_2(a = "enddate") String enddate,
                                                             @c_2(a = "status") int status,
                                                             @c_2(a = "page") int page,
                                                             @c_2(a = "pagesize") int pagesize);

    /**
     * row_id comes last, the reverse of getArea. The two also post to different folders, Index
     * versus Organoper.
     */
    @e_2
    @o(a = "Api/Index/changearea")
    io.b.e_2<BaseListResponse<PriceModel>> getNextArea(@c_2(a = "userid") String userid,
                                              @c_2(a = "token") String token,
                                              @c_2(a = "row_id") String rowId);

    /**
     * Sends only token and userid and returns a CountOrder list, the same element type as
     * getOrganCount and income_count.
     */
    @e_2
    @o(a = "Api/Index/agentcountorder")
        //网点订单统计
    io.b.e_2<BaseListResponse<CountOrder>> getOrderCount(@c_2(a = "token") String token,
                                               @c_2(a = "userid") String userid);


    /**
     * Returns one GreeOrder for orderno, from Index/checkinfoorder.
     */
    @e_2
    @o(a = "Api/Index/checkinfoorder")
        //订单详情
    io.b.e_2<BaseObjectResponse<GreeOrder>> getOrderDetail(@c_2(a = "token") String token,
                                                @c_2(a = "userid") String userid,
                                                @c_2(a = "orderno") String orderno);

    /**
     * The caller's type fills "{detailtype}" in the path. The int status is sent as "type",
     * separate from the String ordertype, so the two must not be confused.
     */
    @e_2
    @o(a = "Api/Project/{detailtype}")
        //订单列表
    io.b.e_2<BaseListResponse<OrderModel>> getOrderList(@s(a = "detailtype") String type,
                                          @c_2(a = "token") String token,
                                          @c_2(a = "userid") String userid,
                                          @c_2(a = "ordertype") String ordertype,
                                          @c_2(a = "query") String query,
                                          @c_2(a = "type") int status,
                                          @c_2(a = "page") int page,
                                          @c_2(a = "pagesize") int pagesize);
    /**
     * Same inputs and element type as getOrderCount, but a different path.
     */
    @e_2
    @o(a = "Api/Index/countorgan")
    io.b.e_2<BaseListResponse<CountOrder>> getOrganCount(@c_2(a = "token") String token,
                                            @c_2(a = "userid") String userid);

    /**
     * The two getOrganList overloads post to different paths, Sale/organlist here and
     * Index/organdetail with the int type. Adding or dropping that argument switches both the
     * endpoint and the result type.
     */
    @e_2
    @o(a = "Api/Sale/organlist")
    //仓库列表 网点获取销售产品时，用于选择仓库列表
    io.b.e_2<BaseListResponse<OrganItem>> getOrganList(@c_2(a = "token") String token,
                                                       @c_2(a = "userid") String userid);

    /**
     * Posts to Index/organdetail and returns Organ items. It is chosen over the two-argument form
     * only when an int type is passed.
     */
    @e_2
    @o(a = "Api/Index/organdetail")
    io.b.e_2<BaseListResponse<Organ>> getOrganList(@c_2(a = "token") String token,
                                                   @c_2(a = "userid") String userid,
                                                   @c_2(a = "type") int type);

    /**
     * Returns OrganListItem, a different element type from both getOrganList forms.
     */
    @e_2
    @o(a = "Api/Index/organlist")
        //列表
    io.b.e_2<BaseListResponse<OrganListItem>> getOrgans(@c_2(a = "token") String token,
                                          @c_2(a = "userid") String userid);

    //文件上传相关
    @f(a = "/Api/Index/getOSSSTSTOKEN")
        //获取ossToken
    io.b.e_2<OssResponse> getOssToken(@t(a = "token") String token, @t(a = "userid") String userid);

    /**
     * id selects the package. The elements are the nested PartResponse.ElementBean, not a whole
     * PartResponse.
     */
    @e_2
    @o(a = "Api/Index/getpackageinfo")
    io.b.e_2<BaseListResponse<PartResponse.ElementBean>> getPackageInfo(@c_2(a = "token") String token,
                                                              @c_2(a = "userid") String userid,
                                                              @c_2(a = "id") String id);
    /**
     * Shares Index/getpartlist with getLoginBg and getSkyClass. Here type is sent as "opertype"
     * and group1 as "query", so the Java names say little about the slot. isgetpackage takes "1"
     * or "0".
     */
    @e_2
    @o(a = "Api/Index/getpartlist")
    io.b.e_2<PartResponse> getPartList(@c_2(a = "adminid") String uid,
                                               @c_2(a = "userid") String userid,
                                               @c_2(a = "token") String token,
                                               @c_2(a = "keyword") String keyword,//配件名称
                                               @c_2(a = "query") String group1,//全网通用必填 opertype=1必填 委托查询必填
                                               @c_2(a = "opertype") String type,//1全网通用(默认带出品牌、里程是否失效)6可领用配件列表(获取网点库存信息，进行领用) 5带积分信息 2保内配件列表(获取保内返回价格) 5(无论是否保内都返回价格)
                                               @c_2(a = "machinetype") String machineType,//获取配件  查询保内配件填写根据整机大类获取
                                               @c_2(a = "classname") String classname,//委托查询填写
                                               @c_2(a = "brand") String brand,//查询当前型号配件，型号填写 opertype=1
                                               @c_2(a = "producttype") String productType,//查询类型 1：全部 2：可领用 3：保内配件中搜索 可不填
                                               @c_2(a = "parttype") String partType,//请求类型 1：领用 3：配件详细 /// 可不填
                                               @c_2(a = "isgetpackage") String isGetPackage,//是否搜索套餐 1：是 0：不是
                                               @c_2(a = "page") int page,
                                               @c_2(a = "pagesize") int pagesize);

    /**
     * Takes only token and userid, with the closing parenthesis on its own line. The reply is one
     * String.
     */
    @e_2
    @o(a = "Api/Index/getPartQuota")
    io.b.e_2<BaseObjectResponse<String>> getPartQuota(@c_2(a = "token") String token,
                                                        @c_2(a = "userid") String userid
    );

    /**
     * Lists people from lingyong_master. An id from it is what submitLinyong sends as "ownerid".
     */
    @e_2
    @o(a = "Api/Inventory/lingyong_master")
    io.b.e_2<BaseListResponse<GoodsPeopleResponse.ElementBean>> getPeopleList(@c_2(a = "token") String token,
                                                             @c_2(a = "userid") String userid);

    /**
     * Index/getprovincelist, distinct from getProvince's Organoper path, although the arguments
     * and element type are the same.
     */
    @e_2
    @o(a = "Api/Index/getprovincelist")
    io.b.e_2<BaseListResponse<PriceModel>> getProvinceList(@c_2(a = "userid") String userid,
                                                           @c_2(a = "token") String token);


    /**
     * No token is sent, and id is the second argument. Shares productpaymsg with
     * getFinishRealOrder and getYajinRealOrder but returns RealOrderResponse.
     */
    @e_2
    @o(a = "Api/Index/productpaymsg")
    io.b.e_2<RealOrderResponse> getRealOrder(@c_2(a = "userid") String userid,
                                               @c_2(a = "id") String id,
                                               @c_2(a = "pricetype") String pricetype,//0无 1维修费
                                               @c_2(a = "subcompany") String subCompany,//手机/容声...
                                               @c_2(a = "processname") String processName,//网点名称
                                               @c_2(a = "paytype") String payType,//公对公 公对私
                                               @c_2(a = "level") String level,//1 网点 2 部门
                                               @c_2(a = "picurl") String picurl,
                                               @c_2(a = "versioncode") String versioncode,
                                               @c_2(a = "versionname") String versionname
                                               );

    /**
     * recordId is sent as "id".
     */
    @e_2
    @o(a = "Api/Index/pendingDetail")
    io.b.e_2<BaseObjectResponse<ReturnPartDetail>> getReturnDoingDetail(@c_2(a = "token") String token,
                                                         @c_2(a = "userid") String userid,
                                                         @c_2(a = "id") String recordId);

    /**
     * The page size goes out as "num", not "pagesize", and the int status as "appisverify".
     */
    @e_2
    @o(a = "Api/Index/pending")
    io.b.e_2<BaseListResponse<ReturnPartItem>> getReturnList(@c_2(a = "token") String token,
                                                             @c_2(a = "userid") String userid,
                                                             @c_2(a = "appisverify") int status,
                                                             @c_2(a = "page") int page,
                                                             @c_2(a = "num") int pageSize);
    /**
     * Like getReturnList, the page size is sent as "num".
     */
    @e_2
    @o(a = "Api/Index/GetOldmtlRecycle")
    io.b.e_2<BaseListResponse<ReturnPartItem>> getReturnParts(@c_2(a = "token") String token,
                                                             @c_2(a = "userid") String userid,
                                                              @c_2(a = "page") int page,
                                                              @c_2(a = "num") int pageSize);

    /**
     * Returns a RightItem list from token and userid only.
     */
    @e_2
    @o(a = "Api/Index/getRightList")
    io.b.e_2<BaseListResponse<RightItem>> getRightList(@c_2(a = "token") String token,
                                                       @c_2(a = "userid") String userid);


    /**
     * sn is the only filter and follows userid.
     */
    @e_2
    @o(a = "Api/Index/operatingstatus")
    io.b.e_2<BaseListResponse<RunState>> getRunState(@c_2(a = "token") String token,
                                               @c_2(a = "userid") String userid,
                                               @c_2(a = "sn") String sn);

    /**
     * Posts to getVercode and returns the code as one String for orderno.
     */
    @e_2
    @o(a = "Api/Index/getVercode")
    io.b.e_2<BaseObjectResponse<String>> getSaleCode(@c_2(a = "token") String token,
                                                     @c_2(a = "userid") String userid,
                                                     @c_2(a = "orderno") String orderno);

    /**
     * userid comes before token.
     */
    @e_2
    @o(a = "api/Sale/sale_detail")
    io.b.e_2<BaseObjectResponse<SaleListDetail>> getSaleItemDetail(@c_2(a = "userid") String userid,
                                             @c_2(a = "token") String token,
                                             @c_2(a = "orderno") String orderno);
    /**
     * checktype precedes the paging ints. The lower-case "api/Sale" prefix is kept as written.
     */
    @e_2
    @o(a = "api/Sale/saleList")
    io.b.e_2<BaseListResponse<SaleListItem>> getSaleList(@c_2(a = "userid") String userid,
                                                         @c_2(a = "token") String token,
                                                         @c_2(a = "keyword") String keyword,
                                                                    @c_2(a = "type") String type,
                                                                    @c_2(a = "checktype") String checktype,
                                                                    @c_2(a = "page") int page,
                                                                    @c_2(a = "pagesize") int pagesize);

    /**
     * Returns one LogisticInfo for orderno, with userid first.
     */
    @e_2
    @o(a = "api/Sale/sale_logistics")
    io.b.e_2<BaseObjectResponse<LogisticInfo>> getSaleLogistics(@c_2(a = "userid") String userid,
                                             @c_2(a = "token") String token,
                                             @c_2(a = "orderno") String orderno);

    /**
     * Returns a ScreenItem list for orderno.
     */
    @e_2
    @o(a = "Api/Index/getscreenfactory")
    io.b.e_2<BaseListResponse<ScreenItem>> getScreenList(@c_2(a = "token") String token,
                                           @c_2(a = "userid") String userid,
                                           @c_2(a = "orderno") String orderno);

    /**
     * Same inputs as getScreenList, but the reply is a single String.
     */
    @e_2
    @o(a = "Api/Index/getscreenrepair")
    io.b.e_2<BaseObjectResponse<String>> getScreenrepair(@c_2(a = "token") String token,
                                           @c_2(a = "userid") String userid,
                                           @c_2(a = "orderno") String orderno);

    /**
     * wangdian is sent under that name as the third argument.
     */
    @e_2
    @o(a = "Api/Index/getlogistics")
    io.b.e_2<BaseListResponse<SendCompany>> getSendCompany(@c_2(a = "token") String token,
                                             @c_2(a = "userid") String userid,
                                             @c_2(a = "wangdian") String wangdian);

    /**
     * Returns a DepotItem list from token and userid only.
     */
    @e_2
    @o(a = "Api/Inventory/depotlist")
    io.b.e_2<BaseListResponse<DepotItem>> getSengDepot(@c_2(a = "token") String token,
                                         @c_2(a = "userid") String userid);

    /**
     * The path is getscreenresult, which does not follow the method name.
     */
    @e_2
    @o(a = "Api/Index/getscreenresult")
    io.b.e_2<BaseListResponse<ServiceItem>> getServiceList(@c_2(a = "token") String token,
                                             @c_2(a = "userid") String userid);

    /**
     * The Java names do not match the quoted ones: faultname is "result", typename is
     * "secondclass", brandname is "version" and categoryname is "machinetype". Pass values by the
     * quoted names.
     */
    @e_2
    @o(a = "Api/Index/getServicefeeConfig")
    io.b.e_2<BaseObjectResponse<PriceType>> getServicefeeConfig(@c_2(a = "token") String token,
                                                 @c_2(a = "userid") String userid,
                                                 @c_2(a = "orderno") String orderno,
                                                 @c_2(a = "originname") String originname,//录入来源ID   8
                                                 @c_2(a = "result") String faultname,//故障ID    128
                                                 @c_2(a = "secondclass") String typename,//整机大类    71
                                                 @c_2(a = "version")String  brandname , //品牌 79
                                                 @c_2(a = "machinetype") String categoryname);//整机小类 131

    /**
     * Returns a ServiceName list from token and userid only.
     */
    @e_2
    @o(a = "Api/Index/getservicename")
    io.b.e_2<BaseListResponse<ServiceName>> getServicename(@c_2(a = "token") String token,
                                             @c_2(a = "userid") String userid);
    /**
     * Posts to Inventory/supply_unit and returns a ShopperResponse list.
     */
    @e_2
    @o(a = "Api/Inventory/supply_unit")
    io.b.e_2<BaseListResponse<ShopperResponse>> getShopperList(@c_2(a = "token") String token,
                                                 @c_2(a = "userid") String userid);
    /**
     * Returns SimpleOrg directly, not inside a wrapper.
     */
    @e_2
    @o(a = "Api/Index/orglist")
    io.b.e_2<SimpleOrg> getSimpleOrgans(@c_2(a = "token") String token,
                                        @c_2(a = "userid") String userid);

    /**
     * The third method on Index/getpartlist, returning SkyClassModel items. pageSize sits before
     * machinetype and finishresult, so the paging ints are not last here.
     */
    @e_2
    @o(a = "Api/Index/getpartlist")
    io.b.e_2<BaseListResponse<SkyClassModel>> getSkyClass(@c_2(a = "token") String token,
                                            @c_2(a = "userid") String userid,
                                            @c_2(a = "orderno") String orderno,
                                            @c_2(a = "machineversion") String machineVersion,
                                            @c_2(a = "query") String query,
                                            @c_2(a = "opertype") String operType,//固定为3
                                            @c_2(a = "brand") String brand,
                                            @c_2(a = "ot_typename2") String type,//大类
                                            @c_2(a = "ot_classname2") String classname,//小类
                                            @c_2(a = "page") int page,
                                            @c_2(a = "pagesize") int pageSize,
                                            @c_2(a = "machinetype") String machineType,
                                            @c_2(a = "finishresult") String finishresult);

    /**
     * userid precedes token, and lat and lng follow the paging ints.
     */
    @e_2
    @o(a = "Api/Index/VisitOrderList")
    io.b.e_2<BaseListResponse<ViewHistory>> getSkyVisitList(@c_2(a = "userid") String userid,
                                                     @c_2(a = "token") String token,
                                                     @c_2(a = "page") int page,
                                                     @c_2(a = "pagesize") int pagesize,
                                                     @c_2(a = "lat") String lat,
                                                     @c_2(a = "lng") String lng);


    /**
     * type picks the warehouse kind per its comment. keyword follows the paging ints.
     */
    @e_2
    @o(a = "Api/Inventory/inventory_stock")
    io.b.e_2<GoodsResponseBase> getStoreList(@c_2(a = "token") String token,
                                             @c_2(a = "userid") String userid,
                                             @c_2(a = "type") String type,//1:全流程仓库 2：物流仓库3：效期提醒
                                             @c_2(a = "page") int page,
                                             @c_2(a = "pagesize") int pagesize,
                                             @c_2(a = "keyword") String keyword);

    /**
     * type precedes the paging ints, and userid comes before token.
     */
    @e_2
    @o(a = "api/Sale/supplylist")
    io.b.e_2<BaseListResponse<SaleListItem>> getSupplyList(@c_2(a = "userid") String userid,
                                                            @c_2(a = "token") String token,
                                                            @c_2(a = "keyword") String keyword,
                                                            @c_2(a = "type") String type,
                                                            @c_2(a = "page") int page,
                                                            @c_2(a = "pagesize") int pagesize);

    /**
     * note follows orderno, and the result is one ToubaoConfig.
     */
    @e_2
    @o(a = "Api/Index/getInsuranceinfo")
    io.b.e_2<BaseObjectResponse<ToubaoConfig>> getToubaoInfo(@c_2(a = "userid") String userid,
                                                            @c_2(a = "token") String token,
                                                            @c_2(a = "orderno") String orderno,
                                                            @c_2(a = "note") String note);

    /**
     * The element type is the nested YunmiExchangeInfo.NameNumber.
     */
    @e_2
    @o(a = "Api/Index/checkaddorderindex")
    io.b.e_2<BaseListResponse<YunmiExchangeInfo.NameNumber>> getTypeClass(@c_2(a = "token") String token,
                                                            @c_2(a = "userid") String userid);

    /**
     * orderno is the last argument. The seven-argument overload inserts machinetype and
     * machinebrand before it.
     */
    @e_2
    @o(a = "Api/Index/app_setting")
    //获取图片上传方式
    io.b.e_2<BaseListResponse<MachineImageItem>> getUploadImageMethod(@c_2(a = "token") String token,
                                                                      @c_2(a = "userid") String userid,
                                                                      @c_2(a = "fid") String fid,//当前机器用户固定值1
                                                                      @c_2(a = "type") String type,//1 获取机器的方式 2 消费金采集的方式
                                                                      @c_2(a = "orderno") String orderno//订单编号
                                                                      );

    /**
     * Same path as the five-argument form. The extra machinetype and machinebrand sit between type
     * and orderno.
     */
    @e_2
    @o(a = "Api/Index/app_setting")
    //获取图片上传方式
    io.b.e_2<BaseListResponse<MachineImageItem>> getUploadImageMethod(@c_2(a = "token") String token,
                                                                      @c_2(a = "userid") String userid,
                                                                      @c_2(a = "fid") String fid,//当前机器用户固定值1
                                                                      @c_2(a = "type") String type,//1 获取机器的方式 2 消费金采集的方式
                                                                      @c_2(a = "machinetype") String machinetype,
                                                                      @c_2(a = "machinebrand") String machinebrand,
                                                                      @c_2(a = "orderno") String orderno//订单编号
    );

    /**
     * The reply is a list of Strings from Index/visitobj.
     */
    @e_2
    @o(a = "Api/Index/visitobj")
    io.b.e_2<BaseListResponse<String>> getUserType(@c_2(a = "token") String token,
                                                   @c_2(a = "userid") String userid);


    /**
     * starttime and endtime are boxed Longs, so callers may pass null where every other call takes
     * a String or an int. codeVersion and nameVersion are sent as "versioncode" and "versionname".
     */
    @e_2
    @o(a = "Api/Index/getbalance_user")
    io.b.e_2<WorkOrderResponse> getWorkList(@c_2(a = "userid") String userid,
                                            @c_2(a = "token") String token,
                                            @c_2(a = "starttime") Long starttime,
                                            @c_2(a = "endtime") Long endtime,
                                            @c_2(a = "checkstatus") String checkstatus,
                                            @c_2(a = "page") int page,
                                            @c_2(a = "pagesize") int pageSize,
                                            @c_2(a = "versioncode") String codeVersion,
                                            @c_2(a = "versionname") String nameVersion);


    /**
     * No token is sent. Three similar Strings are easy to mix up: "type" carries public or
     * private, "paytype" carries public-to-public or public-to-private, and "pricetype" carries
     * cash or transfer. zhuanyin is sent as "processname".
     */
    @e_2
    @o(a = "Api/Index/productpaymsg")
    io.b.e_2<RealOrderResponse> getYajinRealOrder(@c_2(a = "id") String uid,
                                                    @c_2(a = "userid") String userid,
                                                    @c_2(a = "type") String type,//对公 对私
                                                    @c_2(a = "paypeople") String payPeople,//付款人
                                                    @c_2(a = "processname") String zhuanyin,//转银公司
                                                    @c_2(a = "subcompany") String subCompany,//子公司
                                                    @c_2(a = "pricetype") String payType,//现金 转银
                                                    @c_2(a = "paytype") String paytType,//公对公 公对私
                                                    @c_2(a = "picurl") String picUrl,//照片
                                                    @c_2(a = "versioncode") String versioncode,
                                                    @c_2(a = "versionname") String versionname
                                                    );

    /**
     * Returns one YunmiExchangeInfo for orderno.
     */
    @e_2
    @o(a = "Api/Index/getauthenticate")
    io.b.e_2<BaseObjectResponse<YunmiExchangeInfo>> getYunmiExchangeInfo(@c_2(a = "token") String token,
                                                  @c_2(a = "userid") String userid,
                                                  @c_2(a = "orderno") String orderno);
    /**
     * Returns one BrandAndType object, with no paging.
     */
    @e_2
    @o(a = "Api/Index/getbrandtype")
        //品牌型号
    io.b.e_2<BaseObjectResponse<BrandAndType>> getbrandype(@c_2(a = "token") String token,
                                            @c_2(a = "userid") String userid);

    /**
     * The path ends with a trailing "/", kept exactly as written.
     */
    @e_2
    @o(a = "Api/Index/getorderinfo2/")
        //获取订单详情
    io.b.e_2<BaseObjectResponse<OrderModel>> getorderinfo2(@c_2(a = "token") String token,
                                                @c_2(a = "userid") String userid,
                                                @c_2(a = "orderno") String orderno);
    /**
     * brandId is sent as "classId"; note the mixed-case name.
     */
    @e_2
    @o(a = "Api/Index/gettypename")
        //配件分类
    io.b.e_2<BaseListResponse<ClassAndType>> gettypename(@c_2(a = "token") String token,
                                            @c_2(a = "userid") String userid,
                                            @c_2(a = "classId") String brandId);
    /**
     * expecttime, reason and note follow orderno, and reason can be one of the strings from
     * getHangReason. cancelHangOrder undoes this with orderno and note.
     */
    @e_2
    @o(a = "Api/Index/addHangOrder")
    io.b.e_2<BaseObjectResponse<String>> hangOn(@c_2(a = "userid") String userid,
                                                @c_2(a = "token") String token,
                                                @c_2(a = "orderno") String orderno,
                                                @c_2(a = "expecttime") String expecttime,
                                                @c_2(a = "reason") String reason,
                                                @c_2(a = "note") String note
                                                );

    /**
     * The method name uses an underscore like its path. It returns CountOrder items.
     */
    @e_2
    @o(a = "Api/Index/income_count")  //结算统计列表
    io.b.e_2<BaseListResponse<CountOrder>> income_count(@c_2(a = "token") String token,
                                                      @c_2(a = "userid") String userid);

    /**
     * adminId changes meaning with level as its comment says. masterId is last.
     */
    @e_2
    @o(a = "Api/Index/attencelist")
    //考勤
    io.b.e_2<BaseListResponse<MasterSignBean>> masterSignList(@c_2(a = "token") String token,
                                             @c_2(a = "userid") String userid,
                                             @c_2(a = "islate") String islate,//islate=0 不限 islate=1 迟到 islate=2早退 islate=3 连续
                                                   @c_2(a = "type") String type,//type =1 工程师 type=2部门 type=3网点
                                             @c_2(a = "startdate") String startdate,//YYYYMMDD
                                             @c_2(a = "enddate") String enddate,
                                                   @c_2(a = "adminid") String adminId,//level=1 adminid表示部门id level=2 表示网点id
                                                   @c_2(a = "masterid") String masterId);

    /**
     * goodsInfo is sent as "data" and picurl as "piclist". trackno precedes note.
     */
    @e_2
    @o(a = "Api/Inventory/new_returntrack")
    io.b.e_2<BaseObjectResponse<String>> newReturnTrack(@c_2(a = "token") String token,
                                                        @c_2(a = "userid") String userid,
                                                        @c_2(a = "data") String goodsInfo,
                                                        @c_2(a = "piclist") String picurl,
                                                        @c_2(a = "trackno") String trackno,
                                                        @c_2(a = "note") String note);
    /**
     * type takes "0" or "1" as a String. pageSize is sent as "pagesize".
     */
    @e_2
    @o(a = "Api/Index/getinventory")
    io.b.e_2<PartResponse> niceInventory(@c_2(a = "userid") String userid,
                                                     @c_2(a = "token") String token,
                                                     @c_2(a = "keyword") String keyword,
                                                     @c_2(a = "type") String type,//0 所有库存 1网点库存
                                                     @c_2(a = "page") int page,
                                                     @c_2(a = "pagesize") int pageSize);
    /**
     * userid follows token, then orderno; the reply is one String.
     */
    @e_2
    @o(a = "Api/Index/checkaccept")
    io.b.e_2<BaseObjectResponse<String>> nowAcceptOrder(@c_2(a = "token") String token,
                                                        @c_2(a = "userid") String userid,
                                                  @c_2(a = "orderno") String orderno);

    /**
     * The reply body is typed Object, so callers get no structured fields.
     */
    @e_2
    @o(a = "Api/Project/roborder")
    io.b.e_2<BaseObjectResponse<Object>> nowGrow(@c_2(a = "token") String token,
                                     @c_2(a = "userid") String userid,
                                     @c_2(a = "orderno") String orderno);

    /**
     * opentype fills the path placeholder. "anzhuang-lc" contains a hyphen and must stay as
     * written. smallPrice goes out as "amount1" and bigPrice as "amount2".
     */
    @e_2
    @o(a = "Api/Project/{opentype}")
    io.b.e_2<BaseObjectResponse<String>> nowStartProject(@s(a = "opentype") String opentype,
                                       @c_2(a = "token") String token,
                                       @c_2(a = "userid") String userid,
                                       @c_2(a = "openorder") String openOrder,
                                       @c_2(a = "anzhuang-lc") String angzhuanglc,
                                       @c_2(a = "az_wangdian") String wangdian,
                                       @c_2(a = "az_master") String anzhuangMasterName,
                                       @c_2(a = "accessory") String angzhuanPeijian,
                                       @c_2(a = "amount1") String smallPrice,
                                       @c_2(a = "amount2") String bigPrice,
                                       @c_2(a = "delivery_time") String deliverTime,
                                       @c_2(a = "repairtime") String repairTime,
                                       @c_2(a = "note") String note,
                                       @c_2(a = "piclist") String picurl);

    /**
     * Takes only token and userid; the reply is one String.
     */
    @e_2
    @o(a = "Api/Index/go_online") //上线下线
    io.b.e_2<BaseObjectResponse<String>> onLine(@c_2(a = "token") String token,
                                            @c_2(a = "userid") String userid);


    /**
     * Index/getprojectinfo, in lower case, returns OrderNoDetailResponse. getGreeOrderDetail's
     * Project/getProjectInfo returns OrderDetail.
     */
    @e_2
    @o(a = "Api/Index/getprojectinfo")
    io.b.e_2<OrderNoDetailResponse> orderNoDerail(@c_2(a = "token") String token,
                                                  @c_2(a = "userid") String userid,
                                                  @c_2(a = "orderno") String orderno);
    /**
     * The path uses a lower-case "machine" folder. category is sent as "brand", category2 as
     * "version" and fault as "result".
     */
    @e_2
    @o(a = "Api/machine/get_order_rule")
    io.b.e_2<BaseResponse> postFault(@c_2(a = "token") String token,
                                                  @c_2(a = "userid") String userid,
                                                  @c_2(a = "orderno") String orderno,
                                                  @c_2(a = "brand") String category,
                                                  @c_2(a = "machinetype") String machineType,
                                                  @c_2(a = "version") String category2,
                                                  @c_2(a = "result") String fault);

    /**
     * Takes only token and userid, and the reply has no typed body.
     */
    @e_2
    @o(a = "Api/Index/dtb_time")
    io.b.e_2<BaseResponse> postLinked(@c_2(a = "token") String token,
                                     @c_2(a = "userid") String userid);

    /**
     * type takes the values in its comment as a String. lat and lng are Strings sent before it.
     */
    @e_2
    @o(a = "Api/Index/savepic3")
    io.b.e_2<BaseObjectResponse<String>> postPhoto(@c_2(a = "token") String token,
                                                   @c_2(a = "userid") String userid,
                                                   @c_2(a = "orderno") String orderno,
                                                   @c_2(a = "picinfo") String picinfo,//描述
                                                   @c_2(a = "picurl") String picurl,//照片链接
                                                   @c_2(a = "lat") String lat,//纬度
                                                   @c_2(a = "lng") String lng,//经度
                                                   @c_2(a = "type") String type//签到1；签离 2；维修 3；自由拍 4；
                                                   );
    /**
     * reason is sent as "note" and orderNo as "purchasefno". The reply is an untyped
     * BaseListResponse.
     */
    @e_2
    @o(a = "Api/Inventory/return_order")
    io.b.e_2<BaseListResponse> returnCaigou(@c_2(a = "token") String token,
                                            @c_2(a = "userid") String userid,
                                            @c_2(a = "note") String reason,
                                            @c_2(a = "purchasefno") String orderNo);
    /**
     * orderno comes before note here, while returnSale and delSaleOrder put note first.
     */
    @e_2
    @o(a = "Api/Project/returnProject")
    io.b.e_2<BaseObjectResponse<String>> returnOrder(@c_2(a = "token") String token,
                                          @c_2(a = "userid") String userid,
                                          @c_2(a = "orderno") String orderNo,
                                          @c_2(a = "note") String reason);

    /**
     * note precedes orderno, the reverse of returnOrder.
     */
    @e_2
    @o(a = "Api/Sale/return_sale_order")
    io.b.e_2<BaseListResponse> returnSale(@c_2(a = "token") String token,
                                         @c_2(a = "userid") String userid,
                                         @c_2(a = "note") String reason,
                                         @c_2(a = "orderno") String orderNo);

    /**
     * orderNo is sent as "orderpart". The path is returntrack2, not the returntrack used by the
     * lower-case method below.
     */
    @e_2
    @o(a = "Api/Index/returntrack2")
    io.b.e_2<BaseObjectResponse<ReturnPartResult>> returnTrack(@c_2(a = "token") String token,
                                                               @c_2(a = "userid") String userid,
                                            @c_2(a = "orderpart") String orderNo);

    @e_2
    @o(a = "Api/Index/returntrack")
    io.b.e_2<BaseListResponse<CashListModel>> returntrack(@c_2(a = "token") String token,
                                               @c_2(a = "userid") String userid,
                                               @c_2(a = "datatype") String datatype,
                                               @c_2(a = "note") String note,
                                               @c_2(a = "status") int status,
                                               @c_2(a = "page") int page,
                                               @c_2(a = "pagesize") int pagesize);

    /**
     * data, discount, note, checktype, totalprice and orderno are all Strings, so their order at
     * the call site is the only guard.
     */
    @e_2
    @o(a = "Api/Sale/sale_order_check")
    io.b.e_2<BaseListResponse> saleCheckNow(@c_2(a = "token") String token,//审核采购
                                         @c_2(a = "userid") String userid,
                                                    @c_2(a = "data") String data,
                                                    @c_2(a = "discount") String discount,
                                                    @c_2(a = "note") String note,
                                                    @c_2(a = "checktype") String checktype,
                                                    @c_2(a = "totalprice") String totalprice,
                                                    @c_2(a = "orderno") String orderno
                                                    );


    /**
     * ruleId is sent as "ruleid", and the reply is one String.
     */
    @e_2
    @o(a = "Api/Index/saveMasterMenu")
    //菜单权限
    io.b.e_2<BaseObjectResponse<String>> saveMasterMenu(@c_2(a = "token") String token,
                                                        @c_2(a = "userid") String userid,
                                                        @c_2(a = "ruleid") String ruleId);

    /**
     * This searchpart form sends no onlyimage, brand, machinetype or producttype. The
     * nine-argument form on the same path adds them.
     */
    @e_2
    @o(a = "Api/Index/searchpart")
    io.b.e_2<SearchPartResponse> searchpart(@c_2(a = "token") String token,
                                            @c_2(a = "userid") String userid,
                                            @c_2(a = "page") int page,
                                            @c_2(a = "pagesize") int pagesize,
                                            @c_2(a = "keyword") String keyword);
    /**
     * onlyImg is sent as "onlyimage". keyword stays last, after the paging ints.
     */
    @e_2
    @o(a = "Api/Index/searchpart")
    io.b.e_2<SearchPartResponse> searchpart(@c_2(a = "token") String token,
                                            @c_2(a = "userid") String userid,
                                            @c_2(a = "onlyimage") String onlyImg,
                                            @c_2(a = "brand") String brand,
                                            @c_2(a = "machinetype") String machinetype,
                                            @c_2(a = "producttype") String producttype,
                                            @c_2(a = "page") int page,
                                            @c_2(a = "pagesize") int pagesize,
                                            @c_2(a = "keyword") String keyword);
    /**
     * organid is the receiving outlet, after orderno. The reply is an untyped BaseListResponse.
     */
    @e_2
    @o(a = "Api/Sale/dispatch") //部门、客服派单给网点
    io.b.e_2<BaseListResponse> sendOrder(@c_2(a = "token") String token,
                                                    @c_2(a = "userid") String userid,
                                                    @c_2(a = "orderno") String orderno,
                                                    @c_2(a = "organid") String organid);

    /**
     * unionorderno is sent as "unionpayorderno", and id is last.
     */
    @e_2
    @o(a = "Api/Index/paycomplete")
    io.b.e_2<BaseResponse> sendPayedInfo(@c_2(a = "token") String token,
                                 @c_2(a = "userid") String userid,
                                 @c_2(a = "versioncode") String versionCode,
                                 @c_2(a = "versionname") String versionName,
                                 @c_2(a = "unionpayorderno") String unionorderno,
                                 @c_2(a = "id") String id);

    /**
     * Takes only orderno after the session values, and the reply is untyped.
     */
    @e_2
    @o(a = "Api/Sale/sign_supply_inventory") //签收
    //补货相关
    io.b.e_2<BaseListResponse> signReceive(@c_2(a = "token") String token,
                                         @c_2(a = "userid") String userid,
                                         @c_2(a = "orderno") String orderno);

    /**
     * The whole parameter set comes in one HashMap, so the names sent are chosen by the caller and
     * none are fixed here.
     */
    @e_2
    @o(a = "Api/Index/VisitOrder")
    io.b.e_2<BaseObjectResponse<String>> skyAddVisit(@d_2 HashMap<String, String> params);


    /**
     * Like skyAddVisit, every name and value comes from the caller's HashMap.
     */
    @e_2
    @o(a = "Api/Index/finishvisit")
    io.b.e_2<BaseObjectResponse<String>> skyFinishVisit(@d_2 HashMap<String, String> params);

    /**
     * keyword precedes the paging ints, and the result uses Fucker items like getFuckerList.
     */
    @e_2
    @o(a = "Api/Project/startWorkMasterList")
    //获取工程师列表
    io.b.e_2<BaseListResponse<Fucker>> startWorkMasterList(@c_2(a = "token") String token,
                                                @c_2(a = "userid") String userid,
                                                @c_2(a = "keyword") String keyword,
                                                @c_2(a = "page") int page,
                                                @c_2(a = "pagesize") int pagesize);

    /**
     * Returns GreeOrgan items, with keyword before the paging ints.
     */
    @e_2
    @o(a = "Api/Project/startWorkOrganList")
    //灰度发布功能 获取网点列表
    io.b.e_2<BaseListResponse<GreeOrgan>> startWorkOrganList(@c_2(a = "token") String token,
                                                      @c_2(a = "userid") String userid,
                                                      @c_2(a = "keyword") String keyword,
                                                      @c_2(a = "page") int page,
                                                     @c_2(a = "pagesize") int pagesize);

    /**
     * peopleId is sent as "ownerid" and products as "data".
     */
    @e_2
    @o(a = "Api/Inventory/lingyong") //领用
    //补货相关
    io.b.e_2<BaseObjectResponse<String>> submitLinyong(@c_2(a = "token") String token,
                                           @c_2(a = "userid") String userid,
                                           @c_2(a = "ownerid") String peopleId,
                                           @c_2(a = "data") String products);

    /**
     * depot and note precede products, which is sent as "data".
     */
    @e_2
    @o(a = "Api/Inventory/xiaoshou") //销售
    io.b.e_2<BaseObjectResponse<String>> submitXiaoshou(@c_2(a = "token") String token,
                                           @c_2(a = "userid") String userid,
                                           @c_2(a = "depot") String depot,
                                           @c_2(a = "note") String note,
                                           @c_2(a = "data") String products);

    //客服补货相关
    @e_2
    @o(a = "api/Sale/adduser")
    io.b.e_2<BaseListResponse> addCustomer(@c_2(a = "userid") String userid,
                                                 @c_2(a = "token") String token,
                                                 @c_2(a = "username") String username,
                                                 @c_2(a = "usermobile") String usermobile,
                                                 @c_2(a = "tag") String usertag,
                                                 @c_2(a = "province") String province,
                                                 @c_2(a = "city") String city,
                                                 @c_2(a = "county") String county,
                                                 @c_2(a = "town") String town,
                                                 @c_2(a = "address") String address,
                                                 @c_2(a = "note") String note);

    /**
     * Shares api/Sale/adduser with addCustomer. It differs by the leading uid and type values; the
     * rest of the fields match addCustomer.
     */
    @e_2
    @o(a = "api/Sale/adduser")
    io.b.e_2<BaseListResponse> editCustomer(@c_2(a = "uid") String uid,
                                           @c_2(a = "type") String type,
                                           @c_2(a = "userid") String userid,
                                           @c_2(a = "token") String token,
                                           @c_2(a = "username") String username,
                                           @c_2(a = "usermobile") String usermobile,
                                           @c_2(a = "tag") String usertag,
                                           @c_2(a = "province") String province,
                                           @c_2(a = "city") String city,
                                           @c_2(a = "county") String county,
                                           @c_2(a = "town") String town,
                                           @c_2(a = "address") String address,
                                           @c_2(a = "note") String note);

    /**
     * organid is sent as "purchaseid", and datas as "data".
     */
    @e_2
    @o(a = "Api/Inventory/add_supply")
    io.b.e_2<BaseListResponse> addSupply(@c_2(a = "token") String token,
                                                  @c_2(a = "userid") String userid,
                                                  @c_2(a = "data") String datas,
                                                  @c_2(a = "totalprice") String totalprice,
                                                  @c_2(a = "discount") String discount,
                                                  @c_2(a = "originname") String originname,
                                                  @c_2(a = "purchaseid") String organid,
                                                  @c_2(a = "supplyid") String supplyid,
                                                  @c_2(a = "supplyname") String supplyname,
                                                  @c_2(a = "purchasetype") String purchasetype,
                                                  @c_2(a = "note") String note);

    /**
     * The path "checkfinshorder" is spelled as written. isAgreement is sent as "treat",
     * typeGuarantee as "type" and isByMachine as "judge".
     */
    @e_2
    @o(a = "Api/Index/checkfinshorder")
    io.b.e_2<BaseObjectResponse<String>> finishOrder(@c_2(a = "token") String token,
                                         @c_2(a = "userid") String userid,
                                         @c_2(a = "orderno") String orderno,
                                         @c_2(a = "note") String note,
                                         @c_2(a = "treat") String isAgreement,
                                         @c_2(a = "type") String typeGuarantee,//保修类型
                                         @c_2(a = "judge") String isByMachine,
                                         @c_2(a = "piclist") String pics,
                                         @c_2(a = "totaldiffernum") String totalDifferNum,
                                         @c_2(a = "description") String description);

    /**
     * isinner is the only int and must come last. tracks and sn carry encoded strings in the
     * formats their comments show.
     */
    @e_2
    @o(a = "Api/Index/apply")
    io.b.e_2<AddTrackResponse> addTrack(@c_2(a = "userid") String userid,
                                         @c_2(a = "token") String token,
                                         @c_2(a = "orderno") String orderno,
                                         @c_2(a = "guarantee") String guarantee,//fid=1,2,3
                                         @c_2(a = "tracks") String tracks,//ot_mid=2/3&nums=1-wzp=1&nums=1,fid=2
                                         @c_2(a = "sn") String sn,//ot_mid=5-wzp=1&sn=,fid=3,候补sn码
                                         @c_2(a = "note") String note,
                                        @c_2(a = "machineversion") String machineversion,
                                        @c_2(a = "machinetype") String machinetype,
                                        @c_2(a = "machinebrand") String machinebrand,
                                        @c_2(a = "isinner") int isinner);

    /**
     * isvip is sent as a String after orderno.
     */
    @e_2
    @o(a = "Api/Index/addVipFlag")
    io.b.e_2<BaseObjectResponse<String>> addVipFlag(@c_2(a = "userid") String userid,
                                         @c_2(a = "token") String token,
                                         @c_2(a = "orderno") String orderno,
                                         @c_2(a = "isvip") String isvip);
    /**
     * The caller's HashMap supplies every name and value.
     */
    @e_2
    @o(a = "Api/Index/addstore")
    io.b.e_2<BaseObjectResponse<String>> addStore(@d_2 HashMap<String,String> params);
    /**
     * Both arguments sit on one line, and the reply is an AddStoreQuestion list.
     */
    @e_2
    @o(a = "Api/Index/gradeinfo")
    io.b.e_2<BaseListResponse<AddStoreQuestion>> addStoreMessage(@c_2(a = "token") String token, @c_2(a = "userid") String userid);

    /**
     * dutyRole is sent as "duty_role", the same name getDutyInfo uses, and detail as
     * "duty_detail".
     */
    @e_2
    @o(a = "Api/Index/remark2")
    io.b.e_2<BaseObjectResponse<String>> addRemark(@c_2(a = "token") String token,
                                                   @c_2(a = "userid") String userid,
                                                   @c_2(a = "remark") String remark,
                                                   @c_2(a = "orderno") String orderno,
                                                   @c_2(a = "duty_role") String dutyRole,
                                                   @c_2(a = "duty_detail") String detail);

    /**
     * userid comes before token, and note follows orderno.
     */
    @e_2
    @o(a = "Api/Project/addNote")
    io.b.e_2<BaseObjectResponse<String>> addNote(@c_2(a = "userid") String userid,
                                                 @c_2(a = "token") String token,
                                                 @c_2(a = "orderno") String orderno,
                                                 @c_2(a = "note") String note);

    /**
     * This form sends only the accessory data. The six-argument overload on the same path adds
     * "az_wangdian" and note.
     */
    @e_2
    @o(a = "Api/Project/editProjectParts")
        //可获取改件进度
    io.b.e_2<BaseObjectResponse<String>> changeParts(@c_2(a = "token") String token,
                                                     @c_2(a = "userid") String userid,
                                                     @c_2(a = "orderno") String orderno,
                                                     @c_2(a = "accessory") String accessoryInfo);

    /**
     * markName is sent as "az_wangdian", the same name used by nowStartProject and
     * dispatchToFucker for other values.
     */
    @e_2
    @o(a = "Api/Project/editProjectParts")
        //可获取改件进度
    io.b.e_2<BaseObjectResponse<String>> changeParts(@c_2(a = "token") String token,
                                                     @c_2(a = "userid") String userid,
                                                     @c_2(a = "orderno") String orderno,
                                                     @c_2(a = "accessory") String accessoryInfo,
                                                     @c_2(a = "az_wangdian") String markName,
                                                     @c_2(a = "note") String note);

    /**
     * No token is sent. The password is sent twice, as "password" and "password2", alongside
     * smscode.
     */
    @e_2
    @o(a = "Api/Index/resetpwd2")
    io.b.e_2<BaseObjectResponse<String>> changePwd(@c_2(a = "mobile") String phone,
                                                   @c_2(a = "loginname") String loginname,
                                                   @c_2(a = "password") String newPwd,
                                                   @c_2(a = "password2") String newPwd2,
                                                   @c_2(a = "smscode") String smsCode);

    /**
     * otherTime is sent as "note" and repairTime as "repair".
     */
    @e_2
    @o(a = "Api/Index/checkrepaire")
    io.b.e_2<BaseObjectResponse<String>> changeTime(@c_2(a = "token") String token,
                                                    @c_2(a = "userid") String userid,
                                                    @c_2(a = "orderno") String orderno,
                                                    @c_2(a = "repair") String repairTime,
                                                    @c_2(a = "note") String otherTime);

    /**
     * This checkOrder form sends note. The six-argument form on the same path sends the install
     * fields instead and has no note.
     */
    @e_2
    @o(a = "Api/Project/finishProject")
    io.b.e_2<BaseObjectResponse<String>> checkOrder(@c_2(a = "token") String token,
                                                    @c_2(a = "userid") String userid,
                                                    @c_2(a = "orderno") String orderNo,
                                                    @c_2(a = "note") String note);
    /**
     * anzhuangLc goes out as "anzhuang-lc", hyphen included. No note is sent in this form.
     */
    @e_2
    @o(a = "Api/Project/finishProject")
    io.b.e_2<BaseObjectResponse<String>> checkOrder(@c_2(a = "token") String token,
                                                    @c_2(a = "userid") String userid,
                                                    @c_2(a = "orderno") String orderNo,
                                                    @c_2(a = "anzhuang-lc") String anzhuangLc,
                                                    @c_2(a = "az_wangdian") String anzhuangWangdian,
                                                    @c_2(a = "az_master") String anzhuangMaster);

    /**
     * type precedes orderno. piclist, accessory and note follow as Strings.
     */
    @e_2
    @o(a = "Api/Project/check_project")
    io.b.e_2<BaseObjectResponse<String>> check_project(@c_2(a = "token") String token,
                                                       @c_2(a = "userid") String userid,
                                                       @c_2(a = "type") String type,
                                                       @c_2(a = "orderno") String orderno,
                                                       @c_2(a = "piclist") String piclist,
                                                       @c_2(a = "accessory") String accessory,
                                                       @c_2(a = "note") String note);

    /**
     * note follows orderno, and the reply is one String.
     */
    @e_2
    @o(a = "Api/Project/closeorder")
    io.b.e_2<BaseObjectResponse<String>> closeOrder(@c_2(a = "token") String token,
                                                    @c_2(a = "userid") String userid,
                                                    @c_2(a = "orderno") String orderno,
                                                    @c_2(a = "note") String note);

    /**
     * goodsInfo is sent as "data". depotid is last.
     */
    @e_2
    @o(a = "Api/Inventory/signdetail")
    io.b.e_2<BaseListResponse> checkReceive(@c_2(a = "token") String token,
                                            @c_2(a = "userid") String userid,
                                            @c_2(a = "data") String goodsInfo,
                                            @c_2(a = "note") String note,
                                            @c_2(a = "trackno") String trackno,
                                            @c_2(a = "express") String express,
                                            @c_2(a = "depotid") String depotid);
    /**
     * goodsInfo is sent as "data", and the reply list is typed Object.
     */
    @e_2
    @o(a = "Api/Inventory/delivery_goods") //配货成功
    io.b.e_2<BaseListResponse<Object>> checkSendOut(@c_2(a = "token") String token,
                                            @c_2(a = "userid") String userid,
                                            @c_2(a = "data") String goodsInfo);
    /**
     * type precedes purchasefno, and the reply is untyped.
     */
    @e_2
    @o(a = "Api/Inventory/submit_audit")
    io.b.e_2<BaseListResponse> caigouCommitVerfying(@c_2(a = "token") String token,
                                            @c_2(a = "userid") String userid,
                                            @c_2(a = "type") String type,
                                            @c_2(a = "purchasefno") String purchasefno);

    /**
     * This form sends no type. The seven-argument form inserts it before page.
     */
    @e_2
    @o(a = "Api/Inventory/get_organ_inventory")
    io.b.e_2<PartResponse> caigouGoodsList(@c_2(a = "userid") String userid,
                                            @c_2(a = "token") String token,
                                            @c_2(a = "query") String query,
                                            @c_2(a = "depot") String depot,
                                            @c_2(a = "page") int page,
                                            @c_2(a = "pagesize") int pagesize);
    /**
     * type sits between depot and page, so the int paging pair stays last.
     */
    @e_2
    @o(a = "Api/Inventory/get_organ_inventory")
    io.b.e_2<PartResponse> caigouGoodsList(@c_2(a = "userid") String userid,
                                           @c_2(a = "token") String token,
                                           @c_2(a = "query") String query,
                                           @c_2(a = "depot") String depot,
                                           @c_2(a = "type") String type,
                                           @c_2(a = "page") int page,
                                           @c_2(a = "pagesize") int pagesize);

    /**
     * purchasefno is the only value after the session, and the path is Inventory/obsolete.
     */
    @e_2
    @o(a = "Api/Inventory/obsolete")
    io.b.e_2<BaseListResponse> deleteCaigou(@c_2(a = "token") String token,
                                            @c_2(a = "userid") String userid,
                                            @c_2(a = "purchasefno") String purchasefno);

    /**
     * note precedes orderno, the same as returnSale.
     */
    @e_2
    @o(a = "Api/Sale/del_sale_order")
    io.b.e_2<BaseListResponse> delSaleOrder(@c_2(a = "token") String token,
                                            @c_2(a = "userid") String userid,
                                            @c_2(a = "note") String note,
                                            @c_2(a = "orderno") String orderno);

    /**
     * manageId is sent as "manage", and szType as "az_wangdian" with the values its comment lists.
     */
    @e_2
    @o(a = "Api/Project/addmanage")
    io.b.e_2<BaseObjectResponse<String>> dispatchToFucker(@c_2(a = "token") String token,
                                                          @c_2(a = "userid") String userid,
                                                          @c_2(a = "manage") String manageId,
                                                          @c_2(a = "az_wangdian") String szType, //1督导2购买技师
                                                          @c_2(a = "orderno") String orderno);

    /**
     * userid precedes token, and masterId is last.
     */
    @e_2
    @o(a = "Api/Project/dispatchToMaster")
    io.b.e_2<BaseObjectResponse<String>> dispatchToMaster(@c_2(a = "userid") String userid,
                                            @c_2(a = "token") String token,
                                            @c_2(a = "orderno") String orderNo,
                                            @c_2(a = "masterid") String masterId);

    /**
     * url is sent as "filelist", and the path is Project/finishDesign.
     */
    @e_2
    @o(a = "Api/Project/finishDesign")
        //修改订单附件
    io.b.e_2<BaseObjectResponse<String>> dispatchWithFile(@c_2(a = "token") String token,
                                            @c_2(a = "userid") String userid,
                                            @c_2(a = "filelist") String url,
                                            @c_2(a = "orderno") String orderno);

    /**
     * pic is sent as "piclist". amount1 and amount2 are Strings after it, and the reply body is
     * typed Object.
     */
    @e_2
    @o(a = "Api/Project/finishpunch")
    io.b.e_2<BaseObjectResponse<Object>> finishpunch(@c_2(a = "token") String token,
                                                     @c_2(a = "userid") String userid,
                                                     @c_2(a = "orderno") String orderNo,
                                                     @c_2(a = "piclist") String pic,
                                                     @c_2(a = "amount1") String amount1,
                                                     @c_2(a = "amount2") String amount2);

    /**
     * pics is sent under the singular name "pic".
     */
    @e_2
    @o(a = "Api/Index/addorderoa")
    io.b.e_2<BaseObjectResponse<String>> addorderoa(@c_2(a = "token") String token,
                                                        @c_2(a = "userid") String userid,
                                                        @c_2(a = "orderno") String orderno,
                                                        @c_2(a = "reason") String reason,
                                                        @c_2(a = "pic") String pics);

    /**
     * The caller's HashMap supplies every name and value.
     */
    @e_2
    @o(a = "Api/Index/checkaddorder")
    io.b.e_2<BaseObjectResponse<String>> addGreeOrder(@d_2 HashMap<String,String> params);

    /**
     * This takes any Map, not only a HashMap like the other map-based calls.
     */
    @e_2
    @o(a = "Api/Index/addpart")
    //自主补单,减免价格
    io.b.e_2<BaseObjectResponse<String>> addPart(@d_2 Map<String,String> params);

    /**
     * Same map form as addPart, but on the Index/editpart path.
     */
    @e_2
    @o(a = "Api/Index/editpart")
    //减免价格
    io.b.e_2<BaseObjectResponse<String>> editPart(@d_2 Map<String,String> params);

    /**
     * The caller's HashMap supplies every name and value.
     */
    @e_2
    @o(a = "Api/Project/toAddProject")
    //下单
    io.b.e_2<BaseObjectResponse<String>> addProject(@d_2 HashMap<String,String> params);

    /**
     * userId comes first, then token. The guarantee can be left empty for in-warranty parts per
     * its comment.
     */
    @e_2
    @o(a = "Api/Index/applyparts") //申请配件
    io.b.e_2<BaseObjectResponse<String>> applyParts(@c_2(a = "userid") String userId,
                                                @c_2(a = "token") String token,
                                                @c_2(a = "guarantee") String guarantee,//提交的保修类型，注意保内不用写
                                                @c_2(a = "aid") String aid,//维修产品类型 1手机 2平板 3电视
                                                @c_2(a = "nums") String nums,//保修月数 1 2 3 4 ......
                                                @c_2(a = "policytype") String policyType,//保修类型 1 厂商质保 2.保内 3.网点质保 4.保外 5.过保 6.改件 7.免费 8.订购 9:电话费 10:接机费 11:扣款 12. 收款
                                                @c_2(a = "disfactor") String disFactor,//对应的质保政策ID
                                                @c_2(a = "note") String note,//备注
                                                @c_2(a = "piclist") String piclist);

    /**
     * userId precedes token, and note follows orderno.
     */
    @e_2
    @o(a = "Api/Index/cancelHangOrder")
        //取消挂起
    io.b.e_2<BaseObjectResponse<String>> cancelHangOrder(@c_2(a = "userid") String userId,
                                                     @c_2(a = "token") String token,
                                                     @c_2(a = "orderno") String orderno,
                                                     @c_2(a = "note") String note);
    /**
     * userId is sent as "userid", and orderNo is last.
     */
    @e_2
    @o(a = "Api/Inventory/cancel_inventory")
    io.b.e_2<BaseObjectResponse<String>> cancelInventory(@c_2(a = "token") String token,
                                                         @c_2(a = "userid") String userId,
                                                         @c_2(a = "orderno") String orderNo);

    /**
     * type is an int and the only value sent after the session. The result is one NodeCount.
     */
    @e_2
    @o(a = "Api/Project/countNodeOrder")
    io.b.e_2<BaseObjectResponse<NodeCount>> countNode(@c_2(a = "token") String token,
                                                      @c_2(a = "userid") String userId,
                                                      @c_2(a = "type")int type);//账单类型
}
// CHECKSTYLE:ON
