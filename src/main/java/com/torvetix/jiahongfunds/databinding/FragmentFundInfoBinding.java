/*
 * Binds the layout fragment_fund_info, rooted at a NestedScrollView, to typed fields. They cover a
 * title row, two RecyclerView sections with their headers, a block of info TextViews and an
 * embedded fund-title block. inflate creates the tree and delegates to bind, which finds each
 * required descendant by id in a fixed order. For the included title block, bind hands that
 * subtree to FragmentFundDetailFundTitleBinding.bind, so its children are reached through a nested
 * binding object. Every lookup must succeed before the private constructor runs. The first absent
 * view, at either level, aborts with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class FragmentFundInfoBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so a layout with any other outer element fails there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout fileLayout;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final LinearLayout fileTitle;

  @NonNull
  public final View fileTitleLine;

  @NonNull
  public final TextView fileTitleName;

  /**
   * A nested binding rather than a view. Its getRoot is the view found under
   * fund_detail_title_layout, and its own fields reach the title children, e.g.
   * fundDetailTitleLayout.fundName.
   */
  @NonNull
  public final FragmentFundDetailFundTitleBinding fundDetailTitleLayout;

  @NonNull
  public final TextView infoFundAsset;

  @NonNull
  public final TextView infoFundCode;

  @NonNull
  public final TextView infoFundDate;

  @NonNull
  public final TextView infoFundManageFacility;

  @NonNull
  public final TextView infoFundManager;

  @NonNull
  public final TextView infoFundName;

  @NonNull
  public final TextView infoFundTrust;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout infoManagerLayout;

  @NonNull
  public final LinearLayout infoTitle;

  @NonNull
  public final View infoTitleLine;

  @NonNull
  public final TextView infoTitleName;

  @NonNull
  public final ConstraintLayout liangdianLayout;

  @NonNull
  public final RecyclerView liangdianRecyclerView;

  @NonNull
  public final View liangdianTitleLine;

  @NonNull
  public final TextView linagdianTitleName;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final ImageView titleIcon;

  private FragmentFundInfoBinding(@NonNull NestedScrollView rootView, @NonNull ImageView arrow,
      @NonNull ConstraintLayout fileLayout, @NonNull RecyclerView fileRecyclerView,
      @NonNull LinearLayout fileTitle, @NonNull View fileTitleLine,
      @NonNull TextView fileTitleName,
      @NonNull FragmentFundDetailFundTitleBinding fundDetailTitleLayout,
      @NonNull TextView infoFundAsset, @NonNull TextView infoFundCode,
      @NonNull TextView infoFundDate, @NonNull TextView infoFundManageFacility,
      @NonNull TextView infoFundManager, @NonNull TextView infoFundName,
      @NonNull TextView infoFundTrust, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout infoManagerLayout, @NonNull LinearLayout infoTitle,
      @NonNull View infoTitleLine, @NonNull TextView infoTitleName,
      @NonNull ConstraintLayout liangdianLayout, @NonNull RecyclerView liangdianRecyclerView,
      @NonNull View liangdianTitleLine, @NonNull TextView linagdianTitleName,
      @NonNull LinearLayout title, @NonNull ImageView titleIcon) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.fileLayout = fileLayout;
    this.fileRecyclerView = fileRecyclerView;
    this.fileTitle = fileTitle;
    this.fileTitleLine = fileTitleLine;
    this.fileTitleName = fileTitleName;
    this.fundDetailTitleLayout = fundDetailTitleLayout;
    this.infoFundAsset = infoFundAsset;
    this.infoFundCode = infoFundCode;
    this.infoFundDate = infoFundDate;
    this.infoFundManageFacility = infoFundManageFacility;
    this.infoFundManager = infoFundManager;
    this.infoFundName = infoFundName;
    this.infoFundTrust = infoFundTrust;
    this.infoLayout = infoLayout;
    this.infoManagerLayout = infoManagerLayout;
    this.infoTitle = infoTitle;
    this.infoTitleLine = infoTitleLine;
    this.infoTitleName = infoTitleName;
    this.liangdianLayout = liangdianLayout;
    this.liangdianRecyclerView = liangdianRecyclerView;
    this.liangdianTitleLine = liangdianTitleLine;
    this.linagdianTitleName = linagdianTitleName;
    this.title = title;
    this.titleIcon = titleIcon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment: the returned root has no parent and no
    // container-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call yields this layout's root rather than the parent. Passing
    // the parent still lets the inflater generate layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_fund_info, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps bind working on the new root. This branch dereferences parent, so
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.file_layout;
      ConstraintLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.file_recycler_view;
      RecyclerView fileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.file_title;
      LinearLayout fileTitle = ViewBindings.findChildViewById(rootView, id);
      if (fileTitle == null) {
        break missingId;
      }

      id = R.id.file_title_line;
      View fileTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (fileTitleLine == null) {
        break missingId;
      }

      id = R.id.file_title_name;
      TextView fileTitleName = ViewBindings.findChildViewById(rootView, id);
      if (fileTitleName == null) {
        break missingId;
      }

      id = R.id.fund_detail_title_layout;
      // Only the included block's outer view is checked here. Its inner children are checked by
      // the nested bind on the next line.
      View fundDetailTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundDetailTitleLayout == null) {
        break missingId;
      }
      // Runs before the remaining outer lookups. A child missing inside the title block therefore
      // throws from the nested bind with that child's id, even when later outer views such as
      // info_fund_asset are also absent.
      FragmentFundDetailFundTitleBinding binding_fundDetailTitleLayout = FragmentFundDetailFundTitleBinding.bind(fundDetailTitleLayout);

      id = R.id.info_fund_asset;
      TextView infoFundAsset = ViewBindings.findChildViewById(rootView, id);
      if (infoFundAsset == null) {
        break missingId;
      }

      id = R.id.info_fund_code;
      TextView infoFundCode = ViewBindings.findChildViewById(rootView, id);
      if (infoFundCode == null) {
        break missingId;
      }

      id = R.id.info_fund_date;
      TextView infoFundDate = ViewBindings.findChildViewById(rootView, id);
      if (infoFundDate == null) {
        break missingId;
      }

      id = R.id.info_fund_manage_facility;
      TextView infoFundManageFacility = ViewBindings.findChildViewById(rootView, id);
      if (infoFundManageFacility == null) {
        break missingId;
      }

      id = R.id.info_fund_manager;
      TextView infoFundManager = ViewBindings.findChildViewById(rootView, id);
      if (infoFundManager == null) {
        break missingId;
      }

      id = R.id.info_fund_name;
      TextView infoFundName = ViewBindings.findChildViewById(rootView, id);
      if (infoFundName == null) {
        break missingId;
      }

      id = R.id.info_fund_trust;
      TextView infoFundTrust = ViewBindings.findChildViewById(rootView, id);
      if (infoFundTrust == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_manager_layout;
      LinearLayout infoManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoManagerLayout == null) {
        break missingId;
      }

      id = R.id.info_title;
      LinearLayout infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.info_title_line;
      View infoTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleLine == null) {
        break missingId;
      }

      id = R.id.info_title_name;
      TextView infoTitleName = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleName == null) {
        break missingId;
      }

      id = R.id.liangdian_layout;
      ConstraintLayout liangdianLayout = ViewBindings.findChildViewById(rootView, id);
      if (liangdianLayout == null) {
        break missingId;
      }

      id = R.id.liangdian_recycler_view;
      RecyclerView liangdianRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (liangdianRecyclerView == null) {
        break missingId;
      }

      id = R.id.liangdian_title_line;
      View liangdianTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (liangdianTitleLine == null) {
        break missingId;
      }

      id = R.id.linagdian_title_name;
      TextView linagdianTitleName = ViewBindings.findChildViewById(rootView, id);
      if (linagdianTitleName == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A wrong root type therefore surfaces as
      // ClassCastException only when every child id was found.
      return new FragmentFundInfoBinding((NestedScrollView) rootView, arrow, fileLayout,
          fileRecyclerView, fileTitle, fileTitleLine, fileTitleName, binding_fundDetailTitleLayout,
          infoFundAsset, infoFundCode, infoFundDate, infoFundManageFacility, infoFundManager,
          infoFundName, infoFundTrust, infoLayout, infoManagerLayout, infoTitle, infoTitleLine,
          infoTitleName, liangdianLayout, liangdianRecyclerView, liangdianTitleLine,
          linagdianTitleName, title, titleIcon);
    }
    // id holds the last value assigned, which is the lookup that came back null. For instance, if
    // arrow and file_layout exist but file_recycler_view does not, the message ends in
    // id/file_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, not a resource exception.
    // Code that wants to catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
