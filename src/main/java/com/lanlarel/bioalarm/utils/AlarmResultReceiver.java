package com.lanlarel.bioalarm.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Carries the results of the AlarmChecker service back to the activity that set itself as the
 * {@link Receiver}. Results are delivered on the thread of the Handler given at creation.
 */
public class AlarmResultReceiver extends ResultReceiver {

    private Receiver mReceiver;

    /**
     * Implemented by whoever wants the results, e.g. ConnectedActivity.
     */
    public interface Receiver {
        void onReceiveResult(int resultCode, Bundle resultData);
    }

    public AlarmResultReceiver(Handler handler) {
        super(handler);
    }

    public void setReceiver(Receiver receiver) {
        mReceiver = receiver;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        mReceiver.onReceiveResult(resultCode, resultData);
    }
}
