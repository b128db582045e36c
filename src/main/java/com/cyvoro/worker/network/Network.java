/*
 * Routes every endpoint method into one of three helpers. Each helper builds a RequestParams and
 * hands it to OkHttpClientManager.post, using the address from Constant.apiUrl. Methods that take
 * explicit token and userid strings go straight to send and post them in their own order. Methods
 * that take a UserModel, or null, go through post or postModel, where join puts userid and token
 * first and a null user falls back to the shared mUserModel. The single instance comes from
 * getInstance; its user is read from disk in the constructor and can be replaced with
 * setUserModel.
 */
package com.cyvoro.worker.network;

import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager;
import com.cyvoro.worker.manager.okhttpmanager.RequestParams;
import com.cyvoro.worker.model.AppealModel;
import com.cyvoro.worker.model.AuthModel;
import com.cyvoro.worker.model.CertificateModel;
import com.cyvoro.worker.model.CheckFinishModel;
import com.cyvoro.worker.model.ClaimModel;
import com.cyvoro.worker.model.DateModel;
import com.cyvoro.worker.model.FilterModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.IdentifyModel;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.OutterModel;
import com.cyvoro.worker.model.PartsTypeModel;
import com.cyvoro.worker.model.PayCashModel;
import com.cyvoro.worker.model.PriceModel;
import com.cyvoro.worker.model.SettleModel;
import com.cyvoro.worker.model.SignModel;
import com.cyvoro.worker.model.SkyBillItemModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.SkyFaultModel;
import com.cyvoro.worker.model.SkyTrackModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.response.CashTemp;
import com.cyvoro.worker.utils.LocalPersistence;
import com.cyvoro.worker.utils.ToolNetwork;

import java.util.List;

/**
 * The legacy request API. Holds the logged-in user for the session and sends each request as a
 * form POST to {@code <base url>/Api/<Controller>/<action>}, with the user's userid and token
 * first where a user is given, then the fields named after the method's parameters. A model
 * parameter is sent as its fields ({@link RequestParams#putModel}); a second model or a list
 * goes as one JSON field. The raw reply body goes to the {@link StringCallback}, which parses it
 * with {@link Parse}.
 */
public class Network {

    /**
     * Controller prefixes that are joined with an action name, e.g. ORDER + "getOrder" gives
     * "Api/Order/getOrder". They have no leading slash because Constant.apiUrl adds one between
     * the base and the path, which yields "<base>/Api/Order/getOrder".
     */
    static final String ORDER = "Api/Order/";
    static final String MACHINE = "Api/Machine/";
    static final String SKY = "Api/Sky/";
    static final String CLAIM = "Api/Claim/";
    static final String DEPOT = "Api/Depot/";
    static final String CASH = "Api/Cash/";
    static final String USER = "Api/User/";
    static final String MSG = "Api/Message/";
    static final String STAT = "Api/Statistics/";

    /**
     * Created lazily by getInstance and then reused, so every caller shares one mUserModel.
     */
    private static Network sInstance;

    /**
     * The user whose userid and token are sent whenever a method passes a null UserModel. It is
     * set from the saved file at construction and replaced by setUserModel. If it is ever set to
     * null, join sends null for both fields instead of throwing.
     */
    private UserModel mUserModel;

    /** Starts with the user saved by the last login (CommonUtils.storeUserInfo), if any. */
    private Network() {
        // Reading the file needs the application context, so if YXGApp.sInstance is not set yet
        // nothing is read and the session starts with an empty user.
        Object saved = YXGApp.sInstance == null ? null : LocalPersistence.readObjectFromFile(YXGApp.sInstance, "worker.dat");
        // A null result, or any object that is not a UserModel, is replaced by an empty UserModel,
        // so right after construction join always has a user to read.
        mUserModel = saved instanceof UserModel ? (UserModel) saved : new UserModel();
    }

    /**
     * Synchronized so that two threads calling it first at the same moment cannot build two
     * instances, each with a separate session user.
     */
    public static synchronized Network getInstance() {
        if (sInstance == null) {
            sInstance = new Network();
        }
        return sInstance;
    }

    /**
     * Returns the live field itself, so edits made to the returned object change the userid and
     * token of later requests that pass a null user.
     */
    public UserModel getUserModel() {
        return mUserModel;
    }

    /**
     * Affects only calls made afterwards. join reads userid and token at call time, so requests
     * already posted keep the values they were built with.
     */
    public void setUserModel(UserModel userModel) {
        mUserModel = userModel;
    }

    /**
     * Only reports what ToolNetwork says; none of the request methods in this class check it
     * before posting.
     */
    public boolean isAvailable() {
        return ToolNetwork.getInstance().isAvailable();
    }

    /** Posts key/value pairs to path, without a user. */
    private void send(String path, StringCallback cb, Object... kv) {
        // kv is read as key, value, key, value. Each key is cast to String, so a non-String key
        // throws ClassCastException.
        RequestParams params = new RequestParams();
        // The i + 1 < length bound drops an unpaired trailing element rather than reading past the
        // end. With five elements, pairs at 0 and 2 are sent and element 4 is ignored.
        for (int i = 0; i + 1 < kv.length; i += 2) {
            // Values go in as plain Objects (ints, longs, booleans, models, lists, nulls); turning
            // each one into form text is left to RequestParams.put.
            params.put((String) kv[i], kv[i + 1]);
        }
        // apiUrl rebuilds the addresses when the base is still empty, so the path is resolved
        // against the current base URL at the moment of the call.
        OkHttpClientManager.post(Constant.apiUrl(path), params, cb);
    }

    /** Posts with the user's userid and token first. */
    private void post(String path, UserModel user, StringCallback cb, Object... kv) {
        // join puts the userid and token pairs in front of the caller's pairs, and send then posts
        // all of them the same way. A null user means the session user.
        send(path, cb, join(user, kv));
    }

    /** Posts the session user's fields, then the model's fields, then the pairs. */
    private void postModel(String path, UserModel user, Object model, StringCallback cb, Object... kv) {
        RequestParams params = new RequestParams();
        // The joined array is used only for its fixed layout: index 1 holds the userid, index 3
        // the token, and the caller's pairs start at index 4.
        Object[] all = join(user, kv);
        params.put("userid", all[1]);
        params.put("token", all[3]);
        // Model fields come after userid and token and before the extra pairs. For example,
        // getCash sends userid, token, the DateModel fields, then type and sorttype.
        params.putModel(model);
        // Starts at 4 to skip the two credential pairs already put above; as in send, an unpaired
        // trailing element is ignored.
        for (int i = 4; i + 1 < all.length; i += 2) {
            params.put((String) all[i], all[i + 1]);
        }
        OkHttpClientManager.post(Constant.apiUrl(path), params, cb);
    }

