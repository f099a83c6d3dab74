/*
 * Connects the Spinner activity's view fields to the views in its layout, and disconnects them
 * again. The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor finds each required view by id and checks its type, so a missing or mismatched view
 * fails while the binding is built, not when the field is first used. The back image also gets a
 * click listener that calls the activity's back method. unbind clears every field and removes that
 * listener, and it throws if called a second time.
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
import com.welvirex.erewards.makeonlinemoney.spinner.WheelView;

public class Spinner_ViewBinding implements Unbinder {
  private Spinner target;

  /**
   * Keeps a reference to the back image so unbind can still remove its click listener after the
   * target's fields are nulled.
   */
  private View view2131296432;

  @UiThread
  public Spinner_ViewBinding(Spinner target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Spinner_ViewBinding(final Spinner target, View source) {
    this.target = target;

    View view;
    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
    target.lblBalance = Utils.findRequiredViewAsType(source, R.id.lblBalance, "field 'lblBalance'", TextView.class);
    target.lblComplete = Utils.findRequiredViewAsType(source, R.id.lblComplete, "field 'lblComplete'", TextView.class);
    target.myWheel = Utils.findRequiredViewAsType(source, R.id.myWheel, "field 'myWheel'", WheelView.class);
    target.imgCenter = Utils.findRequiredViewAsType(source, R.id.imgCenter, "field 'imgCenter'", ImageView.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
    // The back image is fetched as a plain View because it serves as both a field and a click
    // source, and castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131296432 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a burst of taps on the back
    // image does not call back several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.divNativeAd = Utils.findRequiredViewAsType(source, R.id.divNativeAd, "field 'divNativeAd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Spinner target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divMain = null;
    target.lblBalance = null;
    target.lblComplete = null;
    target.myWheel = null;
    target.imgCenter = null;
    target.AdLinear = null;
    target.btnBanner = null;
    target.img_back = null;
    target.divNativeAd = null;

    view2131296432.setOnClickListener(null);
    view2131296432 = null;
  }
}
