/*
 * Holds typed references to a layout rooted at a SpringNestedScrollView. One of its children is
 * wrapped in a nested InRequestAmountBinding. bind looks up three children in order, and inflate
 * builds the layout before delegating to bind. A missing child stops bind with an exception that
 * names its id.
 */
package com.ixmero.requests.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringNestedScrollView;
import com.ixmero.requests.R;

public final class ViewRequestWizardStepAmountBinding implements ViewBinding {
  @NonNull
  public final SpringNestedScrollView rootView;

  @NonNull
  public final TextView amountTextView;

  /**
   * This is a nested binding rather than a single view, so the included layout's children are
   * reached through it.
   */
  @NonNull
  public final InRequestAmountBinding llAmount;

  @NonNull
  public final LinearLayout llRequestStatus;

  public ViewRequestWizardStepAmountBinding(@NonNull SpringNestedScrollView rootView,
      @NonNull TextView amountTextView, @NonNull InRequestAmountBinding llAmount,
      @NonNull LinearLayout llRequestStatus) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.llAmount = llAmount;
    this.llRequestStatus = llRequestStatus;
  }

  @Override
  @NonNull
  public SpringNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRequestWizardStepAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.T;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.V;
      // This child is found as a plain View because only its subtree is used. It is handed to
      // InRequestAmountBinding.bind, and only the resulting binding is kept.
      View llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }
      InRequestAmountBinding bindingLlAmount = InRequestAmountBinding.bind(llAmount);

      // This lookup runs after the nested bind, so a failure here leaves id at R.id.C0 even though
      // the nested binding was already built.
      id = R.id.C0;
      LinearLayout llRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (llRequestStatus == null) {
        break missingId;
      }

      // The root cast runs last, so a root of another type fails with ClassCastException only
      // after all three lookups pass.
      return new ViewRequestWizardStepAmountBinding((SpringNestedScrollView) rootView,
          amountTextView, bindingLlAmount, llRequestStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewRequestWizardStepAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root. If attachToParent
    // is true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
