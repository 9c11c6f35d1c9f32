/*
 * Binds the activity_transform_purchase_new layout, a wider screen than the one in
 * ActivityTransformPurchaseBinding, to typed references. It adds a RecyclerView, a
 * RoundedImageView and several more text views. Both inflate methods end in bind, which looks up
 * 28 required views in a fixed order. bind wraps the toolbar in a ToolbarCommonBinding and builds
 * the instance only when all lookups succeed. A missing view aborts with a NullPointerException
 * naming it. The returned object holds only final references and does no work on the views.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityTransformPurchaseNewBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind, so the layout root must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Exposed as a nested ToolbarCommonBinding; the toolbar's own children are reached through it.
     */
    @NonNull
    public final ToolbarCommonBinding activityCommonToolbar;

    @NonNull
    public final EditText applicationMoney;

    @NonNull
    public final TextView attention;

    /**
     * Typed as RoundedImageView rather than ImageView, so the layout must use that class, or a
     * subclass of it, at this ID, or bind fails with ClassCastException.
     */
    @NonNull
    public final RoundedImageView bankIcon;

    /**
     * The binding sets neither an adapter nor a layout manager on this list; it only stores the
     * reference.
     */
    @NonNull
    public final RecyclerView bankRecyclerView;

    /**
     * A LinearLayout here, while the field of the same name in ActivityTransformPurchaseBinding is
     * a RelativeLayout, so code shared by both screens can only treat it as a ViewGroup.
     */
    @NonNull
    public final LinearLayout chooseOtherFundName;

    @NonNull
    public final RelativeLayout chooseSendBackType;

    @NonNull
    public final TextView collectType;

    @NonNull
    public final TextView currentShare;

    @NonNull
    public final TextView forgetPassword;

    @NonNull
    public final TextView fundCode;

    @NonNull
    public final TextView fundName;

    @NonNull
    public final TextView labelPayType;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final ImageView loginCheckBg;

    @NonNull
    public final TextView loginText1;

    @NonNull
    public final TextView maturityDate;

    @NonNull
    public final TextView moneyAll;

    @NonNull
    public final TextView otherFundCode;

    @NonNull
    public final TextView otherFundName;

    @NonNull
    public final EditText password;

    @NonNull
    public final TextView purchaseDate;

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

    @NonNull
    public final RelativeLayout textLayout;

    /**
     * Only bind calls this, after checking each of the 28 views plus the root, so the constructor
     * stores its arguments without checks.
     */
    private ActivityTransformPurchaseNewBinding(
            @NonNull LinearLayout rootView,
            @NonNull ToolbarCommonBinding activityCommonToolbar,
            @NonNull EditText applicationMoney,
            @NonNull TextView attention,
            @NonNull RoundedImageView bankIcon,
            @NonNull RecyclerView bankRecyclerView,
            @NonNull LinearLayout chooseOtherFundName,
            @NonNull RelativeLayout chooseSendBackType,
            @NonNull TextView collectType,
            @NonNull TextView currentShare,
            @NonNull TextView forgetPassword,
            @NonNull TextView fundCode,
            @NonNull TextView fundName,
            @NonNull TextView labelPayType,
            @NonNull LinearLayout layout1,
            @NonNull ImageView loginCheckBg,
            @NonNull TextView loginText1,
            @NonNull TextView maturityDate,
            @NonNull TextView moneyAll,
            @NonNull TextView otherFundCode,
            @NonNull TextView otherFundName,
            @NonNull EditText password,
            @NonNull TextView purchaseDate,
            @NonNull TextView purchaseFeeRate,
            @NonNull TextView purchaseNumber,
            @NonNull ImageView sendBackArrow,
            @NonNull TextView sendBackType,
            @NonNull TextView submitBtn,
            @NonNull RelativeLayout textLayout) {
        this.rootView = rootView;
        this.activityCommonToolbar = activityCommonToolbar;
        this.applicationMoney = applicationMoney;
        this.attention = attention;
        this.bankIcon = bankIcon;
        this.bankRecyclerView = bankRecyclerView;
        this.chooseOtherFundName = chooseOtherFundName;
        this.chooseSendBackType = chooseSendBackType;
        this.collectType = collectType;
        this.currentShare = currentShare;
        this.forgetPassword = forgetPassword;
        this.fundCode = fundCode;
        this.fundName = fundName;
        this.labelPayType = labelPayType;
        this.layout1 = layout1;
        this.loginCheckBg = loginCheckBg;
        this.loginText1 = loginText1;
        this.maturityDate = maturityDate;
        this.moneyAll = moneyAll;
        this.otherFundCode = otherFundCode;
        this.otherFundName = otherFundName;
        this.password = password;
        this.purchaseDate = purchaseDate;
        this.purchaseFeeRate = purchaseFeeRate;
        this.purchaseNumber = purchaseNumber;
        this.sendBackArrow = sendBackArrow;
        this.sendBackType = sendBackType;
        this.submitBtn = submitBtn;
        this.textLayout = textLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Same object bind received, returned as LinearLayout so callers can use layout-specific
        // methods without a cast.
        return rootView;
    }

    @NonNull
    public static ActivityTransformPurchaseNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: the root's layout_ attributes are dropped, which is fine when the
        // result becomes an activity's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransformPurchaseNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only to build LayoutParams for the root; attaching is always deferred
        // so it happens in one place, below.
        View root = inflater.inflate(R.layout.activity_transform_purchase_new, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws while the root is already attached
        // to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityTransformPurchaseNewBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block to the error path after it; the only normal
        // exit is the return at its end.
        missingId: {
            // id is assigned before each lookup so that after a break it names the view that
            // failed; with several missing, only the first in this order is reported.
            id = R.id.activity_common_toolbar;
            View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (activityCommonToolbar == null) {
                break missingId;
            }
            // Errors raised inside ToolbarCommonBinding.bind propagate directly out of this method
            // rather than through the break below.
            ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

            id = R.id.application_money;
            EditText applicationMoney = ViewBindings.findChildViewById(rootView, id);
            if (applicationMoney == null) {
                break missingId;
            }

            id = R.id.attention;
            TextView attention = ViewBindings.findChildViewById(rootView, id);
            if (attention == null) {
                break missingId;
            }

            id = R.id.bank_icon;
            // The cast is implied by the local's type, so a view at this ID of another class
            // throws ClassCastException here, not at the null check.
            RoundedImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
            if (bankIcon == null) {
                break missingId;
            }

            id = R.id.bank_recycler_view;
            // Same typed lookup; a plain View at this ID would fail the implied cast to
            // RecyclerView.
            RecyclerView bankRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (bankRecyclerView == null) {
                break missingId;
            }

            id = R.id.choose_other_fund_name;
            LinearLayout chooseOtherFundName = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.current_share;
            TextView currentShare = ViewBindings.findChildViewById(rootView, id);
            if (currentShare == null) {
                break missingId;
            }

            id = R.id.forget_password;
            TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (forgetPassword == null) {
                break missingId;
            }

            id = R.id.fund_code;
            TextView fundCode = ViewBindings.findChildViewById(rootView, id);
            if (fundCode == null) {
                break missingId;
            }

            id = R.id.fund_name;
            TextView fundName = ViewBindings.findChildViewById(rootView, id);
            if (fundName == null) {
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

            id = R.id.login_check_bg;
            ImageView loginCheckBg = ViewBindings.findChildViewById(rootView, id);
            if (loginCheckBg == null) {
                break missingId;
            }

            id = R.id.login_text1;
            TextView loginText1 = ViewBindings.findChildViewById(rootView, id);
            if (loginText1 == null) {
                break missingId;
            }

            id = R.id.maturity_date;
            TextView maturityDate = ViewBindings.findChildViewById(rootView, id);
            if (maturityDate == null) {
                break missingId;
            }

            id = R.id.money_all;
            TextView moneyAll = ViewBindings.findChildViewById(rootView, id);
            if (moneyAll == null) {
                break missingId;
            }

            id = R.id.other_fund_code;
            TextView otherFundCode = ViewBindings.findChildViewById(rootView, id);
            if (otherFundCode == null) {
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

            id = R.id.purchase_date;
            TextView purchaseDate = ViewBindings.findChildViewById(rootView, id);
            if (purchaseDate == null) {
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

            id = R.id.text_layout;
            RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            // Reached only after all 28 lookups pass; the root cast is checked only at run time.
            return new ActivityTransformPurchaseNewBinding((LinearLayout) rootView, binding_activityCommonToolbar,
                    applicationMoney, attention, bankIcon, bankRecyclerView, chooseOtherFundName,
                    chooseSendBackType, collectType, currentShare, forgetPassword, fundCode,
                    fundName, labelPayType, layout1, loginCheckBg, loginText1, maturityDate,
                    moneyAll, otherFundCode, otherFundName, password, purchaseDate, purchaseFeeRate,
                    purchaseNumber, sendBackArrow, sendBackType, submitBtn, textLayout);
        }
        // Turns the numeric ID into a name such as "com.torvetix.jiahongfunds:id/password" for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Unlike the null returns of the lookups, this exception means callers never get a
        // partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
