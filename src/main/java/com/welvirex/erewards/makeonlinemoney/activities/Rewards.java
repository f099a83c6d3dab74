/*
 * Lets the user claim one daily check-in reward chosen elsewhere and handed over in the static
 * SelectedData. onCreate closes the screen when nothing is selected; otherwise it styles the
 * screen, loads the banner and two images, and prepares a rotation animation. Tapping the spin
 * image calls ClaimReward, which posts the time zone and the check-in id and spins the image while
 * the request runs. On success it stores the new balance, marks DailyCheckIn for reload and shows
 * a dialog whose OK button leaves the activity.
 */
package com.welvirex.erewards.makeonlinemoney.activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvirex.erewards.makeonlinemoney.R;
import com.welvirex.erewards.makeonlinemoney.model.DailyCheckInData;
import com.welvirex.erewards.makeonlinemoney.services.GetData;
import com.welvirex.erewards.makeonlinemoney.services.GetServices;
import com.welvirex.erewards.makeonlinemoney.services.SaveData;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class Rewards extends AppCompatActivity {
    Context context;

    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.imgGift)
    ImageView imgGift;
    @BindView(R.id.imgSpin)
    ImageView imgSpin;

    /**
     * Static and set from outside. Both onCreate and ClaimReward read it.
     */
    public static DailyCheckInData SelectedData;
    /**
     * Loaded once in onCreate and reused for every claim: started in the request's onStart and
     * cleared in its onFinish.
     */
    Animation startRotateAnimation;
    /**
     * Kept in a field so the OK listener can check and dismiss the dialog it belongs to.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rewards);
        ButterKnife.bind(this);
        context = this;

        // Closes at once without a selection, because ClaimReward dereferences SelectedData.
        if (SelectedData == null) {
            finish();
            return;
        }

        GetServices.SetLayoutFont(context, divMain);
        GetServices.BannerAD(context, AdLinear, SaveData.getBannerOne(context), btnBanner);

        Glide.with(context).load(R.drawable.gift_reward).into(imgGift);
        Glide.with(context).load(R.drawable.spin_2).into(imgSpin);

        startRotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_animation);
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.imgSpin)
    public void onViewClicked() {
        ClaimReward();
    }

    /**
     * Sends the claim only when the network check passes; otherwise this method does nothing
     * further.
     */
    public void ClaimReward() {
        if (GetServices.GetNetworkStatus(context)) {
            JSONObject JData = new JSONObject();
            StringEntity entity = null;


            // Fallback used only if reading the device's default time zone id throws.
            String timeZone = "Asia/Calcutta";
            try {
                timeZone = TimeZone.getDefault().getID();
            } catch (Exception ee) {

            }

            try {

                // The body is {"timezone": id, "checkin_id": id}; if building it throws, entity
                // stays null and the post below is still sent with that entity.
                JData.put("timezone", timeZone);
                JData.put("checkin_id", SelectedData.getId());
                entity = new StringEntity(JData.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            AsyncHttpClient client = GetData.GetClient(context, true);

            client.post(context, GetServices.DailyCheckInCredit, entity, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (response != null) {
                        try {
                            if (response.getBoolean("flag")) {

                                // Set before the balance is read, so if 'data' or 'final_balance'
                                // is missing and JSONException is caught below, the flag stays
                                // true while no dialog appears.
                                DailyCheckIn.IsReload = true;

                                JSONObject jsonData = response.getJSONObject("data");
                                // The integer balance becomes text by concatenation, e.g. 150
                                // becomes "150", the form SaveData.setBalance takes.
                                String balance = jsonData.getInt("final_balance") + "";

                                SaveData.setBalance(context, balance);


                                // The server's message becomes the dialog body under a fixed
                                // title.
                                ShowDialog("You got rewards", response.getString("message"));
                            } else {
                                GetServices.ShowToast(context, response.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }


                @Override
                public void onStart() {
                    super.onStart();


                    // The spinning image is the only progress sign for this request; no progress
                    // dialog is shown.
                    imgSpin.startAnimation(startRotateAnimation);


                }

                @Override
                public void onFinish() {
                    super.onFinish();

                    imgSpin.clearAnimation();
                }

                // Failures show a toast and leave the screen open, so the user can tap the spin
                // image again.
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }
            });

        }
    }

    /**
     * Full-screen and not cancelable, so only OK closes it. OK dismisses the dialog and then
     * leaves the activity.
     */
    public void ShowDialog(String title, String message) {
        dialog = new Dialog(context, R.style.AppTheme_NoTitle_NoActionBar_FullScreen);
        dialog.setContentView(R.layout.app_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AA1C1C1C")));
        dialog.setTitle("");
        dialog.setCancelable(false);

        TextView lblMessage = dialog.findViewById(R.id.lblMessage);
        TextView lblTitle = dialog.findViewById(R.id.lblTitle);
        Button btnOk = dialog.findViewById(R.id.btnOk);

        lblTitle.setText(title);
        lblMessage.setText(message);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }

                onBackPressed();
            }
        });


        // Any exception from show is printed and swallowed, leaving the activity open without the
        // dialog.
        try {
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Navigation is already handled by onBackPressed, so true is returned without calling the
        // superclass.
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
