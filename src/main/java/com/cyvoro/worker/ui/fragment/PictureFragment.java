/*
 * Shows an order's photos in a three-column grid and lets the user add photos by camera or
 * gallery, upload them, and remove them. piclists holds the photos and is filled from the
 * arguments or from saved state. generateData rebuilds the adapter's datas from it, adding an
 * add-photo tile first when mMode is 0. A new photo goes from onActionClicked to onActivityResult,
 * then setImage and uploadPic; on a successful upload it is put at the front of piclists and the
 * grid is rebuilt. A location listener started in initView keeps a checked fix in bdLocation,
 * which is used when scaling camera photos.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.adapter.PictureItemAdapter;
import com.cyvoro.worker.callback.SimpleCallbck;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentPictureBinding;
import com.cyvoro.worker.manager.BDLocationMonitor;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.flexiblemodel.PictureItem;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.OSSHelper;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import static com.cyvoro.worker.utils.LogUtils.LOGD;
import static com.cyvoro.worker.utils.LogUtils.makeLogTag;

/**
 * The fragment is its own listener for the grid adapter's clicks and removals and for the
 * ViewDataModel calls that read or replace its photo list.
 */
public class PictureFragment extends BaseFragment implements View.OnClickListener,
        BaseViewHolderAdapter.OnRecyclerViewItemClickListener, BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener, PictureItemAdapter.ChangeListener,
        ViewDataModel, eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener, eu.davidea.flexibleadapter.FlexibleAdapter.OnItemLongClickListener, eu.davidea.flexibleadapter.FlexibleAdapter.OnUpdateListener {

    /**
     * Becomes the picdesc of every uploaded photo and is sent with postPhoto; the value "定位照片"
     * also makes the add tile open the camera without showing the choice dialog.
     */
    private String desc;
    private FragmentPictureBinding pictureBinding;
    private static final String TAG = makeLogTag(PictureFragment.class);
    private static final int REQUEST_CODE = 11111;
    /**
     * Holds the photos themselves; datas is rebuilt from this list by generateData, so any change
     * here must be followed by generateData to reach the screen.
     */
    private List<FinishOrderModel.OrderPic> piclists = new ArrayList<>();
    private OrderPicManager mPicManager;
    private String mOrderNo;
    /**
     * When 0, the grid starts with an add tile, which shifts every photo one grid position to the
     * right; setStatus also writes it.
     */
    private int mMode;
    private boolean mIsOks;
    private int mClickedItem;
    /**
     * Holds the last fix that passed the listener's check, or null; it is passed to scalePicture
     * for camera photos.
     */
    private BDLocation bdLocation = null;
    /**
     * When true, each successful upload is also sent with postPhoto under orderno.
     */
    private boolean shouldSavePic3 = false;
    /**
     * Read from key "orderno"; mOrderNo comes from key "ORDER", which no getInstance method here
     * puts, so it falls back to an empty string unless the caller sets it.
     */
    private String orderno = "";
    private BDLocationMonitor mLocationMonitor;


    // 返回照片列表数据
    public List<FinishOrderModel.OrderPic> getOrderPics() {
        return piclists;
    }

    /**
     * Uses "照片" as the default description.
     */
    public static PictureFragment getInstance(List<FinishOrderModel.OrderPic> piclist, int mode) {
        return getInstance(piclist, mode, "照片");
    }

    /**
     * The list is cast to Serializable, so a list type that does not implement it throws
     * ClassCastException here.
     */
    public static PictureFragment getInstance(List<FinishOrderModel.OrderPic> piclist, int mode, String desc) {
        PictureFragment pictureFragment = new PictureFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("piclist", (Serializable) piclist);
        bundle.putInt("mode", mode);
        bundle.putString("desc", desc);
        pictureFragment.setArguments(bundle);
        LOGD(TAG, "PictureFragment getInstance piclists=" + piclist);
        return pictureFragment;
    }

    /**
     * Adds the postPhoto switch and the order number that postPhoto sends.
     */
    public static PictureFragment getInstance(List<FinishOrderModel.OrderPic> piclist, int mode, String desc, boolean shouldSavePic3, String orderno) {
        PictureFragment pictureFragment = new PictureFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("piclist", (Serializable) piclist);
        bundle.putInt("mode", mode);
        bundle.putBoolean("shouldSavePic3", shouldSavePic3);
        bundle.putString("desc", desc);
        bundle.putString("orderno", orderno);
        pictureFragment.setArguments(bundle);
        LOGD(TAG, "PictureFragment getInstance piclists=" + piclist);
        return pictureFragment;
    }

    /**
     * Creates the monitor on first use, then registers the listener before starting, so the first
     * fix is not missed.
     */
    public void startAccept() {
        if (mLocationMonitor == null)
            mLocationMonitor = BDLocationMonitor.getInstance(YXGApp.sInstance);
        mLocationMonitor.registerListener(locationListener);
        mLocationMonitor.start(YXGApp.sInstance);
    }

    /**
     * Does nothing when the monitor was never created, so onDestroy can call it unconditionally.
     */
    private void stopClient() {
        if (mLocationMonitor != null) {
            mLocationMonitor.stop();
            mLocationMonitor.unregisterListener(locationListener);
        }
    }



    BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Cleared first so that a null or rejected fix leaves no older value behind.
            bdLocation = null;
            if (location == null) return;

            // Any non-null fix, even one rejected below, stops the client, so each start yields at
            // most one fix.
            stopClient();
            double latitude = location.getLatitude();
            double lontitude = location.getLongitude();
            LOGD(TAG, "onReceiveLocation latitude = " + latitude + ",lontitude = " + lontitude + ",at:" + System.currentTimeMillis());
            // Coordinates at or below 1 are rejected; for example, a fix of 0.0, 0.0 leaves
            // bdLocation null.
            if (latitude <= 1 || lontitude <= 1) return;
            bdLocation = new BDLocation(location);
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_picture;
        super.onCreate(savedInstanceState);
        mPicManager = OrderPicManager.getInstance();
        piclists.clear();
        List<FinishOrderModel.OrderPic> tempPiclists = null;
        // Saved state wins over the arguments. onSaveInstanceState does not write "ORDER" or
        // "intent_isoks", so after a restore those two take their defaults.
        if (savedInstanceState != null) {
            tempPiclists = (List<FinishOrderModel.OrderPic>) savedInstanceState.getSerializable("piclist");
            mOrderNo = savedInstanceState.getString("ORDER", "");
            mMode = savedInstanceState.getInt("mode", 0);
            mIsOks = savedInstanceState.getBoolean("intent_isoks", false);
            desc = savedInstanceState.getString("desc", "照片");
            shouldSavePic3 = savedInstanceState.getBoolean("shouldSavePic3");
            orderno = savedInstanceState.getString("orderno");
        } else if (getArguments() != null) {
            tempPiclists = (List<FinishOrderModel.OrderPic>) getArguments().getSerializable("piclist");
            mOrderNo = getArguments().getString("ORDER", "");
            mMode = getArguments().getInt("mode", 0);
            mIsOks = getArguments().getBoolean("intent_isoks", false);
            desc = getArguments().getString("desc", "照片");
            shouldSavePic3 = getArguments().getBoolean("shouldSavePic3");
            orderno = getArguments().getString("orderno");
        }
        // The entries are copied into the fragment's own list, so later adds and removals do not
        // change the list object the caller passed in.
        if (tempPiclists != null) {
            piclists.addAll(tempPiclists);
        }
        LOGD(TAG, "onCreate mMode=" + mMode + ",piclists=" + piclists);
        adapter = (eu.davidea.flexibleadapter.FlexibleAdapter) new PictureItemAdapter((List) datas, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving piclists keeps photos uploaded in this session, with their isNew flag, across
        // recreation.
        outState.putSerializable("piclist", (Serializable) piclists);
        outState.putInt("mode", mMode);
        outState.putString("desc", desc);
        outState.putBoolean("shouldSavePic3", shouldSavePic3);
        outState.putString("orderno", orderno);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initView(View view) {
        pictureBinding = (FragmentPictureBinding) dataBinding;
        // Three columns with spacing 5 and no outer edge spacing.
        pictureBinding.pictureList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        pictureBinding.pictureList.addItemDecoration(new ManagerFragment.GridSpacingItemDecoration(3, 5, false));
        pictureBinding.pictureList.setAdapter(adapter);
        // Fills the grid from piclists before location updates begin.
        generateData();
        startAccept();
    }

    @Override
    public boolean onItemClick(View view, final int position) {
        final eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(position);
        LOGD(TAG, "onItemClick position=" + position + ",item=" + item);
        if (item == null) return false;
        int viewType = adapter.getItemViewType(position);
        // -1 为添加图片按钮
        if (viewType == -1) {
            // The "定位照片" mode goes straight to the camera.
            if ("定位照片".equals(desc)) {
                onActionClicked(0);
            } else {
                // Index 0 opens the camera and 1 the gallery; 2 (cancel) matches neither branch in
                // onActionClicked and does nothing.
                SelectDialogHelper.showPicSelect(getActivity(), new String[]{"拍照", "相册", "取消"},
                        (itemIndex, which) -> onActionClicked(which));
                mClickedItem = position;
            }
        } else if (item instanceof PictureItem) {
            List<OrderPicManager.OrderPicItem> piclist = new ArrayList<>();
            for (FinishOrderModel.OrderPic p : piclists) {
                piclist.add(new OrderPicManager.OrderPicItem(mOrderNo == null ? "" : mOrderNo, "", p.picurl, 0));
            }
            // The browse list holds every photo in order, and the grid position is mapped back to
            // its index; with mode 0, grid position 2 is photo index 1.
            HelpUtils.goBrowsePicture(getContext(), piclist, position - (mMode == 0 ? 1 : 0));
        }
        return false;
    }

    public void setType(String desc) {
        this.desc = desc;
    }

    private void onActionClicked(int which) {
        if (which == 0) {
            // The order from the base class wins over mOrderNo, and an empty number becomes
            // "0000000".
            String orderNo = order == null ? mOrderNo : order.getOrderno();
            CameraUtils.goCamare(this, TextUtils.isEmpty(orderNo) ? "0000000" : orderNo);
        } else if (which == 1) {
            Intent choiceImgInt = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // The gallery result comes back under request code 2001.
            startActivityForResult(choiceImgInt, 2001);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LOGD(TAG, "onActivityResult data =" + data);
        // A cancel or failure from either the camera or the gallery only
        // shows a toast.
        if (resultCode == Activity.RESULT_OK) {
            // Camera branch: the temporary shot is scaled into destPath with the current fix. If
            // the temp path is empty, no scaling happens, but destPath is still uploaded.
            if (requestCode == 2000) {
                String destPath = CommonUtils.getOutPicPath(TextUtils.isEmpty(mOrderNo) ? "0000000" : mOrderNo, data);
                LOGD(TAG, "onActivityResult destPath=" + destPath);
                String sourcePath = CameraUtils.getTmpPath();
                if (!TextUtils.isEmpty(sourcePath))
                    OrderPicManager.scalePicture(getActivity(), sourcePath, destPath, true, bdLocation);
                setImage(destPath);
            } else if (requestCode == 2001) {
                // Unlike the camera branch, mOrderNo is used here without the "0000000" fallback;
                // if resizeImage returns false, nothing is uploaded and no message is shown.
                String destPath = CommonUtils.getOutPicPath(mOrderNo, null);
                if (ImageUtil.resizeImage(data.getData(), destPath)) {
                    setImage(destPath);
                }
            }
        } else {
            Toast.makeText(YXGApp.sInstance, "没有选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    private void setImage(String path) {
        LOGD(TAG, "setImage path=" + path);
        uploadPic(path);
    }

    private void uploadPic(String destPath) {
        // desc is captured now so that a setType call during the upload does not change this
        // photo's label.
        final String picdesc = desc;
        byte[] content = ImageUtil.getSacleByte(destPath);
        // A null or empty byte array stops the upload with a toast.
        if (content == null || content.length <= 0) {
            Toast.makeText(YXGApp.sInstance, "获取图片失败", Toast.LENGTH_SHORT).show();
            return;
        }

        // The file name uses the order from the base class, while orderPic.orderno below uses
        // mOrderNo, so the two can differ.
        String orderNo = order == null ? "" : order.getOrderno();
        final String filename = CameraUtils.generatePicName(orderNo);
        final FinishOrderModel.OrderPic orderPic = new FinishOrderModel.OrderPic();
        // isNew = 1 is what getData with a type other than 0 filters on.
        orderPic.isNew = 1;
        // Coordinates come from LocationService's static fix rather than this fragment's
        // bdLocation; a latitude at or below 0.0001 leaves them unset.
        if (LocationService.bdLocation != null && LocationService.bdLocation.getLatitude() > 0.0001) {
            orderPic.finishlat = "" + LocationService.bdLocation.getLatitude();
            orderPic.finishlng = "" + LocationService.bdLocation.getLongitude();
        }
        orderPic.picdesc = picdesc;
        orderPic.orderno = TextUtils.isEmpty(mOrderNo) ? "" : mOrderNo;
        LOGD(TAG, "uploadPic source=" + destPath + ",filename=" + filename + ",orderNo=" + orderNo + ",orderPic=" + orderPic);
        OSSHelper.getInstance(getContext()).uploadFile(7, filename, content, new SimpleCallbck() {
            @Override
            public void onSuccess(Object data, String key, String source) {
                // The stored URL is the OSS base URL followed by the key returned for the upload.
                orderPic.picurl = OSSHelper.OSSBASE_URL + key;
                LOGD(TAG, "uploadfile onSuccess orderPic = " + String.valueOf(orderPic));
                if (piclists == null) {
                    piclists = new ArrayList<>();
                }
                // Newest first; every later photo shifts one index, and generateData renumbers the
                // items.
                piclists.add(0, orderPic);
                generateData();
                // Uses orderno, not mOrderNo; the success result is not used.
                if (shouldSavePic3) {
                    Retro.get().postPhoto(
                            userModel.getToken(),
                            userModel.getUserid(),
                            orderno,
                            picdesc,
                            orderPic.picurl,
                            "",
                            "",
                            "1")
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new ObjectCtrl<String>() {
                                @Override
                                public void success(String s) {

                                }
                            });
                }
            }

            @Override
            public void onFailure(Object data, String message, String source) {
                // On failure, nothing is added to piclists.
                Toast.makeText(YXGApp.sInstance, "图片上传失败,请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location updates in case no fix arrived while the fragment was alive.
        stopClient();
        if (mPicManager != null) mPicManager = null;
    }

    private void generateData() {
        // datas is created on first use and otherwise reused, so the adapter keeps getting the
        // same list object.
        if (datas == null) datas = new ArrayList<>();
        datas.clear();
        //mode 为 0 时加一个添加照片按钮
        if (mMode == 0) {
            // A placeholder photo at position 0 serves as the add tile.
            datas.add(new PictureItem(new FinishOrderModel.OrderPic("thisistest", true), 0, mMode));//添加图片按钮
        }
        if (piclists != null && piclists.size() > 0) {
            // pos starts at -1 so the first photo is numbered 0; the numbers follow piclists order
            // and do not include the add tile.
            int pos = -1;
            PictureItem item;
            for (FinishOrderModel.OrderPic p : piclists) {
                pos++;
                item = new PictureItem(p, pos, mMode);
                item.setTitle(p.getContent());
                datas.add(item);
            }
        }
        // updateDataSet is only called once the adapter exists.
        if (adapter != null) adapter.updateDataSet(datas);
    }

    private void showAlert(CharSequence msg) {
        // Closes the base class's mDialog before showing the alert.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }

        new androidx.appcompat.app.AlertDialog.Builder(getActivity()).
                setMessage(msg)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> List<T> getData(int type) {
        // Type 0 returns the live piclists itself, so changes the caller makes affect this
        // fragment; other types get a new list holding only photos with isNew set.
        if (type == 0)
            return (List<T>) (List) piclists;
        else {
            List<FinishOrderModel.OrderPic> newdatas = new ArrayList<>();
            for (FinishOrderModel.OrderPic d : piclists) {
                if (d.isNew == 0) continue;
                newdatas.add(d);
            }
            return (List<T>) (List) newdatas;
        }
    }

    @Override
    public void onItemClick(View view) {

    }

    @Override
    public void onItemRemove(View view) {

    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void setStatus(int status) {
        // Only changes mMode; the add tile appears or disappears at the next generateData.
        mMode = status;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> T setModel(T model) {
        return model;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> T getModel(T item) {
        return null;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void setData(List<T>... date) {
        // Ignored while the fragment is not attached, is being removed, or gets no lists.
        if (!isAdded() || isRemoving() || date == null || date.length <= 0) return;
        if (this.piclists == null)
            this.piclists = new ArrayList<>();
        else
            this.piclists.clear();
        // A null first list empties piclists and returns without rebuilding datas.
        if (date[0] == null) return;
        // Only the first list is read, and entries that are not OrderPic are dropped.
        for (BaseListAddapter.IdNameItem o : date[0]) {
            if (o instanceof FinishOrderModel.OrderPic)
                this.piclists.add((FinishOrderModel.OrderPic) o);
        }
        generateData();
    }

    @Override
    public void onUpdateEmptyView(int size) {

    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void onDataChanged(T model) {
        if (model != null) LOGD(TAG, "onDataChanged model=" + model);
    }

    @Override
    public void onActionChanged(eu.davidea.flexibleadapter.items.IFlexible flexibleItem, int position, int which) {
        // The photo is looked up by indexOf, which uses equals, and is removed only when found;
        // which is not checked, so any action removes the photo.
        if (flexibleItem != null && flexibleItem instanceof PictureItem) {
            PictureItem item = (PictureItem) flexibleItem;
            FinishOrderModel.OrderPic p = item.getModel();
            if (p != null && piclists != null) {
                int pos = piclists.indexOf(p);
                if (pos != -1) {
                    piclists.remove(pos);
                    generateData();
                }
            }

        }
    }
}
