package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the plain (non-binding) screens of this package, the fragment twin of RBaseActivity: a
 * subclass sets mLayoutID in initLayout(); the layout is inflated, handed to initView(), and then
 * initData() runs. getFirstData()/getNextData() are the paging hooks subclasses call themselves.
 */
public abstract class BaseFragment extends Fragment {

    private static final int DEFAULT_LAYOUT_ID = 0;
    /** The simple class name plus a space; EventBus receivers are matched against it. */
    protected String className = getClass().getSimpleName() + " ";
    protected Context mContext;
    protected Activity mActivity;
    protected int mLayoutID = DEFAULT_LAYOUT_ID;
    protected String versionCode, versionName;
    /** The inflated layout, made by createView. */
    protected View parentView;
    protected UserModel mUserModel;

    public BaseFragment() {
        Common.showLog(className + "new Instance");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
        versionCode = getVersionCode(context);
        versionName = getVersionName(context);
    }

    /**
     * As in BaseBindFragment: the fragment arguments go to initBundle(), then the activity extras to
     * initActivityBundle(); the bus is joined when eventBusEnable() says so.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserModel = CommonUtils.getUserInfo(mContext);
        Bundle bundle = getArguments();
        if (bundle != null) {
            initBundle(bundle);
        }
        if (eventBusEnable()) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        Intent intent = mActivity == null ? null : mActivity.getIntent();
        if (intent != null) {
            Bundle activityBundle = intent.getExtras();
            if (activityBundle != null) {
                initActivityBundle(activityBundle);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (eventBusEnable()) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /** Channels whose receiver is contained in className reach onMessage. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(Channel channel) {
        if (className.contains(channel.getReceiver()))
            onMessage(channel);
    }

    public void onMessage(Channel channel) {

    }

    public boolean eventBusEnable() {
        return false;
    }

    public void initBundle(Bundle bundle) {

    }

    public void initActivityBundle(Bundle bundle) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        initLayout();
        // Without a layout there is nothing to show: a toast says so and no view is made.
        if (mLayoutID == DEFAULT_LAYOUT_ID) {
            Common.showToast(getString(R.string.no_layout_id));
            return null;
        }
        createView(inflater, container);
        View view = initView(parentView);
        return view != null ? view : parentView;
    }

    /**
     * Inflates mLayoutID into parentView. Binding subclasses inflate through data binding instead.
     */
    public void createView(LayoutInflater inflater, ViewGroup container) {
        parentView = inflater.inflate(mLayoutID, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    abstract void initLayout();

    abstract View initView(View view);

    abstract void initData();

    abstract void getFirstData();

    abstract void getNextData();

    /** The app's version code as text, or "" when it can't be read. */
    public static String getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    /** The app's version name, or "" when it can't be read. */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
