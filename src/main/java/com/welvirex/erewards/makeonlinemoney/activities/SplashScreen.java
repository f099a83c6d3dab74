/*
 * Startup screen that decides where the user goes next. onCreate shows the app version and then
 * checks the phone-state permission. If the permission is missing it is requested, and
 * onRequestPermissionsResult picks the flow up again. LoadData stores the device identifiers and
 * waits for a network connection. It then sends a logged-out user to LoginActivity, or calls
 * SplashUser, which posts the package name to the user-data endpoint. A successful reply is copied
 * into SaveData and ad slots, and the user is routed to an update dialog, UserProfile or
 * FirstLoad. Every delay and retry is posted on one handler, which onDestroy empties.
 */
package com.welvirex.erewards.makeonlinemoney.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvirex.erewards.makeonlinemoney.MyApplication;
import com.welvirex.erewards.makeonlinemoney.R;
import com.welvirex.erewards.makeonlinemoney.controller.SquareImageView;
import com.welvirex.erewards.makeonlinemoney.model.G_Banner;
import com.welvirex.erewards.makeonlinemoney.model.G_Fullscreen;
import com.welvirex.erewards.makeonlinemoney.model.G_Native;
import com.welvirex.erewards.makeonlinemoney.model.G_Video;
import com.welvirex.erewards.makeonlinemoney.model.MyPrm;
import com.welvirex.erewards.makeonlinemoney.model.UserResponse;
import com.welvirex.erewards.makeonlinemoney.services.EnclosedData;
import com.welvirex.erewards.makeonlinemoney.services.GetData;
import com.welvirex.erewards.makeonlinemoney.services.GetServices;
import com.welvirex.erewards.makeonlinemoney.services.SaveData;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreen extends AppCompatActivity  {

    @BindView(R.id.imgLogo)     SquareImageView imgLogo;
    @BindView(R.id.lblVersion)  TextView lblVersion;

    EnclosedData mcrypt;
    Context context;
    Activity activity;
    /**
     * Holds the last parsed user-data reply. The update dialog's CANCEL button reads the mobile
     * number from it, and UPDATE reads the package URL from it, so it must be set before
     * DisplayAlertMessage runs.
     */
    UserResponse Response;
    /**
     * The one handler for all delayed and retried work on this screen, so onDestroy can cancel
     * everything with a single call.
     */
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        ButterKnife.bind(this);
        context = this;
        activity = this;
        handler = new Handler();
        mcrypt = new EnclosedData();
        // versionName is only displayed. If the lookup fails, the stack trace is printed and the
        // label keeps its layout text.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            lblVersion.setText("Version : "+ version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // With the permission granted, a logged-in user goes straight to LoadData, while anyone
        // else first gets the delayed FirstLoad path.
        if (GetServices.Permissions_READ_PHONE_STATE(context)){
            if (SaveData.getLogin(context)){
                LoadData();
            }else {
                FirstLoad();
            }
        }
        else {
            GetServices.Request_READ_PHONE_STATE(activity);
        }
    }

    /**
     * Gives a user who is not logged in a 2000 ms splash pause, then checks the permission again,
     * since it may have changed meanwhile.
     */
    public void FirstLoad() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (GetServices.Permissions_READ_PHONE_STATE(context))
                    LoadData();
                else
                    GetServices.Request_READ_PHONE_STATE(activity);
            }
        }, 2000);
    }

    public void LoadData() {
        // Every shown caller reaches this line only after the phone-state permission check has
        // passed, which GetAllIMEI relies on.
        MyApplication.All_IMEI = GetServices.GetAllIMEI(context);
        if (GetServices.GetNetworkStatus(context)){
            if (SaveData.getLogin(context)) {
                SplashUser();
            } else {
                // Finishing first removes the splash from the back stack, so pressing back from
                // LoginActivity does not return here.
                finish();
                GetServices.NewIntent(context, LoginActivity.class, false);
            }
        }
        else {
            // When offline, a message is shown once and GetInternet then polls until a connection
            // appears.
            GetServices.ShowMessageInternet(context, "Please check your internet connection");
            GetInternet();
        }
    }

    /**
     * Polls every 500 ms until the network is up or the screen is destroyed, then resumes the
     * permission check.
     */
    public void GetInternet(){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!GetServices.GetNetworkStatus(context)) {
                    GetInternet();
                }
                else {
                    if (GetServices.Permissions_READ_PHONE_STATE(context))
                        LoadData();
                    else
                        GetServices.Request_READ_PHONE_STATE(activity);
                }
            }
        }, 500);
    }

    /**
     * Sends one JSON field. Its key is the first entry of the list that Gson parses from the
     * native string, and its value is this app's package name. If the device is offline, the
     * request is replaced by the shared retry loop.
     */
    public void SplashUser(){
        if (GetServices.GetNetworkStatus(context)){

            StringEntity entity = null;

            JSONObject jsonParams = new JSONObject();
            Gson gson = new Gson();
            MyPrm myPrm = gson.fromJson(stringFromJNI(), MyPrm.class);
            List<String> myPrmLst = myPrm.getMyPrm();

            // If building the body throws, the exception is only printed and the post below still
            // goes out with whatever entity holds.
            try {
                jsonParams.put(myPrmLst.get(0), context.getPackageName());
                entity = new StringEntity(jsonParams.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            final AsyncHttpClient client = GetData.GetClient(context, true);
            client.post(context, GetServices.GetUserData, entity, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (response != null) {
                        try {
                            // The reply's flag field decides the outcome. When it is false, the
                            // server's message is shown as a toast and LoginActivity starts
                            // without this screen being finished.
                            if (response.getBoolean("flag")) {
                                Response = new Gson().fromJson(response.toString(), UserResponse.class);

                                // Numbers are saved as strings by appending "", and null Telegram
                                // or YouTube URLs are saved as empty strings.
                                SaveData.setBalance(context, Response.getData().getUser().getFinalBalance()+"");

                                SaveData.setTelegramLink(context, Response.getData().getUser().getTelegramUrl() == null ?
                                        "" : Response.getData().getUser().getTelegramUrl());
                                SaveData.setTelegramCoin(context, Response.getData().getUser().getTelegramCoin()+"");

                                SaveData.setYoutubeLink(context, Response.getData().getUser().getYoutubeUrl() == null ?
                                        "" : Response.getData().getUser().getYoutubeUrl());
                                SaveData.setYoutubeCoin(context, Response.getData().getUser().getYoutubeCoin()+"");

                                SaveData.setMobileAds(context, Response.getData().getGoogleAppId()+"");

                                SaveData.setRs(context, Response.getData().getUser().getRs()+"");
                                SaveData.setDoller(context, Response.getData().getUser().getDoller()+"");

                                SaveData.setReferralCode(context, Response.getData().getUser().getReferralCode());

                                // Each ad list fills at most two slots: element 0 goes to the One
                                // key and element 1 to the Two key, and later entries are ignored.
                                // For example, a list with one banner calls only setBannerOne, and
                                // setBannerTwo is left as it was.
                                List<G_Banner> gBanners = Response.getData().getGBanner();
                                if (gBanners != null) {
                                    if (gBanners.size() >= 1) SaveData.setBannerOne(context, gBanners.get(0).getKey());
                                    if (gBanners.size() >= 2) SaveData.setBannerTwo(context, gBanners.get(1).getKey());
                                }

                                List<G_Fullscreen> gFullscreens = Response.getData().getGInterstitial();
                                if (gFullscreens != null) {
                                    if (gFullscreens.size() >= 1) {
                                        SaveData.setInterstitialOne(context, gFullscreens.get(0).getKey());
                                        // Each interstitial key is saved to SaveData before the
                                        // matching GetInterstitialAd call for that slot is made.
                                        GetServices.GetInterstitialAd1(context, new InterstitialAd(context));
                                    }
                                    if (gFullscreens.size() >= 2) {
                                        SaveData.setInterstitialTwo(context, gFullscreens.get(1).getKey());
                                        GetServices.GetInterstitialAd2(context, new InterstitialAd(context));
                                    }
                                }

                                List<G_Video> gVideo = Response.getData().getGVideo();
                                if (gVideo != null) {
                                    if (gVideo.size() >= 1) {
                                        SaveData.setVideoOne(context, gVideo.get(0).getKey());
                                        // Only the first video key starts VideoAd. The second key
                                        // is only stored.
                                        GetServices.VideoAd(context);
                                    }
                                    if (gVideo.size() >= 2) {
                                        SaveData.setVideoTwo(context, gVideo.get(1).getKey());
                                    }
                                }

                                List<G_Native> gNative = Response.getData().getGNative();
                                if (gNative != null) {
                                    if (gNative.size() >= 1) {
                                        SaveData.setNativeOne(context, gNative.get(0).getKey());
                                    }
                                    if (gNative.size() >= 2) {
                                        SaveData.setNativeTwo(context, gNative.get(1).getKey());
                                    }
                                }

                                // Set only after every value above has been saved and the first
                                // ads have been requested.
                                MyApplication.IsGetData = true;

                                // CurrentVersion is compared with the server's versionCode. With 4
                                // against 5, the update dialog appears. With 4 against 4, routing
                                // goes on: a null mobile number opens UserProfile, otherwise
                                // FirstLoad opens.
                                int CurrentVersion = 4;

                                // A hard update shows alert type 1, which has only UPDATE. A
                                // soft update shows type 2, which has a CANCEL button.
                                if (Response.getData().getPackage().getHardUpdate()) {
                                    if (CurrentVersion < Response.getData().getPackage().getVersionCode())
                                    {
                                        DisplayAlertMessage(1);
                                    }
                                    else if (Response.getData().getUser().getMobileNo() == null){
                                        finish();
                                        GetServices.NewIntent(context, UserProfile.class, true);
                                    }
                                    else{
                                        finish();
                                        GetServices.NewIntent(context, FirstLoad.class, true);
                                    }
                                }
                                else {
                                    if (CurrentVersion < Response.getData().getPackage().getVersionCode())
                                    {
                                        DisplayAlertMessage(2);
                                    }
                                    else if (Response.getData().getUser().getMobileNo() == null){
                                        finish();
                                        GetServices.NewIntent(context, UserProfile.class, true);
                                    }
                                    else{
                                        finish();
                                        GetServices.NewIntent(context, FirstLoad.class, true);
                                    }
                                }
                            }
                            else {
                                GetServices.ShowToast(context, response.getString("message"));
                                GetServices.NewIntent(context, LoginActivity.class, true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    // Any failure retries through runnable after 500 ms, until the screen is destroyed.
                    handler.postDelayed(runnable, 500);
                }

                // The String overload handles error bodies that are not JSON, so both kinds of
                // failure join the same 500 ms retry loop.
                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    handler.postDelayed(runnable, 500);
                }
            });
        }
        else {
            GetNet();
        }
    }

    /**
     * Starts the shared runnable loop, which calls SplashUser again once the network is back.
     */
    public void GetNet(){
        handler.postDelayed(runnable, 500);
    }

    /**
     * Shared retry loop on handler. While offline it re-posts itself every 500 ms; once online it
     * calls SplashUser. It stops once the screen is destroyed.
     */
    public Runnable runnable = new Runnable() {
        public void run() {
            // Failure callbacks from the HTTP client can post runnable after onDestroy has already
            // cleared the handler, so this check ends the loop there.
            if (isDestroyed()) return;
            if (GetServices.GetNetworkStatus(context)){
                SplashUser();
            }
            else {
                handler.postDelayed(runnable, 500);
            }
        }
    };

    /**
     * Type 1 opens the URL taken from the server's reply. Type 2 opens this package's store
     * listing and also adds a CANCEL button.
     */
    public void DisplayAlertMessage(final int alertType){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // With the dialog not cancelable, back presses and outside taps are ignored. A type-1
        // dialog therefore has no way out except UPDATE.
        builder.setCancelable(false);
        builder.setTitle("Application Update Alert");
        builder.setMessage("Please Update the Application");
        builder.setPositiveButton("UPDATE",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            if (alertType == 1)
                            {
                                String GoogleUrl = Response.getData().getPackage().getUrl();
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GoogleUrl)));
                                } catch (ActivityNotFoundException exp) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GoogleUrl)));
                                }
                            }
                            else
                            {
                                String appPackageName = getPackageName();
                                try {
                                    // The market scheme is tried first. If no app can handle it,
                                    // ActivityNotFoundException falls back to the web listing
                                    // page.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                } catch (ActivityNotFoundException exp) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                }
                            }
                        }catch (Exception e){}
                        // UPDATE only dismisses the dialog. The activity is not finished on this
                        // path.
                        dialog.dismiss();
                    }
                });
        if (alertType == 2)
        {
            builder.setNegativeButton("CANCEL",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            // CANCEL repeats the normal routing, but reads the login state from
                            // SaveData again instead of assuming it.
                            if (SaveData.getLogin(context)) {
                                if (Response.getData().getUser().getMobileNo() == null){
                                    finish();
                                    GetServices.NewIntent(context, UserProfile.class, true);
                                }
                                else{
                                    finish();
                                    GetServices.NewIntent(context, FirstLoad.class, true);
                                }
                            } else {
                                finish();
                                GetServices.NewIntent(context, LoginActivity.class, true);
                            }
                        }
                    });
        }
        builder.create().show();
    }

    @Override
    protected void onDestroy() {
        // Removes every pending post on the shared handler, including the FirstLoad delay and both
        // retry loops, before the activity is torn down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 is handled. Any other code is passed to super alone.
        if (requestCode == 200){
            try {
                // every requested permission has to be granted
                boolean allGranted = grantResults.length > 0;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
                // An empty grantResults array, which Android delivers when a request is
                // interrupted, leaves allGranted false and so counts as a denial.
                if (allGranted)
                {
                    LoadData();
                }
                else
                {
                    // Only the first permission is checked. If it returns true, the user denied
                    // without choosing not to be asked again, so the request is made again right
                    // away. If it returns false after a denial, further prompts are blocked, so
                    // Request_DontAskMeAgain is used instead.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,  permissions[0]))
                    {
                        if (!GetServices.Permissions_READ_PHONE_STATE(context)) {
                            Toast.makeText(context, "Permission Required", Toast.LENGTH_SHORT).show();
                            GetServices.Request_READ_PHONE_STATE(activity);
                        }
                    }
                    else
                    {
                        if (!GetServices.Permissions_READ_PHONE_STATE(context)) {
                            // This toast is posted on a new handler, not the shared one, so
                            // onDestroy does not cancel it.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, "Unable to get Permission", Toast.LENGTH_LONG).show();
                                }
                            }, 100);
                            GetServices.Request_DontAskMeAgain(context, activity);
                        }
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    static {
        // Loads native-lib once, when the class is initialised, which is before stringFromJNI can
        // be called.
        System.loadLibrary("native-lib");
    }

    /**
     * Returns the JSON that SplashUser parses into MyPrm to get the request's field name.
     */
    public native String stringFromJNI();
}
