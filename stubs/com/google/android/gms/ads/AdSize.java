// Stand-in for the ad SDK's AdSize: names the banner size.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * This holds no dimensions, unlike the SDK's BANNER, which is 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize();
}
