/*
 * Sets up the wheel screen: the app font on every text, a banner ad when a key is saved, and the
 * balance read from SaveData; the back arrow closes it.
 */
package com.welvirex.erewards.makeonlinemoney.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.welvirex.erewards.makeonlinemoney.spinner.WheelView;

/**
 * The spinner screen: the wheel and the saved balance.
 */
public class Spinner extends AppCompatActivity {
    Context context;

    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.lblBalance)
    TextView lblBalance;
    @BindView(R.id.lblComplete)
    TextView lblComplete;
    @BindView(R.id.myWheel)
    WheelView myWheel;
    @BindView(R.id.imgCenter)
    ImageView imgCenter;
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
        setContentView(R.layout.spinner);
        // Must come after setContentView so the bound fields and the back handler find their
        // views.
        ButterKnife.bind(this);
        context = this;

        // Styles every text below divMain, lblComplete included.
        GetServices.SetLayoutFont(context, divMain);
        GetServices.BannerAD(context, AdLinear, SaveData.getBannerOne(context), btnBanner);
        // Read once at creation, so a balance saved while this screen is open shows only when it
        // is opened again.
        lblBalance.setText("Balance : " + SaveData.getBalance(context));
    }

    @OnClick(R.id.img_back)
    public void back() {
        // Returns to the screen below.
        finish();
    }
}
