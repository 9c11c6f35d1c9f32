/*
 * Wraps the home_menu_item layout: a ConstraintLayout root with one ImageView and one TextView.
 * inflate builds the tree and passes it to bind. bind looks up icon, then name, throws
 * NullPointerException with the resource name of the first one that is missing, and otherwise
 * constructs the binding around the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class HomeMenuItemBinding implements ViewBinding {
    /**
     * getRoot returns this. bind requires the view it receives to be a ConstraintLayout because of
     * the cast at the end.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ImageView icon;
    
    @NonNull
    public final TextView name;

    private HomeMenuItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icon,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.home_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeMenuItemBinding bind(@NonNull View rootView) {
        int id;
        
        // Runs before the name lookup, so when both views are missing only icon appears in the
        // message.
        id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.name;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Every argument here has passed a null check, which makes the fields safe to use without
        // checks.
        return new HomeMenuItemBinding((ConstraintLayout) rootView, icon, name);
    }
}
