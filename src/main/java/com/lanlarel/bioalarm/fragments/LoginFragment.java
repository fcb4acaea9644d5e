package com.lanlarel.bioalarm.fragments;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlarel.bioalarm.R;
import com.lanlarel.bioalarm.activities.ConnectedActivity;
import com.lanlarel.bioalarm.client.BasicBioSurveillanceService;
import com.lanlarel.bioalarm.client.GroupInfo;
import com.lanlarel.bioalarm.client.IWsdl2CodeEvents;
import com.lanlarel.bioalarm.client.SubjectInfo;
import com.lanlarel.bioalarm.client.VectorString;
import com.lanlarel.bioalarm.utils.SessionDataStorage;
import com.lanlarel.bioalarm.utils.Utils;
import com.lanlarel.bioalarm.utils.XMLParser;
import com.lanlarel.bioalarm.utils.XMLParserTask;

import de.mateware.snacky.Snacky;

import java.net.ConnectException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.ksoap2.HeaderProperty;

/**
 * Fragment for logging in to the server.
 * The server details can be entered in the EditTexts.
 * The server product details can be detected automatically (if able to connect).
 * Using the IP/port combination and the product name a connection to the service can be made.
 */
public class LoginFragment extends Fragment implements IWsdl2CodeEvents {

    private BasicBioSurveillanceService basicBioSurveillanceService;
    private EditText address;
    private EditText port;
    private MaterialDialog dialog;

    private List<SubjectInfo> mSubjects;
    private Map<String, String> mDetectedGroups;
    private int totalSubjects;
    private int gottenSubjects;
    private Set<String> mSeenGroups;

