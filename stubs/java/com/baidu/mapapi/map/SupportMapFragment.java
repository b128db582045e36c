// Stand-in for the Baidu Map SDK's SupportMapFragment (com.baidu.mapapi.map): a fragment holding a
// MapView. Its BaiduMap exists from the start, so getBaiduMap() never returns null.
package com.baidu.mapapi.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private BaiduMap map = new BaiduMap(null);
    private MapView mapView;

    public SupportMapFragment() {
    }

    public static SupportMapFragment newInstance(BaiduMapOptions options) {
        SupportMapFragment fragment = new SupportMapFragment();
        fragment.map = new BaiduMap(options);
        return fragment;
    }

    public BaiduMap getBaiduMap() {
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new MapView(inflater.getContext(), map);
        return mapView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapView.onDestroy();
        mapView = null;
    }
}
