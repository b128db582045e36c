// Stand-in for the Baidu Map SDK's MapPoi (com.baidu.mapapi.map): a tapped point of interest.
// This map has no points of interest, so none is ever passed.
package com.baidu.mapapi.map;

public final class MapPoi {
}
