/*
 * Shows workers' positions on a map in one of several modes picked by the dataType string. In
 * attendance mode ("考勤地点") it draws the single MasterSignBean location. In the other modes it
 * fetches the user's organs, fills one spinner with organ names, and draws every master of the
 * chosen organ. A second spinner narrows the map to one master. Every marker carries its data
 * object under the "point" key in its extra info, and the marker click listener reads it back to
 * label an info window. The factory methods store their arguments in the Bundle, onCreate copies
 * them back into the fields, and the fragment forwards its lifecycle calls to the MapView.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.MasterSignBean;
import com.cyvoro.worker.ui.response.OrganListItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.angmarch.views.NiceSpinner;

/**
 * The fields below are shared by the map listeners, the spinner listeners and the network
 * callback, and all of them run on the main thread.
 */
public class FragmentMasterPoint extends BaseFragment {

    /**
     * 个人考勤地点
     */
    private MasterSignBean mMasterSignBean;
    /**
     * This decides the mode. "考勤地点" draws one fixed point, "师傅位置" preselects organPosition, and
     * "空师傅位置" preselects the first organ. Any other non-null value loads the organs but draws
     * nothing until an organ is picked. It becomes null if the arguments lack the key, and then
     * initData does nothing.
     */
    private String dataType = "";
    private MapView mMapView = null;
    private RelativeLayout mRelativeLayout;
    private Toolbar mToolbar;
    private NiceSpinner netPointSpinner;
    private BaiduMap mBaiduMap;
    private OrganListItem mMasterBeanList;
    /**
     * This is an index into the fetched organ list, and only "师傅位置" mode reads it. It defaults to
     * 0 when absent from the arguments.
     */
    private int organPosition;
    /**
     * -1 means no master is preselected. Any other value is an index into the chosen organ's
     * master list and is applied once, then reset to -1.
     */
    private int masterPosition = -1;
    private NiceSpinner masterSpinner;

    /**
     * 师傅位置
     *
     * @param masterPosition 师傅坐标
     * @param organPosition  网点坐标
     * @return FragmentMasterPoint
     */
    public static FragmentMasterPoint newInstance(String s, int organPosition, int masterPosition) {
        // Fields are set here and also saved in the arguments, because onCreate overwrites them
        // from the Bundle, which survives recreation of the fragment.
        FragmentMasterPoint masterPoint = new FragmentMasterPoint();
        masterPoint.organPosition = organPosition;
        masterPoint.masterPosition = masterPosition;
        masterPoint.dataType = s;
        Bundle args = new Bundle();
        args.putString("dataType", s);
        args.putInt("organPosition", organPosition);
        args.putInt("masterPosition", masterPosition);
        masterPoint.setArguments(args);
        return masterPoint;
    }

    /**
     * 个人考勤地点
     */
    public static FragmentMasterPoint newInstance(MasterSignBean mMasterSignBean, String type) {
        // The bean is passed as a Serializable so onCreate can restore it. Attendance mode needs
        // it non-null, or initData falls back to loading organs.
        FragmentMasterPoint masterPoint = new FragmentMasterPoint();
        masterPoint.mMasterSignBean = mMasterSignBean;
        masterPoint.dataType = type;
        Bundle args = new Bundle();
        args.putString("dataType", type);
        args.putSerializable("bean", mMasterSignBean);
        masterPoint.setArguments(args);
        return masterPoint;
    }

    /**
     * 所有师傅位置
     */
    public static FragmentMasterPoint newInstance(String type) {
        // Only dataType is stored, so onCreate's defaults apply: organPosition becomes 0 and
        // masterPosition becomes -1.
        FragmentMasterPoint masterPoint = new FragmentMasterPoint();
        masterPoint.dataType = type;
        Bundle args = new Bundle();
        args.putString("dataType", type);
        masterPoint.setArguments(args);
        return masterPoint;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_master_point;
    }

