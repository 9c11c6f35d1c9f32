/*
 * Binds the msg_item layout, whose root is a LinearLayout, to typed references for its title,
 * content, date, start date, read status and arrow views. Both inflate overloads end in bind. bind
 * looks up each required child once, then either builds the binding or throws, naming the first id
 * it could not find. Callers then read the public fields and place getRoot() where needed. All
 * lookups happen at bind time and the fields are final, so a binding never picks up views added
 * later.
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

public final class MsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView msgArrow;

  @NonNull
  public final TextView msgDateStart;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final TextView readStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private MsgItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView date, @NonNull ImageView msgArrow, @NonNull TextView msgDateStart,
      @NonNull TextView msgTitle, @NonNull TextView readStatus) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.msgArrow = msgArrow;
    this.msgDateStart = msgDateStart;
    this.msgTitle = msgTitle;
    this.readStatus = readStatus;
  }

  /**
   * Returns the root handed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from it; attaching is
    // left to the next step, and attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if content and date are found but msg_arrow is not, id still holds R.id.msg_arrow
    // when the break lands below, and the message ends with id/msg_arrow.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.msg_arrow;
      ImageView msgArrow = ViewBindings.findChildViewById(rootView, id);
      if (msgArrow == null) {
        break missingId;
      }

      id = R.id.msg_date_start;
      TextView msgDateStart = ViewBindings.findChildViewById(rootView, id);
      if (msgDateStart == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.read_status;
      TextView readStatus = ViewBindings.findChildViewById(rootView, id);
      if (readStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root that is not a LinearLayout, even
      // when all six children exist.
      return new MsgItemBinding((LinearLayout) rootView, content, date, msgArrow, msgDateStart,
          msgTitle, readStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
