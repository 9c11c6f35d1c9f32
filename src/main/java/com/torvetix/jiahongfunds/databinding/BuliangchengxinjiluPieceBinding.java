/*
 * Binds layout buliangchengxinjilu_piece to final fields: the included toolbar under id
 * activity_common_toolbar, held as a ToolbarCommonBinding, two TextViews and an EditText, all
 * under a LinearLayout root. Both inflate overloads finish in bind. bind checks the toolbar first,
 * then label4, next_btn and reason, and creates the instance only when all are present. A missing
 * one raises a NullPointerException naming its resource.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class BuliangchengxinjiluPieceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the include as a ToolbarCommonBinding, so its inner views are reached through this
   * object rather than through the raw include view.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final EditText reason;

  private BuliangchengxinjiluPieceBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView label4,
      @NonNull TextView nextBtn, @NonNull EditText reason) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.label4 = label4;
    this.nextBtn = nextBtn;
    this.reason = reason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuliangchengxinjiluPieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuliangchengxinjiluPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the optional attach follows by
    // hand, and attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.buliangchengxinjilu_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuliangchengxinjiluPieceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // The toolbar is the first lookup, so a missing include is reported before any of the three
    // plain views are searched.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found. If a later lookup fails, it
      // is discarded along with the partial work.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.label4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.reason;
      EditText reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, the type getRoot returns.
      return new BuliangchengxinjiluPieceBinding((LinearLayout) rootView,
          binding_activityCommonToolbar, label4, nextBtn, reason);
    }
    // id holds the failing id. For example, if reason is absent, the message ends with the
    // resource name of R.id.reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
