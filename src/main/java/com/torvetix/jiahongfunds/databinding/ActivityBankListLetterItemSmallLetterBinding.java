/*
 * Wraps a layout whose root is itself a single TextView, and exposes that one view both as the
 * root and as the name field. Either inflate overload builds the view from the layout resource and
 * hands it to bind, which only casts it. There are no child lookups, so nothing can be reported
 * missing.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

public final class ActivityBankListLetterItemSmallLetterBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView, because bind passes the one view into both constructor slots.
     */
    @NonNull
    public final TextView name;

    private ActivityBankListLetterItemSmallLetterBinding(@NonNull TextView rootView,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBankListLetterItemSmallLetterBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankListLetterItemSmallLetterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bank_list_letter_item_small_letter, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBankListLetterItemSmallLetterBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a TextView.
        TextView name = (TextView) rootView;

        return new ActivityBankListLetterItemSmallLetterBinding((TextView) rootView, name);
    }
}
