/*
 * Runs the login screen's Connect against local HTTP servers: the BioServiceStandIn from AppTest,
 * the same server with an empty data file, and small com.sun HttpServer instances for a
 * hand-written service description, a slow answer and a closed port. It checks the stored address,
 * port and product, the subjects and group colours in SessionDataStorage, the log lines, that only
 * one session is started, and the error snackbar on failure.
 */
package com.lanlarel.bioalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import com.lanlarel.bioalarm.activities.ConnectedActivity;
import com.lanlarel.bioalarm.activities.LoginActivity;
import com.lanlarel.bioalarm.utils.SessionDataStorage;
import com.lanlarel.bioalarm.utils.XMLParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import standin.BioServiceStandIn;

/**
 * Job 2: Connect detects the product, checks the server, loads subjects and group colours and
 * opens the session; a wrong port stays on the login screen.
 */
public class ConnectTest extends AppTest {

    @Test
    public void connectLoadsSubjectsAndOpensOneSession() throws Exception {
        LoginActivity login = pressConnect(String.valueOf(server.port()));
        // The login screen's startActivity is only recorded, so the test waits for the Intent.
        Intent session = idleUntil(() -> shadowOf(login).getNextStartedActivity());

        assertEquals(ConnectedActivity.class.getName(), session.getComponent().getClassName());
        // Connect stores the address, the port and the detected product in the shared preferences.
        assertEquals("localhost", prefs.getString("address", null));
        assertEquals(String.valueOf(server.port()), prefs.getString("port", null));
        assertEquals("BioSurveillance", prefs.getString("product", null));
        // The data's groups come as Staff, Visitors, Staff: one session all the same.
        assertEquals(3, SessionDataStorage.getSubjects().size());
        assertEquals("#2E7D32", SessionDataStorage.getGroupColors().get("Staff"));
        assertEquals("#1565C0", SessionDataStorage.getGroupColors().get("Visitors"));
        // Run after the subjects have arrived, so any later answer would already have started a
        // second activity.
        assertNoSecondSession(login);

        // The log file sits at the root of external storage under the name Utils writes, so it is
        // read from there.
        String log = new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "bioalarm_log.txt").toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("Service found: BioSurveillance"));
        assertTrue(log, log.contains("GetDatabaseStatistics SOAP call finished OK"));
        assertTrue(log, log.contains("Moving to ConnectedActivity"));
    }

    @Test
    public void serverWithNothingEnrolledOpensOneEmptySession() throws Exception {
        // The default server is replaced by one with an empty data file; stopAll then stops this
        // one.
        server.stop();
        server = BioServiceStandIn.start("localhost", 0, Paths.get("src/test/resources/bioservice-empty.txt"));
        LoginActivity login = pressConnect(String.valueOf(server.port()));
        Intent session = idleUntil(() -> shadowOf(login).getNextStartedActivity());
        assertTrue(SessionDataStorage.getSubjects().isEmpty());
        assertNoSecondSession(login);

        ConnectedActivity activity = Robolectric.buildActivity(ConnectedActivity.class, session).setup().get();
        activity.findViewById(R.id.info_image).performClick();
        // An adapter on the camera list means the list was filled, even with nothing in it.
        idleUntil(() -> ((RecyclerView) activity.findViewById(R.id.camera_list)).getAdapter() != null);
        assertEquals(0, rowCount(activity, R.id.camera_list));
        // An empty server still counts as connected and shows no error snackbar.
        assertEquals(app.getString(R.string.connected), text(activity, R.id.connection_info));
        assertNull(snackbar(activity.getWindow().getDecorView()));
    }

    /** Lets late answers arrive for a second, then checks that no second session was opened. */
    private static void assertNoSecondSession(LoginActivity login) throws InterruptedException {
        // Twenty rounds of a 50 ms sleep and an idle give about a second of both real and looper
        // time.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle();
        }
        // getNextStartedActivity removes what it returns, so the Intent taken earlier is not seen
        // again; any other Intent here would be a second session.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void productIsTakenFromTheEndOfTheServiceAddress() throws Exception {
        HttpServer wsdl = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // Three ports: two with addresses under /BioService/, and one under another path.
        byte[] body = ("<definitions><service name=\"BioService\">"
                + "<port name=\"a\"><address location=\"http://h/BioService/BioSurveillanceNext\"/></port>"
                + "<port name=\"b\"><address location=\"http://h/BioService/BioFinder\"/></port>"
                + "<port name=\"c\"><address location=\"http://h/Other/BioAccess\"/></port>"
                + "</service></definitions>").getBytes(StandardCharsets.UTF_8);
        // Every request gets this body with status 200 and its exact length.
        wsdl.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        wsdl.start();
        try {
            Set<String> products = new XMLParser().getPossibleServicesFromXML("http://localhost:" + wsdl.getAddress().getPort() + "/BioService/?singleWsdl");
            // Only addresses under /BioService/ count, and the product is the last path segment,
            // so the third port is left out.
            assertEquals(new HashSet<>(Arrays.asList("BioSurveillanceNext", "BioFinder")), products);
        } finally {
            wsdl.stop(0);
        }
    }

    @Test
    public void connectDoesNotHoldTheScreenWhileTheServerAnswers() throws Exception {
        AtomicBoolean answered = new AtomicBoolean();
        // This handler sleeps a second and then answers 404 with no body (length -1).
        HttpServer slow = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        slow.createContext("/", exchange -> {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ignored) { }
            answered.set(true);
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        slow.start();
        try {
            LoginActivity login = pressConnect(String.valueOf(slow.getAddress().getPort()));
            // pressConnect has returned before the server answers, so the click did not block the
            // main thread.
            assertFalse(answered.get());
            // The 404 ends as the same connection error snackbar.
            assertEquals(app.getString(R.string.error_connecting_server), idleUntil(() -> snackbar(login.getWindow().getDecorView())));
        } finally {
            slow.stop(0);
        }
    }

    @Test
    public void wrongPortShowsErrorAndStays() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket at once leaves a port with nothing listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        LoginActivity login = pressConnect(String.valueOf(closedPort));

        String shown = idleUntil(() -> snackbar(login.getWindow().getDecorView()));
        assertEquals(app.getString(R.string.error_connecting_server), shown);
        assertNull(shadowOf(login).getNextStartedActivity());
        // No product is stored when connecting fails.
        assertNull(prefs.getString("product", null));
    }
}
