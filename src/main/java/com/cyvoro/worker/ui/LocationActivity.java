/*
 * Shows a destination on the map together with the device's live position and the distance between
 * them. The destination comes from the order's coordinates or, failing that, from geocoding its
 * address on a background thread. The own position arrives through onReceiveLocation from the
 * location monitor. Both paths end in showDistance, which writes text only once both points are
 * known, so their arrival order does not matter. The MapView's lifecycle calls are forwarded from
 * the activity's own.
 */
package com.cyvoro.worker.ui;

import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.cyvoro.worker.R;
import com.cyvoro.worker.manager.BDLocationMonitor;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.utils.CommonUtils;

import java.util.Locale;

/**
 * The map for an address: the "dest_address" OrderModel brings the address and, when known, its
 * coordinates (lat/lng); without them the address is looked up. The place is marked on the map,
 * the technician's own position is shown, and the distance between the two.
 */
public class LocationActivity extends BaseActivity implements BDLocationListener {

    private MapView mMapView;
    private BaiduMap mMap;
    private TextView mDistanceTv;
    private LatLng mDest;
    private LatLng mMine;
    /**
     * Obtained through getInstance; this activity registers as a listener in onCreate and
     * unregisters in onDestroy.
     */
    private BDLocationMonitor mMonitor;
    /**
     * The geocoding thread posts its result through this handler, because the map must be changed
     * on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        findViewById(R.id.location_back).setOnClickListener(v -> finish());
        mMapView = findViewById(R.id.location_map);
        mMap = mMapView.getMap();
        mMap.setMyLocationEnabled(true);
        mDistanceTv = findViewById(R.id.location_distance_tv);
        TextView addressTv = findViewById(R.id.location_address_tv);

        OrderModel order = (OrderModel) getIntent().getSerializableExtra("dest_address");
        String address = order == null ? "" : order.getAddress();
        addressTv.setText(TextUtils.isEmpty(address) ? "" : "地址：" + address);
        mDest = order == null ? null : parse(order.getLat(), order.getLng());
        if (mDest != null) {
            showDest();
        } else if (!TextUtils.isEmpty(address)) {
            lookUp(address);
        }

        mMonitor = BDLocationMonitor.getInstance(this);
        mMonitor.registerListener(this);
        mMonitor.start(this);
    }

    private static LatLng parse(String lat, String lng) {
        try {
            double la = Double.parseDouble(lat);
            double lo = Double.parseDouble(lng);
            // Coordinates of 0,0 count as none. Null or non-numeric strings throw and are caught,
            // so both cases fall back to the address lookup.
            return la == 0 && lo == 0 ? null : new LatLng(la, lo);
        } catch (Exception e) {
            return null;
        }
    }

    /** The address is resolved off the main thread; the map follows when a place is found. */
    private void lookUp(String address) {
        new Thread(() -> {
            Address found = null;
            try {
                found = CommonUtils.getGeoPointByAddr(address, getApplicationContext());
            } catch (Exception ignored) {
                // no geocoder on this device
            }
            if (found != null) {
                LatLng point = new LatLng(found.getLatitude(), found.getLongitude());
                // The isFinishing check drops a result that arrives after the screen has started
                // closing.
                mHandler.post(() -> {
                    if (!isFinishing()) {
                        mDest = point;
                        showDest();
                    }
                });
            }
        }, "LocationLookup").start();
    }

    private void showDest() {
        // Each call adds a marker; it runs at most once per screen, either from onCreate or after
        // the lookup.
        mMap.addOverlay(new MarkerOptions().position(mDest)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker)));
        mMap.setMapStatus(MapStatusUpdateFactory.newLatLng(mDest));
        showDistance();
    }

    private void showDistance() {
        if (mDest == null || mMine == null) {
            return;
        }
        double meters = DistanceUtil.getDistance(mMine, mDest);
        // From 1000 m up the distance is shown in kilometres with one decimal, e.g. 1530 m shows
        // 1.5; below that it is whole metres, e.g. 820.
        mDistanceTv.setText(meters >= 1000
                ? String.format(Locale.getDefault(), "距离约 %.1f 公里", meters / 1000)
                : String.format(Locale.getDefault(), "距离约 %.0f 米", meters));
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location == null || isFinishing()) {
            return;
        }
        mMine = new LatLng(location.getLatitude(), location.getLongitude());
        mMap.setMyLocationData(new MyLocationData.Builder()
                .latitude(location.getLatitude()).longitude(location.getLongitude()).build());
        // The map centers on the own position only while no destination is known, so later fixes
        // don't pull it away from the marker.
        if (mDest == null) {
            mMap.setMapStatus(MapStatusUpdateFactory.newLatLng(mMine));
        }
        showDistance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops the monitor from calling back into the destroyed activity and its
        // map.
        mMonitor.unregisterListener(this);
        mMapView.onDestroy();
        super.onDestroy();
    }
}
