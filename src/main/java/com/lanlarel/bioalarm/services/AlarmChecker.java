package com.lanlarel.bioalarm.services;

import android.annotation.TargetApi;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.Process;
import android.os.ResultReceiver;
import android.support.annotation.Nullable;
import android.util.Log;

import com.lanlarel.bioalarm.R;
import com.lanlarel.bioalarm.activities.ConnectedActivity;
import com.lanlarel.bioalarm.client.BasicBioSurveillanceService;
import com.lanlarel.bioalarm.client.BioSurveillanceAlarm;
import com.lanlarel.bioalarm.client.IWsdl2CodeEvents;
import com.lanlarel.bioalarm.client.VectorInt32;
import com.lanlarel.bioalarm.utils.SessionDataStorage;
import com.lanlarel.bioalarm.utils.Utils;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * This service is in charge of fetching alarms from the server by polling.
 *
 * It will make a call to {@link BasicBioSurveillanceService#GetLastIdentificationAlarmIDAsync()}
 * to get the last seen alarm ID and, afterwards, it will pull any alarm with ID higher than that
 * by calling {@link BasicBioSurveillanceService#GetIdentificationAlarmIDSinceAsync(int, boolean)}.
 *
 * This way only alarms created **from now** will be fetched, existing alarms on the server will be
 * ignored.
 *
 * It will also fetch the whole alarm data and store it in {@link SessionDataStorage} to be used
 * later.
 */
public class AlarmChecker extends IntentService implements IWsdl2CodeEvents {
    private static final String TAG = "alarmchecker:background";

    private PowerManager.WakeLock mWakeLock;
    /**
     * Makes sure at most one GetLastIdentificationAlarmID request is pending. It is cleared by the
     * reply or by an exception.
     */
    private boolean mWaitingForAlarm = false;   /* Tells whether there's already
    a request waiting for response */
    private int mLastSeenAlarmId;   //!< Last known alarm id
    /**
     * The first reply only sets the baseline, so alarms already on the server are never fetched.
     */
    private boolean firstTime = true;   //!< Tells whether this is the first time this client runs

    private SharedPreferences sharedPreferences;

    private ResultReceiver mResultReceiver;

    private BasicBioSurveillanceService mClient;

    public AlarmChecker() {
        super(AlarmChecker.class.getName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // A partial wake lock is held from onCreate to onDestroy, which keeps the CPU running for
        // the whole polling loop.
        mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
        mWakeLock.acquire();
        createNotificationChannel();
    }

    @Override
    public void onDestroy() {
        mWakeLock.release();
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        Log.d(TAG, "Service Started!");
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        sharedPreferences = getSharedPreferences(getString(R.string.shared_name), Context.MODE_PRIVATE);
        // The starting intent must carry a ResultReceiver under "receiver". createIntent sends
        // every new alarm through it.
        mResultReceiver = intent.getParcelableExtra("receiver");
        mClient = new BasicBioSurveillanceService(this, Utils.toUrl(sharedPreferences.getString("address", null), sharedPreferences.getString("port", null), sharedPreferences.getString("product", null)));

        // Blocks the IntentService worker thread. Polling continues until the "activeService"
        // preference becomes false.
        while (sharedPreferences.getBoolean("activeService", false)) {
            if (!mWaitingForAlarm) {
                mWaitingForAlarm = true;
                try {
                    mClient.GetLastIdentificationAlarmIDAsync();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            try {
                // The poll interval is in milliseconds and defaults to 3000.
                Thread.sleep(sharedPreferences.getInt("sleepTime", 3000));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This callback was declared in {@link #onHandleIntent(Intent)}.
     * @param methodName the original method name
     * @param Data the response data
     */
    @Override
    public void Wsdl2CodeFinished(String methodName, Object Data) {
        if (Objects.equals(methodName, "GetLastIdentificationAlarmID")) {
            Integer result = (Integer) Data;
            mWaitingForAlarm = false;

            // If the first reply is 40, the baseline becomes 40 and nothing is fetched. If the
            // next reply is 43, IDs since 40 are fetched and the baseline becomes 43.
            if (result > mLastSeenAlarmId && !firstTime) {
                try {
                    mClient.GetIdentificationAlarmIDSinceAsync(mLastSeenAlarmId, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (firstTime) {
                firstTime = false;
            }
            // The baseline is updated on every reply, including when the ID is unchanged or lower.
            mLastSeenAlarmId = result;
        }
        if (Objects.equals(methodName, "GetIdentificationAlarmIDSince")) {
            VectorInt32 result = (VectorInt32) Data;

            for (Number id: result) {
                try {
                    mClient.GetAlarmAsync(id.intValue(), true, true, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (Objects.equals(methodName, "GetAlarm")) {
            BioSurveillanceAlarm result = (BioSurveillanceAlarm) Data;
            Utils.writeToLogFile("A new alarm has been detected: " + result.toString());

            // Preferences keyed by a camera id hold a boolean, and false marks an admin camera
            // whose alarms are suppressed. Cameras with no entry always produce a notification.
            Set<? extends Map.Entry<String, ?>> entries = sharedPreferences.getAll().entrySet();
            Boolean alarmFromAdminCamera = false;

            for (Map.Entry<String, ?> entry : entries) {
                if (entry.getKey().equals(result.cameraId)) {
                    alarmFromAdminCamera = !(boolean) entry.getValue();
                    break;
                }

            }

            if (!alarmFromAdminCamera) {
                // Stored before notifying, so the alarm is available in SessionDataStorage when
                // the notification is opened.
                SessionDataStorage.addAlarm(result);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    sendVersion26OrHigherNotification(createIntent(result));
                } else {
                    sendVersion25OrLowerNotification(createIntent(result));
                }

            }

        }
    }


    /**
     * Creates a notification channel for Android O and higher.
     */
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "AlarmNotification";
            String description = "Alarm notifications";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // The channel id is TAG, which is the same id passed to the builder in
            // sendVersion26OrHigherNotification.
            NotificationChannel channel = new NotificationChannel(TAG, name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Creates an intent to launch {@link ConnectedActivity} when the user clicks on the notification.
     */
    public PendingIntent createIntent(BioSurveillanceAlarm alarm) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("alarm", alarm);
        // Result code 200 forwards the alarm to the receiver before any notification is built.
        // Every call to this method has that side effect.
        mResultReceiver.send(200, bundle);

        Intent resultIntent = new Intent(getApplicationContext(), ConnectedActivity.class);

        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("alarm", alarm);
        resultIntent.putExtras(bundle2);

        // A request code derived from the current time gives each alarm its own PendingIntent.
        // With a repeated code, FLAG_UPDATE_CURRENT would replace the extras of the earlier one.
        return PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }


    public void sendVersion25OrLowerNotification(PendingIntent resultPendingIntent) {
        Notification n = new Notification.Builder(getApplicationContext())
                .setContentTitle(getString(R.string.new_alarm_notification_title))
                .setContentText(getString(R.string.new_alarm_notification_body))
                .setSmallIcon(R.mipmap.bioalarm_launcher)
                .setContentIntent(resultPendingIntent)
                .setPriority(Notification.PRIORITY_MAX)
                .setVisibility(Notification.VISIBILITY_PRIVATE)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true).build();

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 means each new notification replaces the previous one, so only the latest
        // alarm is shown.
        notificationManager.notify(0, n);
    }



    @TargetApi(Build.VERSION_CODES.O)
    public void sendVersion26OrHigherNotification(PendingIntent resultPendingIntent) {

        Notification n = new Notification.Builder(getApplicationContext(), TAG)
                .setContentTitle(getString(R.string.new_alarm_notification_title))
                .setContentText(getString(R.string.new_alarm_notification_body))
                .setSmallIcon(R.mipmap.bioalarm_launcher)
                .setContentIntent(resultPendingIntent)
                .setPriority(Notification.PRIORITY_MAX)
                .setVisibility(Notification.VISIBILITY_PRIVATE)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true).build();

        final NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Same fixed id 0 as the pre-O path, so only the latest alarm notification remains.
        notificationManager.notify(0, n);

    }



    @Override
    public void Wsdl2CodeEndedRequest() {

    }

    @Override
    public void Wsdl2CodeStartedRequest() {

    }

    @Override
    public void Wsdl2CodeFinishedWithException(Exception ex) {
        // Clearing the flag lets the next loop iteration send a new request after a failure.
        mWaitingForAlarm = false;
        Utils.writeToLogFile(ex.toString());
    }
}
