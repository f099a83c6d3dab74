/*
 * Base for the app tests: each test instance parses its own copy of data.json, builds an AppDriver
 * on it, and can bring the app to the home screen with the login flag preset. Assertions search
 * the driver's log, and two helpers switch Robolectric's active network off and back on.
 */
package com.welvirex.erewards.makeonlinemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import api.ApiServer;
import com.google.gson.JsonObject;
import com.welvirex.erewards.makeonlinemoney.activities.FirstLoad;
import com.welvirex.erewards.makeonlinemoney.services.SaveData;

import java.io.IOException;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tests' common part: data.json, the driver, and the way to the home screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class DriverCase {
    /**
     * JUnit builds a new instance for every test, so each test edits its own parsed data and its
     * changes never reach the next test.
     */
    protected final JsonObject data;
    protected AppDriver driver;

    protected DriverCase() {
        try {
            data = ApiServer.read("stubs/api/data.json");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    protected JsonObject firstUser() {
        return data.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /**
     * Returns the driver so that a test can chain start().launch() or start().api.
     */
    protected AppDriver start() throws IOException {
        return driver = new AppDriver(data);
    }

    /** A logged-in start, wherever it ends. */
    protected void loggedInStart() throws IOException {
        start();
        // This must follow start(), which creates driver.app, and come before launch so that the
        // app starts on its logged-in path.
        SaveData.setLogin(driver.app, true);
        driver.launch();
    }

    /** A logged-in start, which ends on the home screen. */
    protected void home() throws IOException {
        loggedInStart();
        assertScreen(FirstLoad.class);
    }

    protected void assertScreen(Class<? extends Activity> screen) {
        // The log is the failure message, so a wrong screen shows the steps that led to it.
        assertEquals(driver.log.toString(), screen, driver.top().getClass());
    }

    protected void assertLogged(String text) {
        // A plain substring search over the whole log, so text logged earlier in the same test
        // also matches.
        assertTrue("no '" + text + "' in\n" + driver.log, driver.log.toString().contains(text));
    }

    /** Takes the device off the network; the answer puts it back. */
    protected NetworkInfo offline() {
        ConnectivityManager manager = driver.app.getSystemService(ConnectivityManager.class);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network is how the app sees being offline. The old info is returned
        // because a second call would get null and could not restore the network.
        shadowOf(manager).setActiveNetworkInfo(null);
        return info;
    }

    protected void online(NetworkInfo info) {
        shadowOf(driver.app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
    }

    @After
    public void stopDriver() {
        // driver is still null when a test fails before calling start().
        if (driver != null) driver.stop();
    }
}
