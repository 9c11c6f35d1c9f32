/*
 * Binds the views of the activity_user_set layout, a LinearLayout root holding fifteen required
 * children, to public final fields that callers use to set text and attach listeners. The inflate
 * overloads create the view tree and pass it to bind. bind resolves every child by id in a fixed
 * order and wraps the included toolbar in a ToolbarCommonBinding. It builds an instance only when
 * all fifteen are found, and otherwise throws with the resource name of the first missing one.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityUserSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout aboutUs;

    @NonNull
    public final LinearLayout accountAllBtn;

    /**
     * Holds a nested binding rather than a view, so the toolbar's own children are reached through
     * this object.
     */
    @NonNull
    public final ToolbarCommonBinding activityCommonToolbar;

    @NonNull
    public final LinearLayout cancelAccount;

    @NonNull
    public final TextView commitBtn;

    @NonNull
    public final LinearLayout fixPhoneBtn;

    /**
     * fixTraPassword and fixTradePassword come from two separate ids, fix_tra_password and
     * fix_trade_password, and each must exist in the layout.
     */
    @NonNull
    public final LinearLayout fixTraPassword;

    @NonNull
    public final LinearLayout fixTradePassword;

    @NonNull
    public final LinearLayout jibenxinxi;

    @NonNull
    public final TextView phoneNumber;

    @NonNull
    public final TextView shijikongzhiren;

    @NonNull
    public final LinearLayout shijikongzhirenLayout;

    @NonNull
    public final TextView shijishouyiren;

    @NonNull
    public final LinearLayout shimingrenzheng;

    @NonNull
    public final TextView userName;

    /**
     * Private, so the only way in is bind, which calls it after every lookup has succeeded. No
     * field of a built instance is null.
     */
    private ActivityUserSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutUs,
                                   @NonNull LinearLayout accountAllBtn, @NonNull ToolbarCommonBinding activityCommonToolbar,
                                   @NonNull LinearLayout cancelAccount, @NonNull TextView commitBtn,
                                   @NonNull LinearLayout fixPhoneBtn, @NonNull LinearLayout fixTraPassword,
                                   @NonNull LinearLayout fixTradePassword, @NonNull LinearLayout jibenxinxi,
                                   @NonNull TextView phoneNumber, @NonNull TextView shijikongzhiren,
                                   @NonNull LinearLayout shijikongzhirenLayout, @NonNull TextView shijishouyiren,
                                   @NonNull LinearLayout shimingrenzheng, @NonNull TextView userName) {
        this.rootView = rootView;
        this.aboutUs = aboutUs;
        this.accountAllBtn = accountAllBtn;
        this.activityCommonToolbar = activityCommonToolbar;
        this.cancelAccount = cancelAccount;
        this.commitBtn = commitBtn;
        this.fixPhoneBtn = fixPhoneBtn;
        this.fixTraPassword = fixTraPassword;
        this.fixTradePassword = fixTradePassword;
        this.jibenxinxi = jibenxinxi;
        this.phoneNumber = phoneNumber;
        this.shijikongzhiren = shijikongzhiren;
        this.shijikongzhirenLayout = shijikongzhirenLayout;
        this.shijishouyiren = shijishouyiren;
        this.shimingrenzheng = shimingrenzheng;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root with no parent. Its top-level layout parameters from the XML are
        // not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserSetBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the layout's own view instead of the parent. The parent
        // still supplies layout parameters when it is non-null.
        View root = inflater.inflate(R.layout.activity_user_set, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true. That flag therefore requires a non-null
            // parent, since a null one makes this call throw.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserSetBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives a single exit for every failed lookup. Each check breaks out of
        // the block, skips the constructor call, and falls through to the throw below.
        missingId: {
            id = R.id.about_us;
            // findChildViewById is generic, so the result type comes from the variable. A view
            // found under this id but of another class fails with ClassCastException here, not
            // with the missing-view message.
            LinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
            if (aboutUs == null) {
                break missingId;
            }

            id = R.id.account_all_btn;
            LinearLayout accountAllBtn = ViewBindings.findChildViewById(rootView, id);
            if (accountAllBtn == null) {
                break missingId;
            }

            id = R.id.activity_common_toolbar;
            View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (activityCommonToolbar == null) {
                break missingId;
            }
            // The toolbar binding is created partway through the sequence. If a later lookup
            // fails, it is dropped along with everything found so far.
            ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

            id = R.id.cancel_account;
            LinearLayout cancelAccount = ViewBindings.findChildViewById(rootView, id);
            if (cancelAccount == null) {
                break missingId;
            }

            id = R.id.commit_btn;
            TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
            if (commitBtn == null) {
                break missingId;
            }

            id = R.id.fix_phone_btn;
            LinearLayout fixPhoneBtn = ViewBindings.findChildViewById(rootView, id);
            if (fixPhoneBtn == null) {
                break missingId;
            }

            id = R.id.fix_tra_password;
            LinearLayout fixTraPassword = ViewBindings.findChildViewById(rootView, id);
            if (fixTraPassword == null) {
                break missingId;
            }

            id = R.id.fix_trade_password;
            LinearLayout fixTradePassword = ViewBindings.findChildViewById(rootView, id);
            if (fixTradePassword == null) {
                break missingId;
            }

            id = R.id.jibenxinxi;
            LinearLayout jibenxinxi = ViewBindings.findChildViewById(rootView, id);
            if (jibenxinxi == null) {
                break missingId;
            }

            id = R.id.phone_number;
            TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.shijikongzhiren;
            TextView shijikongzhiren = ViewBindings.findChildViewById(rootView, id);
            if (shijikongzhiren == null) {
                break missingId;
            }

            id = R.id.shijikongzhiren_layout;
            LinearLayout shijikongzhirenLayout = ViewBindings.findChildViewById(rootView, id);
            if (shijikongzhirenLayout == null) {
                break missingId;
            }

            id = R.id.shijishouyiren;
            TextView shijishouyiren = ViewBindings.findChildViewById(rootView, id);
            if (shijishouyiren == null) {
                break missingId;
            }

            id = R.id.shimingrenzheng;
            LinearLayout shimingrenzheng = ViewBindings.findChildViewById(rootView, id);
            if (shimingrenzheng == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Arguments are positional and many share a type (ten LinearLayouts, five TextViews).
            // A swap among them still compiles but wires a field to the wrong view, so this order
            // must match the constructor's.
            return new ActivityUserSetBinding((LinearLayout) rootView, aboutUs, accountAllBtn,
                    binding_activityCommonToolbar, cancelAccount, commitBtn, fixPhoneBtn, fixTraPassword,
                    fixTradePassword, jibenxinxi, phoneNumber, shijikongzhiren, shijikongzhirenLayout,
                    shijishouyiren, shimingrenzheng, userName);
        }
        // Turns the numeric id into a readable name for the message, such as
        // "com.torvetix.jiahongfunds:id/user_name".
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported. With both about_us and
        // user_name absent, the break happens at about_us, so the message names about_us and the
        // remaining checks never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
