package com.cyvoro.worker.ui.fragments;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.ManagerRecyclerViewAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.FragmentRightListBinding;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.manager.MsgManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MsgModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.adapters.RightAdapter;
import com.cyvoro.worker.ui.fragment.ManagerFragment;
import com.cyvoro.worker.ui.fragment.NotifyMsgFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.RightItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.Util;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Side panel showing three fixed shortcut tiles, a grid filled from getRightList, the unread count
 * from the local message provider and, in dev builds, a binding share entry.
 */
public class FragmentRightList extends BindListFragment<BaseListResponse<RightItem>, RightAdapter, RightItem, FragmentRightListBinding>
        implements androidx.loader.app.LoaderManager.LoaderCallbacks<Cursor> {

    private MsgManager mMsgManager;


    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_right_list;
    }

    private List<ManagerRecyclerViewAdapter.ManagerItem> current = new ArrayList<>();
    private List<MsgModel> msgModels = new ArrayList<>();

    public static FragmentRightList newInstance() {
        Bundle args = new Bundle();
        FragmentRightList fragment = new FragmentRightList();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    Observable<BaseListResponse<RightItem>> initApi() {
        return Retro.get().getRightList(mUserModel.getToken(),mUserModel.getUserid());
    }

    @Override
    void initAdapter() {
        mAdapter = new RightAdapter(current,mContext);
    }

    private String buildTransaction(final String type) {
        // Makes the transaction tag unique per call: the type, or an empty prefix when null,
        // followed by the current millisecond count.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    View initView(View view) {
        // The bind entry appears only in dev builds and only when isbind is not "1". Because
        // equals is called on the literal, a null isbind counts as unbound.
        if(Dev.isDev && !"1".equals(mUserModel.isbind)){
            baseBind.weixinRela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.tencent.mm.opensdk.openapi.IWXAPI api = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = "http://app.example/thinkapi.php/Weixin/account/register/organid/24";
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = "师傅绑定";
                    msg.description = "我是详细说明";
                    Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_new);
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
                    // The full-size logo is released once its 150x150 copy exists, and only the
                    // copy is encoded as the thumbnail.
                    thumb.recycle();
                    msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("webpage");
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    api.sendReq(req);
                    api.sendReq(req);
                }
            });
            baseBind.weixinRela.setVisibility(View.VISIBLE);
        }else{
            baseBind.weixinRela.setVisibility(View.GONE);
        }
        mMsgManager =MsgManager.getInstance();
        // Loader id 10002 must match the check in onLoadFinished and the restart in onMessage.
        androidx.loader.app.LoaderManager.getInstance(this).initLoader(10002, null, this);
        baseBind.messageRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(HelpUtils.generateTypeIntent(mContext,-1,NotifyMsgFragment.class.getName()));
            }
        });
        // The top tiles use the same 3-column grid and spacing of 2 as the main list.
        baseBind.topRecy.setLayoutManager(new GridLayoutManager(mContext, 3));
        baseBind.topRecy.addItemDecoration(new ManagerFragment.GridSpacingItemDecoration(3, 2, false));
        baseBind.topRecy.setAdapter(new ManagerRecyclerViewAdapter(getActivity(),initTopItems(),false));
        baseBind.topRecy.setNestedScrollingEnabled(true);
        return super.initView(view);
    }


    private  List<ManagerRecyclerViewAdapter.ManagerItem> initTopItems(){
        List<ManagerRecyclerViewAdapter.ManagerItem> items = new ArrayList<>();
        items.add(new ManagerRecyclerViewAdapter.ManagerItem("我的考勤", "0", R.drawable.wode_kaoqin_right, 136));
        items.add(new ManagerRecyclerViewAdapter.ManagerItem("我的收入", "0", R.drawable.wode_shouru_right, 134));
        items.add(new ManagerRecyclerViewAdapter.ManagerItem("我的交款", "0", R.drawable.wode_jiaokuan_right, 135));
        return items;
    }



    @Override
    public List<RightItem> presentData() {
        // Only the entry of type "0" fills the grid. current is cleared before each add, so with
        // several such entries the last one wins. It is filled in place because the adapter was
        // built on this same list.
        List<RightItem> tmpList = mResponse.getList();
        for(int i = 0 ; i<tmpList.size();i++){
            RightItem item = tmpList.get(i);
            if("0".equals(item.getType())){
                current.clear();
                Common.addItems(current,item.getList());
            }
        }
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        return super.presentData();
    }

    @Override
    public boolean autoAddDivider() {
        return false;
    }

    @Override
    public void initRecyclerView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.addItemDecoration(new ManagerFragment.GridSpacingItemDecoration(3, 2, false));
    }

    @Override
    public void onMessage(Channel message) {
        // A "hasBind" message only hides the bind entry. Any other message reloads the list and
        // restarts loader 10002 so the unread count is recounted.
        if("hasBind".equals(message.getObject())){
            baseBind.weixinRela.setVisibility(View.GONE);
        }else{
            getFirstData();
            androidx.loader.app.LoaderManager.getInstance(this).restartLoader(10002, null, this);
        }
    }

    @Override
    public androidx.loader.content.Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Rows come back newest first by _id.
        return new androidx.loader.content.CursorLoader(YXGApp.sInstance, LocationProvider.URI_URL, null, null, null, "_id DESC");
    }

    @Override
    public void onLoadFinished(androidx.loader.content.Loader<Cursor> loader, Cursor cur) {
        if (loader != null && cur != null) {
            int uniqueId = loader.getId();
            if(uniqueId == 10002){
                // Tracks the largest numeric itemid seen, which is sent as the max to getMsgList.
                long id = 0;
                msgModels.clear();
                int unReadCount =0;
                int idIndex = cur.getColumnIndex("_id");//主键
                int itemIdIndex = cur.getColumnIndex("itemid");
                int urlIndex = cur.getColumnIndex("url");
                int statIndex = cur.getColumnIndex("markstate");
                int fileTypeIndex = cur.getColumnIndex("filetype");
                int extra0 = cur.getColumnIndex("extra0");
                int extra1=cur.getColumnIndex("extra1");
                int extra2 =cur.getColumnIndex("extra2");
                while (cur.moveToNext()) {
                    String url = cur.getString(urlIndex);
                    // Rows with an empty url are skipped entirely and count toward neither the max
                    // id nor the unread total.
                    if (!TextUtils.isEmpty(url)) {
                        MsgModel data = YXGApp.sGson.fromJson(url, MsgModel.class);
                        data._id = cur.getLong(idIndex);
                        data.id = cur.getString(itemIdIndex);
                        // markstate is parsed with Integer.valueOf, so a null or non-numeric value
                        // throws NumberFormatException.
                        data.state = Integer.valueOf(cur.getString(statIndex));
                        data.type = cur.getString(fileTypeIndex);
                        data.date = cur.getString(extra0);
                        data.userid = cur.getString(extra1);
                        data.localTime =cur.getString(extra2);
                        if(!TextUtils.isEmpty(data.getId())){
                            long tmpId = ExtensionsKt.getLong(data.getId());
                            if(id<tmpId){
                                id =tmpId;
                            }
                        }
                        // State 0 counts as unread. State -1 rows still raise the max id but are
                        // left out of msgModels.
                        if(data.state==0){
                            unReadCount++;
                        }
                        if(data.state==-1){
                            continue;
                        }
                        msgModels.add(data);
                    }
                }
                // Rewinds the cursor so the next reader of the same cursor starts from the first
                // row.
                cur.moveToPosition(-1);
                baseBind.messageCount.setText("您有"+unReadCount+"条未读消息");
                getMsgList(id+"");
            }
        }
    }

    @Override
    public void onLoaderReset(androidx.loader.content.Loader<Cursor> loader) {
    }

    private boolean isFirstIn =true;
    /**
     * The network fetch runs once per fragment instance, even though the loader delivers again on
     * every restart.
     */
    private void getMsgList(String max){
        if(!isFirstIn){
            return;
        }
        isFirstIn =false;
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                Base<List<MsgModel>> data = (Base)Parse.parse(result, new TypeToken<Base<List<MsgModel>>>() {}.getType());
                // ret 0 means success and the messages go to MsgManager. Otherwise the server's
                // msg is shown as a toast.
                if(data.getRet()==0){
                  mMsgManager.addMsgs(data.getElement());
                }else{
                    Toast.makeText(YXGApp.sInstance,data.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code, String err) {
                Toast.makeText(YXGApp.sInstance,err,Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().getMsgList(mUserModel,max,callback);
    }



    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    boolean showToolbar() {
        return false;
    }
}
