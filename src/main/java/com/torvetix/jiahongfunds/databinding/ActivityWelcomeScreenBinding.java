/*
 * Binds the activity_welcome_screen layout: a ConstraintLayout root with a ViewPager2 and a skip
 * TextView. The inflate overloads produce the view tree and pass it to bind. bind finds both
 * children by id and constructs the binding only if both exist. Otherwise it throws with the
 * missing view's resource name.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torvetix.jiahongfunds.R;

public final class ActivityWelcomeScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Although found under the id fragment_container_view, this field holds a ViewPager2. The view
     * at that id must be of that class, or the lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final ViewPager2 fragmentContainerView;

    @NonNull
    public final TextView skip;

    private ActivityWelcomeScreenBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ViewPager2 fragmentContainerView, @NonNull TextView skip) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
        this.skip = skip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment. The result must be added to a
        // window or container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so bind receives the layout root itself. The parent, when
        // given, is used only for layout parameters before the optional addView.
        View root = inflater.inflate(R.layout.activity_welcome_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeScreenBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order, fragment_container_view then skip. If both are missing, the
        // exception names fragment_container_view because the block exits at the first null.
        missingId: {
            id = R.id.fragment_container_view;
            ViewPager2 fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            id = R.id.skip;
            TextView skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; any other root class throws ClassCastException
            // here after both children have been found.
            return new ActivityWelcomeScreenBinding((ConstraintLayout) rootView,
                    fragmentContainerView, skip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
