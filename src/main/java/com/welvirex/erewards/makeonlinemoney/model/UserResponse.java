/*
 * Describes the JSON shape Gson fills from the user answer: a data object holding the user, the
 * ads app id, four lists of ad units and a package block. Fields are matched by their serialized
 * names, so renaming a JSON key needs the annotation changed too. An absent key leaves null, 0 or
 * false.
 */
package com.welvirex.erewards.makeonlinemoney.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** GetUserData's answer: the user, the ad units and the app's package block. */
public class UserResponse {
    @SerializedName("data") Data data;

    public Data getData() { return data; }

    /**
     * Each ad list may hold several entries, each carrying one unit id.
     */
    public static class Data {
        @SerializedName("user") User user;
        @SerializedName("google_app_id") String googleAppId;
        @SerializedName("g_banner") List<G_Banner> gBanner;
        @SerializedName("g_interstitial") List<G_Fullscreen> gInterstitial;
        @SerializedName("g_video") List<G_Video> gVideo;
        @SerializedName("g_native") List<G_Native> gNative;
        @SerializedName("package") Package aPackage;

        public User getUser() { return user; }
        public String getGoogleAppId() { return googleAppId; }
        public List<G_Banner> getGBanner() { return gBanner; }
        public List<G_Fullscreen> getGInterstitial() { return gInterstitial; }
        public List<G_Video> getGVideo() { return gVideo; }
        public List<G_Native> getGNative() { return gNative; }
        public Package getPackage() { return aPackage; }
    }

    public static class User {
        /**
         * These numbers are ints; Gson fails on a value with a fraction or one beyond int range.
         */
        @SerializedName("final_balance") int finalBalance;
        @SerializedName("telegram_url") String telegramUrl;
        @SerializedName("telegram_coin") int telegramCoin;
        @SerializedName("youtube_url") String youtubeUrl;
        @SerializedName("youtube_coin") int youtubeCoin;
        /**
         * rs and doller are kept as the strings sent, with no parsing.
         */
        @SerializedName("rs") String rs;
        @SerializedName("doller") String doller;
        @SerializedName("referral_code") String referralCode;
        @SerializedName("mobile_no") String mobileNo;

        public int getFinalBalance() { return finalBalance; }
        public String getTelegramUrl() { return telegramUrl; }
        public int getTelegramCoin() { return telegramCoin; }
        public String getYoutubeUrl() { return youtubeUrl; }
        public int getYoutubeCoin() { return youtubeCoin; }
        public String getRs() { return rs; }
        public String getDoller() { return doller; }
        public String getReferralCode() { return referralCode; }
        public String getMobileNo() { return mobileNo; }
    }

    public static class Package {
        /**
         * A JSON false and an absent hard_update both read as false.
         */
        @SerializedName("hard_update") boolean hardUpdate;
        @SerializedName("version_code") int versionCode;
        @SerializedName("url") String url;

        public boolean getHardUpdate() { return hardUpdate; }
        public int getVersionCode() { return versionCode; }
        public String getUrl() { return url; }
    }
}
