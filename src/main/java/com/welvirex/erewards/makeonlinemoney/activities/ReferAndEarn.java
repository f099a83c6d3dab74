/*
 * Shows the saved referral code under a banner ad, with a back arrow and two actions wired by
 * ButterKnife: copy the code to the clipboard, or send it through the system share chooser. Each
 * click reads the code from SaveData again, so it follows any later save.
 */
package com.welvirex.erewards.makeonlinemoney.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.erewards.makeonlinemoney.R;
import com.welvirex.erewards.makeonlinemoney.services.GetServices;
import com.welvirex.erewards.makeonlinemoney.services.SaveData;

/**
 * Shows the user's referral code, to copy or to share.
 */
public class ReferAndEarn extends AppCompatActivity {
    Context context;

    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.imgVerify)
    ImageView imgVerify;
    @BindView(R.id.lblReferralCode)
    TextView lblReferralCode;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.divNativeAd)
    FrameLayout divNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refer_and_earn);
        // Must come after setContentView so the @BindView fields and @OnClick handlers find their
        // views in this layout.
        ButterKnife.bind(this);
        context = this;

        GetServices.SetLayoutFont(context, divMain);
        GetServices.BannerAD(context, AdLinear, SaveData.getBannerOne(context), btnBanner);
        // Empty if no code has been saved yet.
        lblReferralCode.setText(SaveData.getReferralCode(context));
    }

    @OnClick(R.id.img_back)
    public void back() {
        // Closes only this screen; the one below it resumes.
        finish();
    }

    @OnClick({R.id.imgCopy, R.id.btnShareNow})
    public void onViewClicked(View view) {
        String code = SaveData.getReferralCode(context);
        // One handler serves both ids and tells them apart by the clicked view's id.
        switch (view.getId()) {
            case R.id.imgCopy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The label is only the clip's description; what gets pasted is the code alone.
                clipboard.setPrimaryClip(ClipData.newPlainText("Referral Code", code));
                GetServices.ShowToast(context, "Referral code copied");
                break;
            case R.id.btnShareNow:
                Intent share = new Intent(Intent.ACTION_SEND);
                // ACTION_SEND with text/plain offers the message to any app that takes plain text.
                share.setType("text/plain");
                // The message reads, for example, "Join <app name> with my referral code <code>".
                share.putExtra(Intent.EXTRA_TEXT, "Join " + getString(R.string.app_name) + " with my referral code " + code);
                // createChooser asks every time instead of using a default app.
                startActivity(Intent.createChooser(share, "Share via"));
                break;
        }
    }
}
