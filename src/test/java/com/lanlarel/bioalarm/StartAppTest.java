/*
 * Starts the app the way a launcher does, under Robolectric with native graphics on a fixed 360 by
 * 640 dp screen, after seeding saved connection settings. It resolves the launcher activity from
 * the package manager instead of naming a class. It then checks that the login fields are filled
 * from those settings and saves a picture of the screen.
 */
package com.lanlarel.bioalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * Job 1: the app starts, as its launcher starts it, on the login screen. Also the README's start
 * command: it saves a picture of that screen to target/screens/login.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    @Test
    public void launcherOpensLoginScreenWithLastConnection() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the values are in place before the activity reads
        // them.
        context.getSharedPreferences(context.getString(R.string.shared_name), Context.MODE_PRIVATE).edit()
                .putString("address", "localhost").putString("port", "8733").commit();

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(launch, 0);
        // Exactly one activity of this package may answer the launch intent.
        assertEquals(1, launchers.size());
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);

        // setup() takes the activity through create, start and resume, as a real launch would.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals("localhost", ((EditText) activity.findViewById(R.id.server_address)).getText().toString());
        assertEquals("8733", ((EditText) activity.findViewById(R.id.server_port)).getText().toString());
        Button connect = activity.findViewById(R.id.connect);
        assertTrue(connect.isShown());
        Screens.save(activity, "login");
    }
}
