/*
 * Holds references to the fragment_jiankuang view tree, whose root is a NestedScrollView, and to
 * the views under it: title rows, three RecyclerViews, the info TextViews and the layouts that
 * group them. inflate builds the tree and passes it to bind, and bind can also be called on an
 * existing root. bind checks the required ids one after another and wraps the included
 * fund_detail_title_layout view in its own binding. Only when every lookup succeeds does it call
 * the private constructor, which copies the references into final fields. The first id it fails to
 * find ends the search with a NullPointerException.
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

import com.torvetix.jiahongfunds.R;

public final class FragmentJiankuangBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. The cast at the end of bind is what makes this
   * field a NestedScrollView.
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
   * Unlike the other fields this is not a view but a nested binding for the view found under
   * fund_detail_title_layout. Its children are reached through that object's own fields.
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

  /**
   * Filled from R.id.linagdian_title_name. If that id changes in the layout, the lookup in bind
   * has to change with it, or the file stops compiling.
   */
  @NonNull
  public final TextView linagdianTitleName;

  @NonNull
  public final ConstraintLayout managerLayout;

  @NonNull
  public final LinearLayout managerListTitle;

  @NonNull
  public final RecyclerView managerRecyclerView;

  @NonNull
  public final LinearLayout managerTitle;

  @NonNull
  public final View managerTitleLine;

  @NonNull
  public final TextView managerTitleName;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final ImageView titleIcon;

  /**
   * Private, and it does no checks of its own. bind is the only caller, and it passes views it has
   * already checked for null. Many parameters share a type (TextView, LinearLayout, View), so two
   * arguments swapped in the call in bind would still compile but would leave fields pointing at
   * the wrong views.
   */
  private FragmentJiankuangBinding(@NonNull NestedScrollView rootView, @NonNull ImageView arrow,
      @NonNull ConstraintLayout fileLayout, @NonNull RecyclerView fileRecyclerView,
      @NonNull LinearLayout fileTitle, @NonNull View fileTitleLine,
      @NonNull TextView fileTitleName, @NonNull FragmentFundDetailFundTitleBinding fundDetailTitleLayout,
      @NonNull TextView infoFundAsset, @NonNull TextView infoFundCode,
      @NonNull TextView infoFundDate, @NonNull TextView infoFundManageFacility,
      @NonNull TextView infoFundManager, @NonNull TextView infoFundName,
      @NonNull TextView infoFundTrust, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout infoManagerLayout, @NonNull LinearLayout infoTitle,
      @NonNull View infoTitleLine, @NonNull TextView infoTitleName,
      @NonNull ConstraintLayout liangdianLayout, @NonNull RecyclerView liangdianRecyclerView,
      @NonNull View liangdianTitleLine, @NonNull TextView linagdianTitleName,
      @NonNull ConstraintLayout managerLayout, @NonNull LinearLayout managerListTitle,
      @NonNull RecyclerView managerRecyclerView, @NonNull LinearLayout managerTitle,
      @NonNull View managerTitleLine, @NonNull TextView managerTitleName,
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
    this.managerLayout = managerLayout;
    this.managerListTitle = managerListTitle;
    this.managerRecyclerView = managerRecyclerView;
    this.managerTitle = managerTitle;
    this.managerTitleLine = managerTitleLine;
    this.managerTitleName = managerTitleName;
    this.title = title;
    this.titleIcon = titleIcon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root view that bind received. A caller that shows this screen adds this
    // view, not any of its children.
    return rootView;
  }

  @NonNull
  public static FragmentJiankuangBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJiankuangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The parent only supplies layout params, and attaching, if
    // asked for, happens once in the addView call below.
    View root = inflater.inflate(R.layout.fragment_jiankuang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJiankuangBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id before its lookup and leaves the labeled block on null. The code after
    // the block is therefore reached only through a break, with id naming the view that was
    // missing.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.file_layout;
      ConstraintLayout fileLayout = rootView.findViewById(id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.file_recycler_view;
      RecyclerView fileRecyclerView = rootView.findViewById(id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.file_title;
      LinearLayout fileTitle = rootView.findViewById(id);
      if (fileTitle == null) {
        break missingId;
      }

      id = R.id.file_title_line;
      View fileTitleLine = rootView.findViewById(id);
      if (fileTitleLine == null) {
        break missingId;
      }

      id = R.id.file_title_name;
      TextView fileTitleName = rootView.findViewById(id);
      if (fileTitleName == null) {
        break missingId;
      }

      // Looked up as a plain View first, so a missing include is reported by this method's own
      // message before the nested bind is ever called.
      id = R.id.fund_detail_title_layout;
      View fundDetailTitleLayout = rootView.findViewById(id);
      if (fundDetailTitleLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Nothing here catches what it throws, so
      // a fault inside the included layout propagates out unchanged and hides whether any later id
      // in this layout is also missing.
      FragmentFundDetailFundTitleBinding binding_fundDetailTitleLayout = FragmentFundDetailFundTitleBinding.bind(fundDetailTitleLayout);

      id = R.id.info_fund_asset;
      TextView infoFundAsset = rootView.findViewById(id);
      if (infoFundAsset == null) {
        break missingId;
      }

      id = R.id.info_fund_code;
      TextView infoFundCode = rootView.findViewById(id);
      if (infoFundCode == null) {
        break missingId;
      }

      id = R.id.info_fund_date;
      TextView infoFundDate = rootView.findViewById(id);
      if (infoFundDate == null) {
        break missingId;
      }

      id = R.id.info_fund_manage_facility;
      TextView infoFundManageFacility = rootView.findViewById(id);
      if (infoFundManageFacility == null) {
        break missingId;
      }

      id = R.id.info_fund_manager;
      TextView infoFundManager = rootView.findViewById(id);
      if (infoFundManager == null) {
        break missingId;
      }

      id = R.id.info_fund_name;
      TextView infoFundName = rootView.findViewById(id);
      if (infoFundName == null) {
        break missingId;
      }

      id = R.id.info_fund_trust;
      TextView infoFundTrust = rootView.findViewById(id);
      if (infoFundTrust == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_manager_layout;
      LinearLayout infoManagerLayout = rootView.findViewById(id);
      if (infoManagerLayout == null) {
        break missingId;
      }

      id = R.id.info_title;
      LinearLayout infoTitle = rootView.findViewById(id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.info_title_line;
      View infoTitleLine = rootView.findViewById(id);
      if (infoTitleLine == null) {
        break missingId;
      }

      id = R.id.info_title_name;
      TextView infoTitleName = rootView.findViewById(id);
      if (infoTitleName == null) {
        break missingId;
      }

      id = R.id.liangdian_layout;
      ConstraintLayout liangdianLayout = rootView.findViewById(id);
      if (liangdianLayout == null) {
        break missingId;
      }

      id = R.id.liangdian_recycler_view;
      RecyclerView liangdianRecyclerView = rootView.findViewById(id);
      if (liangdianRecyclerView == null) {
        break missingId;
      }

      id = R.id.liangdian_title_line;
      View liangdianTitleLine = rootView.findViewById(id);
      if (liangdianTitleLine == null) {
        break missingId;
      }

      id = R.id.linagdian_title_name;
      TextView linagdianTitleName = rootView.findViewById(id);
      if (linagdianTitleName == null) {
        break missingId;
      }

      id = R.id.manager_layout;
      ConstraintLayout managerLayout = rootView.findViewById(id);
      if (managerLayout == null) {
        break missingId;
      }

      id = R.id.manager_list_title;
      LinearLayout managerListTitle = rootView.findViewById(id);
      if (managerListTitle == null) {
        break missingId;
      }

      id = R.id.manager_recycler_view;
      RecyclerView managerRecyclerView = rootView.findViewById(id);
      if (managerRecyclerView == null) {
        break missingId;
      }

      id = R.id.manager_title;
      LinearLayout managerTitle = rootView.findViewById(id);
      if (managerTitle == null) {
        break missingId;
      }

      id = R.id.manager_title_line;
      View managerTitleLine = rootView.findViewById(id);
      if (managerTitleLine == null) {
        break missingId;
      }

      id = R.id.manager_title_name;
      TextView managerTitleName = rootView.findViewById(id);
      if (managerTitleName == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = rootView.findViewById(id);
      if (titleIcon == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a NestedScrollView. Another root type that
      // has every id passes all the lookups and then fails here with ClassCastException.
      return new FragmentJiankuangBinding((NestedScrollView) rootView, arrow, fileLayout,
          fileRecyclerView, fileTitle, fileTitleLine, fileTitleName, binding_fundDetailTitleLayout,
          infoFundAsset, infoFundCode, infoFundDate, infoFundManageFacility, infoFundManager,
          infoFundName, infoFundTrust, infoLayout, infoManagerLayout, infoTitle, infoTitleLine,
          infoTitleName, liangdianLayout, liangdianRecyclerView, liangdianTitleLine,
          linagdianTitleName, managerLayout, managerListTitle, managerRecyclerView, managerTitle,
          managerTitleLine, managerTitleName, title, titleIcon);
    }
    // The message uses the full resource name, for example
    // com.torvetix.jiahongfunds:id/file_layout, not the raw int, so it points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if file_layout is absent, arrow has already been found, id equals R.id.file_layout,
    // and the lookups after it never run. The exception names only that one id, even if other
    // views are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
