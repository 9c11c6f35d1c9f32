/*
 * Holds typed references to the views of the test-result layout, so callers can reach them without
 * doing their own lookups. A caller gets an instance in one of two ways: through inflate, which
 * builds the layout from its resource and passes the root to bind, or by calling bind directly on
 * a view that already holds the layout. bind checks fourteen required children one after another
 * and constructs the object only when all of them are found. Otherwise it throws, naming the first
 * id that was absent. Once built, the instance never changes which views its fields refer to.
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
import com.brinorix.android.ui.widget.ConfirmButton;

/**
 * The constructor is private, so instances come only from bind. Every public field is final and
 * non-null once an instance exists, because bind constructs nothing while any lookup has returned
 * null.
 */
public final class BrinorixHttpUiTestResultPieceBinding implements ViewBinding {
    public final ConstraintLayout llHttpTestResultPieceTop;
    /**
     * This is the same object as the root, not a separate child: bind passes the cast root both
     * for this field and for rootView.
     */
    public final ConstraintLayout printSceneBg;
    /**
     * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than
     * the plain View that the ViewBinding interface declares.
     */
    private final ConstraintLayout rootView;
    public final TextView tvHttpTestResultPieceAverageTime;
    /**
     * Declared as BackView rather than TextView, so code using it gets that widget's members; bind
     * casts the found view to this type.
     */
    public final BackView tvHttpTestResultPieceBack;
    public final TextView tvHttpTestResultPieceCount;
    public final TextView tvHttpTestResultPieceCountFailed;
    public final TextView tvHttpTestResultPieceCountSuccess;
    public final ConfirmButton tvHttpTestResultPieceDetail;
    public final TextView tvHttpTestResultPieceLabel;
    public final TextView tvHttpTestResultPieceMaxTime;
    public final TextView tvHttpTestResultPieceMinTime;
    public final TextView tvHttpTestResultPieceMoreThanThreeSeconds;
    public final TextView tvHttpTestResultPieceServer;
    public final TextView tvHttpTestResultPieceSettingCount;
    public final TextView tvHttpTestResultPieceStatisticsErrorCode;

