/*
 * Holds references to the five text views of the fenhong_record_item layout under a LinearLayout
 * root, bound as date, fundName, label, money and status. inflate creates the tree and hands it to
 * bind. bind resolves each id in order and builds the binding only when all five are present. A
 * missing view ends construction with an exception naming it.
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
 * View binding for fenhong_record_item.
 */
public final class FenhongRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView status;

  private FenhongRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView fundName, @NonNull TextView label, @NonNull TextView money,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.date = date;
    this.fundName = fundName;
    this.label = label;
    this.money = money;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenhongRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenhongRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes layout params. Attachment waits for addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fenhong_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenhongRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if label and status are both absent, date and fund_name are found and the block
    // exits at label, the third check. status is never looked up.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fund_name;
      TextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new FenhongRecordItemBinding((LinearLayout) rootView, date, fundName, label, money,
          status);
    }
    // Only reached by a break, so id is the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
