/*
 * Shows an order's required photo and video slots in two three-column grids, lets the worker fill
 * each slot from the camera or gallery, and uploads the result through OSSHelper. initBundle reads
 * the slot descriptions and the order; initData turns them into photoList and videoList, the lists
 * handed to the two adapters built in initView, and then notifies those adapters. A tap with
 * action 0 stores the slot index in mClickedItem and opens a source dialog. onActivityResult later
 * routes the chosen file to uploadPic, or to executeScaleVideo followed by an upload, and writes
 * the uploaded URL into the slot at mClickedItem. getPicList and isAllUpload let the owner collect
 * the slots and check that every one has an uploaded file.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.c.wav.ProgressListener;
import com.hw.videoprocessor.VideoProcessor;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.SimpleCallbck;
import com.cyvoro.worker.databinding.FragmentNewPhotoViewBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.adapters.PhotoAdapter;
import com.cyvoro.worker.ui.dialogs.ProgressDialog;
import com.cyvoro.worker.ui.fragment.ManagerFragment;
import com.cyvoro.worker.ui.response.MachineImageItem;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.OSSHelper;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FragmentNewPhotoView extends BaseBindFragment<FragmentNewPhotoViewBinding> {

    /**
     * Video grid adapter over videoList, built with an extra argument of 1, which the photo
     * adapter does not get.
     */
    private PhotoAdapter mVideoAdapter;
    private PhotoAdapter mPhotoAdapter;

    private OrderModel mOrderModel;

    /**
     * Slot definitions from the arguments; each item with a non-empty description becomes one
     * OrderPic in initData.
     */
    private List<MachineImageItem> origin; // 原始的数据

    public FragmentNewPhotoView() {
    }


    /**
     * The list is cast to Serializable before it goes into the Bundle, so callers must pass a List
     * implementation that is Serializable, such as ArrayList; otherwise the cast throws
     * ClassCastException.
     */
    public static FragmentNewPhotoView newInstance(List<MachineImageItem> data, OrderModel orderModel) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("content", (Serializable) data);
        bundle.putSerializable("order", orderModel);
        FragmentNewPhotoView fragment = new FragmentNewPhotoView();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initBundle(Bundle bundle) {
        origin = (List<MachineImageItem>) bundle.getSerializable("content");
        mOrderModel = (OrderModel) bundle.getSerializable("order");
        mPicManager = OrderPicManager.getInstance();
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_new_photo_view;
    }

    @Override
    void initData() {
        // Clearing first means a repeated initData rebuilds the slots instead of appending
        // duplicates to the lists the adapters display.
        photoList.clear();
        videoList.clear();

        if (origin != null && origin.size() != 0) {
            for (MachineImageItem item : origin) {
                // Items with an empty description are dropped entirely; a description containing
                // 视频 makes the slot a video slot, and any other description makes it a photo slot.
                if (!TextUtils.isEmpty(item.getPicdesc())) {
                    if (item.getPicdesc().contains("视频")) {
                        hasVideo = true;
                        FinishOrderModel.OrderPic orderPic = new FinishOrderModel.OrderPic();
                        orderPic.picdesc = item.getPicdesc();
                        if (item.getPiclist() != null && item.getPiclist().size() != 0) {
                            // Only the last entry of piclist becomes the slot's URL. For example,
                            // a piclist of three entries uses index 2. A slot with no entries
                            // keeps upload false, so isAllUpload will stop on it.
                            orderPic.picurl = item.getPiclist().get(item.getPiclist().size() - 1).picurl;
                            orderPic.setUpload(true);
                        }
                        videoList.add(orderPic);
                    } else {
                        FinishOrderModel.OrderPic orderPic = new FinishOrderModel.OrderPic();
                        orderPic.picdesc = item.getPicdesc();
                        if (item.getPiclist() != null && item.getPiclist().size() != 0) {
                            orderPic.picurl = item.getPiclist().get(item.getPiclist().size() - 1).picurl;
                            orderPic.setUpload(true);
                        }
                        photoList.add(orderPic);
                    }
                }
            }
        }

        // The video section is shown as soon as one video slot exists, while the photo section
        // below is hidden only when photoList is empty.
        if (hasVideo) {
            baseBind.videoLayout.setVisibility(View.VISIBLE);
            if (videoList.size() != 0) {
                mVideoAdapter.notifyDataSetChanged();
            }
        } else {
            baseBind.videoLayout.setVisibility(View.GONE);
        }

        if (photoList.size() != 0) {
            mPhotoAdapter.notifyDataSetChanged();
        } else {
            baseBind.photoLayout.setVisibility(View.GONE);
        }


    }


    @Override
    public void initView() {

        // Three columns with a spacing decoration of 5; the video grid below uses the same
        // settings.
        final GridLayoutManager gridLayoutManager =
                new GridLayoutManager(mContext, 3);
        baseBind.recyPhoto.setLayoutManager(gridLayoutManager);
        baseBind.recyPhoto.setHasFixedSize(true);
        baseBind.recyPhoto.addItemDecoration(
                new ManagerFragment.GridSpacingItemDecoration(3, 5, false));

        mPhotoAdapter = new PhotoAdapter(photoList, mContext);

        mPhotoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, int action) {
                if (action == 0) {
                    // mClickedItem is set just after the dialog is shown, but the choice arrives
                    // later on the UI thread, so onActionClicked and onActivityResult see the
                    // tapped position.
                    SelectDialogHelper.showPicSelect(getActivity(), new String[]{"拍照", "相册", "取消"}, (dialog, which) -> onActionClicked(which));
                    mClickedItem = postion;
                } else if (action == 1) {
                    // Action 1 opens the picture browser over every photo slot, starting at the
                    // tapped position; the order number falls back to an empty string when no
                    // order was passed.
                    List<OrderPicManager.OrderPicItem> picItems = new ArrayList<>();
                    for (FinishOrderModel.OrderPic orderPic : photoList) {
                        picItems.add(new OrderPicManager.OrderPicItem(mOrderModel == null ? "" : mOrderModel.getOrderno(), "", orderPic.picurl, 0));
                    }
                    HelpUtils.goBrowsePicture(getContext(), picItems, postion);
                } else if (action == 2) {
                    Uri uri = Uri.parse(videoList.get(postion).picurl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });
        baseBind.recyPhoto.setAdapter(mPhotoAdapter);

        final GridLayoutManager gridLayoutManager1 =
                new GridLayoutManager(mContext, 3);
        baseBind.recyVideo.setLayoutManager(gridLayoutManager1);
        baseBind.recyVideo.setHasFixedSize(true);
        baseBind.recyVideo.addItemDecoration(
                new ManagerFragment.GridSpacingItemDecoration(3, 5, false));

        mVideoAdapter = new PhotoAdapter(videoList, mContext, 1);

        mVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, int action) {
                if (action == 0) {
                    // Action 0 offers record or pick; the chosen video's upload later replaces the
                    // slot at mClickedItem.
                    showVideoOption();
                    mClickedItem = pos;
                } else if (action == 1) {
                    List<OrderPicManager.OrderPicItem> picItems = new ArrayList<>();
                    for (FinishOrderModel.OrderPic orderPic : videoList) {
                        picItems.add(new OrderPicManager.OrderPicItem(mOrderModel.getOrderno(), "", orderPic.picurl, 0));
                    }
                    HelpUtils.goBrowsePicture(getContext(), picItems, pos);
                } else if (action == 2) {
                    // 播放视频
                    Uri uri = Uri.parse(videoList.get(pos).picurl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });
        baseBind.recyVideo.setAdapter(mVideoAdapter);
    }


    /**
     * Choice 0 opens the camera, naming the capture with the order number, or "0000000" when that
     * is empty. Choice 1 picks an image with request code 2001. Any other choice, such as the
     * third "取消" entry, does nothing.
     */
    private void onActionClicked(int which) {
        if (which == 0) {
            String orderNo = mOrderModel.getOrderno();
            CameraUtils.goCamare(this, TextUtils.isEmpty(orderNo) ? "0000000" : orderNo);
        } else if (which == 1) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 2001);
        }
    }

    private void showVideoOption() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        String[] items = new String[]{"录制视频", "选择视频", "取消"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    CameraUtils.goVideo(mContext, mOrderModel.getOrderno(), false, LocationService.bdLocation);
                } else if (which == 1) {
                    Intent intent = new Intent();
                    intent.setType("video/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Video"), REQUEST_TAKE_GALLERY_VIDEO);
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Index of the slot last tapped with action 0, in photoList or videoList depending on the
     * grid; upload callbacks read it when they finish, not when they start.
     */
    private int mClickedItem;

    public static final int REQUEST_TAKE_GALLERY_VIDEO = 100;

    private boolean hasVideo = false;

    /**
     * Created anew for each compression in executeScaleVideo and dismissed by the compression
     * failure path or by the upload callbacks.
     */
    private ProgressDialog progressDialog;


    private OrderPicManager mPicManager;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, so the slot keeps its previous content.
        if (resultCode == Activity.RESULT_OK) {
            // Request codes 100 and 1999 are both handled as a video whose content Uri is in data.
            if (requestCode == REQUEST_TAKE_GALLERY_VIDEO || requestCode == 1999) {
                if (data != null) {
                    executeScaleVideo(data.getData(), new CallBack<String>() {
                        @Override
                        public void doSomething(String filePath, String fileName) {
                            OSSHelper.getInstance(mContext).uploadFile(10, fileName, filePath, new SimpleCallbck() {
                                @Override
                                public void onSuccess(Object type, String url, String el1) {
                                    Common.showLog("上传成功 " + url + " " + el1);
                                    FinishOrderModel.OrderPic orderPic = videoList.get(mClickedItem);
                                    orderPic.picdesc = "视频";
                                    orderPic.picurl = OSSHelper.OSSBASE_URL + url;
                                    orderPic.setUpload(true);
                                    // Coordinates are written only when the latitude exceeds
                                    // 0.0001, so a zero fix leaves the slot's previous coordinates
                                    // in place.
                                    if (LocationService.bdLocation != null && LocationService.bdLocation.getLatitude() > 0.0001) {
                                        orderPic.finishlat = "" + LocationService.bdLocation.getLatitude();
                                        orderPic.finishlng = "" + LocationService.bdLocation.getLongitude();
                                    }
                                    mVideoAdapter.notifyDataSetChanged();
                                    progressDialog.dismiss();
                                    Common.showToast("视频上传成功");
                                }

                                @Override
                                public void onFailure(Object sub, String detail, String msg) {
                                    progressDialog.dismiss();
                                    Common.showToast("视频上传失败");
                                }
                            });
                        }
                    });
                } else {
                    Common.showToast("未选中视频");
                }
            } else if (requestCode == 2000) {
                // For request 2000, the temporary capture, when there is one, is scaled into the
                // order's output path. The upload is attempted either way, and uploadPic rejects a
                // path that yields no bytes.
                String path = CommonUtils.getOutPicPath(mOrderModel.getOrderno(), data);
                String inPath = CameraUtils.getTmpPath();
                if (!TextUtils.isEmpty(inPath)) {
                    mPicManager.scalePicture(getActivity(), inPath, path, false, null);
                }
                uploadPic(path);
            } else if (requestCode == 2001) {
                // For a gallery image, the image is resized into a fresh path, and the upload
                // happens only if resizeImage reports success.
                String path2 = CommonUtils.getOutPicPath(mOrderModel.getOrderno(), null);
                if (ImageUtil.resizeImage(data.getData(), path2)) {
                    uploadPic(path2);
                }
            }
        }
    }

    /**
     * Resolves the Uri to a file path and rejects files over 50 MiB. It then compresses the video
     * into the public Movies directory on a new thread and hands the output path and name to
     * callBack on the UI thread. A rejected file shows a toast and never reaches callBack.
     */
    private void executeScaleVideo(Uri contentUri, final CallBack<String> callBack) {
        final File movieDir = Environment
                .getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_MOVIES);
        // Creates the Movies directory if needed, so the processor can write the output file
        // there.
        movieDir.mkdirs();

        String fName = CameraUtils.generateMP4Name(mOrderModel.getOrderno(), 2);
        final String selectVideoPath = com.zhihu.matisse.internal.utils.PathUtils.getPath(mContext, contentUri);
        File file = new File(selectVideoPath);
        Common.showLog(className + file.length());
        // 50M
        if (file.length() > 52428800L) {
            Common.showToast("您选取的视频过大，请选择50M以下的视频");
            return;
        }

        final File file1 = new File(movieDir, fName);
        final String filePath = file1.getAbsolutePath();
        final String fileName = file1.getName();

        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        retr.setDataSource(selectVideoPath);
        try {
            retr.release();
        } catch (Exception ignored) {
        }
        // Shown before the thread starts, so onProgress can update it and the isCanceled checks
        // have a dialog to inspect.
        progressDialog = new ProgressDialog();
        progressDialog.show(getChildFragmentManager(), "ProgressDialog");

        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
                try {

                    metaRetriever.setDataSource(selectVideoPath);

                    // Metadata comes back as strings. A failure here or during compression is
                    // logged and closes the progress dialog, and callBack then never runs.
                    int ori_height = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    int ori_width = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    int ori_bitrate = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));

                    // 适当降低画质
                    ori_width /= 3;
                    ori_height /= 3;
                    ori_bitrate /= 6;

                    // Integer division drops remainders. For example, 1920×1080 at 12000000 bps is
                    // encoded as 640×360 at 2000000 bps.
                    VideoProcessor.processor(mContext)
                            .input(selectVideoPath)
                            .output(filePath)
                            .outWidth(ori_width)
                            .outHeight(ori_height)
                            .bitrate(ori_bitrate)
                            .progressListener(new ProgressListener() {
                                @Override
                                public void onProgress(float progress) {
                                    // 进度为0~1，界面显示0~100
                                    Common.showLog(getClass().getSimpleName() + progress);
                                    progressDialog.setProgress((int) (progress * 100));
                                }
                            })
                            .process();

                    // Results go back to the UI thread through mActivity. If the user cancelled
                    // the dialog meanwhile, the compressed file stays on disk but callBack is
                    // skipped, so no upload starts.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialog != null && !progressDialog.isCanceled()) {
                                progressDialog.update();
                                callBack.doSomething(filePath, fileName);
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialog != null && !progressDialog.isCanceled()) {
                                progressDialog.dismiss();
                                Common.showToast("视频压缩失败");
                            }
                        }
                    });
                } finally {
                    try {
                        // Released in finally so the retriever is freed whether metadata parsing
                        // or compression failed.
                        metaRetriever.release();
                    } catch (Exception ignored) {
                    }
                }
            }
        }).start();

    }

    /**
     * Reads the scaled bytes and returns with a toast when they are null or empty, leaving the
     * slot untouched. Otherwise the slot at mClickedItem gets isNew, location and order number
     * before the upload starts. Only success sets the URL and the upload flag, so a failed upload
     * leaves the slot counted as missing.
     */
    private void uploadPic(String path) {
        byte[] bytes = ImageUtil.getSacleByte(path);
        if (bytes == null || bytes.length <= 0) {
            Toast.makeText(YXGApp.sInstance, "获取图片失败", Toast.LENGTH_SHORT).show();
            return;
        }
        String orderNo = mOrderModel.getOrderno();
        String pictureID = CameraUtils.generatePicName(orderNo);
        final FinishOrderModel.OrderPic orderPic = photoList.get(mClickedItem);
        orderPic.isNew = 1;
        if (LocationService.bdLocation != null && LocationService.bdLocation.getLatitude() > 0.0001) {
            orderPic.finishlat = "" + LocationService.bdLocation.getLatitude();
            orderPic.finishlng = "" + LocationService.bdLocation.getLongitude();
        }
        orderPic.orderno = orderNo;
        OSSHelper.getInstance(getContext()).uploadFile(7, pictureID, bytes, new SimpleCallbck() {
            @Override
            public void onSuccess(Object type, String url, String md5) {
                orderPic.picurl = OSSHelper.OSSBASE_URL + url;
                orderPic.setUpload(true);
                mPhotoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Object sub, String detail, String msg) {
                Toast.makeText(YXGApp.sInstance, "图片上传失败,请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Backing list passed to mPhotoAdapter in initView; initData fills it in place with clear and
     * add.
     */
    private List<FinishOrderModel.OrderPic> photoList = new ArrayList<>();

    private List<FinishOrderModel.OrderPic> videoList = new ArrayList<>();

    /**
     * New list with photo slots first, then video slots. The elements are the same OrderPic
     * objects, so later uploads show through in a list already returned.
     */
    public List<FinishOrderModel.OrderPic> getPicList() {
        List<FinishOrderModel.OrderPic> all = new ArrayList<>();
        all.addAll(photoList);
        all.addAll(videoList);
        return all;
    }

    /**
     * Checks photos before videos and stops at the first slot not uploaded, showing a toast with
     * its description. With both lists empty it returns true.
     */
    public boolean isAllUpload() {
        if (photoList.size() != 0) {
            for (FinishOrderModel.OrderPic orderPic : photoList) {
                if (!orderPic.isUpload()) {
                    Common.showToast("请上传图片：" + orderPic.picdesc);

                    return false;
                }
                Common.showLog(className + orderPic.picdesc + " 已上传");

            }
        }
        if (videoList.size() != 0) {
            for (FinishOrderModel.OrderPic orderPic : videoList) {
                if (!orderPic.isUpload()) {
                    Common.showToast("请上传视频：" + orderPic.picdesc);
                    return false;
                }

                Common.showLog(className + orderPic.picdesc + " 已上传");

            }
        }
        return true;
    }
}
