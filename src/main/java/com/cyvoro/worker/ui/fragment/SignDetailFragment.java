/*
 * Runs a sign-in or sign-out screen: it finds the device on an embedded Baidu map, turns the fix
 * into an address, and lets the user attach a photo and note before confirming. onCreate reads the
 * type and builds the GeoCoder, onActivityCreated adds the map fragment, and onStart gets its
 * BaiduMap and starts the polling runnable. The runnable starts the location monitor. Each
 * non-null fix stops the monitor again, and a usable fix fills the coordinates, centres the map
 * and asks for a reverse geocode, whose callback fills the address. Photo results arrive in
 * onActivityResult, and everything gathered goes into the shared mSignModel that ShowPicDialog
 * receives.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.SupportMapFragment;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.cyvoro.worker.R;
import com.cyvoro.worker.manager.BDLocationMonitor;
import com.cyvoro.worker.model.SignModel;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.MD5;
import com.cyvoro.worker.utils.StorageUtils;
import com.cyvoro.worker.widget.CustomDialog;
import com.cyvoro.worker.widget.dialog.SelectPicDialog;
import com.cyvoro.worker.widget.dialog.ShowPicDialog;

import java.io.File;

public class SignDetailFragment extends BaseFragment implements View.OnClickListener, OnGetGeoCoderResultListener {
    /**
     * Sign type. 1 labels the add button as sign-in and any other value as sign-out; it is also
     * copied into mSignModel as a string.
     */
    private int type = 1;

    /**
     * The type is stored in the field and in the arguments, so a fragment that the system
     * recreates through the no-arg constructor reads it back in onCreate.
     */
    public static SignDetailFragment getInstance(int type) {
        SignDetailFragment instance = new SignDetailFragment();
        instance.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        instance.setArguments(args);
        return instance;
    }

    private ImageView mImageView, mDeleteIv;
    private TextView mNoteTv, mAddressTv;
    private SignModel mSignModel;
    /**
     * Path of the photo now attached. It is set from the camera, the gallery or a returned path,
     * and deleteImage reads it.
     */
    private String mLocalImageUrl;
    /**
     * Handler() binds to the looper of the thread that builds the fragment, so mLocateRunnable and
     * its map calls run on that thread.
     */
    private Handler mHandler = new Handler();
    private GeoCoder mSearch = null;
    private BaiduMap mBaiduMap = null;
    private MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.FOLLOWING;
    private BDLocationMonitor mLocationMonitor;
    /**
     * Stays true until a fix with both coordinates above 1 reaches a non-null map. While true it
     * keeps mLocateRunnable polling, and it gates the one-time zoom to 18.
     */
    boolean isFirstLoc = true; // 是否首次定位
    private SupportMapFragment mMapFragment;

    @Override
    public void onCreate(Bundle bundle) {
        layout = R.layout.fragment_sign_in;
        mSignModel = new SignModel();
        // Arguments take priority. getInt falls back to the current field, so a missing key keeps
        // the default 1.
        if (getArguments() != null) type = getArguments().getInt("type", type);
        // type + "" turns, for example, 2 into "2" for the model's string field.
        mSignModel.setType(type + "");
        super.onCreate(bundle);
        // 初始化搜索模块，注册事件监听
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
    }

    /**
     * Registers locationListener on the shared monitor and starts it. It returns early when
     * detached or without a context, because the monitor is obtained with that context. Each run
     * of mLocateRunnable calls it until isFirstLoc clears.
     */
    public void startAccept() {
        if (isDetached() || getContext() == null) return;
        if (mLocationMonitor == null)
            mLocationMonitor = BDLocationMonitor.getInstance(getContext());
        mLocationMonitor.registerListener(locationListener);
        mLocationMonitor.start(getContext());
    }

    /**
     * Stops the monitor and detaches the listener; it does nothing if startAccept never created
     * the monitor.
     */
    private void stopClient() {
        if (mLocationMonitor != null) {
            mLocationMonitor.stop();
            mLocationMonitor.unregisterListener(locationListener);
        }
    }

    @Override
    protected void initView(View view) {
        View btnConfirm = view.findViewById(R.id.confirm_sign_btn);
        TextView btnAdd = (TextView) view.findViewById(R.id.add_picture_iv);
        btnAdd.setText(type == 1 ? R.string.str_signin : R.string.str_signout);
        mNoteTv = (TextView) view.findViewById(R.id.sign_note_et);
        mAddressTv = (TextView) view.findViewById(R.id.sign_place_tv);
        mImageView = (ImageView) view.findViewById(R.id.sign_picture_iv);
        mDeleteIv = (ImageView) view.findViewById(R.id.delete_iv);
        mDeleteIv.setOnClickListener(this);
        mImageView.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
    }


    @Override
    public void onActivityCreated(Bundle paramBundle) {
        super.onActivityCreated(paramBundle);
        // 构造BaiduMapOptions
        BaiduMapOptions mapOptions = new BaiduMapOptions()
                .mapStatus(
                        new MapStatus.Builder()
                                .overlook(-20)
                                .zoom(15f)
                                .build())
                .compassEnabled(false)
                .zoomControlsEnabled(false);
        // The map sits in a child SupportMapFragment inside map_container, at zoom 15 and tilted
        // -20, without compass or zoom buttons.
        mMapFragment = SupportMapFragment.newInstance(mapOptions);
        FragmentManager fragmentManager = getFragmentManager();
        // The transaction is skipped when the manager is missing or destroyed.
        // commitAllowingStateLoss lets the commit go through even after state has been saved.
        if (fragmentManager != null && !fragmentManager.isDestroyed()) {
            // 通过FragmentManager添加MapFragment
            fragmentManager.beginTransaction()
                    .add(R.id.map_container, mMapFragment, "map_fragment")
                    .commitAllowingStateLoss();

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 通过MapFragment拿到BaiduMap对象
        mBaiduMap = mMapFragment.getBaiduMap();
        // The first run comes 300 ms after start. onStop removes it, so polling pauses while the
        // fragment is stopped and starts again on the next onStart.
        mHandler.postDelayed(mLocateRunnable, 300);
    }

    @Override
    public void onStop() {
        super.onStop();
        mHandler.removeCallbacks(mLocateRunnable);
    }

    /**
     * Polls every 300 ms while isFirstLoc is true. The runnable reposts itself before the null
     * check, so a missing map only delays setup. The removeCallbacks call keeps at most one copy
     * queued. Each run re-enables the location layer and restarts location. This repeats until a
     * fix with valid coordinates arrives and clears isFirstLoc. A map still missing at onStart is
     * fetched again from the map fragment on each run.
     */
    Runnable mLocateRunnable = new Runnable() { // 延迟启动定位
        @Override
        public void run() {
            if (isFirstLoc) {
                mHandler.removeCallbacks(this);
                mHandler.postDelayed(mLocateRunnable, 300);
                if (mBaiduMap == null) mBaiduMap = mMapFragment.getBaiduMap();
                if (mBaiduMap == null) {
                    Log.d(TAG, "init mBaiduMap uncompleted mBaiduMap = null");
                    return;
                }
                // The location layer uses FOLLOWING mode with direction enabled; null selects the
                // default location marker.
                mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, null));
                mBaiduMap.setMyLocationEnabled(true);
                startAccept();
            }
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_sign_btn:
                String note = mNoteTv.getText().toString();
                // An empty note is stored as "". The dialog then receives mSignModel with the
                // note, place, coordinates and image gathered so far.
                mSignModel.setSignnote(TextUtils.isEmpty(note) ? "" : note);
                HelpUtils.showDialog(getActivity(),
                        ShowPicDialog.getInstance(this, mSignModel), "selectpic_dialog");
                break;
            case R.id.add_picture_iv:
            case R.id.sign_picture_iv:
            case R.id.sign_type_tv:
                HelpUtils.showDialog(getActivity(),
                        SelectPicDialog.getInstance(this, "", false), "selectpic_dialog");
                break;
            case R.id.delete_iv:
                showConfirmDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Asks before removing the attached photo. On yes it deletes the file, clears the model's
     * image url, hides the delete button and blanks the preview. On no it only closes the dialog.
     */
    private void showConfirmDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessage("您确认要删除该图片吗?");
        builder.setTitle("删除图片");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteImage();
                mSignModel.setImageurl(null);
                mDeleteIv.setVisibility(View.GONE);
                mImageView.setImageBitmap(null);
                mImageView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            }
        });
        builder.setNegativeButton("否",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    private void deleteImage() {
        // Only the local file is removed; mLocalImageUrl keeps its old value.
        File file = new File(mLocalImageUrl);
        if (file.exists()) file.delete();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        Common.showLog("baidu map GeoCodeResult" + geoCodeResult.getLocation().toString());
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // The log runs before the isAdded check, so a result that arrives after detach is logged
        // but changes nothing.
        Common.showLog("baidu map ReverseGeoCodeResult" + (reverseGeoCodeResult == null ? null : reverseGeoCodeResult.getAddress()));
        if (!isAdded()) return;
        // A null result or any error code shows a not-found toast and leaves the address, marker
        // and model place unchanged.
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(getContext(), "抱歉，未能找到结果", Toast.LENGTH_LONG)
                    .show();
            return;
        }
        LogUtils.LOGD(TAG, "onGetReverseGeoCodeResult :address=" + reverseGeoCodeResult.getAddress() + "<<<<<<<<<<<<<");
        if (mBaiduMap != null) {
            // clear removes earlier overlays so only one geo marker remains, and the map then
            // recentres on the geocoded point.
            mBaiduMap.clear();
            mBaiduMap.addOverlay(new MarkerOptions()
                    .position(reverseGeoCodeResult.getLocation())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_geo)));
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(reverseGeoCodeResult.getLocation()));
        }
        mAddressTv.setText(String.format("当前位置:%s", reverseGeoCodeResult.getAddress()));
        // A null or empty address is stored in the model as "".
        mSignModel.setPlace(TextUtils.isEmpty(reverseGeoCodeResult.getAddress()) ? "" : reverseGeoCodeResult.getAddress());
    }

    /**
     * Receives fixes from the monitor registered in startAccept.
     */
    BDLocationListener locationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) return;
            // Every non-null fix stops the monitor, so each start yields one reading. The runnable
            // starts it again while isFirstLoc stays true.
            stopClient();
            double latitude = location.getLatitude();
            double lontitude = location.getLongitude();
            // %f formats with six decimals, for example 31.2304 becomes "31.230400". The
            // coordinates are stored even when the check below rejects them.
            mSignModel.setLatitude(String.format("%f", latitude));
            mSignModel.setLongtitude(String.format("%f", lontitude));
            // A coordinate at or below 1, for example 0.0, counts as no fix. The toast asks for
            // GPS and network, and isFirstLoc stays true so polling retries.
            if (latitude <= 1 || lontitude <= 1) {
                LogUtils.LOGD(TAG, "未定位到您现在的位置，请开启gps和网络信号");
                Toast.makeText(getContext(), "未定位到您现在的位置，请开启gps和网络信号", Toast.LENGTH_SHORT).show();
                return;
            }
            // Without a map the fix is dropped and isFirstLoc stays true, so the runnable tries
            // again.
            if (mBaiduMap == null) return;
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();

            mBaiduMap.setMyLocationData(locData);
            final LatLng latLng = new LatLng(latitude, lontitude);
            // Only the first valid fix animates to zoom 18. Clearing isFirstLoc also makes the
            // runnable's next run do nothing, which ends polling.
            if (isFirstLoc) {
                isFirstLoc = false;
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(latLng).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
            // The reverse geocode is asynchronous. Its answer comes back through
            // onGetReverseGeoCodeResult, registered in onCreate.
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
            LogUtils.LOGD(TAG, "onReceiveLocation :latitude=" + latitude + ",lontitude=" + lontitude + "\n" +
                    location.toString() + "<<<<<<<<<<<<<");
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            // Any non-OK result shows a toast naming the missing photo (code 0) or the missing
            // picture choice (other codes) and stops.
            Toast.makeText(getActivity(), requestCode == 0 ? "没有拍照" : "没有选择图片", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (requestCode) {
            case 0:
                // Camera result: the photo path comes from StorageUtils.getFileName applied to the
                // MD5 of "head".
                String dirPath = StorageUtils.getFileName(MD5.MD5Encode("head"));
                checkScaleFileSize(dirPath);
                break;
            case 1:
                String outPicPath = CommonUtils.getOutPicPath(order.getOrderno(), null);
                // Gallery result: the chosen URI is resized into the output path, and the image is
                // attached only when resizeImage returns true.
                if (ImageUtil.resizeImage(data.getData(), outPicPath)) {
                    checkScaleFileSize(outPicPath);
                }
                break;
            case 2:
                // The path in the "data" extra is attached directly. Unlike checkScaleFileSize,
                // this branch leaves the delete button's visibility as it is.
                mLocalImageUrl = data.getStringExtra("data");
                if (!TextUtils.isEmpty(mLocalImageUrl))
                    mImageView.setImageBitmap(BitmapFactory.decodeFile(mLocalImageUrl));
                mSignModel.setImageurl(mLocalImageUrl);
                HelpUtils.showDialog(getActivity(), ShowPicDialog.getInstance(this, mSignModel), "showpic_dialog");
                break;
        }
    }

    /**
     * Makes path the attached image. When the path is non-empty it previews it and shows the
     * delete button; it always stores the path in the model, even when empty, and then opens
     * ShowPicDialog with the updated model.
     */
    private void checkScaleFileSize(String path) {
        this.mLocalImageUrl = path;
        if (!TextUtils.isEmpty(mLocalImageUrl)) {
            mImageView.setImageBitmap(BitmapFactory.decodeFile(mLocalImageUrl));
            mDeleteIv.setVisibility(View.VISIBLE);
        }
        mSignModel.setImageurl(mLocalImageUrl);
        LogUtils.LOGD(TAG, "checkScaleFileSize  mLocalImageUrl = " + mLocalImageUrl);
        HelpUtils.showDialog(getActivity(), ShowPicDialog.getInstance(this, mSignModel), "showpic_dialog");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        stopClient();
        // Releases the GeoCoder created in onCreate; mSearch must not be used after this.
        mSearch.destroy();
    }
}
