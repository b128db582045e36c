/*
 * Shows shops near the worker's current position on a Baidu map, with a radius circle and a detail
 * panel for the tapped shop. onResume fetches the nearby list using the shared filter in
 * FragmentShopListParent.mFilter and the last fix in LocationService.bdLocation. It stores the
 * list in allItems, and drawCircle redraws the shop markers, the user's own marker, the zoom and
 * the circle. Each shop marker carries its ViewHistory in its extra bundle, which the marker click
 * listener reads to fill the bottom panel and rebind its buttons. A Channel event addressed to
 * this fragment refreshes the filter summary and redraws from the stored list without a new
 * request.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ViewHistory;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 附近门店 地图
 */
public class FragmentNearShop extends BaseFragment {

    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private TextView address;
    private ImageView mImageView;
    private LinearLayout mLinearLayout;
    private TextView head,addTime,nowVisit,search;
    private TextView storename,selectAddress,littleHead;

    /**
     * Map center for the current drawing, rebuilt from the latest location fix on each drawCircle
     * call.
     */
    private LatLng centerPoint;
    /**
     * Shops from the latest nearby-list response; replaced whole on each success and reused by the
     * event-driven redraw.
     */
    private List<ViewHistory> allItems = new ArrayList<>();

    @Override
    void initLayout () {
        mLayoutID = R.layout.fragment_near_shop;
    }

