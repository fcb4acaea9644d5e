/*
 * Draws a bottom bar of alarm, subjects, info and logout buttons and reports each tab press to the
 * host activity through CustomBottomBarListener. Each button's layout, icon and label share one
 * click listener, which calls clickTab only when that tab is not the remembered one. clickTab
 * notifies the activity first, then recolors icons through highlightTab, which resets the previous
 * tab and marks the new one. lastTabClicked is the shared state that ties these steps together;
 * logout is reported but never highlighted or remembered.
 */
package com.lanlarel.bioalarm.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlarel.bioalarm.R;

import java.util.Objects;

public class CustomBottomBarFragment extends Fragment {

    /**
     * These icon and label pairs are recolored by highlightTab. The logout pair stays local to
     * onCreateView because it is never highlighted.
     */
    ImageView alarm_image, subjects_image, info_image;
    TextView alarm_label, subjects_label, info_label;

    /**
     * Name of the highlighted tab; it is null until the first clickTab and is never "logout".
     */
    String lastTabClicked;

    CustomBottomBarListener customBottomBarListener;

    public interface CustomBottomBarListener {
        void onCustomBottomBarTabClicked(String tab);
    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.custom_bottombar, container, false);

        // The host activity must implement CustomBottomBarListener; otherwise this cast throws
        // ClassCastException and the view is not created.
        customBottomBarListener = (CustomBottomBarListener) getActivity();

        // ALARMS ICON
        ConstraintLayout alarms_layout = view.findViewById(R.id.alarm_layout);
        alarm_image = view.findViewById(R.id.alarm_image);
        alarm_label = view.findViewById(R.id.alarm_label);

        // Every tab starts in the default color, and the clickTab call at the end recolors the
        // selected one.
        alarm_image.setColorFilter(getResources().getColor(R.color.lightDefaultBottomBarColor));
        alarm_label.setTextColor(ContextCompat.getColor(getActivity(), R.color.lightDefaultBottomBarColor));

        View.OnClickListener alarmButtonListener = new View.OnClickListener() {
            public void onClick(View v) {
                // Ignores a second press on the tab already shown, so the activity is not asked to
                // load it again.
                if (!Objects.equals(lastTabClicked, "alarm_list")) {
                    clickTab("alarm_list");
                }
            }
        };

        alarms_layout.setOnClickListener(alarmButtonListener);
        alarm_image.setOnClickListener(alarmButtonListener);
        alarm_label.setOnClickListener(alarmButtonListener);


        // SUBJECTS ICON
        ConstraintLayout subjects_layout = view.findViewById(R.id.subjects_layout);
        subjects_image = view.findViewById(R.id.subjects_image);
        subjects_label = view.findViewById(R.id.subjects_label);

        subjects_image.setColorFilter(getResources().getColor(R.color.lightDefaultBottomBarColor));
        subjects_label.setTextColor(ContextCompat.getColor(getActivity(), R.color.lightDefaultBottomBarColor));

        View.OnClickListener subjectsButtonListener = new View.OnClickListener() {
            public void onClick(View v) {
                if (!Objects.equals(lastTabClicked, "subjects")) {
                    clickTab("subjects");
                }
            }
        };

        subjects_layout.setOnClickListener(subjectsButtonListener);
        subjects_image.setOnClickListener(subjectsButtonListener);
        subjects_label.setOnClickListener(subjectsButtonListener);


        // INFO ICON
        ConstraintLayout info_layout = view.findViewById(R.id.info_layout);
        info_image = view.findViewById(R.id.info_image);
        info_label = view.findViewById(R.id.info_label);

        info_image.setColorFilter(getResources().getColor(R.color.lightDefaultBottomBarColor));
        info_label.setTextColor(ContextCompat.getColor(getActivity(), R.color.lightDefaultBottomBarColor));

        View.OnClickListener infoButtonListener = new View.OnClickListener() {
            public void onClick(View v) {
                if (!Objects.equals(lastTabClicked, "info")) {
                    clickTab("info");
                }
            }
        };

