/*
 * Binds the layout R.layout.p, the wizard step that picks a child. Its SpringScrollView root holds
 * a RelativePickerWrapperLayout and two TextViews for the step's description and title. inflate
 * builds the tree and hands it to bind, which finds the picker, the description and the title by
 * id and throws, naming the first missing one. scrollViewChild is not looked up: it is the root
 * itself, so it and rootView are the same object.
 */
package com.ixmero.parentingtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.relatives.newrelativepicker.RelativePickerWrapperLayout;
import com.ixmero.common.ui.components.spring.SpringScrollView;
import com.ixmero.parentingtime.R;

public final class ViewParentingTimeWizardStepChildBinding implements ViewBinding {
  @NonNull
  public final SpringScrollView rootView;

  @NonNull
  public final RelativePickerWrapperLayout relativePickerChild;

  /**
   * Set from the root cast in bind, not from a child lookup.
   */
  @NonNull
  public final SpringScrollView scrollViewChild;

  @NonNull
  public final TextView stepDescriptionChild;

  @NonNull
  public final TextView stepTitleChild;

  public ViewParentingTimeWizardStepChildBinding(@NonNull SpringScrollView rootView,
      @NonNull RelativePickerWrapperLayout relativePickerChild,
      @NonNull SpringScrollView scrollViewChild, @NonNull TextView stepDescriptionChild,
      @NonNull TextView stepTitleChild) {
    this.rootView = rootView;
    this.relativePickerChild = relativePickerChild;
    this.scrollViewChild = scrollViewChild;
    this.stepDescriptionChild = stepDescriptionChild;
    this.stepTitleChild = stepTitleChild;
  }

  @Override
  @NonNull
  public SpringScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParentingTimeWizardStepChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so bind always sees the SpringScrollView root. parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.p, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is p for the picker, then the root cast, then k1 for the description and l1 for the
   * title. A root that is not a SpringScrollView fails with ClassCastException after the picker is
   * found and before the text views are checked.
   */
  @NonNull
  public static ViewParentingTimeWizardStepChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.p;
      RelativePickerWrapperLayout relativePickerChild = ViewBindings.findChildViewById(rootView, id);
      if (relativePickerChild == null) {
        break missingId;
      }

      SpringScrollView scrollViewChild = (SpringScrollView) rootView;

      id = R.id.k1;
      TextView stepDescriptionChild = ViewBindings.findChildViewById(rootView, id);
      if (stepDescriptionChild == null) {
        break missingId;
      }

      id = R.id.l1;
      TextView stepTitleChild = ViewBindings.findChildViewById(rootView, id);
      if (stepTitleChild == null) {
        break missingId;
      }

      return new ViewParentingTimeWizardStepChildBinding((SpringScrollView) rootView,
          relativePickerChild, scrollViewChild, stepDescriptionChild, stepTitleChild);
    }
    // The stored id is the one being searched when the break happened, so the message names p, k1
    // or l1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
