/*
 * Binds the ten views of layout assets_proof_piece, whose root is a FrameLayout, to final typed
 * fields. The fields include an EditText, an ImageView, a PhotoView, a RelativeLayout and the
 * included title_layout, which is held as a ToolbarCommonBinding. inflate creates the view tree
 * and passes it to bind. bind looks up each id in order from current_time to title_layout and
 * constructs the instance once all are found. The first id that cannot be found ends binding with
 * a NullPointerException naming its resource.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;
import com.itheima.library.PhotoView;

public final class AssetsProofPieceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView kefuButton;

  @NonNull
  public final TextView kefuInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView preview;

  @NonNull
  public final ImageView previewImage;

  /**
   * PhotoView is taken from com.itheima.library. The lookup's generic result is cast to it on
   * assignment, so a view of another type under show_image throws ClassCastException during bind.
   */
  @NonNull
  public final PhotoView showImage;

  @NonNull
  public final RelativeLayout showLayout;

  /**
   * Holds the included toolbar as its binding object, so its inner views are reached through this
   * field instead of through the raw include view.
   */
  @NonNull
  public final ToolbarCommonBinding titleLayout;

  private AssetsProofPieceBinding(@NonNull FrameLayout rootView, @NonNull TextView currentTime,
      @NonNull EditText email, @NonNull TextView kefuButton, @NonNull TextView kefuInfo,
      @NonNull TextView name, @NonNull TextView preview, @NonNull ImageView previewImage,
      @NonNull PhotoView showImage, @NonNull RelativeLayout showLayout,
      @NonNull ToolbarCommonBinding titleLayout) {
    this.rootView = rootView;
    this.currentTime = currentTime;
    this.email = email;
    this.kefuButton = kefuButton;
    this.kefuInfo = kefuInfo;
    this.name = name;
    this.preview = preview;
    this.previewImage = previewImage;
    this.showImage = showImage;
    this.showLayout = showLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsProofPieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsProofPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching is done by hand
    // afterwards. So attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.assets_proof_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsProofPieceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Ten lookups run in the order the fields are declared, and any null jumps to the throw after
    // this block. When several views are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.kefu_button;
      TextView kefuButton = ViewBindings.findChildViewById(rootView, id);
      if (kefuButton == null) {
        break missingId;
      }

      id = R.id.kefu_info;
      TextView kefuInfo = ViewBindings.findChildViewById(rootView, id);
      if (kefuInfo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.show_image;
      PhotoView showImage = ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.show_layout;
      RelativeLayout showLayout = ViewBindings.findChildViewById(rootView, id);
      if (showLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // title_layout is the last lookup, so the nested binding is built only after all nine plain
      // views have been found.
      ToolbarCommonBinding binding_titleLayout = ToolbarCommonBinding.bind(titleLayout);

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AssetsProofPieceBinding((FrameLayout) rootView, currentTime, email, kefuButton,
          kefuInfo, name, preview, previewImage, showImage, showLayout, binding_titleLayout);
    }
    // id holds the id whose lookup failed. For example, a layout without preview_image yields a
    // message ending with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
