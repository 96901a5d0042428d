/*
 * Binds the layout R.layout.q, the wizard step that picks the co-parent. Its SpringScrollView root
 * holds a RelativePickerWrapperLayout, a LinearLayout, and title and description TextViews.
 * inflate builds the tree and calls bind, which resolves all four children by id in order and
 * throws, naming the first absent one. Unlike the child step, scrollViewCoParent holds a
 * LinearLayout found by id z0, not the scroll view root.
 */
package com.ixmero.parentingtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.relatives.newrelativepicker.RelativePickerWrapperLayout;
import com.ixmero.common.ui.components.spring.SpringScrollView;
import com.ixmero.parentingtime.R;

public final class ViewParentingTimeWizardStepCoParentBinding implements ViewBinding {
  @NonNull
  public final SpringScrollView rootView;

  @NonNull
  public final RelativePickerWrapperLayout relativePickerCoParent;

  /**
   * Holds a LinearLayout child found by id z0; the root scroll view is held only in rootView.
   */
  @NonNull
  public final LinearLayout scrollViewCoParent;

  @NonNull
  public final TextView stepDescriptionCoParent;

  @NonNull
  public final TextView stepTitleCoParent;

  public ViewParentingTimeWizardStepCoParentBinding(@NonNull SpringScrollView rootView,
      @NonNull RelativePickerWrapperLayout relativePickerCoParent,
      @NonNull LinearLayout scrollViewCoParent, @NonNull TextView stepDescriptionCoParent,
      @NonNull TextView stepTitleCoParent) {
    this.rootView = rootView;
    this.relativePickerCoParent = relativePickerCoParent;
    this.scrollViewCoParent = scrollViewCoParent;
    this.stepDescriptionCoParent = stepDescriptionCoParent;
    this.stepTitleCoParent = stepTitleCoParent;
  }

  @Override
  @NonNull
  public SpringScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParentingTimeWizardStepCoParentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent, when present, just provides layout parameters for the root.
    View root = inflater.inflate(R.layout.q, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches t, z0, a1 and j1 in that order and stops at the first null. The root is cast to
   * SpringScrollView only when returning, after every child is found.
   */
  @NonNull
  public static ViewParentingTimeWizardStepCoParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.t;
      RelativePickerWrapperLayout relativePickerCoParent =
          ViewBindings.findChildViewById(rootView, id);
      if (relativePickerCoParent == null) {
        break missingId;
      }

      id = R.id.z0;
      LinearLayout scrollViewCoParent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewCoParent == null) {
        break missingId;
      }

      id = R.id.a1;
      TextView stepDescriptionCoParent = ViewBindings.findChildViewById(rootView, id);
      if (stepDescriptionCoParent == null) {
        break missingId;
      }

      id = R.id.j1;
      TextView stepTitleCoParent = ViewBindings.findChildViewById(rootView, id);
      if (stepTitleCoParent == null) {
        break missingId;
      }

      return new ViewParentingTimeWizardStepCoParentBinding((SpringScrollView) rootView,
          relativePickerCoParent, scrollViewCoParent, stepDescriptionCoParent, stepTitleCoParent);
    }
    // id is reassigned before every lookup, so after a break it names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
