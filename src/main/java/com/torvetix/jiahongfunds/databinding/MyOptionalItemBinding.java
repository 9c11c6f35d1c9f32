/*
 * Binds the my_optional_item layout, rooted in a LinearLayout, to typed references. These cover
 * the fund code and name, two number values each with a matching percent view, two title
 * containers, and a nested LineBinding for the bottom_line view. bind resolves bottom_line first
 * and wraps it through LineBinding.bind, then resolves the eight remaining ids in order. The first
 * lookup that returns null stops the sequence and becomes an exception naming that id. Both
 * inflate overloads route through bind, so every entry point gets the same checks.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class MyOptionalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested LineBinding created in bind, not the bottom_line view itself.
   */
  @NonNull
  public final LineBinding bottomLine;

  @NonNull
  public final TextView fundCode;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView number1Percent;

  @NonNull
  public final TextView number2;

  @NonNull
  public final TextView number2Percent;

  /**
   * Typed as LinearLayout for title1 and title2; a view of another class under either id makes
   * bind fail with ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout title1;

  @NonNull
  public final LinearLayout title2;

  /**
   * Private; only bind constructs it, after the nested LineBinding and all eight views are in
   * hand.
   */
  private MyOptionalItemBinding(@NonNull LinearLayout rootView, @NonNull LineBinding bottomLine,
      @NonNull TextView fundCode, @NonNull TextView fundName, @NonNull TextView number1,
      @NonNull TextView number1Percent, @NonNull TextView number2, @NonNull TextView number2Percent,
      @NonNull LinearLayout title1, @NonNull LinearLayout title2) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.fundCode = fundCode;
    this.fundName = fundName;
    this.number1 = number1;
    this.number1Percent = number1Percent;
    this.number2 = number2;
    this.number2Percent = number2Percent;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOptionalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOptionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_optional_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOptionalItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }
      // The nested bind runs before fund_code and the later ids are checked, so it has already run
      // on the bottom_line subtree even when a later lookup ends in the missing-id exception and
      // this binding is dropped.
      LineBinding bottomLineBinding = LineBinding.bind(bottomLine);

      id = R.id.fund_code;
      TextView fundCode = ViewBindings.findChildViewById(rootView, id);
      if (fundCode == null) {
        break missingId;
      }

      id = R.id.fund_name;
      TextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }

      // Example: with bottom_line, fund_code and fund_name present but number1 absent, id equals
      // R.id.number1 at the break, the message ends with id/number1, and number2 and later ids are
      // never looked up.
      id = R.id.number1;
      TextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number1_percent;
      TextView number1Percent = ViewBindings.findChildViewById(rootView, id);
      if (number1Percent == null) {
        break missingId;
      }

      id = R.id.number2;
      TextView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number2_percent;
      TextView number2Percent = ViewBindings.findChildViewById(rootView, id);
      if (number2Percent == null) {
        break missingId;
      }

      id = R.id.title1;
      LinearLayout title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      LinearLayout title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new MyOptionalItemBinding((LinearLayout) rootView, bottomLineBinding, fundCode,
          fundName, number1, number1Percent, number2, number2Percent, title1, title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
