/*
 * Binds the gain_item_huobi_qirinianhua_new layout, a LinearLayout root with two TextView
 * children, date and qirinianhua. Callers either inflate through inflate or bind an existing view.
 * bind checks date first, then qirinianhua, and throws with the resource name of the first one
 * missing, so when both are absent only date is reported.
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

public final class GainItemHuobiQirinianhuaNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView qirinianhua;

  private GainItemHuobiQirinianhuaNewBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView qirinianhua) {
    this.rootView = rootView;
    this.date = date;
    this.qirinianhua = qirinianhua;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GainItemHuobiQirinianhuaNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GainItemHuobiQirinianhuaNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it afterwards, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gain_item_huobi_qirinianhua_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GainItemHuobiQirinianhuaNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before the lookup keeps it pointing at the view that failed when the block is
      // left.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.qirinianhua;
      TextView qirinianhua = ViewBindings.findChildViewById(rootView, id);
      if (qirinianhua == null) {
        break missingId;
      }

      // Both children exist at this point; the root cast is the last thing that can fail, with
      // ClassCastException if the root is not a LinearLayout.
      return new GainItemHuobiQirinianhuaNewBinding((LinearLayout) rootView, date, qirinianhua);
    }
    // The numeric id becomes a package:type/entry name, so a missing qirinianhua view gives a
    // message ending in id/qirinianhua.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
