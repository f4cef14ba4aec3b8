// Stand-in for the Baidu location SDK's LocationClient (not served by any registry): a device that, from ಶ() until भ(),
// reports the platform's last known location (LocationManager) to its listener on the main thread, at once and then each second.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class LocationClient {
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BDAbstractLocationListener listener;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            Location last = lastKnownLocation();
            if (last != null && listener != null) listener.onReceiveLocation(new BDLocation(last));
            handler.postDelayed(this, 1000);
        }
    };

    public LocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static void ᖳ(boolean value) {
    }

    public void প(BDAbstractLocationListener listener) {
        this.listener = listener;
    }

    public void የ(LocationClientOption option) {
    }

    public void ಶ() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void भ() {
        handler.removeCallbacks(report);
    }

    // Without the location permission there is nothing to report
    private Location lastKnownLocation() {
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) return location;
            }
        } catch (SecurityException e) {
            return null;
        }
        return null;
    }
}
