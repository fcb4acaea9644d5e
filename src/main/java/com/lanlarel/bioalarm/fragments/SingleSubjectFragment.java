/*
 * Shows a read-only detail screen for one subject passed in the arguments under "subject", and
 * lets the user edit or delete it. onCreateView fills the text views, sets the activity title to
 * the subject's name and shows the activity's edit and delete bars. Edit hands the subject to the
 * host through SingleSubjectListener. Delete asks for confirmation, calls DeleteUserAsync with the
 * userCode and shows a progress dialog. The result arrives through the IWsdl2CodeEvents callbacks,
 * where success removes the subject from SessionDataStorage and navigates back.
 */
package com.lanlarel.bioalarm.fragments;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlarel.bioalarm.R;
import com.lanlarel.bioalarm.client.BasicBioSurveillanceService;
import com.lanlarel.bioalarm.client.IWsdl2CodeEvents;
import com.lanlarel.bioalarm.client.SubjectInfo;
import com.lanlarel.bioalarm.utils.SessionDataStorage;
import com.lanlarel.bioalarm.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;
import de.mateware.snacky.Snacky;

import java.util.Objects;

public class SingleSubjectFragment extends Fragment implements IWsdl2CodeEvents {
    /**
     * The host activity is cast to this listener in onCreateView, so a host that does not
     * implement it fails there.
     */
    private SingleSubjectListener mListener;
    private MaterialDialog mDialog;
    private BasicBioSurveillanceService mClient;
    /**
     * Subject being shown; its userCode is sent with the delete request, and it is removed from
     * SessionDataStorage after a completed delete.
     */
    private SubjectInfo mSubjectInfo;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.subject_list_clicked_subject_info, container, false);
        setHasOptionsMenu(true);
        mListener = (SingleSubjectListener) getActivity();
        TextView name_info, id_info, group_info, state_info, expiration_info, comments_info, updated_info;

        mSubjectInfo = (SubjectInfo) getArguments().getSerializable("subject");

        SharedPreferences sharedPref = getActivity().getSharedPreferences(getString(R.string.shared_name), Context.MODE_PRIVATE);
        // The server URL is built from the saved address, port and product; passing this fragment
        // routes the results to the callbacks below.
        mClient = new BasicBioSurveillanceService(this,Utils.toUrl(sharedPref.getString("address",null), sharedPref.getString("port",null), sharedPref.getString("product",null)));

        // The title lives in the activity layout and reads "A B" for name A and last name B, while
        // the name field below reads "B, A".
        TextView centerTitle = ( TextView) getActivity().findViewById(R.id.appTitle);
        centerTitle.setText( mSubjectInfo.name + " " + mSubjectInfo.lastName);


        name_info = (TextView) rootView.findViewById(R.id.subject_name_info);
        name_info.setText(mSubjectInfo.lastName + ", " + mSubjectInfo.name);

        id_info = (TextView) rootView.findViewById(R.id.subject_id_info);
        id_info.setText(mSubjectInfo.userCode);

        group_info = (TextView) rootView.findViewById(R.id.subject_group_info);
        // Both null and an empty string show the no_group placeholder; comments below follow the
        // same rule with no_comments.
        if(mSubjectInfo.group == null || Objects.equals(mSubjectInfo.group, ""))
            group_info.setText(R.string.no_group);
        else
            group_info.setText(mSubjectInfo.group);

        state_info = (TextView) rootView.findViewById(R.id.subject_state_info);
        if(mSubjectInfo.active)
            state_info.setText(R.string.active);
        else
            state_info.setText(R.string.inactive);

        comments_info = (TextView) rootView.findViewById(R.id.subject_comments_info);
        if(mSubjectInfo.comments == null || Objects.equals(mSubjectInfo.comments, ""))
            comments_info.setText(R.string.no_comments);
        else
            comments_info.setText(mSubjectInfo.comments);

        expiration_info = (TextView) rootView.findViewById(R.id.subject_expiration_info);
        // "Never" is shown only when the date is not marked specified and is null or equals
        // MAX_DATE; otherwise it is formatted with its day.
        if(!mSubjectInfo.expiryDateSpecified && (mSubjectInfo.expiryDate == null || mSubjectInfo.expiryDate.equals(getString(R.string.MAX_DATE))))
            expiration_info.setText(R.string.never);
        else
            expiration_info.setText(Utils.formatDateWithDay(mSubjectInfo.expiryDate));

        updated_info = (TextView) rootView.findViewById(R.id.subject_updated_info);
        // The last update uses formatDate, not the with-day format used for expiration.
        updated_info.setText(Utils.formatDate(mSubjectInfo.lastUpdate));

        CircleImageView subject_image = (CircleImageView) rootView.findViewById(R.id.subject_image);
        subject_image.setImageBitmap(Utils.getImageBitmapFromVectorByte(mSubjectInfo.subjectPhoto));

        // The edit bar is part of the activity layout. Both it and editButton call onEditClicked,
        // and any exception from the host is caught and printed inside the click handler.
        final ConstraintLayout editLayout = (ConstraintLayout) getActivity().findViewById(R.id.edit_layout);
        editLayout.setVisibility(View.VISIBLE);

        editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mListener.onEditClicked(mSubjectInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ImageButton editButton = (ImageButton) getActivity().findViewById(R.id.editButton);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mListener.onEditClicked(mSubjectInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The delete layout and deleteButton open the same confirmation dialog.
        final ConstraintLayout deleteLayout = (ConstraintLayout) getActivity().findViewById(R.id.delete_layout);
        deleteLayout.setVisibility(View.VISIBLE);

        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog = new MaterialDialog.Builder(getActivity())
                        .title(R.string.delete_subject)
                        .content(R.string.delete_subject_body)
                        .positiveText(R.string.confirm)
                        .negativeText(R.string.cancel)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    // Asynchronous; the progress dialog shown next stays up until
                                    // a result callback dismisses it.
                                    mClient.DeleteUserAsync(mSubjectInfo.userCode);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mDialog.dismiss();
                                // Stored in mDialog so Wsdl2CodeFinished or
                                // Wsdl2CodeFinishedWithException can dismiss it.
                                mDialog = new MaterialDialog.Builder(getActivity())
                                        .title(R.string.deleting_subject)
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

        ImageButton deleteButton = (ImageButton) getActivity().findViewById(R.id.deleteButton);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog = new MaterialDialog.Builder(getActivity())
                        .title(R.string.delete_subject)
                        .content(R.string.delete_subject_body)
                        .positiveText(R.string.confirm)
                        .negativeText(R.string.cancel)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    mClient.DeleteUserAsync(mSubjectInfo.userCode);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mDialog.dismiss();
                                mDialog = new MaterialDialog.Builder(getActivity())
                                        .title(R.string.deleting_subject)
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

    @Override
    public void onDestroyView() {
        // Hides the activity's edit and delete bars again, since this fragment showed them.
        super.onDestroyView();
        ((ConstraintLayout) getActivity().findViewById(R.id.delete_layout)).setVisibility(View.INVISIBLE);
        ((ConstraintLayout) getActivity().findViewById(R.id.edit_layout)).setVisibility(View.INVISIBLE);
    }

    @Override
    public void Wsdl2CodeStartedRequest() {
    }

    @Override
    public void Wsdl2CodeFinished(String methodName, Object Data) {
        // Any completed DeleteUser call counts as success, because Data is not inspected. The
        // subject is dropped from the session store before onBackPressed leaves this screen.
        if (Objects.equals(methodName, "DeleteUser")) {
            mDialog.dismiss();
            Snacky.builder().setTextSize(18).setActivity(getActivity()).success().setDuration(Snackbar.LENGTH_LONG).setText(R.string.subject_deleted_ok).show();
            SessionDataStorage.removeSubject(mSubjectInfo);
            getActivity().onBackPressed();
        }
    }

    @Override
    public void Wsdl2CodeFinishedWithException(Exception ex) {
        // Every exception, including connection failures, shows the same delete error message.
        mDialog.dismiss();
        Snacky.builder().setTextSize(18).setActivity(getActivity()).error().setDuration(Snackbar.LENGTH_LONG).setText(R.string.subject_deleted_error).show();
    }

    @Override
    public void Wsdl2CodeEndedRequest() {
    }

    /**
     * Must be implemented by the host activity; onEditClicked receives the SubjectInfo shown here.
     */
    public interface SingleSubjectListener {
        void onEditClicked(SubjectInfo subjectInfo);
    }
}
