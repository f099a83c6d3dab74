/*
 * Fills RedeemActivity's seven view fields from its layout and clears them again on unbind; no
 * click handlers are attached. The one-argument constructor searches from the window's decor view,
 * while the two-argument form accepts any root view holding these ids. Each lookup names the field
 * it fills and the type it is cast to, including the two HorizontalListView fields.
 */
package com.welvirex.erewards.makeonlinemoney.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvirex.erewards.makeonlinemoney.R;
import com.welvirex.erewards.makeonlinemoney.controller.HorizontalListView;

public class RedeemActivity_ViewBinding implements Unbinder {
  private RedeemActivity target;

  @UiThread
  public RedeemActivity_ViewBinding(RedeemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedeemActivity_ViewBinding(RedeemActivity target, View source) {
    // The target is stored first so that unbind can later reach the same activity.
    this.target = target;

    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
    target.lblBalance = Utils.findRequiredViewAsType(source, R.id.lblBalance, "field 'lblBalance'", TextView.class);
    target.BindDataPayTm = Utils.findRequiredViewAsType(source, R.id.BindDataPayTm, "field 'BindDataPayTm'", HorizontalListView.class);
    target.BindDataPayPal = Utils.findRequiredViewAsType(source, R.id.BindDataPayPal, "field 'BindDataPayPal'", HorizontalListView.class);
    target.divNativeAd = Utils.findRequiredViewAsType(source, R.id.divNativeAd, "field 'divNativeAd'", FrameLayout.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divMain = null;
    target.lblBalance = null;
    target.BindDataPayTm = null;
    target.BindDataPayPal = null;
    target.divNativeAd = null;
    target.AdLinear = null;
    target.btnBanner = null;
  }
}
