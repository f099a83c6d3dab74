/*
 * Binds Rewards' six view fields to its layout and routes two clicks: the spin image calls
 * onViewClicked(), which starts a claim, and the back image calls back(). Both clickable views are
 * found once, cast into their fields and kept here, so unbind can remove their listeners after
 * nulling the fields. The one-argument constructor searches from the window's decor view. unbind
 * throws if it is called after an earlier unbind.
 */
package com.welvirex.erewards.makeonlinemoney.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvirex.erewards.makeonlinemoney.R;

public class Rewards_ViewBinding implements Unbinder {
  private Rewards target;

  private View view2131296427;

  private View view2131296432;

  @UiThread
  public Rewards_ViewBinding(Rewards target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Rewards_ViewBinding(final Rewards target, View source) {
    this.target = target;

    View view;
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
    target.imgGift = Utils.findRequiredViewAsType(source, R.id.imgGift, "field 'imgGift'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgSpin, "field 'imgSpin' and method 'onViewClicked'");
    target.imgSpin = Utils.castView(view, R.id.imgSpin, "field 'imgSpin'", ImageView.class);
    view2131296427 = view;
    // A DebouncingOnClickListener is used, so quick repeated taps are filtered before they reach
    // onViewClicked and start another claim.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the target's fields can still be nulled
    // after this.target becomes null.
    Rewards target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AdLinear = null;
    target.btnBanner = null;
    target.divMain = null;
    target.imgGift = null;
    target.imgSpin = null;
    target.img_back = null;

    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
  }
}
