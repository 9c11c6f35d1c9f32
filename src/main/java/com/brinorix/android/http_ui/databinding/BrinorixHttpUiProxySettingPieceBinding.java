/*
 * Binds the proxy-settings layout to a class whose fields expose its root and twenty-six views.
 * Four groups named account, ip, password and port each contribute the same five views: a
 * ConstraintLayout, two FontViews suffixed Delete and Icon, and two TextViews suffixed Title and
 * Value. Both inflate overloads end in bind. bind first casts the root to ConstraintLayout, then
 * looks up twenty-five children in a fixed order. It returns a binding only if each child is
 * found; otherwise it throws with the first missing id's name.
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
import com.brinorix.android.ui.widget.BackView;
import com.brinorix.android.ui.widget.CancelButton;
import com.brinorix.android.ui.widget.ConfirmButton;
import com.brinorix.android.ui.widget.FontView;

/**
 * Holds typed references to the views of the brinorix_http_ui_proxy_setting_piece layout. Instances
 * come only from bind, so every public field has passed a null check and is never null.
 */
public final class BrinorixHttpUiProxySettingPieceBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind also publishes it as printSceneBg, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike every other public field, this one is filled from the root itself in bind rather than
   * by a child lookup.
   */
  @NonNull
  public final ConstraintLayout printSceneBg;

  /**
   * The account, ip, password and port fields repeat one pattern; bind checks each group's
   * container first, then Delete, Icon, Title and Value in that order.
   */
  @NonNull
  public final ConstraintLayout proxySettingAccount;

  /**
   * Must be a FontView in the layout; the generic lookup in bind casts to the declared type, so a
   * plain TextView under this id throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final FontView proxySettingAccountDelete;

  @NonNull
  public final FontView proxySettingAccountIcon;

  @NonNull
  public final TextView proxySettingAccountTitle;

  @NonNull
  public final TextView proxySettingAccountValue;

  @NonNull
  public final ConstraintLayout proxySettingIp;

  @NonNull
  public final FontView proxySettingIpDelete;

  @NonNull
  public final FontView proxySettingIpIcon;

  @NonNull
  public final TextView proxySettingIpTitle;

  @NonNull
  public final TextView proxySettingIpValue;

  @NonNull
  public final TextView proxySettingLabel;

  @NonNull
  public final ConstraintLayout proxySettingPassword;

  @NonNull
  public final FontView proxySettingPasswordDelete;

  @NonNull
  public final FontView proxySettingPasswordIcon;

  @NonNull
  public final TextView proxySettingPasswordTitle;

  @NonNull
  public final TextView proxySettingPasswordValue;

  @NonNull
  public final ConstraintLayout proxySettingPort;

  @NonNull
  public final FontView proxySettingPortDelete;

  @NonNull
  public final FontView proxySettingPortIcon;

  @NonNull
  public final TextView proxySettingPortTitle;

  @NonNull
  public final TextView proxySettingPortValue;

  @NonNull
  public final ConstraintLayout proxySettingTopLayout;

  /**
   * The three action views have three distinct declared types, BackView, ConfirmButton and
   * CancelButton, each enforced by the cast in bind in the same way as the FontView fields.
   */
  @NonNull
  public final BackView tvProxySettingPieceCancle;

  @NonNull
  public final ConfirmButton tvProxySettingPieceConfirm;

  @NonNull
  public final CancelButton tvProxySettingPieceReset;

  /**
   * Private; only bind calls it, after each looked-up argument has passed its null check, so it
   * performs no checks of its own.
   */
  private BrinorixHttpUiProxySettingPieceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout printSceneBg, @NonNull ConstraintLayout proxySettingAccount,
      @NonNull FontView proxySettingAccountDelete, @NonNull FontView proxySettingAccountIcon,
      @NonNull TextView proxySettingAccountTitle, @NonNull TextView proxySettingAccountValue,
      @NonNull ConstraintLayout proxySettingIp, @NonNull FontView proxySettingIpDelete,
      @NonNull FontView proxySettingIpIcon, @NonNull TextView proxySettingIpTitle,
      @NonNull TextView proxySettingIpValue, @NonNull TextView proxySettingLabel,
      @NonNull ConstraintLayout proxySettingPassword,
      @NonNull FontView proxySettingPasswordDelete, @NonNull FontView proxySettingPasswordIcon,
      @NonNull TextView proxySettingPasswordTitle, @NonNull TextView proxySettingPasswordValue,
      @NonNull ConstraintLayout proxySettingPort, @NonNull FontView proxySettingPortDelete,
      @NonNull FontView proxySettingPortIcon, @NonNull TextView proxySettingPortTitle,
      @NonNull TextView proxySettingPortValue, @NonNull ConstraintLayout proxySettingTopLayout,
      @NonNull BackView tvProxySettingPieceCancle,
      @NonNull ConfirmButton tvProxySettingPieceConfirm,
      @NonNull CancelButton tvProxySettingPieceReset) {
    this.rootView = rootView;
    this.printSceneBg = printSceneBg;
    this.proxySettingAccount = proxySettingAccount;
    this.proxySettingAccountDelete = proxySettingAccountDelete;
    this.proxySettingAccountIcon = proxySettingAccountIcon;
    this.proxySettingAccountTitle = proxySettingAccountTitle;
    this.proxySettingAccountValue = proxySettingAccountValue;
    this.proxySettingIp = proxySettingIp;
    this.proxySettingIpDelete = proxySettingIpDelete;
    this.proxySettingIpIcon = proxySettingIpIcon;
    this.proxySettingIpTitle = proxySettingIpTitle;
    this.proxySettingIpValue = proxySettingIpValue;
    this.proxySettingLabel = proxySettingLabel;
    this.proxySettingPassword = proxySettingPassword;
    this.proxySettingPasswordDelete = proxySettingPasswordDelete;
    this.proxySettingPasswordIcon = proxySettingPasswordIcon;
    this.proxySettingPasswordTitle = proxySettingPasswordTitle;
    this.proxySettingPasswordValue = proxySettingPasswordValue;
    this.proxySettingPort = proxySettingPort;
    this.proxySettingPortDelete = proxySettingPortDelete;
    this.proxySettingPortIcon = proxySettingPortIcon;
    this.proxySettingPortTitle = proxySettingPortTitle;
    this.proxySettingPortValue = proxySettingPortValue;
    this.proxySettingTopLayout = proxySettingTopLayout;
    this.tvProxySettingPieceCancle = tvProxySettingPieceCancle;
    this.tvProxySettingPieceConfirm = tvProxySettingPieceConfirm;
    this.tvProxySettingPieceReset = tvProxySettingPieceReset;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so layout_ attributes on the root element are not turned
   * into layout params, and the caller must add the root to a container.
   */
  @NonNull
  public static BrinorixHttpUiProxySettingPieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrinorixHttpUiProxySettingPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root rather than parent. A
    // non-null parent still lets the root's layout_ attributes become layout params.
    View root = inflater.inflate(R.layout.brinorix_http_ui_proxy_setting_piece, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a view tree already inflated from this layout; it only reads the
   * tree and builds the binding.
   */
  @NonNull
  public static BrinorixHttpUiProxySettingPieceBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the failed
    // lookup. For example, if everything from proxy_setting_account through proxy_setting_ip_value
    // is found but proxy_setting_label is absent, id is left at R.id.proxy_setting_label.
    missingId: {
      // First statement in the block, so a root of the wrong type throws ClassCastException before
      // any child is searched.
      ConstraintLayout printSceneBg = (ConstraintLayout) rootView;

      // Lookups follow the declared field order and stop at the first absence. If several views
      // are missing, only the earliest is reported, and adding it back exposes the next one on the
      // following bind.
      id = R.id.proxy_setting_account;
      ConstraintLayout proxySettingAccount = ViewBindings.findChildViewById(rootView, id);
      if (proxySettingAccount == null) {
        break missingId;
      }

      id = R.id.proxy_setting_account_delete;
      FontView proxySettingAccountDelete = ViewBindings.findChildViewById(rootView, id);
      if (proxySettingAccountDelete == null) {
        break missingId;
      }

      id = R.id.proxy_setting_account_icon;
      FontView proxySettingAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (proxySettingAccountIcon == null) {
        break missingId;
      }

      id = R.id.proxy_setting_account_title;
      TextView proxySettingAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (proxySettingAccountTitle == null) {
        break missingId;
      }

      id = R.id.proxy_setting_account_value;
      TextView proxySettingAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (proxySettingAccountValue == null) {
        break missingId;
      }

      id = R.id.proxy_setting_ip;
      ConstraintLayout proxySettingIp = ViewBindings.findChildViewById(rootView, id);
      if (proxySettingIp == null) {
        break missingId;
      }

      id = R.id.proxy_setting_ip_delete;
      FontView proxySettingIpDelete = ViewBindings.findChildViewById(rootView, id);
      if (proxySettingIpDelete == null) {
        break missingId;
      }

      id = R.id.proxy_setting_ip_icon;
      FontView proxySettingIpIcon = ViewBindings.findChildViewById(rootView, id);
      if (proxySettingIpIcon == null) {
        break missingId;
      }

      id = R.id.proxy_setting_ip_title;
      TextView proxySettingIpTitle = ViewBindings.findChildViewById(rootView, id);
      if (proxySettingIpTitle == null) {
        break missingId;
      }

      id = R.id.proxy_setting_ip_value;
      TextView proxySettingIpValue = ViewBindings.findChildViewById(rootView, id);
      if (proxySettingIpValue == null) {
        break missingId;
      }

      id = R.id.proxy_setting_label;
      TextView proxySettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (proxySettingLabel == null) {
        break missingId;
      }

      id = R.id.proxy_setting_password;
      ConstraintLayout proxySettingPassword = ViewBindings.findChildViewById(rootView, id);
      if (proxySettingPassword == null) {
        break missingId;
      }

      id = R.id.proxy_setting_password_delete;
      FontView proxySettingPasswordDelete = ViewBindings.findChildViewById(rootView, id);
      if (proxySettingPasswordDelete == null) {
        break missingId;
      }

      id = R.id.proxy_setting_password_icon;
      FontView proxySettingPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (proxySettingPasswordIcon == null) {
        break missingId;
      }

      id = R.id.proxy_setting_password_title;
      TextView proxySettingPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (proxySettingPasswordTitle == null) {
        break missingId;
      }

      id = R.id.proxy_setting_password_value;
      TextView proxySettingPasswordValue = ViewBindings.findChildViewById(rootView, id);
      if (proxySettingPasswordValue == null) {
        break missingId;
      }

      id = R.id.proxy_setting_port;
      ConstraintLayout proxySettingPort = ViewBindings.findChildViewById(rootView, id);
      if (proxySettingPort == null) {
        break missingId;
      }

      id = R.id.proxy_setting_port_delete;
      FontView proxySettingPortDelete = ViewBindings.findChildViewById(rootView, id);
      if (proxySettingPortDelete == null) {
        break missingId;
      }

      id = R.id.proxy_setting_port_icon;
      FontView proxySettingPortIcon = ViewBindings.findChildViewById(rootView, id);
      if (proxySettingPortIcon == null) {
        break missingId;
      }

      id = R.id.proxy_setting_port_title;
      TextView proxySettingPortTitle = ViewBindings.findChildViewById(rootView, id);
      if (proxySettingPortTitle == null) {
        break missingId;
      }

      id = R.id.proxy_setting_port_value;
      TextView proxySettingPortValue = ViewBindings.findChildViewById(rootView, id);
      if (proxySettingPortValue == null) {
        break missingId;
      }

      id = R.id.proxy_setting_top_layout;
      ConstraintLayout proxySettingTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (proxySettingTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_proxy_setting_piece_cancle;
      BackView tvProxySettingPieceCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvProxySettingPieceCancle == null) {
        break missingId;
      }

      id = R.id.tv_proxy_setting_piece_confirm;
      ConfirmButton tvProxySettingPieceConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvProxySettingPieceConfirm == null) {
        break missingId;
      }

      id = R.id.tv_proxy_setting_piece_reset;
      CancelButton tvProxySettingPieceReset = ViewBindings.findChildViewById(rootView, id);
      if (tvProxySettingPieceReset == null) {
        break missingId;
      }

      // Reached only after all twenty-five child lookups succeed; rootView and printSceneBg both
      // receive the same root object.
      return new BrinorixHttpUiProxySettingPieceBinding((ConstraintLayout) rootView, printSceneBg,
          proxySettingAccount, proxySettingAccountDelete, proxySettingAccountIcon,
          proxySettingAccountTitle, proxySettingAccountValue, proxySettingIp,
          proxySettingIpDelete, proxySettingIpIcon, proxySettingIpTitle, proxySettingIpValue,
          proxySettingLabel, proxySettingPassword, proxySettingPasswordDelete,
          proxySettingPasswordIcon, proxySettingPasswordTitle, proxySettingPasswordValue,
          proxySettingPort, proxySettingPortDelete, proxySettingPortIcon, proxySettingPortTitle,
          proxySettingPortValue, proxySettingTopLayout, tvProxySettingPieceCancle,
          tvProxySettingPieceConfirm, tvProxySettingPieceReset);
    }
    // getResourceName expands the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so neither bind nor the inflate overloads
    // declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
