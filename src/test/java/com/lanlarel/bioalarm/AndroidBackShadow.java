package com.lanlarel.bioalarm;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's own shadow finishes the activity on back. Android first pops the activity's
 * fragment back stack, which ConnectedActivity relies on; this shadow lets Android's code run.
 */
@Implements(Activity.class)
public class AndroidBackShadow extends ShadowActivity {

    @RealObject
    private Activity realActivity;

    @Implementation
    @Override
    protected void onBackPressed() {
        reflector(ActivityReflector.class, realActivity).onBackPressed();
    }

    @ForType(Activity.class)
    interface ActivityReflector {
        @Direct
        void onBackPressed();
    }
}