    private Object[] join(UserModel user, Object[] kv) {
        // An explicit user wins and null selects the session user. For example, prefinish passes
        // null and so posts with the stored user's id and token.
        UserModel u = user != null ? user : mUserModel;
        // Four extra slots hold the two leading pairs. kv {"orderno","A1"} of length 2 gives an
        // array of length 6: {"userid", id, "token", tok, "orderno", "A1"}.
        Object[] all = new Object[kv.length + 4];
        all[0] = "userid";
        // Values are copied out now, so changing the user later does not alter this request; a
        // null u puts null in both value slots.
        all[1] = u == null ? null : u.getUserid();
        all[2] = "token";
        all[3] = u == null ? null : u.getToken();
        System.arraycopy(kv, 0, all, 4, kv.length);
        return all;
    }

    // ---- generic action keyed by its name (arrive, getlogistics, getoutter, getpayurl, ...) ----
    public void withOrderNo(UserModel user, String orderno, String action, StringCallback cb) { post(ORDER + action, user, cb, "orderno", orderno); }
    /**
     * Same endpoint as the overload above, with a code field after orderno. action is appended
     * verbatim, so it must be the exact Api/Order action name, such as arrive or getpayurl.
     */
    public void withOrderNo(UserModel user, String orderno, String action, StringCallback cb, String code) { post(ORDER + action, user, cb, "orderno", orderno, "code", code); }

    // ---- account ----
    public void getDomain(String mobile, StringCallback cb) { send(USER + "getdomain", cb, "mobile", mobile); }
    /**
     * Skips join: token and userid are posted exactly as given, token first, with no fallback to
     * the session user.
     */
    public void logout(String token, String userid, StringCallback cb) { send(USER + "logout", cb, "token", token, "userid", userid); }
    /**
     * Here userid comes before token, the reverse of logout. Both strings come from the caller,
     * not from the session user.
     */
    public void checkVersion(String userid, String token, String version, StringCallback cb) { send(USER + "checkVersion", cb, "userid", userid, "token", token, "version", version); }
    /**
     * Sends only the userid and token pairs; interpreting the reply is left to the callback.
     */
    public void isOnline(UserModel user, StringCallback cb) { post(USER + "isOnline", user, cb); }
    /**
     * Reads the ability from user before post runs. Unlike most post methods, a null user
     * therefore throws NullPointerException instead of falling back to the session user.
     */
    public void userset(UserModel user, String value, StringCallback cb) { post(USER + "userset", user, cb, "ability", user.getAbility(), "value", value); }
    /**
     * Reads six profile fields from user itself, so user must be non-null here as well. The fields
     * follow userid and token in the order listed.
     */
    public void masterVerify(UserModel user, StringCallback cb) {
        post(USER + "masterVerify", user, cb, "username", user.getUsername(), "idcard", user.getIdcard(), "homeadr", user.getHomeadr(),
                "mobile", user.getMobile(), "repairstation", user.getRepairstation(), "userpic", user.getUserpic());
    }
    /**
     * Another call with explicit credentials: token first, then userid, nothing from the session
     * user.
     */
    public void masterinfo(String token, String userid, StringCallback cb) { send(USER + "masterinfo", cb, "token", token, "userid", userid); }
    /**
     * Passes null, so the session user's id and token are sent ahead of the int type.
     */
    public void isManager(int type, StringCallback cb) { post(USER + "isManager", null, cb, "type", type); }
    public void kickoffUser(UserModel user, String channelId, StringCallback cb) { post(USER + "kickoffUser", user, cb, "channelid", channelId); }
    /**
     * The boolean is converted here to 1 or 0, so updateState(user, true, cb) sends online=1.
     * Other methods below pass their booleans through unchanged and leave the encoding to
     * RequestParams.
     */
    public void updateState(UserModel user, boolean online, StringCallback cb) { post(USER + "updateState", user, cb, "online", online ? 1 : 0); }
    public void postLink(UserModel user, String link, StringCallback cb) { post(USER + "postLink", user, cb, "link", link); }
    public void getUserScore(UserModel user, StringCallback cb) { post(USER + "getUserScore", user, cb); }
    /**
     * A null user means the session credentials come first, followed by the AuthModel fields
     * flattened by putModel; no extra pairs follow.
     */
    public void commitAuth(AuthModel model, StringCallback cb) { postModel(USER + "commitAuth", null, model, cb); }
    /**
     * The signature travels as one base64 string field next to the file path, after the session
     * credentials.
     */
    public void commitSign(String base64, String filePath, StringCallback cb) { post(USER + "commitSign", null, cb, "sign", base64, "path", filePath); }
    public void commitIdentify(UserModel user, IdentifyModel model, StringCallback cb) { postModel(USER + "commitIdentify", user, model, cb); }
    public void getIdentifyList(UserModel user, StringCallback cb) { post(USER + "getIdentifyList", user, cb); }
    public void getIdentifyDetail(UserModel user, String orderno, StringCallback cb) { post(USER + "getIdentifyDetail", user, cb, "orderno", orderno); }
    public void addCertificate(UserModel user, CertificateModel model, StringCallback cb) { postModel(USER + "addCertificate", user, model, cb); }
    public void signIn(UserModel user, SignModel model, StringCallback cb) { postModel(USER + "signIn", user, model, cb); }
    /**
     * Uses send, so no userid or token is added; username and sign are the only identifying fields
     * in the form.
     */
    public void backLog(String userName, String sign, String hostId, String logs, StringCallback cb) { send(USER + "backLog", cb, "username", userName, "sign", sign, "hostid", hostId, "logs", logs); }
    /**
     * Coordinates are passed as doubles and speed as a float; savePic and the finish calls take
     * lng and lat as Strings instead.
     */
    public void startAccept(UserModel user, double lng, double lat, float speed, StringCallback cb) { post(USER + "startAccept", user, cb, "lng", lng, "lat", lat, "speed", speed); }
    public void getLastUser(UserModel user, StringCallback cb) { post(USER + "getLastUser", user, cb); }
    public void getHistoryOrders(String mobile, StringCallback cb) { post(USER + "getHistoryOrders", null, cb, "mobile", mobile); }
    /**
     * Two forms for the same action. This one sends the session credentials plus a mobile number;
     * the next sends the caller's own token, userid, an orderno and an int type.
     */
    public void callPhone(String mobile, StringCallback cb) { post(USER + "callPhone", null, cb, "mobile", mobile); }
    /**
     * Uses send, so the explicit token and userid are the only credentials, and they are posted
     * token first.
     */
    public void callPhone(String token, String userid, String orderno, int type, StringCallback cb) { send(USER + "callPhone", cb, "token", token, "userid", userid, "orderno", orderno, "type", type); }
    public void getOrgList(UserModel user, StringCallback cb) { post(USER + "getOrgList", user, cb); }
    /**
     * Passing null sends the session credentials ahead of orgid.
     */
    public void getOrgMaster(String orgid, StringCallback cb) { post(USER + "getOrgMaster", null, cb, "orgid", orgid); }
    public void getMaster(UserModel user, String orderno, StringCallback cb) { post(USER + "getMaster", user, cb, "orderno", orderno); }
    /**
     * Same action as the overload above, with an extra type field after orderno.
     */
    public void getMaster(UserModel user, String orderno, String type, StringCallback cb) { post(USER + "getMaster", user, cb, "orderno", orderno, "type", type); }
    public void getMasterInfo(UserModel user, String start, String end, String adminid, StringCallback cb) { post(USER + "getMasterInfo", user, cb, "start", start, "end", end, "adminid", adminid); }
    /**
     * Posts with the session credentials and one type field.
     */
    public void getEEdata(String type, StringCallback cb) { post(USER + "getEEdata", null, cb, "type", type); }

