/*
 * Holds the API endpoint addresses and the static helpers the screens call around each request:
 * the phone permission check and prompts, the IMEI read, the network check with its alert, one
 * shared progress dialog, toasts, and starting screens. It also styles text and loads ads from the
 * unit ids SaveData holds. The progress dialog is the one piece of shared state: every show
 * replaces the previous dialog, and every hide clears it.
 */
package com.welvirex.erewards.makeonlinemoney.services;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

/**
 * The API's addresses and the helpers every screen shares: permission, network, dialogs, toasts,
 * screen changes, the font and the ads.
 */
public class GetServices {

    /**
     * Every endpoint is BaseUrl plus a path, so changing BaseUrl moves all calls.
     */
    public static final String BaseUrl = "http://localhost:8787/";
    public static final String GetUserData = BaseUrl + "GetUserData";
    public static final String GetNotifications = BaseUrl + "GetNotifications";
    public static final String DailyCheckInCredit = BaseUrl + "DailyCheckInCredit";
    public static final String GetDailyCheckIn = BaseUrl + "GetDailyCheckIn";

    /**
     * One dialog for the whole app; a second show replaces the first instead of stacking on it.
     */
    static ProgressDialog progressDialog;

    public static boolean Permissions_READ_PHONE_STATE(Context context) {
        // True only when READ_PHONE_STATE is granted; GetAllIMEI needs it.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The answer comes to the activity's onRequestPermissionsResult with request code 200.
     */
    public static void Request_READ_PHONE_STATE(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 200);
    }

    /**
     * After "don't ask again" only the app's settings page can grant the permission.
     */
    public static void Request_DontAskMeAgain(final Context context, Activity activity) {
        // Not cancelable, so the SETTINGS button is the only way out.
        new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle("Phone Permission")
                .setMessage("Allow the phone permission in the app's settings to go on")
                .setPositiveButton("SETTINGS", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // Opens this app's own details page, named by its package URI.
                        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null)));
                    }
                })
                .show();
    }

    /**
     * The IMEI of each SIM slot, comma-joined.
     */
    public static String GetAllIMEI(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        List<String> imeis = new ArrayList<>();
        // Callers must hold READ_PHONE_STATE; getImei throws SecurityException without it.
        for (int slot = 0; slot < manager.getPhoneCount(); slot++) {
            String imei = manager.getImei(slot);
            // Slots without an IMEI are skipped, so a two-slot phone with one IMEI gives that IMEI
            // with no comma, and a phone with none gives an empty string.
            if (imei != null) imeis.add(imei);
        }
        return TextUtils.join(",", imeis);
    }

    public static boolean GetNetworkStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, read as offline; a network that is present but not
        // connected is offline too.
        return info != null && info.isConnected();
    }

    /**
     * As GetNetworkStatus, and offline it also shows the internet alert.
     */
    public static boolean GetNetworkStatusWithDialog(Context context) {
        boolean online = GetNetworkStatus(context);
        // The alert only informs; the result is the same as GetNetworkStatus.
        if (!online) ShowMessageInternet(context, "Please check your internet connection");
        return online;
    }

    public static void ShowMessageInternet(Context context, String message) {
        // The OK button has no listener; it only closes the alert.
        new AlertDialog.Builder(context)
                .setTitle("No Internet")
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    public static void ShowToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showProgressDialog(Context context) {
        // Closes any dialog still up, so only one exists at a time.
        hideProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        // Not cancelable, so only hideProgressDialog closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        // Cleared even when nothing was showing, so the next show starts afresh and the old dialog
        // is not held.
        progressDialog = null;
    }

    /**
     * Starts the screen; with ClearTask it starts a new task, so Back cannot return to earlier ones.
     */
    public static void NewIntent(Context context, Class<?> screen, boolean ClearTask) {
        Intent intent = new Intent(context, screen);
        // NEW_TASK with CLEAR_TASK empties the task before this screen starts, so it becomes the
        // only screen.
        if (ClearTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Gives every TextView below the layout, buttons included, the app's one typeface.
     */
    public static void SetLayoutFont(Context context, ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            // Groups are walked before the TextView test, so text at any depth is reached; views
            // added later keep their own font.
            if (child instanceof ViewGroup) SetLayoutFont(context, (ViewGroup) child);
            else if (child instanceof TextView) ((TextView) child).setTypeface(Typeface.SANS_SERIF);
        }
    }

    /**
     * Adds and loads a banner for the key in AdLinear and hides the placeholder button; an empty
     * key adds nothing.
     */
    public static void BannerAD(Context context, LinearLayout AdLinear, String key, Button btnBanner) {
        // A null or empty key, as SaveData returns before any save, leaves the placeholder button
        // shown.
        if (key == null || key.isEmpty()) return;
        AdView adView = new AdView(context);
        // Size and unit id must both be set before loadAd.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(key);
        AdLinear.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        btnBanner.setVisibility(View.GONE);
    }

    public static void GetInterstitialAd1(Context context, InterstitialAd interstitialAd) {
        // An InterstitialAd takes its unit id only once, so each object goes through one of these
        // two methods, once.
        interstitialAd.setAdUnitId(SaveData.getInterstitialOne(context));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public static void GetInterstitialAd2(Context context, InterstitialAd interstitialAd) {
        interstitialAd.setAdUnitId(SaveData.getInterstitialTwo(context));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public static void VideoAd(Context context) {
        // Loads the first saved video unit into the app-wide rewarded video instance.
        MobileAds.getRewardedVideoAdInstance(context).loadAd(SaveData.getVideoOne(context), new AdRequest.Builder().build());
    }
}
