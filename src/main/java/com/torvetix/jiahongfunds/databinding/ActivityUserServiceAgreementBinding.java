/*
 * Binds the views of the activity_user_service_agreement layout to typed fields, so callers reach
 * its TextView and its included toolbar without repeated lookups. Both inflate methods end in
 * bind, and a caller holding an already inflated root can call bind directly. bind finds each
 * required child by id and wraps the toolbar view in a ToolbarCommonBinding. If any child is
 * absent it throws rather than return a partial binding.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityUserServiceAgreementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ToolbarCommonBinding titleLayout;

    private ActivityUserServiceAgreementBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull TextView content, @NonNull ToolbarCommonBinding titleLayout) {
        this.rootView = rootView;
        this.content = content;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent attaches nothing, and the root's XML layout parameters are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so root is the layout's own top view; parent
        // only supplies layout parameters. Attaching happens below when asked, and asking with a
        // null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_user_service_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserServiceAgreementBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it still holds the id that was not
        // found, and the message after the block names that view.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            ToolbarCommonBinding binding_titleLayout = ToolbarCommonBinding.bind(titleLayout);

            // The cast throws ClassCastException when the given root is not a ConstraintLayout.
            return new ActivityUserServiceAgreementBinding((ConstraintLayout) rootView, content,
                    binding_titleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
