package com.obdator.autozierp.moudle.loc;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One location client for the whole app; screens register their listener while they are shown.
 */
public class LocationService {
    private final LocationClient client;
    private LocationClientOption mOption;

    public LocationService(Context context) {
        client = new LocationClient(context);
        client.setLocOption(getDefaultLocationClientOption());
    }

    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    /**
     * The option applies from the next start, so a running client is stopped first.
     */
    public void setLocationOption(LocationClientOption option) {
        if (client.isStarted()) client.stop();
        client.setLocOption(option);
    }

    /**
     * GPS on, Baidu coordinates (bd09ll) and the address of the fix.
     */
    public LocationClientOption getDefaultLocationClientOption() {
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setOpenGps(true);
            mOption.setCoorType("bd09ll");
            mOption.setAddrType("all");
        }
        return mOption;
    }

    public void start() {
        if (!client.isStarted()) client.start();
    }

    public void stop() {
        client.stop();
    }
}
