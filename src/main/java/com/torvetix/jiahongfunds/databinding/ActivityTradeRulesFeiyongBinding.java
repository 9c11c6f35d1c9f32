/*
 * Binds the feiyong section, a LinearLayout holding a RecyclerView under list and two plain views
 * under view1 and view2. It is used on its own through inflate, and also by
 * ActivityTradRulesBinding, which passes the view it found under the feiyong id to bind.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

public final class ActivityTradeRulesFeiyongBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final RecyclerView list;

	@NonNull
	public final View view1;

	@NonNull
	public final View view2;

	/**
	 * Private; bind is the only caller and finds each argument first.
	 */
	private ActivityTradeRulesFeiyongBinding(@NonNull final LinearLayout rootView,
			@NonNull final RecyclerView list, @NonNull final View view1, @NonNull final View view2) {
		this.rootView = rootView;
		this.list = list;
		this.view1 = view1;
		this.view2 = view2;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityTradeRulesFeiyongBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityTradeRulesFeiyongBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// false keeps the inflater from attaching, so this method binds the section root;
		// attaching happens next and then needs a non-null parent.
		final View root = inflater.inflate(R.layout.activity_trade_rules_feiyong, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * When called from ActivityTradRulesBinding, rootView is the feiyong view, so lookups stay
	 * inside that section even though sibling sections reuse the same ids.
	 */
	@NonNull
	public static ActivityTradeRulesFeiyongBinding bind(@NonNull final View rootView) {
		// id holds the last looked-up view so a missing one can be named in the error.
		int id;
		missingId: {
			id = R.id.list;
			final RecyclerView list = rootView.findViewById(id);
			if (list == null) {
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

			// The section root must be a LinearLayout, or this cast throws ClassCastException.
			return new ActivityTradeRulesFeiyongBinding((LinearLayout) rootView, list, view1, view2);
		}
		// Reports the first of list, view1 and view2 that is absent, in that order.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
