// Stand-in for the Baidu Map SDK's Circle (com.baidu.mapapi.map): a circle overlay (radius in metres).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Circle extends Overlay {
    LatLng center;
    int radius;
    int fillColor;
    Stroke stroke;
}
