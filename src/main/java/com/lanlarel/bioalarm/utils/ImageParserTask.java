/*
 * Decodes a VectorByte into a Bitmap on a background thread, then shows it in a RoundedImageView
 * on the UI thread if that view still exists.
 */
package com.lanlarel.bioalarm.utils;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.lanlarel.bioalarm.client.VectorByte;
import com.makeramen.roundedimageview.RoundedImageView;

import java.lang.ref.WeakReference;

public class ImageParserTask extends AsyncTask<Void, Void, Bitmap> {
    /**
     * Held weakly so a pending task does not keep the view alive; it may be cleared before
     * onPostExecute runs.
     */
    private final WeakReference<RoundedImageView> imageViewReference;
    private final VectorByte imageBytes;

    public ImageParserTask(RoundedImageView imageView, VectorByte imageBytes) {
        imageViewReference = new WeakReference<>(imageView);
        this.imageBytes = imageBytes;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        return Utils.getImageBitmapFromVectorByte(imageBytes);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        final ImageView imageView = imageViewReference.get();
        if (imageView != null) {
            // A null decode result leaves the view's current image unchanged.
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
