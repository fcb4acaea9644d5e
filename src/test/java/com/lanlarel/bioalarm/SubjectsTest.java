/*
 * Drives the Subjects list, one subject's details, deletion and the edit form against the test
 * server. Beside the UI, client() talks to the same server through the app's own service class. It
 * checks what the server holds after a UI action, and it deletes subjects behind the UI's back,
 * which is how the error cases are produced. openSubject builds on openSubjects, which builds on
 * connect; find locates the date and time pickers inside the picker dialog, where they have no
 * ids.
 */
package com.lanlarel.bioalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TimePicker;

import com.afollestad.materialdialogs.DialogAction;
import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment;
import com.lanlarel.bioalarm.activities.ConnectedActivity;
import com.lanlarel.bioalarm.adapters.SubjectsAdapter;
import com.lanlarel.bioalarm.client.BasicBioSurveillanceService;
import com.lanlarel.bioalarm.client.SubjectInfo;
import com.lanlarel.bioalarm.fragments.SingleSubjectFormFragment;
import com.lanlarel.bioalarm.fragments.SingleSubjectFragment;
import com.lanlarel.bioalarm.fragments.SubjectsFragment;
import com.lanlarel.bioalarm.utils.Utils;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/**
 * Jobs 8 to 11: the Subjects list, one subject, deleting and editing a subject.
 */
public class SubjectsTest extends AppTest {

    /** The app's own client, to see what the server holds. */
    private BasicBioSurveillanceService client() {
        // A new client per call, built with Utils.toUrl from localhost, the running server's
        // current port and "BioSurveillance".
        return new BasicBioSurveillanceService(null, Utils.toUrl("localhost", String.valueOf(server.port()), "BioSurveillance"));
    }

    private ConnectedActivity openSubjects() {
        ConnectedActivity activity = connect().get();
        activity.findViewById(R.id.subjects_label).performClick();
        idle();
        return activity;
    }

    private ConnectedActivity openSubject(int position) {
        ConnectedActivity activity = openSubjects();
        // position indexes the list as loaded: in these tests 0 is S001, 1 is S002 and 2 is S003.
        row(activity, R.id.subjects_list, position).performClick();
        idle();
        return activity;
    }

