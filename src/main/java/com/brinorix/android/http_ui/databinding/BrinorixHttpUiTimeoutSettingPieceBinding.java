/*
 * Gives typed, final references to the views of the timeout-setting layout. The layout has three
 * rows, for connect, DNS and read timeouts, each with a container, a title, a value and edit and
 * delete icons, plus a label, a top bar and cancel, confirm and reset controls. inflate builds the
 * layout from its resource and passes the result to bind, which can also be called on a view that
 * already holds the layout. bind looks up twenty required children in a fixed order and constructs
 * the object only when all are present; the first absent one ends the walk with an exception
 * naming it. The binding only exposes the views and sets no text or listeners on them.
 */
package com.brinorix.android.http_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinorix.android.http_ui.R;
import com.brinorix.android.ui.widget.BackView;
import com.brinorix.android.ui.widget.CancelButton;
import com.brinorix.android.ui.widget.ConfirmButton;
import com.brinorix.android.ui.widget.FontView;

/**
 * The private constructor leaves bind as the only way to get an instance, so a caller holding one
 * can use every public field without null checks. The references never change after construction,
 * though the views they point to remain mutable.
 */
public final class BrinorixHttpUiTimeoutSettingPieceBinding implements ViewBinding {
    /**
     * Containers of the three timeout rows. Each row's title, value and icon views are bound as
     * separate fields and are not reached through these.
     */
    public final ConstraintLayout clTimeoutSettingPieceConnectTimeout;
    public final ConstraintLayout clTimeoutSettingPieceDnsTimeout;
    public final ConstraintLayout clTimeoutSettingPieceReadTimeout;
    /**
     * The six FontView fields are edit and delete icons, one pair per timeout row. They are the
     * first children bind verifies after the row containers.
     */
    public final FontView ivTimeoutSettingPieceConnectTimeoutDelete;
    public final FontView ivTimeoutSettingPieceConnectTimeoutEdit;
    public final FontView ivTimeoutSettingPieceDnsTimeoutDelete;
    public final FontView ivTimeoutSettingPieceDnsTimeoutEdit;
    public final FontView ivTimeoutSettingPieceReadTimeoutDelete;
    public final FontView ivTimeoutSettingPieceReadTimeoutEdit;
    /**
     * Holds the very same view as rootView, since bind passes the cast root for both.
     */
    public final ConstraintLayout printSceneBg;
    /**
     * Private; exposed only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final TextView tvTimeoutSettingLabel;
    /**
     * Declared as BackView, not TextView, despite the tv prefix. The type follows the cast in
     * bind, so a change to this view's class in the layout must be matched both there and here.
     */
    public final BackView tvTimeoutSettingPieceCancle;
    public final ConfirmButton tvTimeoutSettingPieceConfirm;
    public final TextView tvTimeoutSettingPieceConnectTimeoutTitle;
    public final TextView tvTimeoutSettingPieceConnectTimeoutValue;
    public final TextView tvTimeoutSettingPieceDnsTimeoutTitle;
    public final TextView tvTimeoutSettingPieceDnsTimeoutValue;
    public final TextView tvTimeoutSettingPieceReadTimeoutTitle;
    public final TextView tvTimeoutSettingPieceReadTimeoutValue;
    /**
     * Declared as CancelButton; as with the cancel field, the name prefix does not tell the type.
     */
    public final CancelButton tvTimeoutSettingPieceReset;
    /**
     * A ConstraintLayout despite the tv prefix.
     */
    public final ConstraintLayout tvTimeoutSettingTopLayout;

