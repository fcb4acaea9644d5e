/*
 * Shows one alarm passed in the fragment arguments under the key "alarm": its face, model and
 * frame image bytes are decoded into bitmaps, and its camera id, score, formatted time, group and
 * alarm id fill the text views of the detail layout.
 */
package com.lanlarel.bioalarm.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlarel.bioalarm.R;
import com.lanlarel.bioalarm.client.BioSurveillanceAlarm;
import com.lanlarel.bioalarm.utils.Utils;

/**
 * Fragment used for showing a single alarm in a big view.
 *
 */
public class SingleAlarmFragment extends Fragment {

    /**
     * Set once in onCreateView from the arguments, so it is null until the view is created.
     */
    BioSurveillanceAlarm mAlarm;

    /**
     * Fills information in views such as bitmaps, texts and numbers.
     * @param inflater           inflater to inflate the layout.
     * @param container          container for the fragment.
     * @param savedInstanceState savedinstancestate for the inflated view.
     * @return our fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.alarm_list_clicked_alarm_info, container, false);
        // The caller must attach a serializable BioSurveillanceAlarm under "alarm"; with no
        // arguments bundle this line throws a NullPointerException.
        mAlarm = (BioSurveillanceAlarm) getArguments().getSerializable("alarm");

        ImageView faceImage = (ImageView) view.findViewById(R.id.taken_picture);
        faceImage.setImageBitmap(Utils.getImageBitmapFromVectorByte(mAlarm.subjectFaceImage));

        ImageView modelImage = (ImageView) view.findViewById(R.id.original_picture);
        modelImage.setImageBitmap(Utils.getImageBitmapFromVectorByte(mAlarm.subjectModelImage));

        ImageView frameImage = (ImageView) view.findViewById(R.id.frame_image);

        // An alarm with an empty frame image hides that view with GONE, which also frees its space
        // in the layout, instead of decoding zero bytes.
        if (mAlarm.frameImage.size() > 0)
            frameImage.setImageBitmap(Utils.getImageBitmapFromVectorByte(mAlarm.frameImage));
        else
            frameImage.setVisibility(View.GONE);

        TextView cameraInfo = (TextView) view.findViewById(R.id.camera_info);
        cameraInfo.setText(mAlarm.cameraId);

        TextView scoreInfo = (TextView) view.findViewById(R.id.score_info);
        scoreInfo.setText(String.valueOf(mAlarm.score));

        TextView timeInfo = (TextView) view.findViewById(R.id.time_info);
        String time = Utils.formatDateWithDay(mAlarm.timeStamp);
        timeInfo.setText(time);

        TextView groupInfo = (TextView) view.findViewById(R.id.group_info);
        // An alarm without a group shows the no_group string rather than an empty field.
        if (mAlarm.subjectGroup == null) {
            groupInfo.setText(R.string.no_group);
        } else {
            groupInfo.setText(mAlarm.subjectGroup);
        }

        TextView alarmIdInfo = (TextView) view.findViewById(R.id.alarm_id_info);
        // Converting to a String keeps setText from reading a numeric id as a string resource id.
        alarmIdInfo.setText(String.valueOf(mAlarm.id));

        return view;
    }
}
