/*
 * Shows one row per entry of the static mObjects list, each with a title, a preview, a status text
 * and an add button, and collects one uploaded picture per row. Tapping a row's add button stores
 * its index in mThotoType and offers the camera or the gallery. onActivityResult then uploads the
 * picked file through OSSHelper, and the callback fills that row's slot in mOrderPics and updates
 * its preview and status. Next refuses while any slot is still null; otherwise it posts the list
 * on EventBus and closes the activity. mObjects must be filled before the view is built, since
 * initView reads it once to create the rows.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.CroppeActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.MachineImageItem;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.OSSHelper;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.util.ArrayList;
import java.util.List;

public class FragmentUploadImage extends BaseFragment {
    /**
     * Static, so every instance shares it; initView builds exactly mObjects.size() rows from
     * whatever it holds at that moment.
     */
    public static List<MachineImageItem> mObjects = new ArrayList<>();
    private static final int REQUEST_CODE_CHOOSE = 10086;
    private LinearLayout mLinearLayout;
    /**
     * Order key used to name local picture files and passed to each upload; the camera branches
     * replace an empty value with "0000000".
     */
    private String mOrderModel;
    /**
     * mImageViewList, isUploadTvList and mOrderPics are parallel: index i in each belongs to row i
     * of mObjects.
     */
    private List<ImageView> mImageViewList = new ArrayList<>();
    private List<TextView> isUploadTvList = new ArrayList<>();
    /**
     * A null slot means that row has no uploaded picture yet, and Next is blocked until every slot
     * is non-null.
     */
    private List<FinishOrderModel.OrderPic> mOrderPics = new ArrayList<>();
    /**
     * Index of the row whose add button was tapped last, and -1 before any tap. Each upload keeps
     * the value it had when the pick came back, so its callbacks fill that row.
     */
    private int mThotoType = -1;
    private int fromWhere = 0;//1代表订单完成界面

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_upload_image;

    }

    @Override
    View initView(View view) {
        // Arguments restore the values newInstance also wrote into the fields, so a fragment
        // recreated through the no-argument constructor still gets them.
        if (getArguments() != null) {
            mOrderModel = getArguments().getString("orderModel");
            fromWhere = getArguments().getInt("fromWhere", 0);
        }
        Toolbar toolbar = (Toolbar) view.findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mLinearLayout =  view.findViewById(R.id.create_linear);

        for (int i = 0;i<mObjects.size();i++){
            // Adds a null slot for every row first, so the later set(i, ...) calls and the check
            // in Next line up with the row index.
            mOrderPics.add(null);
            View rowView = LayoutInflater.from(mContext).inflate(R.layout.add_image_child,null);
            TextView textView = rowView.findViewById(R.id.image_title);
            ImageView imageView = rowView.findViewById(R.id.real_image);
            TextView isUpTv = rowView.findViewById(R.id.is_upload);
            ImageView addImage =  rowView.findViewById(R.id.add_image);
            mImageViewList.add(imageView);
            isUploadTvList.add(isUpTv);
            textView.setText(mObjects.get(i).getPicdesc());
            // Each listener keeps its own row index i, which it copies into mThotoType when
            // tapped.
            addImage.setOnClickListener(new PhotoClickListener(i));
            // A row that already has a picurl counts as uploaded: its slot is filled at once,
            // using the current location if one is known and leaving the coordinates unset
            // otherwise.
            if (!TextUtils.isEmpty(mObjects.get(i).getPicurl())){
                Glide.with(mContext).load(mObjects.get(i).getPicurl()).into(imageView);
                FinishOrderModel.OrderPic orderPic = new FinishOrderModel.OrderPic();
                orderPic.picdesc = mObjects.get(i).getPicdesc();
                orderPic.picurl = mObjects.get(i).getPicurl();
                if (LocationService.bdLocation != null) {
                    orderPic.finishlat = String.valueOf(LocationService.bdLocation.getLatitude());
                    orderPic.finishlng = String.valueOf(LocationService.bdLocation.getLongitude());
                }
                mOrderPics.set(i,orderPic);
                isUploadTvList.get(i).setText("已上传完成");
                // Copy of the loop counter for the click listener, since i itself changes on each
                // pass.
                int position = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HelpUtils.goBrowsePicture(getContext(), mObjects.get(position).getPicurl());
                    }
                });
            }
            mLinearLayout.addView(rowView);
        }
        TextView next = view.findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stops at the first empty slot; for example, with three rows and only row index 1
                // missing, the toast asks for picture number 2.
                for (int i = 0;i<mOrderPics.size();i++){
                    if (mOrderPics.get(i) == null){
                        Common.showToast("请重新上传第"+(i+1)+"张图片");
                        return;
                    }
                }

                // The receiver string selects the listener; the list passed is mOrderPics itself,
                // holding one entry per row in row order.
                Channel channel = new Channel();
                channel.setReceiver("AddMachineFragment");
                channel.setHands(mOrderPics);
                org.greenrobot.eventbus.EventBus.getDefault().post(channel);
                // Only when opened with fromWhere 1 is the same list also sent to
                // FinishOrderActivity.
                if (fromWhere == 1){
                    Channel finishChannel = new Channel();
                    finishChannel.setReceiver("FinishOrderActivity");
                    finishChannel.setHands(mOrderPics);
                    org.greenrobot.eventbus.EventBus.getDefault().post(finishChannel);
                }
                getActivity().finish();
            }
        });
        return view;
    }

    @Override
    void initData() {

    }

    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        // A cancelled or failed pick changes nothing: no upload starts and mThotoType keeps its
        // value.
        if (resultCode != Activity.RESULT_OK) return;

        Intent intent = new Intent(getActivity(), CroppeActivity.class);
        intent.putExtra("title","头像照片");
        switch (requestCode) {
            case 2000: // camera
                // Local file the picture is uploaded from, named from the order key and the result
                // intent.
                String path = CommonUtils.getOutPicPath(TextUtils.isEmpty(mOrderModel) ? "0000000" : mOrderModel,result);
                Common.showLog(className + path);
                String tempPath = CameraUtils.getTmpPath();
                // When the camera left a temporary file, it is scaled into path before the upload;
                // the upload of path then starts in either case.
                if (!TextUtils.isEmpty(tempPath)){
                    OrderPicManager.getInstance().scalePicture(getActivity(),tempPath,path,false,null);
                }
                // Snapshot of the row, so the callbacks fill the row picked now even if another
                // add button is tapped before the upload finishes.
                final int row = mThotoType;
                OSSHelper.getInstance(YXGApp.sInstance).uploadPic(path, "添加机器", mOrderModel, 1,0, new OSSHelper.UploadCallback() {
                    @Override
                    public void onUploadSuccess(final FinishOrderModel.OrderPic orderPic, int progress) {
                        // Builds a new entry that takes the description from the row and only the
                        // URL from the upload result; the coordinates come from the location known
                        // when the callback runs.
                        FinishOrderModel.OrderPic orderPic1 = new FinishOrderModel.OrderPic();
                        orderPic1.picdesc = mObjects.get(row).getPicdesc();
                        orderPic1.picurl = orderPic.picurl;
                        if (LocationService.bdLocation != null) {
                            orderPic1.finishlat = String.valueOf(LocationService.bdLocation.getLatitude());
                            orderPic1.finishlng = String.valueOf(LocationService.bdLocation.getLongitude());
                        }
                        mOrderPics.set(row,orderPic1);
                        Common.showLog(className+orderPic1.toString() + "设置了第 " +row);
                        isUploadTvList.get(row).setText("已上传完成");
                        // The preview loads from the local file, while tapping it opens the
                        // uploaded URL.
                        Glide.with(mContext).load(path).into(mImageViewList.get(row));
                        mImageViewList.get(row).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                HelpUtils.goBrowsePicture(getContext(),orderPic.picurl);
                            }
                        });

                    }

                    @Override
                    public void onUploadFailed(Object error, int position) {
                        // On failure the slot keeps whatever it held, so a row that never
                        // succeeded still blocks Next.
                        isUploadTvList.get(row).setText("上传失败，请重新上传本张图片");
                    }
                });
                isUploadTvList.get(mThotoType).setText("正在上传中");
                break;
            case 2001: // gallery
                // Unlike the camera branch, the order key is passed as it is, and no result intent
                // is used to name the file.
                String galleryPath = CommonUtils.getOutPicPath(mOrderModel,null);
                // The gallery image is uploaded only if resizing it into galleryPath succeeds.
                if (ImageUtil.resizeImage(result.getData(), galleryPath)) {
                    // Same snapshot as in the camera branch, taken before the asynchronous upload.
                    final int galleryRow = mThotoType;
                    OSSHelper.getInstance(YXGApp.sInstance).uploadPic(galleryPath, "添加机器", mOrderModel, 1,0, new OSSHelper.UploadCallback() {
                        @Override
                        public void onUploadSuccess(final FinishOrderModel.OrderPic orderPic, int progress) {
                            FinishOrderModel.OrderPic orderPic1 = new FinishOrderModel.OrderPic();
                            orderPic1.picdesc = mObjects.get(galleryRow).getPicdesc();
                            orderPic1.picurl = orderPic.picurl;
                            if (LocationService.bdLocation != null) {
                                orderPic1.finishlat = String.valueOf(LocationService.bdLocation.getLatitude());
                                orderPic1.finishlng = String.valueOf(LocationService.bdLocation.getLongitude());
                            }
                            mOrderPics.set(galleryRow,orderPic1);
                            Common.showLog(className+orderPic1.toString() + "设置了第 " +galleryRow);
                            isUploadTvList.get(galleryRow).setText("已上传完成");
                            Glide.with(mContext).load(galleryPath).into(mImageViewList.get(galleryRow));
                            mImageViewList.get(galleryRow).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    HelpUtils.goBrowsePicture(getContext(),orderPic.picurl);
                                }
                            });

                        }

                        @Override
                        public void onUploadFailed(Object error, int position) {
                            isUploadTvList.get(galleryRow).setText("上传失败，请重新上传本张图片");
                        }
                    });
                    isUploadTvList.get(mThotoType).setText("正在上传中");
                }
                break;
            default:
                break;
        }
    }

    private void getMachinePic() {
    }

    /**
     * Click handler for one row's add button, created with that row's index.
     */
    private class PhotoClickListener implements View.OnClickListener{
        private int type = 0;
        public PhotoClickListener(int t){
            type = t;
        }
        @Override
        public void onClick(View view) {
            // Recorded before the dialog opens, because onActivityResult reads it to know which
            // row the returned picture belongs to.
            mThotoType = type;
            // Option 0 opens the camera and option 1 the gallery; any other choice, including the
            // third option, starts nothing.
            SelectDialogHelper.showPicSelect(getActivity(), new String[]{"拍照", "相册", "取消"}, (item, which) -> {
                if (which == 0) {
                    // The fragment itself is passed, so the camera result comes back to this
                    // fragment's onActivityResult.
                    CameraUtils.goCamare(FragmentUploadImage.this,TextUtils.isEmpty(mOrderModel)? "0000000" : mOrderModel);
                } else if (which == 1) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Request code 2001 matches the gallery case in onActivityResult.
                    startActivityForResult(intent, 2001);
                }
            });
        }
    }
    /**
     * fromWhere 1 makes Next notify FinishOrderActivity as well. Both values are kept in plain
     * fields and in the fragment arguments.
     */
    public static FragmentUploadImage newInstance(String orderModel,int fromWhere) {

        FragmentUploadImage uploadImageActivity = new FragmentUploadImage();
        uploadImageActivity.mOrderModel = orderModel;
        uploadImageActivity.fromWhere = fromWhere;
        Bundle args = new Bundle();
        args.putString("orderModel", orderModel);
        args.putInt("fromWhere", fromWhere);
        uploadImageActivity.setArguments(args);
        return uploadImageActivity;
    }
}
