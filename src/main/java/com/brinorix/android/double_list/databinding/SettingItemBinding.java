/*
 * Binds the setting_item layout: inflate builds the view tree and passes its root to bind, which
 * finds the single TextView child by ID and wraps both in a SettingItemBinding. A missing child,
 * or a root that is not a ConstraintLayout, makes bind throw instead of returning a binding.
 */
package com.brinorix.android.double_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinorix.android.double_list.R;
import com.brinorix.android.ui.widget.ConstraintLayout;
import com.brinorix.android.ui.widget.TextView;

public final class SettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView settingNameTextView;

  private SettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView settingNameTextView) {
    this.rootView = rootView;
    this.settingNameTextView = settingNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the returned root is the item's own view even
    // when a parent is given; a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.setting_name_text_view;
      TextView settingNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingNameTextView == null) {
        break missingId;
      }

      return new SettingItemBinding((ConstraintLayout) rootView, settingNameTextView);
    }
    // id can only hold R.id.setting_name_text_view here, so the message always names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
