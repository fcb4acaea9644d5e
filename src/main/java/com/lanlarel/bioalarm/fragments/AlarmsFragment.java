/*
 * Shows the session's alarms in a swipe-to-refresh list and owns the options dialog that stores
 * the polling interval. onCreateView builds the RecyclerView, the dialog and the refresh listener,
 * then fills the list from SessionDataStorage. Each refresh rebuilds the layout manager and the
 * adapter from the same storage. Row clicks come back from AlarmsAdapter as positions, and the
 * fragment maps each one to an alarm and passes it to the hosting activity. The options bar lives
 * in the activity's layout, so this fragment shows it and hides it again in onDestroyView.
 */
package com.lanlarel.bioalarm.fragments;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlarel.bioalarm.R;
import com.lanlarel.bioalarm.adapters.AlarmsAdapter;
import com.lanlarel.bioalarm.client.BioSurveillanceAlarm;
import com.lanlarel.bioalarm.client.IWsdl2CodeEvents;
import com.lanlarel.bioalarm.utils.SessionDataStorage;

import java.util.List;
import java.util.Map;

public class AlarmsFragment extends Fragment implements AlarmsAdapter.AlarmAdapterToFragmentListener, SwipeRefreshLayout.OnRefreshListener, IWsdl2CodeEvents {

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private MaterialDialog dialog;
    private SharedPreferences sharedPref;
    private SwipeRefreshLayout mSwipeRefreshLayout;


    public interface AlarmFragmentListener {
        void onAlarmPositionClicked(BioSurveillanceAlarm alarm);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.alarm_list, container, false);

        mRecyclerView = view.findViewById(R.id.alarms_list);
        mRecyclerView.setHasFixedSize(true);

        // Caches up to 50 off-screen row views so that scrolling back does not rebind them.
        mRecyclerView.setItemViewCacheSize(50);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mRecyclerView.setNestedScrollingEnabled(false);
        // A zero change duration makes updated rows redraw at once instead of cross-fading.
        mRecyclerView.getItemAnimator().setChangeDuration(0);


        // ******** OPTIONS MENU *********

        sharedPref = getActivity().getSharedPreferences(getString(R.string.shared_name), Context.MODE_PRIVATE);

        // The dialog is built once per view and reused by both option listeners below.
        dialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.settings)
                .customView(R.layout.custom_menu, true)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .onPositive((dialog1, which) -> {
                    // Get result of dialog: number of seconds for alarm polling
                    SharedPreferences.Editor editor = sharedPref.edit();
                    EditText sleepTimeField = (EditText) dialog1.findViewById(R.id.detect_info);
                    try {
                        // The field holds seconds and the preference holds milliseconds, so typing
                        // 5 stores 5000. Non-numeric or blank text throws NumberFormatException,
                        // which is ignored, so the stored value stays unchanged.
                        editor.putInt("sleepTime", Integer.valueOf(sleepTimeField.getText().toString()) * 1000);
                        editor.commit();
                    } catch (NumberFormatException ignored) {
                    }
                })
                .build();
        // Set current info on fields
        try {
            EditText sleepTimeField = dialog.getCustomView().findViewById(R.id.detect_info);
            // Shows the stored value back in seconds; the default of 3000 ms shows as 3. The catch
            // covers a custom view or field that is not found.
            sleepTimeField.setText(String.valueOf(sharedPref.getInt("sleepTime", 3000) / 1000));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        ConstraintLayout options_layout = getActivity().findViewById(R.id.options_layout);
        ImageButton options_button = getActivity().findViewById(R.id.optionsButton);
        // Made visible here because the layout belongs to the activity, and it is hidden again in
        // onDestroyView.
        options_layout.setVisibility(View.VISIBLE);
        options_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });

        options_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });

        // ******** END OPTIONS MENU ********

        TextView appTitle = getActivity().findViewById(R.id.appTitle);
        appTitle.setText(getString(R.string.alarm_list));


        // ******* REFRESH SWIPE ********

        // SwipeRefreshLayout
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.lightColorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // Fills the list from data already held in SessionDataStorage.
        createAdapterWithData(SessionDataStorage.getAlarms(), SessionDataStorage.getGroupColors());

        return view;
    }


    private void loadRecyclerViewData() {
        // The indicator is switched on and off in the same call because the rebuild runs
        // synchronously on this thread.
        mSwipeRefreshLayout.setRefreshing(true);
        createAdapterWithData(SessionDataStorage.getAlarms(), SessionDataStorage.getGroupColors());
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onAlarmPositionClicked(int position) {
        try {
            // Throws ClassCastException when the host activity does not implement
            // AlarmFragmentListener, and the catch then drops the click.
            AlarmFragmentListener activity = (AlarmFragmentListener) getActivity();
            List<BioSurveillanceAlarm> alarms = SessionDataStorage.getAlarms();
            // The list is shown newest first, so map the position back
            activity.onAlarmPositionClicked(alarms.get(alarms.size() - 1 - position));
        } catch (ClassCastException e) {
        }
    }

    @Override
    public void onRefresh() {
        loadRecyclerViewData();
    }


    private void createAdapterWithData(List<BioSurveillanceAlarm> alarms, Map<String, String> colors) {

        // Each call replaces both the layout manager and the adapter, so the scroll position
        // resets on every refresh.
        mLayoutManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) mLayoutManager).setInitialPrefetchItemCount(20);
        ((LinearLayoutManager) mLayoutManager).setSmoothScrollbarEnabled(true);
        mLayoutManager.setItemPrefetchEnabled(true);
        ((LinearLayoutManager) mLayoutManager).setMeasurementCacheEnabled(true);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new AlarmsAdapter(alarms, colors, this);
        // Stable ids must be set before setAdapter, because RecyclerView.Adapter refuses to change
        // this flag once observers are registered.
        mAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mAdapter);

    }

    public void onNewAlarmReceived(BioSurveillanceAlarm newAlarm) {
        // newAlarm is not inserted here; all rows are redrawn from the list the adapter already
        // holds.
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ConstraintLayout options_layout = getActivity().findViewById(R.id.options_layout);
        // Hides the activity's options bar that was shown in onCreateView, so other screens do not
        // show it.
        options_layout.setVisibility(View.INVISIBLE);

    }

    @Override
    public void Wsdl2CodeFinished(String methodName, Object Data) {

    }

    @Override
    public void Wsdl2CodeFinishedWithException(Exception ex) {

    }

    @Override
    public void Wsdl2CodeEndedRequest() {

    }

    @Override
    public void Wsdl2CodeStartedRequest() {

    }
}
