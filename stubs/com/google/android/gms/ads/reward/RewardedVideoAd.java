// Stand-in for the ad SDK's rewarded video ad: it loads nothing.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    /**
     * Both arguments are ignored, unlike the SDK, which fetches an ad for the unit asynchronously.
     */
    public void loadAd(String adUnitId, AdRequest request) {
    }
}