    // ---- messages ----
    public void getMsgList(UserModel user, String id, StringCallback cb) { post(MSG + "getMsgList", user, cb, "id", id); }
    /**
     * getNewsInfo and addMsgRecords both send a single id after the credentials; only the action
     * name differs.
     */
    public void getNewsInfo(UserModel user, String id, StringCallback cb) { post(MSG + "getNewsInfo", user, cb, "id", id); }
    public void addMsgRecords(UserModel user, String id, StringCallback cb) { post(MSG + "addMsgRecords", user, cb, "id", id); }
    /**
     * Passing null means the banner request carries the session user's id and token.
     */
    public void getSkyBanner(String type, StringCallback cb) { post(MSG + "getSkyBanner", null, cb, "type", type); }

    // ---- order lists ----
    public void getOrder(UserModel user, String type, int page, int pagesize, StringCallback cb) { post(ORDER + "getOrder", user, cb, "type", type, "page", page, "pagesize", pagesize); }
    /**
     * The arguments are pagesize then page, the reverse of getOrder above. Both are ints, so
     * swapping them at a call site still compiles but asks the server for a different page.
     */
    public void getOrderAccept(String token, String userid, int status, int pagesize, int page, StringCallback cb) { send(ORDER + "getOrderAccept", cb, "token", token, "userid", userid, "status", status, "pagesize", pagesize, "page", page); }
    /**
     * Same field layout as getOrderAccept, only the action differs; credentials are explicit,
     * token first.
     */
    public void getOrderDealing(String token, String userid, int status, int pagesize, int page, StringCallback cb) { send(ORDER + "getOrderDealing", cb, "token", token, "userid", userid, "status", status, "pagesize", pagesize, "page", page); }
    /**
     * All nine fields come from the caller. status is an int while type and the two dates are
     * Strings, sent as given.
     */
    public void getOrderFinished(String token, String userid, String startdate, String enddate, String ordername, String type, int status, int pagesize, int page, StringCallback cb) { send(ORDER + "getOrderFinished", cb, "token", token, "userid", userid, "startdate", startdate, "enddate", enddate, "ordername", ordername, "type", type, "status", status, "pagesize", pagesize, "page", page); }
    /**
     * Three int arguments follow the credentials in this order: pagesize, page, state. state comes
     * last here.
     */
    public void getDispatch(String token, String userid, int pagesize, int page, int state, StringCallback cb) { send(ORDER + "getDispatch", cb, "token", token, "userid", userid, "pagesize", pagesize, "page", page, "state", state); }
    public void getMasterorder(String token, String userid, int status, int pagesize, int page, StringCallback cb) { send(ORDER + "getMasterorder", cb, "token", token, "userid", userid, "status", status, "pagesize", pagesize, "page", page); }
    /**
     * userid is posted before token, as in checkVersion; the other explicit-credential calls post
     * token first.
     */
    public void getSign(String userid, String token, int pagesize, int page, StringCallback cb) { send(ORDER + "getSign", cb, "userid", userid, "token", token, "pagesize", pagesize, "page", page); }
    public void getQuerying(String token, String userid, String keyword, int pagesize, int page, StringCallback cb) { send(ORDER + "getQuerying", cb, "token", token, "userid", userid, "keyword", keyword, "pagesize", pagesize, "page", page); }
    /**
     * Looks the order up by factorynumber, whereas getOrderInfo on the next line uses orderno.
     */
    public void getOrderDetail(String token, String userid, String factorynumber, StringCallback cb) { send(ORDER + "getOrderDetail", cb, "token", token, "userid", userid, "factorynumber", factorynumber); }
    public void getOrderInfo(String token, String userid, String orderno, StringCallback cb) { send(ORDER + "getOrderInfo", cb, "token", token, "userid", userid, "orderno", orderno); }
    /**
     * state and ordertype are Strings here, while the list calls above take status as an int.
     */
    public void searchOrder(UserModel user, String keyword, String type, String state, String ordertype, int pagesize, int page, StringCallback cb) { post(ORDER + "searchOrder", user, cb, "keyword", keyword, "type", type, "state", state, "ordertype", ordertype, "pagesize", pagesize, "page", page); }
    public void getInstallCards(UserModel user, int page, int pagesize, StringCallback cb) { post(ORDER + "getInstallCards", user, cb, "page", page, "pagesize", pagesize); }
    public void getInnerList(UserModel user, String role, String state, StringCallback cb) { post(ORDER + "getInnerList", user, cb, "role", role, "state", state); }
    public void getDriverDatas(UserModel user, int state, StringCallback cb) { post(ORDER + "getDriverDatas", user, cb, "state", state); }
    public void getDriverOrder(UserModel user, int state, String type, int pagesize, int page, StringCallback cb) { post(ORDER + "getDriverOrder", user, cb, "state", state, "type", type, "pagesize", pagesize, "page", page); }

