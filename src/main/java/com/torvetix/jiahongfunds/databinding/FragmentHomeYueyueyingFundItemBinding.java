/*
 * Binds one fund row of a home list whose root is a ComplexView holding a LinearLayout and four
 * numbered text views. inflate creates the tree without attaching and passes it to bind, which
 * looks up the five children by id in order and constructs the binding only when each is found,
 * otherwise throwing with the name of the first missing id.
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

import com.lantavo.complexview.ComplexView;
import com.torvetix.jiahongfunds.R;

public final class FragmentHomeYueyueyingFundItemBinding implements ViewBinding {
  /**
   * Typed as ComplexView, so bind's cast requires the layout's root to be that class or a
   * subclass.
   */
  @NonNull
  private final ComplexView rootView;

  @NonNull
  public final LinearLayout fund1Layout;

  @NonNull
  public final TextView fund1Text1;

  @NonNull
  public final TextView fund1Text2;

  @NonNull
  public final TextView fund1Text3;

  @NonNull
  public final TextView fund1Text4;

  /**
   * Private so that only bind creates instances, after checking each child for null.
   */
  private FragmentHomeYueyueyingFundItemBinding(@NonNull ComplexView rootView,
      @NonNull LinearLayout fund1Layout, @NonNull TextView fund1Text1,
      @NonNull TextView fund1Text2, @NonNull TextView fund1Text3, @NonNull TextView fund1Text4) {
    this.rootView = rootView;
    this.fund1Layout = fund1Layout;
    this.fund1Text1 = fund1Text1;
    this.fund1Text2 = fund1Text2;
    this.fund1Text3 = fund1Text3;
    this.fund1Text4 = fund1Text4;
  }

  @Override
  @NonNull
  public ComplexView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeYueyueyingFundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeYueyueyingFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the row root itself reaches bind; a list parent passed
    // here only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_home_yueyueying_fund_item, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeYueyueyingFundItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A missing view breaks out of this block to the throw below; finding all five returns from
    // inside it.
    missingId: {
      id = R.id.fund1_layout;
      LinearLayout fund1Layout = ViewBindings.findChildViewById(rootView, id);
      if (fund1Layout == null) {
        break missingId;
      }

      // The four texts are checked in order 1 to 4; with fund1_text3 missing but 1 and 2 present,
      // id is left at R.id.fund1_text3 for the message.
      id = R.id.fund1_text1;
      TextView fund1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (fund1Text1 == null) {
        break missingId;
      }

      id = R.id.fund1_text2;
      TextView fund1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (fund1Text2 == null) {
        break missingId;
      }

      id = R.id.fund1_text3;
      TextView fund1Text3 = ViewBindings.findChildViewById(rootView, id);
      if (fund1Text3 == null) {
        break missingId;
      }

      id = R.id.fund1_text4;
      TextView fund1Text4 = ViewBindings.findChildViewById(rootView, id);
      if (fund1Text4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ComplexView, even with
      // all children present.
      return new FragmentHomeYueyueyingFundItemBinding((ComplexView) rootView, fund1Layout,
          fund1Text1, fund1Text2, fund1Text3, fund1Text4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
