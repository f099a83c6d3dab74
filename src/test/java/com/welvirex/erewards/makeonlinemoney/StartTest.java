/*
 * Covers the start from the splash screen: a fresh install, login, the phone-state permission,
 * waiting for the network or a failing server, version updates and an unknown device. With the
 * login flag set before launch, the app takes the user-data request, whose answer each test shapes
 * by editing data before the server reads it.
 */
package com.welvirex.erewards.makeonlinemoney;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.NetworkInfo;

import api.ApiServer;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.welvirex.erewards.makeonlinemoney.activities.FirstLoad;
import com.welvirex.erewards.makeonlinemoney.activities.LoginActivity;
import com.welvirex.erewards.makeonlinemoney.activities.SplashScreen;
import com.welvirex.erewards.makeonlinemoney.activities.UserProfile;
import com.welvirex.erewards.makeonlinemoney.services.SaveData;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** The start, the logged-in start and the sign-in stand-in. */
public class StartTest extends DriverCase {

    @Test
    public void freshInstallShowsVersionAndReachesLogin() throws Exception {
        // No login flag is set, so the splash leads to the login screen.
        start().launch();
        assertLogged("== SplashScreen: Version : 1.3");
        assertScreen(LoginActivity.class);
    }

    @Test
    public void loginLeadsIntoLoggedInStartWithFiguresSaved() throws Exception {
        start().launch();
        // Balance, referral code and ad unit ids from the user-data reply must all be saved.
        driver.tap("btnLogin");
        assertScreen(FirstLoad.class);
        assertEquals("120", SaveData.getBalance(driver.app));
        assertEquals("WLX4821", SaveData.getReferralCode(driver.app));
        assertEquals("banner-1", SaveData.getBannerOne(driver.app));
        assertEquals("interstitial-2", SaveData.getInterstitialTwo(driver.app));
        assertEquals("video-1", SaveData.getVideoOne(driver.app));
        assertTrue(MyApplication.IsGetData);
    }

    @Test
    public void permissionAskedUntilGrantedOrDeniedForGood() throws Exception {
        start();
        // The permission is denied before launch, so the splash asks for it at once with request
        // code 200.
        shadowOf(driver.app).denyPermissions(READ_PHONE_STATE);
        driver.launch();
        SplashScreen splash = (SplashScreen) driver.top();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertEquals(200, asked.requestCode);

        String[] permissions = {READ_PHONE_STATE};
        shadowOf(driver.app.getPackageManager()).setShouldShowRequestPermissionRationale(READ_PHONE_STATE, true);
        // The result is passed in directly. With the rationale flag on, a denial must toast and
        // ask again, so a new request object must appear.
        splash.onRequestPermissionsResult(200, permissions, new int[]{PERMISSION_DENIED});
        driver.settle();
        assertLogged("-- toast: Permission Required");
        assertNotSame(asked, shadowOf(splash).getLastRequestedPermission());

        shadowOf(driver.app.getPackageManager()).setShouldShowRequestPermissionRationale(READ_PHONE_STATE, false);
        // With the rationale flag off, the denial counts as final and the app offers the settings
        // screen; button1 is the dialog's positive button.
        splash.onRequestPermissionsResult(200, permissions, new int[]{PERMISSION_DENIED});
        driver.settle();
        assertLogged("-- toast: Unable to get Permission");
        driver.tap("button1");
        assertLogged("-> android.settings.APPLICATION_DETAILS_SETTINGS package:com.welvirex.erewards.makeonlinemoney");

        shadowOf(driver.app).grantPermissions(READ_PHONE_STATE);
        // Once the permission is granted, the start goes on to login.
        splash.onRequestPermissionsResult(200, permissions, new int[]{PERMISSION_GRANTED});
        driver.settle();
        assertScreen(LoginActivity.class);
    }

    @Test
    public void offlineStartWaitsForTheNetworkUnlessLeft() throws Exception {
        start();
        NetworkInfo network = offline();
        driver.launch();
        // Leaving the splash while offline must drop the wait, so login never opens after the
        // network returns.
        driver.top().onBackPressed();
        driver.settle();
        online(network);
        driver.settle();
        assertFalse(driver.log.toString(), driver.log.toString().contains("LoginActivity"));

        offline();
        driver.launch();
        assertLogged("-- dialog: No Internet | Please check your internet connection");
        assertScreen(SplashScreen.class);
        online(network);
        driver.settle();
        assertScreen(LoginActivity.class);
    }

    @Test
    public void newerVersionAsksForUpdate() throws Exception {
        JsonObject pack = data.getAsJsonObject("package");
        // A version_code of 5 is newer than the installed app, so a soft update dialog with CANCEL
        // appears, and CANCEL goes on to home.
        pack.addProperty("version_code", 5);
        loggedInStart();
        assertLogged("-- dialog: Application Update Alert | Please Update the Application | CANCEL | UPDATE");
        driver.tap("button2");
        assertScreen(FirstLoad.class);

        // The data is shared, so version_code 5 carries into the second start. Each ApiServer
        // binds the fixed port 8787, so the first driver is stopped before a second one is built.
        driver.stop();
        pack.addProperty("hard_update", true);
        loggedInStart();
        // The newline right after UPDATE proves that the hard-update dialog has no CANCEL button.
        assertLogged("-- dialog: Application Update Alert | Please Update the Application | UPDATE\n");
        driver.tap("button1");
        assertLogged("-> android.intent.action.VIEW http://localhost:8787/download");
    }

    @Test
    public void hardFlagWithoutMobileNumberOpensProfile() throws Exception {
        data.getAsJsonObject("package").addProperty("hard_update", true);
        // A user with no mobile number is sent to the profile screen even when hard_update is set
        // without a newer version.
        firstUser().add("mobile_no", JsonNull.INSTANCE);
        loggedInStart();
        assertScreen(UserProfile.class);
    }

    @Test
    public void unknownUserIsSentToLogin() throws Exception {
        start();
        // When no user matches the IMEI header, the server sends the no-account message, which the
        // app toasts before going back to login.
        firstUser().addProperty("imei", "000000000000000");
        SaveData.setLogin(driver.app, true);
        driver.launch();
        assertLogged("-- toast: No account for this device, please sign in again");
        assertScreen(LoginActivity.class);
    }

    @Test
    public void failedRequestIsRetriedUntilLeft() throws Exception {
        // The server is stopped before launch, so the user-data request fails.
        start().api.stop();
        SaveData.setLogin(driver.app, true);
        driver.launch();
        driver.top().onBackPressed();
        driver.settle();
        // The user has already left, so a working server must not bring the app to home.
        driver.api = new ApiServer(data).start();
        driver.settle();
        assertFalse(driver.log.toString(), driver.log.toString().contains("FirstLoad"));

        driver.api.stop();
        driver.launch();
        assertScreen(SplashScreen.class);
        // While the splash stays open, the app keeps retrying and reaches home once a server
        // answers.
        driver.api = new ApiServer(data).start();
        driver.settle();
        assertScreen(FirstLoad.class);
    }
}
