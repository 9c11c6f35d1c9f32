/*
 * Holds direct references to the four TextViews of the gain_item_lishijingzhi_new layout, whose
 * root is a LinearLayout. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds each child by ID, stops with an exception at the first one that is absent, and only
 * then calls the private constructor. bind can also wrap a tree that was inflated elsewhere,
 * provided its root is this layout's LinearLayout. The fields are final, so one instance always
 * points at the same views.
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

public final class GainItemLishijingzhiNewBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind casts whatever view it receives to
     * LinearLayout, so passing a root of any other class throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final TextView accValue;
    
    @NonNull
    public final TextView date;
    
    @NonNull
    public final TextView rizhangfu;
    
    @NonNull
    public final TextView unitValue;

    private GainItemLishijingzhiNewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView accValue,
            @NonNull TextView date,
            @NonNull TextView rizhangfu,
            @NonNull TextView unitValue) {
        this.rootView = rootView;
        this.accValue = accValue;
        this.date = date;
        this.rizhangfu = rizhangfu;
        this.unitValue = unitValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GainItemLishijingzhiNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams and
        // the view stays detached. The caller has to add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GainItemLishijingzhiNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching, so inflate returns the layout
        // root rather than the parent. The parent is still used to build fitting LayoutParams.
        // When attachToParent is true, parent must not be null because addView is called on it.
        View root = inflater.inflate(R.layout.gain_item_lishijingzhi_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GainItemLishijingzhiNewBinding bind(@NonNull View rootView) {
        int id;
        
        // The single id variable is reused for each lookup so the exception names the view that
        // failed. The lookups run in a fixed order: if both date and unit_value are absent, only
        // date is reported, because the method throws there and never reaches unit_value.
        id = R.id.acc_value;
        TextView accValue = ViewBindings.findChildViewById(rootView, id);
        if (accValue == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.date;
        TextView date = ViewBindings.findChildViewById(rootView, id);
        if (date == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.rizhangfu;
        TextView rizhangfu = ViewBindings.findChildViewById(rootView, id);
        if (rizhangfu == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.unit_value;
        TextView unitValue = ViewBindings.findChildViewById(rootView, id);
        if (unitValue == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The cast comes after every lookup has succeeded, so a missing child is reported before a
        // wrong root class would be.
        return new GainItemLishijingzhiNewBinding((LinearLayout) rootView, accValue, date, rizhangfu, unitValue);
    }
}