    // ---- order actions ----
    public void acceptorder(UserModel user, String orderno, StringCallback cb) { post(ORDER + "acceptorder", user, cb, "orderno", orderno); }
    /**
     * Same action as the one-field overload; remark, type and repairtime follow orderno.
     */
    public void acceptorder(UserModel user, String orderno, String remark, String type, String repairtime, StringCallback cb) { post(ORDER + "acceptorder", user, cb, "orderno", orderno, "remark", remark, "type", type, "repairtime", repairtime); }
    /**
     * type is an int sitting between itemid and note; note and content are separate text fields.
     */
    public void rejectorder(UserModel user, String orderno, String itemid, int type, String note, String content, StringCallback cb) { post(ORDER + "rejectorder", user, cb, "orderno", orderno, "itemid", itemid, "type", type, "note", note, "content", content); }
    public void rebutorder(UserModel user, String orderno, String note, StringCallback cb) { post(ORDER + "rebutorder", user, cb, "orderno", orderno, "note", note); }
    public void managerAccept(UserModel user, String factorynumber, StringCallback cb) { post(ORDER + "managerAccept", user, cb, "factorynumber", factorynumber); }
    public void managerRefuse(UserModel user, String orderno, String note, StringCallback cb) { post(ORDER + "managerRefuse", user, cb, "orderno", orderno, "note", note); }
    /**
     * users is one String field, so several users must travel in a single value.
     */
    public void dispatchOrder(UserModel user, String orderno, String users, int type, StringCallback cb) { post(ORDER + "dispatchOrder", user, cb, "orderno", orderno, "users", users, "type", type); }
    public void changeOrder(UserModel user, String orderno, String repairtime, String note, String type, StringCallback cb) { post(ORDER + "changeOrder", user, cb, "orderno", orderno, "repairtime", repairtime, "note", note, "type", type); }
    /**
     * The whole OrderModel is flattened into form fields by putModel, after the credentials.
     */
    public void changeOrderInfo(UserModel user, OrderModel order, StringCallback cb) { postModel(ORDER + "changeOrderInfo", user, order, cb); }
    public void closeOrder(UserModel user, String orderno, String note, StringCallback cb) { post(ORDER + "closeOrder", user, cb, "orderno", orderno, "note", note); }
    public void signOrder(UserModel user, String orderno, String logisticsno, StringCallback cb) { post(ORDER + "signOrder", user, cb, "orderno", orderno, "logisticsno", logisticsno); }
    public void saveRemark(UserModel user, String orderno, String remark, StringCallback cb) { post(ORDER + "saveRemark", user, cb, "orderno", orderno, "remark", remark); }
    public void getRemark(UserModel user, String orderno, StringCallback cb) { post(ORDER + "getRemark", user, cb, "orderno", orderno); }
    public void sendBack(UserModel user, String orderno, String logisticsno, StringCallback cb) { post(ORDER + "sendBack", user, cb, "orderno", orderno, "logisticsno", logisticsno); }
    public void sendFixer(UserModel user, String orderno, String fixorderno, String fault, String note, StringCallback cb) { post(ORDER + "sendFixer", user, cb, "orderno", orderno, "fixorderno", fixorderno, "fault", fault, "note", note); }
    public void mantainfinish(UserModel user, String orderno, StringCallback cb) { post(ORDER + "mantainfinish", user, cb, "orderno", orderno); }
    public void factoryPay(UserModel user, String orderno, StringCallback cb) { post(ORDER + "factoryPay", user, cb, "orderno", orderno); }
    public void finishDriver(UserModel user, String orderno, StringCallback cb) { post(ORDER + "finishDriver", user, cb, "orderno", orderno); }
    public void rejectDriver(UserModel user, String orderno, String note, StringCallback cb) { post(ORDER + "rejectDriver", user, cb, "orderno", orderno, "note", note); }
    public void askPrice(UserModel user, String orderno, String cash, String note, StringCallback cb) { post(ORDER + "askPrice", user, cb, "orderno", orderno, "cash", cash, "note", note); }
    public void getAskPrice(UserModel user, String orderno, StringCallback cb) { post(ORDER + "getAskPrice", user, cb, "orderno", orderno); }
    /**
     * Only the order number is taken from the OrderModel. A null order sends orderno as null
     * instead of throwing.
     */
    public void changeScreen(UserModel user, OrderModel order, String type, StringCallback cb) { post(ORDER + "changeScreen", user, cb, "orderno", order == null ? null : order.getOrderno(), "type", type); }
    public void changeScreenState(UserModel user, String orderno, int type, int state, StringCallback cb) { post(ORDER + "changeScreenState", user, cb, "orderno", orderno, "type", type, "state", state); }
    public void payFinish(UserModel user, String orderno, String paytype, String amount, String comment, StringCallback cb) { post(ORDER + "payFinish", user, cb, "orderno", orderno, "paytype", paytype, "amount", amount, "comment", comment); }
    /**
     * Passing null makes join use the session user for userid and token.
     */
    public void prefinish(String orderno, StringCallback cb) { post(ORDER + "prefinish", null, cb, "orderno", orderno); }
    public void checkTmallCode(String orderno, String code, StringCallback cb) { post(ORDER + "checkTmallCode", null, cb, "orderno", orderno, "code", code); }
    public void getCheckFinish(UserModel user, String orderno, StringCallback cb) { post(ORDER + "getCheckFinish", user, cb, "orderno", orderno); }
    /**
     * Mixes both kinds of parameter: the CheckFinishModel is flattened, while prices, a List, goes
     * in as a single field after orderno and active. A null order sends a null orderno.
     */
    public void checkfinish(UserModel user, OrderModel order, CheckFinishModel model, String active, List<PriceModel> prices, StringCallback cb) { postModel(ORDER + "checkfinish", user, model, cb, "orderno", order == null ? null : order.getOrderno(), "active", active, "prices", prices); }
    public void getFinishMsg(UserModel user, String orderno, StringCallback cb) { post(ORDER + "getFinishMsg", user, cb, "orderno", orderno); }
    public void saveFinishMsg(UserModel user, FinishOrderModel model, StringCallback cb) { postModel(ORDER + "saveFinishMsg", user, model, cb); }
    /**
     * Posts with the session user (null is passed) and takes only orderno from the OrderModel. The
     * FinishOrderModel fields come first, then eight pairs, with inner passed as a raw boolean.
     */
    public void finishOrder2(OrderModel order, FinishOrderModel model, String yanbaoNo, String wuliaoNo, String tuoji, boolean inner, String lng, String lat, StringCallback cb) { postModel(ORDER + "finishOrder2", null, model, cb, "orderno", order == null ? null : order.getOrderno(), "yanbao", yanbaoNo, "wuliao", wuliaoNo, "tuoji", tuoji, "inner", inner, "lng", lng, "lat", lat); }
    /**
     * Here the OrderModel is the flattened model, and the FinishOrderModel goes in as the single
     * field finish.
     */
    public void addNewOrder(UserModel user, OrderModel order, FinishOrderModel finish, StringCallback cb) { postModel(ORDER + "addNewOrder", user, order, cb, "finish", finish); }
    /**
     * Same parameters and layout as addNewOrder; only the action name differs.
     */
    public void addNewOrder2(UserModel user, OrderModel order, FinishOrderModel finish, StringCallback cb) { postModel(ORDER + "addNewOrder2", user, order, cb, "finish", finish); }
    public void deleteCard(String id, StringCallback cb) { post(ORDER + "deleteCard", null, cb, "id", id); }
    /**
     * id is a long, and lng and lat are Strings, unlike the doubles that startAccept sends.
     */
    public void savePic(UserModel user, String orderno, String url, int type, long id, String describe, String lng, String lat, StringCallback cb) { post(ORDER + "savePic", user, cb, "orderno", orderno, "url", url, "type", type, "id", id, "describe", describe, "lng", lng, "lat", lat); }
    public void addOrderPic(UserModel user, String orderno, String pics, StringCallback cb) { post(ORDER + "addOrderPic", user, cb, "orderno", orderno, "pics", pics); }
    public void deletePic(UserModel user, String orderno, String id, StringCallback cb) { post(ORDER + "deletePic", user, cb, "orderno", orderno, "id", id); }
    public void getResult(UserModel user, String orderno, String brand, String machinetype, String servicemode, String ordertype, String secondclass, String originname, StringCallback cb) { post(ORDER + "getResult", user, cb, "orderno", orderno, "brand", brand, "machinetype", machinetype, "servicemode", servicemode, "ordertype", ordertype, "secondclass", secondclass, "originname", originname); }
    public void getServicename(UserModel user, StringCallback cb) { post(ORDER + "getServicename", user, cb); }
    public void getServiceTypes(String orderno, StringCallback cb) { post(ORDER + "getServiceTypes", null, cb, "orderno", orderno); }
    public void getProvince(UserModel user, StringCallback cb) { post(ORDER + "getProvince", user, cb); }
    public void getCity(UserModel user, String parentid, StringCallback cb) { post(ORDER + "getCity", user, cb, "parentid", parentid); }
    public void getBuyAddressName(UserModel user, StringCallback cb) { post(ORDER + "getBuyAddressName", user, cb); }
    public void getYanbao(UserModel user, StringCallback cb) { post(ORDER + "getYanbao", user, cb); }
    public void getSolution(UserModel user, StringCallback cb) { post(ORDER + "getSolution", user, cb); }
    public void queryFix(UserModel user, String keyword, StringCallback cb) { post(ORDER + "queryFix", user, cb, "keyword", keyword); }
    public void checkMac(String mac, StringCallback cb) { post(ORDER + "checkMac", null, cb, "mac", mac); }
    public void tracker(UserModel user, String orderno, String reason, String note, StringCallback cb) { post(ORDER + "tracker", user, cb, "orderno", orderno, "reason", reason, "note", note); }
    public void getTrackerReason(UserModel user, StringCallback cb) { post(ORDER + "getTrackerReason", user, cb); }
    /**
     * newapi goes in as a raw boolean rather than being converted to 1 or 0 as updateState does.
     */
    public void getTrack(UserModel user, int state, boolean newapi, int pagesize, int page, StringCallback cb) { post(ORDER + "getTrack", user, cb, "state", state, "newapi", newapi, "pagesize", pagesize, "page", page); }
    /**
     * The trackNo parameter is sent under the key trackno. The key strings, not the Java parameter
     * names, are what the server receives.
     */
    public void addTrack(UserModel user, String orderno, String aid, String trackNo, String count, String note, String operate, StringCallback cb) { post(ORDER + "addTrack", user, cb, "orderno", orderno, "aid", aid, "trackno", trackNo, "count", count, "note", note, "operate", operate); }
    public void confirmTrack(UserModel user, String id, StringCallback cb) { post(ORDER + "confirmTrack", user, cb, "id", id); }
    public void outterFinish(UserModel user, OutterModel model, StringCallback cb) { postModel(ORDER + "outterFinish", user, model, cb); }
    public void outterProcess(UserModel user, String orderno, int type, StringCallback cb) { post(ORDER + "outterProcess", user, cb, "orderno", orderno, "type", type); }

