/*
 * Binds the activity_web_agreement layout: a ConstraintLayout root holding a WebView and an
 * included toolbar, exposed as typed fields. The inflate overloads create the tree and hand it to
 * bind. bind checks each required child by id, wraps the toolbar in a ToolbarCommonBinding, and
 * throws with the resource name of any view it cannot find.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityWebAgreementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Unlike the other agreement screen, content here is a WebView. A layout whose content id
     * points at another view class fails at the lookup in bind.
     */
    @NonNull
    public final WebView content;

    @NonNull
    public final ToolbarCommonBinding titleLayout;

    private ActivityWebAgreementBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull WebView content, @NonNull ToolbarCommonBinding titleLayout) {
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
    public static ActivityWebAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and its top-level XML layout
        // parameters are left unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebAgreementBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; the parent only shapes layout
        // parameters, and the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_web_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebAgreementBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so when a check breaks out, id identifies the missing view
        // for the exception message.
        missingId: {
            id = R.id.content;
            WebView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // The included toolbar is found as a plain View and then bound separately, giving
            // access to its own children through titleLayout.
            ToolbarCommonBinding binding_titleLayout = ToolbarCommonBinding.bind(titleLayout);

            // Fails with ClassCastException if the root passed to bind is not a ConstraintLayout.
            return new ActivityWebAgreementBinding((ConstraintLayout) rootView, content,
                    binding_titleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
