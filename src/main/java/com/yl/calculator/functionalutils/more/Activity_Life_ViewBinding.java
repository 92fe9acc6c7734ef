/*
 * Binds the views of an Activity_Life screen to its fields and sends taps on the back icon and the
 * birthday text to its onClick and onBirthday methods. The constructor looks up each required view
 * in the source tree and casts it to the field's type. It also keeps the two clickable views so
 * that unbind can remove their listeners later. unbind clears every bound field and both
 * listeners, and it works only once: a second call throws.
 */
package com.yl.calculator.functionalutils.more;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.calculator.R;

public class Activity_Life_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and that null is how a repeated unbind is detected.
   */
  private Activity_Life target;

  private View ivBackClickView;

  private View tvBirthdayClickView;

  public Activity_Life_ViewBinding(Activity_Life target) {
    // The window's decor view is the search root, so the activity's layout must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Life_ViewBinding(final Activity_Life target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The anonymous listener captures the final target, so the view keeps a path to the activity
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onBirthday'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBirthday();
      }
    });
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvMonths = Utils.findRequiredViewAsType(source, R.id.tv_months, "field 'tvMonths'", TextView.class);
    target.tvZodiac = Utils.findRequiredViewAsType(source, R.id.tv_zodiac, "field 'tvZodiac'", TextView.class);
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mBannerContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Activity_Life target = this.target;
    // On a second call target is already null, so it throws here instead of clearing the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvBirthday = null;
    target.tvAge = null;
    target.tvDays = null;
    target.tvMonths = null;
    target.tvZodiac = null;
    target.mBannerContainer = null;

    // Listener removal relies only on the kept ClickView fields, because the activity's own
    // references were nulled just above.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvBirthdayClickView.setOnClickListener(null);
    tvBirthdayClickView = null;
  }
}