    /**
     * Searches depth first in child order, testing root itself first, and returns the first view
     * of that type or null; the picker dialog holds one DatePicker and one TimePicker, so each is
     * found by its own type.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root))
            return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    @Test
    public void subjectsListShowsLoadedSubjectsAndRefreshes() throws Exception {
        ConnectedActivity activity = openSubjects();
        assertEquals(3, rowCount(activity, R.id.subjects_list));
        View first = row(activity, R.id.subjects_list, 0);
        assertEquals("Berg, Anna", text(first, R.id.subject_name_label));
        assertEquals("S001", text(first, R.id.connection));
        assertNotNull(((ImageView) first.findViewById(R.id.subject_picture)).getDrawable());
        // The dot of a grouped subject is tinted with its group's colour in SRC_ATOP mode, which
        // keeps the dot's shape.
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#2E7D32"), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) first.findViewById(R.id.alarm_dot)).getColorFilter());
        Screens.save(activity, "subjects");

        // Deleting through client() changes the server without the list knowing, so only the
        // refresh can drop the row.
        assertTrue(client().DeleteUser("S002", null));
        ((SwipeRefreshLayout.OnRefreshListener) content(activity)).onRefresh();
        idleUntil(() -> rowCount(activity, R.id.subjects_list) == 2);
        // With S002 gone, the third subject moves up to position 1.
        assertEquals("Fisher, Eva", text(row(activity, R.id.subjects_list, 1), R.id.subject_name_label));

        row(activity, R.id.subjects_list, 1).performClick();
        idle();
        assertTrue(content(activity) instanceof SingleSubjectFragment);
        assertEquals("S003", text(activity, R.id.subject_id_info));
    }

    @Test
    public void refreshOfAServerWithNoSubjectsLeftShowsAnEmptyList() throws Exception {
        ConnectedActivity activity = openSubjects();
        for (String code : new String[] {"S001", "S002", "S003"})
            assertTrue(client().DeleteUser(code, null));
        ((SwipeRefreshLayout.OnRefreshListener) content(activity)).onRefresh();
        // Deleting every subject checks that an empty answer still ends the loading: the list
        // reaches zero rows and the progress dialog closes.
        idleUntil(() -> rowCount(activity, R.id.subjects_list) == 0);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void aReusedRowOfASubjectWithoutGroupShowsNoDot() {
        SubjectInfo grouped = new SubjectInfo();
        grouped.group = "Staff";
        // The second subject has no group, so its row should get no colour.
        SubjectsAdapter adapter = new SubjectsAdapter(Arrays.asList(grouped, new SubjectInfo()),
                Collections.singletonMap("Staff", "#2E7D32"), null);
        // The row bound for the grouped subject is reused for the subject without a group; its dot
        // must not keep the earlier drawable.
        View row = rebind(adapter, 0, 1);
        assertNull(((ImageView) row.findViewById(R.id.alarm_dot)).getDrawable());
    }

    @Test
    public void oneSubjectShowsItsDetailsAndActions() throws Exception {
        ConnectedActivity activity = openSubject(0);
        assertEquals("Berg, Anna", text(activity, R.id.subject_name_info));
        assertEquals("S001", text(activity, R.id.subject_id_info));
        assertEquals("Staff", text(activity, R.id.subject_group_info));
        assertEquals("Active", text(activity, R.id.subject_state_info));
        assertEquals("Front desk", text(activity, R.id.subject_comments_info));
        // With no expiry the label reads "Never"; the updated time goes through Utils.formatDate,
        // so the expected text follows the app's own format.
        assertEquals("Never", text(activity, R.id.subject_expiration_info));
        assertEquals(Utils.formatDate("2026-11-02T09:15:00"), text(activity, R.id.subject_updated_info));
        assertNotNull(((ImageView) activity.findViewById(R.id.subject_image)).getDrawable());
        assertTrue(visible(activity, R.id.edit_layout));
        assertTrue(visible(activity, R.id.delete_layout));
        Screens.save(activity, "subject");

        activity.onBackPressed();
        idle();
        // Back returns to the list, where the edit action is hidden.
        assertFalse(visible(activity, R.id.edit_layout));
        row(activity, R.id.subjects_list, 1).performClick();
        idle();
        assertEquals("Inactive", text(activity, R.id.subject_state_info));
        assertEquals("No comments", text(activity, R.id.subject_comments_info));
        // An expiring subject shows its date through formatDateWithDay, unlike the updated time
        // above.
        assertEquals(Utils.formatDateWithDay("2027-03-01T18:00:00"), text(activity, R.id.subject_expiration_info));
    }

    @Test
    public void deleteRemovesTheSubjectAfterConfirming() throws Exception {
        ConnectedActivity activity = openSubject(2);
        activity.findViewById(R.id.delete_layout).performClick();
        idle();
        press(dialog(), DialogAction.POSITIVE);

        assertEquals(app.getString(R.string.subject_deleted_ok), waitForSnackbar(activity));
        assertTrue(content(activity) instanceof SubjectsFragment);
        assertEquals(2, rowCount(activity, R.id.subjects_list));
        // The server no longer knows S003, so GetUserInfo answers null.
        assertNull(client().GetUserInfo("S003", null));
    }

    @Test
    public void deleteAnsweredWithAFaultShowsError() throws Exception {
        ConnectedActivity activity = openSubject(2);
        // S003 is deleted on the server first, so the UI's delete of the same code fails and the
        // screen must stay on the subject.
        assertTrue(client().DeleteUser("S003", null));
        // The button inside the layout triggers the same confirmation as the layout used in the
        // test above.
        activity.findViewById(R.id.deleteButton).performClick();
        idle();
        press(dialog(), DialogAction.POSITIVE);

        assertEquals(app.getString(R.string.subject_deleted_error), waitForSnackbar(activity));
        assertTrue(content(activity) instanceof SingleSubjectFragment);
    }

    @Test
    public void editSendsTheFormAndReloadsTheList() throws Exception {
        ConnectedActivity activity = openSubject(1);
        activity.findViewById(R.id.editButton).performClick();
        idle();
        assertTrue(content(activity) instanceof SingleSubjectFormFragment);
        EditText name = activity.findViewById(R.id.subject_name_form);
        Spinner group = activity.findViewById(R.id.subject_group_spinner);
        Switch active = activity.findViewById(R.id.subject_state_switch);
        assertEquals("Carl", name.getText().toString());
        assertEquals("Diaz", text(activity, R.id.subject_lastname_form));
        // S002 starts in group Visitors and inactive; each field is changed below so the server
        // check can tell old values from new.
        assertEquals("Visitors", group.getSelectedItem().toString());
        assertFalse(active.isChecked());

        name.setText("Carlos");
        // Position 2 of the group spinner is the group the server is expected to hold afterwards,
        // Watchlist.
        group.setSelection(2);
        active.setChecked(true);
        activity.findViewById(R.id.subject_expiration_info).performClick();
        idle();
        // Tapping the expiration label opens the picker dialog under the tag "DateTimePicker".
        SwitchDateTimeDialogFragment picker = (SwitchDateTimeDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DateTimePicker");
        AlertDialog pickerDialog = (AlertDialog) picker.getDialog();
        // DatePicker months start at 0, so 0 is January and the date is 2028-01-15.
        find(pickerDialog.getWindow().getDecorView(), DatePicker.class).updateDate(2028, 0, 15);
        TimePicker time = find(pickerDialog.getWindow().getDecorView(), TimePicker.class);
        // The deprecated setters match the dialog, which reads the time back with getCurrentHour
        // and getCurrentMinute.
        time.setCurrentHour(10);
        time.setCurrentMinute(30);
        // The positive button hands the picked moment to the dialog's listener, after which the
        // label shows it formatted with its day.
        pickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Utils.formatDateWithDay("2028-01-15T10:30:00"), text(activity, R.id.subject_expiration_info));
        Screens.save(activity, "subject_form");

        activity.findViewById(R.id.confirm_layout).performClick();
        idle();
        press(dialog(), DialogAction.POSITIVE);
        assertEquals(app.getString(R.string.subject_update_ok), waitForSnackbar(activity));
        assertTrue(content(activity) instanceof SubjectsFragment);
        // The list reloads after the update, so the wait runs until row 1 shows the new first name
        // after the last name.
        idleUntil(() -> text(row(activity, R.id.subjects_list, 1), R.id.subject_name_label).equals("Diaz, Carlos"));

        SubjectInfo held = client().GetUserInfo("S002", null);
        assertEquals("Carlos", held.name);
        assertEquals("Watchlist", held.group);
        assertTrue(held.active);
        // The server holds the wall-clock time that was picked, 10:30 on 2028-01-15, with no zone
        // in the text.
        assertEquals("2028-01-15T10:30:00", held.expiryDate);
    }

    @Test
    public void editAnsweredFalseShowsErrorAndCancelGoesBack() throws Exception {
        ConnectedActivity activity = openSubject(1);
        activity.findViewById(R.id.edit_layout).performClick();
        idle();
        // The subject is removed on the server after the form opened, so the update that follows
        // fails and the form stays shown.
        assertTrue(client().DeleteUser("S002", null));

        activity.findViewById(R.id.confirmButton).performClick();
        idle();
        press(dialog(), DialogAction.POSITIVE);
        assertEquals(app.getString(R.string.subject_update_error), waitForSnackbar(activity));
        assertTrue(content(activity) instanceof SingleSubjectFormFragment);

        activity.findViewById(R.id.cancel_layout).performClick();
        idle();
        assertTrue(content(activity) instanceof SingleSubjectFragment);
        // Cancel returns to the subject's details, where the form's confirm action is hidden.
        assertFalse(visible(activity, R.id.confirm_layout));
    }
}
