/*
 * Binds the activity_transform_purchase layout to typed Java references, so callers can read and
 * set its views without their own lookups. Both inflate methods end in bind, and callers may also
 * pass bind a tree they inflated themselves. bind finds each of the twenty required child views by
 * ID and wraps the toolbar in its own binding. Only then does it call the private constructor. If
 * any view is absent it throws before an instance exists, so every public field of a returned
 * binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityTransformPurchaseBinding implements ViewBinding {
    /**
     * Top of the inflated tree; bind casts the view it gets to LinearLayout, so a layout with
     * another root type fails with ClassCastException, not with the missing-view message.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a ToolbarCommonBinding rather than a View, so the toolbar's inner views are reached
     * through that nested binding's fields.
     */
    @NonNull
    public final ToolbarCommonBinding activityCommonToolbar;

    @NonNull
    public final TextView applicationDate;

    @NonNull
    public final EditText applicationMoney;

    @NonNull
    public final RelativeLayout chooseOtherFundName;

    @NonNull
    public final RelativeLayout chooseSendBackType;

    @NonNull
    public final TextView collectType;

    @NonNull
    public final TextView forgetPassword;

    @NonNull
    public final TextView fundName;

    @NonNull
    public final ImageView iconArrowRight0;

    @NonNull
    public final TextView labelOtherFundName;

    @NonNull
    public final TextView labelPayType;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final TextView moneyAll;

    @NonNull
    public final TextView otherFundName;

    @NonNull
    public final EditText password;

    @NonNull
    public final TextView purchaseFeeRate;

    @NonNull
    public final TextView purchaseNumber;

    @NonNull
    public final ImageView sendBackArrow;

    @NonNull
    public final TextView sendBackType;

    @NonNull
    public final TextView submitBtn;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after every
     * lookup has passed; the constructor itself checks nothing.
     */
    private ActivityTransformPurchaseBinding(
            @NonNull LinearLayout rootView,
            @NonNull ToolbarCommonBinding activityCommonToolbar,
            @NonNull TextView applicationDate,
            @NonNull EditText applicationMoney,
            @NonNull RelativeLayout chooseOtherFundName,
            @NonNull RelativeLayout chooseSendBackType,
            @NonNull TextView collectType,
            @NonNull TextView forgetPassword,
            @NonNull TextView fundName,
            @NonNull ImageView iconArrowRight0,
            @NonNull TextView labelOtherFundName,
            @NonNull TextView labelPayType,
            @NonNull LinearLayout layout1,
            @NonNull TextView moneyAll,
            @NonNull TextView otherFundName,
            @NonNull EditText password,
            @NonNull TextView purchaseFeeRate,
            @NonNull TextView purchaseNumber,
            @NonNull ImageView sendBackArrow,
            @NonNull TextView sendBackType,
            @NonNull TextView submitBtn) {
        this.rootView = rootView;
        this.activityCommonToolbar = activityCommonToolbar;
        this.applicationDate = applicationDate;
        this.applicationMoney = applicationMoney;
        this.chooseOtherFundName = chooseOtherFundName;
        this.chooseSendBackType = chooseSendBackType;
        this.collectType = collectType;
        this.forgetPassword = forgetPassword;
        this.fundName = fundName;
        this.iconArrowRight0 = iconArrowRight0;
        this.labelOtherFundName = labelOtherFundName;
        this.labelPayType = labelPayType;
        this.layout1 = layout1;
        this.moneyAll = moneyAll;
        this.otherFundName = otherFundName;
        this.password = password;
        this.purchaseFeeRate = purchaseFeeRate;
        this.purchaseNumber = purchaseNumber;
        this.sendBackArrow = sendBackArrow;
        this.sendBackType = sendBackType;
        this.submitBtn = submitBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout given to bind, typed narrower than ViewBinding's View so
        // callers need no cast, e.g. setContentView(binding.getRoot()).
        return rootView;
    }

    @NonNull
    public static ActivityTransformPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater cannot turn the root's layout_ attributes into LayoutParams,
        // so this form suits callers such as setContentView that supply their own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransformPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here even when attachToParent is true; parent is still given so the
        // root gets LayoutParams suited to it, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_transform_purchase, parent, false);
        // parent is dereferenced on this path, so it must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTransformPurchaseBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to the error path below via break; success
        // leaves only through the return at the block's end.
        missingId: {
            // id is set before each lookup so that after a break it still holds the ID that was
            // not found; lookups run in a fixed order and only the first missing view is reported.
            id = R.id.activity_common_toolbar;
            View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (activityCommonToolbar == null) {
                break missingId;
            }
            // A failure inside ToolbarCommonBinding.bind propagates out of this call and cannot
            // reach the missingId path, since break does not cross method boundaries.
            ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

            id = R.id.application_date;
            // The generic result takes its type from this local, so a view with this ID that is
            // not a TextView throws ClassCastException instead of yielding null.
            TextView applicationDate = ViewBindings.findChildViewById(rootView, id);
            if (applicationDate == null) {
                break missingId;
            }

            id = R.id.application_money;
            EditText applicationMoney = ViewBindings.findChildViewById(rootView, id);
            if (applicationMoney == null) {
                break missingId;
            }

            id = R.id.choose_other_fund_name;
            RelativeLayout chooseOtherFundName = ViewBindings.findChildViewById(rootView, id);
            if (chooseOtherFundName == null) {
                break missingId;
            }

            id = R.id.choose_send_back_type;
            RelativeLayout chooseSendBackType = ViewBindings.findChildViewById(rootView, id);
            if (chooseSendBackType == null) {
                break missingId;
            }

            id = R.id.collect_type;
            TextView collectType = ViewBindings.findChildViewById(rootView, id);
            if (collectType == null) {
                break missingId;
            }

            id = R.id.forget_password;
            TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (forgetPassword == null) {
                break missingId;
            }

            id = R.id.fund_name;
            TextView fundName = ViewBindings.findChildViewById(rootView, id);
            if (fundName == null) {
                break missingId;
            }

            id = R.id.icon_arrow_right0;
            ImageView iconArrowRight0 = ViewBindings.findChildViewById(rootView, id);
            if (iconArrowRight0 == null) {
                break missingId;
            }

            id = R.id.label_other_fund_name;
            TextView labelOtherFundName = ViewBindings.findChildViewById(rootView, id);
            if (labelOtherFundName == null) {
                break missingId;
            }

            id = R.id.label_pay_type;
            TextView labelPayType = ViewBindings.findChildViewById(rootView, id);
            if (labelPayType == null) {
                break missingId;
            }

            id = R.id.layout1;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.money_all;
            TextView moneyAll = ViewBindings.findChildViewById(rootView, id);
            if (moneyAll == null) {
                break missingId;
            }

            id = R.id.other_fund_name;
            TextView otherFundName = ViewBindings.findChildViewById(rootView, id);
            if (otherFundName == null) {
                break missingId;
            }

            id = R.id.password;
            EditText password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = R.id.purchase_fee_rate;
            TextView purchaseFeeRate = ViewBindings.findChildViewById(rootView, id);
            if (purchaseFeeRate == null) {
                break missingId;
            }

            id = R.id.purchase_number;
            TextView purchaseNumber = ViewBindings.findChildViewById(rootView, id);
            if (purchaseNumber == null) {
                break missingId;
            }

            id = R.id.send_back_arrow;
            ImageView sendBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (sendBackArrow == null) {
                break missingId;
            }

            id = R.id.send_back_type;
            TextView sendBackType = ViewBindings.findChildViewById(rootView, id);
            if (sendBackType == null) {
                break missingId;
            }

            id = R.id.submit_btn;
            TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            return new ActivityTransformPurchaseBinding((LinearLayout) rootView, binding_activityCommonToolbar,
                    applicationDate, applicationMoney, chooseOtherFundName, chooseSendBackType,
                    collectType, forgetPassword, fundName, iconArrowRight0, labelOtherFundName,
                    labelPayType, layout1, moneyAll, otherFundName, password, purchaseFeeRate,
                    purchaseNumber, sendBackArrow, sendBackType, submitBtn);
        }
        // Resolves the ID to the package:type/entry form, e.g.
        // "com.torvetix.jiahongfunds:id/fund_name", so the message says which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means inflate and bind never hand back a partial
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
