/*
 * Builds a fresh AsyncHttpClient on every call, adding the imei header from MyApplication when
 * asked.
 */
package com.welvirex.erewards.makeonlinemoney.services;

import android.content.Context;

import com.welvirex.erewards.makeonlinemoney.MyApplication;
import com.loopj.android.http.AsyncHttpClient;

/**
 * Makes the HTTP client for the API calls.
 */
public class GetData {

    /**
     * A new client; with WithImei it carries the header by which the API knows the user.
     */
    public static AsyncHttpClient GetClient(Context context, boolean WithImei) {
        AsyncHttpClient client = new AsyncHttpClient();
        if (WithImei) {
            // The value is read when the client is made, so a client built before All_IMEI is set
            // sends an empty header.
            client.addHeader("imei", MyApplication.All_IMEI);
        }
        return client;
    }
}
