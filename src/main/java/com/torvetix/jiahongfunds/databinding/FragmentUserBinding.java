/*
 * Holds direct references to the views with ids in the fragment_user layout that bind resolves, so
 * callers can use them without their own lookups. Either inflate overload inflates that layout and
 * passes its root to bind. bind resolves each id once, in a fixed order, and hands the results to
 * the private constructor, which stores them in final fields. A binding exists only if every
 * lookup succeeds and the root is a ConstraintLayout, so every public field of a built binding is
 * non-null and never reassigned.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; typed as ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final CircleImageView avatarView2;

  @NonNull
  public final ConstraintLayout avatarViewLayout;

  @NonNull
  public final ConstraintLayout frame1;

  @NonNull
  public final ImageView iconSetting;

  @NonNull
  public final ImageView imageView1;

  /**
   * Declared as plain View, so bind accepts a view of any class under line8 as long as the id
   * exists.
   */
  @NonNull
  public final View line8;

  @NonNull
  public final TextView loginTextView;

  /**
   * Only the widget is bound here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView riskImageView;

  /**
   * Found under the id scrollView, which, unlike the other ids here, is not in lower snake case.
   * Renaming it in the layout changes this constant, not this field name.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout setting;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView totalEarning;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView userInvestLevel;

  @NonNull
  public final ConstraintLayout userNameInfo;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView yesterdayEarning;

  /**
   * Stores views that bind has already found. It checks nothing itself, which is why it stays
   * private and is reached only through bind.
   */
  private FragmentUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarView, @NonNull CircleImageView avatarView2,
      @NonNull ConstraintLayout avatarViewLayout, @NonNull ConstraintLayout frame1,
      @NonNull ImageView iconSetting, @NonNull ImageView imageView1, @NonNull View line8,
      @NonNull TextView loginTextView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView riskImageView, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout setting, @NonNull ConstraintLayout settingLayout,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout topLayout,
      @NonNull TextView totalEarning, @NonNull TextView totalMoney,
      @NonNull TextView userInvestLevel, @NonNull ConstraintLayout userNameInfo,
      @NonNull TextView username, @NonNull TextView yesterdayEarning) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.avatarView2 = avatarView2;
    this.avatarViewLayout = avatarViewLayout;
    this.frame1 = frame1;
    this.iconSetting = iconSetting;
    this.imageView1 = imageView1;
    this.line8 = line8;
    this.loginTextView = loginTextView;
    this.recyclerView = recyclerView;
    this.riskImageView = riskImageView;
    this.scrollView = scrollView;
    this.setting = setting;
    this.settingLayout = settingLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.titleTextView = titleTextView;
    this.topLayout = topLayout;
    this.totalEarning = totalEarning;
    this.totalMoney = totalMoney;
    this.userInvestLevel = userInvestLevel;
    this.userNameInfo = userNameInfo;
    this.username = username;
    this.yesterdayEarning = yesterdayEarning;
  }

  /**
   * Returns the view that was passed to bind. For a binding made by inflate, this is the freshly
   * inflated root, and it is the same view that was added to the parent when attachToParent was
   * true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the inflater cannot build
   * LayoutParams, so the root's layout_ attributes from the XML are not applied to it.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's LayoutParams come from its layout_
   * attributes; attachToRoot is always false there. The root is then added by hand when
   * attachToParent is true, and in that case parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the ids, not only one just inflated. findViewById
   * checks the view itself and then its descendants, returning the first match. For example, if
   * avatar_view and avatar_view2 are found but avatar_view_layout is not, id still holds
   * R.id.avatar_view_layout when the block is left, and that is the id the exception names.
   */
  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar_view;
      // findViewById is generic, so assigning its result to CircleImageView inserts a cast. A view
      // with this id but another class therefore throws ClassCastException here instead of being
      // reported as missing.
      CircleImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.avatar_view2;
      CircleImageView avatarView2 = rootView.findViewById(id);
      if (avatarView2 == null) {
        break missingId;
      }

      id = R.id.avatar_view_layout;
      ConstraintLayout avatarViewLayout = rootView.findViewById(id);
      if (avatarViewLayout == null) {
        break missingId;
      }

      id = R.id.frame1;
      ConstraintLayout frame1 = rootView.findViewById(id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.icon_setting;
      ImageView iconSetting = rootView.findViewById(id);
      if (iconSetting == null) {
        break missingId;
      }

      id = R.id.image_view1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = rootView.findViewById(id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.login_text_view;
      TextView loginTextView = rootView.findViewById(id);
      if (loginTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.risk_image_view;
      ImageView riskImageView = rootView.findViewById(id);
      if (riskImageView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setting;
      ConstraintLayout setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      ConstraintLayout settingLayout = rootView.findViewById(id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_earning;
      TextView totalEarning = rootView.findViewById(id);
      if (totalEarning == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = rootView.findViewById(id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.user_invest_level;
      TextView userInvestLevel = rootView.findViewById(id);
      if (userInvestLevel == null) {
        break missingId;
      }

      id = R.id.user_name_info;
      ConstraintLayout userNameInfo = rootView.findViewById(id);
      if (userNameInfo == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.yesterday_earning;
      TextView yesterdayEarning = rootView.findViewById(id);
      if (yesterdayEarning == null) {
        break missingId;
      }

      // Reached only after all 24 lookups found a view. The cast then requires the root itself to
      // be a ConstraintLayout, and otherwise throws ClassCastException.
      return new FragmentUserBinding((ConstraintLayout) rootView, avatarView, avatarView2,
          avatarViewLayout, frame1, iconSetting, imageView1, line8, loginTextView, recyclerView,
          riskImageView, scrollView, setting, settingLayout, textView1, textView2, textView3,
          titleTextView, topLayout, totalEarning, totalMoney, userInvestLevel, userNameInfo,
          username, yesterdayEarning);
    }
    // getResourceName yields the full package:type/entry form, so a missing frame1 produces a
    // message ending in :id/frame1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