    // ---- machines, parts, faults ----
    public void getMachine(String orderno, String type, String brand, String machinetype, StringCallback cb) { post(MACHINE + "getMachine", null, cb, "orderno", orderno, "type", type, "brand", brand, "machinetype", machinetype); }
    public void getMachineList(OrderModel order, String orderno, StringCallback cb) { post(MACHINE + "getMachineList", null, cb, "orderno", orderno); }
    public void getMachineName(String keyword, StringCallback cb) { post(MACHINE + "getMachineName", null, cb, "keyword", keyword); }
    /**
     * This overload adds the caller's or session credentials and two raw booleans, inner and sky,
     * after the keyword.
     */
    public void getMachineName(UserModel user, String keyword, boolean inner, boolean sky, StringCallback cb) { post(MACHINE + "getMachineName", user, cb, "keyword", keyword, "inner", inner, "sky", sky); }
    /**
     * Uses the session credentials and takes only orderno from the order; a null order sends a
     * null orderno.
     */
    public void getMachineNameAux(OrderModel order, String keyword, boolean inner, boolean sky, StringCallback cb) { post(MACHINE + "getMachineNameAux", null, cb, "orderno", order == null ? null : order.getOrderno(), "keyword", keyword, "inner", inner, "sky", sky); }
    public void getInstallMsg(OrderModel order, String machineId, boolean inner, StringCallback cb) { post(MACHINE + "getInstallMsg", null, cb, "orderno", order == null ? null : order.getOrderno(), "machineid", machineId, "inner", inner); }
    /**
     * pay is added after the flattened FinishOrderModel as a raw boolean.
     */
    public void addFixMachine(UserModel user, FinishOrderModel model, boolean pay, StringCallback cb) { postModel(MACHINE + "addFixMachine", user, model, cb, "pay", pay); }
    public void addInstallMachine(UserModel user, FinishOrderModel model, boolean pay, String flag, StringCallback cb) { postModel(MACHINE + "addInstallMachine", user, model, cb, "pay", pay, "flag", flag); }
    public void addSkyMachine(UserModel user, FinishOrderModel model, boolean fix, StringCallback cb) { postModel(MACHINE + "addSkyMachine", user, model, cb, "fix", fix); }
    /**
     * pics is typed Object, so either a String or a list can be passed; RequestParams decides how
     * it is written.
     */
    public void addMachinePic(UserModel user, String orderno, String machineId, Object pics, StringCallback cb) { post(MACHINE + "addMachinePic", user, cb, "orderno", orderno, "machineid", machineId, "pics", pics); }
    public void deleteMachine(String orderno, String id, StringCallback cb) { post(MACHINE + "deleteMachine", null, cb, "orderno", orderno, "id", id); }
    public void getOutPrice(UserModel user, FinishOrderModel model, StringCallback cb) { postModel(MACHINE + "getOutPrice", user, model, cb); }
    public void getFixCode(UserModel user, String code, StringCallback cb) { post(MACHINE + "getFixCode", user, cb, "code", code); }
    public void getFault(UserModel user, StringCallback cb) { post(MACHINE + "getFault", user, cb); }
    public void getFaultType(UserModel user, StringCallback cb) { post(MACHINE + "getFaultType", user, cb); }
    public void getFaultReason(UserModel user, String typeid, StringCallback cb) { post(MACHINE + "getFaultReason", user, cb, "typeid", typeid); }
    /**
     * Six text fields plus a raw boolean up; price is passed as a String, not a number.
     */
    public void getFaultDown(UserModel user, String materialid, String faulttype, String faultreason, String fixcode, String price, boolean up, StringCallback cb) { post(MACHINE + "getFaultDown", user, cb, "materialid", materialid, "faulttype", faulttype, "faultreason", faultreason, "fixcode", fixcode, "price", price, "up", up); }
    public void getErrorPlace(UserModel user, StringCallback cb) { post(MACHINE + "getErrorPlace", user, cb); }
    public void getMaterialName(UserModel user, StringCallback cb) { post(MACHINE + "getMaterialName", user, cb); }
    public void getStuffOrigin(UserModel user, StringCallback cb) { post(MACHINE + "getStuffOrigin", user, cb); }
    public void getAccessoryType(UserModel user, StringCallback cb) { post(MACHINE + "getAccessoryType", user, cb); }
    public void getAccessoryName(UserModel user, String typeid, StringCallback cb) { post(MACHINE + "getAccessoryName", user, cb, "typeid", typeid); }
    public void getAllAccessory(String orderno, StringCallback cb) { post(MACHINE + "getAllAccessory", null, cb, "orderno", orderno); }
    /**
     * Same action as the one-field overload above, with an added title field.
     */
    public void getAllAccessory(String orderno, String title, StringCallback cb) { post(MACHINE + "getAllAccessory", null, cb, "orderno", orderno, "title", title); }
    public void getAllAccessory2(String orderno, StringCallback cb) { post(MACHINE + "getAllAccessory2", null, cb, "orderno", orderno); }
    /**
     * Adds versionid and keyword to the same action; the one-field overload above sends only
     * orderno.
     */
    public void getAllAccessory2(String orderno, String versionid, String keyword, StringCallback cb) { post(MACHINE + "getAllAccessory2", null, cb, "orderno", orderno, "versionid", versionid, "keyword", keyword); }
    public void getPackageAccessory(UserModel user, String id, StringCallback cb) { post(MACHINE + "getPackageAccessory", user, cb, "id", id); }
    public void getMoney(String orderno, String type, StringCallback cb) { post(MACHINE + "getMoney", null, cb, "orderno", orderno, "type", type); }
    public void getPartsType(UserModel user, StringCallback cb) { post(MACHINE + "getPartsType", user, cb); }
    /**
     * The PartsTypeModel fields are flattened after the credentials, followed by keyword.
     */
    public void getPartsName(UserModel user, PartsTypeModel type, String keyword, StringCallback cb) { postModel(MACHINE + "getPartsName", user, type, cb, "keyword", keyword); }
    public void getPartsDetail(UserModel user, PartsTypeModel type, StringCallback cb) { postModel(MACHINE + "getPartsDetail", user, type, cb); }
    public void getSecondclass(UserModel user, String type, String orderno, String secondclass, StringCallback cb) { post(MACHINE + "getSecondclass", user, cb, "type", type, "orderno", orderno, "secondclass", secondclass); }
    public void getInventory(UserModel user, StringCallback cb) { post(MACHINE + "getInventory", user, cb); }
    public void getInventory(UserModel user, String keyword, StringCallback cb) { post(MACHINE + "getInventory", user, cb, "keyword", keyword); }
    /**
     * type is an int sent after the note.
     */
    public void changeInventStatus(UserModel user, String orderno, String note, int type, StringCallback cb) { post(MACHINE + "changeInventStatus", user, cb, "orderno", orderno, "note", note, "type", type); }
    public void delivergoods(UserModel user, InventoryModel model, StringCallback cb) { postModel(MACHINE + "delivergoods", user, model, cb); }

