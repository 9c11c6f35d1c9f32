/*
 * Binds the invitation_item layout: a LinearLayout root with four TextViews and an ImageView.
 * inflate creates the tree and gives it to bind. bind looks up date, image, name, phone and
 * user_type in that fixed order, stops at the first missing ID with a NullPointerException naming
 * that resource, and otherwise constructs the binding. The fields are final, so a bound instance
 * keeps the same five views for as long as it lives.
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

public final class InvitationItemBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout, so only this layout's root can be bound.
     */
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final TextView date;
    
    /**
     * The one non-text view here. image must be an ImageView or a subclass in the layout for bind
     * to succeed.
     */
    @NonNull
    public final ImageView image;
    
    @NonNull
    public final TextView name;
    
    @NonNull
    public final TextView phone;
    
    @NonNull
    public final TextView userType;

    private InvitationItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView date,
            @NonNull ImageView image,
            @NonNull TextView name,
            @NonNull TextView phone,
            @NonNull TextView userType) {
        this.rootView = rootView;
        this.date = date;
        this.image = image;
        this.name = name;
        this.phone = phone;
        this.userType = userType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvitationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is returned detached and without LayoutParams from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvitationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added manually, so inflate returns the layout root whether or
        // not it was attached. A true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.invitation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvitationItemBinding bind(@NonNull View rootView) {
        int id;
        
        // Lookups run strictly in order with one id variable. For example, if phone and user_type
        // are both absent, date, image and name succeed and the message names phone alone.
        id = R.id.date;
        TextView date = ViewBindings.findChildViewById(rootView, id);
        if (date == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.name;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.phone;
        TextView phone = ViewBindings.findChildViewById(rootView, id);
        if (phone == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The last check. Only after it passes does control reach the cast and constructor.
        id = R.id.user_type;
        TextView userType = ViewBindings.findChildViewById(rootView, id);
        if (userType == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root is cast only here, after all five children were found. A root of the wrong
        // class is reported as ClassCastException rather than as a missing view.
        return new InvitationItemBinding((LinearLayout) rootView, date, image, name, phone, userType);
    }
}
