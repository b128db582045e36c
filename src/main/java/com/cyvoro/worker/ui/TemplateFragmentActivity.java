/*
 * Hosts one content fragment, created by class name, and labels the screen with an integer type;
 * both come from the launching intent or, after recreation, from the saved state.
 * onSaveInstanceState writes the same keys that onCreate reads back. The type decides the toolbar
 * title, which extra header buttons appear and what the action button does. A back press goes
 * first to a content fragment that implements OnBackPressedListener, and only then to the fragment
 * back stack. When a logged-in user leaves this screen, onDestroy may relaunch the main screen and
 * pass it the last saved state.
 */
package com.cyvoro.worker.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.OnActionClicked;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.StatisticsModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.ui.cash.CashPagerFragment;
import com.cyvoro.worker.ui.fragment.FinishFragment;
import com.cyvoro.worker.ui.fragment.FixSkyMsgFragment;
import com.cyvoro.worker.ui.fragment.LoginFragment;
import com.cyvoro.worker.ui.fragment.RegisterFragment;
import com.cyvoro.worker.ui.fragment.SelectDateFragment;
import com.cyvoro.worker.ui.fragment.WebviewFragment;
import com.cyvoro.worker.ui.interf.IDateFilter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class TemplateFragmentActivity extends BaseFragmentActivity implements View.OnClickListener, FixSkyMsgFragment.OnDataChangeListener {

    /**
     * Log tag built from this class, used with the LogUtils calls below.
     */
    public static final String TAG = LogUtils.makeLogTag(TemplateFragmentActivity.class);
    /**
     * Screen type codes passed under TAG_TYPE; getTollbarTitle and onClick switch on them. They
     * must stay distinct, because a repeated value would be a duplicate case label and the title
     * switch would not compile.
     */
    public static final int FRAGMENT_TYPE_LOGIN = 0;
    public static final int FRAGMENT_TYPE_REGESTER = 1;
    public static final int FRAGMENT_TYPE_ORDER_DETAIL = 2;
    public static final int FRAGMENT_TYPE_SETTINGS = 3;
    public static final int FRAGMENT_TYPE_SKILLS = 4;
    public static final int FRAGMENT_TYPE_YANBAO = 5;
    public static final int FRAGMENT_TYPE_CASH = 6;
    public static final int FRAGMENT_TYPE_SIGN = 7;
    public static final int FRAGMENT_TYPE_ABOUTUS = 8;
    public static final int FRAGMENT_TYPE_STATISTICS = 9;
    public static final int FRAGMENT_TYPE_STATISTICS_ITEM = 10;
    public static final int FRAGMENT_TYPE_ADDORDDER = 11;
    public static final int FRAGMENT_TYPE_DISPATCH = 12;
    public static final int FRAGMENT_TYPE_MASTER = 13;
    public static final int FRAGMENT_TYPE_ACCOUNT = 14;
    public static final int FRAGMENT_TYPE_MANAGER = 15;
    public static final int FRAGMENT_TYPE_FIX_DETAIL = 16;
    public static final int FRAGMENT_TYPE_MANAGE_CARD = 17;
    public static final int FRAGMENT_TYPE_ADD_CARD = 18;
    public static final int FRAGMENT_TYPE_QUERYFIX = 19;
    public static final int FRAGMENT_TYPE_FIXHELPER = 20;//修机助手
    public static final int FRAGMENT_TYPE_SELECTDATE = 21;
    public static final int FRAGMENT_TYPE_STORE_CTRL = 22;
    public static final int FRAGMENT_TYPE_NOW_RECEIVE = 23;//即刻接单
    public static final int FRAGMENT_TYPE_ADD_BUY = 24;//新建导购订单
    public static final int FRAGMENT_TYPE_GOODS_OUT = 25;//外售出库
    public static final int FRAGMENT_TYPE_GOODS_GET = 26;//物料领用
    public static final int FRAGMENT_TYPE_SALE = 27;//导购订单
    public static final int FRAGMENT_MASTER_MANAGE = 28;//师傅管理
    public static final int FRAGMENT_MASTER_POSITION = 29;//师傅位置
    public static final int FRAGMENT_MASTER_LIST = 30;//师傅列表
    public static final int FRAGMENT_MASTER_SIGN = 31;//师傅考勤
    public static final int FRAGMENT_MASTER_TRAVEL = 32;//师傅轨迹
    public static final int FRAGMENT_SHOP_PATROL = 33;//门店管理
    public static final int FRAGMENT_ADD_VISIT = 34;//添加拜访
    public static final int FRAGMENT_VISIT_LIST = 35;//拜访记录
    public static final int FRAGMENT_MAP_FILTER = 36;//筛选
    public static final int FRAGMENT_NEAR_SHOP = 37;//门店列表
    public static final int FRAGMENT_VISIT_DETAIL = 38;//巡店记录
    public static final int FRAGMENT_VISIT_DETAIL_STATIC = 39;//巡店记录
    public static final int FRAGMENT_ADD_ORDER = 40;//新建工单
    public static final int FRAGMENT_SALE_PATROL = 41;//销售报表
    public static final int FRAGMENT_DAI_JIESUAN = 42;//待结算账单
    public static final int FRAGMENT_YI_JIESUAN = 43;//已结算账单
    public static final int FRAGMENT_YI_DAOZHANG = 44;//到账记录
    /**
     * Keys shared by intent extras and saved state. TAG_CLASSNAME carries the fully qualified
     * fragment class that createFragment instantiates, and TAG_EXTRA carries the serialized
     * OrderModel.
     */
    public static final String TAG_TYPE = "fragment_type";
    public static final String TAG_MODE = "mode";
    public static final String TAG_CLASSNAME = "fragment_classname";
    public static final String TAG_EXTRA = "ORDER";
    public static final String TAG_STATISTICS = "statistics_extra";
    /**
     * Stays -1 when no type extra is given; getTollbarTitle maps -1 to the app name.
     */
    int type = -1;
    /**
     * Read from the intent, this can become null when the extra is missing, while a restore gives
     * "" instead; createFragment treats both as "no fragment".
     */
    String fragmentName = "";
    /**
     * Operation extra; the value "resetpwd" switches the register screen's title.
     */
    private String op;
    /**
     * Forwarded to the registration screen when the action button is pressed on the login screen.
     */
    private String phone;
    private String url;
    private OrderModel order;
    private StatisticsModel statisticsModel;
    /**
     * Holds the bundle from onCreate or the last one written in onSaveInstanceState, and onDestroy
     * hands it to the main screen launch. It is null on a first launch that has not yet saved
     * state.
     */
    private Bundle mSavedBundle;
    /**
     * Read from "ORDER_FROM" and "ORDER_STATE", which default to true and 0 when absent.
     */
    private boolean mIsSelf;
    private int mState;

    /**
     * A content fragment that implements this takes over the back key; onBackPressed then calls
     * doBack instead of popping the back stack or going back.
     */
    public interface OnBackPressedListener {
        void doBack();
    }

    /**
     * Set from the content fragment in createFragment or onCreate, and cleared in onDestroy so the
     * destroyed fragment is no longer referenced.
     */
    private OnBackPressedListener mBackListener = null;

    static {
        // Turns on AppCompat's loading of vector drawables from resources for the whole process,
        // once, when the class is loaded and before any instance inflates views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Relays change parameters from FixSkyMsgFragment only when the content is a FinishFragment;
     * with any other content the call is dropped.
     */
    @Override
    public void onDataChanged(Object... params) {
        if (contentFragment instanceof FinishFragment) {
            ((FinishFragment) contentFragment).onDataChange(params);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Common.showLog("QED TemplateFragmentActivity onCreate");
        LogUtils.LOGD(TAG, "LaunchActivity TemplateFragmentActivity onCreate savedInstanceState=" + savedInstanceState);
        // Saved state is preferred over the intent, so a recreated activity keeps values that
        // changed after launch, such as the order that a photo click refreshes from the fragment.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt(TAG_TYPE, -1);
            fragmentName = savedInstanceState.getString(TAG_CLASSNAME, "");
            order = (OrderModel) savedInstanceState.getSerializable(TAG_EXTRA);
            mIsSelf = savedInstanceState.getBoolean("ORDER_FROM", true);
            mState = savedInstanceState.getInt("ORDER_STATE", 0);
            op = savedInstanceState.getString("op");
            phone = savedInstanceState.getString("phone");
            url = savedInstanceState.getString("url");
            statisticsModel = (StatisticsModel) savedInstanceState.getSerializable(TAG_STATISTICS);
        } else {
            type = getIntent().getIntExtra(TAG_TYPE, -1);
            fragmentName = getIntent().getStringExtra(TAG_CLASSNAME);
            order = (OrderModel) getIntent().getSerializableExtra(TAG_EXTRA);
            mIsSelf = getIntent().getBooleanExtra("ORDER_FROM", true);
            mState = getIntent().getIntExtra("ORDER_STATE", 0);
            op = getIntent().getStringExtra("op");
            phone = getIntent().getStringExtra("phone");
            url = getIntent().getStringExtra("url");
            statisticsModel = (StatisticsModel) getIntent().getSerializableExtra(TAG_STATISTICS);
        }
        // Every field is filled before super.onCreate because createFragment depends on
        // fragmentName, and the base setup may build the content fragment there.
        mSavedBundle = savedInstanceState;
        super.onCreate(savedInstanceState);
        // The photo button is absent from some layouts, hence the null check. It is made visible
        // only on an order detail screen whose order reports isOks() false. For example, type 2
        // with isOks false shows it, while type 2 with isOks true leaves the layout's own
        // visibility.
        View photoTv = findViewById(R.id.photo_tv);
        if (photoTv != null) {
            photoTv.setOnClickListener(this);
            if (type == FRAGMENT_TYPE_ORDER_DETAIL) {
                if (order != null && !order.isOks())
                    photoTv.setVisibility(View.VISIBLE);
            }
        }
        // The labels chosen here mirror the branches in onClick, which tests the same conditions
        // in the same order. Screens that match none of them keep the layout's label and
        // visibility.
        if (mActionTv != null) {
            mActionTv.setOnClickListener(this);
            // On login the button reads "注册" and opens registration.
            if (type == FRAGMENT_TYPE_LOGIN){//登录
                mActionTv.setText("注册");
                mActionTv.setVisibility(View.VISIBLE);
            }else if (type == FRAGMENT_TYPE_SELECTDATE){
                mActionTv.setText("完成");
                mActionTv.setVisibility(View.VISIBLE);
            }
            else if (WebviewFragment.class.getName().equals(fragmentName)) {
                mActionTv.setText("关闭");
                mActionTv.setVisibility(View.VISIBLE);
                // Web view screens also get a refresh icon, whose click posts a Channel event in
                // onClick.
                ImageView refreshView = (ImageView) findViewById(R.id.refresh_now);
                refreshView.setOnClickListener(this);
                refreshView.setVisibility(View.VISIBLE);
            }
        }

        // Takes the back handler from the fragment the base setup installed, in addition to any
        // handler createFragment already set.
        if (contentFragment instanceof OnBackPressedListener) {
            mBackListener = (OnBackPressedListener) contentFragment;
        }
        LogUtils.LOGD(TAG, "onCreate type= " + type + ",fragmentName=" + fragmentName);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The base state, including fragment state, is saved first, and the screen keys are added
        // after it.
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate; changing a key in only one place loses
        // that value on recreation.
        outState.putInt(TAG_TYPE, type);
        outState.putString(TAG_CLASSNAME, fragmentName);
        outState.putSerializable(TAG_EXTRA, order);
        outState.putBoolean("ORDER_FROM", mIsSelf);
        outState.putInt("ORDER_STATE", mState);
        outState.putString("op", op);
        outState.putString("phone", phone);
        outState.putString("url", url);
        outState.putSerializable(TAG_STATISTICS, statisticsModel);
        LogUtils.LOGD(TAG, "TemplateFragmentActivity onSaveInstanceState outState=" + outState);
        mSavedBundle = outState;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Without a content fragment, the result goes to the default handling.
        if (contentFragment == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        switch (requestCode) {
            // Only the first result is checked. If it was granted on the login screen,
            // LoginFragment reads the identifier again through getImei. A denial, or a cancelled
            // request with an empty grantResults, shows a short toast naming the app.
            case 0:
                if (grantResults.length >= 1 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (type == FRAGMENT_TYPE_LOGIN && contentFragment instanceof LoginFragment) {
                        ((LoginFragment) contentFragment).getImei();
                    }
                } else {
                    // Permission was denied or request was cancelled
                    Toast.makeText(TemplateFragmentActivity.this,
                            String.format(Locale.getDefault(), "您已禁止%1$s访问手机状态,可能导致无法登录、不显示通话次数或直接拨打电话", getString(R.string.app_name)),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:

                break;
            // Any other request code goes to the default handling.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public Fragment createFragment() {
        // A null or empty class name gives no fragment.
        if (fragmentName != null && !TextUtils.isEmpty(fragmentName)) {
            try {
                // Fragment.instantiate creates the class by reflection through its no-argument
                // constructor. Any failure, such as an unknown class or one that is not a
                // Fragment, returns null instead of throwing.
                Fragment f = Fragment.instantiate(this, fragmentName);
                if (f instanceof OnBackPressedListener) {
                    mBackListener = (OnBackPressedListener) f;
                }
                return f;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Common.showLog("QED TemplateFragmentActivity onResume");
    }

    @Override
    protected void onDestroy() {
        Common.showLog("QED TemplateFragmentActivity onDestroy");
        // The user model is read before teardown. A logged-in user is sent back to the main screen
        // with mSavedBundle when MainActivity is not running; when it is running, the top activity
        // is only logged.
        UserModel u = Network.getInstance().getUserModel();
        LogUtils.LOGD(TAG, "LaunchActivity TemplateFragmentActivity onDestroy before super.onDestroy ");
        super.onDestroy();
        LogUtils.LOGD(TAG, "LaunchActivity TemplateFragmentActivity onDestroy after super.onDestroy ");
        mBackListener = null;
        //启动主界面
        if (u.isLogin()) {
            if (!MainActivity.isRunning) {
                HelpUtils.startMainActivity(this, mSavedBundle);
            } else {
                Activity act = YXGApp.sInstance.getTopActivity();
                LogUtils.LOGD(TAG, "YXGApp.sInstance.getTopActivity()=" + act);
            }
        }

    }

    @Override
    public String getTollbarTitle() {
        // Maps the screen type to a toolbar title. -1 and login share the app name, and any code
        // with no case also falls back to the app name.
        switch (type) {
            case -1:
            case FRAGMENT_TYPE_LOGIN:
                return getString(R.string.app_name);
            case FRAGMENT_TYPE_REGESTER:
                // For example, op "resetpwd" gives the change-password title, and any other op,
                // null included, gives the app name.
                if ("resetpwd".equals(op)) {
                    return getString(R.string.change_passwd_title);
                }
                return getString(R.string.app_name);
            case FRAGMENT_TYPE_ORDER_DETAIL:
                return getString(R.string.order_detail_title);
            case FRAGMENT_TYPE_SETTINGS:
                return getString(R.string.settings_title);
            case FRAGMENT_TYPE_SKILLS:
                return getString(R.string.skills_title);
            case FRAGMENT_TYPE_YANBAO:
                return getString(R.string.yanbao_title);
            case FRAGMENT_TYPE_CASH:
                return getString(R.string.my_cash_title);
            case FRAGMENT_TYPE_SIGN:
                return getString(R.string.title_sign);
            case FRAGMENT_TYPE_ABOUTUS:
                return getString(R.string.aboutus_title);
            case FRAGMENT_TYPE_STATISTICS:
                return getString(R.string.statistics_title);
            // Fills the statistics item title resource with desc, passed through getEmptyStr, and
            // with title. Without a model it falls back to the plain statistics title.
            case FRAGMENT_TYPE_STATISTICS_ITEM: {
                if (statisticsModel == null) {
                    return getString(R.string.statistics_title);
                }
                return getString(R.string.statistics_item_title,
                        CommonUtils.getEmptyStr(statisticsModel.desc), statisticsModel.title);
            }
            case FRAGMENT_TYPE_ADDORDDER: {
                // The add-order screen accepts an optional "title" extra from the intent; a null
                // or empty value uses the default title resource.
                String title = getIntent().getStringExtra("title");
                return TextUtils.isEmpty(title) ? getString(R.string.addorder_title) : title;
            }
            case FRAGMENT_TYPE_DISPATCH:
                return "派工单";
            case FRAGMENT_TYPE_MASTER:
                return "师傅管理";
            case FRAGMENT_TYPE_ACCOUNT:
                return "账户明细";
            case FRAGMENT_TYPE_MANAGER:
                return "管理工单";
            case FRAGMENT_TYPE_FIX_DETAIL:
                return "维修明细";
            case FRAGMENT_TYPE_MANAGE_CARD:
                return "安装卡管理";
            case FRAGMENT_TYPE_ADD_CARD:
                return "安装卡信息";
            case FRAGMENT_TYPE_QUERYFIX:
                return "保修期查询";
            case FRAGMENT_TYPE_FIXHELPER:
                return getString(R.string.fix_helper_title);
            case FRAGMENT_TYPE_STORE_CTRL:
                return getString(R.string.order_store_ctrl);
            case FRAGMENT_TYPE_NOW_RECEIVE:
                return getString(R.string.order_receive);
            case FRAGMENT_TYPE_ADD_BUY:
                return getString(R.string.add_buy_order);
            case FRAGMENT_TYPE_GOODS_OUT:
                return "外售出库";
            case FRAGMENT_TYPE_GOODS_GET:
                return "物料领用";
            case FRAGMENT_TYPE_SALE:
                return "导购销售";
            case FRAGMENT_DAI_JIESUAN:
                return "收入明细 待结算";
            case FRAGMENT_YI_JIESUAN:
                return "收入明细 已结算";
            case FRAGMENT_YI_DAOZHANG:
                return "收入明细 已到账";
            case FRAGMENT_MASTER_MANAGE:
                return "师傅管理";
            case FRAGMENT_MASTER_POSITION:
                return "师傅位置";
            case FRAGMENT_MASTER_LIST:
                return "师傅列表";
            case FRAGMENT_MASTER_TRAVEL:
                return "师傅轨迹";
            case FRAGMENT_MASTER_SIGN:
                return "师傅考勤";
            case FRAGMENT_SHOP_PATROL:
                return "门店管理";
            case FRAGMENT_ADD_VISIT:
                return "添加拜访";
            case FRAGMENT_VISIT_LIST:
                return "拜访记录";
            case FRAGMENT_MAP_FILTER:
                return "筛选";
            case FRAGMENT_NEAR_SHOP:
                return "门店列表";
            // Both visit-detail codes share one title.
            case FRAGMENT_VISIT_DETAIL:
            case FRAGMENT_VISIT_DETAIL_STATIC:
                return "巡店记录";
            case FRAGMENT_ADD_ORDER:
                return "新建工单";
            case FRAGMENT_SALE_PATROL:
                return "销售报表";
            default:
                return getString(R.string.app_name);
        }
    }

    @Override
    public void onBackPressed() {
        LogUtils.LOGD(TAG, "TemplateFragmentActivity onBackPressed mBackListener=" + mBackListener);
        // A registered handler takes the whole back press, so neither the back stack nor the
        // default back runs here. Without one, a fragment added through show() is popped first,
        // and an empty stack falls through to the default behaviour.
        if (mBackListener != null) {
            mBackListener.doBack();
        } else {
            if (getSupportFragmentManager().getBackStackEntryCount() <= 0) {
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photo_tv:
                // Refreshes order from the content fragment before opening picture selection, so
                // later saved state holds this order. A null order, or content that is not a
                // BaseFragment, does nothing.
                if (contentFragment instanceof BaseFragment) {
                    order = ((BaseFragment) contentFragment).getOrder();
                    if (order == null) {
                        return;
                    }
                    CameraUtils.goSelectPicture(this, order.getOrderno(), order.isOks());
                }
                break;
            case R.id.action_text:
                // Mirrors the labels set in onCreate. Login opens registration with op
                // "masterregister" and the stored phone, date selection confirms the picked dates,
                // and a web view finishes the activity.
                if (type == FRAGMENT_TYPE_LOGIN) {//注册
                    Intent intent = HelpUtils.generateTypeIntent(this, FRAGMENT_TYPE_REGESTER, RegisterFragment.class.getName());
                    intent.putExtra("op", "masterregister");
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                } else if (type==FRAGMENT_TYPE_SELECTDATE){//日期选择
                    if (contentFragment instanceof SelectDateFragment){
                        ((SelectDateFragment) contentFragment).onConfirm();
                    }
                } else if (WebviewFragment.class.getName().equals(fragmentName)) {
                    finish();
                } else {
                    // Cash screens (CashPagerFragment by name, or types 6, 42, 43 and 44) open
                    // BillActivity; every other screen goes to the fragment's OnActionClicked with
                    // its type and order. For example, type 42 opens BillActivity and adds
                    // "dateModel" only if the fragment implements IDateFilter. Type 11 with an
                    // OnActionClicked fragment gets onActionClicked(v, 11, order).
                    if (!CashPagerFragment.class.getName().equals(fragmentName)
                            && type != FRAGMENT_TYPE_CASH
                            && type != FRAGMENT_DAI_JIESUAN
                            && type != FRAGMENT_YI_JIESUAN
                            && type != FRAGMENT_YI_DAOZHANG) {
                        if (contentFragment instanceof OnActionClicked) {
                            ((OnActionClicked) contentFragment)
                                    .onActionClicked(v, type, order);
                        }
                        // Leaving the switch here keeps non-cash screens from reaching the
                        // BillActivity launch below.
                        break;
                    }
                    Intent end = new Intent(this, BillActivity.class);
                    if (contentFragment instanceof IDateFilter) {
                        end.putExtra("dateModel", ((IDateFilter) contentFragment).getDateModel());
                    }
                    startActivity(end);
                }
                break;
            case R.id.refresh_now:
                Common.showLog("EventBus.getDefault().post(channel) ");
                // The refresh is requested by posting a Channel addressed to "WebviewFragment" on
                // the default EventBus; the activity itself never touches the web view.
                Channel channel = new Channel();
                channel.setReceiver("WebviewFragment");
                EventBus.getDefault().post(channel);
                break;
        }
    }

    /**
     * Builds a transaction but does not commit it. A fragment not yet added is put into
     * fragment_container, tagged with its class name, and hide is hidden if given. An
     * already-added fragment is shown only when hide is non-null; otherwise the transaction stays
     * empty.
     */
    private FragmentTransaction switchFragment(Fragment show, Fragment hide) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if(!show.isAdded()) {
            if (hide != null) {
                transaction.hide(hide);
            }
            transaction.add(R.id.fragment_container, show, show.getClass().getName());
        } else {
            if (hide != null ) {
                transaction.hide(hide).show(show);
            }
        }
        return transaction;
    }

    /**
     * Adds the switch to the back stack so onBackPressed can pop it when no back handler is set.
     * Committing with allowed state loss avoids an exception after state is saved, but then the
     * change may not survive recreation.
     */
    public void show(Fragment show, Fragment hide) {
        switchFragment(show, hide).addToBackStack((String) null).commitAllowingStateLoss();
    }

    private void showSimpleUpload(){
        CameraUtils.goSelectPicture(this, order.getOrderno(), order.isOks());
    }
}
