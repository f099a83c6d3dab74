/*
 * Gson reads the JSON array under MyPrm into a list of strings; without that key the list is null.
 */
package com.welvirex.erewards.makeonlinemoney.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The native library's list of request key names. */
public class MyPrm {
    @SerializedName("MyPrm") List<String> myPrm;

    public List<String> getMyPrm() { return myPrm; }
}
