/*
 * Connects a science-calculator fragment's layout to its fields and click handler, then takes
 * those connections apart again. The constructor looks up each view by resource id in the given
 * root view, checks its type and stores it in a field of the target fragment. Thirty-four of those
 * views also get a click listener that passes the clicked view to the fragment's single onClick
 * method, and each of them is kept in a field of this binder. unbind runs once after construction:
 * it clears the fragment's fields, then removes every listener using the views kept here.
 */
package com.yl.calculator.calculator;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.calculator.R;

/**
 * One instance serves one fragment and one inflated view tree; after unbind it cannot be reused,
 * because the target reference it checks is gone.
 */
public class Fragment_Science_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind; unbind uses a null value here to
   * detect a second call.
   */
  private Fragment_Science target;

  /**
   * Each View field below keeps a clickable view so unbind can remove its listener. unbind nulls
   * the fragment's own fields first, so these copies are the only references left to reach the
   * views.
   */
  private View ivSinView;
  private View ivCosView;
  private View ivTanView;
  private View ivX2View;
  private View ivX3View;
  private View ivLgView;
  private View ivLnView;
  private View ivPercentageView;
  private View ivSqrtView;
  private View ivSqrtNView;
  private View iv1XView;
  private View iv7View;
  private View iv8View;
  private View iv9View;
  private View iv4View;
  private View iv5View;
  private View iv6View;
  private View iv1View;
  private View iv2View;
  private View iv3View;
  private View iv0View;
  private View ivPoint2View;
  private View ivPiView;
  private View ivBracketLeftView;
  private View ivBracketRightView;
  private View ivFactorialView;
  private View ivEView;
  private View ivAcView;
  private View ivDelView;
  private View ivAddView;
  private View ivSubtractView;
  private View ivRideView;
  private View ivDivideView;
  private View ivEq2View;

  /**
   * Binds the fields in a fixed order, ending with recyclerView. If a required id is missing or
   * has the wrong type, the lookup throws. The constructor then stops, and any fields later in the
   * order stay unset on the fragment.
   */
  public Fragment_Science_ViewBinding(Fragment_Science target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the looked-up view while its field, its kept copy
    // here and its listener are set.
    View view;
    // findRequiredViewAsType finds the view and casts it in one call. The quoted text names the
    // field in the exception if the id is absent from source or the view is not a LinearLayout.
    target.llKeyboard = Utils.findRequiredViewAsType(source, R.id.ll_keyboard, "field 'llKeyboard'", LinearLayout.class);
    target.etResult = Utils.findRequiredViewAsType(source, R.id.et_result, "field 'etResult'", EditText.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    // The lookup and the cast are separate here because the same view is also needed untyped, as a
    // listener host. Its message names both the field and onClick, since a missing view would
    // break both.
    view = Utils.findRequiredView(source, R.id.iv_sin, "field 'ivSin' and method 'onClick'");
    // castView checks that the found view is an ImageView. If it is not, it throws instead of
    // storing a wrongly typed object in the fragment's field.
    target.ivSin = Utils.castView(view, R.id.iv_sin, "field 'ivSin'", ImageView.class);
    // Kept before the listener is attached so that unbind can later detach it even though
    // target.ivSin will be null by then.
    ivSinView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances. It
    // drops a click that arrives before the flag is reset on the main thread after the previous
    // click. Two keys pressed almost together therefore reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every key routes here with the clicked view. The fragment must tell the keys apart by
        // the view's id, because no other argument is passed.
        target.onClick(v);
      }
    });
    // The same four steps repeat for each key: required lookup, ImageView cast, kept copy,
    // listener to onClick. A new key needs all four here, plus the matching two lines in unbind.
    view = Utils.findRequiredView(source, R.id.iv_cos, "field 'ivCos' and method 'onClick'");
    target.ivCos = Utils.castView(view, R.id.iv_cos, "field 'ivCos'", ImageView.class);
    ivCosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tan, "field 'ivTan' and method 'onClick'");
    target.ivTan = Utils.castView(view, R.id.iv_tan, "field 'ivTan'", ImageView.class);
    ivTanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like every listener in this constructor, this anonymous class captures target. The view
    // keeps the fragment reachable until unbind sets the listener to null.
    view = Utils.findRequiredView(source, R.id.iv_x2, "field 'ivX2' and method 'onClick'");
    target.ivX2 = Utils.castView(view, R.id.iv_x2, "field 'ivX2'", ImageView.class);
    ivX2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_x3, "field 'ivX3' and method 'onClick'");
    target.ivX3 = Utils.castView(view, R.id.iv_x3, "field 'ivX3'", ImageView.class);
    ivX3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lg, "field 'ivLg' and method 'onClick'");
    target.ivLg = Utils.castView(view, R.id.iv_lg, "field 'ivLg'", ImageView.class);
    ivLgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ln, "field 'ivLn' and method 'onClick'");
    target.ivLn = Utils.castView(view, R.id.iv_ln, "field 'ivLn'", ImageView.class);
    ivLnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_percentage, "field 'ivPercentage' and method 'onClick'");
    target.ivPercentage = Utils.castView(view, R.id.iv_percentage, "field 'ivPercentage'", ImageView.class);
    ivPercentageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sqrt, "field 'ivSqrt' and method 'onClick'");
    target.ivSqrt = Utils.castView(view, R.id.iv_sqrt, "field 'ivSqrt'", ImageView.class);
    ivSqrtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The sqrt_n id binds to ivSqrtN and is separate from iv_sqrt above. Swapping the two ids
    // would make the fragment's onClick see the other key's id without any error.
    view = Utils.findRequiredView(source, R.id.iv_sqrt_n, "field 'ivSqrtN' and method 'onClick'");
    target.ivSqrtN = Utils.castView(view, R.id.iv_sqrt_n, "field 'ivSqrtN'", ImageView.class);
    ivSqrtNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id iv_1_x binds to field iv1X; the id spelling and the field name differ, so both must
    // change together when either is renamed.
    view = Utils.findRequiredView(source, R.id.iv_1_x, "field 'iv1X' and method 'onClick'");
    target.iv1X = Utils.castView(view, R.id.iv_1_x, "field 'iv1X'", ImageView.class);
    iv1XView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The digit keys are bound in the order 7, 8, 9, 4, 5, 6, 1, 2, 3, 0. The order only decides
    // which missing id is reported first when several are absent.
    view = Utils.findRequiredView(source, R.id.iv_7, "field 'iv7' and method 'onClick'");
    target.iv7 = Utils.castView(view, R.id.iv_7, "field 'iv7'", ImageView.class);
    iv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_8, "field 'iv8' and method 'onClick'");
    target.iv8 = Utils.castView(view, R.id.iv_8, "field 'iv8'", ImageView.class);
    iv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_9, "field 'iv9' and method 'onClick'");
    target.iv9 = Utils.castView(view, R.id.iv_9, "field 'iv9'", ImageView.class);
    iv9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_4, "field 'iv4' and method 'onClick'");
    target.iv4 = Utils.castView(view, R.id.iv_4, "field 'iv4'", ImageView.class);
    iv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_5, "field 'iv5' and method 'onClick'");
    target.iv5 = Utils.castView(view, R.id.iv_5, "field 'iv5'", ImageView.class);
    iv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_6, "field 'iv6' and method 'onClick'");
    target.iv6 = Utils.castView(view, R.id.iv_6, "field 'iv6'", ImageView.class);
    iv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'onClick'");
    target.iv1 = Utils.castView(view, R.id.iv_1, "field 'iv1'", ImageView.class);
    iv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv2' and method 'onClick'");
    target.iv2 = Utils.castView(view, R.id.iv_2, "field 'iv2'", ImageView.class);
    iv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_3, "field 'iv3' and method 'onClick'");
    target.iv3 = Utils.castView(view, R.id.iv_3, "field 'iv3'", ImageView.class);
    iv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_0, "field 'iv0' and method 'onClick'");
    target.iv0 = Utils.castView(view, R.id.iv_0, "field 'iv0'", ImageView.class);
    iv0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivPoint2 and ivEq2 bind ids ending in 2. If the layout lacks those exact ids, the lookup
    // throws here, even if a similarly named view exists.
    view = Utils.findRequiredView(source, R.id.iv_point2, "field 'ivPoint2' and method 'onClick'");
    target.ivPoint2 = Utils.castView(view, R.id.iv_point2, "field 'ivPoint2'", ImageView.class);
    ivPoint2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pi, "field 'ivPi' and method 'onClick'");
    target.ivPi = Utils.castView(view, R.id.iv_pi, "field 'ivPi'", ImageView.class);
    ivPiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bracket_left, "field 'ivBracketLeft' and method 'onClick'");
    target.ivBracketLeft = Utils.castView(view, R.id.iv_bracket_left, "field 'ivBracketLeft'", ImageView.class);
    ivBracketLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bracket_right, "field 'ivBracketRight' and method 'onClick'");
    target.ivBracketRight = Utils.castView(view, R.id.iv_bracket_right, "field 'ivBracketRight'", ImageView.class);
    ivBracketRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_factorial, "field 'ivFactorial' and method 'onClick'");
    target.ivFactorial = Utils.castView(view, R.id.iv_factorial, "field 'ivFactorial'", ImageView.class);
    ivFactorialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_e, "field 'ivE' and method 'onClick'");
    target.ivE = Utils.castView(view, R.id.iv_e, "field 'ivE'", ImageView.class);
    ivEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivAc and ivDel go through the same debounced path as the digits. A clear or delete tap that
    // arrives too close to another key press can be dropped.
    view = Utils.findRequiredView(source, R.id.iv_ac, "field 'ivAc' and method 'onClick'");
    target.ivAc = Utils.castView(view, R.id.iv_ac, "field 'ivAc'", ImageView.class);
    ivAcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onClick'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_subtract, "field 'ivSubtract' and method 'onClick'");
    target.ivSubtract = Utils.castView(view, R.id.iv_subtract, "field 'ivSubtract'", ImageView.class);
    ivSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivRide is wired exactly like the other operator keys. Any difference between them lives only
    // in the fragment's onClick.
    view = Utils.findRequiredView(source, R.id.iv_ride, "field 'ivRide' and method 'onClick'");
    target.ivRide = Utils.castView(view, R.id.iv_ride, "field 'ivRide'", ImageView.class);
    ivRideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_divide, "field 'ivDivide' and method 'onClick'");
    target.ivDivide = Utils.castView(view, R.id.iv_divide, "field 'ivDivide'", ImageView.class);
    ivDivideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivEq2 is the last view that gets a listener. If binding fails before this point, listeners
    // added earlier stay attached, and no unbind call is available because construction failed.
    view = Utils.findRequiredView(source, R.id.iv_eq2, "field 'ivEq2' and method 'onClick'");
    target.ivEq2 = Utils.castView(view, R.id.iv_eq2, "field 'ivEq2'", ImageView.class);
    ivEq2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound without a listener, so it has no kept field here and unbind only clears the fragment's
    // reference to it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Must be called at most once, after the constructor returned normally. A second call throws
   * IllegalStateException before touching anything.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be nulled at once while the rest of the method still
    // reaches the fragment.
    Fragment_Science target = this.target;
    // A null target means unbind already ran. The method fails loudly instead of calling
    // setOnClickListener on kept views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets below, so if anything later throws, a retry still reports
    // that the bindings were cleared.
    this.target = null;

    // All 38 fragment fields set in the constructor are reset, covering every findRequired call.
    // Code in the fragment that reads a field after unbind gets null.
    target.llKeyboard = null;
    target.etResult = null;
    target.tvResult = null;
    target.ivSin = null;
    target.ivCos = null;
    target.ivTan = null;
    target.ivX2 = null;
    target.ivX3 = null;
    target.ivLg = null;
    target.ivLn = null;
    target.ivPercentage = null;
    target.ivSqrt = null;
    target.ivSqrtN = null;
    target.iv1X = null;
    target.iv7 = null;
    target.iv8 = null;
    target.iv9 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv0 = null;
    target.ivPoint2 = null;
    target.ivPi = null;
    target.ivBracketLeft = null;
    target.ivBracketRight = null;
    target.ivFactorial = null;
    target.ivE = null;
    target.ivAc = null;
    target.ivDel = null;
    target.ivAdd = null;
    target.ivSubtract = null;
    target.ivRide = null;
    target.ivDivide = null;
    target.ivEq2 = null;
    // recyclerView is cleared like the rest, but nothing is detached from it, because the
    // constructor attached nothing to it.
    target.recyclerView = null;

    // Listener removal comes after the fragment's fields are reset and uses the kept copies.
    // Setting the listener to null drops the captured target from the view.
    ivSinView.setOnClickListener(null);
    // Nulling the kept copy releases this binder's hold on the view; a second unbind never reaches
    // this line because of the target check.
    ivSinView = null;
    ivCosView.setOnClickListener(null);
    ivCosView = null;
    ivTanView.setOnClickListener(null);
    ivTanView = null;
    ivX2View.setOnClickListener(null);
    ivX2View = null;
    ivX3View.setOnClickListener(null);
    ivX3View = null;
    ivLgView.setOnClickListener(null);
    ivLgView = null;
    ivLnView.setOnClickListener(null);
    ivLnView = null;
    ivPercentageView.setOnClickListener(null);
    ivPercentageView = null;
    ivSqrtView.setOnClickListener(null);
    ivSqrtView = null;
    ivSqrtNView.setOnClickListener(null);
    ivSqrtNView = null;
    iv1XView.setOnClickListener(null);
    iv1XView = null;
    iv7View.setOnClickListener(null);
    iv7View = null;
    iv8View.setOnClickListener(null);
    iv8View = null;
    iv9View.setOnClickListener(null);
    iv9View = null;
    iv4View.setOnClickListener(null);
    iv4View = null;
    iv5View.setOnClickListener(null);
    iv5View = null;
    iv6View.setOnClickListener(null);
    iv6View = null;
    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    iv3View.setOnClickListener(null);
    iv3View = null;
    iv0View.setOnClickListener(null);
    iv0View = null;
    ivPoint2View.setOnClickListener(null);
    ivPoint2View = null;
    ivPiView.setOnClickListener(null);
    ivPiView = null;
    ivBracketLeftView.setOnClickListener(null);
    ivBracketLeftView = null;
    ivBracketRightView.setOnClickListener(null);
    ivBracketRightView = null;
    ivFactorialView.setOnClickListener(null);
    ivFactorialView = null;
    ivEView.setOnClickListener(null);
    ivEView = null;
    ivAcView.setOnClickListener(null);
    ivAcView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivSubtractView.setOnClickListener(null);
    ivSubtractView = null;
    ivRideView.setOnClickListener(null);
    ivRideView = null;
    ivDivideView.setOnClickListener(null);
    ivDivideView = null;
    // The last kept view, released in the same remove-then-null pattern. Each kept field set in
    // the constructor has exactly one matching pair in this method.
    ivEq2View.setOnClickListener(null);
    ivEq2View = null;
  }
}
