/*
 * Shows one master's route for a chosen day on a map. initData loads the organ list through
 * getOrgans(), which makes the first organ current. getMasterByOrganID() then fills the master
 * spinner and preselects the first master's userID and mobile. Picking a date, or picking a master
 * once a date is set, calls getPath(). getPath() sends the date and the master's mobile and hands
 * the returned points to showTime(), which numbers them with markers, joins them with a line and
 * fits the map to them. The map view follows the fragment's lifecycle through onResume, onPause
 * and onDestroy.
 */
package com.cyvoro.worker.ui.fragments;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.MasterBean;
import com.cyvoro.worker.ui.response.MasterPath;
import com.cyvoro.worker.ui.response.OrganListItem;
import com.cyvoro.worker.ui.response.SimpleOrg;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

//==============================================================================================
//师傅轨迹界面
//==============================================================================================

public class FragmentMasterTravel extends BaseFragment {

    private NiceSpinner netPointSpinner, masterSpinner;
    private TextView selectDate;
    /**
     * getPath() sends userMobile, not userID. Both are set together from the chosen master and
     * cleared when an organ has no masters.
     */
    private String nowOrganID = "", userID = "", userMobile = "";
    private UserModel mUserModel = CommonUtils.getUserInfo(mContext);
    private BaseListResponse<OrganListItem> allDatas;
    private BaiduMap mBaiduMap;
    private MapView mMapView = null;
    /**
     * Stays empty until a date is picked. The master listener checks it before requesting a path.
     */
    private String queryDate = "";
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    void getNextData() {

    }


    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_master_travel;
    }


    @Override
    View initView(View view) {
        mMapView = view.findViewById(R.id.bmapView);
        netPointSpinner = view.findViewById(R.id.net_point_spinner);
        masterSpinner = view.findViewById(R.id.master_spinner);
        selectDate = view.findViewById(R.id.date);
        ConstraintLayout parent = view.findViewById(R.id.parent_view);
        selectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking a date stores it and fetches the path at once for whichever master is
                // current. With no master, the request still goes out with an empty mobile.
                Common.selectOneDay(mContext, parent, new OnSelected() {
                    @Override
                    public void doSomething(Object date) {
                        selectDate.setText(formatter.format(date));
                        queryDate = formatter.format(date);
                        getPath();
                    }
                });
            }
        });
        // getPath() and showTime() use this handle to clear and draw overlays.
        mBaiduMap = mMapView.getMap();
        return view;
    }

    @Override
    void initData() {
        getFirstData();
    }

    /**
     * Only loads organs. Masters and the path follow from that response and from user picks.
     */
    @Override
    void getFirstData() {
        getOrgans();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the fragment's lifecycle to the map view.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        // The map view is destroyed before the fragment's own teardown runs.
        mMapView.onDestroy();
        super.onDestroy();
    }


    /**
     * Null checks cover the element and its organization list, each with its own toast. An empty
     * list leaves both spinners untouched and shows no message.
     */
    @SuppressLint("CheckResult")
    private void getOrgans() {
        Retro.get().getSimpleOrgans(
                mUserModel.getToken(),
                mUserModel.getUserid()
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<SimpleOrg>() {



                    @Override
                    public void success(final SimpleOrg simpleOrg) {
                        if (simpleOrg.getElement() != null) {
                            if (simpleOrg.getElement().getOrganizationlist() != null) {
                                if (simpleOrg.getElement().getOrganizationlist().size() != 0) {
                                    List<String> organNames = new ArrayList<>();
                                    for (int i = 0; i < simpleOrg.getElement().getOrganizationlist().size(); i++) {
                                        organNames.add(simpleOrg.getElement().getOrganizationlist().get(i).getName());
                                    }
                                    // The first organ becomes current and its masters are
                                    // requested before the spinner is filled, so the master
                                    // spinner is ready without a user pick.
                                    nowOrganID = simpleOrg.getElement().getOrganizationlist().get(0).getId();
                                    getMasterByOrganID();
                                    netPointSpinner.attachDataSource(organNames);
                                    netPointSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            // position indexes the same list the names were built
                                            // from, so each name stays matched to its id.
                                            nowOrganID = simpleOrg.getElement().getOrganizationlist().get(position).getId();
                                            getMasterByOrganID();
                                        }
                                    });
                                }
                            } else {
                                Common.showToast("simpleOrg.getElement().getOrganizationlist()为空！");
                            }
                        } else {
                            Common.showToast("simpleOrg.getElement()为空！");
                        }

                    }
                });
    }


    @SuppressLint("CheckResult")
    private void getMasterByOrganID() {
        // Fetches the masters of nowOrganID and preselects the first one. No path is requested
        // until a date is chosen or a master is picked.
        Retro.get().getMasterByOrgan(
                mUserModel.getToken(),
                mUserModel.getUserid(),
                nowOrganID
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Listen<BaseListResponse<MasterBean>>() {
                    @Override
                    public void success(final BaseListResponse<MasterBean> masterBean) {
                        List<String> names = new ArrayList<>();
                        for (int i = 0; i < masterBean.getList().size(); i++) {
                            names.add(masterBean.getList().get(i).getUsername());
                        }
                        if (masterBean.getList().size() != 0) {
                            // Preselects the first master so a later date pick has a mobile to
                            // send.
                            userID = masterBean.getList().get(0).getUserid();
                            userMobile = masterBean.getList().get(0).getMobile();
                            masterSpinner.attachDataSource(names);
                            masterSpinner.setEnabled(true);
                            masterSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    userID = masterBean.getList().get(position).getUserid();
                                    userMobile = masterBean.getList().get(position).getMobile();
                                    // Without a date the path request is skipped and the user is
                                    // prompted. The pick is still kept in userID and userMobile.
                                    if (queryDate.length() != 0) {
                                        getPath();
                                    } else {
                                        Common.showToast("请选择日期");
                                    }
                                }
                            });
                        } else {
                            // With both ids cleared, a date picked now sends an empty mobile.
                            userID = "";
                            userMobile = "";
                            masterSpinner.setText("");
                            // The previous point's masters are still in the list, so it is not opened.
                            masterSpinner.setEnabled(false);
                        }
                    }

                    @Override
                    public void error() {

                    }
                });
    }


    @SuppressLint("CheckResult")
    private void getPath() {
        // Requests the path for queryDate and userMobile. A null or empty list clears the map and
        // shows the server's msg if there is one, or else a fixed message. Otherwise showTime
        // draws the points.
        Retro.get().getMasterPath(
                mUserModel.getToken(),
                mUserModel.getUserid(),
                queryDate,
                userMobile

        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<BaseListResponse<MasterPath>>() {

                    @Override
                    public void success(BaseListResponse<MasterPath> masterPathBaseListResponse) {
                        if (masterPathBaseListResponse.getList() == null || masterPathBaseListResponse.getList().size() == 0) {
                            mBaiduMap.clear();
                            if (!TextUtils.isEmpty(masterPathBaseListResponse.getMsg())) {
                                Common.showToast(masterPathBaseListResponse.getMsg());
                            } else {
                                Common.showToast("无师傅轨迹信息");
                            }
                        } else {
                            showTime(masterPathBaseListResponse.getList());
                        }
                    }
                });
    }

    /**
     * Redraws from scratch each time: the map is cleared, and every point gets a marker labelled
     * with its 1-based position, so the third point shows "3".
     */
    private void showTime(List<MasterPath> datas) {
        mBaiduMap.clear();
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            // Latitude and longitude arrive as strings and are parsed here. A value that is not a
            // number makes parseDouble throw NumberFormatException.
            final LatLng point = new LatLng(Double.parseDouble(datas.get(i).getLat()), Double.parseDouble(datas.get(i).getLng()));
            points.add(point);
            //显示坐标
            View markerView = LayoutInflater.from(mContext).inflate(R.layout.master_travel_item, null);
            TextView text = (TextView) markerView.findViewById(R.id.position);
            text.setText(String.valueOf(i + 1));
            BitmapDescriptor textBD = BitmapDescriptorFactory
                    .fromView(markerView);
            OverlayOptions option = new MarkerOptions().position(point).icon(textBD);
            mBaiduMap.addOverlay(option);
        }
        //显示轨迹线
        if (points.size() >= 2) {
            // A line needs at least two points, so a single point is shown as a marker only.
            OverlayOptions ooPolyline = new PolylineOptions().width(5)
                    .color(0xAAFF0000).dottedLine(false).points(points);
            mBaiduMap.addOverlay(ooPolyline);
        }
        //移动画面
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // The bounds cover every point, and the map animates to fit them within the map view's
        // current width and height.
        for (LatLng latlng : points) {
            builder = builder.include(latlng);
        }
        MapStatusUpdate mapstatusupdata = MapStatusUpdateFactory.newLatLngBounds(
                builder.build(), mMapView.getWidth(), mMapView.getHeight());
        mBaiduMap.animateMapStatus(mapstatusupdata);
    }

}
