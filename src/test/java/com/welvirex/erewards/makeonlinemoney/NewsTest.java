/*
 * Checks the news screen against the server's list, its empty and failed answers, and its wait for
 * the network.
 */
package com.welvirex.erewards.makeonlinemoney;

import static org.junit.Assert.assertFalse;

import android.app.ProgressDialog;
import android.net.NetworkInfo;

import com.welvirex.erewards.makeonlinemoney.activities.FirstLoad;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The news list. */
public class NewsTest extends DriverCase {

    @Test
    public void listsNewsAndBackCloses() throws Exception {
        home();
        driver.tap("btnNews");
        assertLogged("Daily check-in rewards are doubled this week | Refer a friend and earn 50 coins");
        driver.tap("img_back");
        assertScreen(FirstLoad.class);
    }

    @Test
    public void flagFalseAndFailureShowMessages() throws Exception {
        // With no news array the server finds an empty list and answers flag false with "No news
        // yet".
        data.remove("news");
        home();
        driver.tap("btnNews");
        assertLogged("-- toast: No news yet");
        // From here every request fails, so reopening news gives the generic error instead.
        driver.api.stop();
        driver.top().onBackPressed();
        driver.settle();
        driver.tap("btnNews");
        assertLogged("-- toast: Oops!!! Please try again");
    }

    @Test
    public void offlineNewsLoadsOnceOnlineUnlessLeft() throws Exception {
        home();
        NetworkInfo network = offline();
        driver.tap("btnNews");
        // The screen is left before the network returns, so once online the pending load must not
        // start: no progress dialog may appear.
        driver.tap("img_back");
        online(network);
        driver.settle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);

        // The result is not kept, since this second call returns null; the first info restores the
        // network below.
        offline();
        driver.tap("btnNews");
        assertLogged("-- dialog: No Internet | Please check your internet connection");
        online(network);
        driver.settle();
        assertLogged("Refer a friend and earn 50 coins");
    }
}
