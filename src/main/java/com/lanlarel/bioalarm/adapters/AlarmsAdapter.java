package com.lanlarel.bioalarm.adapters;

import android.graphics.Color;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlarel.bioalarm.R;
import com.lanlarel.bioalarm.client.BioSurveillanceAlarm;
import com.lanlarel.bioalarm.utils.ImageParserTask;
import com.lanlarel.bioalarm.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * This class is in charge of managing how the alarms are displayed in the list inside our fragment.
 */
public class AlarmsAdapter extends RecyclerView.Adapter<AlarmsAdapter.ViewHolder> {
    /**
     * Kept oldest first and shown reversed: row pos shows index size-1-pos, so with 5 alarms row 0
     * is index 4 and row 4 is index 0.
     */
    private List<BioSurveillanceAlarm> mDataset;
    /**
     * Group name to colour string. Every non-null group of a bound alarm needs an entry here that
     * Color.parseColor accepts, e.g. "#FF0000".
     */
    private Map<String, String> mGroupsColor;
    // Listener through which the adapter is able to communicate with the fragment
    private AlarmAdapterToFragmentListener alarmAdapterToFragmentListener;

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public RoundedImageView taken_picture;
        public RoundedImageView original_picture;
        public TextView camera;
        public TextView time;
        public CardView card;
        public MaterialProgressBar progressBar;
        public ImageView alarmDot;

        public ViewHolder(View v) {
            super(v);
            card = (CardView) v.findViewById(R.id.card);
            text = (TextView) v.findViewById(R.id.person_name);
            original_picture = (RoundedImageView) v.findViewById(R.id.original_picture);
            taken_picture = (RoundedImageView) v.findViewById(R.id.taken_picture);
            camera = (TextView) v.findViewById(R.id.connection);
            time = (TextView) v.findViewById(R.id.alarms);
            progressBar = (MaterialProgressBar) v.findViewById(R.id.progress_bar);
            alarmDot = (ImageView) v.findViewById(R.id.alarm_dot);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the displayed row, not a dataset index; with the reversed order, row
                    // pos is dataset index size-1-pos.
                    alarmAdapterToFragmentListener.onAlarmPositionClicked(getLayoutPosition());
                }
            });
        }
    }

    /**
     * Constructor.
     * @param myDataset List of items to be included at the RecyclerView
     * @param groups Map of group names to group colors
     */
    public AlarmsAdapter(List<BioSurveillanceAlarm> myDataset, Map<String, String> groups, AlarmAdapterToFragmentListener alarmAdapterToFragmentListener) {
        mDataset = myDataset;
        mGroupsColor = groups;
        this.alarmAdapterToFragmentListener = alarmAdapterToFragmentListener;
    }

    /**
     * Create new views (invoked by the layout manager)
     * @param parent ViewGroup containing the views we generate
     * @return the new generated viewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.alarm_list_single_item, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    /**
     * This method internally is called for us so we can just fill the views.
     * Try to do as much as possible here so the rest of the work in onCreateViewHolder is just
     * finding a view by its id.
     * @param pos position inside the dataset list to us (the developers) for filling the views
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        // Fills one row from the alarm at the reversed index.
        if (holder != null) {
            try {
                // We chose to display the alarms from newer to older
                BioSurveillanceAlarm alarm = mDataset.get(mDataset.size()-1 - pos);

                // The name is shown as "LastName, Name".
                holder.text.setText(alarm.subjectLastName + ", " + alarm.subjectName);
                holder.progressBar.setProgress(alarm.score);
                // Each bind starts two image tasks, one for the captured face and one for the
                // model image, each filling its own view.
                new ImageParserTask(holder.taken_picture, alarm.subjectFaceImage).execute();
                new ImageParserTask(holder.original_picture, alarm.subjectModelImage).execute();
                holder.camera.setText(alarm.cameraId);
                holder.time.setText(Utils.formatDate(alarm.timeStamp));

                // The dot drawable and colour are only set when the alarm has a group; a recycled
                // row loses the dot it had.
                if (alarm.subjectGroup != null) {
                    // Make the icon a dot and colour it properly
                    holder.alarmDot.setImageDrawable(ResourcesCompat.getDrawable(holder.itemView.getResources(), R.drawable.dot_android, null));
                    holder.alarmDot.setColorFilter(Color.parseColor(mGroupsColor.get(alarm.subjectGroup)));
                } else {
                    holder.alarmDot.setImageDrawable(null);
                }


            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Indexes mDataset directly with the given position.
        return mDataset.get(position).id;
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * This interface will allow us to communicate the adapter and the fragment.
     * In this case, when an alarm position is clicked, the fragment is notified with that position.
     */
    public interface AlarmAdapterToFragmentListener {
        void onAlarmPositionClicked(int pos);
    }
}
