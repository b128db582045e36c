/*
 * Shows a read-only detail screen for one CertainTemp record and lets the user download its
 * attached certificate files. newInstance puts the record in the arguments under "content",
 * initBundle reads it back into info, and initData fills the text fields, builds one numbered tag
 * per entry of getReturncertlist, and adds one row per part. Tapping a tag calls getFile, which
 * posts form fields to the getHwfile endpoint and, when the JSON reply has ret 0, queues the
 * returned URL with FileDownload. The downloadNow indicator is shown before the request and hidden
 * on the main thread on failure, on an error reply or after queuing.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentHwInfoBinding;
import com.cyvoro.worker.download.FileDownload;
import com.cyvoro.worker.model.response.CertainTemp;
import com.cyvoro.worker.model.response.FileItem;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.utils.Common;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;

public class FragmentHwInfo extends BaseBindFragment<FragmentHwInfoBinding> {

    /**
     * Set only in initBundle; if the argument is missing it stays null, and initData then sets up
     * just the toolbar and the refresh layout.
     */
    private CertainTemp info;

    /**
     * The record travels as a Serializable in the argument bundle, so initBundle can read it again
     * when the system recreates the fragment.
     */
    public static FragmentHwInfo newInstance(CertainTemp info) {
        Bundle args = new Bundle();
        args.putSerializable("content", info);
        FragmentHwInfo fragment = new FragmentHwInfo();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        // The key must match the one written in newInstance; a missing key gives null here.
        info = (CertainTemp) bundle.getSerializable("content");
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_hw_info;
    }

    @Override
    void initData() {
        // Pure scroll mode with the falsify header and footer makes the page bounce on over-scroll
        // without starting a refresh or a load-more.
        baseBind.refreshLayout.setEnablePureScrollMode(true);
        baseBind.refreshLayout.setEnableOverScrollDrag(true);
        baseBind.refreshLayout.setRefreshHeader(new FalsifyHeader(mContext));
        baseBind.refreshLayout.setRefreshFooter(new FalsifyFooter(mContext));
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.finish();
            }
        });

        if (info != null) {
            baseBind.buyDate.setText(info.getPurchasedate());
            baseBind.tuihuoDate.setText(info.getReturndate());
            baseBind.tuihuoCode.setText(info.getReturntypecode());
            baseBind.hasFault.setText(info.getIfhasfault());
            baseBind.faultDesc.setText(info.getFaultdes());

            // Labels are added in list order, so a tag's position is also its index in
            // getReturncertlist; three certificates give labels numbered 1 to 3 at positions 0 to
            // 2.
            if (info.getReturncertlist() != null && info.getReturncertlist().size() != 0) {
                List<String> strs = new ArrayList<>();
                for (int i = 0; i < info.getReturncertlist().size(); i++) {
                    strs.add("凭证" + (i + 1));
                }
                baseBind.partType.setAdapter(new TagAdapter<String>(strs) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(mContext)
                                .inflate(R.layout.recy_single_line_text, parent, false);
                        tv.setText(s);
                        return tv;
                    }

                    @Override
                    public void onSelected(int position, View view) {
                        // Downloads the certificate at the same index as the tapped tag.
                        getFile(info.getReturncertlist().get(position).getFileId(), info.getReturncertlist().get(position).getFileName());
                    }

                    @Override
                    public void unSelected(int position, View view) {
                        // Deselecting calls getFile in the same way, so every tap on a tag starts
                        // a download whatever its selection state.
                        getFile(info.getReturncertlist().get(position).getFileId(), info.getReturncertlist().get(position).getFileName());
                    }
                });
            }
            if (info.getPartlist() != null && info.getPartlist().size() != 0) {
                // Clears earlier rows so that running initData again does not show the parts
                // twice.
                baseBind.partList.removeAllViews();
                for (CertainTemp.PartlistBean item : info.getPartlist()) {
                    View itemView = View.inflate(mContext, R.layout.recy_part_long_snap_white, null);
                    TextView title = itemView.findViewById(R.id.title);
                    TextView type = itemView.findViewById(R.id.type);
                    EditText size = itemView.findViewById(R.id.size);
                    ImageView del = itemView.findViewById(R.id.delete);
                    title.setText(item.getItemDesc());
                    // The count is an int, so it is turned into text before it goes into the
                    // EditText.
                    size.setText(String.valueOf(item.getCount()));
                    // read-only view: shrink the delete icon out of sight
                    ViewGroup.LayoutParams layoutParams = del.getLayoutParams();
                    layoutParams.height = 1;
                    layoutParams.width = 1;
                    del.setLayoutParams(layoutParams);
                    // Disabling the field keeps the shown count from being edited on this
                    // read-only screen.
                    size.setEnabled(false);
                    baseBind.partList.addView(itemView);
                }
            }
        }
    }

    /**
     * Runs when a certificate tag is tapped; the factory number comes from info, and fileId and
     * fileName come from the chosen certificate.
     */
    private void getFile(String fileId, String fileName) {
        // Shown before the request starts; each callback branch that hides it does so through
        // runOnUiThread.
        baseBind.downloadNow.setVisibility(View.VISIBLE);
        // The request is built on a new thread and then enqueued; OkHttp runs the callbacks on its
        // own threads, so every view change below is posted to the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FormBody requestBody = new FormBody.Builder()
                        .add("userid", mUserModel.getUserid())
                        .add("token", mUserModel.getToken())
                        .add("factorynumber", info.getFacNum())
                        .add("fileid", fileId)
                        .add("filename", fileName)
                        .build();
                // The endpoint path is appended to Constant.sitUrl_base, and the user id and token
                // come from mUserModel.
                Request request = new Request.Builder().url(Constant.sitUrl_base + "/Api/Index/getHwfile").post(requestBody).build();
                // A new client is built for each call, with the logging interceptor supplied by
                // Retro.
                new OkHttpClient.Builder().addInterceptor(Retro.getLogGenerator()).build().newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // OkHttp calls this off the main thread, so the indicator is hidden on the main thread.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                baseBind.downloadNow.setVisibility(View.INVISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response != null && response.body() != null) {
                            // The body can be read only once, so it is kept in responseString
                            // before parsing.
                            String responseString = response.body().string();
                            // Base starts with ret -1, so a reply that has no ret field counts as
                            // an error.
                            Base body = new Gson().fromJson(responseString, Base.class);
                            // A nonzero ret stops here: the message is shown only if it is not
                            // empty, the indicator is hidden, and nothing is queued.
                            if (body.ret != 0) {
                                if (!TextUtils.isEmpty(body.message)) {
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Common.showToast(body.message);
                                        }
                                    });
                                }
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        baseBind.downloadNow.setVisibility(View.INVISIBLE);
                                    }
                                });
                                return;
                            }
                            FileItem item = new FileItem();
                            item.setUp_filename(fileName);
                            // On success the reply's msg field is used as the file's download
                            // address, and the name comes from the tapped certificate.
                            item.setUp_file_ossurl(body.msg);
                            FileDownload.addTask(item, 1);
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The toast and the hiding of the indicator run together on
                                    // the main thread after the task is queued.
                                    Common.showToast("文件下载中", true);
                                    baseBind.downloadNow.setVisibility(View.INVISIBLE);
                                }
                            });
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Only the three fields read above; Gson fills them from the JSON reply, and fields absent
     * from the reply keep these defaults.
     */
    private static class Base {
        private int ret = -1;
        private String message = "";
        private String msg = "";
    }
}
