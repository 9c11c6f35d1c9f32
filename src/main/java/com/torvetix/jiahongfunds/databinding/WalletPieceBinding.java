/*
 * Gives callers typed fields for the wallet_piece layout, whose root is a ConstraintLayout; one of
 * those fields is itself a binding for the toolbar view. inflate loads the layout and hands the
 * root to bind. bind finds activity_common_toolbar first and wraps it with
 * ToolbarCommonBinding.bind, then finds detail_button, wallet_bg and yanglao_empty_bg in turn. Any
 * absent id stops the chain and is reported by name in a NullPointerException.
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

public final class WalletPieceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a binding built over the view found at activity_common_toolbar, not the raw view
     * itself.
     */
    @NonNull
    public final ToolbarCommonBinding activityCommonToolbar;

    /**
     * Typed as a plain View, so bind applies no narrower view class to it.
     */
    @NonNull
    public final View detailButton;

    @NonNull
    public final ImageView walletBg;

    @NonNull
    public final ImageView yanglaoEmptyBg;

    private WalletPieceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull View detailButton,
            @NonNull ImageView walletBg, @NonNull ImageView yanglaoEmptyBg) {
        this.rootView = rootView;
        this.activityCommonToolbar = activityCommonToolbar;
        this.detailButton = detailButton;
        this.walletBg = walletBg;
        this.yanglaoEmptyBg = yanglaoEmptyBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletPieceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletPieceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root that bind expects. addView
        // then attaches it, and it needs a non-null parent when attachToParent is true.
        @NonNull
        View root = inflater.inflate(R.layout.wallet_piece, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletPieceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.activity_common_toolbar;
            View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (activityCommonToolbar == null) {
                break missingId;
            }
            // The toolbar is wrapped before detail_button is looked up. Any exception from
            // ToolbarCommonBinding.bind therefore leaves this method before the remaining ids are
            // checked.
            ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

            id = R.id.detail_button;
            View detailButton = ViewBindings.findChildViewById(rootView, id);
            if (detailButton == null) {
                break missingId;
            }

            id = R.id.wallet_bg;
            ImageView walletBg = ViewBindings.findChildViewById(rootView, id);
            if (walletBg == null) {
                break missingId;
            }

            id = R.id.yanglao_empty_bg;
            ImageView yanglaoEmptyBg = ViewBindings.findChildViewById(rootView, id);
            if (yanglaoEmptyBg == null) {
                break missingId;
            }

            return new WalletPieceBinding((ConstraintLayout) rootView, binding_activityCommonToolbar, detailButton,
                    walletBg, yanglaoEmptyBg);
        }
        // Reached only by a break, with id naming the lookup that returned null. For example, if
        // wallet_bg is absent, the message names wallet_bg and yanglao_empty_bg is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
