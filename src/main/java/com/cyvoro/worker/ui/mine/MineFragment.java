/*
 * Personal-centre fragment that shows MineHelper's menu entries in a RecyclerView, followed by a
 * logout button, and reacts to local push broadcasts about new messages. Fields such as layout,
 * dataBinding, userModel, mDialog and datas are inherited from BaseFragment. initView binds the
 * views, builds the list and registers a receiver on the application-wide LocalBroadcastManager,
 * which onDestroyView unregisters. A new-message broadcast leads to getNewsInfo, which fetches
 * details, updates MsgManager and shows a MessageDialog on the top activity. Tapping a text entry
 * routes through MineHelper by view type, and tapping a button entry logs out.
 */
package com.cyvoro.worker.ui.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.OrderAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.FragmentMineBinding;
import com.cyvoro.worker.manager.MsgManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MsgModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.flexiblemodel.ButtonItem;
import com.cyvoro.worker.model.flexiblemodel.TextItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.dialogs.MessageDialog;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.MineHelper;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * 个人中心
 */

public class MineFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnItemLongClickListener {


    /**
     * Each constant has a distinct code from 0 to 37; no constant takes 9.
     */
    public static final int MINE_ABOUTUS=19, MINE_BANGJIA_CASH=34, MINE_BARCODE=6, MINE_CALLSERVICE=17, MINE_CARD=7,
            MINE_CASHQUERY=20, MINE_CHECK=21, MINE_CONTRACT =28, MINE_DOWNLOAD_CENTER=35, MINE_FIXHELPER =14,
            MINE_HISTORY=23,
            MINE_IDENTIFY= 5, MINE_INCOME= 3, MINE_INSURANCE=31, MINE_INTRO=26, MINE_IRCODE=12,
            MINE_LOGISTICS=2, MINE_MAC=15, MINE_MSG=1, MINE_ORDER=10, MINE_PAY=29, MINE_PAY_CASH=11,
            MINE_QUERY=13, MINE_ROBOT=33, MINE_SCAN=27, MINE_SCORE=24, MINE_SETTINGS=0, MINE_SIGN=4,
            MINE_SKILL=22, MINE_STATISTICS=16, MINE_STATISTICS_MANAGER=8, MINE_TRAINING=32, MINE_USERINFO=25,
            MINE_WECHAT=18, MINE_YAJIN_PAY=30, MINQI_PART_SEARCH=37, NIUENTAI_SCAN=36;
    private static final int NEW_APK = 1;
    private static final String TAG = LogUtils.makeLogTag(MineFragment.class);
    private int newMsgState = 0;
    private BroadcastReceiver msgReceiver;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private OrderAdapter mAdapter;
    private FragmentMineBinding mineBinding;
    private MsgManager mMsgManager;
    private MineHelper mineHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs, so the value is in place for any use the base class
        // makes of it during that call.
        layout= R.layout.fragment_mine;
        super.onCreate(savedInstanceState);
        mMsgManager = MsgManager.getInstance();
    }

    /**
     * Spacing decoration: the first and last rows get 15dp above, the rows between get 1dp, and
     * the last row also gets 25dp below.
     */
    public static class SpaceDividerDecorator extends MyDividerItemDecoration {

        public SpaceDividerDecorator(Context context, int spaceHeight) {
            super(context,spaceHeight);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // With 5 items, position 0 gets top 15, positions 1 to 3 get top 1, and position 4
            // gets top 15 and bottom 25; a single item is both first and last, so it gets 15 and
            // 25.
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            int count = parent.getAdapter().getItemCount();
            int lastPosition = count - 1;
            if (childAdapterPosition == 0 || childAdapterPosition == lastPosition) {
                outRect.top = ExtensionsKt.dp2px(YXGApp.sInstance, 15.0f);
            } else {
                outRect.top = ExtensionsKt.dp2px(YXGApp.sInstance, 1.0f);
            }
            outRect.bottom = ExtensionsKt.dp2px(YXGApp.sInstance, childAdapterPosition == lastPosition ? 25.0f : 0.0f);
        }
    }

    /**
     * Checks the account with masterinfo before opening verification; on ret 0 the existing
     * userModel, not the parsed element, is marked logged in, stored and used.
     */
    private void showAccountDialog() {
        Network.getInstance().masterinfo(userModel.getToken(), userModel.getUserid(), new StringCallback() {
            @Override
            public void onRequestStart() {
                mDialog.setMessage("正在检查认证状态...");
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "masterinfo onSuccess result=" + result);
                Base<UserModel> base = Parse.parse(result, new TypeToken<Base<UserModel>>() {
                }.getType());
                if (base.getRet() == 0) {
                    userModel.setLogin(true);
                    CommonUtils.storeUserInfo(userModel, getActivity());
                    startActivity(new Intent(getActivity(), AuthenticationActivity.class));
                } else {
                    Toast.makeText(getActivity(), base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int responseCode, String response) {
                Toast.makeText(getActivity(), getResources().getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initView(View view) {
        // Without the expected binding type the hosting activity is finished and no views are set
        // up.
        if (!(dataBinding instanceof FragmentMineBinding)) {
            getActivity().finish();
            return;
        }

        mineBinding = (FragmentMineBinding) dataBinding;

        mSwipeRefreshLayout = mineBinding.idSwiperefreshlayout;
        // Pull-to-refresh is disabled, so the gesture never triggers onRefresh.
        mSwipeRefreshLayout.setEnabled(false);

        mRecyclerView = mineBinding.recyclerView;

        initializeRecyclerView();
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Broadcasts under the AuthenticationActivity action are received but do nothing;
                // only the push new-message action is handled.
                if (!AuthenticationActivity.class.getSimpleName().equals(action)
                        && "com.cyvoro.worker.push.new_msg".equals(action)) {
                    // The pushed MsgModel travels as a Serializable extra; without it there is
                    // nothing to fetch.
                    MsgModel msgModel = (MsgModel) intent.getSerializableExtra("receive_order_status_change_data");
                    String actionType = intent.getStringExtra("action_type");
                    if (msgModel != null) {
                        getNewsInfo(msgModel, actionType);
                    }
                }
            }
        };
        IntentFilter intentFilters = new IntentFilter(AuthenticationActivity.class.getSimpleName());
        intentFilters.addAction("com.cyvoro.worker.push.new_msg");
        // Registered on the application instance rather than the fragment, so onDestroyView must
        // unregister it to stop delivery.
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(msgReceiver, intentFilters);
    }

    private void initializeRecyclerView() {

        mAdapter = new OrderAdapter(getContext(), generateData(), this, 0, null);
        mAdapter.expandItemsAtStartUp()
                .setAutoScrollOnExpand(false)
                .setAnimateToLimit(Integer.MAX_VALUE)
                .setNotifyMoveOfFilteredItems(false)
                .setAnimationOnReverseScrolling(false);
        mRecyclerView.setLayoutManager(createNewLinearLayoutManager());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new SpaceDividerDecorator(getContext(), 1));

    }

    private List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> generateData() {
        // datas is reused and cleared first, so calling this again rebuilds the list instead of
        // appending duplicates.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        datas.clear();

        datas.addAll(MineHelper.getMineItems("mine_header_item_", false));

        // Appended after the menu entries so the logout row ("log out") is the list's final row,
        // which the decoration pads with 25dp below.
        datas.add(new ButtonItem(new BaseListAddapter.IdNameItem("0", "退出登录"), 1000));
        return datas;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void getNewsInfo(MsgModel msgModel, final String actionType) {
        // A null message or an empty id means no request is sent.
        if (msgModel == null || TextUtils.isEmpty(msgModel.id))
            return;

        Network.getInstance().getNewsInfo(userModel, msgModel.id, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getNewsInfo actionType=" + actionType + ",onSuccess result = " + result);
                Base<MsgModel> parse = Parse.parse(result, new TypeToken<Base<MsgModel>>() {
                }.getType());
                if (parse.getRet() == 0) {
                    // For actionType "6", the stored entry with the response's id is updated with
                    // -1; any other actionType, including null, adds the returned element.
                    if ("6".equals(actionType)) {
                        if (parse.getElement() != null) {
                            mMsgManager.updateMsg(parse.getElement().id, -1);
                        }
                    } else {
                        mMsgManager.addMsg(getContext(), parse.getElement());
                    }

                    if (parse.getElement() != null) {
                        // The dialog is shown on the app's current top activity, which must be a
                        // FragmentActivity for this cast to succeed.
                        MessageDialog.newInstance(parse.getElement()).show(((FragmentActivity) YXGApp.sInstance.getTopActivity()).getSupportFragmentManager(), null);
                    }
                    LogUtils.LOGD(TAG, "收到推送的信息:" + parse.getElement());

                }
            }

            @Override
            public void onFailure(int responseCode, String response) {
                // On failure, the pushed message itself is stored so it still appears, and the
                // server's response text is shown.
                mMsgManager.addMsg(getContext(), msgModel);
                Toast.makeText(getActivity(), response, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //处理列表点击事件
    @Override
    public boolean onItemClick(View view, int position) {
        // A position with no item yields null, and the click is reported as not handled.
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = mAdapter.getItem(position);
        if (item == null) {
            return false;
        }
        LogUtils.LOGD(TAG, "onItemClick position=" + position + ",item=" + item);

        if (item instanceof TextItem) {
                MineHelper.getIntent(getContext(), item.getItemViewType());
        } else if (item instanceof ButtonItem) {
            // Logout is sent with a null callback, so the local logout happens straight away
            // without waiting for the server.
            Network.getInstance().logout(userModel.getToken(), userModel.getUserid(), null);
            Utils.logout(getActivity());
        }
        // Returns false on every path.
        return false;
    }

    @Override
    public void onItemLongClick(int position) {
        // A long press behaves like a tap; the null view is only used in the log line.
        onItemClick(null, position);
    }

    @Override
    public void onClick(View v) {
        // Clicks registered through this listener have no effect.
        v.getId();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Nulling the receiver after unregistering makes a repeated call skip it; any exception is
        // only printed.
        try {
            if (msgReceiver != null) {
                LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(msgReceiver);
                msgReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRefresh() {

    }
}
