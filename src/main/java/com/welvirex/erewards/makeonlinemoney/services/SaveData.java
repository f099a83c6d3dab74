/*
 * Keeps every value in one private preferences file named SaveData, all as strings except the
 * login flag. Set writes with apply, so the new value is seen at once and reaches disk later. Get
 * returns an empty string for an absent key, so callers see an empty string, never null, before
 * the first save.
 */
package com.welvirex.erewards.makeonlinemoney.services;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's settings and figures, kept in SharedPreferences as strings.
 */
public class SaveData {

    static SharedPreferences Prefs(Context context) {
        // The platform hands back one shared instance per file name, so every call here sees the
        // same data.
        return context.getSharedPreferences("SaveData", Context.MODE_PRIVATE);
    }

    static void Set(Context context, String key, String value) {
        Prefs(context).edit().putString(key, value).apply();
    }

    static String Get(Context context, String key) {
        return Prefs(context).getString(key, "");
    }

    public static boolean getLogin(Context context) {
        // false until setLogin(true) has been called.
        return Prefs(context).getBoolean("login", false);
    }

    public static void setLogin(Context context, boolean login) {
        Prefs(context).edit().putBoolean("login", login).apply();
    }

    /**
     * Kept as text, so the balance shows exactly as it was saved.
     */
    public static String getBalance(Context context) { return Get(context, "balance"); }
    public static void setBalance(Context context, String value) { Set(context, "balance", value); }

    /**
     * These key names differ from the JSON ones, for example telegram_link for telegram_url; reads
     * and writes must use the same key string.
     */
    public static void setTelegramLink(Context context, String value) { Set(context, "telegram_link", value); }
    public static void setTelegramCoin(Context context, String value) { Set(context, "telegram_coin", value); }
    public static void setYoutubeLink(Context context, String value) { Set(context, "youtube_link", value); }
    public static void setYoutubeCoin(Context context, String value) { Set(context, "youtube_coin", value); }
    public static void setMobileAds(Context context, String value) { Set(context, "mobile_ads", value); }
    public static void setRs(Context context, String value) { Set(context, "rs", value); }
    public static void setDoller(Context context, String value) { Set(context, "doller", value); }

    public static String getReferralCode(Context context) { return Get(context, "referral_code"); }
    public static void setReferralCode(Context context, String value) { Set(context, "referral_code", value); }

    public static String getBannerOne(Context context) { return Get(context, "banner_one"); }
    public static void setBannerOne(Context context, String value) { Set(context, "banner_one", value); }
    public static void setBannerTwo(Context context, String value) { Set(context, "banner_two", value); }

    public static String getInterstitialOne(Context context) { return Get(context, "interstitial_one"); }
    public static void setInterstitialOne(Context context, String value) { Set(context, "interstitial_one", value); }
    public static String getInterstitialTwo(Context context) { return Get(context, "interstitial_two"); }
    public static void setInterstitialTwo(Context context, String value) { Set(context, "interstitial_two", value); }

    public static String getVideoOne(Context context) { return Get(context, "video_one"); }
    public static void setVideoOne(Context context, String value) { Set(context, "video_one", value); }
    public static void setVideoTwo(Context context, String value) { Set(context, "video_two", value); }

    public static void setNativeOne(Context context, String value) { Set(context, "native_one", value); }
    public static void setNativeTwo(Context context, String value) { Set(context, "native_two", value); }
}
