// Stand-in for the Baidu Map SDK's MapStatusUpdate (com.baidu.mapapi.map): a camera change.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    interface Change {
        MapStatus apply(MapStatus current);
    }

    final Change change;

    MapStatusUpdate(Change change) {
        this.change = change;
    }
}
