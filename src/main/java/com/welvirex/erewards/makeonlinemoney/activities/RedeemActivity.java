/*
 * Shows the balance that SaveData last held, with the app font and a banner ad; nothing here calls
 * the API, so the figure changes only when something saves a new balance.
 */
package com.welvirex.erewards.makeonlinemoney.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvirex.erewards.makeonlinemoney.R;
import com.welvirex.erewards.makeonlinemoney.controller.HorizontalListView;
import com.welvirex.erewards.makeonlinemoney.services.GetServices;
import com.welvirex.erewards.makeonlinemoney.services.SaveData;

/**
 * Shows the saved balance to redeem.
 */
public class RedeemActivity extends AppCompatActivity {
    Context context;

    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.lblBalance)
    TextView lblBalance;
    @BindView(R.id.BindDataPayTm)
    HorizontalListView BindDataPayTm;
    @BindView(R.id.BindDataPayPal)
    HorizontalListView BindDataPayPal;
    @BindView(R.id.divNativeAd)
    FrameLayout divNativeAd;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redeem_activity);
        // Must follow setContentView, since ButterKnife finds the bound views in the layout just
        // set; before it every bound field is null.
        ButterKnife.bind(this);
        context = this;

        GetServices.SetLayoutFont(context, divMain);
        // With no saved banner key BannerAD returns early, so the placeholder button stays shown.
        GetServices.BannerAD(context, AdLinear, SaveData.getBannerOne(context), btnBanner);
        // getBalance gives an empty string when nothing has been saved, so the label then reads
        // just "Balance : ".
        lblBalance.setText("Balance : " + SaveData.getBalance(context));
    }
}
