/*
 * Binds the trade-rules screen: a LinearLayout root holding five sections, each found as a plain
 * view by id and wrapped by its own binding class. The feiyong, mairu and shuhui sections go to
 * ActivityTradeRulesFeiyongBinding, ActivityTradeRulesMairuBinding and
 * ActivityTradeRulesShuhuiBinding. Each of their bind methods casts its root to LinearLayout, so
 * each of those views must be a LinearLayout holding the ids that class requires.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

/**
 * Exposes nested bindings instead of raw views, so a section's children are reached through that
 * section's field, e.g. mairu.mairuDate.
 */
public final class ActivityTradRulesBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ToolbarCommonBinding activityCommonToolbar;

	@NonNull
	public final ActivityTradeRulesFeiyongBinding feiyong;

	@NonNull
	public final ActivityTradeRulesMairuBinding mairu;

	@NonNull
	public final ActivityTradeRulesShuhuiBinding shuhui;

	@NonNull
	public final TabLayoutBinding tabLayout;

	private ActivityTradRulesBinding(@NonNull final LinearLayout rootView,
			@NonNull final ToolbarCommonBinding activityCommonToolbar,
			@NonNull final ActivityTradeRulesFeiyongBinding feiyong,
			@NonNull final ActivityTradeRulesMairuBinding mairu,
			@NonNull final ActivityTradeRulesShuhuiBinding shuhui, @NonNull final TabLayoutBinding tabLayout) {
		this.rootView = rootView;
		this.activityCommonToolbar = activityCommonToolbar;
		this.feiyong = feiyong;
		this.mairu = mairu;
		this.shuhui = shuhui;
		this.tabLayout = tabLayout;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityTradRulesBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityTradRulesBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		final View root = inflater.inflate(R.layout.activity_trad_rules, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityTradRulesBinding bind(@NonNull final View rootView) {
		// id holds the last looked-up view so a missing one can be named in the error.
		int id;
		missingId: {
			id = R.id.activity_common_toolbar;
			final View activityCommonToolbar = rootView.findViewById(id);
			if (activityCommonToolbar == null) {
				break missingId;
			}
			final ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

			// Found as a plain View and passed on, so no cast happens at this level; type checks
			// and missing-child errors come from the nested bind call.
			id = R.id.feiyong;
			final View feiyong = rootView.findViewById(id);
			if (feiyong == null) {
				break missingId;
			}
			// The nested bind searches only within this view, so its lookups of list, view1 and
			// view2 cannot pick up the views with the same ids in mairu or shuhui; a missing child
			// throws from there, naming that child.
			final ActivityTradeRulesFeiyongBinding binding_feiyong = ActivityTradeRulesFeiyongBinding.bind(feiyong);

			id = R.id.mairu;
			final View mairu = rootView.findViewById(id);
			if (mairu == null) {
				break missingId;
			}
			final ActivityTradeRulesMairuBinding binding_mairu = ActivityTradeRulesMairuBinding.bind(mairu);

			id = R.id.shuhui;
			final View shuhui = rootView.findViewById(id);
			if (shuhui == null) {
				break missingId;
			}
			final ActivityTradeRulesShuhuiBinding binding_shuhui = ActivityTradeRulesShuhuiBinding.bind(shuhui);

			id = R.id.tab_layout;
			final View tabLayout = rootView.findViewById(id);
			if (tabLayout == null) {
				break missingId;
			}
			final TabLayoutBinding binding_tabLayout = TabLayoutBinding.bind(tabLayout);

			// Reached only when all five sections were found and bound; rootView must itself be a
			// LinearLayout.
			return new ActivityTradRulesBinding((LinearLayout) rootView, binding_activityCommonToolbar, binding_feiyong,
					binding_mairu, binding_shuhui, binding_tabLayout);
		}
		// Names only ids looked up directly in this method, the first one missing in order.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
