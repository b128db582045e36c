// Stand-in for the Baidu Map SDK's PolylineOptions (com.baidu.mapapi.map).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> points;
    private int width = 5;
    private int color = 0xff000000;
    private boolean dotted;

    public PolylineOptions points(List<LatLng> points) {
        if (points == null || points.size() < 2)
            throw new IllegalArgumentException("points count can not less than 2");
        this.points = new ArrayList<>(points);
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions dottedLine(boolean dotted) {
        this.dotted = dotted;
        return this;
    }

    @Override
    Overlay build() {
        if (points == null) throw new IllegalStateException("when you add polyline, you must set the points");
        Polyline line = new Polyline();
        line.points = points;
        line.width = width;
        line.color = color;
        line.dotted = dotted;
        return line;
    }
}
