/*
 * Runs the app by hand under Robolectric and asserts nothing: it loads the data file named by
 * -Ddata, launches, and taps each id from -Dtaps in order.
 */
package com.welvirex.erewards.makeonlinemoney;

import api.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: mvn -q test -Dtest=Launch [-Dtaps=btnLogin,btnNews] [-Ddata=FILE]. Launches the
 * app on the API stand-in, taps the named ids in turn and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        AppDriver driver = new AppDriver(ApiServer.read(System.getProperty("data", "stubs/api/data.json")));
        driver.echo = true;
        try {
            driver.launch();
            // The default empty property splits into one blank entry, which the check skips, as it
            // does for stray commas.
            for (String tap : System.getProperty("taps", "").split(",")) {
                if (!tap.trim().isEmpty()) driver.tap(tap.trim());
            }
        } finally {
            // The driver is stopped even when a tap throws.
            driver.stop();
        }
    }
}
