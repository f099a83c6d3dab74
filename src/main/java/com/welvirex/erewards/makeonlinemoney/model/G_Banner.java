/*
 * Gson fills key with one ad unit id; absent, it stays null.
 */
package com.welvirex.erewards.makeonlinemoney.model;

import com.google.gson.annotations.SerializedName;

/** One banner ad unit of GetUserData's answer. */
public class G_Banner {
    @SerializedName("key") String key;

    public String getKey() { return key; }
}
