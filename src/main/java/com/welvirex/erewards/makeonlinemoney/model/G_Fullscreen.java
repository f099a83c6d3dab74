/*
 * Gson reads the unit id from the JSON key named key; absent, null.
 */
package com.welvirex.erewards.makeonlinemoney.model;

import com.google.gson.annotations.SerializedName;

/** One interstitial ad unit of GetUserData's answer. */
public class G_Fullscreen {
    @SerializedName("key") String key;

    public String getKey() { return key; }
}
