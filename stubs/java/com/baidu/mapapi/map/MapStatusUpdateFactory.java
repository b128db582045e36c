// Stand-in for the Baidu Map SDK's MapStatusUpdateFactory (com.baidu.mapapi.map).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(current -> status);
    }

    public static MapStatusUpdate newLatLng(LatLng target) {
        return new MapStatusUpdate(current -> new MapStatus.Builder(current).target(target).build());
    }

    /** Centres on the bounds with the largest zoom whose view of width x height pixels holds them. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int width, int height) {
        return new MapStatusUpdate(current -> {
            LatLng ne = bounds.northeast, sw = bounds.southwest;
            double spanX = Math.max(MapView.worldX(ne.longitude) - MapView.worldX(sw.longitude), 1e-9);
            double spanY = Math.max(MapView.worldY(sw.latitude) - MapView.worldY(ne.latitude), 1e-9);
            // world coordinates span 256 pixels at zoom 0
            double scale = Math.min(Math.max(width, 1) / spanX, Math.max(height, 1) / spanY);
            float zoom = (float) Math.floor(Math.log(scale) / Math.log(2));
            return new MapStatus.Builder(current).target(bounds.getCenter()).zoom(zoom).build();
        });
    }
}
