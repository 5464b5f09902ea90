/*
 * Turns the device's location into a city name for the listener. start() first takes the newest
 * last-known fix over all enabled providers. Without one, it asks GPS and network for updates on
 * the main looper and arms the noFix timeout on main. The first fix cancels both the updates and
 * the timeout, then findCity geocodes on a new thread. Every outcome is posted through main, and
 * stop() is the one place that cancels waiting.
 */
package com.example.tzdq.lifeshsmanager.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.example.tzdq.lifeshsmanager.view.view_interface.ILocationListener;

import java.util.List;
import java.util.Locale;

/**
 * Finds the city the device is in, on Android's own LocationManager and Geocoder: the newest
 * known fix, else the first GPS or network fix after start(). The city (e.g. "深圳市") or an
 * error (also when no fix came within FIX_TIMEOUT_MS, as the location SDK answered) goes to the
 * listener on the main thread. The caller holds the location permission.
 */
public class BaiduMapHelper implements LocationListener {
    /**
     * Application context, which the Geocoder uses on the worker thread; it lives as long as the
     * app rather than as long as the context passed in.
     */
    private final Context context;
    private final ILocationListener listener;
    private final LocationManager locationManager;
    /**
     * Main-looper handler that posts every listener call and carries the noFix timeout, so stop()
     * can cancel the timeout by removing that callback.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Ten seconds; once updates are requested, noFix fires after this long if no fix arrived
     * first.
     */
    private static final long FIX_TIMEOUT_MS = 10000;
    /**
     * Runs only when the timeout expires; it removes the updates before reporting, so a late fix
     * cannot start a lookup after the error.
     */
    private final Runnable noFix = new Runnable() {
        @Override
        public void run() {
            stop();
            fail("no location fix");
        }
    };

    public BaiduMapHelper(Context context, ILocationListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * A SecurityException from any provider call, meaning the location permission is missing, ends
     * in an error callback instead of a crash.
     */
    public void start() {
        try {
            Location last = null;
            for (String provider : locationManager.getProviders(true)) {
                Location l = locationManager.getLastKnownLocation(provider);
                // Keeps the fix with the largest time: a network fix at time 2000 beats a GPS fix
                // at 1000, whatever order the providers come in.
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
            }
            // A cached fix is used however old it is, and no updates are requested, so noFix is
            // never armed on this path.
            if (last != null) {
                findCity(last);
                return;
            }
            boolean requested = false;
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    // Zero minimum time and distance, so the first update either provider delivers
                    // is taken; callbacks arrive on the main looper.
                    locationManager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
                    requested = true;
                }
            }
            // Neither GPS nor network is enabled, so there is nothing to wait for and the error
            // goes out at once.
            if (!requested) {
                fail("no location provider enabled");
            } else {
                main.postDelayed(noFix, FIX_TIMEOUT_MS);
            }
        } catch (SecurityException e) {
            fail("no location permission");
        }
    }

    /** stops waiting for a fix; a city already being looked up is still reported */
    public void stop() {
        main.removeCallbacks(noFix);
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Stops first so that the other provider's later fix, or the timeout, does not produce a
        // second result.
        stop();
        findCity(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /** the Geocoder may go to the network, so it runs off the main thread */
    private void findCity(final Location location) {
        // Without a geocoder backend on the device no city can be found, so this fails before any
        // thread starts.
        if (!Geocoder.isPresent()) {
            fail("no geocoder");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The Chinese locale makes the locality come back in Chinese; only one address
                    // is asked for and read.
                    List<Address> list = new Geocoder(context, Locale.SIMPLIFIED_CHINESE)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    // An empty answer and an address without a locality both count as no city, and
                    // the error reports the coordinates.
                    final String city = list == null || list.isEmpty() ? null : list.get(0).getLocality();
                    if (city == null) {
                        fail("no city at " + location.getLatitude() + "," + location.getLongitude());
                        return;
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.getLocationSucceed(city);
                        }
                    });
                } catch (Exception e) {
                    // Covers IOException from a network geocoder and any other failure;
                    // String.valueOf turns a null message into "null".
                    fail(String.valueOf(e.getMessage()));
                }
            }
        }).start();
    }

    /**
     * Posts the error so that the listener runs on the main thread whichever thread failed.
     */
    private void fail(final String err) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.getLocationFail(err);
            }
        });
    }
}
