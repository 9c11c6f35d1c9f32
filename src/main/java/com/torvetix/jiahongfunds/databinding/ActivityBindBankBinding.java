/*
 * Gives typed access to the views of one layout whose root is a RelativeLayout: four EditText
 * inputs, a nested toolbar binding, and various text, image and container views. inflate builds
 * the tree from the layout resource and passes its root to bind. bind runs 26 required lookups in
 * field order and constructs the instance only if all succeed; otherwise it throws, naming the
 * first ID not found. Every field is final and assigned once in the private constructor, so
 * callers read views through the fields rather than searching the tree again.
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

public final class ActivityBindBankBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view that was passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A binding object built by ToolbarCommonBinding.bind over the toolbar child, not the child
     * View itself.
     */
    @NonNull
    public final ToolbarCommonBinding activityCommonToolbar;

    @NonNull
    public final TextView bankBranchName;

    @NonNull
    public final TextView bankName;

    /**
     * One of the four EditText fields, along with bankPhoneNumber, captcha and phoneCode; the
     * similarly named cardNumber and cardType are TextViews, so getText on them returns a
     * CharSequence rather than the Editable an EditText returns.
     */
    @NonNull
    public final EditText bankNumber;

    @NonNull
    public final EditText bankPhoneNumber;

    @NonNull
    public final EditText captcha;

    @NonNull
    public final TextView cardNumber;

    @NonNull
    public final TextView cardType;

    /**
     * Typed as a RelativeLayout container, as is chooseBankBranch, so only ViewGroup and View
     * methods apply here, not text setters.
     */
    @NonNull
    public final RelativeLayout chooseBank;

    @NonNull
    public final RelativeLayout chooseBankBranch;

    @NonNull
    public final TextView commitBtn;

    @NonNull
    public final TextView countdown;

    @NonNull
    public final TextView getPhoneCode;

    @NonNull
    public final ImageView iconArrowRight;

    @NonNull
    public final ImageView iconArrowRight2;

    @NonNull
    public final TextView labelBankName;

    @NonNull
    public final TextView labelBankName2;

    /**
     * layout1, layout2 and layout3 are LinearLayout containers, and each is a required lookup in
     * bind like every other field.
     */
    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final ImageView loginCodeImage;

    @NonNull
    public final TextView nationality;

    @NonNull
    public final LinearLayout nationalityLayout;

    @NonNull
    public final EditText phoneCode;

    @NonNull
    public final TextView realName;

    @NonNull
    public final TextView skip;

    /**
     * Private, so instances come only from bind, which ensures every argument is non-null; the
     * parameters follow field order.
     */
    private ActivityBindBankBinding(@NonNull RelativeLayout rootView,
            @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView bankBranchName,
            @NonNull TextView bankName, @NonNull EditText bankNumber,
            @NonNull EditText bankPhoneNumber, @NonNull EditText captcha,
            @NonNull TextView cardNumber, @NonNull TextView cardType,
            @NonNull RelativeLayout chooseBank, @NonNull RelativeLayout chooseBankBranch,
            @NonNull TextView commitBtn, @NonNull TextView countdown,
            @NonNull TextView getPhoneCode, @NonNull ImageView iconArrowRight,
            @NonNull ImageView iconArrowRight2, @NonNull TextView labelBankName,
            @NonNull TextView labelBankName2, @NonNull LinearLayout layout1,
            @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
            @NonNull ImageView loginCodeImage, @NonNull TextView nationality,
            @NonNull LinearLayout nationalityLayout, @NonNull EditText phoneCode,
            @NonNull TextView realName, @NonNull TextView skip) {
        this.rootView = rootView;
        this.activityCommonToolbar = activityCommonToolbar;
        this.bankBranchName = bankBranchName;
        this.bankName = bankName;
        this.bankNumber = bankNumber;
        this.bankPhoneNumber = bankPhoneNumber;
        this.captcha = captcha;
        this.cardNumber = cardNumber;
        this.cardType = cardType;
        this.chooseBank = chooseBank;
        this.chooseBankBranch = chooseBankBranch;
        this.commitBtn = commitBtn;
        this.countdown = countdown;
        this.getPhoneCode = getPhoneCode;
        this.iconArrowRight = iconArrowRight;
        this.iconArrowRight2 = iconArrowRight2;
        this.labelBankName = labelBankName;
        this.labelBankName2 = labelBankName2;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.loginCodeImage = loginCodeImage;
        this.nationality = nationality;
        this.nationalityLayout = nationalityLayout;
        this.phoneCode = phoneCode;
        this.realName = realName;
        this.skip = skip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout params declared on the root in the resource are not
     * applied and nothing is attached.
     */
    @NonNull
    public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed even though attaching is deferred, so the inflater can create layout
        // params for the root from it; when attachToParent is true, parent must not be null,
        // because addView is called on it next.
        View root = inflater.inflate(R.layout.activity_bind_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindBankBinding bind(@NonNull View rootView) {
        // id is assigned just before each lookup and never after a failure, so when control leaves
        // the labeled block it holds the ID of the first required view not found.
        int id;
        // The labeled block turns each failed lookup into a single break to the shared error path
        // below, instead of 26 separate throws.
        missingId: {
            id = R.id.activity_common_toolbar;
            View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
            // The toolbar test is written the other way round: a null result skips the block
            // entirely and falls to the error path with id still at the toolbar ID, while every
            // later check breaks out explicitly.
            if (activityCommonToolbar != null) {
                // The toolbar binding is built before the remaining lookups, so if a later view is
                // missing, that binding is dropped when the exception is thrown.
                ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);
                id = R.id.bank_branch_name;
                TextView bankBranchName = ViewBindings.findChildViewById(rootView, id);
                if (bankBranchName == null) {
                    break missingId;
                }

                id = R.id.bank_name;
                TextView bankName = ViewBindings.findChildViewById(rootView, id);
                if (bankName == null) {
                    break missingId;
                }

                id = R.id.bank_number;
                // findChildViewById is generic, so its result is cast to EditText at this
                // assignment; a layout entry with this ID but another view type throws
                // ClassCastException here instead of reaching the missing-ID path.
                EditText bankNumber = ViewBindings.findChildViewById(rootView, id);
                if (bankNumber == null) {
                    break missingId;
                }

                id = R.id.bank_phone_number;
                EditText bankPhoneNumber = ViewBindings.findChildViewById(rootView, id);
                if (bankPhoneNumber == null) {
                    break missingId;
                }

                id = R.id.captcha;
                EditText captcha = ViewBindings.findChildViewById(rootView, id);
                if (captcha == null) {
                    break missingId;
                }

                id = R.id.card_number;
                TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
                if (cardNumber == null) {
                    break missingId;
                }

                id = R.id.card_type;
                TextView cardType = ViewBindings.findChildViewById(rootView, id);
                if (cardType == null) {
                    break missingId;
                }

                id = R.id.choose_bank;
                RelativeLayout chooseBank = ViewBindings.findChildViewById(rootView, id);
                if (chooseBank == null) {
                    break missingId;
                }

                id = R.id.choose_bank_branch;
                RelativeLayout chooseBankBranch = ViewBindings.findChildViewById(rootView, id);
                if (chooseBankBranch == null) {
                    break missingId;
                }

                id = R.id.commit_btn;
                TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
                if (commitBtn == null) {
                    break missingId;
                }

                // Worked case: if countdown and skip are both absent, the lookups from
                // bankBranchName through commitBtn succeed, the break happens here with id set to
                // the countdown ID, and skip is never searched, so the message names countdown
                // only.
                id = R.id.countdown;
                TextView countdown = ViewBindings.findChildViewById(rootView, id);
                if (countdown == null) {
                    break missingId;
                }

                id = R.id.get_phone_code;
                TextView getPhoneCode = ViewBindings.findChildViewById(rootView, id);
                if (getPhoneCode == null) {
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

                id = R.id.label_bank_name;
                TextView labelBankName = ViewBindings.findChildViewById(rootView, id);
                if (labelBankName == null) {
                    break missingId;
                }

                id = R.id.label_bank_name2;
                TextView labelBankName2 = ViewBindings.findChildViewById(rootView, id);
                if (labelBankName2 == null) {
                    break missingId;
                }

                id = R.id.layout1;
                LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
                if (layout1 == null) {
                    break missingId;
                }

                id = R.id.layout2;
                LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
                if (layout2 == null) {
                    break missingId;
                }

                id = R.id.layout3;
                LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
                if (layout3 == null) {
                    break missingId;
                }

                id = R.id.login_code_image;
                ImageView loginCodeImage = ViewBindings.findChildViewById(rootView, id);
                if (loginCodeImage == null) {
                    break missingId;
                }

                id = R.id.nationality;
                TextView nationality = ViewBindings.findChildViewById(rootView, id);
                if (nationality == null) {
                    break missingId;
                }

                id = R.id.nationality_layout;
                LinearLayout nationalityLayout = ViewBindings.findChildViewById(rootView, id);
                if (nationalityLayout == null) {
                    break missingId;
                }

                id = R.id.phone_code;
                EditText phoneCode = ViewBindings.findChildViewById(rootView, id);
                if (phoneCode == null) {
                    break missingId;
                }

                id = R.id.real_name;
                TextView realName = ViewBindings.findChildViewById(rootView, id);
                if (realName == null) {
                    break missingId;
                }

                id = R.id.skip;
                TextView skip = ViewBindings.findChildViewById(rootView, id);
                if (skip == null) {
                    break missingId;
                }

                // Arguments follow field order; the RelativeLayout cast throws ClassCastException
                // if the root is another type, after all 26 lookups have already passed.
                return new ActivityBindBankBinding((RelativeLayout) rootView,
                    binding_activityCommonToolbar, bankBranchName, bankName, bankNumber,
                    bankPhoneNumber, captcha, cardNumber, cardType, chooseBank, chooseBankBranch,
                    commitBtn, countdown, getPhoneCode, iconArrowRight, iconArrowRight2,
                    labelBankName, labelBankName2, layout1, layout2, layout3, loginCodeImage,
                    nationality, nationalityLayout, phoneCode, realName, skip);
            }
        }
        // Reached only after a null lookup. The name reads like
        // "com.torvetix.jiahongfunds:id/captcha", which points at the layout entry to restore.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource name, so callers learn which
        // layout entry is absent at bind time rather than meeting a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
