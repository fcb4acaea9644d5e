package com.lanlarel.bioalarm.activities;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlarel.bioalarm.R;
import com.lanlarel.bioalarm.client.BioSurveillanceAlarm;
import com.lanlarel.bioalarm.client.SubjectDetails;
import com.lanlarel.bioalarm.client.SubjectInfo;
import com.lanlarel.bioalarm.fragments.AlarmsFragment;
import com.lanlarel.bioalarm.fragments.CustomBottomBarFragment;
import com.lanlarel.bioalarm.fragments.ServerInfoFragment;
import com.lanlarel.bioalarm.fragments.SingleAlarmFragment;
import com.lanlarel.bioalarm.fragments.SingleSubjectFormFragment;
import com.lanlarel.bioalarm.fragments.SingleSubjectFragment;
import com.lanlarel.bioalarm.fragments.SubjectsFragment;
import com.lanlarel.bioalarm.services.AlarmChecker;
import com.lanlarel.bioalarm.utils.AlarmResultReceiver;
import com.lanlarel.bioalarm.utils.SessionDataStorage;

import java.util.Objects;

/**
 * Main activity of a session.
 * It shows the rest of the client app sections as dictated by the fragments in the {@link CustomBottomBarFragment}
 */
public class ConnectedActivity extends AppCompatActivity implements AlarmsFragment.AlarmFragmentListener,
        SubjectsFragment.SubjectListListener, CustomBottomBarFragment.CustomBottomBarListener, AlarmResultReceiver.Receiver,
        SingleSubjectFragment.SingleSubjectListener, SingleSubjectFormFragment.SingleSubjectFormListener {

    // A Fragment Manager to handle adding and removing fragments
    private FragmentManager mFragmentManager;

    // Fragments managed by this activity
    private Fragment mAlarmsFragment;
    private Fragment mSubjectsFragment;
    private Fragment mServerInfoFragment;
    private Fragment mBottomBarFragment;
    private Fragment mSingleAlarmFragment;
    private Fragment mSingleSubjectFragment;
    private Fragment mSingleSubjectFormFragment;

    private AlarmResultReceiver mReceiver;


    /**
     * Builds the session screen, points the alarm receiver at this activity, puts the bottom bar
     * in place, flags the service as active and starts it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connected_activity);


        // This one AlarmsFragment instance is kept for the whole activity, so "alarm_list" shows
        // it again and onReceiveResult always feeds it, even when another fragment is on screen.
        mAlarmsFragment = new AlarmsFragment();
        // The Handler is created on the UI thread, so onReceiveResult runs there and can touch
        // fragments directly.
        mReceiver = new AlarmResultReceiver(new Handler());
        mReceiver.setReceiver(this);

        mFragmentManager = getFragmentManager();


        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));


        final ConstraintLayout backLayout = findViewById(R.id.back_layout);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConnectedActivity.this.onBackPressed();
            }
        });

        final ImageButton backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConnectedActivity.this.onBackPressed();
            }
        });


        // We create the bottom bar to stay in that frame for all the app's sessions life time
        if (mBottomBarFragment == null) {
            mBottomBarFragment = new CustomBottomBarFragment();
            // The bar goes in with replace and no addToBackStack, so back presses never remove it
            // and the back stack count only ever counts content fragments.
            mFragmentManager.beginTransaction().replace(R.id.bottomBarFrame, mBottomBarFragment).commit();
        }

        // When entering this activity, store that the AlarmChecker service is active and start it.
        SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.shared_name), Context.MODE_PRIVATE);
        // Set before startService; logout stores false under the same key. commit() writes
        // synchronously, so the flag is stored by the time the service starts.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("activeService", true);
        editor.commit();

        Intent alarmCheckerIntent = new Intent(this, AlarmChecker.class);
        // The receiver travels inside the intent, and the service sends each new alarm back
        // through it to onReceiveResult.
        alarmCheckerIntent.putExtra("receiver", mReceiver);
        startService(alarmCheckerIntent);
    }

    /**
     * When a user clicks an alarm in the service generated notification, the intent is not created
     * from scratch but its existence is recovered.
     * As the ConnectedActivity is already running, onCreate method is not going to be executed, thus,
     * we need to overwrite the current Intent object with the returned one in onNewIntent()
     * @param intent the new intent that was started for the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent() in onResume would still return the intent that first created
        // the activity, and an alarm from a later notification would not be shown.
        setIntent(intent);
    }

    /**
     * Called after the onCreate method so every time the user enters this activity this code will get executed.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // If the intent carries an alarm, we show it
        Intent i = getIntent();
        // The alarm can come from the launch intent or from one set in onNewIntent; an intent with
        // no extras or no "alarm" entry shows nothing. The alarm is taken out once shown, so a
        // later resume does not show it again.
        if (i != null && i.getExtras() != null) {
            BioSurveillanceAlarm alarm = (BioSurveillanceAlarm) getIntent().getExtras().getSerializable("alarm");
            if (alarm != null) {
                i.removeExtra("alarm");
                onAlarmPositionClicked(alarm);
            }
        }
    }

    /**
     * Overriding this Support ActionBar method will route ActionBar Up Button press to
     * onBackPressed().
     * @return true (the ActionBar button press has been handled)
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * This method will create and add a new Fragment to the main content frame of the activity.
     */
    private void drawFragment(String tag, Fragment fragment) {
        // Every branch names its back stack entry after its tag, and onBackPressed reads that name
        // to pick the tab to highlight. An unknown tag draws nothing. The fragment argument is
        // only used by "single_subject", "edit_subject" and "single_alarm"; tab clicks pass null.
        if (Objects.equals(tag, "alarm_list")) {
            mFragmentManager.beginTransaction().replace(R.id.contentFrame, mAlarmsFragment).addToBackStack("alarm_list").commit();
        } else if (Objects.equals(tag, "subjects")) {
            // A new SubjectsFragment is made on each visit and the field points at the latest one,
            // which is the one onSuccessfulEdit refreshes.
            mSubjectsFragment = new SubjectsFragment();
            mFragmentManager.beginTransaction().replace(R.id.contentFrame, mSubjectsFragment).addToBackStack("subjects").commit();
        } else if (Objects.equals(tag, "single_subject")) {
            mFragmentManager.beginTransaction().replace(R.id.contentFrame, fragment).addToBackStack("single_subject").commit();
        } else if (Objects.equals(tag, "edit_subject")) {
            mFragmentManager.beginTransaction().replace(R.id.contentFrame, fragment).addToBackStack("edit_subject").commit();
        } else if (Objects.equals(tag, "info")) {
            mServerInfoFragment = new ServerInfoFragment();
            mFragmentManager.beginTransaction().replace(R.id.contentFrame, mServerInfoFragment).addToBackStack("info").commit();
        } else if (Objects.equals(tag, "single_alarm")) {
            mFragmentManager.beginTransaction().replace(R.id.contentFrame, fragment).addToBackStack("single_alarm").commit();
        }
    }

    /**
     * Method that will dictate the behaviour of the activity when the physical button of the device
     * is pressed.
     * In order to perform this tasks, we should be aware of the state of the back stack:
     *  - If only one fragment is present, we ask the user whether to log out.
     *  - If more than one fragment is present, we just have to go back one level. First, we highlight
     *    the tab of the fragment we go back to and then we super.onBackPressed() so the top one is
     *    actually removed.
     *
     * NOTE: If logout button is pressed to logout, different logic is applied.
     *
     * IMPORTANT NOTICE: fragment count starts at 0, so a stack with one element has ONLY index 0.
     */
    @Override
    public void onBackPressed() {
        // Count 1 means only the first content fragment is left (the bottom bar is not on the
        // stack), so a logout dialog is shown instead of going back. Otherwise the entry at
        // count-2 is the one being returned to, e.g. [alarm_list, subjects, single_subject] has
        // count 3, so index 1 "subjects" is highlighted and then single_subject is popped.
        if (mFragmentManager.getBackStackEntryCount() == 1 ) {
            // A dialog window will appear saying "Are you sure you want to log out?"
            logout();
        } else {
            // We need to highlight the tab corresponding to the name of the fragment that we are going
            // to go back to -> which is found in the second last fragment from the top of the stack
            // (get the name of the 2nd last element from the stack)
            ((CustomBottomBarFragment)mBottomBarFragment).highlightTab(mFragmentManager.getBackStackEntryAt(mFragmentManager.getBackStackEntryCount()-2).getName());
            // We now do the rest once the bottom bar tab has been highlighted
            super.onBackPressed();
        }
    }

    /**
     * Our fragment has been notified about a click event on one position.
     * @param alarm according to the position of the item, this would be the BioSurveillanceAlarm of that position.
     */
    @Override
    public void onAlarmPositionClicked(BioSurveillanceAlarm alarm) {
        // The alarm goes into the fragment's arguments as a Serializable under "alarm".
        Bundle bundle = new Bundle();
        bundle.putSerializable("alarm", alarm);

        mSingleAlarmFragment = new SingleAlarmFragment();
        mSingleAlarmFragment.setArguments(bundle);
        drawFragment("single_alarm", mSingleAlarmFragment);
    }

    /**
     * Our fragment has been notified about a click event on one position.
     * @param subject according to the position of the item, this would be the SubjectInfo of that position.
     */
    @Override
    public void onSubjectPositionClicked(SubjectInfo subject) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("subject", subject);

        mSingleSubjectFragment = new SingleSubjectFragment();
        mSingleSubjectFragment.setArguments(bundle);
        drawFragment("single_subject", mSingleSubjectFragment);
    }

    /**
     * Our bottom bar tab fragment has been notified about a click event on one tab.
     * This method is called here, which is the activity that contains the corresponding fragments.
     * The fragments need to be replaced in the frame layout according to the tab clicked.
     * @param tabName Name (tag) of the tab that was clicked inside the bottom bar fragment.
     */
    @Override
    public void onCustomBottomBarTabClicked(String tabName) {
        // If the user clicked on logout, we should not display a fragment, but rather a dialog to confirm
        if (Objects.equals(tabName, "logout")) {
            // A dialog window will appear saying "Are you sure you want to log out?"
            logout();
        } else {
            // For the rest of cases, we display the fragment (but we do not pass any fragment,
            // thus, fragment argument is null).
            drawFragment(tabName, null);
        }
    }

    /**
     * This method will be executed each time the result with information about a new alarm is
     * sent by the AlarmChecker service.
     * It will just get the serializable alarm object, cast it into BioSurveillanceAlarm and notify
     * the AlarmsFragment.
     * @param resultCode Integer holding information about the result. Not being used.
     * @param resultData Bundle with the information that must be expected from the notification.
     *                   In this case the BioSurveillanceAlarm object generated by the server.
     */
    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // The bundle key must be "alarm". The cast relies on mAlarmsFragment always being the
        // AlarmsFragment made in onCreate.
        BioSurveillanceAlarm alarm = (BioSurveillanceAlarm) resultData.getSerializable("alarm");
        ((AlarmsFragment)mAlarmsFragment).onNewAlarmReceived(alarm);
    }

    /**
     * Removes the posted notification with the given id from the status bar.
     */
    private void cancelNotification(Context ctx, int notifyId) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(ns);
        nMgr.cancel(notifyId);
    }

    /**
     * Asks for confirmation. Only the positive button ends the session; the negative one just
     * closes the dialog.
     */
    private void logout() {
        new MaterialDialog.Builder(this)
            .title(R.string.logout_question)
            .content(R.string.logout_dialog_body)
            .positiveText(R.string.confirm)
            .negativeText(R.string.cancel)
            .onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    // We keep the saved connection data in the SharedPreferences
                    SharedPreferences sharedPref = getSharedPreferences(getString(R.string.shared_name), Context.MODE_PRIVATE);
                    // The connection values are read and written back unchanged, while
                    // activeService is set to false. With SharedPreferences, putting a null string
                    // removes that key, so a value that was never stored stays absent.
                    String address = sharedPref.getString("address", null);
                    String port = sharedPref.getString("port", null);
                    String product = sharedPref.getString("product", null);

                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("address", address);
                    editor.putString("port", port);
                    editor.putString("product", product);
                    editor.putBoolean("activeService", false);
                    editor.commit();

                    // We wipe all the information of the current session
                    SessionDataStorage.wipeData();
                    cancelNotification(dialog.getContext(), 0);
                    // Finishing ends the activity together with its fragments and back stack.
                    ConnectedActivity.this.finish();
                }
            })
            .onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    dialog.dismiss();
                }
            })
            .show();
    }

    /**
     * That moment when user presses the edit button in a subject.
     * We need to create and draw a new fragment (on top of single subject) with a form to input
     * the modifications to perform to this subject and the confirmation or cancel action button.
     */
    @Override
    public void onEditClicked(SubjectInfo subject) {
        // The form is pushed on top of single_subject, so one back press returns to the subject's
        // details.
        Bundle bundle = new Bundle();
        bundle.putSerializable("subject", subject);

        mSingleSubjectFormFragment = new SingleSubjectFormFragment();
        mSingleSubjectFormFragment.setArguments(bundle);
        drawFragment("edit_subject", mSingleSubjectFormFragment);
    }

    /**
     * This means, user wants to cancel edit action.
     * As no edit action has been yet performed. It's enough to press the back key.
     */
    @Override
    public void onCancelClicked() {
        // Pops only the form entry. Nothing has been sent yet, so there is nothing to undo.
        onBackPressed();
    }

    /**
     * This means, user has successfully edited a subject.
     * We are only interested in updating the subjects list shown -> simulate double back press.
     */
    @Override
    public void onSuccessfulEdit(SubjectDetails subject) {
        // Two pops remove edit_subject and then single_subject, e.g. [subjects, single_subject,
        // edit_subject] ends at [subjects], and each pop highlights the tab of the entry below it.
        // The latest SubjectsFragment is then told to reload.
        onBackPressed();
        onBackPressed();
        ((SubjectsFragment)mSubjectsFragment).updateSubjects();
    }
}