    /**
     * Uses the {@link XMLParserTask} to detect the product name/title.
     * Uses IP/port to connect to the service.
     * <p>
     * Checks if there are any products detected and if the app is able to connect to it over IP/port.
     * This fills the product variable so that we are able to use all the soap calls.
     *
     * @param inflater           inflater to inflate the layout.
     * @param container          container for the fragment.
     * @param savedInstanceState savedinstancestate for the inflated view.
     * @return our fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login, container, false);
        basicBioSurveillanceService = new BasicBioSurveillanceService(this);
        final SharedPreferences sharedPreferences = getActivity().getSharedPreferences(getString(R.string.shared_name), Context.MODE_PRIVATE);

        Utils.createLogFile();

        address = (EditText) view.findViewById(R.id.server_address);
        port = (EditText) view.findViewById(R.id.server_port);

        String sharedPort = sharedPreferences.getString("port", null);
        String sharedAddress = sharedPreferences.getString("address", null);
        // Both values must be stored. If only one is present, both fields keep their layout
        // defaults.
        if (sharedAddress != null && sharedPort != null) {
            address.setText(sharedAddress);
            port.setText(sharedPort);
        }

        final ImageView addressImage = (ImageView) view.findViewById(R.id.server_address_image);
        final ImageView portImage = (ImageView) view.findViewById(R.id.server_port_image);

        address.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Tints the field's icon while it has focus and greys it out otherwise.
                if (hasFocus)
                    addressImage.setColorFilter(getResources().getColor(R.color.lightColorPrimary));
                else
                    addressImage.setColorFilter(getResources().getColor(R.color.lightDefaultGrey));
            }
        });
        port.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    portImage.setColorFilter(getResources().getColor(R.color.lightColorPrimary));
                else
                    portImage.setColorFilter(getResources().getColor(R.color.lightDefaultGrey));
            }
        });

        /**
         * Connects to the server if the address and port is valid.
         * If valid address/port, this also starts fetching the data from the server.
         */
        final Button connectButton = (Button) view.findViewById(R.id.connect);
        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.writeToLogFile("User clicked the connect button");
                Utils.writeToLogFile("Attempting to detect service");
                // The detection runs in the background and its result is read in onPostExecute,
                // on the UI thread, so the screen never waits on the network.
                XMLParserTask task = new XMLParserTask("http://" + address.getText() + ":" + port.getText() + "/BioService/?singleWsdl", new XMLParser()) {
                    @Override
                    protected void onPostExecute(Set<String> resultSet) {
                        try {
                            String product;
                            // This is true whenever the set is non-empty. "BioSurveillance" is preferred
                            // when present. Otherwise the first name the set yields is used, so with
                            // several names the choice follows the set's iteration order.
                            if (resultSet.contains("BioSurveillance") || resultSet.toArray().length > 0) {
                                if (resultSet.contains("BioSurveillance"))
                                    product = "BioSurveillance";
                                else
                                    product = resultSet.toArray()[0].toString();
                                Utils.writeToLogFile("Service found: " + product);

                                SharedPreferences pref = getActivity().getSharedPreferences(getString(R.string.shared_name), Context.MODE_PRIVATE);
                                SharedPreferences.Editor prefEditor = pref.edit();
                                prefEditor.putString("address", address.getText().toString());
                                prefEditor.putString("port", port.getText().toString());
                                prefEditor.putString("product", product);
                                // commit() writes before returning, so the URL below is built from the
                                // values just stored. ServerInfoFragment later builds its client from the
                                // same three keys.
                                prefEditor.commit();

                                Utils.writeToLogFile("Saved address, port and product to SharedPreferences");

                                // update url of the client
                                basicBioSurveillanceService.setUrl(Utils.toUrl(pref.getString("address", null), pref.getString("port", null), pref.getString("product", null)));

                                Utils.writeToLogFile("Starting GetDatabaseStatistics SOAP call");
                                List<HeaderProperty> properties = new ArrayList<HeaderProperty>();
                                HeaderProperty property = new HeaderProperty("http.keepAlive", "false");
                                properties.add(property);
                                basicBioSurveillanceService.GetDatabaseStatisticAsync(properties);
                            } else {
                                Utils.writeToLogFile("No services found, wrong address/port");
                                Snacky.builder().setTextSize(18f).setActivity(getActivity()).error().setDuration(Snackbar.LENGTH_LONG).setText(R.string.error_connecting_server).show();
                            }
                        } catch (Exception ex) {
                            Utils.writeToLogFile(ex.toString());
                            Snacky.builder().setTextSize(18f).setActivity(getActivity()).error().setDuration(Snackbar.LENGTH_LONG).setText(R.string.error_connecting_server).show();
                        }
                    }
                };
                task.execute();
            }
        });
        return view;
    }


    @Override
    public void Wsdl2CodeFinished(String methodName, Object Data) {
        /*
        This is called when data is available.
        This when trying to connect and the soap service works good.
        If the user list is empty, goes straight to ConnectedActivity.
        If there are users, then it requests getuserinfo for each user, when done, go to ConnectedActivity.
         */
        if (Objects.equals(methodName, "GetDatabaseStatistic")) {
            Utils.writeToLogFile("GetDatabaseStatistics SOAP call finished OK");
            dialog = new MaterialDialog.Builder(getActivity())
                    .title(R.string.attempting_to_connect)
                    .content(R.string.please_wait)
                    .progress(true, 0)
                    .show();
            dialog.setTitle(R.string.fetching_appdata);
            // The dialog stays up while ListUsers -> GetUserInfo -> GetGroupInfo fill the subject
            // and group lists; that chain opens ConnectedActivity.
            try {
                Utils.writeToLogFile("Starting ListUsers SOAP call");
                basicBioSurveillanceService.ListUsersAsync();
            } catch (Exception e) {
                Utils.writeToLogFile(e.toString());
            }
        }

        if (Objects.equals(methodName, "ListUsers")) {
            VectorString stringVector = (VectorString) Data;
            mSubjects = new ArrayList<>();
            mDetectedGroups = new HashMap<>();
            mSeenGroups = new HashSet<>();
            // Resets the counters for a new round. Each GetUserInfo result raises gottenSubjects
            // towards this total.
            totalSubjects = stringVector.size();
            gottenSubjects = 0;
            // With no users no GetGroupInfo result will ever arrive to run the completion check
            // below, so the activity is started here instead. The dismiss here and below expects
            // dialog to have been created by an earlier GetDatabaseStatistic result.
            if (totalSubjects == 0) {
                dialog.dismiss();
                SessionDataStorage.setSubjects(mSubjects);
                SessionDataStorage.setGroupColors(mDetectedGroups);
                startActivity(new Intent(getActivity(), ConnectedActivity.class));
            } else {
                for (String userId : stringVector) {
                    try {
                        // A failed request is only logged. That subject is never counted, so
                        // gottenSubjects never reaches totalSubjects and the check below never
                        // passes.
                        basicBioSurveillanceService.GetUserInfoAsync(userId);
                    } catch (Exception exc) {
                        Utils.writeToLogFile(exc.toString());
                    }
                }
            }
        }

        if (Objects.equals(methodName, "GetUserInfo")) {
            SubjectInfo subjectInfo = (SubjectInfo) Data;
            try {
                //Pre download group names ( ~ units  ~ 'tags')
                basicBioSurveillanceService.GetGroupInfoAsync(subjectInfo.group);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // mSeenGroups holds distinct group names so they can be compared with the distinct
            // keys in mDetectedGroups. In the A, A, B case both reach a size of 2.
            mSeenGroups.add(subjectInfo.group);
            mSubjects.add(subjectInfo);
            gottenSubjects++;
            //Counted so that all calls return before sending the intent
        }

        if (Objects.equals(methodName, "GetGroupInfo")) {
            GroupInfo groupInfo = (GroupInfo) Data;
            // A repeated group name overwrites the same key, so the map size counts distinct names
            // returned.
            mDetectedGroups.put(groupInfo.name, groupInfo.color);
            // Completion is checked only on group results, because each subject's group reply
            // arrives after its own GetUserInfo result. The check compares counts, not names. A
            // group repeated after another (A, B, A) passes it again, so the dismissed dialog
            // marks the session as already opened.
            if (totalSubjects == gottenSubjects && mSeenGroups.size() == mDetectedGroups.size() && dialog.isShowing()) {
                dialog.dismiss();
                SessionDataStorage.setSubjects(mSubjects);
                SessionDataStorage.setGroupColors(mDetectedGroups);
                Utils.writeToLogFile("Moving to ConnectedActivity");
                startActivity(new Intent(getActivity(), ConnectedActivity.class));
            }
        }
    }

    @Override
    public void Wsdl2CodeFinishedWithException(Exception e) {
        /*
        This is called when an error with the client occurs.
        Depending on type of error the errormessage shown will differ.
         */
        Utils.writeToLogFile(e.toString());
        // dialog is only created once GetDatabaseStatistic succeeds, so a failure before that
        // arrives with it still null.
        if (dialog != null)
            dialog.dismiss();
        // Connection and timeout failures share the connection message. Protocol failures get the
        // request message, and anything else shows the exception text.
        if (e instanceof ConnectException || e instanceof SocketTimeoutException) {
            Snacky.builder().setTextSize(18f).setActivity(getActivity()).error().setDuration(Snackbar.LENGTH_LONG).setText(R.string.error_connecting_server).show();
        } else if (e instanceof ProtocolException) {
            Snacky.builder().setTextSize(18f).setActivity(getActivity()).error().setDuration(Snackbar.LENGTH_LONG).setText(R.string.error_request).show();
        } else {
            Snacky.builder().setTextSize(18f).setActivity(getActivity()).error().setDuration(Snackbar.LENGTH_LONG).setText("Unknown error:" + e.getMessage()).show();

        }
    }

    @Override
    public void Wsdl2CodeEndedRequest() {
        //No need to implement
    }

    @Override
    public void Wsdl2CodeStartedRequest() {
        //No need to implement
    }
}
