/*
 * Checks the screen right after a fresh launch: the map view and park button are shown, the unpark
 * layout is gone, and the menu button reveals the drawer's settings entry.
 */
package com.lketech.android.parking.car.locator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import maps.host.MapsHost;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void mainScreenShowsMapParkButtonAndMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(MainActivity.map);
        assertTrue(MapsHost.lastMap.view.isShown());
        assertTrue(activity.findViewById(R.id.park_button).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.unpark_layout).getVisibility());
        // No looper idle is needed here, so the drawer is shown synchronously by the click.
        activity.findViewById(R.id.menu_button).performClick();
        assertTrue(activity.findViewById(R.id.drawer_settings).isShown());
    }
}
