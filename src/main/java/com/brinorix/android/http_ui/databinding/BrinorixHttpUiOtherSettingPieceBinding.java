/*
 * Wraps the inflated other-settings layout in a binding that exposes its root and fourteen public
 * view fields. Both inflate overloads end in bind, and bind can also be called directly with an
 * existing root view. bind looks up thirteen children by resource id in a fixed order. It builds
 * the object only when every child is found; otherwise it throws, naming the first id that was
 * missing. The root must be a ConstraintLayout, because bind casts it and also publishes the same
 * object as printSceneBg.
 */
package com.brinorix.android.http_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinorix.android.http_ui.R;
import com.brinorix.android.ui.switch_view.SwitchView;
import com.brinorix.android.ui.widget.BackView;
import com.brinorix.android.ui.widget.CancelButton;

/**
 * Holds typed references to the views of the brinorix_http_ui_other_setting_piece layout. Instances
 * come only from bind, so every public field has passed a null check and is never null.
 */
public final class BrinorixHttpUiOtherSettingPieceBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind stores the same object in
   * printSceneBg.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOtherSettingPieceFirst;

  @NonNull
  public final ConstraintLayout clOtherSettingPieceSecond;

  @NonNull
  public final ConstraintLayout clOtherSettingPieceThree;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the identical object
   * to rootView.
   */
  @NonNull
  public final ConstraintLayout printSceneBg;

  @NonNull
  public final SwitchView svOtherSettingPieceConnectionClose;

  @NonNull
  public final SwitchView svOtherSettingPieceEncryption;

  @NonNull
  public final SwitchView svOtherSettingPieceSkipVerification;

  @NonNull
  public final TextView tvOtherSettingLabel;

  /**
   * Declared as BackView despite the tv prefix; the generic lookup in bind casts to the declared
   * type, so a view of another class under this id fails with ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  public final BackView tvOtherSettingPieceBack;

  @NonNull
  public final TextView tvOtherSettingPieceConnectionClose;

  @NonNull
  public final TextView tvOtherSettingPieceEncryption;

  /**
   * Like the back view, this must really be a CancelButton in the layout, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CancelButton tvOtherSettingPieceReset;

  @NonNull
  public final TextView tvOtherSettingPieceSkipVerification;

  @NonNull
  public final ConstraintLayout tvOtherSettingTopLayout;

  /**
   * Private, so bind is the only way to create a binding; it only stores references that bind has
   * already resolved.
   */
  private BrinorixHttpUiOtherSettingPieceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOtherSettingPieceFirst,
      @NonNull ConstraintLayout clOtherSettingPieceSecond,
      @NonNull ConstraintLayout clOtherSettingPieceThree, @NonNull ConstraintLayout printSceneBg,
      @NonNull SwitchView svOtherSettingPieceConnectionClose,
      @NonNull SwitchView svOtherSettingPieceEncryption,
      @NonNull SwitchView svOtherSettingPieceSkipVerification,
      @NonNull TextView tvOtherSettingLabel, @NonNull BackView tvOtherSettingPieceBack,
      @NonNull TextView tvOtherSettingPieceConnectionClose,
      @NonNull TextView tvOtherSettingPieceEncryption,
      @NonNull CancelButton tvOtherSettingPieceReset,
      @NonNull TextView tvOtherSettingPieceSkipVerification,
      @NonNull ConstraintLayout tvOtherSettingTopLayout) {
    this.rootView = rootView;
    this.clOtherSettingPieceFirst = clOtherSettingPieceFirst;
    this.clOtherSettingPieceSecond = clOtherSettingPieceSecond;
    this.clOtherSettingPieceThree = clOtherSettingPieceThree;
    this.printSceneBg = printSceneBg;
    this.svOtherSettingPieceConnectionClose = svOtherSettingPieceConnectionClose;
    this.svOtherSettingPieceEncryption = svOtherSettingPieceEncryption;
    this.svOtherSettingPieceSkipVerification = svOtherSettingPieceSkipVerification;
    this.tvOtherSettingLabel = tvOtherSettingLabel;
    this.tvOtherSettingPieceBack = tvOtherSettingPieceBack;
    this.tvOtherSettingPieceConnectionClose = tvOtherSettingPieceConnectionClose;
    this.tvOtherSettingPieceEncryption = tvOtherSettingPieceEncryption;
    this.tvOtherSettingPieceReset = tvOtherSettingPieceReset;
    this.tvOtherSettingPieceSkipVerification = tvOtherSettingPieceSkipVerification;
    this.tvOtherSettingTopLayout = tvOtherSettingTopLayout;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes have no parent to produce layout
   * params from, and nothing is attached.
   */
  @NonNull
  public static BrinorixHttpUiOtherSettingPieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrinorixHttpUiOtherSettingPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout root rather than parent,
    // while a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.brinorix_http_ui_other_setting_piece, parent, false);
    // Attaching is done by hand after inflating; parent must be non-null whenever attachToParent
    // is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrinorixHttpUiOtherSettingPieceBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // Every break skips the constructor call and falls through to the throw below. For example, if
    // cl_other_setting_piece_first is found but cl_other_setting_piece_second is not, id is
    // R.id.cl_other_setting_piece_second at the break, and the message names that view.
    missingId: {
      id = R.id.cl_other_setting_piece_first;
      ConstraintLayout clOtherSettingPieceFirst = ViewBindings.findChildViewById(rootView, id);
      if (clOtherSettingPieceFirst == null) {
        break missingId;
      }

      id = R.id.cl_other_setting_piece_second;
      ConstraintLayout clOtherSettingPieceSecond = ViewBindings.findChildViewById(rootView, id);
      if (clOtherSettingPieceSecond == null) {
        break missingId;
      }

      id = R.id.cl_other_setting_piece_three;
      ConstraintLayout clOtherSettingPieceThree = ViewBindings.findChildViewById(rootView, id);
      if (clOtherSettingPieceThree == null) {
        break missingId;
      }

      // Cast with no lookup; a root that is not a ConstraintLayout throws ClassCastException here.
      // Because the cast sits after the first three lookups, a missing child among those is
      // reported before a wrong root type.
      ConstraintLayout printSceneBg = (ConstraintLayout) rootView;

      id = R.id.sv_other_setting_piece_connection_close;
      SwitchView svOtherSettingPieceConnectionClose = ViewBindings.findChildViewById(rootView, id);
      if (svOtherSettingPieceConnectionClose == null) {
        break missingId;
      }

      id = R.id.sv_other_setting_piece_encryption;
      SwitchView svOtherSettingPieceEncryption = ViewBindings.findChildViewById(rootView, id);
      if (svOtherSettingPieceEncryption == null) {
        break missingId;
      }

      id = R.id.sv_other_setting_piece_skip_verification;
      SwitchView svOtherSettingPieceSkipVerification = ViewBindings.findChildViewById(rootView, id);
      if (svOtherSettingPieceSkipVerification == null) {
        break missingId;
      }

      id = R.id.tv_other_setting_label;
      TextView tvOtherSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSettingLabel == null) {
        break missingId;
      }

      id = R.id.tv_other_setting_piece_back;
      BackView tvOtherSettingPieceBack = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSettingPieceBack == null) {
        break missingId;
      }

      id = R.id.tv_other_setting_piece_connection_close;
      TextView tvOtherSettingPieceConnectionClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSettingPieceConnectionClose == null) {
        break missingId;
      }

      id = R.id.tv_other_setting_piece_encryption;
      TextView tvOtherSettingPieceEncryption = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSettingPieceEncryption == null) {
        break missingId;
      }

      id = R.id.tv_other_setting_piece_reset;
      CancelButton tvOtherSettingPieceReset = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSettingPieceReset == null) {
        break missingId;
      }

      id = R.id.tv_other_setting_piece_skip_verification;
      TextView tvOtherSettingPieceSkipVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSettingPieceSkipVerification == null) {
        break missingId;
      }

      id = R.id.tv_other_setting_top_layout;
      ConstraintLayout tvOtherSettingTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSettingTopLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups returned non-null; the root is cast again for
      // the rootView argument, so rootView and printSceneBg receive the same object.
      return new BrinorixHttpUiOtherSettingPieceBinding((ConstraintLayout) rootView,
          clOtherSettingPieceFirst, clOtherSettingPieceSecond, clOtherSettingPieceThree,
          printSceneBg, svOtherSettingPieceConnectionClose, svOtherSettingPieceEncryption,
          svOtherSettingPieceSkipVerification, tvOtherSettingLabel, tvOtherSettingPieceBack,
          tvOtherSettingPieceConnectionClose, tvOtherSettingPieceEncryption,
          tvOtherSettingPieceReset, tvOtherSettingPieceSkipVerification, tvOtherSettingTopLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
