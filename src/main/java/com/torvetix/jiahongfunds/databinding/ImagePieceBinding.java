/*
 * Binds the image_piece layout: a LinearLayout root with a nested toolbar and an ImageView. bind
 * first checks for the activity_common_toolbar view and hands it to ToolbarCommonBinding.bind,
 * storing that binding instead of a raw view. It then looks up image and builds the instance.
 * inflate routes through bind, so both entry points go through the same checks.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ImagePieceBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout, so it has to be this layout's root.
     */
    @NonNull
    private final LinearLayout rootView;
    
    /**
     * Holds a ToolbarCommonBinding rather than a View. Callers reach the toolbar's own views
     * through it.
     */
    @NonNull
    public final ToolbarCommonBinding activityCommonToolbar;
    
    @NonNull
    public final ImageView image;

    private ImagePieceBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarCommonBinding activityCommonToolbar,
            @NonNull ImageView image) {
        this.rootView = rootView;
        this.activityCommonToolbar = activityCommonToolbar;
        this.image = image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImagePieceBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives a detached root without container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImagePieceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand if asked, which keeps the layout root as the value
        // bound and returned. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.image_piece, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImagePieceBinding bind(@NonNull View rootView) {
        int id;
        
        // The toolbar is found as a plain View and null-checked here first. A missing toolbar is
        // therefore reported with this layout's ID name before ToolbarCommonBinding.bind is ever
        // called.
        id = R.id.activity_common_toolbar;
        View activityCommonToolbarView = ViewBindings.findChildViewById(rootView, id);
        if (activityCommonToolbarView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // The nested bind runs before image is looked up. Anything it throws stops this method
        // before the image check.
        ToolbarCommonBinding activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbarView);

        id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Reached only after the toolbar binding was created and image was found.
        return new ImagePieceBinding((LinearLayout) rootView, activityCommonToolbar, image);
    }
}
