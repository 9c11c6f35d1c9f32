/*
 * Gives typed references to every view in the activity_fixed_investment layout, so callers do not
 * have to look each child up by ID. Both inflate overloads end in bind. bind searches under the
 * root for each required ID in a fixed order. It wraps the toolbar child in its own
 * ToolbarCommonBinding and passes every found view to the private constructor. If any lookup comes
 * back empty, bind throws instead of returning a partial binding. The root view must be a
 * LinearLayout, because bind casts it to one.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

/**
 * An instance is only created by bind, after every required child has been found. Because of that,
 * no public field of a returned binding is null, and all fields are final, set once in the
 * constructor.
 */
public final class ActivityFixedInvestmentBinding implements ViewBinding {
    /**
     * Holds exactly the view handed to bind, cast to LinearLayout. getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is a nested binding, not a View. Its own children are resolved by
     * ToolbarCommonBinding.bind on the child with ID activity_common_toolbar, so changes to that
     * part of the layout are checked there rather than in this class.
     */
    @NonNull
    public final ToolbarCommonBinding activityCommonToolbar;

    /**
     * Typed as LinearLayout. If the layout changes this ID to another view type, the assignment in
     * bind fails with ClassCastException rather than returning null.
     */
    @NonNull
    public final LinearLayout addBankCard;

    /**
     * Only located here. No adapter or layout manager is attached in this class, so the caller
     * must set them before the list can show anything.
     */
    @NonNull
    public final RecyclerView bankRecyclerView;

    @NonNull
    public final ImageView calendarIcon;

    @NonNull
    public final ImageView checkBg;

    @NonNull
    public final ImageView checkBg2;

    @NonNull
    public final TextView chineseMoney;

    @NonNull
    public final LinearLayout chooseEndDateLayout;

    /**
     * choosePayType is the only RelativeLayout among the fields. Changing its element type in the
     * layout means changing the declared type here and in the constructor as well.
     */
    @NonNull
    public final RelativeLayout choosePayType;

    @NonNull
    public final ImageView clearEndDateArrow;

    @NonNull
    public final ImageView clearEndDateImage;

    @NonNull
    public final LinearLayout clearEndDateLayout;

    @NonNull
    public final TextView endDate;

    @NonNull
    public final TextView fundLabel;

    @NonNull
    public final TextView fundName;

    @NonNull
    public final TextView fundTipContent;

    @NonNull
    public final TextView fundTipTitle;

    @NonNull
    public final ImageView iconArrowRight;

    @NonNull
    public final ImageView iconArrowRight2;

    @NonNull
    public final TextView jiahongHetong;

    @NonNull
    public final TextView labelHetong;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final TextView loginBtn;

    @NonNull
    public final TextView moneyLiangqian;

    @NonNull
    public final TextView moneyWuqian;

    @NonNull
    public final TextView moneyYiqian;

    @NonNull
    public final TextView moneyYiwan;

    @NonNull
    public final TextView nextPayDate;

    @NonNull
    public final TextView payDate;

    @NonNull
    public final TextView payMethod;

    @NonNull
    public final TextView payMethodLabel;

    @NonNull
    public final TextView payPeriod;

    @NonNull
    public final LinearLayout payPeriodLayout;

    @NonNull
    public final TextView payType;

    @NonNull
    public final TextView payTypeLabel;

    /**
     * planName and purchaseMoney are the only EditText fields, so they are the only references
     * here that expose editable text.
     */
    @NonNull
    public final EditText planName;

    @NonNull
    public final TextView purchaseFeeRate;

    @NonNull
    public final EditText purchaseMoney;

    @NonNull
    public final TextView xieyi;

