package com.lanlarel.bioalarm.fragments;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlarel.bioalarm.R;
import com.lanlarel.bioalarm.adapters.CamerasAdapter;
import com.lanlarel.bioalarm.client.BasicBioSurveillanceService;
import com.lanlarel.bioalarm.client.CameraSettings;
import com.lanlarel.bioalarm.client.DatabaseStatistics;
import com.lanlarel.bioalarm.client.IWsdl2CodeEvents;
import com.lanlarel.bioalarm.client.VectorString;
import com.lanlarel.bioalarm.utils.SessionDataStorage;
import com.lanlarel.bioalarm.utils.Utils;

import de.mateware.snacky.Snacky;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fragment for showing basic server information that is fetched on creation.
 * Made up of numbers and informational text in cardviews
 * Can also view cameras and change their active state
 */

public class ServerInfoFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, IWsdl2CodeEvents, CamerasAdapter.CameraAdapterListener {

    private BasicBioSurveillanceService mClient;
    private DatabaseStatistics mDatabaseStatistics;
    private View view;
    private List<CameraSettings> mCameras;
    private VectorString mActiveCameras;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private SharedPreferences sharedPreferences;
    private String productSP, addressSP, portSP;
    private MaterialDialog dialog;
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;


    /**
     * Inflates view, changes app bar title, sets up SharedPreference keys, sets up recyclerview,
     * creates client, sets up swiperefreshlayout with actions.
     * Checks if session has camera- & databasestatistics-data
     * <p>
     * EITHER:
     * CASE has: creates adapter & sets textviews, using these objects
     * CASE !has: invoke loadData()
     *
     * @param inflater           inflater to inflate the layout.
     * @param container          container for the fragment.
     * @param savedInstanceState savedinstancestate for the inflated view.
     * @return our fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.server_info, container, false);
        sharedPreferences = getActivity().getSharedPreferences(getString(R.string.shared_name), Context.MODE_PRIVATE);

        productSP = sharedPreferences.getString("product", null);
        addressSP = sharedPreferences.getString("address", null);
        portSP = sharedPreferences.getString("port", null);

        TextView appTitle = (TextView) getActivity().findViewById(R.id.appTitle);
        appTitle.setText(R.string.server_info);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.camera_list);
        // The URL comes from the address, port and product that LoginFragment stored after
        // detecting the service.
        mClient = new BasicBioSurveillanceService(this, Utils.toUrl(addressSP, portSP, productSP));

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.lightColorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        /* SessionDataStorage is checked if the databaseStatistics and cameras have already been set
           this check is done so that when changeing fragments using the nav-bar
           the data does not have to be re-fetched.
         */
        if (SessionDataStorage.getCameras() != null && SessionDataStorage.getDatabaseStatistics() != null) {
            mCameras = SessionDataStorage.getCameras();
            mDatabaseStatistics = SessionDataStorage.getDatabaseStatistics();
            createAdapterWithData(mCameras);
            setDatabaseStatisticsData();
            ((TextView) view.findViewById(R.id.software_info)).setText(productSP);
        }
        // If the data does not exist, then load it
        else {
            // post() runs this after onCreateView has returned and the view is attached, so the
            // lookup through the activity can find software_info.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    loadData();
                    TextView softwareInfo = (TextView) getActivity().findViewById(R.id.software_info);
                    softwareInfo.setText(sharedPreferences.getString("product", null));
                }
            });
        }
        return view;
    }

    /**
     * Creates adapter given a list of cameras & sets it to recyclerview.
     * This is called when:
     * There are no active cameras.
     * The settings of all active cameras have been fetched.
     * Data could be taken from session data storage.
     *
     * @param cameras list of cameras
     */
    private void createAdapterWithData(final List<CameraSettings> cameras) {
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new CamerasAdapter(cameras, getActivity());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * This method sets DatabaseStatisticsData on the UI
     * This method is called on two occasions.
     * After calling loadData(), is called after a successfull callback from getDatabaseStatisticsData.
     * Also called from onCreateView() if the SessionDataStorage has every necessary piece of information.
     */
    private void setDatabaseStatisticsData() {
        try {
            TextView alarmsInfo = (TextView) view.findViewById(R.id.alarms_info);
            TextView databaseInfo = (TextView) view.findViewById(R.id.database_info);
            alarmsInfo.setText(String.valueOf(mDatabaseStatistics.alarms));
            // Bytes to MB with one decimal, e.g. 5,400,000 / 1,048,576 = 5.1498, times 10 is
            // 51.498, rounded to 51, giving 5.1 MB.
            float databaseSizeMB = Math.round(((double) mDatabaseStatistics.size / 1048576) * 10) / (float) 10;
            databaseInfo.setText(String.valueOf(databaseSizeMB) + " MB");
        } catch (NullPointerException e) {
            if (dialog != null)
                dialog.dismiss();
            e.printStackTrace();
        }

    }

    /**
     * Refreshing the recyclerview/list with swiperefreshlayout.
     */
    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * Loads the data needed by first calling GetDatabaseStatisticsData.
     */
    private void loadData() {
        // The request below is asynchronous, so the refresh indicator is cleared as soon as it is
        // sent. The dialog shows progress until the data arrives.
        mSwipeRefreshLayout.setRefreshing(true);
        dialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.fetching_serverinfo)
                .content(R.string.please_wait)
                .progress(true, 0)
                .autoDismiss(true)
                .show();
        try {
            // The chain runs from GetDatabaseStatistic to GetActiveCameras, then to one
            // GetCameraSettings per active camera.
            mClient.GetDatabaseStatisticAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void Wsdl2CodeFinished(String methodName, Object Data) {
        /*
        This is called when data is available.
        Depending on methodName the data recieved is different.
         */
        if (Objects.equals(methodName, "GetActiveCameras")) {
            /*
            Fetches all active cameras.
            If there are any, then request the camera setting-data
            Else show an empty camera list
             */
            mActiveCameras = (VectorString) Data;
            if (mActiveCameras.size() > 0)
                for (String cameraId : mActiveCameras) {
                    try {
                        mClient.GetCameraSettingsAsync(cameraId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            else {
                // With no active cameras no settings results will follow, so the list and dialog
                // are finished here.
                mCameras = new ArrayList<CameraSettings>();
                SessionDataStorage.setCameras(mCameras);
                createAdapterWithData(mCameras);
                dialog.dismiss();
            }
        } else if (Objects.equals(methodName, "GetDatabaseStatistic")) {
            /*
            First request is to get general statistics. Sets the TextViews.
            Sets SessionData
            Then request active cameras.
             */
            mDatabaseStatistics = (DatabaseStatistics) Data;
            // Only statistics and cameras are cached. The cached path in onCreateView needs both.
            SessionDataStorage.setDatabaseStatistics(mDatabaseStatistics);
            setDatabaseStatisticsData();
            // Starts the camera list empty, so a refresh does not add to the previous list.
            mCameras = new ArrayList<CameraSettings>();
            try {
                mClient.GetActiveCamerasAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Objects.equals(methodName, "GetCameraSettings")) {
            CameraSettings camera = (CameraSettings) Data;
            // Skips a camera already in the list, as judged by CameraSettings.equals.
            if (!mCameras.contains(camera)) {
                mCameras.add(camera);
            }
            SharedPreferences.Editor prefEditor = sharedPreferences.edit();
            //Keep the stored state of the camera, enabled by default.
            prefEditor.putBoolean(camera.name, sharedPreferences.getBoolean(camera.name, true));
            prefEditor.commit();

            // With three active cameras, the adapter is built on the third settings result. A
            // failed or skipped result keeps the sizes apart and the adapter is not built here.
            if (mActiveCameras.size() == mCameras.size()) {
                dialog.dismiss();
                SessionDataStorage.setCameras(mCameras);
                createAdapterWithData(mCameras);
            }
        }
    }

    @Override
    public void Wsdl2CodeFinishedWithException(Exception e) {
        /*
        This is called when a error with the client occurs.
        A connection or timeout error means that the app is disconnected.
        If that is the case, show error snackbar, and update the text in the UI.
         */
        if (dialog != null)
            dialog.dismiss();
        // Other exceptions only dismiss the dialog and show nothing.
        if (e instanceof ConnectException || e instanceof SocketTimeoutException) {
            Snacky.builder().setTextSize(18f).setActivity(getActivity()).error().setDuration(Snackbar.LENGTH_LONG).setText(R.string.server_info_connection_error).show();
            // Runs the label update on the UI thread, whichever thread delivered this callback.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TextView connection_text = (TextView) getActivity().findViewById(R.id.connection_info);
                    connection_text.setText(R.string.disconnected);
                }
            });
        }
    }

    @Override
    public void onCameraSwitched(String key) {
        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        // Flips the stored flag. A camera with no stored value counts as enabled, so its first
        // switch stores false.
        prefEditor.putBoolean(key, !sharedPreferences.getBoolean(key, true));
        prefEditor.commit();
    }

    /**
     * No use for these methods
     */
    @Override
    public void Wsdl2CodeEndedRequest() {
    }

    @Override
    public void Wsdl2CodeStartedRequest() {
    }
}
