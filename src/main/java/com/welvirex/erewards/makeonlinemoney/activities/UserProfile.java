/*
 * Shows only the user_profile layout; it reads and saves nothing itself.
 */
package com.welvirex.erewards.makeonlinemoney.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.welvirex.erewards.makeonlinemoney.R;

/**
 * Opened by SplashScreen for a user with no mobile number.
 */
public class UserProfile extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_profile);
    }
}
