/*
 * Gson reads the data array into NewsData entries; without a data key the list is null.
 */
package com.welvirex.erewards.makeonlinemoney.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** GetNotifications' answer. */
public class NewsResponse {
    @SerializedName("data") List<NewsData> data;

    public List<NewsData> getData() { return data; }
}
