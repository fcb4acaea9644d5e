/*
 * Shows an editable form for one subject passed in the arguments under "subject" and sends the
 * edited values to the web service. onCreateView fills the fields from the original SubjectInfo
 * and wires the activity's cancel and confirm bars. A UTC date-time picker writes a new expiry
 * date into the shared mSubjectDetails. Confirming asks for confirmation, then updateUserInfo
 * copies the fields into mSubjectDetails and starts the asynchronous update. The result comes back
 * through the IWsdl2CodeEvents callbacks, which dismiss the progress dialog, show a Snacky message
 * and, on success, pass the sent details to the host activity.
 */
package com.lanlarel.bioalarm.fragments;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlarel.bioalarm.R;
import com.lanlarel.bioalarm.client.BasicBioSurveillanceService;
import com.lanlarel.bioalarm.client.IWsdl2CodeEvents;
import com.lanlarel.bioalarm.client.SubjectDetails;
import com.lanlarel.bioalarm.client.SubjectInfo;
import com.lanlarel.bioalarm.utils.Utils;
import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment;

import de.mateware.snacky.Snacky;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class SingleSubjectFormFragment extends Fragment implements IWsdl2CodeEvents {
    /**
     * Original subject from the arguments; supplies the initial field values, the userCode sent
     * with the update and the fallback expiry date.
     */
    private SubjectInfo mSubject;
    private BasicBioSurveillanceService mClient;
    /**
     * Outgoing request object, created once per view. The picker writes only the expiry fields,
     * updateUserInfo fills the rest, and onSuccessfulEdit receives it as sent.
     */
    private SubjectDetails mSubjectDetails;
    /**
     * Holds the confirmation dialog first and then the progress dialog that replaces it, so the
     * result callbacks dismiss whichever is current.
     */
    private MaterialDialog mDialog;
    SwitchDateTimeDialogFragment dateTimeDialogFragment;

    private TextView name, last_name, expiration, comments;
    private Spinner group;
    private Switch state;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.subject_list_clicked_subject_info_form, container, false);
        setHasOptionsMenu(true);
        SharedPreferences sharedPref = getActivity().getSharedPreferences(getString(R.string.shared_name), Context.MODE_PRIVATE);
        // The server URL is built from the address, port and product saved in shared preferences,
        // with null passed for any key never saved. Passing this fragment as the listener routes
        // the async results to the Wsdl2Code callbacks below.
        mClient = new BasicBioSurveillanceService(this,Utils.toUrl(sharedPref.getString("address",null), sharedPref.getString("port",null), sharedPref.getString("product",null)));
        mSubjectDetails = new SubjectDetails();

        dateTimeDialogFragment = SwitchDateTimeDialogFragment.newInstance(getString(R.string.date_time_picker_title),getString(R.string.confirm),getString(R.string.cancel));
        // The picker and the formatter below both use UTC, so the chosen clock time is written
        // unchanged: picking 14:30 on a day gives that day followed by "T14:30:00".
        dateTimeDialogFragment.setTimeZone(TimeZone.getTimeZone("UTC"));
        dateTimeDialogFragment.setOnButtonClickListener(new SwitchDateTimeDialogFragment.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(Date date) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Setting the date together with the specified flag is what updateUserInfo checks
                // to send the picked date instead of the original one.
                mSubjectDetails.expiryDate = format.format(date);
                mSubjectDetails.expiryDateSpecified = true;
                // The view is looked up again through the activity because this callback runs
                // after onCreateView, when the form is attached to the activity's hierarchy.
                expiration = (TextView) getActivity().findViewById(R.id.subject_expiration_info);
                expiration.setText(Utils.formatDateWithDay(mSubjectDetails.expiryDate));
            }

            // Cancelling leaves mSubjectDetails untouched, so a date confirmed earlier stays
            // pending.
            @Override
            public void onNegativeButtonClick(Date date) {
            }
        });

        group = (Spinner) rootView.findViewById(R.id.subject_group_spinner);
        // Spinner entries come from the groups_options array; the subject's group is selected
        // below by matching its text.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),R.array.groups_options, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        group.setAdapter(adapter);

        // The caller must put a SubjectInfo under "subject"; every field below is read from it.
        mSubject = (SubjectInfo) getArguments().getSerializable("subject");

        ImageView subject_picture = (ImageView) rootView.findViewById(R.id.subject_picture);
        name = (TextView) rootView.findViewById(R.id.subject_name_form);
        last_name = (TextView) rootView.findViewById(R.id.subject_lastname_form);
        state = (Switch) rootView.findViewById(R.id.subject_state_switch);
        expiration = (TextView) rootView.findViewById(R.id.subject_expiration_info);
        comments = (TextView) rootView.findViewById(R.id.subject_comments_textarea);

        subject_picture.setImageBitmap(Utils.getImageBitmapFromVectorByte(mSubject.subjectPhoto));
        comments.setText(mSubject.comments);
        state.setChecked(mSubject.active);
        name.setText(mSubject.name);
        // ArrayAdapter.getPosition returns the index of the entry equal to the group, or -1 when
        // the group is not one of the array entries.
        group.setSelection(adapter.getPosition(mSubject.group));
        last_name.setText(mSubject.lastName);

        // "Never" is shown only when the date is not marked specified and is null or equals
        // MAX_DATE. With the flag set, the date is formatted with its day even if it equals
        // MAX_DATE.
        if(!mSubject.expiryDateSpecified && (mSubject.expiryDate == null || mSubject.expiryDate.equals(getString(R.string.MAX_DATE))))
            expiration.setText(R.string.never);
        else
            expiration.setText(Utils.formatDateWithDay(mSubject.expiryDate));

        // The picker is shown through the support fragment manager, so the host must be an
        // AppCompatActivity.
        expiration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateTimeDialogFragment.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), "DateTimePicker");
            }
        });

        // The cancel and confirm bars belong to the activity layout, not to this view; they are
        // shown here and hidden again in onDestroyView. Both the layout and its button call
        // onCancelClicked, and the host must implement SingleSubjectFormListener or the cast
        // fails.
        final ConstraintLayout cancelLayout = (ConstraintLayout) getActivity().findViewById(R.id.cancel_layout);

        cancelLayout.setVisibility(View.VISIBLE);

        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SingleSubjectFormListener) getActivity()).onCancelClicked();
            }
        });

        ImageButton cancelButton = (ImageButton) getActivity().findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SingleSubjectFormListener) getActivity()).onCancelClicked();
            }
        });

        final ConstraintLayout confirmLayout = (ConstraintLayout) getActivity().findViewById(R.id.confirm_layout);

        confirmLayout.setVisibility(View.VISIBLE);

        // The confirm layout and confirmButton open the same confirmation dialog.
        confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog = new MaterialDialog.Builder(getActivity())
                        .title(R.string.update_subject)
                        .content(R.string.update_subject_body)
                        .positiveText(R.string.confirm)
                        .negativeText(R.string.cancel)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // updateUserInfo only starts the request; an exception here is
                                // printed and the progress dialog is still shown.
                                try {
                                    updateUserInfo();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mDialog.dismiss();
                                // The indeterminate progress dialog is stored in mDialog so the
                                // result callbacks can dismiss it.
                                mDialog = new MaterialDialog.Builder(getActivity())
                                        .title(R.string.updating_subject)
                                        .content(R.string.please_wait)
                                        .progress(true, 0)
                                        .show();
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });

        ImageButton confirmButton = (ImageButton) getActivity().findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog = new MaterialDialog.Builder(getActivity())
                        .title(R.string.update_subject)
                        .content(R.string.update_subject_body)
                        .positiveText(R.string.confirm)
                        .negativeText(R.string.cancel)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    updateUserInfo();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mDialog.dismiss();
                                mDialog = new MaterialDialog.Builder(getActivity())
                                        .title(R.string.updating_subject)
                                        .content(R.string.please_wait)
                                        .progress(true, 0)
                                        .show();
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        return rootView;
    }

    /**
     * Copies the current field values into mSubjectDetails and sends them. userCode always comes
     * from the original subject, and the active flag is always marked specified, even when
     * unchanged.
     */
    private void updateUserInfo() throws Exception {
        mSubjectDetails.name = name.getText().toString();
        mSubjectDetails.lastName = last_name.getText().toString();
        mSubjectDetails.active = state.isChecked();
        mSubjectDetails.activeSpecified = true;
        mSubjectDetails.comments = comments.getText().toString();
        mSubjectDetails.group = group.getSelectedItem().toString();
        mSubjectDetails.userCode = mSubject.userCode;

        // A null expiryDate, or one not marked as specified, means the picker was never confirmed
        // (an earlier confirm may have copied the original here), so the subject's original date
        // and its specified flag are sent back unchanged. A date from the picker is always marked
        // as specified.
        if(mSubjectDetails.expiryDate == null || !mSubjectDetails.expiryDateSpecified) {
            mSubjectDetails.expiryDateSpecified = mSubject.expiryDateSpecified;
            mSubjectDetails.expiryDate = mSubject.expiryDate;
        } else
            mSubjectDetails.expiryDateSpecified = true;

        // Asynchronous; the outcome arrives in Wsdl2CodeFinished or
        // Wsdl2CodeFinishedWithException.
        mClient.UpdateUserDetailsAsync(mSubjectDetails);
    }

    @Override
    public void Wsdl2CodeStartedRequest() {
    }

    @Override
    public void Wsdl2CodeFinished(String methodName, Object Data) {
        // Only the UpdateUserDetails result is handled. Its Data is cast to boolean: true shows
        // success, dismisses the progress dialog and hands mSubjectDetails to the host; false
        // dismisses the dialog and shows the update error.
        if (Objects.equals(methodName, "UpdateUserDetails")) {
            if((boolean)Data) {
                Snacky.builder().setTextSize(18).setActivity(getActivity()).success().setDuration(Snackbar.LENGTH_LONG).setText(R.string.subject_update_ok).show();
                mDialog.dismiss();
                ((SingleSubjectFormListener) getActivity()).onSuccessfulEdit(mSubjectDetails);
            }
            else {
                mDialog.dismiss();
                Snacky.builder().setTextSize(18).setActivity(getActivity()).error().setDuration(Snackbar.LENGTH_LONG).setText(R.string.subject_update_error).show();
            }
        }
    }

    @Override
    public void Wsdl2CodeFinishedWithException(Exception ex) {
        mDialog.dismiss();
        // ConnectException and SocketTimeoutException get the connection-specific message; any
        // other exception gets the generic update error.
        if(ex instanceof  ConnectException || ex instanceof SocketTimeoutException)
            Snacky.builder().setTextSize(18).setActivity(getActivity()).error().setDuration(Snackbar.LENGTH_LONG).setText(R.string.subject_update_connection_error).show();
        else
            Snacky.builder().setTextSize(18).setActivity(getActivity()).error().setDuration(Snackbar.LENGTH_LONG).setText(R.string.subject_update_error).show();
    }

    @Override
    public void Wsdl2CodeEndedRequest() {
    }

    /**
     * Hides the activity's cancel and confirm bars again, since this fragment showed them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ConstraintLayout) getActivity().findViewById(R.id.cancel_layout)).setVisibility(View.INVISIBLE);
        ((ConstraintLayout) getActivity().findViewById(R.id.confirm_layout)).setVisibility(View.INVISIBLE);
    }

    /**
     * Must be implemented by the host activity: onSuccessfulEdit receives the details as sent, and
     * onCancelClicked is called from both cancel controls.
     */
    public interface SingleSubjectFormListener {
        void onSuccessfulEdit(SubjectDetails subjectDetails);
        void onCancelClicked();
    }
}
