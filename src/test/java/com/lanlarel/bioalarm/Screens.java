/*
 * Draws a window's decor view into an ARGB_8888 bitmap and writes it as target/screens/<name>.png.
 * The two public overloads only pick the activity's or the dialog's decor view.
 */
package com.lanlarel.bioalarm;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves what a window shows as a PNG under target/screens, so a person can look at the screens.
 */
public class Screens {

    public static void save(Activity activity, String name) throws IOException {
        save(activity.getWindow().getDecorView(), name);
    }

    public static void save(Dialog dialog, String name) throws IOException {
        save(dialog.getWindow().getDecorView(), name);
    }

    private static void save(View view, String name) throws IOException {
        // A view not yet laid out has width 0, and createBitmap rejects a zero size, so nothing is
        // saved.
        if (view.getWidth() == 0)
            return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // Creates target/screens if it is missing; a file of the same name is overwritten.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // The quality of 100 does not matter for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
