// Stand-in for the Baidu Location SDK's LocationClient (com.baidu.location). No positioning and no
// network: it reports one configured position, read from the system properties baidu.location.lat,
// baidu.location.lng and baidu.location.addr (default 22.5431, 113.9510, in Shenzhen as the seed, no address). A fix is
// delivered on the main thread after start() and after each requestLocation(), and, as with the
// SDK, again every scan span while started when the option's scan span is at least 1000 ms.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable scan = this::deliver;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) return;
        started = true;
        deliver();
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isStarted() {
        return started;
    }

    public int requestLocation() {
        if (!started) return 1;
        deliver();
        return 0;
    }

    private void deliver() {
        handler.post(() -> {
            if (!started) return;
            BDLocation location = configured();
            for (BDLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(location);
            }
        });
        if (option.scanSpan >= 1000) {
            handler.removeCallbacks(scan);
            handler.postDelayed(scan, option.scanSpan);
        }
    }

    private BDLocation configured() {
        BDLocation location = new BDLocation();
        location.setLatitude(Double.parseDouble(System.getProperty("baidu.location.lat", "22.5431")));
        location.setLongitude(Double.parseDouble(System.getProperty("baidu.location.lng", "113.9510")));
        location.setRadius(30f);
        if (option.needAddress) {
            String addr = System.getProperty("baidu.location.addr");
            location.setAddr(new Address(addr, null, null, null, null, null));
        }
        return location;
    }
}
