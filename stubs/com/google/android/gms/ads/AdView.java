// Stand-in for the ad SDK's banner view: it keeps its size and unit id, shows nothing and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    AdSize adSize;
    String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * This is empty, while the SDK's AdView fetches and shows an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
