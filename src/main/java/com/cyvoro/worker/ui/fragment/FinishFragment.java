/*
 * Drives the order-completion screen: it hosts one order-type-specific page in a ViewPager, loads
 * the order's locally saved completion, material, extended-warranty and machine-pickup rows
 * through a CursorLoader, and hands them to that page. Tapping the finish button validates the
 * page's status, may verify a Tmall code with the server, and for order types that need a position
 * waits for a Baidu location fix before submitting. Location callbacks, the progress dialog and
 * the isFinishing flag tie the asynchronous fix to the submit. Submission serialises the page's
 * lists into three JSON array strings and posts them to one of three endpoints chosen by order
 * type.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.OrderPagerAdapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.manager.BDLocationMonitor;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.PayModel;
import com.cyvoro.worker.model.SkyResultModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.utils.ToolNetwork;
import com.cyvoro.worker.widget.dialog.AccessoryDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FinishFragment extends BaseFragment implements View.OnClickListener, androidx.loader.app.LoaderManager.LoaderCallbacks<Cursor>, FragmentModel, AccessoryDialog.CheckItemInterface {

    public final static String TAG = LogUtils.makeLogTag(FinishFragment.class);

    private ViewPager mViewPager;
    private Button mFinishBtn;
    private List<BaseListAddapter.IdNameItem> mMaintainModels = new ArrayList<BaseListAddapter.IdNameItem>();
    private List<BaseListAddapter.IdNameItem> mFinishOrderModels = new ArrayList<BaseListAddapter.IdNameItem>();
    private BDLocation bdLocation;
    /**
     * Static, so its value is shared by every instance; onCreate resets it to false and a
     * successful submit sets it to true, which stops onDestroyView from saving the page again as a
     * draft.
     */
    public static boolean isFinished = false;
    private int mMode;
    private List<BaseListAddapter.IdNameItem> mAccessoryModels = new ArrayList<BaseListAddapter.IdNameItem>();
    private List<BaseListAddapter.IdNameItem> mYanbaoModels = new ArrayList<>();
    private List<BaseListAddapter.IdNameItem> mTrackModels = new ArrayList<>();

    private ArrayList<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Per-order results passed on to FinishOrderInnerFragment; restored from the saved state or
     * read from the arguments in onCreate.
     */
    private List<SkyResultModel> results;
    /**
     * Set true by the location listener on every callback, including ones with no location;
     * startFinish clears it, and the getLocation poller stops once it is true again.
     */
    private boolean hasLocation = false;
    /**
     * Counts location callbacks for the whole life of the fragment; only the null-location branch
     * checks it, allowing retries while it is at most 3.
     */
    private int mCount = 0;
    /**
     * True from startFinish until the location listener either submits the order or gives up, so a
     * fix that arrives later submits only while a finish is pending.
     */
    private boolean isFinishing = false;

    private OrderPicManager mPicManager;
    private BDLocationMonitor mLocationMonitor;

    public FinishFragment() {
        Common.showLog("FinishFragment 生成了一个");
    }

    /**
     * Stores the order under "ORDER" and the mode under "mode"; mode 0 is the editable case that
     * shows the bottom buttons and loads local rows.
     */
    public static FinishFragment newInstance(OrderModel orderModel, int mode) {
        FinishFragment f = new FinishFragment();
        Bundle args = new Bundle();
        args.putSerializable("ORDER", orderModel);
        args.putInt("mode", mode);
        f.setArguments(args);
        return f;
    }

    /**
     * Ignores a null or empty argument array and a null first element; otherwise the first element
     * must be a List and is passed to the order page's single-argument setData.
     */
    public void onDataChange(Object... model) {
        if (model == null || model.length < 1 || model[0] == null) return;
        ViewDataModel fragment = getOrderFragment();
        if (fragment != null) {
            fragment.setData((List) model[0]);
        }
    }

    /**
     * Sets both clickable and enabled so the finish button ignores taps while a submit request is
     * running and accepts them again afterwards.
     */
    private void setActionBtn(int res, boolean enable) {
        mFinishBtn.setClickable(enable);
        mFinishBtn.setEnabled(enable);
    }

    /**
     * Each callback stops the client first, so every request yields one callback and a new one
     * must be started explicitly through startAccept.
     */
    BDLocationListener locationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {

            hasLocation = true;
            stopClient();
            mCount++;

            // A null location is retried while mCount is at most 3; for example, the fourth null
            // callback shows the failure toast and, if a finish was pending, closes the progress
            // dialog instead of retrying.
            if (location == null) {
                if (mCount <= 3) {
                    startAccept();
                } else {
                    Toast.makeText(getContext(), "获取经纬度失败", Toast.LENGTH_SHORT).show();
                    if (isFinishing) {
                        isFinishing = false;
                        mDialog.dismiss();
                    }
                }
                return;
            }

            double by = location.getLatitude();
            double bx = location.getLongitude();
            LogUtils.LOGD(TAG, "FinishFragment onReceiveLocation，location=" + by + "," + bx);

            // Coordinates of 1 or below count as no fix, e.g. 0.0,0.0 from a failed lookup; these
            // restart the request with no retry limit.
            if (by <= 1 || bx <= 1) {
                LogUtils.LOGD(TAG, "未定位到您现在的位置，请开启gps或网络信号");
                startAccept();
            } else {
                bdLocation = new BDLocation(location);
                // Only a pending finish with a still-running activity submits here; otherwise the
                // fix is just cached in bdLocation for the next checkPermission.
                if (isFinishing && getActivity() != null && getActivity().isFinishing() == false) {
                    finishOrder(getFinishModel(), bdLocation);
                    isFinishing = false;
                }
            }
        }
    };

    /**
     * Returns quietly when detached. The monitor is fetched once with the application context, and
     * the listener is registered again before each start because stopClient unregisters it.
     */
    public void startAccept() {
        if (getContext() == null) return;
        if (mLocationMonitor == null) {
            mLocationMonitor = BDLocationMonitor.getInstance(getContext().getApplicationContext());
        }

        mLocationMonitor.registerListener(locationListener);
        mLocationMonitor.start(getContext().getApplicationContext());
    }

    /**
     * Stops the monitor before unregistering the listener, so no callback reaches this fragment
     * after the call.
     */
    private void stopClient() {
        if (mLocationMonitor != null) {
            mLocationMonitor.stop();

            if (locationListener != null) {
                mLocationMonitor.unregisterListener(locationListener);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_finish;
        super.onCreate(savedInstanceState);

        mPicManager = OrderPicManager.getInstance();

        Bundle arguments = getArguments();
        // After a re-creation the saved state wins over the arguments; from the arguments only the
        // mode and results are read here.
        if (savedInstanceState != null) {
            order = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mMode = savedInstanceState.getInt("mode", 0);
            results = (List<SkyResultModel>) savedInstanceState.getSerializable("results");
        } else {
            mMode = arguments.getInt("mode", 0);
            results = (List<SkyResultModel>) arguments.getSerializable("results");
        }

        // Guarantees the five model lists are non-null before the loader or the receiver can fill
        // them.
        initList();

        // The same receiver is registered for four filters; the single unregisterReceiver call in
        // onDestroy removes all four registrations.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(receiver, LocationManager.makeStuffAddIntentFilter());
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(receiver, LocationManager.makeStuffDeleteIntentFilter());
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(receiver, LocationManager.makeAddIntentFilter());
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(receiver, LocationManager.makeDeleteIntentFilter());

        // Resets the static flag so a flag left set by a previously finished order does not
        // suppress this screen's draft save.
        isFinished = false;
        // Starts locating as soon as the fragment is created so a fix may already be cached when
        // the user taps finish.
        startAccept();
        LogUtils.LOGD(TAG, "FinishFragment onCreate orderModel=" + order);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("ORDER", order);
        outState.putInt("mode", mMode);
        super.onSaveInstanceState(outState);
    }

    /**
     * Forwards a warranty item to the first page only when that page is a FinishOrderFragment;
     * other page types ignore it.
     */
    public void onSave(BaseListAddapter.IdNameItem model) {
        if (fragments != null && fragments.size() > 0 && fragments.get(0) instanceof FinishOrderFragment) {
            ((FinishOrderFragment) fragments.get(0)).addYanbaoData(model);
        }
    }

    @Override
    protected OrderModel getOrder() {
        return order;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initView(View v) {

        initViewpager(v);

        mFinishBtn = (Button) v.findViewById(R.id.commit_finish);
        mFinishBtn.setOnClickListener(this);
        mFinishBtn.setText("确认完单");

        TextView mUploadPic = (TextView) v.findViewById(R.id.upload_finish);
        mUploadPic.setOnClickListener(this);
        mUploadPic.setText("保存信息");

        HelpUtils.initBackGround(mUploadPic, mFinishBtn);
        v.findViewById(R.id.note).setVisibility(View.GONE);
        // Only mode 0 shows the save and finish buttons, so in other modes none of the submit
        // paths can be started from this screen.
        v.findViewById(R.id.bottom_action_layout).setVisibility(mMode == 0 ? View.VISIBLE : View.GONE);

        if (mMode == 0) {
            // The load is posted on mHandler 600 ms later. onPause clears mHandler, and onResume
            // posts the load again if it has not started.
            mHandler.postDelayed(() -> {
                androidx.loader.app.LoaderManager.getInstance(FinishFragment.this).initLoader(0, null, FinishFragment.this);
            }, 600);
        }
    }

    private void initList() {
        if (mMaintainModels == null) {
            mMaintainModels = new ArrayList<>();
        }

        if (mFinishOrderModels == null) {
            mFinishOrderModels = new ArrayList<>();
        }

        if (mAccessoryModels == null) {
            mAccessoryModels = new ArrayList<>();
        }

        if (mYanbaoModels == null) {
            mYanbaoModels = new ArrayList<>();
        }

        if (mTrackModels == null) {
            mTrackModels = new ArrayList<>();
        }
    }

    /**
     * The checks run in order and the first match wins: a sale order gets InnerBoardFragment even
     * if it is also inner, and an inner board order gets InnerBoardFragment rather than
     * FinishOrderInnerFragment.
     */
    private void initViewpager(View view) {
        mViewPager = (ViewPager) view.findViewById(R.id.common_pager);
        BaseFragment orderFragment;
        if (order.isSaleOrder()) {
            orderFragment = InnerBoardFragment.newInstance(order, mMode, false, this);
        } else if (order.isDriver()) {
            orderFragment = FinishDriverFragment.newInstance(order, mMode, this);
        } else if (order.isInner() && order.isBoard()) {
            orderFragment = InnerBoardFragment.newInstance(order, mMode, this);
        } else if (order.isInner() || order.isOutter()) {
            orderFragment = FinishOrderInnerFragment.newInstance(order, mMode, results, this);
        } else {
            orderFragment = FinishOrderFragment.newInstance(order, mMode, this);
        }

        fragments.add(orderFragment);
        titles.add("完单信息");

        mViewPager.setAdapter(new OrderPagerAdapter(getChildFragmentManager(), fragments, titles));
        // Paging is disabled and up to three neighbouring pages are kept alive, so page fragments
        // keep their state while the user stays on this screen.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setEnabled(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public androidx.loader.content.Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Loader id 0 reads the finish-order table and any other id reads the machine table, both
        // filtered by this order's number.
        Uri uri = null;
        if (id == 0) {
            uri = LocationProvider.URI_FINISH_ORDER;
        } else {
            uri = LocationProvider.URI_MACHINE;
        }
        // Resetting the cached completion record lets onLoadFinished pick the first non-empty
        // completion row of this load rather than keep a record from an earlier load.
        mFinishOrderModel = null;
        return new androidx.loader.content.CursorLoader(getActivity(), uri, null, "orderno = ?", new String[]{order.getOrderno()}, null);
    }

    private FinishOrderModel mFinishOrderModel;

    @Override
    public void onLoadFinished(androidx.loader.content.Loader<Cursor> loader, Cursor cursor) {
        // Only loader 0 is handled; results of any other loader id are ignored.
        if (loader == null || cursor == null) return;
        initList();
        if (loader.getId() == 0) {
            // The lists are cleared before refilling, so a restarted load replaces rather than
            // appends rows.
            mMaintainModels.clear();
            mFinishOrderModels.clear();
            mAccessoryModels.clear();
            mYanbaoModels.clear();
            mTrackModels.clear();
            String orderfinishJson;
            String maintainJson;
            String orderSaleJson;
            // One row can carry a completion record, a material row and a warranty row at once;
            // each non-empty column is parsed independently and tagged with the row's _id.
            while (cursor.moveToNext()) {
                orderfinishJson = cursor.getString(cursor.getColumnIndex("orderfinish"));
                //可能出现多条完单信息，取第一条
                if (!TextUtils.isEmpty(orderfinishJson) && mFinishOrderModel == null) {
                    mFinishOrderModel = YXGApp.sGson.fromJson(orderfinishJson, FinishOrderModel.class);
                    mFinishOrderModel.setRowId(cursor.getLong(cursor.getColumnIndex("_id")));
                }

                maintainJson = cursor.getString(cursor.getColumnIndex("orderstuff"));
                if (!TextUtils.isEmpty(maintainJson)) {
                    Gson gson = new Gson();
                    MaintainModel model = gson.fromJson(maintainJson, MaintainModel.class);
                    model.rowId = cursor.getLong(cursor.getColumnIndex("_id"));
                    mMaintainModels.add(model);
                    // Materials with type -1 are accessories and every other type is a
                    // machine-pickup record; both also go into mMaintainModels.
                    if (model.type == -1) {
                        mAccessoryModels.add(model);
                    } else {
                        mTrackModels.add(model);
                    }
                }

                orderSaleJson = cursor.getString(cursor.getColumnIndex("ordersale"));

                // Each sale row goes into both mFinishOrderModels and mYanbaoModels; only
                // mYanbaoModels is passed on to the page.
                if (!TextUtils.isEmpty(orderSaleJson)) {
                    FinishOrderModel model = YXGApp.sGson.fromJson(orderSaleJson, FinishOrderModel.class);
                    model.setRowId(cursor.getLong(cursor.getColumnIndex("_id")));
                    mFinishOrderModels.add(model);
                    mYanbaoModels.add(model);
                }
            }

            // Passes null for the first list, followed by accessories, warranties and pickup
            // records, in that order.
            ViewDataModel fragment = getOrderFragment();
            if (fragment != null) {
                fragment.setData(null, mAccessoryModels, mYanbaoModels, mTrackModels);
            }

            // The sale and maintain pages are looked up only when there is more than one page;
            // their results are not used.
            if (fragments != null && fragments.size() > 1) {
                getSaleFragment();
                getMaintainFragment();
            }
            // Rewinds the cursor to before the first row so a later pass over the same cursor
            // starts from the beginning.
            cursor.moveToPosition(-1);
        }
    }

    @Override
    public boolean isExistItem(String zl) {
        // Returns true when an accessory has the same non-empty aid as zl, or when both zl and an
        // accessory's aid are empty; for example zl "A7" matches an accessory whose aid is "A7".
        for (BaseListAddapter.IdNameItem item : mAccessoryModels) {
            if (item instanceof MaintainModel) {
                MaintainModel model = (MaintainModel) item;
                if (TextUtils.isEmpty(model.aid) && TextUtils.isEmpty(zl)) {
                    return true;
                } else if (!TextUtils.isEmpty(zl) && zl.equals(model.aid)) {
                    return true;
                }
            }
        }

        return false;
    }

    private ViewDataModel getOrderFragment() {
        if (fragments != null && fragments.size() > 0) {
            Fragment fragment = fragments.get(0);
            if (fragment != null && fragment instanceof ViewDataModel) {
                return (ViewDataModel) fragment;
            }
        }

        return null;
    }

    /**
     * The sale page is taken as the last page and exists only when there are at least two pages.
     */
    private FinishSaleFragment getSaleFragment() {
        if (fragments != null && fragments.size() > 1) {
            Fragment fragment = fragments.get(fragments.size() - 1);
            if (fragment != null && fragment instanceof FinishSaleFragment) {
                return (FinishSaleFragment) fragment;
            }
        }

        return null;
    }

    /**
     * The maintain page is taken as index 1 and only when there are at least three pages.
     */
    private FinishMaintainFragment getMaintainFragment() {
        if (fragments != null && fragments.size() > 2) {
            Fragment fragment = fragments.get(1);
            if (fragment != null && fragment instanceof FinishMaintainFragment) {
                return (FinishMaintainFragment) fragment;
            }
        }

        return null;
    }

    @Override
    public void onLoaderReset(androidx.loader.content.Loader<Cursor> loader) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts location updates, which stopClient halts after every callback.
        startAccept();
        if (mMode == 0) {
            // Repeats the delayed load from initView because onPause clears mHandler; the
            // getLoader check keeps an existing loader instead of creating a second one.
            mHandler.postDelayed(() -> {
                if (androidx.loader.app.LoaderManager.getInstance(FinishFragment.this).getLoader(0) == null) {
                    androidx.loader.app.LoaderManager.getInstance(FinishFragment.this).initLoader(0, null, FinishFragment.this);
                }
            }, 600);
        }
    }

    private int failCount = 0;

    @Override
    public void onClick(View view) {
        // Rapid repeated taps are dropped before any branch runs.
        if (HelpUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.commit_finish:
                // Starts locating early so that a fix may already be cached when checkPermission
                // runs.
                startAccept();
                int status = 0;
                ViewDataModel dataModel = getOrderFragment();
                if (dataModel != null) {
                    status = dataModel.getStatus();
                }
                // Status codes come from the order page: 1 and 2 block on membership activation, 4
                // on the repair choice, 3 is handed back to the page, 10 runs the Tmall code
                // check, and every other value goes straight to checkPermission.
                if (status == 1) {
                    HelpUtils.showDialog(getContext(), "温馨提示", "激活会员(*) 没有选择,无法完单\n\n请选择是否激活后再提交", null);
                } else if (status == 2) {
                    HelpUtils.showDialog(getContext(), "温馨提示", "未激活原因没有填写,无法完单\n\n请填写未激活原因后再提交", null);
                } else if (status == 4) {
                    HelpUtils.showDialog(getContext(), "温馨提示", "请选择是否修复完成后再提交", null);
                } else if (status == 3) {
                    dataModel.setStatus(status);
                } else if (status == 10) {
                    // getModel is called here without a null check on dataModel, so status 10 only
                    // arrives from an order page.
                    FinishOrderModel model = dataModel.getModel(null);
                    checkTmallCode(model.tmallcode);
                } else {
                    checkPermission();
                }
                break;

            case R.id.show_pic:
                if (getOrderFragment() != null) {
                    // Takes a fresh snapshot of the page's completion model before loading this
                    // order's pictures.
                    mFinishOrderModel = getFinishModel();
                    mPicManager.getPicItems(getActivity(), order.getOrderno(),order.isOks());
                }
                break;

            case R.id.upload_finish:
                // Marks the page status as 1; onDestroyView uses 0 for the automatic save.
                saveMessage(true);
                break;
        }
    }

    private void checkUploadPic() {

    }

    private BaseListAddapter.IdNameItem tmallModel = new BaseListAddapter.IdNameItem();

    private void checkTmallCode(String tmallcode) {
        // A new holder is created on each check, so a code verified earlier counts only if it is
        // checked again now.
        tmallModel = new BaseListAddapter.IdNameItem();
        tmallModel.itemName = tmallcode;

        // An empty code skips the server call and proceeds straight to the location and permission
        // checks.
        if (tmallModel.isServer || TextUtils.isEmpty(tmallcode)) {
            checkPermission();
        } else {
            Network.getInstance().checkTmallCode(order.getOrderno(), tmallModel.itemName, new StringCallback() {
                @Override
                public void onSuccess(String t) {
                    LogUtils.LOGD(TAG, "checkTmallCode onsuccess t = " + t);
                    Base d = (Base) Parse.parse(t, new TypeToken<Base>() {
                    }.getType());
                    // Stops if the fragment has been detached while the request was in flight,
                    // before touching the holder or showing any dialog.
                    if (isDetached()) return;
                    // ret 0 marks the code as verified so finishOrder sends it; any other ret
                    // leaves it unverified and asks the user whether to continue.
                    if (d.getRet() == 0) {
                        tmallModel.isServer = true;
                        checkPermission();
                    } else {
                        tmallModel.isServer = false;
                        showAlert();
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    // A network failure is treated like a rejected code and shows the same
                    // continue or cancel prompt.
                    tmallModel.isServer = false;
                    showAlert();
                    LogUtils.LOGD(TAG, String.format(Locale.getDefault(), "checkTmallCode onFailure errorNo=%2$d strMsg=%1$s", strMsg, errorNo));
                }
            });
        }
    }

    /**
     * Closes the progress dialog first so the prompt is not hidden behind it; type 0 gives a
     * single OK button, any other type gives continue and cancel, and both forward to cci when it
     * is not null.
     */
    private void showAlert(CharSequence message, int type, final CCInterface cci) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        androidx.appcompat.app.AlertDialog.Builder builder;

        builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(type == 0 ? R.string.ok : R.string.btn_continue, (dialog, whichButton) -> {
                    dialog.dismiss();
                    if (cci != null) {
                        cci.onConfirm();
                    }
                });

        if (type != 0) {
            builder.setNegativeButton(R.string.cancel, (dialog1, which) -> {
                if (cci != null) {
                    cci.onCancel();
                }
                dialog1.dismiss();
            });
        }

        builder.create().show();
    }

    private void showAlert() {
        // Counts cancels for the life of the fragment; after four cancels (failCount 4) the prompt
        // is skipped and the finish proceeds without a verified code.
        if (failCount > 3) {
            checkPermission();
            return;
        }

        androidx.appcompat.app.AlertDialog.Builder builder;

        builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                .setMessage("天猫核销码错误，是否继续完单")
                .setPositiveButton(R.string.btn_continue, (dialog, whichButton) -> {
                    dialog.dismiss();
                    checkPermission();
                });

        builder.setNegativeButton(R.string.cancel, (dialog1, which) -> {
            dialog1.dismiss();
            // Only cancelling increments the counter; continuing proceeds without recording a
            // failure.
            failCount++;
        });

        builder.create().show();
    }

    /**
     * Returns null when there is no order page; otherwise the page's model is cast to
     * FinishOrderModel and its parts are logged.
     */
    private FinishOrderModel getFinishModel() {
        FinishOrderModel orderModel = null;
        ViewDataModel fragment = getOrderFragment();
        if (fragment != null) {
            orderModel = (FinishOrderModel) fragment.getModel(null);
            Common.showLog("FinishFragment getFinishModel " + orderModel.getParts());
            return orderModel;
        }

        return orderModel;
    }

    /**
     * Marks a finish as pending and clears hasLocation so the next location callback submits the
     * order.
     */
    private void startFinish() {
        isFinishing = true;
        hasLocation = false;
        // On these builds getLocation restarts the request every second until a callback arrives;
        // otherwise a single request is made.
        if (Common.isSkyworth() || Dev.isDev) {
            mHandler.post(getLocation);
        } else {
            startAccept();
        }

        mDialog.setMessage("正在获取位置");
        mDialog.show();
    }

    /**
     * Orders that need a position (OKS orders, or Skyworth orders that are fixes or installs)
     * require a network and either a cached fix or a new one; all other orders submit at once with
     * whatever bdLocation holds.
     */
    private void checkPermission() {

        if (order.isOks() || (order.isSky() && order.isOrder() && (order.isFix() || order.isInstall()))) {
            if (!ToolNetwork.getInstance().isAvailable()) {
                Toast.makeText(YXGApp.sInstance, "当前网络不可用，请联网后重试", Toast.LENGTH_LONG).show();
                return;
            }

            // A cached fix is used only when both coordinates exceed 0.01, matching the listener's
            // rejection of near-zero positions.
            if (bdLocation != null && bdLocation.getLongitude() > 0.01 && bdLocation.getLatitude() > 0.01) {
                startFinish();
            } else {
                // The permission result is only logged; the dialog choice depends on whether
                // location services are switched on.
                int permissionCheck = androidx.core.content.ContextCompat.checkSelfPermission(getContext(), "android.permission.ACCESS_FINE_LOCATION");

                boolean isEabledLocation = CommonUtils.isLocationServiceEnabled(getContext());
                LogUtils.LOGD(TAG, "FinishFragment checkPermission isEabledLocation=" + isEabledLocation + ",permissionCheck=" + permissionCheck);
                // Both dialogs let the user skip fixing settings by choosing the second button,
                // which still starts the location wait through startFinish.
                if (isEabledLocation == false) {
                    HelpUtils.showConfirmDialog(getContext(), "温馨提示", "您没有打开gps，是否前往设置?", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            CommonUtils.enableLocation(getContext());
                        }
                    }, (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        startFinish();
                    });
                } else {
                    HelpUtils.showConfirmDialog(getContext(), "温馨提示", "无法获取位置，确认权限设置？"
                            ,(dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        CommonUtils.startInstalledAppDetailsActivity(getContext(), "com.cyvoro.worker.sunrain");
                    }, (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        startFinish();
                    });
                }
            }
        } else {
            // Without location requirements bdLocation may be null; finishOrder still rejects a
            // null location for Skyworth orders.
            finishOrder(getFinishModel(), bdLocation);
        }
    }

    /**
     * Runs three guards in order (missing model, missing location for OKS or Skyworth orders, the
     * isServer flag on Skyworth orders) before building the JSON strings and submitting.
     */
    private void finishOrder(FinishOrderModel orderModel, BDLocation location) {

        if (orderModel == null) {
            if (getContext() != null) {
                Toast.makeText(getContext(), "未获取到完单信息，请退出后重试", Toast.LENGTH_LONG).show();
            }
            return;
        }
        Common.showLog("FinishFragment 444");
        if (location == null && (order.isOks() || order.isSky())) {
            Toast.makeText(YXGApp.sInstance, "未定位到您现在的位置，请开启gps和网络信号后重试", Toast.LENGTH_LONG).show();
            setActionBtn(R.string.order_finish_action, true);
            return;
        }

        Common.showLog("FinishFragment 555");
        // This guard sits only here, so the ret 2 retry in finishOrders, which sets isServer to
        // true, reaches the server without passing it.
        if (orderModel.isServer && order.isSky()) {
            ToastUtils.showLong("请在备注栏中注明未收费原因");
            return;
        }
        Common.showLog("FinishFragment 666");
        // The Tmall code is sent only when the server accepted it; otherwise the field is cleared
        // to null.
        orderModel.tmallcode = tmallModel.isServer ? tmallModel.itemName : null;

        // Each builder also replaces its matching list field with the page's current data for that
        // list.
        String yanbaoNo = getYanbaoJson();
        String wuliaoNo = getWuliaoJson();
        String tuoji = getTuojiJson();
        finishOrders(order, yanbaoNo, wuliaoNo, tuoji, orderModel);
    }

    /**
     * Coordinates are read from the bdLocation field rather than a parameter and sent as empty
     * strings when it is null; inner orders go to the inner endpoint with the flag true, other
     * Skyworth orders to skyFinishOrder, and everything else to finishOrder2.
     */
    public void finishOrders(OrderModel order, String yanbaoNo, String wuliaoNo, String tuoji, final FinishOrderModel finishModel) {
        boolean isInner = order.isInner();
        final boolean finalIsInner = isInner;
        final StringCallback callback = new StringCallback() {

            @Override
            public void onRequestStart() {
                super.onRequestStart();
                mDialog.setMessage("正在完单");
                mDialog.show();
                setActionBtn(R.string.order_finishing, false);
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                mDialog.dismiss();
                setActionBtn(R.string.order_finish_action, true);
            }

            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "finishorder2 onSuccess=" + t);
                Base result = (Base) Parse.parse(t, new TypeToken<Base<PayModel>>() {
                }.getType());
                // ret 0 is success, ret 2 needs a confirmation or a check page, ret 4 is silently
                // ignored, and any other value shows the server message.
                if (result.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, TextUtils.isEmpty(result.getMsg()) ? "完单成功!" : result.getMsg(), Toast.LENGTH_SHORT).show();
                    isFinished = true;
                    // Removes the local rows for this order so a later visit to this screen does
                    // not load the submitted data again.
                    LocationManager.getInstance().deleteFinishedOrder(YXGApp.sInstance, order.getOrderno());

                    if (getActivity() != null) {
                        FinishFragment.this.order.payurl = (PayModel) result.getElement();

                        if (FinishFragment.this.order.isSky() && FinishFragment.this.order.isOrder()) {
                            Common.showLog("order.isSky() && order.isOrder()");
                            // For Skyworth orders, a company id above 3 shows nothing more; for
                            // example "5" gives 5.0 and skips the web view, while "2" opens the
                            // account page built from SKY_URL and the order number.
                            if (ExtensionsKt.getFloat(FinishFragment.this.order.companyid) > Float.valueOf("3")) {

                            } else {
                                HelpUtils.showWebView(getActivity(), FinishFragment.this.order, String.format(Locale.getDefault(), Constant.SKY_URL, FinishFragment.this.order.getOrderno()), "公众号");
                            }
                        } else {
                            Common.showLog("order.isSky() && order.isOrder() else");
                            HelpUtils.showQrc(getContext(), FinishFragment.this.order);
                        }

                        // Closes the hosting activity after any follow-up screen has been started.
                        getActivity().finish();

                        Common.showLog("这里取消了去公众号");
                    }

                    // Refreshes order lists 4 and 9 on every success, plus list 1000011 for inner
                    // orders, then the detail view.
                    HelpUtils.refreshOrder(YXGApp.sInstance, 4);
                    HelpUtils.refreshOrder(YXGApp.sInstance, 9);
                    if (finalIsInner){
                        HelpUtils.refreshOrder(YXGApp.sInstance, 1000011);
                    }
                    HelpUtils.refreshDetail(YXGApp.sInstance);
                } else if (result.getRet() == 2) {
                    if (Common.isSkyworth()) {
                        showAlert(result.getMsg(), 1, new CCInterface() {
                            @Override
                            public void onConfirm() {
                                // Confirming resubmits the same JSON payloads with isServer set to
                                // true through finishOrders directly.
                                finishModel.isServer = true;
                                finishOrders(FinishFragment.this.order, yanbaoNo, wuliaoNo, tuoji, finishModel);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        // Outside Skyworth builds, ret 2 opens the element's check URL in a
                        // browser when one is present.
                        PayModel payModel = (PayModel) result.getElement();
                        if (payModel != null && !TextUtils.isEmpty(payModel.checkurl)) {
                            HelpUtils.startBrowser(getActivity(), ((PayModel) result.getElement()).checkurl, "调试检点");
                        }
                    }
                } else if (result.getRet() == 4) {

                } else {
                    // Covers every ret other than 0, 2 and 4, including unknown codes.
                    Toast.makeText(YXGApp.sInstance, result.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                LogUtils.LOGD(TAG, "finishorder onFailure strMsg = " + strMsg);
                Toast.makeText(YXGApp.sInstance, "完单失败，请检查网络是否正常", Toast.LENGTH_SHORT).show();
            }
        };

        // finalIsInner is taken from the order passed in, while the Skyworth check in the next
        // branch reads the same order parameter.
        if(finalIsInner){
            Network.getInstance().skyFinishInner(userModel, finishModel, yanbaoNo, wuliaoNo, tuoji, true, bdLocation == null ? "" : bdLocation.getLongitude() + "", bdLocation == null ? "" : bdLocation.getLatitude() + "", callback);
        } else if (order.isSky()) {
            Network.getInstance().skyFinishOrder(userModel, finishModel, yanbaoNo, wuliaoNo, tuoji,  false, bdLocation == null ? "" : bdLocation.getLongitude() + "", bdLocation == null ? "" : bdLocation.getLatitude() + "", callback );
        } else {
            Network.getInstance().finishOrder2(order, finishModel, yanbaoNo, wuliaoNo, tuoji, false, bdLocation == null ? "" : bdLocation.getLongitude() + "", bdLocation == null ? "" : bdLocation.getLatitude() + "", callback);
        }
    }

    /**
     * Returns a JSON array string such as "[]" when no item qualifies, or an empty string when
     * there is no order page, its list is null, or a JSONException occurs.
     */
    private String getYanbaoJson() {
        String jsonresult = "";
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            org.json.JSONArray jsonArray = new org.json.JSONArray();
            if (getOrderFragment() == null) return "";

            // List index 1 of the page holds warranty items; only FinishOrderModel entries with
            // mtype -1 are serialised.
            mYanbaoModels = getOrderFragment().getData(1);
            if (mYanbaoModels == null)
                return "";

            FinishOrderModel model;
            for (BaseListAddapter.IdNameItem item : mYanbaoModels) {
                if (item != null && item instanceof FinishOrderModel) {
                    model = (FinishOrderModel) item;
                    if (model.getMtype() == -1) {
                        org.json.JSONObject json1 = new org.json.JSONObject();
                        // The id key is written only for items that already have an id, so new
                        // items are sent without one.
                        if (!TextUtils.isEmpty(model.getId())) {
                            json1.put("id", model.getId());
                        }

                        json1.put("orderno", model.getOrderNo());
                        json1.put("insuranceno", model.getYanbaoNo());
                        json1.put("insurancename", model.getYanbaoName());
                        json1.put("iprice", model.getYanbaoPrice());
                        json1.put("yearflag", model.getYanbaoYear());
                        json1.put("ibuydate", model.getYanbaoDate());
                        json1.put("mbuydate", model.getMachineDate());
                        json1.put("mprice", model.getMachinePrice());
                        json1.put("ticketno", model.getTicketNo());
                        json1.put("machineno", model.getMachineNo());
                        json1.put("machineid", model.getMachineId());

                        json1.put("username",model.getUserName());
                        json1.put("mobile",model.getUserPhone());
                        json1.put("address",model.getUserAddress());
                        json1.put("idcard",model.getIdcard());

                        jsonArray.put(json1);
                    }
                }
            }

            json.put("yanbao", jsonArray);

            // Reads the array back out of the wrapper object, so the result is the bare array
            // rather than an object.
            jsonresult = json.get("yanbao").toString();
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }

        LogUtils.LOGD(TAG, "getYanbaoJson jsonresult = " + jsonresult);
        return jsonresult;
    }

    /**
     * Serialises the page's list 0, keeping only MaintainModel entries of type -1, the same split
     * onLoadFinished uses for accessories; returns "" under the same conditions as getYanbaoJson.
     */
    private String getWuliaoJson() {
        String jsonresult = "";
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            org.json.JSONArray jsonArray = new org.json.JSONArray();
            if (getOrderFragment() == null) return "";

            mAccessoryModels = getOrderFragment().getData(0);
            if (mAccessoryModels == null)
                return "";

            MaintainModel model;
            for (BaseListAddapter.IdNameItem item : mAccessoryModels) {
                if (item instanceof MaintainModel) {
                    model = (MaintainModel) item;
                    if (model.type == -1) {
                        org.json.JSONObject json1 = new org.json.JSONObject();
                        json1.put("treatment", model.dealName);
                        json1.put("aid", model.aid);
                        // The id is sent only when both id and aid are non-empty and differ; for
                        // example id "12" with aid "12" leaves the id out.
                        if (!TextUtils.isEmpty(model.id) && !TextUtils.isEmpty(model.aid) && !model.id.equals(model.aid)) {
                            json1.put("id", model.id);
                        }

                        json1.put("amount", model.useCount);
                        json1.put("totalprice", model.price);

                        json1.put("ischeck", model.isCheck);
                        json1.put("type", model.stuffType);
                        json1.put("name", model.stuffName);
                        json1.put("classname", model.classname);
                        json1.put("typename", model.stuffName);
                        json1.put("machinetype", model.machinetype);
                        jsonArray.put(json1);
                    }
                }
            }

            json.put("wuliao", jsonArray);

            jsonresult = json.get("wuliao").toString();
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }

        LogUtils.LOGD(TAG, "getWuliaoJson jsonresult = " + jsonresult);
        return jsonresult;
    }

    /**
     * Serialises the page's list 2, keeping MaintainModel entries whose type is not -1, matching
     * the pickup records built in onLoadFinished.
     */
    private String getTuojiJson() {
        String jsonresult = "";
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            org.json.JSONArray jsonArray = new org.json.JSONArray();
            if (getOrderFragment() == null) return "";

            mTrackModels = getOrderFragment().getData(2);
            if (mTrackModels == null)
                return "";

            MaintainModel model;
            for (BaseListAddapter.IdNameItem item : mTrackModels) {
                if (item instanceof MaintainModel) {
                    model = (MaintainModel) item;
                    if (model.type != -1) {
                        org.json.JSONObject json1 = new org.json.JSONObject();
                        json1.put("orderno", model.orderNo);
                        json1.put("machineid", model.machineId);
                        json1.put("machineno", model.machineNo);
                        json1.put("macno", model.macNo);
                        json1.put("reason", model.reason);
                        json1.put("repaired", model.isNeixiu);
                        json1.put("remarks", model.note);
                        json1.put("time", model.time);
                        jsonArray.put(json1);
                    }
                }
            }

            json.put("tuoji", jsonArray);

            jsonresult = json.get("tuoji").toString();
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }

        LogUtils.LOGD(TAG, "getTuojiJson jsonresult = " + jsonresult);
        return jsonresult;
    }

    /**
     * Passes 1 for a user-requested save and 0 for the automatic save on view destruction; the
     * page decides what each value does.
     */
    public void saveMessage(boolean finish) {
        ViewDataModel model = getOrderFragment();
        if (model != null) {
            model.setStatus(finish ? 1 : 0);
        }
    }

    @Override
    public void onDestroyView() {
        // Skipped after a successful submit so the finished order's data is not saved again after
        // deleteFinishedOrder removed it.
        if (!isFinished) {
            saveMessage(false);
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location updates and the loader before dropping the receiver, so no callback
        // restarts work on a destroyed fragment.
        stopClient();
        androidx.loader.app.LoaderManager.getInstance(this).destroyLoader(0);
        if (receiver != null) {
            // Nulling the field makes a second onDestroy skip the unregister call.
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public TopBarActionModel getTitle() {
        // The third value is 0 for OKS orders and 1 for all others.
        return new TopBarActionModel("", "信息反馈", order.isOks() ? 0 : 1);
    }

    /**
     * All four actions reload loader 0 in mode 0; add actions show a saved toast and remove
     * actions show a deleted toast.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            String action = intent.getAction();
            if (LocationManager.ACTION_STUFF_ADD.equals(action) || LocationManager.ACTION_STUFF_REMOVE.equals(action) ||
                    LocationManager.ACTION_ADD.equals(action) || LocationManager.ACTION_REMOVE.equals(action)) {
                // The 200 ms delay runs on a new main-thread Handler, so onPause clearing mHandler
                // does not cancel it.
                new Handler().postDelayed(() -> {
                    if (mMode == 0) {
                        androidx.loader.app.LoaderManager.getInstance(FinishFragment.this).restartLoader(0, null, FinishFragment.this);
                    }

                    if (LocationManager.ACTION_STUFF_ADD.equals(intent.getAction()) || LocationManager.ACTION_ADD.equals(action)) {
                        Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
                    } else if (LocationManager.ACTION_STUFF_REMOVE.equals(intent.getAction()) || LocationManager.ACTION_REMOVE.equals(action)) {
                        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                    }
                }, 200);
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Clears every pending mHandler task, including the delayed loader start and the
        // getLocation polling, while the fragment is not visible.
        mHandler.removeCallbacksAndMessages(null);
    }

    // Polls for a location every second until one has been received
    Runnable getLocation = new Runnable() {

        @Override
        public void run() {
            Common.showLog(className + "请求位置");
            // Removing all callbacks also stops any other task queued on mHandler, not only the
            // next poll.
            if (hasLocation) {
                Common.showLog(className + "结束请求");
                mHandler.removeCallbacksAndMessages(null);
            } else {
                startAccept();
                mHandler.postDelayed(getLocation, 1000);
            }
        }

    };
}
