/*
 * Binds the fragment_opinion layout. The inflate methods inflate it and pass the root to bind,
 * which looks up an article list, the included fund title layout and three header views, then
 * builds a holder whose fields never change. The first absent ID ends the lookups and is reported
 * by resource name in a NullPointerException, and the root must be a NestedScrollView because bind
 * casts it to one.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class FragmentOpinionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView articleRecyclerView;

  /**
   * Uses the same fund_detail_title_layout ID and nested binding type as the market screen's
   * binding, so both screens reach their title views the same way.
   */
  @NonNull
  public final FragmentFundDetailFundTitleBinding fundDetailTitleLayout;

  @NonNull
  public final View zhangfuLine;

  @NonNull
  public final TextView zhangfuText1;

  @NonNull
  public final LinearLayout zhangfuTitle;

  private FragmentOpinionBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView articleRecyclerView,
      @NonNull FragmentFundDetailFundTitleBinding fundDetailTitleLayout,
      @NonNull View zhangfuLine, @NonNull TextView zhangfuText1,
      @NonNull LinearLayout zhangfuTitle) {
    this.rootView = rootView;
    this.articleRecyclerView = articleRecyclerView;
    this.fundDetailTitleLayout = fundDetailTitleLayout;
    this.zhangfuLine = zhangfuLine;
    this.zhangfuText1 = zhangfuText1;
    this.zhangfuTitle = zhangfuTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation, so the returned binding always wraps the
    // layout root and never the parent; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpinionBinding bind(@NonNull View rootView) {
    int id;
    // Same fall-through scheme as the market binding: any break leaves id set to the view that is
    // missing, and the throw after the block reports it.
    missingId: {
      id = R.id.article_recycler_view;
      RecyclerView articleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (articleRecyclerView == null) {
        break missingId;
      }

      id = R.id.fund_detail_title_layout;
      View fundDetailTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundDetailTitleLayout == null) {
        break missingId;
      }
      // Only the include's presence is checked in this method; its inner views are resolved by the
      // nested binding's bind.
      FragmentFundDetailFundTitleBinding binding_fundDetailTitleLayout = FragmentFundDetailFundTitleBinding.bind(fundDetailTitleLayout);

      id = R.id.zhangfu_line;
      View zhangfuLine = ViewBindings.findChildViewById(rootView, id);
      if (zhangfuLine == null) {
        break missingId;
      }

      id = R.id.zhangfu_text1;
      TextView zhangfuText1 = ViewBindings.findChildViewById(rootView, id);
      if (zhangfuText1 == null) {
        break missingId;
      }

      id = R.id.zhangfu_title;
      LinearLayout zhangfuTitle = ViewBindings.findChildViewById(rootView, id);
      if (zhangfuTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast fails with ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentOpinionBinding((NestedScrollView) rootView, articleRecyclerView,
          binding_fundDetailTitleLayout, zhangfuLine, zhangfuText1, zhangfuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
