/*
 * Gives typed access to the views of the activity_anwen_fund_list layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id in a
 * fixed order and stops at the first one that is absent; otherwise it hands every view to the
 * private constructor. The child under title_layout is not stored as a view but wrapped by
 * ToolbarCommonListBinding.bind. Because every id is checked before construction, each field of a
 * returned instance refers to a view that was present in the tree at bind time.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

/**
 * Every field is final and set once, so to bind a different view tree, call bind again and use the
 * new instance.
 */
public final class ActivityAnwenFundListBinding implements ViewBinding {
    /**
     * The view that was passed to bind, cast to ConstraintLayout; getRoot returns this same
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView anwenRecyclerView;

    @NonNull
    public final LinearLayout anwenTitle;

    /**
     * Declared as plain View, so only View methods are available on it without a further cast.
     */
    @NonNull
    public final View detailButton;

    @NonNull
    public final TextView fundTipContent;

    @NonNull
    public final TextView hangyezhuti;

    @NonNull
    public final TextView licaijinjie;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView riskDesc;

    @NonNull
    public final RadioGroup secondCategoryLayout;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    /**
     * Holds the binding of the included toolbar layout rather than a view; it is built from the
     * view found under R.id.title_layout.
     */
    @NonNull
    public final ToolbarCommonListBinding titleLayout;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final LinearLayout typeLayout;

    @NonNull
    public final TextView xianqianlicai;

    @NonNull
    public final ImageView yanglaoBg;

    /**
     * Private, so instances come only from bind, after each argument has passed its null check.
     */
    private ActivityAnwenFundListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView anwenRecyclerView, @NonNull LinearLayout anwenTitle,
            @NonNull View detailButton, @NonNull TextView fundTipContent,
            @NonNull TextView hangyezhuti, @NonNull TextView licaijinjie,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView riskDesc,
            @NonNull RadioGroup secondCategoryLayout, @NonNull TextView text1,
            @NonNull TextView text2, @NonNull ToolbarCommonListBinding titleLayout,
            @NonNull ConstraintLayout topLayout, @NonNull LinearLayout typeLayout,
            @NonNull TextView xianqianlicai, @NonNull ImageView yanglaoBg) {
        this.rootView = rootView;
        this.anwenRecyclerView = anwenRecyclerView;
        this.anwenTitle = anwenTitle;
        this.detailButton = detailButton;
        this.fundTipContent = fundTipContent;
        this.hangyezhuti = hangyezhuti;
        this.licaijinjie = licaijinjie;
        this.nestedScrollView = nestedScrollView;
        this.refreshLayout = refreshLayout;
        this.riskDesc = riskDesc;
        this.secondCategoryLayout = secondCategoryLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.titleLayout = titleLayout;
        this.topLayout = topLayout;
        this.typeLayout = typeLayout;
        this.xianqianlicai = xianqianlicai;
        this.yanglaoBg = yanglaoBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object passed to bind, so attaching or replacing it changes the actual
        // layout these fields point into.
        return rootView;
    }

    @NonNull
    public static ActivityAnwenFundListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the root are not turned into layout
        // parameters, and the root is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnwenFundListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater. When parent is non-null it is still used to
        // create the root's layout parameters, and any attaching is done in the next step.
        View root = inflater.inflate(R.layout.activity_anwen_fund_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been added, so if a required view is missing the exception
        // is thrown with the root already inside parent.
        return bind(root);
    }

    /**
     * Accepts any View. On success the root is cast to ConstraintLayout, so a root of another type
     * that holds all the ids raises ClassCastException, not the NullPointerException below.
     */
    @NonNull
    public static ActivityAnwenFundListBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id so the error below can name it.
        int id;
        missingId: {
            id = R.id.anwen_recycler_view;
            // The generic result is cast to RecyclerView on assignment, so a view of another class
            // under this id raises ClassCastException here rather than producing null.
            RecyclerView anwenRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (anwenRecyclerView == null) {
                break missingId;
            }

            id = R.id.anwen_title;
            LinearLayout anwenTitle = ViewBindings.findChildViewById(rootView, id);
            if (anwenTitle == null) {
                break missingId;
            }

            id = R.id.detail_button;
            View detailButton = ViewBindings.findChildViewById(rootView, id);
            if (detailButton == null) {
                break missingId;
            }

            id = R.id.fund_tip_content;
            TextView fundTipContent = ViewBindings.findChildViewById(rootView, id);
            if (fundTipContent == null) {
                break missingId;
            }

            id = R.id.hangyezhuti;
            TextView hangyezhuti = ViewBindings.findChildViewById(rootView, id);
            if (hangyezhuti == null) {
                break missingId;
            }

            id = R.id.licaijinjie;
            TextView licaijinjie = ViewBindings.findChildViewById(rootView, id);
            if (licaijinjie == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.risk_desc;
            TextView riskDesc = ViewBindings.findChildViewById(rootView, id);
            if (riskDesc == null) {
                break missingId;
            }

            id = R.id.second_category_layout;
            RadioGroup secondCategoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondCategoryLayout == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.title_layout;
            // Fetched as a plain View because the field keeps a binding, not the view; it is
            // converted only after the null check.
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // This nested bind runs before top_layout and the later ids are looked up, so any
            // exception it throws ends this method before those lookups.
            ToolbarCommonListBinding binding_titleLayout = ToolbarCommonListBinding.bind(titleLayout);

            id = R.id.top_layout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.type_layout;
            LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
            if (typeLayout == null) {
                break missingId;
            }

            id = R.id.xianqianlicai;
            TextView xianqianlicai = ViewBindings.findChildViewById(rootView, id);
            if (xianqianlicai == null) {
                break missingId;
            }

            id = R.id.yanglao_bg;
            ImageView yanglaoBg = ViewBindings.findChildViewById(rootView, id);
            if (yanglaoBg == null) {
                break missingId;
            }

            // Arguments are positional and many share the TextView type, so two swapped TextView
            // arguments would still compile while attaching fields to the wrong views.
            return new ActivityAnwenFundListBinding((ConstraintLayout) rootView, anwenRecyclerView,
                    anwenTitle, detailButton, fundTipContent, hangyezhuti, licaijinjie,
                    nestedScrollView, refreshLayout, riskDesc, secondCategoryLayout, text1, text2,
                    binding_titleLayout, topLayout, typeLayout, xianqianlicai, yanglaoBg);
        }
        // getResourceName gives the full name, for example
        // "com.torvetix.jiahongfunds:id/risk_desc". Only the first missing id in the order above
        // is reported, even if later ones are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        // Ends bind without returning, so a caller never receives a binding with some fields
        // unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