    @Override
    View initView (View convertView) {
        mMapView = convertView.findViewById ( R.id.map_view );
        mMapView.showZoomControls ( false );
        mBaiduMap = mMapView.getMap ();
        address = convertView.findViewById ( R.id.address );
        mLinearLayout = convertView.findViewById ( R.id.bottom_linear );
        head = convertView.findViewById(R.id.head);
        addTime = convertView.findViewById(R.id.time);
        nowVisit = convertView.findViewById(R.id.now_visit);
        storename = convertView.findViewById(R.id.title);
        selectAddress = convertView.findViewById(R.id.selected_address);
        littleHead = convertView.findViewById(R.id.little_head);
        mImageView = convertView.findViewById(R.id.shop_state);

        // Shows the address of the last location fix once, when the view is built; later fixes do
        // not update it.
        address.setText ( LocationService.bdLocation.getAddrStr () );

        search = convertView.findViewById(R.id.search);
        search.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the filter screen; its changes come back through the shared filter and a
                // Channel event rather than an activity result.
                mContext.startActivity ( HelpUtils.generateTypeIntent ( mContext,36,FragmentMapFilter.class.getName () ) );
            }
        } );

        mBaiduMap.setOnMarkerClickListener ( new BaiduMap.OnMarkerClickListener () {
            @Override
            public boolean onMarkerClick(Marker marker) {

                // The panel is shown on any marker tap; a marker without extra info, such as the
                // own-location marker, leaves selected null, so the panel keeps its earlier
                // contents.
                mLinearLayout.setVisibility ( View.VISIBLE );
                Bundle bundle = marker.getExtraInfo ();
                ViewHistory selected = bundle == null ? null : (ViewHistory) bundle.getSerializable("shop name");
                if(selected!=null){
                    head.setText (selected.getOname ());
                    addTime.setText (selected.getAddtime ());
                    // Listeners are replaced on every tap, so each button acts on the most
                    // recently tapped shop.
                    nowVisit.setOnClickListener ( new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent ( mContext,SingleFragmentActivity.class );
                            intent.putExtra ( "dataType","添加拜访" );
                            intent.putExtra ( "state",0 );
                            intent.putExtra ( "view history",selected );
                            startActivity ( intent );
                        }
                    } );

                    mImageView.setOnClickListener ( new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only type "1" shops open the visit detail screen from the state
                            // icon; taps on other types do nothing.
                            if(("1").equals(selected.getType ())){
                                Intent intent = new Intent ( mContext, TemplateFragmentActivity.class );
                                intent.putExtra ( "fragment_type",38 );
                                intent.putExtra ( "fragment_classname",FragmentVisitDetail.class.getName () );
                                intent.putExtra ( "shop id",selected.getOid () );
                                intent.putExtra ( "shop name",selected.getStorename () );
                                startActivity ( intent );
                            }
                        }
                    });

                    storename.setText ("归属：" + selected.getPname ());
                    selectAddress.setText (selected.getAddress ());

                    // Type "1" shows the open or closed icon from getOpen, and type "2" always
                    // shows the open icon; any other type, or an open value other than "1" or "0",
                    // keeps whatever icon was loaded before.
                    if(("1").equals(selected.getType ())){
                        littleHead.setText ("内");
                        if ("1".equals(selected.getOpen ())){
                            Glide.with ( mContext ).load ( Integer.valueOf ( R.drawable.shop_open ) ).into (mImageView);
                        }else if("0".equals(selected.getOpen ())){
                            Glide.with ( mContext ).load ( Integer.valueOf ( R.drawable.shop_close ) ).into (mImageView);
                        }
                    }else if(("2").equals(selected.getType ())){
                        littleHead.setText ("外");
                        Glide.with ( mContext ).load ( Integer.valueOf ( R.drawable.shop_open ) ).into (mImageView);
                    }
                    // Builds an OrderModel holding only the address and the coordinates as
                    // strings, as the destination for LocationActivity.
                    selectAddress.setOnClickListener ( new View.OnClickListener (){

                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent ( getContext(), LocationActivity.class );
                            OrderModel model = new OrderModel ();
                            model.setAddress ( selected.getAddress () );

                            model.setLat ( String.valueOf (selected.getLat () ));
                            model.setLng ( String.valueOf(selected.getLng ()));
                            intent.putExtra ( "dest_address",model );
                            startActivity ( intent );

                        }
                    } );

                }
                return false;
            }
        } );

        freshFilterText ();
        return convertView;
    }

    /**
     * Builds the search bar summary from the shared filter: empty or "0" maps to the all label,
     * "1" and "2" map to their own labels, and any other code leaves that part empty. For example,
     * area "1000", visit state "2" and shop state "1" give "1000米内 已巡状态 营业门店".
     */
    public void freshFilterText(){

        String text = "";
        String shop = "";
        if (TextUtils.isEmpty ( FragmentShopListParent.mFilter.getShopState ())||FragmentShopListParent.mFilter.getShopState ().equals ("0") ){
            shop = "全部";
        } else if (FragmentShopListParent.mFilter.getShopState ().equals ("1")){
            shop = "营业";
        } else if (FragmentShopListParent.mFilter.getShopState ().equals ("2")){
            shop = "闭店";
        }
        if (TextUtils.isEmpty ( FragmentShopListParent.mFilter.getVisitState ()) || FragmentShopListParent.mFilter.getVisitState ().equals ("0")){
            text = "全部";
        } else if (FragmentShopListParent.mFilter.getVisitState ().equals ("1")){
            text = "未巡";
        } else if (FragmentShopListParent.mFilter.getVisitState ().equals ("2")){
            text = "已巡";
        }

        String result = String.format ( "%s米内 %s状态 %s门店", FragmentShopListParent.mFilter.getSearchArea (),text,shop );
        search.setText ( result );
    }

    @Override
    void getFirstData () {

    }

    @Override
    void getNextData () {

    }

    @Override
    void initData () {

    }

    @Override
    public void onResume () {
        super.onResume ();
        String lat = "", lng = "";
        // Coordinates are sent as empty strings when there is no fix or the latitude is not above
        // 0.1.
        if (LocationService.bdLocation!= null&&LocationService.bdLocation.getLatitude ()>0.1) {
            lat = String.valueOf ( LocationService.bdLocation.getLatitude() );
            lng = String.valueOf(LocationService.bdLocation.getLongitude ());
        }
        // Runs on every resume, so returning from the filter or visit screens reloads the list;
        // the request runs on the io scheduler and the result arrives on the main thread, where
        // the map is drawn.
        Retro.get ().getNearShopList ( mUserModel.getToken(),
                mUserModel.getUserid (),
                FragmentShopListParent.mFilter.getVisitState (),
                FragmentShopListParent.mFilter.getSearchArea (),
                FragmentShopListParent.mFilter.getStartDate (),
                FragmentShopListParent.mFilter.getEndDate (),
                lat,
                lng)
                .subscribeOn ( io.reactivex.schedulers.Schedulers.io() )
                .observeOn ( io.reactivex.android.schedulers.AndroidSchedulers.mainThread () )
                .subscribe ( new ListCtrl<ViewHistory>() {
                    @Override
                    public void success(List<ViewHistory> historys) {

                        allItems = historys;
                        drawCircle ();

                    }
                } );
    }


    private void drawCircle(){

        // Clearing first removes every earlier overlay, so markers and circles do not pile up on
        // repeated draws.
        mBaiduMap.clear ();
        centerPoint = new LatLng ( LocationService.bdLocation.getLatitude (),LocationService.bdLocation.getLongitude () );

        // Each shop gets a marker at its coordinates, with the full ViewHistory stored under the
        // "shop name" key that the marker click listener reads back.
        if (allItems != null) {
            for (int i = 0; i < allItems.size (); i++) {
                LatLng point = new LatLng ( allItems.get ( i ).getLat (), allItems.get ( i ).getLng () );
                Bundle bundle = new Bundle ();
                bundle.putSerializable ( "shop name",allItems.get ( i ) );
                mBaiduMap.addOverlay ( new MarkerOptions ().position ( point ).icon ( BitmapDescriptorFactory.fromResource ( R.drawable.one_shop ) ).extraInfo ( bundle ) );
            }
        }

        // The search area string serves both as the circle radius in meters and as the key for the
        // zoom level.
        int areaint = Integer.valueOf ( FragmentShopListParent.mFilter.getSearchArea () );

        // Radius 500 gives zoom 17, 1000 gives 16, and 3000 or 5000 give 14; any other value
        // leaves the level at 0.
        int level = 0;
        if (areaint == 1000){
            level = 16;
        }else if (areaint == 500){
            level = 17;
        }else if (areaint==3000||areaint == 5000){
            level = 14;
        }

        Common.showLog ( "aaa " + areaint + " bbb " + level );

        MapStatus mMapStatus = new MapStatus.Builder ().target ( centerPoint ).zoom ( level ).build ();
        /** 自己位置*/
        mBaiduMap.addOverlay ( new MarkerOptions ().position (centerPoint  ).icon ( BitmapDescriptorFactory.fromResource (R.drawable.my_location_2) ) );
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus ( mMapStatus );
        // Centers the map on the user's position at the chosen zoom.
        mBaiduMap.setMapStatus ( mMapStatusUpdate );

        // Colors are ARGB, so both the fill and the 3-wide stroke are partly transparent.
        CircleOptions ooCircle = new CircleOptions ().fillColor ( 0x1C00AEEF ).center ( centerPoint ).stroke ( new Stroke ( 3, 0x384D73B3 ) ).radius (areaint);
        mBaiduMap.addOverlay ( ooCircle );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, so filter events are received even while the
        // fragment is paused.
        org.greenrobot.eventbus.EventBus.getDefault().register( this );
    }

    @Override
    public void onDestroy () {
        // The null check covers a fragment whose view was never built.
        org.greenrobot.eventbus.EventBus.getDefault().unregister( this );
        if (mMapView != null) {
            mMapView.onDestroy ();
        }
        super.onDestroy ();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel ch) {
        // Only events whose receiver appears in this fragment's className are handled. The redraw
        // reuses the stored allItems, so a new area updates the zoom and circle, while the shop
        // set changes only on the next resume.
        if (className.contains ( ch.getReceiver ())){
            freshFilterText ();
            drawCircle ();
        }
    }

}
