/*
 * Drives a logged-in ConnectedActivity against the BioServiceStandIn server that AppTest starts.
 * Each test connects and, when it needs polling, starts AlarmChecker with a 50 ms interval. It
 * then raises alarms over HTTP and advances the main looper until SessionDataStorage holds the
 * expected count, before checking list rows, the notification, the alarm screen or the options
 * dialog. pollingSession must run before raiseAlarm for an alarm to count as new. The session
 * field keeps the ActivityController, so pause, newIntent and resume act on the same activity.
 */
package com.lanlarel.bioalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlarel.bioalarm.activities.ConnectedActivity;
import com.lanlarel.bioalarm.adapters.AlarmsAdapter;
import com.lanlarel.bioalarm.client.BasicBioSurveillanceService;
import com.lanlarel.bioalarm.client.BioSurveillanceAlarm;
import com.lanlarel.bioalarm.fragments.SingleAlarmFragment;
import com.lanlarel.bioalarm.utils.SessionDataStorage;
import com.lanlarel.bioalarm.utils.Utils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Jobs 4 to 7: alarm polling and its notification, the Alarms list, the polling interval and one
 * alarm's screen.
 */
public class AlarmsTest extends AppTest {

    /**
     * Set by pollingSession; only tests that call it may use this for lifecycle steps.
     */
    private ActivityController<ConnectedActivity> session;

    /**
     * Reads every notification still posted, through Robolectric's shadow of the
     * NotificationManager; the logout test expects it empty once the session ends.
     */
    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Opens a session whose polling runs, and waits until it has seen the server's last alarm. */
    private ConnectedActivity pollingSession() throws Exception {
        // connect returns once the session screen is set up, but its start of AlarmChecker is only
        // recorded, so runAlarmChecker has to run the service by hand.
        session = connect();
        // With 50 ms between polls the waits below stay short; runAlarmChecker stores the value
        // before it creates the service.
        runAlarmChecker(50);
        // Without this wait, an alarm raised right away could be taken as the baseline and never
        // listed.
        waitForPollingBaseline();
        return session.get();
    }

    /**
     * Waits at most idleUntil's ten seconds; a count never reached fails with a timeout instead of
     * a wrong size.
     */
    private void waitForAlarms(int count) {
        idleUntil(() -> SessionDataStorage.getAlarms().size() == count);
    }

    @Test
    public void newAlarmIsListedAndNotifiedAndPollingStopsAtLogout() throws Exception {
        // Raised before polling starts, so it becomes the baseline and must not appear in the
        // list.
        raiseAlarm("S003", "Entrance");
        ConnectedActivity activity = pollingSession();

        // Only this alarm is new, so exactly one is expected in storage.
        raiseAlarm("S002", "Entrance");
        waitForAlarms(1);
        // The alarm there before polling began is only the baseline.
        assertEquals(2, SessionDataStorage.getAlarms().get(0).id);
        // Row 0 shows the subject of the S002 alarm.
        assertEquals("Diaz, Carl", text(row(activity, R.id.alarms_list, 0), R.id.person_name));
        // One new alarm gives exactly one notification.
        assertEquals(1, notifications().size());
        assertEquals(app.getString(R.string.new_alarm_notification_title), notifications().get(0).extras.getString(Notification.EXTRA_TITLE));

        // The notification's PendingIntent is resolved to the Intent it would deliver, so the tap
        // can be replayed directly.
        Intent tapped = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        // Android pauses the shown activity, hands it the new intent, and resumes it.
        session.pause().newIntent(tapped).resume();
        idle();
        // The replayed intent replaces the list with the single-alarm screen for alarm 2.
        assertTrue(content(activity) instanceof SingleAlarmFragment);
        assertEquals("2", text(activity, R.id.alarm_id_info));
        // Coming back to the app later does not show the tapped alarm again.
        int levels = activity.getFragmentManager().getBackStackEntryCount();
        // A second pause and resume must not replay the intent; a back stack one level deeper
        // would mean the alarm screen was pushed again.
        session.pause().resume();
        idle();
        assertEquals(levels, activity.getFragmentManager().getBackStackEntryCount());

        // Logout asks for confirmation, and only the positive button ends the session.
        activity.findViewById(R.id.logout_layout).performClick();
        idle();
        press(dialog(), DialogAction.POSITIVE);
        // Ending the session removes the notification that was posted.
        assertEquals(0, notifications().size());
        // If polling were still running, an alarm raised now would be seen within a few 50 ms
        // polls; the 300 ms sleep gives it that chance before the check.
        raiseAlarm("S001", "Entrance");
        Thread.sleep(300);
        idle();
        assertEquals(0, notifications().size());
    }

    @Test
    public void alarmsFromASwitchedOffCameraAreSkipped() throws Exception {
        // A false flag stored under a camera's id switches that camera off before polling begins.
        prefs.edit().putBoolean("Parking", false).commit();
        pollingSession();

        // The Parking alarm is raised first, so waiting for one alarm would catch it if it were
        // not skipped; the sleep below lets any late poll add it.
        raiseAlarm("S001", "Parking");
        raiseAlarm("S003", "Entrance");
        waitForAlarms(1);
        Thread.sleep(300);
        idle();
        assertEquals(1, SessionDataStorage.getAlarms().size());
        assertEquals("Entrance", SessionDataStorage.getAlarms().get(0).cameraId);
        assertEquals(1, notifications().size());
    }

