package com.lanlarel.bioalarm.fragments;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlarel.bioalarm.R;
import com.lanlarel.bioalarm.adapters.SubjectsAdapter;
import com.lanlarel.bioalarm.client.BasicBioSurveillanceService;
import com.lanlarel.bioalarm.client.GroupInfo;
import com.lanlarel.bioalarm.client.IWsdl2CodeEvents;
import com.lanlarel.bioalarm.client.SubjectInfo;
import com.lanlarel.bioalarm.client.VectorString;
import com.lanlarel.bioalarm.utils.SessionDataStorage;
import com.lanlarel.bioalarm.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Fragment containing a list of known individuals. This class has an optional listener that can be
 * used to detect clicks on elements of a {@link android.support.v7.widget.RecyclerView}.
 *
 */
public class SubjectsFragment extends Fragment implements SubjectsAdapter.SubjectAdapterToFragmentListener,
        SwipeRefreshLayout.OnRefreshListener, IWsdl2CodeEvents {

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;


    private BasicBioSurveillanceService mBasicBioSurveillanceService;
    private List<SubjectInfo> mSubjects;
    private Set<String> mSeenGroups;
    private Map<String, String> mDetectedGroups;

    private MaterialDialog dialog;
    private SwipeRefreshLayout mSwipeRefreshLayout; //!< Main layout



    private int totalSubjects;
    private int gottenSubjects;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.subject_list, container, false);


        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(getString(R.string.shared_name), Context.MODE_PRIVATE);
        mBasicBioSurveillanceService = new BasicBioSurveillanceService(this, Utils.toUrl(sharedPreferences.getString("address", null), sharedPreferences.getString("port", null), sharedPreferences.getString("product", null)));


        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.subjects_list);


        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemViewCacheSize(50);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);

        TextView title = (TextView) getActivity().findViewById(R.id.appTitle);
        title.setText(R.string.subject_list);

        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.lightColorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // Cached subjects and colours are reused only when both exist, so the fragment opens
        // without a network round trip. If either one is missing, everything is fetched again.
        if (SessionDataStorage.getSubjects() != null && SessionDataStorage.getGroupColors() != null) {
            mSubjects = SessionDataStorage.getSubjects();
            mDetectedGroups = SessionDataStorage.getGroupColors();
            createAdapterWithData(mSubjects, mDetectedGroups);
        }

        else {

            /*
             * Showing Swipe Refresh animation on activity create As animation won't start on onCreate,
             * post runnable is used
             */
            mSwipeRefreshLayout.post(new Runnable() {
                                         // Runs after the layout is attached, so the refresh
                                         // spinner is visible when loading begins.
                                         @Override
                                         public void run() {
                                             loadRecyclerViewData();
                                         }
                                     }
            );
        }

        return rootView;
    }

    /**
     * Creates an adapter with the provided data.
     *
     * @param data the list of subjects
     * @param groupColors the detected colours
     */
    private void createAdapterWithData(List<SubjectInfo> data, Map<String, String> groupColors) {

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new SubjectsAdapter(data, groupColors, this);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Always fetches from the server, bypassing the session cache that onCreateView would use.
     */
    public void updateSubjects() {
        loadRecyclerViewData();
    }


    private void loadRecyclerViewData() {
        // Showing refresh animation before making http call
        mSwipeRefreshLayout.setRefreshing(true);

        // Indeterminate progress dialog. It stays open until the last GetGroupInfo reply completes
        // the load, or a request fails.
        dialog = new MaterialDialog.Builder(getActivity())
                    .title(R.string.fetching_subjects)
                    .content(R.string.please_wait)
                    .progress(true, 0)
                    .autoDismiss(true).show();
        try {
            this.mBasicBioSurveillanceService.ListUsersAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The service call only starts the request, so the spinner stops right away. The dialog is
        // what shows that loading is still going on.
        mSwipeRefreshLayout.setRefreshing(false);

    }


    @Override
    public void onRefresh() {
        loadRecyclerViewData();
    }

    @Override
    public void Wsdl2CodeFinished(String methodName, Object Data) {
        // Loading happens in three stages: ListUsers returns ids, each id triggers GetUserInfo,
        // and each subject triggers GetGroupInfo. Fresh collections here discard any partly
        // finished earlier load.
        if (Objects.equals(methodName, "ListUsers")) {
            VectorString result = (VectorString) Data;
            mSubjects = new ArrayList<>();
            mDetectedGroups = new HashMap<>();
            mSeenGroups = new HashSet<>();
            // totalSubjects counts the ids requested and gottenSubjects counts the GetUserInfo
            // replies. The finish check compares the two.
            totalSubjects = result.size();
            gottenSubjects = 0;
            // With no ids no GetGroupInfo reply will arrive to finish the load, so the empty list
            // is shown here.
            if (totalSubjects == 0) {
                dialog.dismiss();
                SessionDataStorage.setSubjects(mSubjects);
                SessionDataStorage.setGroupColors(mDetectedGroups);
                createAdapterWithData(mSubjects, mDetectedGroups);
            }
            for (String id: result) {
                try {
                    this.mBasicBioSurveillanceService.GetUserInfoAsync(id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (Objects.equals(methodName, "GetUserInfo")) {
            SubjectInfo result = (SubjectInfo) Data;
            try {
                // One group request is sent per subject, even when the group repeats. Repeated
                // replies overwrite the same key in mDetectedGroups.
                this.mBasicBioSurveillanceService.GetGroupInfoAsync(result.group);
            } catch (Exception e) {
                e.printStackTrace();
            }

            mSeenGroups.add(result.group);
            mSubjects.add(result);
            gottenSubjects += 1;
        }

        if (Objects.equals(methodName, "GetGroupInfo")) {
            GroupInfo result = (GroupInfo) Data;
            mDetectedGroups.put(result.name, result.color);
            // Completes only when every subject has arrived and every distinct group has a colour.
            // For example, three subjects in groups A, A and B give mSeenGroups {A, B}, so the
            // check waits for mDetectedGroups to reach size 2. This relies on GroupInfo.name
            // matching the group value sent. With zero ids no GetGroupInfo reply arrives, so the
            // ListUsers branch finishes the load instead.
            if (totalSubjects == gottenSubjects && mSeenGroups.size() == mDetectedGroups.size()) {

                dialog.dismiss();

                // Cached so that the next onCreateView can show the list without fetching.
                SessionDataStorage.setSubjects(mSubjects);
                SessionDataStorage.setGroupColors(mDetectedGroups);

                createAdapterWithData(mSubjects, mDetectedGroups);

            }
        }
    }

    @Override
    public void Wsdl2CodeFinishedWithException(Exception ex) {
        // Any failed request closes the dialog. The counters are left as they are, and the adapter
        // is not rebuilt.
        dialog.dismiss();
    }

    @Override
    public void Wsdl2CodeEndedRequest() {

    }

    @Override
    public void Wsdl2CodeStartedRequest() {

    }

    @Override
    public void onSubjectPositionClicked(int position) {
        // The hosting activity must implement SubjectListListener. If it doesn't, clicks are
        // silently ignored.
        try {
            ((SubjectListListener) getActivity()).onSubjectPositionClicked(mSubjects.get(position));
        } catch (ClassCastException ignored) { }
    }


    /**
     * Implemented by the hosting activity to receive the subject behind a clicked row.
     */
    public interface SubjectListListener {
        void onSubjectPositionClicked(SubjectInfo subject);
    }

    }
