/*
 * Binds a larger search screen layout rooted in a LinearLayout and exposes twenty-one child views.
 * These cover the search entry row, the history and viewed-history lists with their delete icons,
 * the result, hot and youxuan lists, and the layouts that frame the screen with and without a
 * search. inflate builds the tree and passes it to bind, which checks every id in a fixed order
 * and constructs the instance only when all are found. Any missing child aborts with a
 * NullPointerException naming the first absent id, so a returned binding never has a null field.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityHomeSearchNewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; bind casts the root to this type, so a layout with a different root
   * class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout backButton;

  @NonNull
  public final LinearLayout buyYouxuan;

  @NonNull
  public final ImageView deleteHistory;

  @NonNull
  public final ImageView deleteViewHistory;

  /**
   * Has the same history_layout id as in ActivityHomeSearchBinding but is typed LinearLayout here,
   * so code shared by the two bindings cannot treat this field as one type.
   */
  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final RecyclerView hotFundList;

  @NonNull
  public final RecyclerView listRecyclerView;

  /**
   * This class sets no visibility on noSearchLayout or withSearchLayout; each keeps whatever the
   * layout file declares until a caller changes it.
   */
  @NonNull
  public final LinearLayout noSearchLayout;

  @NonNull
  public final LinearLayout reloadYouxuan;

  @NonNull
  public final FrameLayout searchDelete;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView searchHistoryTitle;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final LinearLayout searchTitle;

  @NonNull
  public final TextView seeMoreRemenFunds;

  @NonNull
  public final TextView seeMoreSearchResultFunds;

  @NonNull
  public final RecyclerView viewHistory;

  @NonNull
  public final LinearLayout withSearchLayout;

  @NonNull
  public final RecyclerView youxuanRecyclerView;

  /**
   * Private, with parameters in the same order as bind's lookups, which follow the ids
   * alphabetically; adding a view needs a field, a parameter, an assignment and a lookup step, and
   * keeping them in one order makes the final constructor call easy to check.
   */
  private ActivityHomeSearchNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout backButton, @NonNull LinearLayout buyYouxuan,
      @NonNull ImageView deleteHistory, @NonNull ImageView deleteViewHistory,
      @NonNull LinearLayout historyLayout, @NonNull RecyclerView historyRecyclerView,
      @NonNull RecyclerView hotFundList, @NonNull RecyclerView listRecyclerView,
      @NonNull LinearLayout noSearchLayout, @NonNull LinearLayout reloadYouxuan,
      @NonNull FrameLayout searchDelete, @NonNull EditText searchEdit,
      @NonNull TextView searchHistoryTitle, @NonNull ImageView searchIcon,
      @NonNull ConstraintLayout searchLayout, @NonNull LinearLayout searchTitle,
      @NonNull TextView seeMoreRemenFunds, @NonNull TextView seeMoreSearchResultFunds,
      @NonNull RecyclerView viewHistory, @NonNull LinearLayout withSearchLayout,
      @NonNull RecyclerView youxuanRecyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buyYouxuan = buyYouxuan;
    this.deleteHistory = deleteHistory;
    this.deleteViewHistory = deleteViewHistory;
    this.historyLayout = historyLayout;
    this.historyRecyclerView = historyRecyclerView;
    this.hotFundList = hotFundList;
    this.listRecyclerView = listRecyclerView;
    this.noSearchLayout = noSearchLayout;
    this.reloadYouxuan = reloadYouxuan;
    this.searchDelete = searchDelete;
    this.searchEdit = searchEdit;
    this.searchHistoryTitle = searchHistoryTitle;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchTitle = searchTitle;
    this.seeMoreRemenFunds = seeMoreRemenFunds;
    this.seeMoreSearchResultFunds = seeMoreSearchResultFunds;
    this.viewHistory = viewHistory;
    this.withSearchLayout = withSearchLayout;
    this.youxuanRecyclerView = youxuanRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped; use the three-argument overload
    // when the view goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the addView below does
    // it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_search_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With twenty-one lookups, a layout that lacks several ids reports them one at a time, because
   * each run throws on the first absent child in this order.
   */
  @NonNull
  public static ActivityHomeSearchNewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Storing the id before the lookup is what lets the exception at the end name the right
      // view.
      id = R.id.back_button;
      ConstraintLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buy_youxuan;
      LinearLayout buyYouxuan = ViewBindings.findChildViewById(rootView, id);
      if (buyYouxuan == null) {
        break missingId;
      }

      id = R.id.delete_history;
      ImageView deleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (deleteHistory == null) {
        break missingId;
      }

      id = R.id.delete_view_history;
      ImageView deleteViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (deleteViewHistory == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.history_recycler_view;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.hot_fund_list;
      RecyclerView hotFundList = ViewBindings.findChildViewById(rootView, id);
      if (hotFundList == null) {
        break missingId;
      }

      id = R.id.list_recycler_view;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_search_layout;
      LinearLayout noSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSearchLayout == null) {
        break missingId;
      }

      id = R.id.reload_youxuan;
      LinearLayout reloadYouxuan = ViewBindings.findChildViewById(rootView, id);
      if (reloadYouxuan == null) {
        break missingId;
      }

      id = R.id.search_delete;
      FrameLayout searchDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchDelete == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_history_title;
      TextView searchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTitle == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_title;
      LinearLayout searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.see_more_remen_funds;
      TextView seeMoreRemenFunds = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreRemenFunds == null) {
        break missingId;
      }

      id = R.id.see_more_search_result_funds;
      TextView seeMoreSearchResultFunds = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreSearchResultFunds == null) {
        break missingId;
      }

      id = R.id.view_history;
      RecyclerView viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      id = R.id.with_search_layout;
      LinearLayout withSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (withSearchLayout == null) {
        break missingId;
      }

      id = R.id.youxuan_recycler_view;
      RecyclerView youxuanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (youxuanRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ActivityHomeSearchNewBinding((LinearLayout) rootView, backButton, buyYouxuan,
          deleteHistory, deleteViewHistory, historyLayout, historyRecyclerView, hotFundList,
          listRecyclerView, noSearchLayout, reloadYouxuan, searchDelete, searchEdit,
          searchHistoryTitle, searchIcon, searchLayout, searchTitle, seeMoreRemenFunds,
          seeMoreSearchResultFunds, viewHistory, withSearchLayout, youxuanRecyclerView);
    }
    // For example, if only view_history is missing, the eighteen views found before it are
    // discarded, with_search_layout and youxuan_recycler_view are never looked up, id holds
    // R.id.view_history, and the message is the fixed prefix followed by a name of the form
    // package:id/view_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
