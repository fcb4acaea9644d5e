package com.lanlarel.bioalarm.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.lanlarel.bioalarm.R;
import com.lanlarel.bioalarm.client.CameraSettings;

import de.mateware.snacky.Snacky;

import java.util.List;

/**
 * This class is in charge of managing how the cameras are displayed in the list inside our fragment.
 */
public class CamerasAdapter extends RecyclerView.Adapter<CamerasAdapter.ViewHolder> {
    private List<CameraSettings> mDataset;
    private Context context;
    /**
     * Stores one on/off flag per camera, keyed by the camera's name.
     */
    private SharedPreferences sharedPreferences;

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView camera_id;
        public Switch camera_active;

        /**
         * A click on the row itself does nothing; only the switch changes state.
         */
        public ViewHolder(View v) {
            super(v);
            camera_id = (TextView) v.findViewById(R.id.connection);
            camera_active = (Switch) v.findViewById(R.id.camera_switch);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking a camera item does nothing
                }
            });
        }
    }

    /**
     * Constructor.
     * @param myDataset List of items to be included at the RecyclerView
     */
    public CamerasAdapter(List<CameraSettings> myDataset, Context context) {
        // The context is later cast to Activity for the snackbar, so it must be an Activity.
        mDataset = myDataset;
        this.context = context;
        sharedPreferences = this.context.getSharedPreferences(this.context.getString(R.string.shared_name), Context.MODE_PRIVATE);
    }

    /**
     * Create new views (invoked by the layout manager)
     * @param parent ViewGroup containing the views we generate
     * @return the new generated viewHolder
     */
    @Override
    public CamerasAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.server_info_camera_list_single, parent, false);

        CamerasAdapter.ViewHolder vh = new CamerasAdapter.ViewHolder(v);
        return vh;
    }

    /**
     * This method internally is called for us so we can just fill the views.
     * Try to do as much as possible here so the rest of the work in onCreateViewHolder is just
     * finding a view by its id.
     * @param pos position inside the dataset list to us (the developers) for filling the views
     */
    @Override
    public void onBindViewHolder(final CamerasAdapter.ViewHolder holder, final int pos) {
        // Shows the camera's name and sets the switch from its stored flag, then saves every
        // change the user makes.
        holder.camera_id.setText(mDataset.get(pos).name);
        // Drop the listener of a recycled holder so setting the state does not trigger it
        holder.camera_active.setOnCheckedChangeListener(null);
        // A camera with no stored flag shows as active (default true).
        holder.camera_active.setChecked(sharedPreferences.getBoolean(mDataset.get(pos).name, true));
        holder.camera_active.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // The key is the camera name, so two cameras with the same name share one flag.
                // commit() writes synchronously before the snackbar is shown.
                editor.putBoolean(mDataset.get(pos).name, isChecked);
                editor.commit();

                // Both messages use the success style; only the activated or deactivated text
                // differs.
                if (isChecked) {
                    Snacky.builder()
                            .setTextSize(18f)
                            .setActivity((Activity) context)
                            .success()
                            .setDuration(Snackbar.LENGTH_LONG)
                            .setText(context.getString(R.string.the_camera) + " " + mDataset.get(pos).name + " " + context.getString(R.string.has_been_activated))
                            .show();
                } else {
                    Snacky.builder()
                            .setTextSize(18f)
                            .setActivity((Activity) context)
                            .success()
                            .setDuration(Snackbar.LENGTH_LONG)
                            .setText(context.getString(R.string.the_camera) + " " + mDataset.get(pos).name + " " + context.getString(R.string.has_been_deactivated))
                            .show();
                }
            }
        });
        // Only the last row hides its divider, so no line is drawn under the final camera. A
        // recycled row shows it again.
        if (pos == getItemCount()-1) {
            holder.itemView.findViewById(R.id.divider).setAlpha(0);
        } else {
            holder.itemView.findViewById(R.id.divider).setAlpha(1);
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * This interface will allow us to communicate the adapter and the fragment.
     * In this case, to notify that a camera has been switched.
     */
    public interface CameraAdapterListener {
        void onCameraSwitched(String cameraId);
    }
}
