// Stand-in for the Baidu Map SDK's OverlayOptions (com.baidu.mapapi.map): what BaiduMap.addOverlay takes.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay build();
}
