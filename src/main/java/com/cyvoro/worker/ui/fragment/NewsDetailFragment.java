/*
 * Shows one message in detail: its text, its time, a list of attached files and a web page inside
 * a JavaScript-bridge WebView. onCreate takes the MsgModel from saved state or from the arguments,
 * and closes the activity if there is none. initView fills the header, sets up the file adapter
 * and calls getNewsInfo. On success, getNewsInfo replaces msgModel with the server copy, marks it
 * with state 1, stores it through MsgManager and runs initNews, which fills the file list and
 * loads the page. Tapping a file opens its URL externally and reports it through addMsgRecords,
 * and back steps through WebView history before closing.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.gzsll.jsbridge.WVJBWebView;
import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.WebviewLayoutBinding;
import com.cyvoro.worker.manager.MsgManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MsgModel;
import com.cyvoro.worker.model.flexiblemodel.FilesItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToolNetwork;

public class NewsDetailFragment extends BaseFragment implements
        View.OnClickListener, FragmentModel, TemplateFragmentActivity.OnBackPressedListener,
        eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {
    public static final String TAG = NewsDetailFragment.class.getSimpleName();

    /**
     * Starts as the model from the bundle and is replaced by the server copy once getNewsInfo
     * succeeds.
     */
    private MsgModel msgModel;

    /**
     * Used for the arguments, the saved state and the Intent extra that MonthBillFragment sends.
     */
    public static final String MSG_EXTRA_KEY = "msg_model";

    private WebviewLayoutBinding newsBinding;

    private MsgManager mMsgManager;

    /**
     * Copied from msgModel in onCreate and again in generateData, and loaded by initWebView.
     */
    private String url;

    public static NewsDetailFragment getInstance(MsgModel msgModel) {
        NewsDetailFragment fragment = new NewsDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(MSG_EXTRA_KEY, msgModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.webview_layout;
        // Saved state wins over the arguments, so after recreation the model stored by
        // onSaveInstanceState, possibly the server copy, is used instead of the original argument.
        if (savedInstanceState != null) {
            msgModel = (MsgModel) savedInstanceState.getSerializable(MSG_EXTRA_KEY);
        } else if (getArguments() != null) {
            msgModel = (MsgModel) getArguments().getSerializable(MSG_EXTRA_KEY);
        }
        LogUtils.LOGD(TAG, "NewsDetailFragment onCreate msgModel=" + msgModel + ",savedInstanceState=" +
                savedInstanceState + ",argumenets=" + getArguments());
        // The activity is closed, but super.onCreate is still called, because Android throws if a
        // fragment's onCreate skips it.
        if (msgModel == null) {
            getActivity().finish();
            super.onCreate(savedInstanceState);
            return;
        }
        url = msgModel.url;
        mMsgManager = MsgManager.getInstance();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(MSG_EXTRA_KEY, msgModel);
        outState.putString("url", url);
    }

    @Override
    protected void initView(View v) {
        if (!(dataBinding instanceof WebviewLayoutBinding)) {
            return;
        }
        newsBinding = (WebviewLayoutBinding) dataBinding;
        // Without a model the activity is already closing (see onCreate), so nothing is shown.
        if (msgModel == null) {
            return;
        }
        newsBinding.newsContainerLl.setVisibility(View.VISIBLE);
        newsBinding.contentTv.setText(msgModel.desc);
        newsBinding.newsTimeTv.setText(msgModel.getTime());

        adapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(datas, this);
        adapter.setAutoScrollOnExpand(false)
                /**根据 adapter是否处于filtering-mode，设置item的move动作如何更新*/
                .setNotifyMoveOfFilteredItems(true)
                /**参数true：执行more-granular具体的notification**/
                .setNotifyChangeOfUnfilteredItems(true)/**参数true：设置执行方向相反方向滑动 支持动画**/
                .setAnimationOnReverseScrolling(false);
        adapter.setAutoCollapseOnExpand(true);
        initRecyclerView(newsBinding.newsFilesRv, adapter);
        // The page is not loaded here; only a successful getNewsInfo reaches initNews. An empty id
        // returns before any request, so the WebView stays empty and nothing is marked read.
        getNewsInfo(msgModel);
    }

    /**
     * generateData runs first because it refreshes url from the model that initWebView then loads.
     */
    private void initNews() {
        generateData();
        initWebView();
        updateModel();
    }

    private void updateModel() {
        // Marks the model read and saves it through MsgManager only when its rowId is not -1 and
        // its state is not already 1.
        if (msgModel.getRowId() != -1 && msgModel.state != 1) {
            msgModel.state = 1;
            mMsgManager.addMsg(getContext(), msgModel);
        }
    }

    /**
     * Refreshes the header and url, then adds one FilesItem per file in list order with a
     * zero-based index. onItemClick relies on this order to map a tapped position back into
     * msgModel.files.
     */
    private void generateData() {
        if (msgModel != null) {
            newsBinding.newsContainerLl.setVisibility(View.VISIBLE);
            newsBinding.contentTv.setText(msgModel.desc);
            newsBinding.newsTimeTv.setText(msgModel.getTime());
            url = msgModel.url;
        }

        datas.clear();
        if (msgModel != null && msgModel.files != null) {
            int index = -1;
            for (MsgModel.MsgFile msgFile : msgModel.files) {
                index++;
                FilesItem msgItem = new FilesItem(msgFile, index);
                msgItem.setTitle(msgFile.getContent());
                datas.add(msgItem);
            }
        }
        adapter.updateDataSet(datas);
    }

    private void initWebView() {
        // With no network available, the bundled error.html asset is loaded instead of the message
        // URL.
        if (ToolNetwork.getInstance().isAvailable()) {
            newsBinding.webView.loadUrl(url);
        } else {
            newsBinding.webView.loadUrl("file:///android_asset/error.html");
        }
        newsBinding.webView.setWebViewClient(new MyWebViewClient(newsBinding.webView));
        // A page-side call to "finish" closes the activity, replies to the page, then calls
        // HelpUtils.refreshDispatch.
        newsBinding.webView.registerHandler("finish", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                getActivity().finish();
                callback.callback("Response from finish!");
                HelpUtils.refreshDispatch(getContext());
            }
        });/**使webview具有下载功能**/
        // Downloads are handed to another app through ACTION_VIEW on the download URL, and the
        // MIME type and other arguments are ignored.
        newsBinding.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        // Sends a JSON payload to the page's handler named "finish" and shows whatever the page
        // answers in a long toast.
        newsBinding.webView.callHandler("finish", "{\"foo\":\"before ready\" }", new WVJBWebView
                .WVJBResponseCallback() {
            @Override
            public void callback(Object data) {
                Toast.makeText(getContext(), "Java call finish got response! :" + data, Toast
                        .LENGTH_LONG).show();
            }
        });
    }

    /**
     * 获取新闻信息
     */
    private void getNewsInfo(MsgModel model) {
        if (model == null || TextUtils.isEmpty(model.getId())) {
            return;
        }
        // The inherited dialog is shown for the whole request, through onRequestStart and
        // onRequestFinish.
        Network.getInstance().getNewsInfo(userModel, model.getId(), new StringCallback() {
            @Override
            public void onRequestStart() {
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(String response) {
                Base<MsgModel> baseModel = (Base<MsgModel>) Parse.parse(response, new TypeToken<Base<MsgModel>>() {
                }.getType());
                LogUtils.LOGD(TAG, "getNewsInfo:" + response);
                if (baseModel.getRet() == 0) {/**获取数据**/
                    // The server copy replaces the local model entirely, is forced to state 1 and
                    // is saved before initNews reads it; the toolbar title is updated only when
                    // the host is a TemplateFragmentActivity.
                    msgModel = baseModel.getElement();
                    msgModel.state = 1;
                    FragmentActivity activity = getActivity();
                    if (activity instanceof TemplateFragmentActivity) {
                        ((TemplateFragmentActivity) activity).setTollbarTitle(msgModel.getContent());
                    }
                    mMsgManager.addMsg(getContext(), msgModel);
                    initNews();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // On failure the original model is still stored, but the page and file list are
                // not loaded.
                mMsgManager.addMsg(getContext(), model);
                Toast.makeText(getActivity(), "\u7f51\u7edc\u4e0d\u7ed9\u529b~", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

    @Override
    public void doBack() {
        if (newsBinding.webView.canGoBack()) {
            newsBinding.webView.goBack();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches both clients, turns off JavaScript and clears the cache, including disk files,
        // because true is passed.
        newsBinding.webView.setWebChromeClient(null);
        newsBinding.webView.setWebViewClient(null);
        newsBinding.webView.getSettings().setJavaScriptEnabled(false);
        newsBinding.webView.clearCache(true);
    }

    @Override
    public TopBarActionModel getTitle() {
        // Falls back to the string resource when the model or its content is missing.
        if (msgModel != null && !TextUtils.isEmpty(msgModel.getContent())) {
            return new TopBarActionModel(msgModel.getContent());
        } else {
            return new TopBarActionModel(getString(R.string.mine_msg_str));
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // The position indexes msgModel.files directly, because generateData adds items in the
        // same order; the size check skips positions past the end of the list.
        if (msgModel.files != null && msgModel.files.size() > position) {
            MsgModel.MsgFile msgFile = msgModel.files.get(position);
            if (msgFile != null && !TextUtils.isEmpty(msgFile.url)) {
                Uri uri = Uri.parse(msgFile.url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                addMsgRecords(msgFile);
            }
        }
        return false;
    }

    /**
     * Intercepts page navigation for a fixed login address, tel: links and order paths, and leaves
     * all other URLs to the bridge client.
     */
    public class MyWebViewClient extends com.gzsll.jsbridge.WVJBWebViewClient {
        public MyWebViewClient(WVJBWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.LOGD(TAG, url);
            // This fixed login address closes the activity and consumes the load.
            if (url.equals("http://test.example/index.php/Public/login")) {
                getActivity().finish();
                return true;
            }
            // tel: links go to ACTION_VIEW and the load is consumed.
            if (url.trim().startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                view.getContext().startActivity(intent);
                return true;
            }
            // Order paths close the activity and post two Channel events to the receivers
            // "FragmentSaleList" and "FragmentCaigou". The URL is not consumed and falls through
            // to the default handling.
            if (url.contains("/appwap/my/order/")) {
                getActivity().finish();
                Channel channel = new Channel();
                channel.setReceiver("FragmentSaleList");
                org.greenrobot.eventbus.EventBus.getDefault().post(channel);
                Channel channel1 = new Channel();
                channel1.setReceiver("FragmentCaigou");
                org.greenrobot.eventbus.EventBus.getDefault().post(channel1);
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Reports an opened file by its id, with no dialog because no start or finish callbacks are
     * given; success is only logged and failure shows a short toast.
     */
    private void addMsgRecords(MsgModel.MsgFile msgFile) {
        if (msgFile == null || TextUtils.isEmpty(msgFile.getId())) {
            return;
        }
        Network.getInstance().addMsgRecords(userModel, msgFile.getId(), new StringCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.LOGD("tester", "addMsgRecords result=" + response);

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(getActivity(), "\u7f51\u7edc\u4e0d\u7ed9\u529b~", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
