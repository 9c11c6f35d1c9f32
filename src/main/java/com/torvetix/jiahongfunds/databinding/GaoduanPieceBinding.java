/*
 * Gives typed access to five views of the gaoduan_piece layout, whose root is a ConstraintLayout:
 * a ConstraintLayout, a LinearLayout, two TextViews and a WebView. inflate creates the tree and
 * delegates to bind, which looks up every ID and fails on the first one that is missing. Here
 * activity_common_toolbar is kept as a plain ConstraintLayout, while ImagePieceBinding and
 * InputCareerPieceBinding wrap the same ID in a nested ToolbarCommonBinding. The binding only
 * stores references and sets no listeners, text or WebView settings. Anything the screen needs
 * from these views has to be configured by the caller after binding.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class GaoduanPieceBinding implements ViewBinding {
    /**
     * bind casts the received view to ConstraintLayout, so it must be the layout's own root and
     * not one of its children.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ConstraintLayout activityCommonToolbar;
    
    @NonNull
    public final TextView backButonText;
    
    @NonNull
    public final LinearLayout backButton;
    
    /**
     * Found like the other views and stored as is. Loading content and any WebView configuration
     * are left entirely to the code that holds this binding.
     */
    @NonNull
    public final WebView content;
    
    @NonNull
    public final TextView toolbarCommonTitleTextView;

    private GaoduanPieceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout activityCommonToolbar,
            @NonNull TextView backButonText,
            @NonNull LinearLayout backButton,
            @NonNull WebView content,
            @NonNull TextView toolbarCommonTitleTextView) {
        this.rootView = rootView;
        this.activityCommonToolbar = activityCommonToolbar;
        this.backButonText = backButonText;
        this.backButton = backButton;
        this.content = content;
        this.toolbarCommonTitleTextView = toolbarCommonTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GaoduanPieceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are dropped and the caller must
        // attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GaoduanPieceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView keeps the return value the layout root in
        // both cases. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.gaoduan_piece, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GaoduanPieceBinding bind(@NonNull View rootView) {
        int id;
        
        // Each ID is looked up below rootView in this order. The first null stops bind with a
        // NullPointerException whose text carries the resource name that Resources.getResourceName
        // returns for that ID.
        id = R.id.activity_common_toolbar;
        ConstraintLayout activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
        if (activityCommonToolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.back_buton_text;
        TextView backButonText = ViewBindings.findChildViewById(rootView, id);
        if (backButonText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.back_button;
        LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.content;
        WebView content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The resource name mixes underscores with camel case. Renaming it in the layout changes
        // this R.id constant, and this line has to change with it.
        id = R.id.toolbar_common_titleTextView;
        TextView toolbarCommonTitleTextView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarCommonTitleTextView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Reached only when all five lookups returned views, which is why the constructor can take
        // every argument as non-null.
        return new GaoduanPieceBinding((ConstraintLayout) rootView, activityCommonToolbar, backButonText, backButton, content, toolbarCommonTitleTextView);
    }
}
