/*
 * Checks the server information tab of a connected session: its statistics, its camera rows with a
 * per-camera alarms switch, and what a refresh shows after a new alarm or after the server stops.
 * Both tests start from openInfo, which connects, taps the info icon and waits for the camera
 * list, so each test can index camera rows at once.
 */
package com.lanlarel.bioalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Switch;

import com.lanlarel.bioalarm.activities.ConnectedActivity;

import org.junit.Test;

/**
 * Job 12: the server's information and its cameras, each with its alarms switch.
 */
public class ServerInfoTest extends AppTest {

    private ConnectedActivity openInfo() {
        ConnectedActivity activity = connect().get();
        activity.findViewById(R.id.info_image).performClick();
        // The wait ends only at exactly two rows, so row(…, 1) below always finds the second
        // camera.
        idleUntil(() -> rowCount(activity, R.id.camera_list) == 2);
        return activity;
    }

    @Test
    public void infoShowsStatisticsAndSwitchesCameraAlarms() throws Exception {
        ConnectedActivity activity = openInfo();
        assertEquals("0", text(activity, R.id.alarms_info));
        assertEquals("5.0 MB", text(activity, R.id.database_info));
        assertEquals("BioSurveillance", text(activity, R.id.software_info));
        View parking = row(activity, R.id.camera_list, 1);
        assertEquals("Parking", text(parking, R.id.connection));
        Switch alarmsSwitch = parking.findViewById(R.id.camera_switch);
        assertTrue(alarmsSwitch.isChecked());
        Screens.save(activity, "server_info");

        alarmsSwitch.performClick();
        // The default of true means a missing key would fail too, so this proves the switch wrote
        // false under the camera's name.
        assertFalse(prefs.getBoolean("Parking", true));
        assertEquals("Alarms from camera Parking are now off", waitForSnackbar(activity));

        // One new alarm on the server makes the refreshed count go from "0" to "1".
        raiseAlarm("S001", "Entrance");
        ((SwipeRefreshLayout.OnRefreshListener) content(activity)).onRefresh();
        idleUntil(() -> text(activity, R.id.alarms_info).equals("1") && !dialog().isShowing());
        // The row is looked up again after the refresh, so this checks that the off state survived
        // the reload, not just the old view.
        assertFalse(((Switch) row(activity, R.id.camera_list, 1).findViewById(R.id.camera_switch)).isChecked());

        // Back on the tab later, the kept data is shown again.
        activity.findViewById(R.id.alarm_layout).performClick();
        idle();
        activity.findViewById(R.id.info_layout).performClick();
        idle();
        assertEquals("1", text(activity, R.id.alarms_info));
        assertEquals("BioSurveillance", text(activity, R.id.software_info));
        assertEquals(2, rowCount(activity, R.id.camera_list));
    }

    @Test
    public void lostConnectionShowsDisconnected() throws Exception {
        ConnectedActivity activity = openInfo();
        server.stop();

        ((SwipeRefreshLayout.OnRefreshListener) content(activity)).onRefresh();
        assertEquals(app.getString(R.string.server_info_connection_error), waitForSnackbar(activity));
        idleUntil(() -> text(activity, R.id.connection_info).equals(app.getString(R.string.disconnected)));
    }
}
