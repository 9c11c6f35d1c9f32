/*
 * Binds the trade-record screen, whose root is a ConstraintLayout, by looking up ten views by id
 * plus the toolbar and holding them in final public fields. inflate produces the tree and hands it
 * to bind. bind checks every id in a fixed order and then either builds the binding through the
 * private constructor or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

/**
 * Holds a RecyclerView and several nested ConstraintLayouts; the binding only keeps the references
 * and configures none of them.
 */
public final class ActivityTradRecordBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ToolbarCommonBinding activityCommonToolbar;

	@NonNull
	public final TextView allMenu;

	@NonNull
	public final ConstraintLayout dateLayout;

	@NonNull
	public final TextView dateMenu;

	@NonNull
	public final ImageView iconArrowDown1;

	@NonNull
	public final ImageView iconArrowDown2;

	/**
	 * Declared as plain View, so any view class under this id is accepted without a cast failure.
	 */
	@NonNull
	public final View layout;

	@NonNull
	public final ConstraintLayout menuLayout;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final TextView stateMenu;

	@NonNull
	public final ConstraintLayout statusLayout;

	/**
	 * Reachable only from bind, which has already found each argument.
	 */
	private ActivityTradRecordBinding(@NonNull final ConstraintLayout rootView,
			@NonNull final ToolbarCommonBinding activityCommonToolbar, @NonNull final TextView allMenu,
			@NonNull final ConstraintLayout dateLayout, @NonNull final TextView dateMenu,
			@NonNull final ImageView iconArrowDown1, @NonNull final ImageView iconArrowDown2,
			@NonNull final View layout, @NonNull final ConstraintLayout menuLayout,
			@NonNull final RecyclerView recyclerView, @NonNull final TextView stateMenu,
			@NonNull final ConstraintLayout statusLayout) {
		this.rootView = rootView;
		this.activityCommonToolbar = activityCommonToolbar;
		this.allMenu = allMenu;
		this.dateLayout = dateLayout;
		this.dateMenu = dateMenu;
		this.iconArrowDown1 = iconArrowDown1;
		this.iconArrowDown2 = iconArrowDown2;
		this.layout = layout;
		this.menuLayout = menuLayout;
		this.recyclerView = recyclerView;
		this.stateMenu = stateMenu;
		this.statusLayout = statusLayout;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityTradRecordBinding inflate(@NonNull final LayoutInflater inflater) {
		// With no parent, the root is neither given container layout parameters nor attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityTradRecordBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// Passing false keeps the inflater from attaching, so the inflated root, not the parent,
		// is what gets bound; a non-null parent still supplies layout parameters.
		final View root = inflater.inflate(R.layout.activity_trad_record, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Looks up each id from rootView downward, the root included; a view of the wrong class under
	 * an id fails the assignment cast with ClassCastException.
	 */
	@NonNull
	public static ActivityTradRecordBinding bind(@NonNull final View rootView) {
		// id holds the last looked-up view so a missing one can be named in the error.
		int id;
		missingId: {
			id = R.id.activity_common_toolbar;
			final View activityCommonToolbar = rootView.findViewById(id);
			if (activityCommonToolbar == null) {
				break missingId;
			}
			// The toolbar is turned into its own binding before the remaining lookups run.
			final ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

			id = R.id.all_menu;
			final TextView allMenu = rootView.findViewById(id);
			if (allMenu == null) {
				break missingId;
			}

			id = R.id.date_layout;
			// Typed as ConstraintLayout, so the view under date_layout must be one; the same holds
			// for menu_layout and status_layout below.
			final ConstraintLayout dateLayout = rootView.findViewById(id);
			if (dateLayout == null) {
				break missingId;
			}

			id = R.id.date_menu;
			final TextView dateMenu = rootView.findViewById(id);
			if (dateMenu == null) {
				break missingId;
			}

			id = R.id.icon_arrow_down1;
			final ImageView iconArrowDown1 = rootView.findViewById(id);
			if (iconArrowDown1 == null) {
				break missingId;
			}

			id = R.id.icon_arrow_down2;
			final ImageView iconArrowDown2 = rootView.findViewById(id);
			if (iconArrowDown2 == null) {
				break missingId;
			}

			id = R.id.layout;
			final View layout = rootView.findViewById(id);
			if (layout == null) {
				break missingId;
			}

			id = R.id.menu_layout;
			final ConstraintLayout menuLayout = rootView.findViewById(id);
			if (menuLayout == null) {
				break missingId;
			}

			id = R.id.recycler_view;
			final RecyclerView recyclerView = rootView.findViewById(id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.state_menu;
			final TextView stateMenu = rootView.findViewById(id);
			if (stateMenu == null) {
				break missingId;
			}

			id = R.id.status_layout;
			final ConstraintLayout statusLayout = rootView.findViewById(id);
			if (statusLayout == null) {
				break missingId;
			}

			// rootView must itself be a ConstraintLayout; this cast is applied only after all
			// children were found.
			return new ActivityTradRecordBinding((ConstraintLayout) rootView, binding_activityCommonToolbar, allMenu,
					dateLayout, dateMenu, iconArrowDown1, iconArrowDown2, layout, menuLayout, recyclerView, stateMenu,
					statusLayout);
		}
		// If several ids are missing, only the first in lookup order is named, since id is
		// reassigned just before each lookup and the first failure breaks out.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