    // ---- sky orders ----
    public void skyOrderView(UserModel user, String orderno, StringCallback cb) { post(SKY + "skyOrderView", user, cb, "orderno", orderno); }
    /**
     * Posts with the session credentials; orderno and type are both Strings.
     */
    public void skyinnerrepair(String orderno, String type, StringCallback cb) { post(SKY + "skyinnerrepair", null, cb, "orderno", orderno, "type", type); }
    /**
     * Flattens the whole OrderModel, unlike most Sky calls, which send only its orderno.
     */
    public void skyExchange(UserModel user, OrderModel order, StringCallback cb) { postModel(SKY + "skyExchange", user, order, cb); }
    public void getSkyMachine(UserModel user, String orderno, String keyword, StringCallback cb) { post(SKY + "getSkyMachine", user, cb, "orderno", orderno, "keyword", keyword); }
    public void getSkyChip(String ordertype, StringCallback cb) { post(SKY + "getSkyChip", null, cb, "ordertype", ordertype); }
    /**
     * Two overloads reach the same action. This one has no keyword; the next adds keyword between
     * orderno and type. Both flatten the SkyClassModel first.
     */
    public void getSkyClass(UserModel user, OrderModel order, String type, SkyClassModel model, StringCallback cb) { postModel(SKY + "getSkyClass", user, model, cb, "orderno", order == null ? null : order.getOrderno(), "type", type); }
    public void getSkyClass(UserModel user, OrderModel order, String keyword, String type, SkyClassModel model, StringCallback cb) { postModel(SKY + "getSkyClass", user, model, cb, "orderno", order == null ? null : order.getOrderno(), "keyword", keyword, "type", type); }
    public void getSkyFault(UserModel user, SkyFaultModel model, int type, boolean inner, StringCallback cb) { postModel(SKY + "getSkyFault", user, model, cb, "type", type, "inner", inner); }
    public void addSkyTrack(UserModel user, int type, SkyTrackModel model, boolean inner, StringCallback cb) { postModel(SKY + "addSkyTrack", user, model, cb, "type", type, "inner", inner); }
    /**
     * Uses post, not postModel, so the SkyClassModel screen is not flattened but put in as one
     * screen field; parts is already a String.
     */
    public void addSkyTracks(UserModel user, OrderModel order, String dealType, String machineNo, String machineCore, SkyClassModel screen, String eventvalue, String parts, StringCallback cb) { post(SKY + "addSkyTracks", user, cb, "orderno", order == null ? null : order.getOrderno(), "dealtype", dealType, "machineno", machineNo, "machinecore", machineCore, "screen", screen, "eventvalue", eventvalue, "parts", parts); }
    public void trackOrder(UserModel user, SkyTrackModel model, int type, StringCallback cb) { postModel(SKY + "trackOrder", user, model, cb, "type", type); }
    /**
     * Short form that sends orderno and the coordinates with the given or session credentials.
     */
    public void skyFinishOrder(UserModel user, String orderno, String lng, String lat, StringCallback cb) { post(SKY + "skyFinishOrder", user, cb, "orderno", orderno, "lng", lng, "lat", lat); }
    /**
     * Sends the same yanbao, wuliao, tuoji, inner, lng and lat pairs as finishOrder2, but with the
     * given user and without a separate orderno pair.
     */
    public void skyFinishOrder(UserModel user, FinishOrderModel model, String yanbaoNo, String wuliaoNo, String tuoji, boolean inner, String lng, String lat, StringCallback cb) { postModel(SKY + "skyFinishOrder", user, model, cb, "yanbao", yanbaoNo, "wuliao", wuliaoNo, "tuoji", tuoji, "inner", inner, "lng", lng, "lat", lat); }
    /**
     * Same field set as the longer skyFinishOrder; only the action name differs.
     */
    public void skyFinishInner(UserModel user, FinishOrderModel model, String yanbaoNo, String wuliaoNo, String tuoji, boolean inner, String lng, String lat, StringCallback cb) { postModel(SKY + "skyFinishInner", user, model, cb, "yanbao", yanbaoNo, "wuliao", wuliaoNo, "tuoji", tuoji, "inner", inner, "lng", lng, "lat", lat); }
    public void getSkyStatistics(String orgid, String month, int type, StringCallback cb) { post(SKY + "getSkyStatistics", null, cb, "orgid", orgid, "month", month, "type", type); }
    /**
     * Session credentials, then the flattened SkyBillItemModel, then billid.
     */
    public void uploadBill(String billid, SkyBillItemModel model, StringCallback cb) { postModel(SKY + "uploadBill", null, model, cb, "billid", billid); }
    /**
     * Explicit credentials posted token first, then sorttype and month.
     */
    public void getBill(String token, String userid, String sorttype, String month, StringCallback cb) { send(SKY + "getBill", cb, "token", token, "userid", userid, "sorttype", sorttype, "month", month); }
    public void getBillDetail(String month, String billid, StringCallback cb) { post(SKY + "getBillDetail", null, cb, "month", month, "billid", billid); }
    public void getBillList(String month, StringCallback cb) { post(SKY + "getBillList", null, cb, "month", month); }