    @Override
    View initView(View rootView) {
        // The toolbar id comes from a different R class than the other views. Its navigation
        // button closes the whole host activity, not just this fragment.
        mToolbar = rootView.findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        mToolbar.setNavigationOnClickListener(v -> {
            getActivity().finish();
        });
        mMapView = rootView.findViewById(R.id.bmapView);

        mRelativeLayout = rootView.findViewById(R.id.search_rela);

        netPointSpinner = rootView.findViewById(R.id.net_point_spinner);
        masterSpinner = rootView.findViewById(R.id.master_spinner);

        mBaiduMap = mMapView.getMap();
        // Registered once per view. Taps on markers added later by initData or
        // showMastersByOrganID all come here.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                /**
                 * 获取Extra中所存放的信息
                 */
                //单击marker显示气泡框
                Button textView = new Button(YXGApp.getInstance());
                // The Button is never added to a layout. BitmapDescriptorFactory.fromView renders
                // it into the bitmap shown as the info window, so only its background, text and
                // color matter.
                textView.setBackgroundResource(R.drawable.round_shape_gray);
                // The cast type must match the mode. Attendance markers carry a MasterSignBean,
                // and every other marker carries an OrganListItem.MasterBean. Mixing them would
                // throw ClassCastException.
                if (dataType.equals("考勤地点")) {
                    MasterSignBean masterBean = (MasterSignBean) marker.getExtraInfo().getSerializable("point");
                    // The label has two lines: the username, then the address.
                    String title = masterBean.getUsername() + "\n" + masterBean.getAddress();
                    textView.setText(title);
                    textView.setTextColor(getResources().getColor(R.color.white));
                    //设置监听
                    InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
                        @Override
                        public void onInfoWindowClick() {
                            //使infowindow消失
                            mBaiduMap.hideInfoWindow();
                        }
                    };

                    //获得marker的位置坐标
                    LatLng ll = marker.getPosition();
                    //InfoWindow yOffset altitude坐标的偏移量
                    int yOffset = -107;
                    /**
                     * 创建InfoWindow
                     */
                    InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(textView), ll, yOffset, listener);
                    //显示InfoWindow
                    mBaiduMap.showInfoWindow(mInfoWindow);
                } else {//显示师傅的位置
                    // These checks apply only in the master modes. Returning false leaves the
                    // click unconsumed, so no info window is shown.
                    if (marker == null) {
                        Common.showLog("marker == null");
                        return false;
                    }
                    if (marker.getExtraInfo() == null) {
                        Common.showLog("marker.getExtraInfo() == null");
                        return false;
                    }
                    if (marker.getExtraInfo().getSerializable("point") == null) {
                        Common.showLog("marker.getExtraInfo().getSerializable(\"point\") == null");
                        return false;
                    }
                    String title = ((OrganListItem.MasterBean) marker.getExtraInfo().getSerializable("point")).getUsername();
                    textView.setText(title);
                    textView.setTextColor(getResources().getColor(R.color.white));
                    //设置监听
                    InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
                        @Override
                        public void onInfoWindowClick() {
                            //使infowindow消失
                            mBaiduMap.hideInfoWindow();
                        }
                    };

                    //获得marker的位置坐标
                    LatLng ll = marker.getPosition();
                    //InfoWindow yOffset altitude坐标的偏移量
                    int yOffset = -107;
                    /**
                     * 创建InfoWindow
                     */
                    InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(textView), ll, yOffset, listener);
                    //显示InfoWindow
                    mBaiduMap.showInfoWindow(mInfoWindow);
                }
                // Returning true consumes the click once an info window has been shown.
                return true;
            }
        });
        // Tapping empty map hides any open info window. POI taps are left unhandled by returning
        // false.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                //使infowindow消失
                mBaiduMap.hideInfoWindow();
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
        return rootView;
    }

    @Override
    void initData() {
        if (dataType != null) {
            // Both conditions are required. With type "考勤地点" but a null bean, the else branch
            // loads organs instead.
            if (mMasterSignBean != null && dataType.equals("考勤地点")) {
                mToolbar.setTitle("考勤地点");
                mRelativeLayout.setVisibility(View.GONE);
                // The coordinates are strings parsed with Double.parseDouble. A null value throws
                // NullPointerException, and non-numeric text throws NumberFormatException.
                LatLng ll = new LatLng(Double.parseDouble(mMasterSignBean.getLat()),
                        Double.parseDouble(mMasterSignBean.getLng()));
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_geo);
                OverlayOptions option = new MarkerOptions()
                        .position(ll)
                        .icon(bitmap);
                // addOverlay returns an Overlay, and it is a Marker here because the options are
                // MarkerOptions.
                Marker marker = (Marker) mBaiduMap.addOverlay(option);
                Bundle bundle = new Bundle();
                bundle.putSerializable("point", mMasterSignBean);
                marker.setExtraInfo(bundle);
                // The camera jumps without animation to the point at zoom level 19.
                MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                        .target(ll)
                        .zoom(19)
                        .build());
                mBaiduMap.setMapStatus(msu);
            } else {
                getFirstData();
            }
        }


    }

    @Override
    void getFirstData() {
        // The map is cleared before the request, so a failed request leaves it empty.
        mBaiduMap.clear();
        UserModel user = CommonUtils.getUserInfo(mContext);
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // success can update spinners and the map directly.
        Retro.get().getOrgans(user.getToken(), user.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Listen<BaseListResponse<OrganListItem>>() {
                    @Override
                    public void success(BaseListResponse<OrganListItem> netPointBean) {
                        // Kept in a field because showMastersByOrganID looks organs up by id in
                        // this response, both now and from later spinner picks.
                        allDatas = netPointBean;
                        List<OrganListItem> organs = new ArrayList<>();
                        List<String> temps = new ArrayList<>();
                        // The names and organs lists are filled in the same order, so spinner
                        // index i refers to organs.get(i).
                        for (int i = 0; i < netPointBean.getList().size(); i++) {
                            organs.add(netPointBean.getList().get(i));
                            temps.add(netPointBean.getList().get(i).getName());
                        }
                        netPointSpinner.attachDataSource(temps);
                        netPointSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // Picking an organ redraws the map with that organ's masters and
                                // rebuilds the master spinner.
                                showMastersByOrganID(organs.get(i).getId());
                            }
                        });
                        //已经拥有了所有的师傅了
                        if ("师傅位置".equals(dataType)) {
                            Common.showLog("这里设置了 选中 " + organPosition);
                            // organPosition is used as given. For example, 2 selects the third
                            // organ name and shows that organ's masters. "空师傅位置" below picks index
                            // 0, and only when the list is non-empty.
                            netPointSpinner.setSelectedIndex(organPosition);
                            showMastersByOrganID(allDatas.getList().get(organPosition).getId());
                        } else if ("空师傅位置".equals(dataType) && !allDatas.getList().isEmpty()) {
                            Common.showLog("这里设置了 选中 " + 0);
                            netPointSpinner.setSelectedIndex(0);
                            showMastersByOrganID(allDatas.getList().get(0).getId());
                        }
                    }

                    // Errors are ignored here, and the map stays cleared.
                    @Override
                    public void error() {

                    }
                });
    }


    /**
     * This is null until the first successful fetch. showMastersByOrganID is reached only after it
     * is set.
     */
    private BaseListResponse<OrganListItem> allDatas;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These values replace whatever the factory set directly. The defaults 0 and -1 match the
        // meanings "first organ" and "no preselected master".
        Bundle args = getArguments();
        if (args != null) {
            dataType = args.getString("dataType");
            organPosition = args.getInt("organPosition", 0);
            masterPosition = args.getInt("masterPosition", -1);
            mMasterSignBean = (MasterSignBean) args.getSerializable("bean");
        }
    }

    @Override
    public void onResume() {
        // The MapView needs its own resume and pause calls to start and stop rendering along with
        // the fragment.
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }


    /**
     * The MapView is destroyed before super.onDestroy runs.
     */
    @Override
    public void onDestroy() {
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Left empty, so nothing extra is loaded after the first data.
     */
    @Override
    void getNextData() {
    }


    /**
     * Collects the masters of every organ whose id equals id and draws one marker per master, in
     * list order. This keeps masterBeanList.get(k) and points.get(k) describing the same master,
     * and the master spinner relies on that.
     */
    private void showMastersByOrganID(String id) {
        mBaiduMap.clear();
        List<OrganListItem.MasterBean> masterBeanList = new ArrayList<>();
        //既然选中了网点，那么应该肯定有对应的师傅列表
        for (int i = 0; i < allDatas.getList().size(); i++) {
            if (allDatas.getList().get(i).getId().equals(id)) {
                masterBeanList.addAll(allDatas.getList().get(i).getMaster());
            }
        }
        Common.showLog("showMastersByOrganID " + dataType);
        List<LatLng> points = new ArrayList<>();

        // Both branches add exactly one marker and one point per master, so the indexes stay
        // aligned even for masters without coordinates.
        for (int j = 0; j < masterBeanList.size(); j++) {
            if (masterBeanList.get(j)
                    .getLat() == null
                    ||
                    masterBeanList.get(j)
                            .getLat()
                            .length() == 0
                    ||
                    masterBeanList.get(j)
                            .getLng() == null
                    ||
                    masterBeanList.get(j)
                            .getLng()
                            .length() == 0) {
                // A master with a null or empty lat or lng is placed at (0, 0). That point is left
                // out of the bounds used below.
                LatLng ll = new LatLng(Double.parseDouble("0"),
                        Double.parseDouble("0"));
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_geo);
//                                    构建MarkerOption，用于在地图上添加Marker
                OverlayOptions option = new MarkerOptions()
                        .position(ll)
                        .icon(bitmap);
//                                    在地图上添加Marker，并显示
                Marker marker = (Marker) mBaiduMap.addOverlay(option);
                // The MasterBean is stored under "point", which is the key and type the marker
                // click listener reads for non-attendance modes.
                Bundle bundle = new Bundle();
                bundle.putSerializable("point", masterBeanList.get(j));
                marker.setExtraInfo(bundle);
                Common.showLog("showMastersByOrganID " + ((OrganListItem.MasterBean) marker.getExtraInfo().getSerializable("point")).getUsername());
                Common.showLog("这里添加了一个 showMastersByOrganID " + ll.toString());
                // The (0, 0) point is still added so later entries keep their index.
                points.add(ll);
            } else {
                LatLng ll = new LatLng(
                        Double.parseDouble(masterBeanList.get(j).getLat()),
                        Double.parseDouble(masterBeanList.get(j).getLng())
                );
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_geo);
//                                    构建MarkerOption，用于在地图上添加Marker
                OverlayOptions option = new MarkerOptions()
                        .position(ll)
                        .icon(bitmap);
//                                    在地图上添加Marker，并显示
                Marker marker = (Marker) mBaiduMap.addOverlay(option);
                Bundle bundle = new Bundle();
                bundle.putSerializable("point", masterBeanList.get(j));
                marker.setExtraInfo(bundle);
                Common.showLog("showMastersByOrganID " + ((OrganListItem.MasterBean) marker.getExtraInfo().getSerializable("point")).getUsername());
                Common.showLog("这里添加了一个 showMastersByOrganID " + ll.toString());
                points.add(ll);
            }
        }

