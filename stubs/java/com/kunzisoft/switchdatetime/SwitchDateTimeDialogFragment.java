// Stand-in for the SwitchDateTime library's SwitchDateTimeDialogFragment: a support DialogFragment
// with Android's DatePicker and TimePicker (24-hour) that hands the picked date and time, computed
// in a chosen time zone, to a listener.
package com.kunzisoft.switchdatetime;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * A dialog to pick a date and a time. It opens on the current date and time in its time zone;
 * either button passes the picked moment to the listener.
 */
public class SwitchDateTimeDialogFragment extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_NEGATIVE = "negative";

    private TimeZone timeZone = TimeZone.getDefault();
    private OnButtonClickListener onButtonClickListener;

    /**
     * Receives the picked date and time when a button of the dialog is pressed.
     */
    public interface OnButtonClickListener {
        void onPositiveButtonClick(Date date);

        void onNegativeButtonClick(Date date);
    }

    /**
     * Returns a dialog with this title and these button labels, kept in its arguments.
     */
    public static SwitchDateTimeDialogFragment newInstance(String title, String positiveText, String negativeText) {
        SwitchDateTimeDialogFragment fragment = new SwitchDateTimeDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_POSITIVE, positiveText);
        args.putString(ARG_NEGATIVE, negativeText);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the time zone in which the pickers start and the picked date is computed.
     */
    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    @SuppressWarnings("deprecation")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        Context context = getActivity();
        Calendar now = Calendar.getInstance(timeZone);

        final DatePicker datePicker = new DatePicker(context);
        datePicker.updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // setHour and setMinute need API 23; the app runs from API 21.
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(now.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(now.get(Calendar.MINUTE));

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(datePicker);
        layout.addView(timePicker);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(layout);

        return new AlertDialog.Builder(context)
                .setTitle(args.getString(ARG_TITLE))
                .setView(scrollView)
                .setPositiveButton(args.getString(ARG_POSITIVE), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onButtonClickListener != null) {
                            onButtonClickListener.onPositiveButtonClick(pickedDate(datePicker, timePicker));
                        }
                    }
                })
                .setNegativeButton(args.getString(ARG_NEGATIVE), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onButtonClickListener != null) {
                            onButtonClickListener.onNegativeButtonClick(pickedDate(datePicker, timePicker));
                        }
                    }
                })
                .create();
    }

    /**
     * Returns the moment shown by the pickers, read as a wall-clock time in the time zone.
     */
    @SuppressWarnings("deprecation")
    private Date pickedDate(DatePicker datePicker, TimePicker timePicker) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
        return calendar.getTime();
    }
}