    // ---- claims and depot ----
    public void checkClaim(UserModel user, String orderno, StringCallback cb) { post(CLAIM + "checkClaim", user, cb, "orderno", orderno); }
    /**
     * Same action as the one-field overload; tag, mark and type follow orderno.
     */
    public void checkClaim(UserModel user, String orderno, String tag, String mark, String type, StringCallback cb) { post(CLAIM + "checkClaim", user, cb, "orderno", orderno, "tag", tag, "mark", mark, "type", type); }
    public void checkSn(UserModel user, String orderno, String sn, String factory, StringCallback cb) { post(CLAIM + "checkSn", user, cb, "orderno", orderno, "sn", sn, "factory", factory); }
    /**
     * The ClaimModel is flattened, while json is a ready-made String field sent next to flag.
     */
    public void preClaim(UserModel user, ClaimModel model, String json, String flag, StringCallback cb) { postModel(CLAIM + "preClaim", user, model, cb, "json", json, "flag", flag); }
    public void getClaimInfo(UserModel user, String orderno, StringCallback cb) { post(CLAIM + "getClaimInfo", user, cb, "orderno", orderno); }
    public void getClaimList(UserModel user, String viewflag, String claimtype, StringCallback cb) { post(CLAIM + "getClaimList", user, cb, "viewflag", viewflag, "claimtype", claimtype); }
    public void getClaimagency(UserModel user, String orderno, String value, StringCallback cb) { post(CLAIM + "getClaimagency", user, cb, "orderno", orderno, "value", value); }
    public void getPreclaimfault(UserModel user, String orderno, String factory, StringCallback cb) { post(CLAIM + "getPreclaimfault", user, cb, "orderno", orderno, "factory", factory); }
    /**
     * desc is a String field here, sent between type and the paging ints.
     */
    public void getPreclaims(UserModel user, String type, String desc, int pagesize, int page, StringCallback cb) { post(CLAIM + "getPreclaims", user, cb, "type", type, "desc", desc, "pagesize", pagesize, "page", page); }
    public void searchClaim(UserModel user, String keyword, String desc, String role, String type, int pagesize, int page, StringCallback cb) { post(CLAIM + "searchClaim", user, cb, "keyword", keyword, "desc", desc, "role", role, "type", type, "pagesize", pagesize, "page", page); }
    public void getDepotOrders(UserModel user, String state, String type, String role, int pagesize, int page, StringCallback cb) { post(DEPOT + "getDepotOrders", user, cb, "state", state, "type", type, "role", role, "pagesize", pagesize, "page", page); }
    /**
     * The int isBroken is sent under the key isbroken; oa is the last field.
     */
    public void depotIn(UserModel user, String orderno, int isBroken, String origin, String desc, String oa, StringCallback cb) { post(DEPOT + "depotIn", user, cb, "orderno", orderno, "isbroken", isBroken, "origin", origin, "desc", desc, "oa", oa); }
    public void depotInMulti(UserModel user, String orderno, StringCallback cb) { post(DEPOT + "depotInMulti", user, cb, "orderno", orderno); }
    public void depotOut(UserModel user, String orderno, String company, String logisticsNo, String type, StringCallback cb) { post(DEPOT + "depotOut", user, cb, "orderno", orderno, "company", company, "logisticsno", logisticsNo, "type", type); }
    /**
     * Same fields in the same order as depotOut; only the action differs.
     */
    public void depotOutMulti(UserModel user, String orderno, String company, String logisticsNo, String type, StringCallback cb) { post(DEPOT + "depotOutMulti", user, cb, "orderno", orderno, "company", company, "logisticsno", logisticsNo, "type", type); }
    public void sendDepot(UserModel user, String orderno, String fault, StringCallback cb) { post(DEPOT + "sendDepot", user, cb, "orderno", orderno, "fault", fault); }

