/*
 * Builds a typed holder for the views of the piece_fix_invest_fund_list_new layout. inflate
 * creates the view tree and hands its root to bind. bind performs twenty-nine id lookups in a
 * fixed order and wraps the one for title_layout in ToolbarCommonListBinding. It then passes all
 * results to the private constructor. No partially filled instance can exist: either every field
 * is set to a found view, or bind throws and names the first id it could not find. Callers use
 * getRoot to place the tree and the public fields to reach individual views.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Every public field is final and set once in the constructor, so a binding stays tied to the
 * single view tree it was built from.
 */
public final class PieceFixInvestFundListNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final TextView calculate;

  @NonNull
  public final ImageView closeTipButton;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final LinearLayout endDateLayout;

  @NonNull
  public final TextView fukesiyanxuan;

  @NonNull
  public final TextView investMoney;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView payPeriod;

  @NonNull
  public final LinearLayout payPeriodLayout;

  /**
   * The only field typed as EditText, so callers can read or change the entered text without
   * casting.
   */
  @NonNull
  public final EditText purchaseMoney;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView renqizhixuan;

  @NonNull
  public final LinearLayout selectFundLayout;

  @NonNull
  public final TextView selectedFund;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final LinearLayout stockTitle;

  @NonNull
  public final TextView stockTitleName;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final LinearLayout tipLayout;

  /**
   * A nested ToolbarCommonListBinding, which is a different type from the ToolbarCommonBinding
   * used by PieceFixInvestFundListBinding for its title_layout.
   */
  @NonNull
  public final ToolbarCommonListBinding titleLayout;

  @NonNull
  public final TextView totalIncome;

  @NonNull
  public final TextView yejilingpao;

  /**
   * Arguments must arrive in exactly the order bind passes them. Many parameters share the types
   * TextView or LinearLayout, so swapping two in the call would still compile but would wire the
   * fields to the wrong views.
   */
  private PieceFixInvestFundListNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull TextView buyButton, @NonNull TextView calculate,
      @NonNull ImageView closeTipButton, @NonNull TextView endDate,
      @NonNull LinearLayout endDateLayout, @NonNull TextView fukesiyanxuan,
      @NonNull TextView investMoney, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView payPeriod,
      @NonNull LinearLayout payPeriodLayout, @NonNull EditText purchaseMoney,
      @NonNull RecyclerView recyclerView, @NonNull TextView renqizhixuan,
      @NonNull LinearLayout selectFundLayout, @NonNull TextView selectedFund,
      @NonNull TextView startDate, @NonNull LinearLayout stockLayout,
      @NonNull LinearLayout stockTitle, @NonNull TextView stockTitleName,
      @NonNull LinearLayout tabLayout, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull LinearLayout tipLayout, @NonNull ToolbarCommonListBinding titleLayout,
      @NonNull TextView totalIncome, @NonNull TextView yejilingpao) {
    this.rootView = rootView;
    this.bg = bg;
    this.buyButton = buyButton;
    this.calculate = calculate;
    this.closeTipButton = closeTipButton;
    this.endDate = endDate;
    this.endDateLayout = endDateLayout;
    this.fukesiyanxuan = fukesiyanxuan;
    this.investMoney = investMoney;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.nestedScrollView = nestedScrollView;
    this.payPeriod = payPeriod;
    this.payPeriodLayout = payPeriodLayout;
    this.purchaseMoney = purchaseMoney;
    this.recyclerView = recyclerView;
    this.renqizhixuan = renqizhixuan;
    this.selectFundLayout = selectFundLayout;
    this.selectedFund = selectedFund;
    this.startDate = startDate;
    this.stockLayout = stockLayout;
    this.stockTitle = stockTitle;
    this.stockTitleName = stockTitleName;
    this.tabLayout = tabLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.tipLayout = tipLayout;
    this.titleLayout = titleLayout;
    this.totalIncome = totalIncome;
    this.yejilingpao = yejilingpao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PieceFixInvestFundListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PieceFixInvestFundListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root instead of parent. parent
    // still provides layout params, and attaching happens by hand afterwards so bind always sees
    // the layout's own root.
    View root = inflater.inflate(R.layout.piece_fix_invest_fund_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PieceFixInvestFundListNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup jumps out of this labeled block to the error path, and success means falling
    // through to the return inside it. Because checks run in the order written, if both text1 and
    // tip_layout are missing, text1 is the one reported.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.buy_button;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.calculate;
      TextView calculate = ViewBindings.findChildViewById(rootView, id);
      if (calculate == null) {
        break missingId;
      }

      id = R.id.close_tip_button;
      ImageView closeTipButton = ViewBindings.findChildViewById(rootView, id);
      if (closeTipButton == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_layout;
      LinearLayout endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.fukesiyanxuan;
      TextView fukesiyanxuan = ViewBindings.findChildViewById(rootView, id);
      if (fukesiyanxuan == null) {
        break missingId;
      }

      id = R.id.invest_money;
      TextView investMoney = ViewBindings.findChildViewById(rootView, id);
      if (investMoney == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pay_period;
      TextView payPeriod = ViewBindings.findChildViewById(rootView, id);
      if (payPeriod == null) {
        break missingId;
      }

      id = R.id.pay_period_layout;
      LinearLayout payPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (payPeriodLayout == null) {
        break missingId;
      }

      id = R.id.purchase_money;
      // The view's type comes from the variable, because findChildViewById is generic. A view of
      // another type under purchase_money would fail with ClassCastException rather than the
      // missing-view message.
      EditText purchaseMoney = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMoney == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.renqizhixuan;
      TextView renqizhixuan = ViewBindings.findChildViewById(rootView, id);
      if (renqizhixuan == null) {
        break missingId;
      }

      id = R.id.select_fund_layout;
      LinearLayout selectFundLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectFundLayout == null) {
        break missingId;
      }

      id = R.id.selected_fund;
      TextView selectedFund = ViewBindings.findChildViewById(rootView, id);
      if (selectedFund == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.stock_layout;
      LinearLayout stockLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout == null) {
        break missingId;
      }

      id = R.id.stock_title;
      LinearLayout stockTitle = ViewBindings.findChildViewById(rootView, id);
      if (stockTitle == null) {
        break missingId;
      }

      id = R.id.stock_title_name;
      TextView stockTitleName = ViewBindings.findChildViewById(rootView, id);
      if (stockTitleName == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Kept as a plain View because only the nested binding built from it is stored.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs before total_income and yejilingpao are looked up, so any exception
      // it raises surfaces ahead of their checks.
      ToolbarCommonListBinding binding_titleLayout = ToolbarCommonListBinding.bind(titleLayout);

      id = R.id.total_income;
      TextView totalIncome = ViewBindings.findChildViewById(rootView, id);
      if (totalIncome == null) {
        break missingId;
      }

      id = R.id.yejilingpao;
      TextView yejilingpao = ViewBindings.findChildViewById(rootView, id);
      if (yejilingpao == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new PieceFixInvestFundListNewBinding((ConstraintLayout) rootView, bg, buyButton,
          calculate, closeTipButton, endDate, endDateLayout, fukesiyanxuan, investMoney, layout1,
          layout2, nestedScrollView, payPeriod, payPeriodLayout, purchaseMoney, recyclerView,
          renqizhixuan, selectFundLayout, selectedFund, startDate, stockLayout, stockTitle,
          stockTitleName, tabLayout, text1, text2, tipLayout, binding_titleLayout, totalIncome,
          yejilingpao);
    }
    // id holds the failed lookup. For example, with only pay_period absent the message ends in
    // "com.torvetix.jiahongfunds:id/pay_period".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also propagates out of both inflate methods without any
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
