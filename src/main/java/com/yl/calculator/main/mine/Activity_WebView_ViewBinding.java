/*
 * Binds the web page screen's views into its activity. The constructor finds the back icon, title
 * and WebView by id, sets the activity's fields and makes a back-icon click call onClick. Unbind
 * nulls the fields and drops that listener. Lookups are required, so the layout must already be
 * set when the constructor runs.
 */
package com.yl.calculator.main.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.calculator.R;

public class Activity_WebView_ViewBinding implements Unbinder {
  private Activity_WebView target;

  private View ivBackClickView;

  public Activity_WebView_ViewBinding(Activity_WebView target) {
    this(target, target.getWindow().getDecorView());
  }

  public Activity_WebView_ViewBinding(final Activity_WebView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    Activity_WebView target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.webView = null;

    // The anonymous listener holds the activity, so it is removed here.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
