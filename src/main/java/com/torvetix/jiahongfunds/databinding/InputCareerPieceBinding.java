/*
 * Binds the input_career_piece layout: a LinearLayout root with a nested toolbar, two EditTexts
 * and a TextView. bind checks the activity_common_toolbar view and wraps it with
 * ToolbarCommonBinding.bind. It then looks up company_name, confirm_button and position_name in
 * that order, throwing at the first one that is absent. inflate delegates to bind, and the binding
 * only holds the references. Reading the two EditTexts and handling confirmButton are up to the
 * caller.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class InputCareerPieceBinding implements ViewBinding {
    /**
     * Must be a LinearLayout, because bind casts the view it receives.
     */
    @NonNull
    private final LinearLayout rootView;
    
    /**
     * A nested binding for the toolbar view, obtained through ToolbarCommonBinding.bind instead of
     * being stored as a raw View.
     */
    @NonNull
    public final ToolbarCommonBinding activityCommonToolbar;
    
    @NonNull
    public final EditText companyName;
    
    /**
     * Declared as a TextView, so the layout's confirm_button may be a TextView or any subclass of
     * it.
     */
    @NonNull
    public final TextView confirmButton;
    
    @NonNull
    public final EditText positionName;

    private InputCareerPieceBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarCommonBinding activityCommonToolbar,
            @NonNull EditText companyName,
            @NonNull TextView confirmButton,
            @NonNull EditText positionName) {
        this.rootView = rootView;
        this.activityCommonToolbar = activityCommonToolbar;
        this.companyName = companyName;
        this.confirmButton = confirmButton;
        this.positionName = positionName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputCareerPieceBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is not attached and its layout_ attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputCareerPieceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so the layout root is returned. With attachToParent true, a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.input_career_piece, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputCareerPieceBinding bind(@NonNull View rootView) {
        int id;
        
        // This lookup is checked before the nested bind gets the view, so a missing toolbar is
        // named here in this layout's terms.
        id = R.id.activity_common_toolbar;
        View activityCommonToolbarView = ViewBindings.findChildViewById(rootView, id);
        if (activityCommonToolbarView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        ToolbarCommonBinding activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbarView);

        // The id variable is reused. If company_name is absent, the exception names it, and
        // confirm_button and position_name are not searched.
        id = R.id.company_name;
        EditText companyName = ViewBindings.findChildViewById(rootView, id);
        if (companyName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.confirm_button;
        TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
        if (confirmButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.position_name;
        EditText positionName = ViewBindings.findChildViewById(rootView, id);
        if (positionName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Every argument has passed its check by this point, so the binding is built only when all
        // four parts exist.
        return new InputCareerPieceBinding((LinearLayout) rootView, activityCommonToolbar, companyName, confirmButton, positionName);
    }
}
