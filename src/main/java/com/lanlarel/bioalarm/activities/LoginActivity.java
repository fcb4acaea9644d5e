package com.lanlarel.bioalarm.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lanlarel.bioalarm.fragments.LoginFragment;

/**
 * Launcher activity. It only hosts the {@link LoginFragment}; ConnectedActivity finishes back to it
 * at logout.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new LoginFragment()).commit();
        }
    }
}
