// Stand-in for the Snacky library's Snacky: a builder that makes a design-library Snackbar on an
// activity's content view, styled red for an error and green for a success, with white text.
package de.mateware.snacky;

import android.app.Activity;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

/**
 * Builds styled Snackbars: Snacky.builder().setActivity(a).error() gives a Snackbar on which the
 * caller then sets the text and duration and calls show().
 */
public class Snacky {

    private static final int ERROR_COLOR = Color.parseColor("#C62828");
    private static final int SUCCESS_COLOR = Color.parseColor("#2E7D32");

    private Snacky() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the activity and text size, then makes the Snackbar with error() or success().
     */
    public static class Builder {

        private Activity activity;
        /** Text size in sp; 0 keeps the Snackbar's own size. */
        private float textSize;

        Builder() {
        }

        /**
         * Sets the activity whose content view the Snackbar is shown on.
         */
        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * Sets the message text size, in sp.
         */
        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        /**
         * Returns a long Snackbar with white text on red, not yet shown.
         */
        public Snackbar error() {
            return make(ERROR_COLOR);
        }

        /**
         * Returns a long Snackbar with white text on green, not yet shown.
         */
        public Snackbar success() {
            return make(SUCCESS_COLOR);
        }

        private Snackbar make(int backgroundColor) {
            View content = activity.findViewById(android.R.id.content);
            Snackbar snackbar = Snackbar.make(content, "", Snackbar.LENGTH_LONG);
            View view = snackbar.getView();
            view.setBackgroundColor(backgroundColor);
            TextView text = (TextView) view.findViewById(android.support.design.R.id.snackbar_text);
            text.setTextColor(Color.WHITE);
            if (textSize > 0) {
                text.setTextSize(textSize);
            }
            return snackbar;
        }
    }
}
