/*
 * Lets the user pick any file with the system picker, uploads it to OSS storage, lists the
 * uploaded files with delete buttons, and on confirm sends that list for an order to the server.
 * The picker result in onActivityResult is routed by URI: downloads-provider content URIs are read
 * as a stream and uploaded as bytes, and other URIs are turned into a File and uploaded through
 * OrderPicManager. Both upload callbacks append to the shared files list and redraw the rows with
 * freshFileLinear. dispatch then serializes that same list to JSON, posts a Channel event
 * addressed to "FragmentOrderDetail" on success, and dismisses.
 */
package com.cyvoro.worker.ui.dialogs;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.SimpleCallbck;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragment.FinishInnerFragment;
import com.cyvoro.worker.ui.fragments.WhosYourDad;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.OSSHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传文件dialog
 */
public class UploadFileDialog extends BaseDialog {

    private TextView addFile;
    private LinearLayout mLinearLayout;
    private int type;
    /**
     * Holds each successfully uploaded file in upload order; it is the only source for the rows on
     * screen and for the JSON that dispatch sends.
     */
    private List<FinishOrderModel.OrderPic> files=new ArrayList<>();
    /**
     * Stays null when the no-argument constructor is used, and dispatch then only dismisses the
     * dialog without calling the server.
     */
    private OrderModel mOrderModel;

    public UploadFileDialog() {
    }

    public UploadFileDialog(OrderModel orderModel){
        mOrderModel = orderModel;
    }

    @Override
    void initLayout() {
        mLayoutID= R.layout.dialog_upload_file;
    }

    @Override
    void initView(View view) {
        addFile =(TextView) view.findViewById(R.id.add_file);
        mLinearLayout=(LinearLayout)view.findViewById(R.id.file_linear);
        // Tapping opens the system picker for openable content of any MIME type; request code 1 is
        // the case that onActivityResult handles.
        addFile.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Common.showToast("选择要上传的文件");
                Intent target = new Intent(Intent.ACTION_GET_CONTENT);
                target.setType("*/*");
                target.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(target, 1);
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatch();
            }
        });
    }

    private String getRealPathFromURI(Uri contentUri) {
        String str = contentUri.toString();
        File f = null;
        f = new File(str);
        f.getAbsolutePath();

        // content://
        if (str.startsWith("content://")) {
            Cursor cursor = null;
            try {

                cursor = getActivity().getContentResolver().query(contentUri, null, null, null, null);
                if (null != cursor && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndex("_display_name"));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (str.startsWith("file://")) {// file://
            f.getName();
        }
        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == android.app.Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if(null != data.getData()){
                        // URIs from the downloads documents provider are uploaded from an opened
                        // stream, with their display name as the file name; any exception while
                        // opening or uploading shows the "file not found" toast.
                        if (data.getData().toString().contains("content://com.android.providers.downloads.documents")){
                            String name = getRealPathFromURI(data.getData());
                            try {
                                uploadFile(mContext.getContentResolver().openInputStream(data.getData()), name);
                            }catch (Exception e){
                                Common.showToast("文件不存在");
                                e.printStackTrace();
                            }
                        }else {
                            // Every other URI is turned into a File through WhosYourDad.getPath
                            // and uploaded from disk.
                            String filePath = WhosYourDad.getPath(mContext, data.getData());
                            File file = new File(filePath);
                            uploadFile(file);
                        }
                    }else{
                        Common.showLog("文件路径为空");
                    }
                    break;
            }
        }
    }

    /**
     * On success the stored URL is OSSHelper.OSSBASE_URL followed by the relative url from the
     * callback, and the size is the file length in bytes.
     */
    private void uploadFile(final File file){
        Common.showLog("开始上传文件");
        OrderPicManager.OrderPicItem item = new OrderPicManager.OrderPicItem("", file.getPath(), "", -1);
        OrderPicManager.getInstance().uploadRecord(getContext(), item, new OrderPicManager.OSSOperation() {

            @Override
            public void onsuccess(OrderPicManager.OrderPicItem item ,String url) {
                String picUrl = OSSHelper.OSSBASE_URL + url;
                LogUtils.LOGD(FinishInnerFragment.TAG, "onsuccess picUrl= "+picUrl  );

                FinishOrderModel.OrderPic file_name = new FinishOrderModel.OrderPic();
                file_name.fileName = file.getName();
                file_name.url=picUrl;
                file_name.picurl=picUrl;
                file_name.size=file.length();
                files.add(file_name);
                freshFileLinear();
            }
        });
    }

    /**
     * Reads the whole stream into memory before uploading, so the byte count is known; for example
     * a 20000-byte file is read as 8192 + 8192 + 3616 bytes and then recorded with size 20000.
     */
    private void uploadFile(final InputStream file, final String fileName){
        Common.showLog("开始上传文件");
        new OrderPicManager.OrderPicItem("",fileName,"",-1);
        try {
            // read the whole stream so the real file content gets uploaded
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int count;
            while ((count = file.read(chunk)) != -1) {
                buffer.write(chunk, 0, count);
            }
            final byte[] content = buffer.toByteArray();
            // The upload receives the copied byte array, so closing the stream in the finally
            // block does not affect it.
            OSSHelper.getInstance(getContext()).uploadFile(7, fileName,  content, new SimpleCallbck() {
                @Override
                public void onSuccess(Object data,  String url, String field) {
                    String picUrl = OSSHelper.OSSBASE_URL + url;
                    LogUtils.LOGD(FinishInnerFragment.TAG, "onsuccess picUrl= " + picUrl);
                    FinishOrderModel.OrderPic file_name = new FinishOrderModel.OrderPic();
                    file_name.fileName = fileName;
                    file_name.url = picUrl;
                    file_name.picurl = picUrl;
                    file_name.size = content.length;
                    files.add(file_name);
                    freshFileLinear();
                }

                @Override
                public void onFailure(Object data,  String url, String extra) {
                    // A failed upload shows a toast and leaves files unchanged, so nothing is
                    // added for that file.
                    Common.showToast("上传失败");
                 
                }
            });
        }catch (IOException e){
            e.printStackTrace();
            Common.showToast(e.toString());
        } finally {
            try {
                file.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds every row from scratch on each call, so adding or removing one entry redraws the
     * whole list; the size is shown as the raw byte count.
     */
    private void freshFileLinear(){
        mLinearLayout.removeAllViews();
        for (final FinishOrderModel.OrderPic single:files){
            View view=View.inflate(mContext, R.layout.recy_part_file_snap,null);
            TextView title=(TextView)view.findViewById(R.id.title);
            TextView size=(TextView)view.findViewById(R.id.size);
            ImageView delete=(ImageView)view.findViewById(R.id.delete);
            title.setText(single.fileName);
            size.setText(String.valueOf(single.size));
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes this entry from files and redraws, so the deleted file is also left
                    // out of the JSON that dispatch sends.
                    files.remove(single);
                    freshFileLinear();
                }
            });
            mLinearLayout.addView(view);
        }
    }

    private void dispatch(){
        if (mOrderModel == null) {
            dismiss();
            return;
        }
        final UserModel model= CommonUtils.getUserInfo(mContext);
        String path=new Gson().toJson(files);

        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the success handler can post the event and dismiss the dialog.
        Retro.get().dispatchWithFile(model.getToken(),model.getUserid(),path,mOrderModel.getOrderno())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ObjectCtrl<String>() {
            @Override
            public void success(String obj) {
                Channel channel=new Channel();
                channel.setReceiver("FragmentOrderDetail");
                org.greenrobot.eventbus.EventBus.getDefault().post(channel);
                dismiss();
            }
        });
    }
}