        info_layout.setOnClickListener(infoButtonListener);
        info_image.setOnClickListener(infoButtonListener);
        info_label.setOnClickListener(infoButtonListener);


        // LOGOUT BUTTON
        ConstraintLayout logout_layout = view.findViewById(R.id.logout_layout);
        TextView logout_label = view.findViewById(R.id.logout_label);
        ImageView logout_image = view.findViewById(R.id.logout_image);

        logout_image.setColorFilter(getResources().getColor(R.color.lightDefaultBottomBarColor));
        logout_label.setTextColor(ContextCompat.getColor(getActivity(), R.color.lightDefaultBottomBarColor));

        View.OnClickListener logoutButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // lastTabClicked is never set to "logout", so this check always passes and every
                // press reaches the activity.
                if (!Objects.equals(lastTabClicked, "logout")) {
                    clickTab("logout");
                }
            }
        };

        logout_layout.setOnClickListener(logoutButtonListener);
        logout_label.setOnClickListener(logoutButtonListener);
        logout_image.setOnClickListener(logoutButtonListener);



        // Selects the alarm list on every view creation. With lastTabClicked null, no tab is
        // reset, and the activity receives "alarm_list".
        clickTab("alarm_list");

        return view;
    }


    /**
     * The listener runs before the recolor, so if it throws, the highlight and lastTabClicked stay
     * unchanged.
     */
    public void clickTab(String tab) {

        customBottomBarListener.onCustomBottomBarTabClicked(tab);
        highlightTab(tab);

    }

    public void highlightTab(String tabLabel) {

        // Reset previously selected tab
        if (!Objects.equals(tabLabel, "logout")) {
            // Only reached when the new tab is not logout, so a logout press leaves the current
            // tab highlighted.
            if (Objects.equals(lastTabClicked, "info")) {
                info_image.setColorFilter(getResources().getColor(R.color.lightDefaultBottomBarColor));
                info_label.setTextColor(ContextCompat.getColor(getActivity(), R.color.lightDefaultBottomBarColor));
            } else if (Objects.equals(lastTabClicked, "alarm_list")) {
                alarm_image.setColorFilter(getResources().getColor(R.color.lightDefaultBottomBarColor));
                alarm_label.setTextColor(ContextCompat.getColor(getActivity(), R.color.lightDefaultBottomBarColor));
            } else if (Objects.equals(lastTabClicked, "subjects")) {
                subjects_image.setColorFilter(getResources().getColor(R.color.lightDefaultBottomBarColor));
                subjects_label.setTextColor(ContextCompat.getColor(getActivity(), R.color.lightDefaultBottomBarColor));
            }
        }

        // Apply new selected tab
        if (Objects.equals(tabLabel, "info")) {
            // For example, going from subjects to info, subjects returns to the default color
            // above, info turns primary dark here, and lastTabClicked becomes "info".
            info_image.setColorFilter(getResources().getColor(R.color.lightColorPrimaryDark));
            info_label.setTextColor(ContextCompat.getColor(getActivity(), R.color.lightColorPrimaryDark));
        } else if (Objects.equals(tabLabel, "alarm_list")) {
            alarm_image.setColorFilter(getResources().getColor(R.color.lightColorPrimaryDark));
            alarm_label.setTextColor(ContextCompat.getColor(getActivity(), R.color.lightColorPrimaryDark));
        } else if (Objects.equals(tabLabel, "subjects")) {
            subjects_image.setColorFilter(getResources().getColor(R.color.lightColorPrimaryDark));
            subjects_label.setTextColor(ContextCompat.getColor(getActivity(), R.color.lightColorPrimaryDark));
        }

        // Any label other than logout is stored, even one that matches no button. In that case the
        // old tab was reset above and no tab stays highlighted.
        if (!Objects.equals(tabLabel, "logout")) {
            lastTabClicked = tabLabel;
        }
    }
}
