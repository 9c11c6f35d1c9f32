/*
 * Holds typed references to the views of the shimingrenzheng_piece layout, whose root is a
 * LinearLayout. Both inflate methods inflate that layout and pass the root to bind. bind looks up
 * each required child by id in a fixed order and builds the object only when all of them are
 * present. The toolbar child is wrapped through ToolbarCommonBinding.bind, so this binding
 * contains that one, and its lookups run inside this one's.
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

public final class ShimingrenzhengPieceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included toolbar, built from the view found under
   * activity_common_toolbar rather than kept as a raw view.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final LinearLayout biangeng;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView validDate;

  private ShimingrenzhengPieceBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull LinearLayout biangeng,
      @NonNull TextView birthDate, @NonNull TextView cardNumber, @NonNull TextView cardType,
      @NonNull TextView gender, @NonNull TextView name, @NonNull TextView validDate) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.biangeng = biangeng;
    this.birthDate = birthDate;
    this.cardNumber = cardNumber;
    this.cardType = cardType;
    this.gender = gender;
    this.name = name;
    this.validDate = validDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimingrenzhengPieceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimingrenzhengPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it, and attaching is done separately below.
    // When attachToParent is true, a non-null parent is required or addView throws.
    View root = inflater.inflate(R.layout.shimingrenzheng_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimingrenzhengPieceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // Delegates to the toolbar's own bind. That call casts the found view to ConstraintLayout
      // and can throw for a missing toolbar child before any later id here is checked. The message
      // then names the toolbar's id, not one of these.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.biangeng;
      LinearLayout biangeng = ViewBindings.findChildViewById(rootView, id);
      if (biangeng == null) {
        break missingId;
      }

      id = R.id.birth_date;
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_type;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.valid_date;
      TextView validDate = ViewBindings.findChildViewById(rootView, id);
      if (validDate == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ShimingrenzhengPieceBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          biangeng, birthDate, cardNumber, cardType, gender, name, validDate);
    }
    // Example: if card_type is absent, the first four lookups pass, id still holds R.id.card_type,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
