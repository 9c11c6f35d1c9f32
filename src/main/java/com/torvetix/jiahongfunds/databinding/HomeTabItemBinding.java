/*
 * Binds the home_tab_item layout: a LinearLayout root with two ImageViews and a TextView. inflate
 * creates the tree and hands it to bind. bind looks up big_icon, icon and name in that order,
 * stops at the first absent one with a NullPointerException naming its resource, and otherwise
 * builds the binding. Both images are required, so a layout variant that keeps only one of them
 * cannot be bound.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class HomeTabItemBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, which therefore has to be the LinearLayout at the top of
     * this layout.
     */
    @NonNull
    private final LinearLayout rootView;
    
    /**
     * Looked up by big_icon, separately from icon, so the two fields refer to two different views
     * in the tree.
     */
    @NonNull
    public final ImageView bigIcon;
    
    @NonNull
    public final ImageView icon;
    
    @NonNull
    public final TextView name;

    private HomeTabItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView bigIcon,
            @NonNull ImageView icon,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.bigIcon = bigIcon;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so nothing is attached and the root's layout_ attributes are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root is what is returned and bound. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.home_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTabItemBinding bind(@NonNull View rootView) {
        int id;
        
        // Lookups run in this fixed order with one shared id variable. If big_icon exists but icon
        // does not, the message names icon and name is never checked.
        id = R.id.big_icon;
        ImageView bigIcon = ViewBindings.findChildViewById(rootView, id);
        if (bigIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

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

        // Built only after all three lookups succeed, so each field is non-null from construction
        // on.
        return new HomeTabItemBinding((LinearLayout) rootView, bigIcon, icon, name);
    }
}
