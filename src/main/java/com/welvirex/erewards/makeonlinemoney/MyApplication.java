package com.welvirex.erewards.makeonlinemoney;

import android.app.Application;

/**
 * Holds the values the screens share while the app runs.
 */
public class MyApplication extends Application {

    /** The IMEI of each SIM slot, comma-joined; GetData sends it so the API knows the user. */
    public static String All_IMEI = "";

    /** Set once SplashScreen has saved the user's data and ad keys. */
    public static boolean IsGetData = false;
}
