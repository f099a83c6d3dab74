/*
 * Wires each home button to the screen at the same index of Screens, so the two arrays must stay
 * the same length and in the same order.
 */
package com.welvirex.erewards.makeonlinemoney.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.welvirex.erewards.makeonlinemoney.R;
import com.welvirex.erewards.makeonlinemoney.services.GetServices;

/**
 * The home screen: one button for each of the app's screens.
 */
public class FirstLoad extends AppCompatActivity {
    Context context;

    /**
     * Buttons[i] opens Screens[i]; for example index 1, btnCheckIn, opens DailyCheckIn.
     */
    static final int[] Buttons = {R.id.btnNews, R.id.btnCheckIn, R.id.btnRedeem, R.id.btnRefer, R.id.btnSpin};
    static final Class<?>[] Screens = {NewsActivity.class, DailyCheckIn.class, RedeemActivity.class, ReferAndEarn.class, Spinner.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_load);
        context = this;
        for (int i = 0; i < Buttons.length; i++) {
            // Copied to a final local so each listener keeps its own screen, not the loop counter.
            final Class<?> screen = Screens[i];
            findViewById(Buttons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // false keeps this screen on the back stack, so Back returns here.
                    GetServices.NewIntent(context, screen, false);
                }
            });
        }
    }
}
