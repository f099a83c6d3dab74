/*
 * Wires ReferAndEarn's view fields and three click handlers to its layout, and reverses all of it
 * on unbind. Besides seven fields, it attaches debouncing listeners: the back image calls back(),
 * while the copy image and the share button both call onViewClicked with the clicked view, so the
 * activity tells them apart by that view. The three clicked views are held in this object's own
 * fields, including the two the activity has no field for, so that unbind can detach their
 * listeners.
 */
package com.welvirex.erewards.makeonlinemoney.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvirex.erewards.makeonlinemoney.R;

public class ReferAndEarn_ViewBinding implements Unbinder {
  private ReferAndEarn target;

  private View view2131296432;

  private View view2131296419;

  private View view2131296332;

  @UiThread
  public ReferAndEarn_ViewBinding(ReferAndEarn target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferAndEarn_ViewBinding(final ReferAndEarn target, View source) {
    this.target = target;

    // Local reused for each view that gets a listener, before being stored in its holding field.
    View view;
    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
    target.imgVerify = Utils.findRequiredViewAsType(source, R.id.imgVerify, "field 'imgVerify'", ImageView.class);
    target.lblReferralCode = Utils.findRequiredViewAsType(source, R.id.lblReferralCode, "field 'lblReferralCode'", TextView.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.divNativeAd = Utils.findRequiredViewAsType(source, R.id.divNativeAd, "field 'divNativeAd'", FrameLayout.class);
    // Found only for its click; no field of the target receives this view.
    view = Utils.findRequiredView(source, R.id.imgCopy, "method 'onViewClicked'");
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShareNow, "method 'onViewClicked'");
    view2131296332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferAndEarn target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divMain = null;
    target.imgVerify = null;
    target.lblReferralCode = null;
    target.AdLinear = null;
    target.btnBanner = null;
    target.img_back = null;
    target.divNativeAd = null;

    // Listeners are removed from each stored view after the target's fields are nulled, so these
    // views no longer hold a path back to the activity.
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
  }
}
