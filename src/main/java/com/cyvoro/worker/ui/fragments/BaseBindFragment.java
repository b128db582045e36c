/*
 * Base fragment that inflates a layout the subclass chooses, through data binding, and runs a
 * fixed setup sequence. onCreate caches the context, activity and user info, passes fragment
 * arguments to initBundle, optionally registers with the default EventBus, then passes the host
 * activity's intent extras to initActivityBundle. onCreateView calls initLayout so the subclass
 * can set mLayoutID, then inflates it. onViewCreated configures a refresh layout if the view has
 * one, then calls initView and initData. EventBus messages reach onMessage only when their
 * receiver matches this class name.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseBindFragment<T extends ViewDataBinding> extends Fragment {
    protected T baseBind;
    /**
     * Stays -1 until initLayout assigns a layout resource; onCreateView inflates it right after
     * calling initLayout, so a subclass must set it there.
     */
    protected int mLayoutID = -1;
    protected Context mContext;
    protected FragmentActivity mActivity;
    abstract void initLayout();
    abstract void initData();
    protected View rootView;
    protected String className;
    protected RefreshLayout mRefreshLayout;
    protected UserModel mUserModel;

    public BaseBindFragment() {
        // Runtime simple name plus a trailing space, so FragmentAbnormalUse yields
        // "FragmentAbnormalUse "; onReceiveMessage matches receivers against this string.
        className = getClass().getSimpleName() + " ";
        Common.showLog(className + "new instance");
    }

    public void initView() {

    }

    public void onMessage(Channel channel) {

    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = requireContext();
        mActivity = requireActivity();
        mUserModel = CommonUtils.getUserInfo(mContext);
        Bundle bundle = getArguments();
        if (bundle != null) {
            initBundle(bundle);
        }
        // Registration is undone in onDestroy only if eventBusEnable still returns true, so an
        // override must return the same value every time.
        if (eventBusEnable()) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        Intent intent = mActivity.getIntent();
        if (intent != null) {
            Bundle activityBundle = intent.getExtras();
            if (activityBundle != null) {
                initActivityBundle(activityBundle);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initLayout();
        baseBind = DataBindingUtil.inflate(inflater, mLayoutID, container, false);
        // When no binding comes back the view is inflated plainly, leaving baseBind null for
        // subclasses to check.
        if (baseBind != null)
            rootView = baseBind.getRoot();
        else
            rootView = inflater.inflate(mLayoutID, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Layouts without R.id.refresh_layout skip this block; with it, pulling down calls
        // getFirstData only when enableRefresh is overridden to return true.
        mRefreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableRefresh(enableRefresh());
            mRefreshLayout.setEnableLoadMore(true);
            mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
            mRefreshLayout.setRefreshFooter(new FalsifyFooter(mContext));
            mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    getFirstData();
                }
            });
        }
        // Runs after the refresh setup, so initData may rely on the configured layout and on any
        // views set up by initView.
        initView();
        initData();
    }

    public boolean enableRefresh() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(Channel channel) {
        // Substring match: a receiver of "FragmentAbnormalUse" or just "Abnormal" both reach
        // FragmentAbnormalUse; the receiver must be non-null, since String.contains rejects null.
        if (className.contains(channel.getReceiver()))
            onMessage(channel);
    }

    public void initBundle(Bundle bundle) {

    }

    public void initActivityBundle(Bundle bundle) {

    }

    public void getFirstData() {

    }

    public void getNextData() {

    }

    public void onDestroy() {
        if (eventBusEnable()) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    public boolean eventBusEnable() {
        return false;
    }

}
