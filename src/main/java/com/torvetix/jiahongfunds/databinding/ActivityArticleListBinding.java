/*
 * Gives typed access to the two children of the activity_article_list layout: the included
 * toolbar, wrapped in ToolbarCommonBinding, and a FrameLayout container. The inflate overloads
 * create the tree and hand its root to bind. bind checks the toolbar id first and the container id
 * second, then throws naming whichever is missing first.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityArticleListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ToolbarCommonBinding activityCommonToolbar;

    /**
     * Exposed only as an empty FrameLayout. Whatever is shown inside it is added by other code,
     * not by this binding.
     */
    @NonNull
    public final FrameLayout fragmentContainerView;

    private ActivityArticleListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarCommonBinding activityCommonToolbar,
            @NonNull FrameLayout fragmentContainerView) {
        this.rootView = rootView;
        this.activityCommonToolbar = activityCommonToolbar;
        this.fragmentContainerView = fragmentContainerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent, so its layout_ attributes are not applied and it is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_article_list, parent, false);
        // addView is called without a null check, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArticleListBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id so the error below can name it.
        int id;
        missingId: {
            id = R.id.activity_common_toolbar;
            View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (activityCommonToolbar == null) {
                break missingId;
            }
            // Runs before fragment_container_view is looked up, so an exception from this nested
            // bind ends the method first.
            ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

            id = R.id.fragment_container_view;
            FrameLayout fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            return new ActivityArticleListBinding((ConstraintLayout) rootView,
                    binding_activityCommonToolbar, fragmentContainerView);
        }
        // Yields a name such as "com.torvetix.jiahongfunds:id/fragment_container_view" for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
