/*
 * Binds the purchase-result screen. It takes an inflated view tree whose root is a LinearLayout,
 * looks up twenty-two views by id and keeps them in final public fields, so callers reach them
 * without further lookups. Both inflate overloads end in bind, which is the single place the tree
 * is checked; the private constructor only stores what bind found. The toolbar entry is held as a
 * ToolbarCommonBinding built from its view, not as the raw view. A tree missing any required id
 * yields an exception, never a partly filled object.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

/**
 * Every field is final and set once by the constructor, so each reference stays fixed for the life
 * of the object.
 */
public final class ActivityRengouPurchaseResultBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Holds the binding built from the toolbar view rather than the toolbar view itself.
	 */
	@NonNull
	public final ToolbarCommonBinding activityCommonToolbar;

	@NonNull
	public final TextView businessType;

	@NonNull
	public final Button continueBuy;

	@NonNull
	public final TextView fundCode;

	@NonNull
	public final TextView fundName;

	@NonNull
	public final TextView fundTipContent;

	@NonNull
	public final TextView fundTipTitle;

	@NonNull
	public final TextView incomeDate;

	@NonNull
	public final TextView orderTime;

	@NonNull
	public final TextView payType;

	@NonNull
	public final TextView purchaseAmount;

	@NonNull
	public final TextView purchaseAmountCapital;

	@NonNull
	public final TextView purchaseDate;

	@NonNull
	public final TextView purchaseId;

	@NonNull
	public final Button purchaseRecord;

	@NonNull
	public final TextView qingsuanDate;

	@NonNull
	public final TextView showIncomeDate;

	@NonNull
	public final ImageView stepImage1;

	@NonNull
	public final ImageView stepImage2;

	@NonNull
	public final ImageView stepImage3;

	@NonNull
	public final View stepView1;

	@NonNull
	public final View stepView2;

	/**
	 * Private, so instances come only from bind; it checks nothing and relies on bind having found
	 * every argument.
	 */
	private ActivityRengouPurchaseResultBinding(@NonNull final LinearLayout rootView,
			@NonNull final ToolbarCommonBinding activityCommonToolbar,
			@NonNull final TextView businessType, @NonNull final Button continueBuy,
			@NonNull final TextView fundCode, @NonNull final TextView fundName,
			@NonNull final TextView fundTipContent, @NonNull final TextView fundTipTitle,
			@NonNull final TextView incomeDate, @NonNull final TextView orderTime,
			@NonNull final TextView payType, @NonNull final TextView purchaseAmount,
			@NonNull final TextView purchaseAmountCapital, @NonNull final TextView purchaseDate,
			@NonNull final TextView purchaseId, @NonNull final Button purchaseRecord,
			@NonNull final TextView qingsuanDate, @NonNull final TextView showIncomeDate,
			@NonNull final ImageView stepImage1, @NonNull final ImageView stepImage2,
			@NonNull final ImageView stepImage3, @NonNull final View stepView1,
			@NonNull final View stepView2) {
		this.rootView = rootView;
		this.activityCommonToolbar = activityCommonToolbar;
		this.businessType = businessType;
		this.continueBuy = continueBuy;
		this.fundCode = fundCode;
		this.fundName = fundName;
		this.fundTipContent = fundTipContent;
		this.fundTipTitle = fundTipTitle;
		this.incomeDate = incomeDate;
		this.orderTime = orderTime;
		this.payType = payType;
		this.purchaseAmount = purchaseAmount;
		this.purchaseAmountCapital = purchaseAmountCapital;
		this.purchaseDate = purchaseDate;
		this.purchaseId = purchaseId;
		this.purchaseRecord = purchaseRecord;
		this.qingsuanDate = qingsuanDate;
		this.showIncomeDate = showIncomeDate;
		this.stepImage1 = stepImage1;
		this.stepImage2 = stepImage2;
		this.stepImage3 = stepImage3;
		this.stepView1 = stepView1;
		this.stepView2 = stepView2;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * With no parent, the root gets no layout parameters from a container and is not attached
	 * anywhere, so the caller must place it in a hierarchy itself.
	 */
	@NonNull
	public static ActivityRengouPurchaseResultBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityRengouPurchaseResultBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// attachToRoot is always false here, so the inflater uses parent only to build the root's
		// layout parameters; attaching is done below, which lets the method bind the inflated root
		// instead of the parent that LayoutInflater returns when it attaches by itself.
		final View root = inflater.inflate(R.layout.activity_rengou_purchase_result, parent, false);
		// When attachToParent is true, parent must be non-null, since addView is called on it
		// directly.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Accepts any view whose subtree holds all required ids; findViewById also matches the root
	 * itself, so lookups are not limited to direct children. It returns a fully populated binding
	 * or throws, never null.
	 */
	@NonNull
	public static ActivityRengouPurchaseResultBinding bind(@NonNull final View rootView) {
		// id holds the last looked-up view so a missing one can be named in the error.
		int id;
		// Each failed lookup leaves this block early, skipping the constructor call and falling
		// through to the error path; reaching the return means all twenty-two views were found.
		missingId: {
			id = R.id.activity_common_toolbar;
			final View activityCommonToolbar = rootView.findViewById(id);
			if (activityCommonToolbar == null) {
				break missingId;
			}
			// Built right after its view is found, so anything ToolbarCommonBinding.bind throws
			// surfaces before the remaining ids are checked.
			final ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

			id = R.id.business_type;
			// The assignment casts the found view to the declared type; a view of another class
			// under this id throws ClassCastException instead of breaking out.
			final TextView businessType = rootView.findViewById(id);
			if (businessType == null) {
				break missingId;
			}

			id = R.id.continue_buy;
			final Button continueBuy = rootView.findViewById(id);
			if (continueBuy == null) {
				break missingId;
			}

			id = R.id.fund_code;
			final TextView fundCode = rootView.findViewById(id);
			if (fundCode == null) {
				break missingId;
			}

			id = R.id.fund_name;
			final TextView fundName = rootView.findViewById(id);
			if (fundName == null) {
				break missingId;
			}

			id = R.id.fund_tip_content;
			final TextView fundTipContent = rootView.findViewById(id);
			if (fundTipContent == null) {
				break missingId;
			}

			id = R.id.fund_tip_title;
			final TextView fundTipTitle = rootView.findViewById(id);
			if (fundTipTitle == null) {
				break missingId;
			}

			id = R.id.income_date;
			final TextView incomeDate = rootView.findViewById(id);
			if (incomeDate == null) {
				break missingId;
			}

			id = R.id.order_time;
			final TextView orderTime = rootView.findViewById(id);
			if (orderTime == null) {
				break missingId;
			}

			id = R.id.pay_type;
			final TextView payType = rootView.findViewById(id);
			if (payType == null) {
				break missingId;
			}

			id = R.id.purchase_amount;
			final TextView purchaseAmount = rootView.findViewById(id);
			if (purchaseAmount == null) {
				break missingId;
			}

			id = R.id.purchase_amount_capital;
			final TextView purchaseAmountCapital = rootView.findViewById(id);
			if (purchaseAmountCapital == null) {
				break missingId;
			}

			id = R.id.purchase_date;
			final TextView purchaseDate = rootView.findViewById(id);
			if (purchaseDate == null) {
				break missingId;
			}

			id = R.id.purchase_id;
			final TextView purchaseId = rootView.findViewById(id);
			if (purchaseId == null) {
				break missingId;
			}

			id = R.id.purchase_record;
			final Button purchaseRecord = rootView.findViewById(id);
			if (purchaseRecord == null) {
				break missingId;
			}

			id = R.id.qingsuan_date;
			final TextView qingsuanDate = rootView.findViewById(id);
			if (qingsuanDate == null) {
				break missingId;
			}

			id = R.id.show_income_date;
			final TextView showIncomeDate = rootView.findViewById(id);
			if (showIncomeDate == null) {
				break missingId;
			}

			id = R.id.step_image1;
			final ImageView stepImage1 = rootView.findViewById(id);
			if (stepImage1 == null) {
				break missingId;
			}

			id = R.id.step_image2;
			final ImageView stepImage2 = rootView.findViewById(id);
			if (stepImage2 == null) {
				break missingId;
			}

			id = R.id.step_image3;
			final ImageView stepImage3 = rootView.findViewById(id);
			if (stepImage3 == null) {
				break missingId;
			}

			id = R.id.step_view1;
			final View stepView1 = rootView.findViewById(id);
			if (stepView1 == null) {
				break missingId;
			}

			id = R.id.step_view2;
			final View stepView2 = rootView.findViewById(id);
			if (stepView2 == null) {
				break missingId;
			}

			// The root itself is cast to LinearLayout, so a root of any other type throws
			// ClassCastException here, after every child was found.
			return new ActivityRengouPurchaseResultBinding((LinearLayout) rootView, binding_activityCommonToolbar,
					businessType, continueBuy, fundCode, fundName, fundTipContent, fundTipTitle, incomeDate, orderTime,
					payType, purchaseAmount, purchaseAmountCapital, purchaseDate, purchaseId, purchaseRecord,
					qingsuanDate, showIncomeDate, stepImage1, stepImage2, stepImage3, stepView1, stepView2);
		}
		// Only the first missing id in lookup order is reported. With the toolbar present but
		// business_type and fund_code both absent, id still holds business_type at the break, and
		// getResourceName turns it into a package:id/business_type style name for the message.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
