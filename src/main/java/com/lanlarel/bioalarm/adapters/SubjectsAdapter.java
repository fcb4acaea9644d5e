package com.lanlarel.bioalarm.adapters;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlarel.bioalarm.R;
import com.lanlarel.bioalarm.client.SubjectInfo;
import com.lanlarel.bioalarm.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Map;

/**
 * This class is in charge of managing how the subjects are displayed in the list inside our fragment.
 */
public class SubjectsAdapter extends RecyclerView.Adapter<SubjectsAdapter.ViewHolder> {
    /**
     * Rows follow the list order directly, so a layout position is also the dataset index.
     */
    private List<SubjectInfo> mDataset;
    /**
     * Every non-null subject group needs an entry here that Color.parseColor accepts, e.g.
     * "#FF0000". Unlike the alarms list, no exception is caught here.
     */
    private Map<String, String> mGroupsColor;
    // Listener through which the adapter is able to communicate with the fragment
    private SubjectAdapterToFragmentListener subjectAdapterToFragmentListener;

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView code;
        public CircleImageView picture;
        public ImageView dot;

        public ViewHolder(View v) {
            super(v);
            name = (TextView) v.findViewById(R.id.subject_name_label);
            code = (TextView) v.findViewById(R.id.connection);
            picture = (CircleImageView) v.findViewById(R.id.subject_picture);
            dot = (ImageView) v.findViewById(R.id.alarm_dot);

            // Unlike the alarms list, there is no reversal, so getLayoutPosition() can be used
            // directly as an index into the subject list.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When the subject in the list is clicked, the fragment must now adapt to show
                    // the details window of that person (so we communicate with the fragments)
                    subjectAdapterToFragmentListener.onSubjectPositionClicked(getLayoutPosition());
                }
            });
        }
    }

    /**
     * Constructor.
     * @param myDataset List of items to be included at the RecyclerView
     */
    public SubjectsAdapter(List<SubjectInfo> myDataset, Map<String, String> groups, SubjectAdapterToFragmentListener subjectAdapterToFragmentListener) {
        mDataset = myDataset;
        mGroupsColor = groups;
        this.subjectAdapterToFragmentListener = subjectAdapterToFragmentListener;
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
                .inflate(R.layout.subject_list_single_item, parent, false);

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
        // The photo is decoded on the UI thread during each bind, not in a background task.
        holder.picture.setImageBitmap(Utils.getImageBitmapFromVectorByte(mDataset.get(pos).subjectPhoto));
        // The name is shown as "LastName, Name", the same format as the alarms list.
        holder.name.setText(mDataset.get(pos).lastName + ", " + mDataset.get(pos).name);
        holder.code.setText(mDataset.get(pos).userCode);
        // The dot shows only when the subject has a group; a recycled row loses the dot it had.
        if (mDataset.get(pos).group != null) {
            holder.dot.setImageResource(R.drawable.dot_android);
            holder.dot.setColorFilter(Color.parseColor(mGroupsColor.get(mDataset.get(pos).group)));
        } else {
            holder.dot.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * This interface will allow us to communicate the adapter and the fragment.
     * In this case, when a subject position is clicked, we will draw a new fragment with more
     * information about this subject.
     */
    public interface SubjectAdapterToFragmentListener {
        void onSubjectPositionClicked(int pos);
    }
}
