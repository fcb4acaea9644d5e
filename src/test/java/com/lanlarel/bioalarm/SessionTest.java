/*
 * Checks the session screen's navigation and logout. assertSelected ties the title to the tab that
 * should be highlighted. The first test walks the tabs forward and back and ends on the logout
 * question. The second answers that question both ways: only the positive answer clears
 * activeService and the subjects, while the saved address, port and product stay.
 */
package com.lanlarel.bioalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.lanlarel.bioalarm.activities.ConnectedActivity;
import com.lanlarel.bioalarm.utils.SessionDataStorage;

import org.junit.Test;

/**
 * Jobs 3 and 13: the session screen's tabs and back navigation, and logging out.
 */
public class SessionTest extends AppTest {

    private void assertSelected(ConnectedActivity activity, String title, int selectedLabel) {
        assertEquals(title, text(activity, R.id.appTitle));
        int selected = ContextCompat.getColor(activity, R.color.lightColorPrimaryDark);
        int[] labels = {R.id.alarm_label, R.id.subjects_label, R.id.info_label};
        // The check holds both ways: the selected label must have the dark primary color and every
        // other label must not, so on the Subjects tab a still highlighted Alarms or Info label
        // fails.
        for (int label : labels)
            assertEquals(label == selectedLabel, ((TextView) activity.findViewById(label)).getCurrentTextColor() == selected);
    }

    @Test
    public void tabsAndBackHighlightTheShownScreen() throws Exception {
        ConnectedActivity activity = connect().get();
        assertSelected(activity, "Alarms", R.id.alarm_label);
        Screens.save(activity, "alarms");

        activity.findViewById(R.id.subjects_layout).performClick();
        idle();
        assertSelected(activity, "Subjects", R.id.subjects_label);
        activity.findViewById(R.id.info_label).performClick();
        // Its progress dialog covers the tabs until the cameras are in.
        idleUntil(() -> rowCount(activity, R.id.camera_list) == 2);
        assertSelected(activity, "Server info", R.id.info_label);

        // The back button returns one screen, to Subjects, not to the first tab.
        activity.findViewById(R.id.back_layout).performClick();
        idle();
        assertSelected(activity, "Subjects", R.id.subjects_label);
        activity.onBackPressed();
        idle();
        assertSelected(activity, "Alarms", R.id.alarm_label);

        // Back on the first screen asks to log out instead of leaving.
        activity.onBackPressed();
        idle();
        assertTrue(dialog().isShowing());
        assertEquals(app.getString(R.string.logout_question), dialog().getTitleView().getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void logoutKeepsConnectionAndEndsSession() throws Exception {
        ConnectedActivity activity = connect().get();
        assertTrue(prefs.getBoolean("activeService", false));

        activity.findViewById(R.id.logout_layout).performClick();
        idle();
        // Saying no leaves the session running and the activity open.
        press(dialog(), DialogAction.NEGATIVE);
        assertTrue(prefs.getBoolean("activeService", false));
        assertFalse(activity.isFinishing());

        // The icon opens the same question as the layout clicked above.
        activity.findViewById(R.id.logout_image).performClick();
        idle();
        press(dialog(), DialogAction.POSITIVE);
        assertFalse(prefs.getBoolean("activeService", true));
        // The connection settings outlive the session, with the port kept as text.
        assertEquals("localhost", prefs.getString("address", null));
        assertEquals(String.valueOf(server.port()), prefs.getString("port", null));
        assertEquals("BioSurveillance", prefs.getString("product", null));
        assertNull(SessionDataStorage.getSubjects());
        assertTrue(activity.isFinishing());
    }
}
