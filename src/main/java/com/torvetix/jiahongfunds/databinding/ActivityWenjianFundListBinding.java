/*
 * Binds the activity_wenjian_fund_list layout to typed fields: two RecyclerViews with their header
 * layouts, a RadioGroup, a NestedScrollView, an inner ConstraintLayout, several TextViews, an
 * ImageView and an included list-style toolbar. The inflate overloads create the view tree and all
 * pass it to bind. bind resolves all eighteen children in a fixed order, wrapping the toolbar in a
 * ToolbarCommonListBinding, and builds the binding only when every one is present. Otherwise it
 * throws, naming the first id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityWenjianFundListBinding implements ViewBinding {
    /**
     * The outer root, returned by getRoot; topLayout is a separate ConstraintLayout found among
     * its children.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView anwenRecyclerView;

    @NonNull
    public final LinearLayout anwenTitle;

    /**
     * Typed as plain View, so the detail_button id may sit on any view class without breaking the
     * lookup. Callers get only View methods unless they cast.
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
    public final TextView riskDesc;

    /**
     * A RadioGroup, so callers can listen for checked-button changes on this one view rather than
     * on each child.
     */
    @NonNull
    public final RadioGroup secondCategoryLayout;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    /**
     * Uses ToolbarCommonListBinding, not the ToolbarCommonBinding of other screens, so the
     * included layout's children are reached through that class's fields.
     */
    @NonNull
    public final ToolbarCommonListBinding titleLayout;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final LinearLayout typeLayout;

    @NonNull
    public final RecyclerView wenzhongRecyclerView;

    @NonNull
    public final LinearLayout wenzhongTitle;

    @NonNull
    public final TextView xianqianlicai;

    @NonNull
    public final ImageView yanglaoBg;

    /**
     * Private and reached only from bind, after all eighteen lookups succeed, so every public
     * field of an instance is non-null.
     */
    private ActivityWenjianFundListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView anwenRecyclerView, @NonNull LinearLayout anwenTitle,
            @NonNull View detailButton, @NonNull TextView fundTipContent, @NonNull TextView hangyezhuti,
            @NonNull TextView licaijinjie, @NonNull NestedScrollView nestedScrollView,
            @NonNull TextView riskDesc, @NonNull RadioGroup secondCategoryLayout, @NonNull TextView text1,
            @NonNull TextView text2, @NonNull ToolbarCommonListBinding titleLayout,
            @NonNull ConstraintLayout topLayout, @NonNull LinearLayout typeLayout,
            @NonNull RecyclerView wenzhongRecyclerView, @NonNull LinearLayout wenzhongTitle,
            @NonNull TextView xianqianlicai, @NonNull ImageView yanglaoBg) {
        this.rootView = rootView;
        this.anwenRecyclerView = anwenRecyclerView;
        this.anwenTitle = anwenTitle;
        this.detailButton = detailButton;
        this.fundTipContent = fundTipContent;
        this.hangyezhuti = hangyezhuti;
        this.licaijinjie = licaijinjie;
        this.nestedScrollView = nestedScrollView;
        this.riskDesc = riskDesc;
        this.secondCategoryLayout = secondCategoryLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.titleLayout = titleLayout;
        this.topLayout = topLayout;
        this.typeLayout = typeLayout;
        this.wenzhongRecyclerView = wenzhongRecyclerView;
        this.wenzhongTitle = wenzhongTitle;
        this.xianqianlicai = xianqianlicai;
        this.yanglaoBg = yanglaoBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWenjianFundListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing; the caller must place the returned root,
        // usually via getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWenjianFundListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, which makes root the layout's own top view.
        // Attaching is done explicitly below, and attachToParent true with a null parent throws
        // there.
        View root = inflater.inflate(R.layout.activity_wenjian_fund_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWenjianFundListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block collects every failed check into one exit: a break skips the
        // constructor and reaches the throw with id still set to the missing view.
        missingId: {
            id = R.id.anwen_recycler_view;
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
            // With the variable typed as View, this lookup can only fail when the id is absent,
            // never on a class mismatch.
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
            // A view found under this id that is not a NestedScrollView throws ClassCastException
            // at this assignment rather than producing the missing-view message.
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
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
            // Found as a plain View first, then wrapped on the next line so the toolbar's own
            // children become reachable through titleLayout.
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            ToolbarCommonListBinding binding_titleLayout = ToolbarCommonListBinding.bind(titleLayout);

            id = R.id.top_layout;
            // The inner topLayout is distinct from the root. Both are ConstraintLayouts, but this
            // one is found by the top_layout id among the root's children.
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.type_layout;
            LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
            if (typeLayout == null) {
                break missingId;
            }

            id = R.id.wenzhong_recycler_view;
            RecyclerView wenzhongRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (wenzhongRecyclerView == null) {
                break missingId;
            }

            id = R.id.wenzhong_title;
            LinearLayout wenzhongTitle = ViewBindings.findChildViewById(rootView, id);
            if (wenzhongTitle == null) {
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

            // Arguments are positional and many share a class, eight TextViews among them.
            // Reordering any of them still compiles but misassigns fields, so this list must track
            // the constructor's parameter order.
            return new ActivityWenjianFundListBinding((ConstraintLayout) rootView, anwenRecyclerView,
                    anwenTitle, detailButton, fundTipContent, hangyezhuti, licaijinjie, nestedScrollView,
                    riskDesc, secondCategoryLayout, text1, text2, binding_titleLayout, topLayout,
                    typeLayout, wenzhongRecyclerView, wenzhongTitle, xianqianlicai, yanglaoBg);
        }
        // Resolves the numeric id to its resource name for the message, such as
        // "com.torvetix.jiahongfunds:id/yanglao_bg".
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first failure in lookup order is reported: with text1 and yanglao_bg both
        // missing, the message names text1, because the block exits at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
