/*
 * Gson fills id and title from the JSON keys of the same names; an absent key leaves 0 or null.
 */
package com.welvirex.erewards.makeonlinemoney.model;

import com.google.gson.annotations.SerializedName;

/** One check-in of GetDailyCheckIn's answer. */
public class DailyCheckInData {
    @SerializedName("id") int id;
    @SerializedName("title") String title;

    public int getId() { return id; }

    public String getTitle() { return title; }
}
