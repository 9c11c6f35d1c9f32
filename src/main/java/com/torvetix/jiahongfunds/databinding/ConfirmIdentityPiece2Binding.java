/*
 * Collects typed references for the confirm_identity_piece2 layout, whose LinearLayout root has
 * nine bound children. Six text views show card number and expiry, name, gender and org name. The
 * rest are a commit text view, a check-box image and two re-upload text views. Callers get an
 * instance from inflate, which creates and optionally attaches the tree, or from bind on an
 * already inflated tree. bind resolves all nine ids in a fixed order and never builds a partial
 * binding: one missing view aborts construction with an exception.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

/**
 * View binding for confirm_identity_piece2.
 */
public final class ConfirmIdentityPiece2Binding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the supplied root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardExpireDate;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView iconCheckBox;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orgName;

  @NonNull
  public final TextView reUpload;

  @NonNull
  public final TextView reUploadRear;

  private ConfirmIdentityPiece2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView cardExpireDate, @NonNull TextView cardNumber, @NonNull TextView commitBtn,
      @NonNull TextView gender, @NonNull ImageView iconCheckBox, @NonNull TextView name,
      @NonNull TextView orgName, @NonNull TextView reUpload, @NonNull TextView reUploadRear) {
    this.rootView = rootView;
    this.cardExpireDate = cardExpireDate;
    this.cardNumber = cardNumber;
    this.commitBtn = commitBtn;
    this.gender = gender;
    this.iconCheckBox = iconCheckBox;
    this.name = name;
    this.orgName = orgName;
    this.reUpload = reUpload;
    this.reUploadRear = reUploadRear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmIdentityPiece2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The layout_ attributes on the layout's root therefore yield no
    // parent-derived layout params, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmIdentityPiece2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_identity_piece2, parent, false);
    // attachToParent true with a null parent fails at addView, since the inflater call above never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmIdentityPiece2Binding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order. For example, if gender and name are both absent, the
    // block exits at the fourth check and the message names gender, not name.
    missingId: {
      id = R.id.card_expire_date;
      TextView cardExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (cardExpireDate == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.icon_check_box;
      ImageView iconCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckBox == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.org_name;
      TextView orgName = ViewBindings.findChildViewById(rootView, id);
      if (orgName == null) {
        break missingId;
      }

      id = R.id.re_upload;
      TextView reUpload = ViewBindings.findChildViewById(rootView, id);
      if (reUpload == null) {
        break missingId;
      }

      id = R.id.re_upload_rear;
      TextView reUploadRear = ViewBindings.findChildViewById(rootView, id);
      if (reUploadRear == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ConfirmIdentityPiece2Binding((LinearLayout) rootView, cardExpireDate, cardNumber,
          commitBtn, gender, iconCheckBox, name, orgName, reUpload, reUploadRear);
    }
    // id still holds the id that failed, and its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
