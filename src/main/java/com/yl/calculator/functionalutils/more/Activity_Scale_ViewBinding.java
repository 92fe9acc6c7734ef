/*
 * Connects an Activity_Scale screen to the views in its layout. The constructor looks up each
 * required view by id under a root view, casts it, stores it in the activity's fields and routes
 * back-button clicks to the activity's onClick. unbind reverses this by nulling every stored field
 * and detaching the click listener, and it can succeed only once per binding.
 */
package com.yl.calculator.functionalutils.more;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.calculator.R;

public class Activity_Scale_ViewBinding implements Unbinder {
  private Activity_Scale target;

  private View viewIvBack;

  /**
   * With no root given, the lookup starts at the window's decor view, so the activity's content
   * view must already be set when this runs.
   */
  public Activity_Scale_ViewBinding(Activity_Scale target) {
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Scale_ViewBinding(final Activity_Scale target, View source) {
    this.target = target;

    View view;
    // If a required id is absent, ButterKnife throws and uses this description string in the
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The raw view is kept so that unbind can still detach its listener after target.ivBack has
    // been nulled.
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSixteen = Utils.findRequiredViewAsType(source, R.id.et_sixteen, "field 'etSixteen'", EditText.class);
    target.etTen = Utils.findRequiredViewAsType(source, R.id.et_ten, "field 'etTen'", EditText.class);
    target.etEight = Utils.findRequiredViewAsType(source, R.id.et_eight, "field 'etEight'", EditText.class);
    target.etTwo = Utils.findRequiredViewAsType(source, R.id.et_two, "field 'etTwo'", EditText.class);
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mBannerContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Activity_Scale target = this.target;
    // A second call finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etSixteen = null;
    target.etTen = null;
    target.etEight = null;
    target.etTwo = null;
    target.mBannerContainer = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