    /**
     * Stores the twenty-two references as given, with no checks. bind is responsible for passing
     * non-null views, and it passes the same root object for both rootView and printSceneBg.
     */
    private BrinorixHttpUiTimeoutSettingPieceBinding(ConstraintLayout rootView, ConstraintLayout clTimeoutSettingPieceConnectTimeout, ConstraintLayout clTimeoutSettingPieceDnsTimeout, ConstraintLayout clTimeoutSettingPieceReadTimeout, FontView ivTimeoutSettingPieceConnectTimeoutDelete, FontView ivTimeoutSettingPieceConnectTimeoutEdit, FontView ivTimeoutSettingPieceDnsTimeoutDelete, FontView ivTimeoutSettingPieceDnsTimeoutEdit, FontView ivTimeoutSettingPieceReadTimeoutDelete, FontView ivTimeoutSettingPieceReadTimeoutEdit, ConstraintLayout printSceneBg, TextView tvTimeoutSettingLabel, BackView tvTimeoutSettingPieceCancle, ConfirmButton tvTimeoutSettingPieceConfirm, TextView tvTimeoutSettingPieceConnectTimeoutTitle, TextView tvTimeoutSettingPieceConnectTimeoutValue, TextView tvTimeoutSettingPieceDnsTimeoutTitle, TextView tvTimeoutSettingPieceDnsTimeoutValue, TextView tvTimeoutSettingPieceReadTimeoutTitle, TextView tvTimeoutSettingPieceReadTimeoutValue, CancelButton tvTimeoutSettingPieceReset, ConstraintLayout tvTimeoutSettingTopLayout) {
        this.rootView = rootView;
        this.clTimeoutSettingPieceConnectTimeout = clTimeoutSettingPieceConnectTimeout;
        this.clTimeoutSettingPieceDnsTimeout = clTimeoutSettingPieceDnsTimeout;
        this.clTimeoutSettingPieceReadTimeout = clTimeoutSettingPieceReadTimeout;
        this.ivTimeoutSettingPieceConnectTimeoutDelete = ivTimeoutSettingPieceConnectTimeoutDelete;
        this.ivTimeoutSettingPieceConnectTimeoutEdit = ivTimeoutSettingPieceConnectTimeoutEdit;
        this.ivTimeoutSettingPieceDnsTimeoutDelete = ivTimeoutSettingPieceDnsTimeoutDelete;
        this.ivTimeoutSettingPieceDnsTimeoutEdit = ivTimeoutSettingPieceDnsTimeoutEdit;
        this.ivTimeoutSettingPieceReadTimeoutDelete = ivTimeoutSettingPieceReadTimeoutDelete;
        this.ivTimeoutSettingPieceReadTimeoutEdit = ivTimeoutSettingPieceReadTimeoutEdit;
        this.printSceneBg = printSceneBg;
        this.tvTimeoutSettingLabel = tvTimeoutSettingLabel;
        this.tvTimeoutSettingPieceCancle = tvTimeoutSettingPieceCancle;
        this.tvTimeoutSettingPieceConfirm = tvTimeoutSettingPieceConfirm;
        this.tvTimeoutSettingPieceConnectTimeoutTitle = tvTimeoutSettingPieceConnectTimeoutTitle;
        this.tvTimeoutSettingPieceConnectTimeoutValue = tvTimeoutSettingPieceConnectTimeoutValue;
        this.tvTimeoutSettingPieceDnsTimeoutTitle = tvTimeoutSettingPieceDnsTimeoutTitle;
        this.tvTimeoutSettingPieceDnsTimeoutValue = tvTimeoutSettingPieceDnsTimeoutValue;
        this.tvTimeoutSettingPieceReadTimeoutTitle = tvTimeoutSettingPieceReadTimeoutTitle;
        this.tvTimeoutSettingPieceReadTimeoutValue = tvTimeoutSettingPieceReadTimeoutValue;
        this.tvTimeoutSettingPieceReset = tvTimeoutSettingPieceReset;
        this.tvTimeoutSettingTopLayout = tvTimeoutSettingTopLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflating with a null parent and no attach: the root gets no layout params from a
     * container, and nothing is added anywhere.
     */
    public static BrinorixHttpUiTimeoutSettingPieceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BrinorixHttpUiTimeoutSettingPieceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent only supplies the type of layout params
        // for the root; attachment, if wanted, happens in the next step, so the inflated root is
        // what gets bound.
        View root = inflater.inflate(R.layout.brinorix_http_ui_timeout_setting_piece, parent, false);
        // A null parent with attachToParent true fails on addView; with attachToParent false, a
        // null parent is accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is attached before bind checks its children, so when a missing-view exception
        // is thrown, the parent already contains the inflated view.
        return bind(root);
    }