    /**
     * Stores references only and performs no checks; it relies on bind having rejected every
     * missing view. The parameters are positional, and most share the type TextView. Swapping two
     * of them, here or in the call at the end of bind, would still compile but silently wire a
     * field to the wrong view.
     */
    private ActivityFixedInvestmentBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarCommonBinding activityCommonToolbar,
            @NonNull LinearLayout addBankCard, @NonNull RecyclerView bankRecyclerView,
            @NonNull ImageView calendarIcon, @NonNull ImageView checkBg,
            @NonNull ImageView checkBg2, @NonNull TextView chineseMoney,
            @NonNull LinearLayout chooseEndDateLayout, @NonNull RelativeLayout choosePayType,
            @NonNull ImageView clearEndDateArrow, @NonNull ImageView clearEndDateImage,
            @NonNull LinearLayout clearEndDateLayout, @NonNull TextView endDate,
            @NonNull TextView fundLabel, @NonNull TextView fundName,
            @NonNull TextView fundTipContent, @NonNull TextView fundTipTitle,
            @NonNull ImageView iconArrowRight, @NonNull ImageView iconArrowRight2,
            @NonNull TextView jiahongHetong, @NonNull TextView labelHetong,
            @NonNull LinearLayout layout1, @NonNull TextView loginBtn,
            @NonNull TextView moneyLiangqian, @NonNull TextView moneyWuqian,
            @NonNull TextView moneyYiqian, @NonNull TextView moneyYiwan,
            @NonNull TextView nextPayDate, @NonNull TextView payDate, @NonNull TextView payMethod,
            @NonNull TextView payMethodLabel, @NonNull TextView payPeriod,
            @NonNull LinearLayout payPeriodLayout, @NonNull TextView payType,
            @NonNull TextView payTypeLabel, @NonNull EditText planName,
            @NonNull TextView purchaseFeeRate, @NonNull EditText purchaseMoney,
            @NonNull TextView xieyi) {
        // Each assignment copies one constructor argument into the field of the same name. The
        // order of these assignments has no effect, because the fields are independent.
        this.rootView = rootView;
        this.activityCommonToolbar = activityCommonToolbar;
        this.addBankCard = addBankCard;
        this.bankRecyclerView = bankRecyclerView;
        this.calendarIcon = calendarIcon;
        this.checkBg = checkBg;
        this.checkBg2 = checkBg2;
        this.chineseMoney = chineseMoney;
        this.chooseEndDateLayout = chooseEndDateLayout;
        this.choosePayType = choosePayType;
        this.clearEndDateArrow = clearEndDateArrow;
        this.clearEndDateImage = clearEndDateImage;
        this.clearEndDateLayout = clearEndDateLayout;
        this.endDate = endDate;
        this.fundLabel = fundLabel;
        this.fundName = fundName;
        this.fundTipContent = fundTipContent;
        this.fundTipTitle = fundTipTitle;
        this.iconArrowRight = iconArrowRight;
        this.iconArrowRight2 = iconArrowRight2;
        this.jiahongHetong = jiahongHetong;
        this.labelHetong = labelHetong;
        this.layout1 = layout1;
        this.loginBtn = loginBtn;
        this.moneyLiangqian = moneyLiangqian;
        this.moneyWuqian = moneyWuqian;
        this.moneyYiqian = moneyYiqian;
        this.moneyYiwan = moneyYiwan;
        this.nextPayDate = nextPayDate;
        this.payDate = payDate;
        this.payMethod = payMethod;
        this.payMethodLabel = payMethodLabel;
        this.payPeriod = payPeriod;
        this.payPeriodLayout = payPeriodLayout;
        this.payType = payType;
        this.payTypeLabel = payTypeLabel;
        this.planName = planName;
        this.purchaseFeeRate = purchaseFeeRate;
        this.purchaseMoney = purchaseMoney;
        this.xieyi = xieyi;
    }

    /**
     * The covariant return type narrows ViewBinding's View to LinearLayout, so callers can use
     * layout-specific methods without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment. The inflater then has no parent to build
     * layout parameters from, so the root's layout_* attributes are not applied until a caller
     * adds the view to a container.
     */
    @NonNull
    public static ActivityFixedInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false, then attaches by hand. LayoutInflater.inflate
     * would return the parent, not the layout root, if it attached itself. Passing false keeps
     * root pointing at the inflated LinearLayout, which bind needs.
     */
    @NonNull
    public static ActivityFixedInvestmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent even though attachment is off lets the inflater build the root's layout
        // parameters from that parent's type.
        View root = inflater.inflate(R.layout.activity_fixed_investment, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. With the single-argument overload this branch is never taken.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so a missing child throws only after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Resolves each required child, so a layout edit that removes or renames an ID fails here at
     * bind time rather than later when a field is used. ViewBindings.findChildViewById searches
     * the children of rootView, so the IDs must belong to views inside the root, not to the root
     * itself.
     */
    @NonNull
    public static ActivityFixedInvestmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // The labelled block is the only route to the error path. Each break missingId skips the
        // return and lands after the block with id still holding the ID that failed. For example,
        // if check_bg is found but check_bg2 is not, id equals R.id.check_bg2 at the break, and
        // the exception names that entry.
        missingId: {
            // id is assigned before each lookup, not after, so that a break always reports the ID
            // that was just searched. Moving an assignment below its lookup would make the message
            // name the previous ID.
            id = R.id.activity_common_toolbar;
            View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (activityCommonToolbar == null) {
                break missingId;
            }
            // The toolbar is bound as soon as its root is found. If ToolbarCommonBinding.bind
            // throws for one of its own missing children, that happens before any of the lookups
            // below run.
            ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

            id = R.id.add_bank_card;
            LinearLayout addBankCard = ViewBindings.findChildViewById(rootView, id);
            if (addBankCard == null) {
                break missingId;
            }

            id = R.id.bank_recycler_view;
            RecyclerView bankRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (bankRecyclerView == null) {
                break missingId;
            }

            id = R.id.calendar_icon;
            ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
            if (calendarIcon == null) {
                break missingId;
            }

            id = R.id.check_bg;
            ImageView checkBg = ViewBindings.findChildViewById(rootView, id);
            if (checkBg == null) {
                break missingId;
            }

            id = R.id.check_bg2;
            ImageView checkBg2 = ViewBindings.findChildViewById(rootView, id);
            if (checkBg2 == null) {
                break missingId;
            }

            id = R.id.chinese_money;
            TextView chineseMoney = ViewBindings.findChildViewById(rootView, id);
            if (chineseMoney == null) {
                break missingId;
            }

            id = R.id.choose_end_date_layout;
            LinearLayout chooseEndDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (chooseEndDateLayout == null) {
                break missingId;
            }

            id = R.id.choose_pay_type;
            RelativeLayout choosePayType = ViewBindings.findChildViewById(rootView, id);
            if (choosePayType == null) {
                break missingId;
            }

            id = R.id.clear_end_date_arrow;
            ImageView clearEndDateArrow = ViewBindings.findChildViewById(rootView, id);
            if (clearEndDateArrow == null) {
                break missingId;
            }

            id = R.id.clear_end_date_image;
            ImageView clearEndDateImage = ViewBindings.findChildViewById(rootView, id);
            if (clearEndDateImage == null) {
                break missingId;
            }

            id = R.id.clear_end_date_layout;
            LinearLayout clearEndDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (clearEndDateLayout == null) {
                break missingId;
            }

            id = R.id.end_date;
            TextView endDate = ViewBindings.findChildViewById(rootView, id);
            if (endDate == null) {
                break missingId;
            }

            id = R.id.fund_label;
            TextView fundLabel = ViewBindings.findChildViewById(rootView, id);
            if (fundLabel == null) {
                break missingId;
            }

            id = R.id.fund_name;
            TextView fundName = ViewBindings.findChildViewById(rootView, id);
            if (fundName == null) {
                break missingId;
            }

            id = R.id.fund_tip_content;
            TextView fundTipContent = ViewBindings.findChildViewById(rootView, id);
            if (fundTipContent == null) {
                break missingId;
            }

            id = R.id.fund_tip_title;
            TextView fundTipTitle = ViewBindings.findChildViewById(rootView, id);
            if (fundTipTitle == null) {
                break missingId;
            }

            id = R.id.icon_arrow_right;
            ImageView iconArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (iconArrowRight == null) {
                break missingId;
            }

            id = R.id.icon_arrow_right2;
            ImageView iconArrowRight2 = ViewBindings.findChildViewById(rootView, id);
            if (iconArrowRight2 == null) {
                break missingId;
            }

            id = R.id.jiahong_hetong;
            TextView jiahongHetong = ViewBindings.findChildViewById(rootView, id);
            if (jiahongHetong == null) {
                break missingId;
            }

            id = R.id.label_hetong;
            TextView labelHetong = ViewBindings.findChildViewById(rootView, id);
            if (labelHetong == null) {
                break missingId;
            }

            id = R.id.layout1;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.login_btn;
            TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) {
                break missingId;
            }

            id = R.id.money_liangqian;
            TextView moneyLiangqian = ViewBindings.findChildViewById(rootView, id);
            if (moneyLiangqian == null) {
                break missingId;
            }

            id = R.id.money_wuqian;
            TextView moneyWuqian = ViewBindings.findChildViewById(rootView, id);
            if (moneyWuqian == null) {
                break missingId;
            }

            id = R.id.money_yiqian;
            TextView moneyYiqian = ViewBindings.findChildViewById(rootView, id);
            if (moneyYiqian == null) {
                break missingId;
            }

            id = R.id.money_yiwan;
            TextView moneyYiwan = ViewBindings.findChildViewById(rootView, id);
            if (moneyYiwan == null) {
                break missingId;
            }

            id = R.id.next_pay_date;
            TextView nextPayDate = ViewBindings.findChildViewById(rootView, id);
            if (nextPayDate == null) {
                break missingId;
            }

            id = R.id.pay_date;
            TextView payDate = ViewBindings.findChildViewById(rootView, id);
            if (payDate == null) {
                break missingId;
            }

            id = R.id.pay_method;
            TextView payMethod = ViewBindings.findChildViewById(rootView, id);
            if (payMethod == null) {
                break missingId;
            }

            id = R.id.pay_method_label;
            TextView payMethodLabel = ViewBindings.findChildViewById(rootView, id);
            if (payMethodLabel == null) {
                break missingId;
            }

            id = R.id.pay_period;
            TextView payPeriod = ViewBindings.findChildViewById(rootView, id);
            if (payPeriod == null) {
                break missingId;
            }

            id = R.id.pay_period_layout;
            LinearLayout payPeriodLayout = ViewBindings.findChildViewById(rootView, id);
            if (payPeriodLayout == null) {
                break missingId;
            }

            id = R.id.pay_type;
            TextView payType = ViewBindings.findChildViewById(rootView, id);
            if (payType == null) {
                break missingId;
            }

            id = R.id.pay_type_label;
            TextView payTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (payTypeLabel == null) {
                break missingId;
            }

            // Like the other lookups, the EditText type is enforced by the assignment. A view of
            // another type at this ID throws ClassCastException, which is not reported through the
            // missingId path.
            id = R.id.plan_name;
            EditText planName = ViewBindings.findChildViewById(rootView, id);
            if (planName == null) {
                break missingId;
            }

            id = R.id.purchase_fee_rate;
            TextView purchaseFeeRate = ViewBindings.findChildViewById(rootView, id);
            if (purchaseFeeRate == null) {
                break missingId;
            }

            id = R.id.purchase_money;
            EditText purchaseMoney = ViewBindings.findChildViewById(rootView, id);
            if (purchaseMoney == null) {
                break missingId;
            }

            id = R.id.xieyi;
            TextView xieyi = ViewBindings.findChildViewById(rootView, id);
            if (xieyi == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The cast requires the layout's root
            // element to be a LinearLayout, and the argument order must match the constructor's
            // parameter list exactly.
            return new ActivityFixedInvestmentBinding((LinearLayout) rootView,
                    binding_activityCommonToolbar, addBankCard, bankRecyclerView, calendarIcon,
                    checkBg, checkBg2, chineseMoney, chooseEndDateLayout, choosePayType,
                    clearEndDateArrow, clearEndDateImage, clearEndDateLayout, endDate, fundLabel,
                    fundName, fundTipContent, fundTipTitle, iconArrowRight, iconArrowRight2,
                    jiahongHetong, labelHetong, layout1, loginBtn, moneyLiangqian, moneyWuqian,
                    moneyYiqian, moneyYiwan, nextPayDate, payDate, payMethod, payMethodLabel,
                    payPeriod, payPeriodLayout, payType, payTypeLabel, planName, purchaseFeeRate,
                    purchaseMoney, xieyi);
        }
        // Turns the numeric ID into its resource name in package:type/entry form, such as a name
        // ending in :id/check_bg2, so the message shows which layout ID is absent. Every id
        // reaching here comes from R, so the name lookup has a defined resource to resolve.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown for a missing required view, with the resolved name
        // appended to a fixed prefix. No binding object is returned in this case, so callers never
        // see a half-filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
