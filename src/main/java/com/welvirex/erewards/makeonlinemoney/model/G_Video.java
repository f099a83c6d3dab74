/*
 * One ad unit id, read by Gson from key; null when absent.
 */
package com.welvirex.erewards.makeonlinemoney.model;

import com.google.gson.annotations.SerializedName;

/** One rewarded video ad unit of GetUserData's answer. */
public class G_Video {
    @SerializedName("key") String key;

    public String getKey() { return key; }
}
