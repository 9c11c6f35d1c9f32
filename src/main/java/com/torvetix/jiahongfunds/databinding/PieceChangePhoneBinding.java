/*
 * Holds typed references to the views of the piece_change_phone layout, which has matching sets of
 * inputs for a current phone and a new phone: a code field, a countdown, an image code with its
 * picture and label, and buttons for text and voice codes. The inflate methods turn the layout
 * resource into a view tree and pass its root to bind. bind can also be called directly on an
 * existing tree. bind resolves twenty-eight ids in a fixed order, binds the toolbar include
 * through ToolbarCommonBinding, and builds the object only if every one is found. The first id
 * that is absent stops the search and is reported in the exception.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

/**
 * Immutable once built: every field is final and is filled only by bind, so none of them can be
 * null on a constructed instance.
 */
public final class PieceChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at another binding whose own fields give access to the toolbar's children; it is not
   * the toolbar view itself.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView commitBtn;

  /**
   * A TextView rather than an EditText, unlike newPhone, so the current number is displayed here
   * rather than typed.
   */
  @NonNull
  public final TextView currentPhone;

  /**
   * Paired with newPhoneCode further down; the two fields hold the codes entered for the current
   * number and for the new one, and they must not be confused when reading input.
   */
  @NonNull
  public final EditText currentPhoneCode;

  @NonNull
  public final TextView currentPhoneCountdown;

  @NonNull
  public final EditText currentPhoneImageCode;

  @NonNull
  public final ImageView currentPhoneImageCodeImage;

  @NonNull
  public final TextView currentPhoneImageCodeLabel;

  @NonNull
  public final RelativeLayout currentPhoneImageCodeLayout;

  @NonNull
  public final TextView getCurrentPhoneCode;

  @NonNull
  public final TextView getCurrentPhoneVoiceCode;

  @NonNull
  public final TextView getNewPhoneCode;

  @NonNull
  public final TextView getNewPhoneVoiceCode;

  @NonNull
  public final TextView labelPhoneCode;

  /**
   * The trailing 1 matches the id label_phone_code1 in bind; the name must stay aligned with that
   * resource entry, or bind will look up the wrong view.
   */
  @NonNull
  public final TextView labelPhoneCode1;

  @NonNull
  public final EditText newPhone;

  @NonNull
  public final EditText newPhoneCode;

  @NonNull
  public final TextView newPhoneCountdown;

  @NonNull
  public final EditText newPhoneImageCode;

  @NonNull
  public final ImageView newPhoneImageCodeImage;

  @NonNull
  public final TextView newPhoneImageCodeLabel;

  @NonNull
  public final RelativeLayout newPhoneImageCodeLayout;

  @NonNull
  public final LinearLayout newPhoneLayout;

  @NonNull
  public final LinearLayout oldPhoneLayout;

  /**
   * voiceCodeLayout and voiceCodeLayout1 share a type, as do voiceCodeText and voiceCodeText1, so
   * only the id used in bind tells each field of a pair apart.
   */
  @NonNull
  public final RelativeLayout voiceCodeLayout;

  @NonNull
  public final RelativeLayout voiceCodeLayout1;

  @NonNull
  public final TextView voiceCodeText;

  @NonNull
  public final TextView voiceCodeText1;

  /**
   * Twenty-nine parameters, many of the same type, are matched to fields by position alone; the
   * argument list in bind must follow this exact order, or views land in the wrong fields without
   * any compile error.
   */
  private PieceChangePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView commitBtn,
      @NonNull TextView currentPhone, @NonNull EditText currentPhoneCode,
      @NonNull TextView currentPhoneCountdown, @NonNull EditText currentPhoneImageCode,
      @NonNull ImageView currentPhoneImageCodeImage,
      @NonNull TextView currentPhoneImageCodeLabel,
      @NonNull RelativeLayout currentPhoneImageCodeLayout, @NonNull TextView getCurrentPhoneCode,
      @NonNull TextView getCurrentPhoneVoiceCode, @NonNull TextView getNewPhoneCode,
      @NonNull TextView getNewPhoneVoiceCode, @NonNull TextView labelPhoneCode,
      @NonNull TextView labelPhoneCode1, @NonNull EditText newPhone,
      @NonNull EditText newPhoneCode, @NonNull TextView newPhoneCountdown,
      @NonNull EditText newPhoneImageCode, @NonNull ImageView newPhoneImageCodeImage,
      @NonNull TextView newPhoneImageCodeLabel, @NonNull RelativeLayout newPhoneImageCodeLayout,
      @NonNull LinearLayout newPhoneLayout, @NonNull LinearLayout oldPhoneLayout,
      @NonNull RelativeLayout voiceCodeLayout, @NonNull RelativeLayout voiceCodeLayout1,
      @NonNull TextView voiceCodeText, @NonNull TextView voiceCodeText1) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.commitBtn = commitBtn;
    this.currentPhone = currentPhone;
    this.currentPhoneCode = currentPhoneCode;
    this.currentPhoneCountdown = currentPhoneCountdown;
    this.currentPhoneImageCode = currentPhoneImageCode;
    this.currentPhoneImageCodeImage = currentPhoneImageCodeImage;
    this.currentPhoneImageCodeLabel = currentPhoneImageCodeLabel;
    this.currentPhoneImageCodeLayout = currentPhoneImageCodeLayout;
    this.getCurrentPhoneCode = getCurrentPhoneCode;
    this.getCurrentPhoneVoiceCode = getCurrentPhoneVoiceCode;
    this.getNewPhoneCode = getNewPhoneCode;
    this.getNewPhoneVoiceCode = getNewPhoneVoiceCode;
    this.labelPhoneCode = labelPhoneCode;
    this.labelPhoneCode1 = labelPhoneCode1;
    this.newPhone = newPhone;
    this.newPhoneCode = newPhoneCode;
    this.newPhoneCountdown = newPhoneCountdown;
    this.newPhoneImageCode = newPhoneImageCode;
    this.newPhoneImageCodeImage = newPhoneImageCodeImage;
    this.newPhoneImageCodeLabel = newPhoneImageCodeLabel;
    this.newPhoneImageCodeLayout = newPhoneImageCodeLayout;
    this.newPhoneLayout = newPhoneLayout;
    this.oldPhoneLayout = oldPhoneLayout;
    this.voiceCodeLayout = voiceCodeLayout;
    this.voiceCodeLayout1 = voiceCodeLayout1;
    this.voiceCodeText = voiceCodeText;
    this.voiceCodeText1 = voiceCodeText1;
  }

  /**
   * Gives back the LinearLayout that bind was handed, for use as the screen's content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container or set it as content.
   */
  @NonNull
  public static PieceChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PieceChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, because inflate with attachToRoot true returns the
    // parent instead of the layout's root. The parent is still passed so that layout parameters
    // are created for it.
    View root = inflater.inflate(R.layout.piece_change_phone, parent, false);
    // If the flag is true, parent must not be null; otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout that holds every id below it. Nothing is cached,
   * so each call repeats all twenty-eight lookups.
   */
  @NonNull
  public static PieceChangePhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labelled block stands in for a helper method: any failed check jumps past the return to
    // the code that builds the error from the current id.
    missingId: {
      id = R.id.activity_common_toolbar;
      // The search looks among the views under rootView and does not compare rootView's own id.
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar's nested binding is created as soon as its container is found, so any
      // exception from ToolbarCommonBinding.bind propagates ahead of the lookups that follow.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.commit_btn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.current_phone;
      TextView currentPhone = ViewBindings.findChildViewById(rootView, id);
      if (currentPhone == null) {
        break missingId;
      }

      id = R.id.current_phone_code;
      EditText currentPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (currentPhoneCode == null) {
        break missingId;
      }

      id = R.id.current_phone_countdown;
      TextView currentPhoneCountdown = ViewBindings.findChildViewById(rootView, id);
      if (currentPhoneCountdown == null) {
        break missingId;
      }

      id = R.id.current_phone_image_code;
      EditText currentPhoneImageCode = ViewBindings.findChildViewById(rootView, id);
      if (currentPhoneImageCode == null) {
        break missingId;
      }

      // The image code fields for the current phone come in a group of four, with the entry,
      // picture, label and wrapping layout each checked separately. For example, if the picture is
      // absent, the lookup fails here even though the entry field was found.
      id = R.id.current_phone_image_code_image;
      ImageView currentPhoneImageCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (currentPhoneImageCodeImage == null) {
        break missingId;
      }

      id = R.id.current_phone_image_code_label;
      TextView currentPhoneImageCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentPhoneImageCodeLabel == null) {
        break missingId;
      }

      id = R.id.current_phone_image_code_layout;
      RelativeLayout currentPhoneImageCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPhoneImageCodeLayout == null) {
        break missingId;
      }

      id = R.id.get_current_phone_code;
      TextView getCurrentPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (getCurrentPhoneCode == null) {
        break missingId;
      }

      id = R.id.get_current_phone_voice_code;
      TextView getCurrentPhoneVoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (getCurrentPhoneVoiceCode == null) {
        break missingId;
      }

      id = R.id.get_new_phone_code;
      TextView getNewPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (getNewPhoneCode == null) {
        break missingId;
      }

      id = R.id.get_new_phone_voice_code;
      TextView getNewPhoneVoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (getNewPhoneVoiceCode == null) {
        break missingId;
      }

      // labelPhoneCode and labelPhoneCode1 are both required, so a layout that drops one of the
      // two labels fails here even if the other is present.
      id = R.id.label_phone_code;
      TextView labelPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (labelPhoneCode == null) {
        break missingId;
      }

      id = R.id.label_phone_code1;
      TextView labelPhoneCode1 = ViewBindings.findChildViewById(rootView, id);
      if (labelPhoneCode1 == null) {
        break missingId;
      }

      id = R.id.new_phone;
      EditText newPhone = ViewBindings.findChildViewById(rootView, id);
      if (newPhone == null) {
        break missingId;
      }

      id = R.id.new_phone_code;
      EditText newPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneCode == null) {
        break missingId;
      }

      id = R.id.new_phone_countdown;
      TextView newPhoneCountdown = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneCountdown == null) {
        break missingId;
      }

      id = R.id.new_phone_image_code;
      EditText newPhoneImageCode = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneImageCode == null) {
        break missingId;
      }

      id = R.id.new_phone_image_code_image;
      ImageView newPhoneImageCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneImageCodeImage == null) {
        break missingId;
      }

      id = R.id.new_phone_image_code_label;
      TextView newPhoneImageCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneImageCodeLabel == null) {
        break missingId;
      }

      id = R.id.new_phone_image_code_layout;
      RelativeLayout newPhoneImageCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneImageCodeLayout == null) {
        break missingId;
      }

      id = R.id.new_phone_layout;
      LinearLayout newPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneLayout == null) {
        break missingId;
      }

      id = R.id.old_phone_layout;
      LinearLayout oldPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPhoneLayout == null) {
        break missingId;
      }

      // The voice code views for both phones are checked last, so a layout missing only these ids
      // gets through the twenty-four lookups before this one and then fails here.
      id = R.id.voice_code_layout;
      RelativeLayout voiceCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceCodeLayout == null) {
        break missingId;
      }

      id = R.id.voice_code_layout1;
      RelativeLayout voiceCodeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (voiceCodeLayout1 == null) {
        break missingId;
      }

      id = R.id.voice_code_text;
      TextView voiceCodeText = ViewBindings.findChildViewById(rootView, id);
      if (voiceCodeText == null) {
        break missingId;
      }

      id = R.id.voice_code_text1;
      TextView voiceCodeText1 = ViewBindings.findChildViewById(rootView, id);
      if (voiceCodeText1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point; a tree with all the ids but a
      // different root class fails here with ClassCastException.
      return new PieceChangePhoneBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          commitBtn, currentPhone, currentPhoneCode, currentPhoneCountdown, currentPhoneImageCode,
          currentPhoneImageCodeImage, currentPhoneImageCodeLabel, currentPhoneImageCodeLayout,
          getCurrentPhoneCode, getCurrentPhoneVoiceCode, getNewPhoneCode, getNewPhoneVoiceCode,
          labelPhoneCode, labelPhoneCode1, newPhone, newPhoneCode, newPhoneCountdown,
          newPhoneImageCode, newPhoneImageCodeImage, newPhoneImageCodeLabel, newPhoneImageCodeLayout,
          newPhoneLayout, oldPhoneLayout, voiceCodeLayout, voiceCodeLayout1, voiceCodeText,
          voiceCodeText1);
    }
    // Only a break reaches this line, with id still set to the last id tried. For example, if
    // new_phone_countdown is missing, the seventeen lookups before it succeed, nothing after it
    // runs, and the resource name ending id/new_phone_countdown goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the log shows which id the
    // layout lacks rather than a bare null failure later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
