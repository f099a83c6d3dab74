/*
 * Gson sets key from the JSON; if the key is absent it stays null.
 */
package com.welvirex.erewards.makeonlinemoney.model;

import com.google.gson.annotations.SerializedName;

/** One native ad unit of GetUserData's answer. */
public class G_Native {
    @SerializedName("key") String key;

    public String getKey() { return key; }
}
