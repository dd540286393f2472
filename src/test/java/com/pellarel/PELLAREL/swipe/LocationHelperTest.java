/*
 * Exercises LocationHelper under Robolectric, with the device position set through
 * LocationServices.setDeviceLocation. Each test builds a helper whose callback appends every
 * delivered Location to the received list, connects it, and idles the main looper so posted
 * callbacks have run before anything is asserted. The device position is static state shared by
 * all tests, so it is cleared after each one. The settings test also toggles the shadow
 * LocationManager's providers and checks whether the helper asks the activity to start a
 * resolution request.
 */
package com.pellarel.PELLAREL.swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationServices;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** LocationHelper's branches on what the fused location provider knows and on the location settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationHelperTest {
    /**
     * Counts and keeps every delivered Location; JUnit makes a new test instance per method, so
     * each test starts with it empty.
     */
    private final List<Location> received = new ArrayList<>();

    @After
    public void clearDevice() {
        // Without this reset, a position left by one test would be delivered on connect in the
        // next one, and the no-fix test would see one delivery where it expects none.
        LocationServices.setDeviceLocation(null);
    }

    /**
     * Only latitude and longitude are set; the GPS provider name just gives the Location a valid
     * provider.
     */
    private static Location at(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        return l;
    }

    /**
     * The looper is idled after connect so that a delivery posted during connect is already in
     * received when the caller asserts on its size.
     */
    private LocationHelper connectedHelper(Context context) {
        LocationHelper helper = new LocationHelper(context, received::add);
        helper.connect();
        shadowOf(Looper.getMainLooper()).idle();
        return helper;
    }

    @Test
    public void knownPositionIsDeliveredOnConnect() {
        // The position exists before connect, so connect alone must deliver it, exactly once.
        LocationServices.setDeviceLocation(at(25.2048, 55.2708));
        connectedHelper(RuntimeEnvironment.getApplication());
        assertEquals(1, received.size());
        assertEquals(25.2048, received.get(0).getLatitude(), 1e-9);
    }

    @Test
    public void withoutAFixUpdatesAreRequestedUntilRelease() {
        LocationHelper helper = connectedHelper(RuntimeEnvironment.getApplication());
        // With no known position, connect delivers nothing, but the helper must have requested
        // updates for the next step to see one.
        assertEquals(0, received.size());

        LocationServices.setDeviceLocation(at(24.4539, 54.3773));
        // The new position reaches the helper only through its update request, and only after the
        // main looper runs the posted update.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals(54.3773, received.get(0).getLongitude(), 1e-9);

        // After release, a further position change must not be delivered, so the count stays at
        // one.
        helper.release();
        LocationServices.setDeviceLocation(at(25.0, 55.0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }

    @Test
    public void settingsCheckAsksToTurnLocationOnOnlyWhenItIsOff() {
        // A real activity is needed because checkLocationSettings starts its resolution request
        // from the activity passed in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        ShadowActivity shadowActivity = shadowOf(activity);
        LocationHelper helper = connectedHelper(activity);

        // With GPS on, the settings check passes and no intent sender request is started.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        helper.checkLocationSettings(activity, 100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowActivity.getLastIntentSenderRequest());

        // Both providers are turned off so that location is fully off; the check must then start a
        // resolution request carrying the request code it was given, 100 here.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        helper.checkLocationSettings(activity, 100);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentSenderRequest request = shadowActivity.getLastIntentSenderRequest();
        assertNotNull(request);
        assertEquals(100, request.requestCode);
    }
}
