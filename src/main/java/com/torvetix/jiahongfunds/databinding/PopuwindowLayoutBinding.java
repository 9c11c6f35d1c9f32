/*
 * Binds popuwindow_layout, a LinearLayout holding a confirm TextView, a reset TextView, eight
 * status views and four time views. inflate builds the tree and passes its root to bind. bind
 * resolves each child by ID in a fixed order, stops at the first absent one and reports it in a
 * NullPointerException. popLayout is the one exception to the lookups: bind takes the root itself
 * for it, so popLayout and getRoot return the same object.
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

/**
 * All fields are final and filled once by the private constructor, which only bind calls.
 */
public final class PopuwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  /**
   * Always the same object as rootView, because bind assigns the cast root to it rather than
   * searching for it.
   */
  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final TextView resetButton;

  /**
   * status1 to status8 and time1 to time4 are separate fields rather than an array, so code that
   * updates all of them has to name each one.
   */
  @NonNull
  public final TextView status1;

  @NonNull
  public final TextView status2;

  @NonNull
  public final TextView status3;

  @NonNull
  public final TextView status4;

  @NonNull
  public final TextView status5;

  @NonNull
  public final TextView status6;

  @NonNull
  public final TextView status7;

  @NonNull
  public final TextView status8;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  private PopuwindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull LinearLayout popLayout,
      @NonNull TextView resetButton, @NonNull TextView status1, @NonNull TextView status2,
      @NonNull TextView status3, @NonNull TextView status4, @NonNull TextView status5,
      @NonNull TextView status6, @NonNull TextView status7, @NonNull TextView status8,
      @NonNull TextView time1, @NonNull TextView time2, @NonNull TextView time3,
      @NonNull TextView time4) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.popLayout = popLayout;
    this.resetButton = resetButton;
    this.status1 = status1;
    this.status2 = status2;
    this.status3 = status3;
    this.status4 = status4;
    this.status5 = status5;
    this.status6 = status6;
    this.status7 = status7;
    this.status8 = status8;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attachToRoot stays
    // false, so the call returns this layout's root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.popuwindow_layout, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent is usable only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the exception, so the return runs
    // only when every child was found. Example: if confirm_button, reset_button, status1 and
    // status2 exist but status3 does not, id holds R.id.status3 at the break, that name is
    // reported, and status4 onward are not checked.
    missingId: {
      id = R.id.confirm_button;
      // The generic lookup casts to TextView on assignment, so a view of another type under this
      // ID throws ClassCastException, not the NullPointerException below.
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only beneath the root and cannot return the
      // root itself, so the root is cast directly; a root that is not a LinearLayout throws
      // ClassCastException at this step, before the remaining lookups run.
      LinearLayout popLayout = (LinearLayout) rootView;

      id = R.id.reset_button;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.status1;
      TextView status1 = ViewBindings.findChildViewById(rootView, id);
      if (status1 == null) {
        break missingId;
      }

      id = R.id.status2;
      TextView status2 = ViewBindings.findChildViewById(rootView, id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.status3;
      TextView status3 = ViewBindings.findChildViewById(rootView, id);
      if (status3 == null) {
        break missingId;
      }

      id = R.id.status4;
      TextView status4 = ViewBindings.findChildViewById(rootView, id);
      if (status4 == null) {
        break missingId;
      }

      id = R.id.status5;
      TextView status5 = ViewBindings.findChildViewById(rootView, id);
      if (status5 == null) {
        break missingId;
      }

      id = R.id.status6;
      TextView status6 = ViewBindings.findChildViewById(rootView, id);
      if (status6 == null) {
        break missingId;
      }

      id = R.id.status7;
      TextView status7 = ViewBindings.findChildViewById(rootView, id);
      if (status7 == null) {
        break missingId;
      }

      id = R.id.status8;
      TextView status8 = ViewBindings.findChildViewById(rootView, id);
      if (status8 == null) {
        break missingId;
      }

      // The time IDs carry an underscore (time_1) that the field names drop, unlike the status
      // IDs, so a rename in the layout must keep both sides in step.
      id = R.id.time_1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time_2;
      TextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time_3;
      TextView time3 = ViewBindings.findChildViewById(rootView, id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.time_4;
      TextView time4 = ViewBindings.findChildViewById(rootView, id);
      if (time4 == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already held as
      // popLayout.
      return new PopuwindowLayoutBinding((LinearLayout) rootView, confirmButton, popLayout,
          resetButton, status1, status2, status3, status4, status5, status6, status7, status8,
          time1, time2, time3, time4);
    }
    // Reached only through a break; turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
