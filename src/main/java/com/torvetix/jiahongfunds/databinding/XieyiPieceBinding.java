/*
 * Gives callers a toolbar binding and three LinearLayout fields, touzirenquanyi, xiaoshoufuwu and
 * yinsi, for the xieyi_piece layout, whose root is a LinearLayout. The inflate methods load the
 * layout and hand it to bind. bind finds the toolbar first and wraps it at once with
 * ToolbarCommonBinding.bind, then searches the other ids in the order listed. A missing id ends
 * the search and is reported by name.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class XieyiPieceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToolbarCommonBinding activityCommonToolbar;

    @NonNull
    public final LinearLayout touzirenquanyi;

    @NonNull
    public final LinearLayout xiaoshoufuwu;

    @NonNull
    public final LinearLayout yinsi;

    /**
     * Private, so instances come only from bind, once all four views have been found.
     */
    private XieyiPieceBinding(@NonNull LinearLayout rootView, @NonNull ToolbarCommonBinding activityCommonToolbar,
            @NonNull LinearLayout touzirenquanyi, @NonNull LinearLayout xiaoshoufuwu,
            @NonNull LinearLayout yinsi) {
        this.rootView = rootView;
        this.activityCommonToolbar = activityCommonToolbar;
        this.touzirenquanyi = touzirenquanyi;
        this.xiaoshoufuwu = xiaoshoufuwu;
        this.yinsi = yinsi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XieyiPieceBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XieyiPieceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The returned view is the layout root because attachToRoot is false, and parent only
        // supplies layout params. The addView call needs parent to be non-null when attachToParent
        // is true.
        @NonNull
        View root = inflater.inflate(R.layout.xieyi_piece, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XieyiPieceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.activity_common_toolbar;
            View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (activityCommonToolbar == null) {
                break missingId;
            }
            ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

            id = R.id.touzirenquanyi;
            LinearLayout touzirenquanyi = ViewBindings.findChildViewById(rootView, id);
            if (touzirenquanyi == null) {
                break missingId;
            }

            id = R.id.xiaoshoufuwu;
            LinearLayout xiaoshoufuwu = ViewBindings.findChildViewById(rootView, id);
            if (xiaoshoufuwu == null) {
                break missingId;
            }

            id = R.id.yinsi;
            LinearLayout yinsi = ViewBindings.findChildViewById(rootView, id);
            if (yinsi == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, which matches the return type of getRoot. Any other
            // root class throws ClassCastException.
            return new XieyiPieceBinding((LinearLayout) rootView, binding_activityCommonToolbar,
                    touzirenquanyi, xiaoshoufuwu, yinsi);
        }
        // id is the last id tried. For example, it is R.id.yinsi when the other three were found,
        // and getResourceName turns it into the resource's full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