    /**
     * Only stores the references it is given and performs no checks, so every argument must
     * already have been verified non-null, as bind does.
     */
    private BrinorixHttpUiTestResultPieceBinding(ConstraintLayout rootView, ConstraintLayout llHttpTestResultPieceTop, ConstraintLayout printSceneBg, TextView tvHttpTestResultPieceAverageTime, BackView tvHttpTestResultPieceBack, TextView tvHttpTestResultPieceCount, TextView tvHttpTestResultPieceCountFailed, TextView tvHttpTestResultPieceCountSuccess, ConfirmButton tvHttpTestResultPieceDetail, TextView tvHttpTestResultPieceLabel, TextView tvHttpTestResultPieceMaxTime, TextView tvHttpTestResultPieceMinTime, TextView tvHttpTestResultPieceMoreThanThreeSeconds, TextView tvHttpTestResultPieceServer, TextView tvHttpTestResultPieceSettingCount, TextView tvHttpTestResultPieceStatisticsErrorCode) {
        this.rootView = rootView;
        this.llHttpTestResultPieceTop = llHttpTestResultPieceTop;
        this.printSceneBg = printSceneBg;
        this.tvHttpTestResultPieceAverageTime = tvHttpTestResultPieceAverageTime;
        this.tvHttpTestResultPieceBack = tvHttpTestResultPieceBack;
        this.tvHttpTestResultPieceCount = tvHttpTestResultPieceCount;
        this.tvHttpTestResultPieceCountFailed = tvHttpTestResultPieceCountFailed;
        this.tvHttpTestResultPieceCountSuccess = tvHttpTestResultPieceCountSuccess;
        this.tvHttpTestResultPieceDetail = tvHttpTestResultPieceDetail;
        this.tvHttpTestResultPieceLabel = tvHttpTestResultPieceLabel;
        this.tvHttpTestResultPieceMaxTime = tvHttpTestResultPieceMaxTime;
        this.tvHttpTestResultPieceMinTime = tvHttpTestResultPieceMinTime;
        this.tvHttpTestResultPieceMoreThanThreeSeconds = tvHttpTestResultPieceMoreThanThreeSeconds;
        this.tvHttpTestResultPieceServer = tvHttpTestResultPieceServer;
        this.tvHttpTestResultPieceSettingCount = tvHttpTestResultPieceSettingCount;
        this.tvHttpTestResultPieceStatisticsErrorCode = tvHttpTestResultPieceStatisticsErrorCode;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent, LayoutInflater has no container to build layout params from, so the
     * layout_ attributes on the layout's root element are not applied.
     */
    public static BrinorixHttpUiTestResultPieceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BrinorixHttpUiTestResultPieceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed even when not attaching, so LayoutInflater can build layout params
        // of the parent's type from the root element's layout_ attributes. attachToRoot stays
        // false so that the inflated root, not the parent, is returned, and attachment happens
        // explicitly below.
        View root = inflater.inflate(R.layout.brinorix_http_ui_test_result_piece, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so a missing child throws only after the view has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Walks the required children in a fixed order, writing each id into the shared id variable
     * just before its lookup. The first lookup that returns null skips the remaining nested checks
     * and falls through to the throw below, with id still naming the view that was absent.
     */
    public static BrinorixHttpUiTestResultPieceBinding bind(View rootView) {
        int id = R.id.ll_http_test_result_piece_top;
        // findChildViewById searches under rootView and returns null when no view carries the id.
        // The cast throws ClassCastException if a view with this id exists but is not a
        // ConstraintLayout, and each later cast behaves the same way with its own type.
        ConstraintLayout llHttpTestResultPieceTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (llHttpTestResultPieceTop != null) {
            // The root itself must be a ConstraintLayout. This cast runs only after the top
            // container is found, so a layout missing that container reports the missing id before
            // any cast of the root is tried.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.tv_http_test_result_piece_average_time;
            TextView tvHttpTestResultPieceAverageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHttpTestResultPieceAverageTime != null) {
                id = R.id.tv_http_test_result_piece_back;
                BackView tvHttpTestResultPieceBack = (BackView) ViewBindings.findChildViewById(rootView, id);
                if (tvHttpTestResultPieceBack != null) {
                    id = R.id.tv_http_test_result_piece_count;
                    TextView tvHttpTestResultPieceCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvHttpTestResultPieceCount != null) {
                        id = R.id.tv_http_test_result_piece_count_failed;
                        TextView tvHttpTestResultPieceCountFailed = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvHttpTestResultPieceCountFailed != null) {
                            id = R.id.tv_http_test_result_piece_count_success;
                            TextView tvHttpTestResultPieceCountSuccess = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvHttpTestResultPieceCountSuccess != null) {
                                id = R.id.tv_http_test_result_piece_detail;
                                ConfirmButton tvHttpTestResultPieceDetail = (ConfirmButton) ViewBindings.findChildViewById(rootView, id);
                                if (tvHttpTestResultPieceDetail != null) {
                                    id = R.id.tv_http_test_result_piece_label;
                                    TextView tvHttpTestResultPieceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvHttpTestResultPieceLabel != null) {
                                        id = R.id.tv_http_test_result_piece_max_time;
                                        TextView tvHttpTestResultPieceMaxTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvHttpTestResultPieceMaxTime != null) {
                                            id = R.id.tv_http_test_result_piece_min_time;
                                            TextView tvHttpTestResultPieceMinTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvHttpTestResultPieceMinTime != null) {
                                                id = R.id.tv_http_test_result_piece_more_than_three_seconds;
                                                TextView tvHttpTestResultPieceMoreThanThreeSeconds = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvHttpTestResultPieceMoreThanThreeSeconds != null) {
                                                    id = R.id.tv_http_test_result_piece_server;
                                                    TextView tvHttpTestResultPieceServer = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvHttpTestResultPieceServer != null) {
                                                        id = R.id.tv_http_test_result_piece_setting_count;
                                                        TextView tvHttpTestResultPieceSettingCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvHttpTestResultPieceSettingCount != null) {
                                                            id = R.id.tv_http_test_result_piece_statistics_error_code;
                                                            TextView tvHttpTestResultPieceStatisticsErrorCode = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvHttpTestResultPieceStatisticsErrorCode != null) {
                                                                // constraintLayout is passed twice, once as the root
                                                                // and once as printSceneBg, so those two fields
                                                                // always hold the same view.
                                                                return new BrinorixHttpUiTestResultPieceBinding(constraintLayout, llHttpTestResultPieceTop, constraintLayout, tvHttpTestResultPieceAverageTime, tvHttpTestResultPieceBack, tvHttpTestResultPieceCount, tvHttpTestResultPieceCountFailed, tvHttpTestResultPieceCountSuccess, tvHttpTestResultPieceDetail, tvHttpTestResultPieceLabel, tvHttpTestResultPieceMaxTime, tvHttpTestResultPieceMinTime, tvHttpTestResultPieceMoreThanThreeSeconds, tvHttpTestResultPieceServer, tvHttpTestResultPieceSettingCount, tvHttpTestResultPieceStatisticsErrorCode);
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
        // Reached only when a lookup came back null. For example, if every lookup through
        // tv_http_test_result_piece_label succeeds but tv_http_test_result_piece_max_time is
        // absent, id still holds R.id.tv_http_test_result_piece_max_time. getResourceName then
        // turns it into a name in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers are not forced to catch it. A
        // layout lacking a required view therefore fails at bind time rather than later, when a
        // field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
