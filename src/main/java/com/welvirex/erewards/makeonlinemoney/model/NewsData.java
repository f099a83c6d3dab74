/*
 * Gson fills text from the JSON key text; absent, null.
 */
package com.welvirex.erewards.makeonlinemoney.model;

import com.google.gson.annotations.SerializedName;

/** One news entry. */
public class NewsData {
    @SerializedName("text") String text;

    public String getText() { return text; }
}
