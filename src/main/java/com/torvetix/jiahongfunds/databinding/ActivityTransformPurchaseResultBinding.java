/*
 * Binds the activity_transform_purchase_result layout to typed references for its toolbar and six
 * text views. Both inflate methods end in bind, which checks each view by ID and throws naming the
 * first one missing. It builds an instance only when all are found, so every field of a returned
 * binding is non-null.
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

public final class ActivityTransformPurchaseResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToolbarCommonBinding activityCommonToolbar;

    @NonNull
    public final TextView applicationDate;

    @NonNull
    public final TextView continueBuy;

    @NonNull
    public final TextView fundCode;

    @NonNull
    public final TextView fundName;

    @NonNull
    public final TextView purchaseId;

    @NonNull
    public final TextView voucherNumber;

    /**
     * Private and unchecked; bind is the sole caller and passes only references it has already
     * null-checked.
     */
    private ActivityTransformPurchaseResultBinding(
            @NonNull LinearLayout rootView,
            @NonNull ToolbarCommonBinding activityCommonToolbar,
            @NonNull TextView applicationDate,
            @NonNull TextView continueBuy,
            @NonNull TextView fundCode,
            @NonNull TextView fundName,
            @NonNull TextView purchaseId,
            @NonNull TextView voucherNumber) {
        this.rootView = rootView;
        this.activityCommonToolbar = activityCommonToolbar;
        this.applicationDate = applicationDate;
        this.continueBuy = continueBuy;
        this.fundCode = fundCode;
        this.fundName = fundName;
        this.purchaseId = purchaseId;
        this.voucherNumber = voucherNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTransformPurchaseResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransformPurchaseResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent fixed at false so parent serves only for LayoutParams;
        // attaching, if asked, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_transform_purchase_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTransformPurchaseResultBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks to the code after this block with id still holding the failing
        // ID, because each id is set before its lookup.
        missingId: {
            id = R.id.activity_common_toolbar;
            View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (activityCommonToolbar == null) {
                break missingId;
            }
            // The toolbar gets its own nested binding, and exceptions from its bind propagate
            // directly out of this method.
            ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

            id = R.id.application_date;
            TextView applicationDate = ViewBindings.findChildViewById(rootView, id);
            if (applicationDate == null) {
                break missingId;
            }

            id = R.id.continue_buy;
            TextView continueBuy = ViewBindings.findChildViewById(rootView, id);
            if (continueBuy == null) {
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

            id = R.id.purchase_id;
            TextView purchaseId = ViewBindings.findChildViewById(rootView, id);
            if (purchaseId == null) {
                break missingId;
            }

            id = R.id.voucher_number;
            TextView voucherNumber = ViewBindings.findChildViewById(rootView, id);
            if (voucherNumber == null) {
                break missingId;
            }

            // Runs only when the toolbar and all six text views were found; fails with
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityTransformPurchaseResultBinding((LinearLayout) rootView, binding_activityCommonToolbar,
                    applicationDate, continueBuy, fundCode, fundName, purchaseId, voucherNumber);
        }
        // Produces a name like "com.torvetix.jiahongfunds:id/voucher_number" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing view in lookup order, even if later ones are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