    @Test
    public void alarmsListShowsNewestFirstAndOpensTheTappedAlarm() throws Exception {
        // Polling starts before either alarm, so both count as new.
        ConnectedActivity activity = pollingSession();
        raiseAlarm("S001", "Entrance");
        // Waiting between the two keeps their order: S001 is the older alarm, S002 the newer one.
        waitForAlarms(1);
        raiseAlarm("S002", "Parking");
        waitForAlarms(2);

        // The list shows newest first, so row 0 is the S002 alarm, which storage keeps at index 1.
        View newest = row(activity, R.id.alarms_list, 0);
        assertEquals("Diaz, Carl", text(newest, R.id.person_name));
        assertEquals("Parking", text(newest, R.id.connection));
        assertEquals(Utils.formatDate(SessionDataStorage.getAlarms().get(1).timeStamp), text(newest, R.id.alarms));
        // The bar shows the score every raised alarm carries, 91.
        assertEquals(91, ((ProgressBar) newest.findViewById(R.id.progress_bar)).getProgress());
        // The dot is tinted with SRC_ATOP in the group colour; here it is the value ConnectTest
        // expects for Visitors.
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#1565C0"), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) newest.findViewById(R.id.alarm_dot)).getColorFilter());
        assertEquals("Berg, Anna", text(row(activity, R.id.alarms_list, 1), R.id.person_name));
        // Writes target/screens/alarm_list.png.
        Screens.save(activity, "alarm_list");

        ((SwipeRefreshLayout.OnRefreshListener) content(activity)).onRefresh();
        // A refresh must keep the two rows, neither dropping nor repeating them.
        idle();
        assertEquals(2, rowCount(activity, R.id.alarms_list));

        // Row 1 is the older alarm, whose id is 1.
        row(activity, R.id.alarms_list, 1).performClick();
        idle();
        assertEquals("1", text(activity, R.id.alarm_id_info));
    }

    @Test
    public void aReusedRowOfAnAlarmWithoutGroupShowsNoDot() {
        // Of the two alarms only the second has a group, and the map gives that group a colour.
        BioSurveillanceAlarm grouped = new BioSurveillanceAlarm();
        grouped.subjectGroup = "Staff";
        AlarmsAdapter adapter = new AlarmsAdapter(Arrays.asList(new BioSurveillanceAlarm(), grouped),
                Collections.singletonMap("Staff", "#2E7D32"), null);
        // Newest first: position 0 is the grouped alarm.
        View row = rebind(adapter, 0, 1);
        // Binding the grouped alarm and then the groupless one to the same holder must leave no
        // drawable from the first binding.
        assertNull(((ImageView) row.findViewById(R.id.alarm_dot)).getDrawable());
    }

    @Test
    public void intervalDialogStoresSecondsAsMillisecondsAndIgnoresText() throws Exception {
        // No polling is needed, because the dialog only reads and writes the shared preferences.
        ConnectedActivity activity = connect().get();

        activity.findViewById(R.id.optionsButton).performClick();
        idle();
        MaterialDialog options = dialog();
        EditText seconds = options.getCustomView().findViewById(R.id.detect_info);
        // With no stored interval, the field shows 3 seconds.
        assertEquals("3", seconds.getText().toString());
        Screens.save(options, "options");
        seconds.setText("5");
        press(options, DialogAction.POSITIVE);
        // 5 seconds is stored as 5 × 1000 = 5000 ms under sleepTime.
        assertEquals(5000, prefs.getInt("sleepTime", 0));

        // The dialog is opened again, this time through options_layout, and the same options and
        // seconds references are used.
        activity.findViewById(R.id.options_layout).performClick();
        seconds.setText("five");
        press(options, DialogAction.POSITIVE);
        // Text that is not a number leaves the stored 5000 as it was.
        assertEquals(5000, prefs.getInt("sleepTime", 0));
    }

    @Test
    public void oneAlarmShowsItsDetails() throws Exception {
        ConnectedActivity activity = pollingSession();
        raiseAlarm("S001", "Entrance");
        waitForAlarms(1);
        BioSurveillanceAlarm alarm = SessionDataStorage.getAlarms().get(0);

        // Tapping the only row opens the alarm's details.
        row(activity, R.id.alarms_list, 0).performClick();
        idle();
        assertEquals("Entrance", text(activity, R.id.camera_info));
        // The score is shown as whole-number text.
        assertEquals("91", text(activity, R.id.score_info));
        assertEquals(Utils.formatDateWithDay(alarm.timeStamp), text(activity, R.id.time_info));
        // Whatever the locale, the time reads as a weekday word, a comma, then dd/MM/yyyy
        // HH:mm:ss.
        assertTrue(text(activity, R.id.time_info).matches("\\w+, \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("Staff", text(activity, R.id.group_info));
        assertEquals("1", text(activity, R.id.alarm_id_info));
        // With a frame, the frame view is visible and the picture has been decoded.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_image).getVisibility());
        assertTrue(((ImageView) activity.findViewById(R.id.taken_picture)).getDrawable() != null);
        Screens.save(activity, "alarm");

        // Without its frame the picture is left out.
        BioSurveillanceAlarm withoutFrame = new BasicBioSurveillanceService(null, Utils.toUrl("localhost", String.valueOf(server.port()), "BioSurveillance"))
                .GetAlarm(1, true, false, true, null);
        activity.onAlarmPositionClicked(withoutFrame);
        idle();
        // With no frame, the frame view is GONE rather than left empty.
        assertEquals(View.GONE, activity.findViewById(R.id.frame_image).getVisibility());
    }
}
