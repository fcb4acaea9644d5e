/*
 * Base for the Robolectric app tests. Before each test it starts a BioServiceStandIn on a free
 * port with its data file and wipes SessionDataStorage; after each test it clears the service
 * flag, waits for AlarmChecker's thread and stops the server. Tests chain pressConnect or connect,
 * runAlarmChecker and waitForPollingBaseline, then raise alarms over HTTP. The server and the
 * service work on other threads, so the helpers advance the paused main looper in small steps with
 * idle or idleUntil. The remaining helpers read the views, dialogs and snackbars on screen.
 */
package com.lanlarel.bioalarm;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlarel.bioalarm.activities.ConnectedActivity;
import com.lanlarel.bioalarm.activities.LoginActivity;
import com.lanlarel.bioalarm.services.AlarmChecker;
import com.lanlarel.bioalarm.utils.SessionDataStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.Supplier;

import standin.BioServiceStandIn;

/**
 * Runs the app as its host would, against the server stand-in started on a free port of this
 * machine for each test, with the stand-in's own data file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = AndroidBackShadow.class)
public abstract class AppTest {

    /**
     * A test that needs other data may replace this; stopAll stops whichever server is set last.
     */
    protected BioServiceStandIn server;
    protected Application app;
    protected SharedPreferences prefs;
    /**
     * Stays null until runAlarmChecker runs, so stopAll tears down only a service that was
     * started.
     */
    private ServiceController<AlarmChecker> alarmChecker;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port; tests read it back with server.port().
        server = BioServiceStandIn.start("localhost", 0, Paths.get("stubs/server/bioservice-data.txt"));
        app = RuntimeEnvironment.getApplication();
        // The same preferences file the app uses, named by R.string.shared_name.
        prefs = app.getSharedPreferences(app.getString(R.string.shared_name), Context.MODE_PRIVATE);
        // The session storage is static and outlives a test.
        SessionDataStorage.wipeData();
    }

    @After
    public void stopAll() throws InterruptedException {
        prefs.edit().putBoolean("activeService", false).commit();
        if (alarmChecker != null) {
            // Threads whose name contains AlarmChecker's class name are each waited on for up to
            // five seconds, so polling does not run into the next test.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().contains(AlarmChecker.class.getName()))
                    thread.join(5000);
            }
            // Runs the service's destruction only after its thread has had time to end.
            alarmChecker.destroy();
        }
        // Stopped last, after polling has been waited for.
        server.stop();
    }

    /** Types the stand-in's address and port on the login screen and presses Connect. */
    protected LoginActivity pressConnect(String port) {
        // setup runs create, start and resume, so the fields exist and can be filled in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.server_address)).setText("localhost");
        ((EditText) login.findViewById(R.id.server_port)).setText(port);
        // Connect works off the main thread, so callers must advance the looper to see its result.
        login.findViewById(R.id.connect).performClick();
        return login;
    }

    /** Connects and opens the session screen the login screen starts. */
    protected ActivityController<ConnectedActivity> connect() {
        LoginActivity login = pressConnect(String.valueOf(server.port()));
        // The login screen's startActivity is only recorded; idleUntil waits until the recorded
        // Intent appears and returns it.
        Intent session = idleUntil(() -> shadowOf(login).getNextStartedActivity());
        // Building the session from that same Intent keeps whatever extras the login screen put in
        // it.
        ActivityController<ConnectedActivity> controller = Robolectric.buildActivity(ConnectedActivity.class, session).setup();
        idle();
        return controller;
    }

    /** Runs the service the session screen started, as Android runs an IntentService. */
    protected void runAlarmChecker(int sleepTimeMs) {
        // Stored before the service is built, so its first poll already uses this interval.
        prefs.edit().putInt("sleepTime", sleepTimeMs).commit();
        // A started service is only recorded as well; assertNotNull fails when the session screen
        // started none.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        // startCommand(0, 1) delivers the recorded Intent as the first start, with flags 0 and
        // start id 1.
        alarmChecker = Robolectric.buildService(AlarmChecker.class, started).create().startCommand(0, 1);
    }

    /** Waits until the service's first answer has set the baseline alarm id. */
    protected void waitForPollingBaseline() throws Exception {
        // The private firstTime field is read by reflection; the wait ends once it is false.
        Field firstTime = AlarmChecker.class.getDeclaredField("firstTime");
        firstTime.setAccessible(true);
        idleUntil(() -> {
            try {
                return !firstTime.getBoolean(alarmChecker.get());
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Asks the stand-in for a new identification alarm, as a camera would raise it. */
    protected void raiseAlarm(String subject, String camera) throws IOException {
        // The score is fixed at 91 for every raised alarm, which AlarmsTest relies on.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + server.port()
                + "/raise?subject=" + subject + "&camera=" + camera + "&score=91").openConnection();
        // Any status but 200 fails here, instead of leaving a test waiting for an alarm that was
        // never raised.
        if (connection.getResponseCode() != 200)
            throw new IOException("raise failed: " + connection.getResponseCode());
        connection.disconnect();
    }

    protected static void idle() {
        // Runs the tasks due within the next 50 ms of looper time; work on other threads is not
        // waited for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lets the main looper run until the supplier gives a non-null, non-false value. */
    protected static <T> T idleUntil(Supplier<T> condition) {
        // Ten seconds of wall time rather than looper time, because the server and the service run
        // on real threads.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            T value = condition.get();
            // Any value but null and Boolean.FALSE ends the wait, so one helper serves for views,
            // intents, strings and booleans.
            if (value != null && !Boolean.FALSE.equals(value))
                return value;
            try {
                // The real sleep gives the other threads time between looper steps.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting");
    }

    protected static Fragment content(ConnectedActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.contentFrame);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row views a list shows, once it has laid them out. */
    protected static View row(ConnectedActivity activity, int listId, int position) {
        // A holder exists only once the list has laid out that position; until then the null
        // result keeps idleUntil waiting.
        RecyclerView list = activity.findViewById(listId);
        return idleUntil(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
    }

    /** Binds one row to the first and then the second position, as a scrolled list reuses rows. */
    protected static <H extends RecyclerView.ViewHolder> View rebind(RecyclerView.Adapter<H> adapter, int first, int second) {
        // A set-up LoginActivity gives a Context to inflate the row; viewType 0 is used for every
        // row.
        H holder = adapter.onCreateViewHolder(new FrameLayout(Robolectric.buildActivity(LoginActivity.class).setup().get()), 0);
        adapter.onBindViewHolder(holder, first);
        // The second bind shows what a reused holder keeps from the first alarm.
        adapter.onBindViewHolder(holder, second);
        return holder.itemView;
    }

    protected static int rowCount(ConnectedActivity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // A list with no adapter counts as zero rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Text of the snackbar the screen shows now, or null. */
    protected static String snackbar(View root) {
        // Looks for the text view of the design library's snackbar layout; it returns null while
        // none is shown.
        View text = root.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    protected static String waitForSnackbar(ConnectedActivity activity) {
        return idleUntil(() -> snackbar(activity.getWindow().getDecorView()));
    }

    protected static MaterialDialog dialog() {
        // The latest dialog shown anywhere in the test, cast as the app's dialogs are
        // MaterialDialogs.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    protected static void press(MaterialDialog dialog, DialogAction action) {
        // The idle after the click lets the dialog's callbacks run.
        dialog.getActionButton(action).performClick();
        idle();
    }

    protected static boolean visible(ConnectedActivity activity, int id) {
        // Only VISIBLE counts; INVISIBLE and GONE both give false.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
