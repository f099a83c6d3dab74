/*
 * One button marks the user as logged in and restarts the start-up flow at SplashScreen.
 */
package com.welvirex.erewards.makeonlinemoney.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.welvirex.erewards.makeonlinemoney.R;
import com.welvirex.erewards.makeonlinemoney.services.GetServices;
import com.welvirex.erewards.makeonlinemoney.services.SaveData;

/**
 * Sign-in stand-in: the real sign-in service is not rebuilt here. LOGIN stores the login and goes
 * back to SplashScreen, which then loads the user by the device's IMEI.
 */
public class LoginActivity extends AppCompatActivity {
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        context = this;
        findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved before leaving, so SplashScreen reads the login as already set.
                SaveData.setLogin(context, true);
                finish();
                // ClearTask empties the task, so the new SplashScreen replaces every other screen
                // and Back cannot return to this one.
                GetServices.NewIntent(context, SplashScreen.class, true);
            }
        });
    }
}
