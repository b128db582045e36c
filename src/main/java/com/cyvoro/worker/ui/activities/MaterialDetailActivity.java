/*
 * Shows the parts passed in through the intent, collects a note, photos and, in some modes, a
 * warranty choice and a policy, then submits one of several part or logistics requests. initIntent
 * stores the "method" and "fromWhere" extras, and initView reads method to decide which layout
 * sections and PictureFragment to set up. When Common.isTaiyy() is true, initView also wires a
 * warranty spinner, computes totals and calls getPolicy. onActivityResult later recomputes the
 * totals from the policy picker's result. The next button calls addTrack, which picks applyParts,
 * newReturnTrack, or one of two addTrack calls from the same state: added, mSelected, priceState,
 * policyType, hasPolicy and the order model.
 */
package com.cyvoro.worker.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.DetailSnapAdapter;
import com.cyvoro.worker.adapter.PhotoAdapter;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.AddTrackResponse;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.model.response.SkyTrack;
import com.cyvoro.worker.model.response.TrackResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.LogisticsActivity;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.ui.response.MaizenResponse;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.SunrainGood;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.GridItemDecoration;
import com.cyvoro.worker.utils.HelpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MaterialDetailActivity extends RBaseActivity {


    /**
     * Photo URIs as strings, always ending with a "default" placeholder entry; getPhotoList skips
     * that entry, and addTrack's success handlers read a size of 1 as "no photos picked".
     */
    List<String> mSelected = new ArrayList<>();
    /**
     * Parts to request; initView replaces this list with the "selected list" extra, and the
     * totals, JSON payloads and list height all read from it.
     */
    private List<PartResponse.ElementBean> added = new ArrayList<>();
    private OrderModel orderModel;
    private String mOrderNo;
    private EditText note;
    private RecyclerView mRecyclerView;
    private TextView shouldReceive;
    private UserModel userModel;
    private TextView account,afterReceive;
    /**
     * Type of the first entry of the policy list returned to onActivityResult, or "" when that
     * list is empty; applyParts sends it as is.
     */
    private String policyType="";
    private PictureFragment mPictureFragment;
    /**
     * Stays -1 until the spinner reports a selection, then becomes 2 for position 0 or 1 for
     * position 1; addTrack sends it as a string and, for 1, requires at least one picture.
     */
    private int priceState=-1;
    /**
     * The amount that was shown before the "保内" position forced the display to "0.0"; position 0
     * puts it back when it is not empty.
     */
    private String lastPrice="";
    private String method = "";
    private String fromWhere = "";
    /**
     * Set to true by getPolicy when the response holds a non-empty zhekou or maizeng list, and
     * never reset here; addTrack reads it to choose its branch.
     */
    private boolean hasPolicy = false;
    private boolean savePolicy = false;

    /**
     * Runs super first, then stores both extras; either may be null when absent, and each later
     * check is written as "literal".equals(field), so a null value simply fails the match.
     */
    @Override
    public void initIntent(Intent intent) {
        super.initIntent(intent);
        method = intent.getStringExtra("method");
        fromWhere = intent.getStringExtra("fromWhere");
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.activity_martial;
    }

    @Override
    void initView() {
        // The parts arrive as a serialized List under "selected list" and replace the empty list
        // set at construction.
        added = (List<PartResponse.ElementBean>) getIntent().getSerializableExtra("selected list");

        userModel = CommonUtils.getUserInfo(mContext);
        orderModel = (OrderModel) getIntent().getSerializableExtra("accessory_extra");
        // Falls back to "" when the "accessory_extra" order is absent; other code checks
        // orderModel for null on its own.
        mOrderNo = orderModel == null ? "" : orderModel.getOrderno();
        Toolbar toolbar = findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);


        // trackNote is only read by the "新件归还" submission in addTrack.
        trackNote = findViewById(R.id.track_note);
        mRecyclerView = findViewById(R.id.recy_list);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(manager);

        LinearLayout taiyang = findViewById(R.id.taiyangyu_linear);
        RelativeLayout policyLayout = findViewById(R.id.wuliao_policy_rela);
        RelativeLayout trackLayout = findViewById(R.id.track_layout);
        // In "新件归还" mode, a PictureFragment goes into new_pic_container and new_photo takes the
        // place of origin_photo; in every other mode the track section is hidden.
        if ("新件归还".equals(method)) {
            trackLayout.setVisibility(View.VISIBLE);
            mPictureFragment = PictureFragment.getInstance(null, 0, "新件归还");
            getSupportFragmentManager().beginTransaction().replace(R.id.new_pic_container, mPictureFragment).commit();
            findViewById(R.id.origin_photo).setVisibility(View.GONE);
            findViewById(R.id.new_photo).setVisibility(View.VISIBLE);
        } else {
            trackLayout.setVisibility(View.GONE);
        }
        // This branch may replace the mPictureFragment created just above with one in
        // pic_container; if both conditions hold, addTrack reads the later fragment's pictures.
        if (Common.isTaiyy()){
            taiyang.setVisibility(View.VISIBLE);
            // Opens the policy picker with the current parts under request code 10707;
            // onActivityResult handles that code to recompute the amounts.
            policyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ViewPagerActivty.class);
                    intent.putExtra("dataType","太阳雨申请配件");
                    intent.putExtra("item",(Serializable) added);
                    startActivityForResult(intent,10707);
                }
            });

            account = findViewById(R.id.zhanghu_jine);
            shouldReceive = findViewById(R.id.yinshou_jine);
            afterReceive = findViewById(R.id.zhehou_jine);
            mPictureFragment = PictureFragment.getInstance(null, 0, "照片");
            getSupportFragmentManager().beginTransaction().replace(R.id.pic_container, mPictureFragment).commit();
            findViewById(R.id.origin_photo).setVisibility(View.GONE);
            findViewById(R.id.sanbao_linear).setVisibility(View.VISIBLE);
            mSpinner = findViewById(R.id.shop_type_sp);
            // Entry order matters: onItemSelected maps position 0 to priceState 2 and position 1
            // to priceState 1, which match these item ids, but the ids themselves are never read
            // here.
            List<BaseListAddapter.IdNameItem> items = new ArrayList<>();
            BaseListAddapter.IdNameItem item = new BaseListAddapter.IdNameItem("2","保外");
            items.add(item);
            BaseListAddapter.IdNameItem item2 = new BaseListAddapter.IdNameItem("1","保内");
            items.add(item2);
            BaseListAddapter adapter = new BaseListAddapter(items,mContext);
            mSpinner.setAdapter(adapter);
            mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Restores a saved amount. For example, with 30.0 shown, picking position 1
                    // stores "30.0" and shows "0.0", and picking position 0 again shows "30.0".
                    if (position == 0){
                        priceState = 2;
                        if (!TextUtils.isEmpty(lastPrice)){
                            afterReceive.setText(lastPrice);
                        }
                    }else if (position == 1){
                        // in-warranty parts are free; remember the price to restore it later
                        priceState = 1;
                        // afterReceive is only bound in this branch, so the null check guards the
                        // text swap.
                        if (afterReceive != null){
                            lastPrice = afterReceive.getText().toString();
                            afterReceive.setText("0.0");
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // The full price is the sum of nums times price. For example, nums 2 at "10" plus nums
            // 1 at "5.5" gives 25.5; both labels start at that value, and a policy result can
            // lower afterReceive later.
            float total = 0;
            for (int i = 0;i < added.size();i++){
                total = total + added.get(i).getNums() * ExtensionsKt.getFloat(added.get(i).getPrice());
            }
            shouldReceive.setText(String.valueOf(total));
            afterReceive.setText(String.valueOf(total));
            // Called after account is bound, because getPolicy's success handler writes the
            // recharge value into it.
            getPolicy();
        }else {
            taiyang.setVisibility(View.GONE);
        }

        // The "default" entry is the placeholder that PhotoAdapter receives as the last item;
        // onActivityResult rebuilds the list with it at the end again.
        mSelected.add("default");
        photos = findViewById(R.id.selected_photo);

        note = findViewById(R.id.input_box);

        // Three-column photo grid with 8dp spacing passed to GridItemDecoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        photos.setLayoutManager(gridLayoutManager);
        photos.addItemDecoration(new GridItemDecoration(3, new DensityUtil().dip2px(8), true));
        photos.setHasFixedSize(true);
        PhotoAdapter adapter = new PhotoAdapter(mSelected, mContext);
        photos.setAdapter(adapter);
        TextView next = findViewById(R.id.next);
        // Every submission path starts from this button.
        next.setOnClickListener(view -> addTrack());
    }

    /**
     * Sends the part ids and counts from added, built by Common.getIdList and Common.getNumList,
     * together with the mUserModel token and the userModel user id. On success it fills account
     * when a recharge bean is present and sets hasPolicy when either discount list is non-empty.
     * It is only called from the Common.isTaiyy() branch of initView.
     */
    private void getPolicy(){
        Common.showLog(className + added.size());
        Retro.get().getPolicyList(mUserModel.getToken(),userModel.getUserid()
                , Common.getIdList(added), Common.getNumList(added),null)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<MaizenResponse>() {
                    @Override
                    public void success(MaizenResponse t) {
                        SunrainGood.RechargeBean rechargeBean = t.getElement().getRecharge();
                        if (rechargeBean != null)account.setText(rechargeBean.getRecharge());
                        if (t.getElement().getZhekou() != null && t.getElement().getZhekou().size() != 0){
                            hasPolicy = true;
                        }
                        if (t.getElement().getMaizeng() != null && t.getElement().getMaizeng().size() != 0){
                            hasPolicy = true;
                        }
                    }
                });

    }

    @Override
    void initData() {
        // The adapter is built on the same added list that the payload builders read.
        DetailSnapAdapter detailSnapAdapter = new DetailSnapAdapter(added, mContext);
        ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
        // The list height is capped at four rows. Six parts give dip2px(400), three give dip2px(300), and
        // beyond four the list scrolls inside that height.
        if (added.size() > 4) {
            layoutParams.height = new DensityUtil().dip2px(100 * 4);
        } else {
            layoutParams.height = new DensityUtil().dip2px(added.size() * 100);
        }
        mRecyclerView.setLayoutParams(layoutParams);
        mRecyclerView.setAdapter(detailSnapAdapter);
    }

    /**
     * Neither paging hook does anything; the whole list comes from the intent.
     */
    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }

    /**
     * Builds one SkyTrack per part for the isSky addTrack call, sent with type "1". The part's
     * A_number fills both materialCode and a_number, and its name fills both materialName and
     * partname. The amount comes from getSelectCount, not getNums, which the totals use. The JSON
     * is logged and then returned.
     */
    private String skyTransferJson() {
        List<SkyTrack> trackList = new ArrayList<>();
        for (int i = 0; i < added.size(); i++) {
            SkyTrack track = new SkyTrack();
            track.setAid(added.get(i).getId());
            track.setMaterialCode(added.get(i).getA_number());
            track.setMaterialName(added.get(i).getName());
            track.setA_number(added.get(i).getA_number());
            track.setPartname(added.get(i).getName());
            track.setAmount(String.valueOf(added.get(i).getSelectCount()));
            track.setMachinetype(added.get(i).getMachinetype());
            track.setClassname(added.get(i).getClassname());
            track.setTypename(added.get(i).getTypename());
            track.setBrand(added.get(i).getBrand());
            trackList.add(track);
        }
        String s = new Gson().toJson(trackList);
        Common.showLog(s);
        return s;
    }

    /**
     * Builds one TrackResponse per part for the non-sky addTrack call, sent with type "0". The
     * part's typename goes into type and its count comes from getSelectCount; the JSON is logged
     * and then returned.
     */
    private String transferJson() {
        List<TrackResponse> list = new ArrayList<>();
        for (int i = 0; i < added.size(); i++) {
            TrackResponse element = new TrackResponse();
            element.setA_number(added.get(i).getA_number());
            element.setAid(added.get(i).getId());
            element.setAmount(String.valueOf(added.get(i).getSelectCount()));
            element.setClassname(added.get(i).getClassname());
            element.setPartname(added.get(i).getName());
            element.setPartversion(added.get(i).getPartversion());
            element.setType(added.get(i).getTypename());
            list.add(element);
        }
        String s = new Gson().toJson(list);
        Common.showLog(s);
        return s;
    }

    /**
     * Turns each picked photo into an OrderPicItem that carries the order number (or "" when there
     * is no order), a file path resolved from the URI by Common.getPath, and the id. The id is the
     * one the server returns, which addTrack parses from the response. The "default" placeholder
     * is skipped, so one real photo gives a one-item list.
     */
    private List<OrderPicManager.OrderPicItem> getPhotoList(long id) {
        List<OrderPicManager.OrderPicItem> pics = new ArrayList<>();
        for (int i = 0; i < mSelected.size(); i++) {
            if (!mSelected.get(i).equals("default")) {
                OrderPicManager.OrderPicItem item = new OrderPicManager.OrderPicItem(orderModel == null ? "" : orderModel.getOrderno(), Common.getPath(Uri.parse(mSelected.get(i)), mActivity), "", -1);
                item.setId(id);
                pics.add(item);
            }
        }
        return pics;
    }

    /**
     * Chooses one request. When Common.isTaiyy() is true it calls applyParts. Otherwise a method
     * of "新件归还" calls newReturnTrack, an isSky order calls addTrack with "1" and the sky JSON, and
     * anything else calls addTrack with "0" and the plain JSON.
     */
    private void addTrack() {
        if(Common.isTaiyy()){

            if (hasPolicy) {
                // priceState 1 needs at least one picture from mPictureFragment, or the method
                // shows a toast and returns before any request; priceState -1 or 2 skips this
                // check.
                if (priceState == 1 && (mPictureFragment.getOrderPics() == null || mPictureFragment.getOrderPics().size() == 0)) {
                    Common.showToast("保内必须上传附件");
                    return;
                }
                // Sends priceState as text, the part ids and counts, policyType, the amount shown
                // in afterReceive, the note and the fragment's pictures as JSON.
                Retro.get().applyParts(userModel.getUserid(),userModel.getToken(),String.valueOf(priceState), Common.getIdList(added)
                        ,Common.getNumList(added),policyType,Common.checkEmpty(afterReceive)
                        ,Common.checkEmpty(note), YXGApp.sGson.toJson(mPictureFragment.getOrderPics()))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ObjectCtrl<String>() {
                            @Override
                            public void success(String element) {
                                Common.showToast("操作成功");
                                // On success, the static RequestActivity.nowFinish flag is set,
                                // the screen closes, and the LogisticsStatusUpdate broadcast and
                                // both refresh helpers run.
                                RequestActivity.nowFinish = true;
                                finish();
                                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.android.yixiuge.LogisticsStatusUpdate"));
                                HelpUtils.refreshOrder(YXGApp.sInstance, 2);
                                HelpUtils.refreshDetail(YXGApp.sInstance);
                            }
                        });
            }else {
                // Runs the same check and the same applyParts request as the hasPolicy branch.
                if (priceState == 1 && (mPictureFragment.getOrderPics() == null || mPictureFragment.getOrderPics().size() == 0)) {
                    Common.showToast("保内必须上传附件");
                    return;
                }
                Retro.get().applyParts(userModel.getUserid(),userModel.getToken(),String.valueOf(priceState), Common.getIdList(added)
                        ,Common.getNumList(added),policyType,Common.checkEmpty(afterReceive)
                        ,Common.checkEmpty(note), YXGApp.sGson.toJson(mPictureFragment.getOrderPics()))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ObjectCtrl<String>() {
                            @Override
                            public void success(String element) {
                                Common.showToast("操作成功");
                                RequestActivity.nowFinish = true;
                                finish();
                                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.android.yixiuge.LogisticsStatusUpdate"));
                                HelpUtils.refreshOrder(YXGApp.sInstance, 2);
                                HelpUtils.refreshDetail(YXGApp.sInstance);
                            }
                        });
            }



        }else {
            if ("新件归还".equals(method)) {
                // Copies aid, id and the selected count of each part into a list; a null or empty
                // added list leaves the list empty, which shows "未选择物料" and stops before any
                // request.
                List<GoodsResponseBase.ElementBean.ListBean> elements = new ArrayList<>();
                if (added != null && added.size() != 0) {
                    for (int i = 0; i < added.size(); i++) {
                        GoodsResponseBase.ElementBean.ListBean element = new GoodsResponseBase.ElementBean.ListBean();
                        element.setAid(added.get(i).getAid());
                        element.setId(added.get(i).getId());
                        element.setAmount(String.valueOf(added.get(i).getSelectCount()));
                        elements.add(element);
                    }
                }
                if (elements.size() == 0) {
                    Common.showToast("未选择物料");
                    return;
                }
                String reList = new Gson().toJson(elements);
                // The picture JSON is "" when no PictureFragment was created, and both the track
                // note and the general note go through Common.checkEmpty.
                Retro.get().newReturnTrack(userModel.getToken(), userModel.getUserid(), reList, mPictureFragment != null ? new Gson().toJson(mPictureFragment.getOrderPics()) : "", Common.checkEmpty(trackNote), Common.checkEmpty(note)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String element) {
                        // Opened from "管理中心", this leads to LogisticsActivity page 2. Otherwise it
                        // hands a Channel for "LogisticsFragment" to EventBus and sends the status
                        // broadcast.
                        if ("管理中心".equals(fromWhere)) {
                            Intent intent = new Intent(mContext, LogisticsActivity.class);
                            intent.putExtra("page", 2);
                            startActivity(intent);
                        } else {
                            Channel c = new Channel<>();
                            c.setReceiver("LogisticsFragment");
                            EventBus.getDefault().post(c);
                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.android.yixiuge.LogisticsStatusUpdate"));
                        }
                        // Sets the static SelectGoodsActivity.nowFinish flag, then closes this
                        // screen.
                        SelectGoodsActivity.nowFinish = true;
                        finish();
                    }
                });
                // Returns so the order-based addTrack paths below are not reached in "新件归还" mode.
                return;
            }
            // The isSky flag picks both the payload builder and the type argument, "1" with
            // skyTransferJson.
            if (orderModel != null && orderModel.isSky()) {
                // Each order field is sent as null (the order number as "") when no order model
                // was passed, and the last argument is 1 only for an inner order.
                Retro.get().addTrack(userModel.getUserid(), userModel.getToken(), orderModel != null ? orderModel.getOrderno() : "", "1", skyTransferJson(), orderModel == null ? null : orderModel.getSn(), note.getText().toString().trim(), orderModel == null ? null : orderModel.getMachineversion(), orderModel == null ? null : orderModel.getMachinetype(), orderModel == null ? null : orderModel.getMachinebrand(), (orderModel != null && orderModel.isInner()) ? 1 : 0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ElementObserver<AddTrackResponse>() {
                    @Override
                    public void success(AddTrackResponse element) {
                        if (element.getElement() != null) {
                            // A size of 1 means only the "default" placeholder is present, so
                            // nothing is uploaded. Otherwise the response element is parsed as the
                            // long id for getPhotoList, and the pictures go to OrderPicManager
                            // with 2.
                            if (mSelected.size() == 1) {
                                Common.showToast("操作成功");
                            } else {
                                long id = Long.parseLong(element.getElement());
                                OrderPicManager.getInstance().processPics(mContext, 2, getPhotoList(id));
                                Toast.makeText(YXGApp.sInstance, "操作成功,正在上传图片...", Toast.LENGTH_SHORT).show();
                            }
                            finish();
                            RequestActivity.nowFinish = true;
                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.android.yixiuge.LogisticsStatusUpdate"));
                            HelpUtils.refreshOrder(YXGApp.sInstance, 2);
                            HelpUtils.refreshDetail(YXGApp.sInstance);
                        } else {
                            // A null element with an empty or null message does nothing at all,
                            // and the screen stays open.
                            if (element.getMsg() == null || element.getMsg().length() == 0) {
                                return;
                            }
                            Common.showToast(element.getMsg());
                        }
                    }
                });
            } else {
                // Same flow as the sky path, but with type "0" and the transferJson payload.
                Retro.get().addTrack(userModel.getUserid(), userModel.getToken(), orderModel != null ? orderModel.getOrderno() : "", "0", transferJson(), orderModel == null ? null : orderModel.getSn(), note.getText().toString().trim(), orderModel == null ? null : orderModel.getMachineversion(), orderModel == null ? null : orderModel.getMachinetype(), orderModel == null ? null : orderModel.getMachinebrand(), (orderModel != null && orderModel.isInner()) ? 1 : 0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ElementObserver<AddTrackResponse>() {
                    @Override
                    public void success(AddTrackResponse element) {
                        if (element.getElement() != null) {
                            if (mSelected.size() == 1) {
                                Common.showToast("操作成功");
                            } else {
                                long id = Long.parseLong(element.getElement());
                                OrderPicManager.getInstance().processPics(mContext, 2, getPhotoList(id));
                                Toast.makeText(YXGApp.sInstance, "操作成功,正在上传图片...", Toast.LENGTH_SHORT).show();
                            }
                            finish();
                            RequestActivity.nowFinish = true;
                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.android.yixiuge.LogisticsStatusUpdate"));
                            HelpUtils.refreshOrder(YXGApp.sInstance, 2);
                            HelpUtils.refreshDetail(YXGApp.sInstance);
                        } else {
                            if (element.getMsg() == null || element.getMsg().length() == 0) {
                                return;
                            }
                            Common.showToast(element.getMsg());
                        }
                    }
                });
            }
        }

    }


    /**
     * onActivityResult treats this request code as a Matisse photo result.
     */
    private static final int REQUEST_CODE_CHOOSE = 10086;
    private RecyclerView photos;
    private Spinner mSpinner;
    private EditText trackNote;

    /**
     * Results with any code other than RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE) {
                // Rebuilds the photo list from the Matisse URIs, then appends "default" so the
                // placeholder stays last before the adapter is notified.
                mSelected.clear();
                for (int i = 0; i < com.zhihu.matisse.Matisse.obtainResult(data).size(); i++) {
                    mSelected.add(com.zhihu.matisse.Matisse.obtainResult(data).get(i).toString());
                }
                mSelected.add("default");
                if (photos.getAdapter() != null) {
                    photos.getAdapter().notifyDataSetChanged();
                }
                Log.d("Matisse", "mSelected: " + mSelected);
            }else if (requestCode == 10707){
                // result of the policy picker: recompute the amounts with the chosen policy
                int type = data.getIntExtra("item type",0);
                // account changes only when the picker returns a recharge bean; otherwise it keeps
                // the value from getPolicy.
                SunrainGood.RechargeBean rechargeBean = (SunrainGood.RechargeBean) data.getSerializableExtra("item recharge");
                if (rechargeBean != null)account.setText(rechargeBean.getRecharge());
                // shouldReceive always gets the undiscounted total again, whatever the policy
                // type.
                float total = 0;
                for (int i = 0;i < added.size();i++){
                    total = total + added.get(i).getNums() * ExtensionsKt.getFloat(added.get(i).getPrice());
                }
                shouldReceive.setText(String.valueOf(total));
                List<SunrainGood.MaizengBean> policyItem = (List<SunrainGood.MaizengBean>) data.getSerializableExtra("policy list");
                // Only the first entry's type is kept in policyType.
                if (policyItem != null && policyItem.size() != 0){
                    savePolicy = true;
                    policyType = policyItem.get(0).getType();
                }else {
                    savePolicy = false;
                    policyType = "";
                }
                // Type 0 applies no discount. With priceState 1, the total is saved to lastPrice
                // and "0.0" stays shown; otherwise the total is shown, for example "25.5" for the
                // parts in the initView example.
                if (type == 0){
                    if (priceState == 1){
                        lastPrice = String.valueOf(total);
                        afterReceive.setText("0.0");
                    }else {
                        afterReceive.setText(String.valueOf(total));
                    }
                }else if (type == 1){
                    // Type 1 sums each part with the discount of its class.
                    float shouldTotal = 0;
                    for (int i = 0;i < added.size();i++){
                        float a = added.get(i).getNums();
                        float b = ExtensionsKt.getFloat(added.get(i).getPrice());
                        // Each part is added once: a * b * discount when an entry's class
                        // matches, full price a * b otherwise. For example, one part with nums 2
                        // and price "10" of class A, against entries (A, discount "0.8") and (B),
                        // gives 16.0.
                        float factor = 1;
                        // The first entry whose class name matches wins because of the break; a
                        // part with no match keeps factor 1.
                        for (int j = 0;j < policyItem.size();j++){
                            SunrainGood.MaizengBean item = policyItem.get(j);
                            if (added.get(i).getClassname().equals(item.getClassname())){
                                factor = ExtensionsKt.getFloat(item.getDiscount());
                                break;
                            }
                        }
                        shouldTotal = shouldTotal + a * b * factor;
                    }
                    // The same warranty handling as type 0, applied to the discounted sum.
                    if (priceState == 1){
                        lastPrice = String.valueOf(shouldTotal);
                        afterReceive.setText("0.0");
                    }else {
                        afterReceive.setText(String.valueOf(shouldTotal));
                    }
                }
            }
        }
    }

}
