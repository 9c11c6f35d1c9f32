/*
 * Binds the highlight_item layout: a ConstraintLayout root holding two plain Views, an ImageView
 * and three TextViews. A call to either inflate overload produces the tree and passes it to bind.
 * bind resolves all six IDs in turn, throws on the first missing one, and builds the instance only
 * when every view was found. The result gives callers final fields for each view, plus getRoot to
 * place the item in a list or container.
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

public final class HighlightItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    /**
     * Typed only as View, so any widget class under bottom_line satisfies bind. In exchange,
     * callers get just the generic View methods without a cast.
     */
    @NonNull
    public final View bottomLine;
    
    @NonNull
    public final TextView desc;
    
    @NonNull
    public final ImageView dot;
    
    @NonNull
    public final TextView name;
    
    @NonNull
    public final TextView number;
    
    /**
     * Typed as a plain View like bottomLine. The only requirement bind enforces is that some view
     * with ID top_line exists.
     */
    @NonNull
    public final View topLine;

    private HighlightItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomLine,
            @NonNull TextView desc,
            @NonNull ImageView dot,
            @NonNull TextView name,
            @NonNull TextView number,
            @NonNull View topLine) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.desc = desc;
        this.dot = dot;
        this.name = name;
        this.number = number;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HighlightItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the returned root is detached and carries no
        // LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HighlightItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached. When attachToParent is true, the root is added by hand, so
        // the layout root is still what gets bound and returned.
        View root = inflater.inflate(R.layout.highlight_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HighlightItemBinding bind(@NonNull View rootView) {
        int id;
        
        // The same id variable serves all six lookups so the error message names the one that
        // failed. For example, if only dot is missing, bottom_line and desc succeed and the
        // exception is thrown at dot. name, number and top_line are then never searched.
        id = R.id.bottom_line;
        View bottomLine = ViewBindings.findChildViewById(rootView, id);
        if (bottomLine == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.desc;
        TextView desc = ViewBindings.findChildViewById(rootView, id);
        if (desc == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.dot;
        ImageView dot = ViewBindings.findChildViewById(rootView, id);
        if (dot == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.name;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.number;
        TextView number = ViewBindings.findChildViewById(rootView, id);
        if (number == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.top_line;
        View topLine = ViewBindings.findChildViewById(rootView, id);
        if (topLine == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root cast to ConstraintLayout happens last. A wrong root class therefore surfaces as
        // ClassCastException only after all children were found.
        return new HighlightItemBinding((ConstraintLayout) rootView, bottomLine, desc, dot, name, number, topLine);
    }
}
