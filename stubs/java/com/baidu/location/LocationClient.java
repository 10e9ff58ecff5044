// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves. The device's
// place comes from the system properties bx.location.province, .city, .district, .lat and .lng,
// else it is 四川省 成都市 武侯区 (a place that assets/province_data.xml holds). start() delivers
// one fix to the listeners on the main thread. See README "Stand-ins".
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private boolean started;

    public LocationClient(Context context, LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        final BDLocation fix = new BDLocation(System.getProperty("bx.location.province", "四川省"),
                System.getProperty("bx.location.city", "成都市"),
                System.getProperty("bx.location.district", "武侯区"),
                Double.parseDouble(System.getProperty("bx.location.lat", "30.642")),
                Double.parseDouble(System.getProperty("bx.location.lng", "104.043")));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (started) {
                    for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                        listener.onReceiveLocation(fix);
                    }
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