    /**
     * Nests one null check per child. The id variable is overwritten before each lookup, so when
     * any lookup fails, control drops out of every enclosing if to the throw at the end, with id
     * naming the lookup that failed.
     */
    public static BrinorixHttpUiTimeoutSettingPieceBinding bind(View rootView) {
        int id = R.id.cl_timeout_setting_piece_connect_timeout;
        // Null when no view under rootView has this id. If a view has the id but is of another
        // class, the cast throws ClassCastException instead of the missing-view exception, and
        // every later lookup follows the same pattern.
        ConstraintLayout clTimeoutSettingPieceConnectTimeout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clTimeoutSettingPieceConnectTimeout != null) {
            id = R.id.cl_timeout_setting_piece_dns_timeout;
            ConstraintLayout clTimeoutSettingPieceDnsTimeout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTimeoutSettingPieceDnsTimeout != null) {
                id = R.id.cl_timeout_setting_piece_read_timeout;
                ConstraintLayout clTimeoutSettingPieceReadTimeout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clTimeoutSettingPieceReadTimeout != null) {
                    id = R.id.iv_timeout_setting_piece_connect_timeout_delete;
                    FontView ivTimeoutSettingPieceConnectTimeoutDelete = (FontView) ViewBindings.findChildViewById(rootView, id);
                    if (ivTimeoutSettingPieceConnectTimeoutDelete != null) {
                        id = R.id.iv_timeout_setting_piece_connect_timeout_edit;
                        FontView ivTimeoutSettingPieceConnectTimeoutEdit = (FontView) ViewBindings.findChildViewById(rootView, id);
                        if (ivTimeoutSettingPieceConnectTimeoutEdit != null) {
                            id = R.id.iv_timeout_setting_piece_dns_timeout_delete;
                            FontView ivTimeoutSettingPieceDnsTimeoutDelete = (FontView) ViewBindings.findChildViewById(rootView, id);
                            if (ivTimeoutSettingPieceDnsTimeoutDelete != null) {
                                id = R.id.iv_timeout_setting_piece_dns_timeout_edit;
                                FontView ivTimeoutSettingPieceDnsTimeoutEdit = (FontView) ViewBindings.findChildViewById(rootView, id);
                                if (ivTimeoutSettingPieceDnsTimeoutEdit != null) {
                                    id = R.id.iv_timeout_setting_piece_read_timeout_delete;
                                    FontView ivTimeoutSettingPieceReadTimeoutDelete = (FontView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivTimeoutSettingPieceReadTimeoutDelete != null) {
                                        id = R.id.iv_timeout_setting_piece_read_timeout_edit;
                                        FontView ivTimeoutSettingPieceReadTimeoutEdit = (FontView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivTimeoutSettingPieceReadTimeoutEdit != null) {
                                            // This cast of the root is made only after the nine
                                            // container and icon lookups succeed. A root that is
                                            // not a ConstraintLayout therefore throws
                                            // ClassCastException only when all nine of those
                                            // children exist; if one of them is missing, its id is
                                            // reported first.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                            // Example of the id tracking: if the nine lookups
                                            // above succeed but tv_timeout_setting_label is
                                            // absent, id keeps this value, the check below fails,
                                            // and the exception names tv_timeout_setting_label.
                                            id = R.id.tv_timeout_setting_label;
                                            TextView tvTimeoutSettingLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvTimeoutSettingLabel != null) {
                                                id = R.id.tv_timeout_setting_piece_cancle;
                                                BackView tvTimeoutSettingPieceCancle = (BackView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvTimeoutSettingPieceCancle != null) {
                                                    id = R.id.tv_timeout_setting_piece_confirm;
                                                    ConfirmButton tvTimeoutSettingPieceConfirm = (ConfirmButton) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTimeoutSettingPieceConfirm != null) {
                                                        id = R.id.tv_timeout_setting_piece_connect_timeout_title;
                                                        TextView tvTimeoutSettingPieceConnectTimeoutTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvTimeoutSettingPieceConnectTimeoutTitle != null) {
                                                            id = R.id.tv_timeout_setting_piece_connect_timeout_value;
                                                            TextView tvTimeoutSettingPieceConnectTimeoutValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvTimeoutSettingPieceConnectTimeoutValue != null) {
                                                                id = R.id.tv_timeout_setting_piece_dns_timeout_title;
                                                                TextView tvTimeoutSettingPieceDnsTimeoutTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvTimeoutSettingPieceDnsTimeoutTitle != null) {
                                                                    id = R.id.tv_timeout_setting_piece_dns_timeout_value;
                                                                    TextView tvTimeoutSettingPieceDnsTimeoutValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvTimeoutSettingPieceDnsTimeoutValue != null) {
                                                                        id = R.id.tv_timeout_setting_piece_read_timeout_title;
                                                                        TextView tvTimeoutSettingPieceReadTimeoutTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvTimeoutSettingPieceReadTimeoutTitle != null) {
                                                                            id = R.id.tv_timeout_setting_piece_read_timeout_value;
                                                                            TextView tvTimeoutSettingPieceReadTimeoutValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvTimeoutSettingPieceReadTimeoutValue != null) {
                                                                                id = R.id.tv_timeout_setting_piece_reset;
                                                                                CancelButton tvTimeoutSettingPieceReset = (CancelButton) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvTimeoutSettingPieceReset != null) {
                                                                                    id = R.id.tv_timeout_setting_top_layout;
                                                                                    ConstraintLayout tvTimeoutSettingTopLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvTimeoutSettingTopLayout != null) {
                                                                                        // Reached only when all twenty lookups returned
                                                                                        // non-null views; constraintLayout fills both the
                                                                                        // rootView and the printSceneBg positions.
                                                                                        return new BrinorixHttpUiTimeoutSettingPieceBinding(constraintLayout, clTimeoutSettingPieceConnectTimeout, clTimeoutSettingPieceDnsTimeout, clTimeoutSettingPieceReadTimeout, ivTimeoutSettingPieceConnectTimeoutDelete, ivTimeoutSettingPieceConnectTimeoutEdit, ivTimeoutSettingPieceDnsTimeoutDelete, ivTimeoutSettingPieceDnsTimeoutEdit, ivTimeoutSettingPieceReadTimeoutDelete, ivTimeoutSettingPieceReadTimeoutEdit, constraintLayout, tvTimeoutSettingLabel, tvTimeoutSettingPieceCancle, tvTimeoutSettingPieceConfirm, tvTimeoutSettingPieceConnectTimeoutTitle, tvTimeoutSettingPieceConnectTimeoutValue, tvTimeoutSettingPieceDnsTimeoutTitle, tvTimeoutSettingPieceDnsTimeoutValue, tvTimeoutSettingPieceReadTimeoutTitle, tvTimeoutSettingPieceReadTimeoutValue, tvTimeoutSettingPieceReset, tvTimeoutSettingTopLayout);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into a name in package:type/entry form. For example,
        // the name ends in id/tv_timeout_setting_piece_reset if the reset button was the first
        // absent view, which happens only when the nineteen lookups before it all succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so the failure appears at bind time, naming
        // the first missing view, instead of surfacing later when a null field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