    // ---- money ----
    public void getCash(UserModel user, DateModel date, String type, String sorttype, StringCallback cb) { postModel(CASH + "getCash", user, date, cb, "type", type, "sorttype", sorttype); }
    /**
     * A null user means the session credentials come first, then the DateModel fields, then type,
     * pagesize and page.
     */
    public void getCashList(DateModel date, int type, int pagesize, int page, StringCallback cb) { postModel(CASH + "getCashList", null, date, cb, "type", type, "pagesize", pagesize, "page", page); }
    public void cashDetail(String id, StringCallback cb) { post(CASH + "cashDetail", null, cb, "id", id); }
    public void drawCash(UserModel user, String amount, StringCallback cb) { post(CASH + "drawCash", user, cb, "amount", amount); }
    /**
     * Three overloads hit drawCash. The first sends an amount with the given user; this one sends
     * the flattened CashTemp with the DateModel as one date field; the next also adds an int
     * flags.
     */
    public void drawCash(CashTemp model, DateModel date, StringCallback cb) { postModel(CASH + "drawCash", null, model, cb, "date", date); }
    public void drawCash(CashTemp model, DateModel date, int flags, StringCallback cb) { postModel(CASH + "drawCash", null, model, cb, "date", date, "flags", flags); }
    public void drawCashDetail(String id, StringCallback cb) { post(CASH + "drawCashDetail", null, cb, "id", id); }
    public void drawCashList(DateModel date, int type, int pagesize, int page, StringCallback cb) { postModel(CASH + "drawCashList", null, date, cb, "type", type, "pagesize", pagesize, "page", page); }
    public void tradeRecord(UserModel user, int pagesize, int page, StringCallback cb) { post(CASH + "tradeRecord", user, cb, "pagesize", pagesize, "page", page); }
    /**
     * Explicit credentials, token first; paging ints come as pagesize then page.
     */
    public void getAccountBill(String token, String userid, int pagesize, int page, StringCallback cb) { send(CASH + "getAccountBill", cb, "token", token, "userid", userid, "pagesize", pagesize, "page", page); }
    /**
     * check is a raw boolean while checkorder is an int; both come before the paging fields.
     */
    public void getPaylist(DateModel date, int type, boolean check, int checkorder, int pagesize, int page, StringCallback cb) { postModel(CASH + "getPaylist", null, date, cb, "type", type, "check", check, "checkorder", checkorder, "pagesize", pagesize, "page", page); }
    /**
     * type and datatype are both ints, sent in that order after the DateModel fields.
     */
    public void getIncome(DateModel date, int type, int datatype, int pagesize, int page, StringCallback cb) { postModel(CASH + "getIncome", null, date, cb, "type", type, "datatype", datatype, "pagesize", pagesize, "page", page); }
    public void getInComeInfo(String orderno, StringCallback cb) { post(CASH + "getInComeInfo", null, cb, "orderno", orderno); }
    public void getAppealList(DateModel date, int type, int pagesize, int page, StringCallback cb) { postModel(CASH + "getAppealList", null, date, cb, "type", type, "pagesize", pagesize, "page", page); }
    public void getAppealHistory(String id, StringCallback cb) { post(CASH + "getAppealHistory", null, cb, "id", id); }
    public void getAppealDetail(String id, StringCallback cb) { post(CASH + "getAppealDetail", null, cb, "id", id); }
    public void addAppeal(AppealModel model, StringCallback cb) { postModel(CASH + "addAppeal", null, model, cb); }
    /**
     * ordernos and pics are single Strings, so several order numbers or pictures each travel in
     * one field.
     */
    public void payCash(String orderNos, String pics, String payType, String note, StringCallback cb) { post(CASH + "payCash", null, cb, "ordernos", orderNos, "pics", pics, "paytype", payType, "note", note); }
    public void confirmCash(String payno, int type, StringCallback cb) { post(CASH + "confirmCash", null, cb, "payno", payno, "type", type); }
    /**
     * All four fields are Strings sent after the session credentials.
     */
    public void rejectCash(String itemname, String refuseid, String reason, String refusetype, StringCallback cb) { post(CASH + "rejectCash", null, cb, "itemname", itemname, "refuseid", refuseid, "reason", reason, "refusetype", refusetype); }
    public void cashOut(String amount, int type, StringCallback cb) { post(CASH + "cashOut", null, cb, "amount", amount, "type", type); }
    public void askFinance(String executeId, StringCallback cb) { post(CASH + "askFinance", null, cb, "executeid", executeId); }
    public void delFinance(String financeId, StringCallback cb) { post(CASH + "delFinance", null, cb, "financeid", financeId); }
    /**
     * The FilterModel is flattened after the credentials, followed by the status and type Strings.
     */
    public void getFinanceList(FilterModel filter, String status, String type, StringCallback cb) { postModel(CASH + "getFinanceList", null, filter, cb, "status", status, "type", type); }
    public void getFinanceTotal(FilterModel filter, StringCallback cb) { postModel(CASH + "getFinanceTotal", null, filter, cb); }
    /**
     * Only the session credentials and the flattened PayCashModel are sent.
     */
    public void confirmFinance(PayCashModel model, StringCallback cb) { postModel(CASH + "confirmFinance", null, model, cb); }
    public void commitSettle(SettleModel model, StringCallback cb) { postModel(CASH + "commitSettle", null, model, cb); }
    public void getSettleInfo(String orderno, StringCallback cb) { post(CASH + "getSettleInfo", null, cb, "orderno", orderno); }
    public void submitSettlement(UserModel user, String orderno, StringCallback cb) { post(CASH + "submitSettlement", user, cb, "orderno", orderno); }
    /**
     * orgid is an int here, while getOrgMaster and getSkyStatistics take it as a String.
     */
    public void getSectionList(int orgid, StringCallback cb) { post(CASH + "getSectionList", null, cb, "orgid", orgid); }

    // ---- statistics ----
    public void getStastics(UserModel user, String day, StringCallback cb) { post(STAT + "getStastics", user, cb, "day", day); }
    /**
     * pagesize comes before page, and isservice is sent last as a raw boolean.
     */
    public void getStasticsDetail(UserModel user, int pagesize, int page, String type, String organid, String keyword, String day, boolean isservice, StringCallback cb) { post(STAT + "getStasticsDetail", user, cb, "pagesize", pagesize, "page", page, "type", type, "organid", organid, "keyword", keyword, "day", day, "isservice", isservice); }
}
