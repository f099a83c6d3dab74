// Stand-in for the ad SDK's interstitial: it keeps its unit id and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * This is empty, while the SDK's version fetches an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
