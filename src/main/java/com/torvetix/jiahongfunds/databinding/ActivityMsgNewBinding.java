/*
 * Wraps the views of the activity_msg_new layout in one object that has a typed, non-null field
 * for each required view. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated root to bind. Both routes end in bind, which looks up every id
 * beneath the root in a fixed order and only then calls the private constructor. If any lookup
 * fails, no binding is returned and a NullPointerException names the first id that was not found.
 * The fields are final and set once, so a binding keeps pointing at the view tree it was built
 * from.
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
 * Instances come only from bind, so holding one means the toolbar and all twenty other views were
 * found beneath a single root.
 */
public final class ActivityMsgNewBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed through getRoot. bind casts it to
   * LinearLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the toolbar rather than a view. It is built by ToolbarCommonBinding.bind
   * from the view found under the activity_common_toolbar id.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  /**
   * The remaining fields form five groups that share a prefix, each with one LinearLayout and
   * three TextViews named message, date and number. Renaming or removing any of these ids in the
   * layout must be matched in bind, or bind will throw.
   */
  @NonNull
  public final LinearLayout huodongLayout;

  @NonNull
  public final TextView huodongMessage;

  @NonNull
  public final TextView huodongMessageDate;

  @NonNull
  public final TextView huodongMessageNumber;

  @NonNull
  public final LinearLayout querenLayout;

  @NonNull
  public final TextView querenMessage;

  @NonNull
  public final TextView querenMessageDate;

  @NonNull
  public final TextView querenMessageNumber;

  @NonNull
  public final LinearLayout shenqingLayout;

  @NonNull
  public final TextView shenqingMessage;

  @NonNull
  public final TextView shenqingMessageDate;

  @NonNull
  public final TextView shenqingMessageNumber;

  @NonNull
  public final LinearLayout shouyiLayout;

  @NonNull
  public final TextView shouyiMessage;

  @NonNull
  public final TextView shouyiMessageDate;

  @NonNull
  public final TextView shouyiMessageNumber;

  @NonNull
  public final LinearLayout tongzhiLayout;

  @NonNull
  public final TextView tongzhiMessage;

  @NonNull
  public final TextView tongzhiMessageDate;

  @NonNull
  public final TextView tongzhiMessageNumber;

  /**
   * Private, so bind is the only caller, and it passes each argument only after its null check.
   * The constructor checks nothing itself and just stores the references.
   */
  private ActivityMsgNewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull LinearLayout huodongLayout,
      @NonNull TextView huodongMessage, @NonNull TextView huodongMessageDate,
      @NonNull TextView huodongMessageNumber, @NonNull LinearLayout querenLayout,
      @NonNull TextView querenMessage, @NonNull TextView querenMessageDate,
      @NonNull TextView querenMessageNumber, @NonNull LinearLayout shenqingLayout,
      @NonNull TextView shenqingMessage, @NonNull TextView shenqingMessageDate,
      @NonNull TextView shenqingMessageNumber, @NonNull LinearLayout shouyiLayout,
      @NonNull TextView shouyiMessage, @NonNull TextView shouyiMessageDate,
      @NonNull TextView shouyiMessageNumber, @NonNull LinearLayout tongzhiLayout,
      @NonNull TextView tongzhiMessage, @NonNull TextView tongzhiMessageDate,
      @NonNull TextView tongzhiMessageNumber) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.huodongLayout = huodongLayout;
    this.huodongMessage = huodongMessage;
    this.huodongMessageDate = huodongMessageDate;
    this.huodongMessageNumber = huodongMessageNumber;
    this.querenLayout = querenLayout;
    this.querenMessage = querenMessage;
    this.querenMessageDate = querenMessageDate;
    this.querenMessageNumber = querenMessageNumber;
    this.shenqingLayout = shenqingLayout;
    this.shenqingMessage = shenqingMessage;
    this.shenqingMessageDate = shenqingMessageDate;
    this.shenqingMessageNumber = shenqingMessageNumber;
    this.shouyiLayout = shouyiLayout;
    this.shouyiMessage = shouyiMessage;
    this.shouyiMessageDate = shouyiMessageDate;
    this.shouyiMessageNumber = shouyiMessageNumber;
    this.tongzhiLayout = tongzhiLayout;
    this.tongzhiMessage = tongzhiMessage;
    this.tongzhiMessageDate = tongzhiMessageDate;
    this.tongzhiMessageNumber = tongzhiMessageNumber;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout rather than the plain View that the
   * ViewBinding interface declares, so callers need no cast.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout parameters
   * from a container and is left unattached.
   */
  @NonNull
  public static ActivityMsgNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters suited to it. Attaching is
    // done as a separate step below.
    View root = inflater.inflate(R.layout.activity_msg_new, parent, false);
    // attachToParent set to true needs a non-null parent, or addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was just added stays inside parent.
    return bind(root);
  }

  /**
   * Ids are checked in field order, so when several are absent the exception names the first of
   * them. For example, with both shenqing_layout and tongzhi_number missing, it reports
   * shenqing_layout.
   */
  @NonNull
  public static ActivityMsgNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block to the single throw after it. Reaching
    // the return inside the block means every lookup succeeded.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed and
      // the code after the block can report it.
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding before any of the later ids are looked up.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.huodong_layout;
      LinearLayout huodongLayout = ViewBindings.findChildViewById(rootView, id);
      if (huodongLayout == null) {
        break missingId;
      }

      id = R.id.huodong_message;
      TextView huodongMessage = ViewBindings.findChildViewById(rootView, id);
      if (huodongMessage == null) {
        break missingId;
      }

      id = R.id.huodong_message_date;
      TextView huodongMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (huodongMessageDate == null) {
        break missingId;
      }

      id = R.id.huodong_message_number;
      TextView huodongMessageNumber = ViewBindings.findChildViewById(rootView, id);
      if (huodongMessageNumber == null) {
        break missingId;
      }

      id = R.id.queren_layout;
      LinearLayout querenLayout = ViewBindings.findChildViewById(rootView, id);
      if (querenLayout == null) {
        break missingId;
      }

      id = R.id.queren_message;
      TextView querenMessage = ViewBindings.findChildViewById(rootView, id);
      if (querenMessage == null) {
        break missingId;
      }

      id = R.id.queren_message_date;
      TextView querenMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (querenMessageDate == null) {
        break missingId;
      }

      id = R.id.queren_message_number;
      TextView querenMessageNumber = ViewBindings.findChildViewById(rootView, id);
      if (querenMessageNumber == null) {
        break missingId;
      }

      id = R.id.shenqing_layout;
      LinearLayout shenqingLayout = ViewBindings.findChildViewById(rootView, id);
      if (shenqingLayout == null) {
        break missingId;
      }

      id = R.id.shenqing_message;
      TextView shenqingMessage = ViewBindings.findChildViewById(rootView, id);
      if (shenqingMessage == null) {
        break missingId;
      }

      id = R.id.shenqing_message_date;
      TextView shenqingMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (shenqingMessageDate == null) {
        break missingId;
      }

      id = R.id.shenqing_message_number;
      TextView shenqingMessageNumber = ViewBindings.findChildViewById(rootView, id);
      if (shenqingMessageNumber == null) {
        break missingId;
      }

      id = R.id.shouyi_layout;
      LinearLayout shouyiLayout = ViewBindings.findChildViewById(rootView, id);
      if (shouyiLayout == null) {
        break missingId;
      }

      id = R.id.shouyi_message;
      TextView shouyiMessage = ViewBindings.findChildViewById(rootView, id);
      if (shouyiMessage == null) {
        break missingId;
      }

      id = R.id.shouyi_message_date;
      TextView shouyiMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (shouyiMessageDate == null) {
        break missingId;
      }

      id = R.id.shouyi_message_number;
      TextView shouyiMessageNumber = ViewBindings.findChildViewById(rootView, id);
      if (shouyiMessageNumber == null) {
        break missingId;
      }

      id = R.id.tongzhi_layout;
      LinearLayout tongzhiLayout = ViewBindings.findChildViewById(rootView, id);
      if (tongzhiLayout == null) {
        break missingId;
      }

      id = R.id.tongzhi_message;
      TextView tongzhiMessage = ViewBindings.findChildViewById(rootView, id);
      if (tongzhiMessage == null) {
        break missingId;
      }

      id = R.id.tongzhi_message_date;
      TextView tongzhiMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (tongzhiMessageDate == null) {
        break missingId;
      }

      id = R.id.tongzhi_message_number;
      TextView tongzhiMessageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tongzhiMessageNumber == null) {
        break missingId;
      }

      // The cast applies only to the root. Every other view was found among its descendants, so
      // the root's own class decides whether this line succeeds.
      return new ActivityMsgNewBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          huodongLayout, huodongMessage, huodongMessageDate, huodongMessageNumber, querenLayout,
          querenMessage, querenMessageDate, querenMessageNumber, shenqingLayout, shenqingMessage,
          shenqingMessageDate, shenqingMessageNumber, shouyiLayout, shouyiMessage,
          shouyiMessageDate, shouyiMessageNumber, tongzhiLayout, tongzhiMessage,
          tongzhiMessageDate, tongzhiMessageNumber);
    }
    // Turns the numeric id into its full resource name, such as
    // "com.torvetix.jiahongfunds:id/queren_message", so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
