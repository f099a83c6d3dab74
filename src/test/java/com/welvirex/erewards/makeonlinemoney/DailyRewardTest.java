/*
 * Drives the check-in flow from the home screen through the list to the Rewards screen, checking
 * both the server's credit and the balance the app saves. The refused second claim relies on the
 * server reading this test's data object, so a renamed check-in shows up on the next list load
 * while its id stays the same.
 */
package com.welvirex.erewards.makeonlinemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvirex.erewards.makeonlinemoney.activities.DailyCheckIn;
import com.welvirex.erewards.makeonlinemoney.activities.Rewards;
import com.welvirex.erewards.makeonlinemoney.services.SaveData;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The daily check-in list and the reward claim. */
public class DailyRewardTest extends DriverCase {

    @Test
    public void claimSavesBalanceAndSecondClaimIsRefused() throws Exception {
        home();
        driver.tap("btnCheckIn");
        assertLogged("== DailyCheckIn: Daily Check-In | Morning check-in | Evening check-in");
        driver.tap("lblTitle");
        assertScreen(Rewards.class);
        driver.tap("imgSpin");
        // 10 coins on the first user's 120 gives 130, and the saved balance must match the dialog.
        assertLogged("-- dialog: You got rewards | You got 10 coins, your balance is now 130 | OK");
        assertEquals("130", SaveData.getBalance(driver.app));

        // Only the title changes and the id is kept, so the next claim hits the same user-and-id
        // key in the server's claims and is refused as a same-day repeat.
        data.getAsJsonArray("checkins").get(1).getAsJsonObject().addProperty("title", "Evening check-in, new");
        driver.tap("btnOk");
        assertScreen(DailyCheckIn.class);
        assertLogged("== DailyCheckIn: Daily Check-In | Morning check-in | Evening check-in, new");
        driver.tap("lblTitle");
        driver.tap("imgSpin");
        assertLogged("-- toast: You have already claimed this reward today");
        assertEquals("130", SaveData.getBalance(driver.app));
    }

    @Test
    public void failedClaimShowsMessage() throws Exception {
        home();
        driver.tap("btnCheckIn");
        driver.tap("lblTitle");
        // The list has already loaded, so stopping the server here makes only the claim request
        // fail.
        driver.api.stop();
        driver.tap("imgSpin");
        assertLogged("-- toast: Oops!!! Please try again");
    }

    @Test
    public void rewardsWithoutSelectionCloses() {
        // SelectedData is static, so a value left by another test is cleared before the screen is
        // built.
        Rewards.SelectedData = null;
        assertTrue(Robolectric.buildActivity(Rewards.class).setup().get().isFinishing());
    }
}
