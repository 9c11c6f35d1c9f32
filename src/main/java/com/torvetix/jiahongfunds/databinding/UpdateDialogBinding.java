/*
 * Gives callers typed, final references to the views of the update_dialog layout, so they need no
 * id lookups of their own. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated view to bind. Both routes end in bind, which finds all
 * nine child views by id in a fixed order and passes them, with the root, to the private
 * constructor. After that the object only holds those references, and getRoot returns the
 * RelativeLayout at the top of the layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class UpdateDialogBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is private and reached only through getRoot, which returns
     * it with its RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout ignore;

    @NonNull
    public final ImageView ignoreCheck;

    @NonNull
    public final TextView ignoreText;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView newVersion;

    @NonNull
    public final TextView no;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final ImageView updateDialogIcon;

    @NonNull
    public final TextView yes;

    /**
     * Private, so each instance comes from bind after all nine lookups have succeeded. No argument
     * is checked again here.
     */
    private UpdateDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ignore,
            @NonNull ImageView ignoreCheck, @NonNull TextView ignoreText, @NonNull TextView message,
            @NonNull TextView newVersion, @NonNull TextView no, @NonNull ConstraintLayout titleLayout,
            @NonNull ImageView updateDialogIcon, @NonNull TextView yes) {
        this.rootView = rootView;
        this.ignore = ignore;
        this.ignoreCheck = ignoreCheck;
        this.ignoreText = ignoreText;
        this.message = message;
        this.newVersion = newVersion;
        this.no = no;
        this.titleLayout = titleLayout;
        this.updateDialogIcon = updateDialogIcon;
        this.yes = yes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root gets no layout params from a container and stays detached.
     */
    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than parent,
        // and bind needs that root. Parent only supplies layout params here. When attachToParent
        // is true, parent must be non-null, because addView is called on it.
        @NonNull
        View root = inflater.inflate(R.layout.update_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every listed view must be present beneath rootView, and the search stops at the first one
     * that is absent. rootView itself must be a RelativeLayout, or the final cast throws
     * ClassCastException.
     */
    @NonNull
    public static UpdateDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.ignore;
            LinearLayout ignore = ViewBindings.findChildViewById(rootView, id);
            if (ignore == null) {
                break missingId;
            }

            id = R.id.ignore_check;
            ImageView ignoreCheck = ViewBindings.findChildViewById(rootView, id);
            if (ignoreCheck == null) {
                break missingId;
            }

            id = R.id.ignore_text;
            TextView ignoreText = ViewBindings.findChildViewById(rootView, id);
            if (ignoreText == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.new_version;
            TextView newVersion = ViewBindings.findChildViewById(rootView, id);
            if (newVersion == null) {
                break missingId;
            }

            id = R.id.no;
            TextView no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.title_layout;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.update_dialog_icon;
            ImageView updateDialogIcon = ViewBindings.findChildViewById(rootView, id);
            if (updateDialogIcon == null) {
                break missingId;
            }

            id = R.id.yes;
            TextView yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            return new UpdateDialogBinding((RelativeLayout) rootView, ignore, ignoreCheck, ignoreText, message,
                    newVersion, no, titleLayout, updateDialogIcon, yes);
        }
        // Reached only through a break, so id holds the lookup that returned null. For example, if
        // ignore and ignore_check are found but ignore_text is not, id is R.id.ignore_text, and
        // the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
