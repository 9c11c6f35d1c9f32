/*
 * Holds typed references to the views of one layout whose root is a RelativeLayout. Either inflate
 * overload builds the view tree from the layout resource and passes its root to bind. bind looks
 * up each required child by ID, wraps the toolbar child in a ToolbarCommonBinding, and constructs
 * the instance only when every lookup succeeds. All fields are final and set once, so an instance
 * always refers to the same inflated tree.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityBankManagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding object built over the toolbar child, not a View; its bind runs inside this
     * class's bind.
     */
    @NonNull
    public final ToolbarCommonBinding activityCommonToolbar;

    @NonNull
    public final LinearLayout addBankCard;

    @NonNull
    public final ImageView addImageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tipView1;

    @NonNull
    public final TextView tipView2;

    @NonNull
    public final TextView tipView3;

    private ActivityBankManagerBinding(@NonNull RelativeLayout rootView,
            @NonNull ToolbarCommonBinding activityCommonToolbar,
            @NonNull LinearLayout addBankCard, @NonNull ImageView addImageView,
            @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
            @NonNull TextView tipView1, @NonNull TextView tipView2, @NonNull TextView tipView3) {
        this.rootView = rootView;
        this.activityCommonToolbar = activityCommonToolbar;
        this.addBankCard = addBankCard;
        this.addImageView = addImageView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tipView1 = tipView1;
        this.tipView2 = tipView2;
        this.tipView3 = tipView3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything.
     */
    @NonNull
    public static ActivityBankManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent while
        // leaving the attach to the next step; parent must be non-null when attachToParent is
        // true, since addView is then called on it.
        View root = inflater.inflate(R.layout.activity_bank_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBankManagerBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so after a break it names the first required view
        // that was absent; lookups run in field order, so if add_bank_card and scroll_view were
        // both missing, bind stops at add_bank_card and only that one is reported.
        int id;
        missingId: {
            id = R.id.activity_common_toolbar;
            View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
            // This check is inverted compared with the others: a null toolbar skips the whole
            // block, leaving id at the toolbar ID for the error message.
            if (activityCommonToolbar != null) {
                ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);
                id = R.id.add_bank_card;
                LinearLayout addBankCard = ViewBindings.findChildViewById(rootView, id);
                if (addBankCard == null) {
                    break missingId;
                }

                id = R.id.add_image_view;
                ImageView addImageView = ViewBindings.findChildViewById(rootView, id);
                if (addImageView == null) {
                    break missingId;
                }

                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView == null) {
                    break missingId;
                }

                id = R.id.scroll_view;
                NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                if (scrollView == null) {
                    break missingId;
                }

                id = R.id.tip_view1;
                TextView tipView1 = ViewBindings.findChildViewById(rootView, id);
                if (tipView1 == null) {
                    break missingId;
                }

                id = R.id.tip_view2;
                TextView tipView2 = ViewBindings.findChildViewById(rootView, id);
                if (tipView2 == null) {
                    break missingId;
                }

                id = R.id.tip_view3;
                TextView tipView3 = ViewBindings.findChildViewById(rootView, id);
                if (tipView3 == null) {
                    break missingId;
                }

                // The cast throws ClassCastException if the root is not a RelativeLayout, even
                // when every child was found.
                return new ActivityBankManagerBinding((RelativeLayout) rootView,
                    binding_activityCommonToolbar, addBankCard, addImageView, recyclerView,
                    scrollView, tipView1, tipView2, tipView3);
            }
        }
        // Reached only after a null lookup. The name has the form
        // "com.torvetix.jiahongfunds:id/scroll_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
