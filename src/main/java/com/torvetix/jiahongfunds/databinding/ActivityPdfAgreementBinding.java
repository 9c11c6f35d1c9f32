/*
 * Binds the activity_pdf_agreement layout, whose root is a ConstraintLayout, to a PDFView from the
 * barteksc pdfviewer library and a nested toolbar binding. Here the toolbar include is found under
 * title_layout and looked up after content, so a layout missing both reports content.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.torvetix.jiahongfunds.R;

public final class ActivityPdfAgreementBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; bind casts the incoming root to it, so the layout's root element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView content;

  @NonNull
  public final ToolbarCommonBinding titleLayout;

  private ActivityPdfAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView content,
      @NonNull ToolbarCommonBinding titleLayout) {
    this.rootView = rootView;
    this.content = content;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdf_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfAgreementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.content;
      // The PDFView type comes from this declaration; an element of another class under content
      // fails with a ClassCastException.
      PDFView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include's root view is wrapped here, and the field keeps this binding rather than the
      // raw view.
      ToolbarCommonBinding binding_titleLayout = ToolbarCommonBinding.bind(titleLayout);

      return new ActivityPdfAgreementBinding((ConstraintLayout) rootView, content,
          binding_titleLayout);
    }
    // Reached only through a break; id holds whichever of content or title_layout was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
