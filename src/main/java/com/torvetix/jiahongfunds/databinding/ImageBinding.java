/*
 * Binds the image layout: a ConstraintLayout root containing two ImageViews, looked up as
 * image_view and skip_button. inflate produces the tree and passes it to bind. bind checks both
 * IDs in order, throws NullPointerException naming the first one absent, and otherwise builds the
 * binding.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ImageBinding implements ViewBinding {
    /**
     * bind casts its argument to ConstraintLayout, so only the root of this layout can be bound.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ImageView imageView;
    
    /**
     * Declared as an ImageView, so the layout's skip_button must be an ImageView or a subclass for
     * this binding to work.
     */
    @NonNull
    public final ImageView skipButton;

    private ImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView,
            @NonNull ImageView skipButton) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.skipButton = skipButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the returned root is detached and needs to be added by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added manually after an unattached inflate, so inflate returns the layout
        // root rather than parent. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageBinding bind(@NonNull View rootView) {
        int id;
        
        // Searched first. If image_view and skip_button are both missing, only image_view is
        // reported.
        id = R.id.image_view;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.skip_button;
        ImageView skipButton = ViewBindings.findChildViewById(rootView, id);
        if (skipButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The constructor is reached only when both images were found.
        return new ImageBinding((ConstraintLayout) rootView, imageView, skipButton);
    }
}
