/*
 * Binds the shuhui section, a LinearLayout with a RecyclerView under list, three TextViews for the
 * shuhui dates and two plain views under view1 and view2. Both inflate overloads end in bind.
 * ActivityTradRulesBinding calls bind on the view it found under the shuhui id, so a section
 * missing any of these ids makes that outer bind throw as well.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

/**
 * Fields are final and set once, so they keep pointing at the views found at bind time.
 */
public final class ActivityTradeRulesShuhuiBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final RecyclerView list;

	@NonNull
	public final TextView shuhuiConfirmDate;

	@NonNull
	public final TextView shuhuiDate;

	@NonNull
	public final TextView shuhuiIncomeDate;

	@NonNull
	public final View view1;

	@NonNull
	public final View view2;

	private ActivityTradeRulesShuhuiBinding(@NonNull final LinearLayout rootView,
			@NonNull final RecyclerView list, @NonNull final TextView shuhuiConfirmDate,
			@NonNull final TextView shuhuiDate, @NonNull final TextView shuhuiIncomeDate,
			@NonNull final View view1, @NonNull final View view2) {
		this.rootView = rootView;
		this.list = list;
		this.shuhuiConfirmDate = shuhuiConfirmDate;
		this.shuhuiDate = shuhuiDate;
		this.shuhuiIncomeDate = shuhuiIncomeDate;
		this.view1 = view1;
		this.view2 = view2;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityTradeRulesShuhuiBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityTradeRulesShuhuiBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// The inflater gets parent only for layout parameters; attaching is done by addView, so
		// the bound root is this section rather than parent.
		final View root = inflater.inflate(R.layout.activity_trade_rules_shuhui, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * findViewById matches rootView itself and its descendants; the date views must really be
	 * TextViews, or the assignment cast throws ClassCastException.
	 */
	@NonNull
	public static ActivityTradeRulesShuhuiBinding bind(@NonNull final View rootView) {
		// id holds the last looked-up view so a missing one can be named in the error.
		int id;
		missingId: {
			id = R.id.list;
			// list is looked up first, so a tree lacking every id reports list.
			final RecyclerView list = rootView.findViewById(id);
			if (list == null) {
				break missingId;
			}

			id = R.id.shuhui_confirm_date;
			final TextView shuhuiConfirmDate = rootView.findViewById(id);
			if (shuhuiConfirmDate == null) {
				break missingId;
			}

			id = R.id.shuhui_date;
			final TextView shuhuiDate = rootView.findViewById(id);
			if (shuhuiDate == null) {
				break missingId;
			}

			id = R.id.shuhui_income_date;
			final TextView shuhuiIncomeDate = rootView.findViewById(id);
			if (shuhuiIncomeDate == null) {
				break missingId;
			}

			id = R.id.view1;
			final View view1 = rootView.findViewById(id);
			if (view1 == null) {
				break missingId;
			}

			id = R.id.view2;
			final View view2 = rootView.findViewById(id);
			if (view2 == null) {
				break missingId;
			}

			// The root cast to LinearLayout runs only after all six children were found.
			return new ActivityTradeRulesShuhuiBinding((LinearLayout) rootView, list, shuhuiConfirmDate, shuhuiDate,
					shuhuiIncomeDate, view1, view2);
		}
		// getResourceName turns the failing id into a full name of the form package:id/entry for
		// the message.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