//                            声明LatLngBounds.Builder对象，用来指定地图上的显示范围
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        //重新放置地图显示范围
        for (LatLng entity : points) {
            // The bounds cover every marker of a master with a position. For example, points at
            // (30, 120) and (31, 121) give a box from (30, 120) to (31, 121).
            if (entity.latitude != 0 || entity.longitude != 0) {
                // include returns the builder, so reassigning keeps the same accumulating bounds.
                builder = builder.include(entity);
            }
        }
//                                对象构造完成后需调用build方法
        LatLngBounds latlngbounds = builder.build();
//                            把LatLngBounds对象传入，来生成一个地图的状态的更新描述。
//                                getWidth()指定地图显示范围的宽度；getHeight()地图显示范围的高度
        final MapStatusUpdate boundsUpdate = MapStatusUpdateFactory.newLatLngBounds(latlngbounds, mMapView.getWidth(), mMapView.getHeight());
//                               地图加载完成后回调
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            // The same bounds update also runs once the map reports it has loaded, in addition to
            // the immediate call below.
            @Override
            public void onMapLoaded() {
//                                调整地图显示到合适的位置
                mBaiduMap.animateMapStatus(boundsUpdate);
            }
        });
        // 跳转动画了
        mBaiduMap.animateMapStatus(boundsUpdate);
        // Entry 0 is "全部师傅", and then the usernames follow in master order. For example, masters A
        // and B give ["全部师傅", "A", "B"], and picking index 2 shows B, which is
        // masterBeanList.get(1) at points.get(1).
        List<String> strings = new ArrayList<>();
        strings.add("全部师傅");
        for (int i = 0; i < masterBeanList.size(); i++) {
            strings.add(masterBeanList.get(i).getUsername());
        }
        masterSpinner.attachDataSource(strings);
        // Setting the listener replaces the previous one. The new listener holds this call's id,
        // points and masterBeanList.
        masterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Common.showLog("这里被选中了一次 masterSpinner");
                // Choosing "全部师傅" redraws every master of the current organ.
                if (i == 0) {
                    // Redrawing calls this method again, which also rebuilds the spinner entries
                    // and this listener.
                    showMastersByOrganID(id);
                } else {
                    // The map is cleared and only the picked master is drawn. The view zooms to
                    // level 18 and a toast shows the master's name.
                    mBaiduMap.clear();
                    LatLng ll = points.get(i - 1);
                    Common.showLog("points points points " + points.get(i - 1).latitude + " " + points.get(i - 1).longitude);
                    Common.showLog("points points points " + points.get(i - 1).latitudeE6 + " " + points.get(i - 1).longitudeE6);
                    BitmapDescriptor bitmap = BitmapDescriptorFactory
                            .fromResource(R.drawable.icon_geo);
                    //构建MarkerOption，用于在地图上添加Marker
                    OverlayOptions option = new MarkerOptions()
                            .position(ll)
                            .icon(bitmap);
                    //在地图上添加Marker，并显示
                    Marker marker = (Marker) mBaiduMap.addOverlay(option);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("point", masterBeanList.get(i - 1));
                    marker.setExtraInfo(bundle);
                    Common.showLog(className + " onItemSelected " + i);
                    Common.showToast(masterBeanList.get(i - 1).getUsername());
                    MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                            .target(ll)
                            .zoom(18)
                            .build());
                    mBaiduMap.setMapStatus(msu);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //如果有默认要显示的师傅，就位置显示相应的师傅
        if (masterPosition != -1) {
            // This draws the preselected master the same way a spinner pick does. masterPosition
            // must be less than the number of masters of this organ.
            mBaiduMap.clear();
            LatLng ll = points.get(masterPosition);
            //构建MarkerOption，用于在地图上添加Marker
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_geo);
            OverlayOptions option = new MarkerOptions()
                    .position(ll)
                    .icon(bitmap);
            Marker marker = (Marker) mBaiduMap.addOverlay(option);
            Bundle bundle = new Bundle();
            bundle.putSerializable("point", masterBeanList.get(masterPosition));
            marker.setExtraInfo(bundle);
            // The index is shifted by one because spinner entry 0 is "全部师傅". For example,
            // masterPosition 0 selects entry 1.
            masterSpinner.setSelectedIndex(masterPosition + 1);
            Common.showToast(masterBeanList.get(masterPosition).getUsername());
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                    .target(ll)
                    .zoom(18)//设置地图缩放级别
                    .build());
            mBaiduMap.setMapStatus(mMapStatusUpdate);
            // 默认师傅只显示一次
            masterPosition = -1;
        }

    }
}
