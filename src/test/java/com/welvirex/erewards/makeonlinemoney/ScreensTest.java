/*
 * Walks the home screen's buttons and checks the Redeem, Spinner and Refer & Earn screens. Their
 * figures come from the first user in data.json: a balance of 120 and the code WLX4821.
 */
package com.welvirex.erewards.makeonlinemoney;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;

import com.welvirex.erewards.makeonlinemoney.activities.DailyCheckIn;
import com.welvirex.erewards.makeonlinemoney.activities.FirstLoad;
import com.welvirex.erewards.makeonlinemoney.activities.NewsActivity;
import com.welvirex.erewards.makeonlinemoney.activities.RedeemActivity;
import com.welvirex.erewards.makeonlinemoney.activities.ReferAndEarn;
import com.welvirex.erewards.makeonlinemoney.activities.Spinner;

import org.junit.Test;

/** The home screen's buttons, Redeem, Refer & Earn and Spinner. */
public class ScreensTest extends DriverCase {

    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        home();
        // The two arrays pair by index, so a button and its screen must be added at the same
        // position.
        String[] buttons = {"btnNews", "btnCheckIn", "btnRedeem", "btnRefer", "btnSpin"};
        Class<?>[] screens = {NewsActivity.class, DailyCheckIn.class, RedeemActivity.class, ReferAndEarn.class, Spinner.class};
        for (int i = 0; i < buttons.length; i++) {
            driver.tap(buttons[i]);
            // asSubclass narrows Class<?> to the type assertScreen takes, and it throws if an
            // entry is not an Activity.
            assertScreen(screens[i].asSubclass(Activity.class));
            // Going back after every screen means each button is tapped from the home screen.
            driver.top().onBackPressed();
            driver.settle();
            assertScreen(FirstLoad.class);
        }
    }

    @Test
    public void redeemShowsBalance() throws Exception {
        home();
        driver.tap("btnRedeem");
        assertLogged("== RedeemActivity: Redeem | Balance : 120");
    }

    @Test
    public void spinnerShowsBalanceAndBackCloses() throws Exception {
        home();
        driver.tap("btnSpin");
        assertLogged("== Spinner: Spinner | Balance : 120");
        driver.tap("img_back");
        assertScreen(FirstLoad.class);
    }

    @Test
    public void referralCodeIsCopiedAndShared() throws Exception {
        home();
        driver.tap("btnRefer");
        assertLogged("== ReferAndEarn: Refer & Earn | WLX4821 | SHARE NOW");
        driver.tap("imgCopy");
        ClipboardManager clipboard = driver.app.getSystemService(ClipboardManager.class);
        // The clipboard's first item must hold exactly the code, with no label around it.
        assertEquals("WLX4821", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertLogged("-- toast: Referral code copied");
        driver.tap("btnShareNow");
        // The shared text must carry the same code.
        assertLogged("-> android.intent.action.SEND Join eRewards with my referral code WLX4821");
        driver.tap("img_back");
        assertScreen(FirstLoad.class);
    }
}
