/*
 * Binds the layout R.layout.r, the wizard step that sets the parenting-time period. Its
 * SpringScrollView root holds a HorizontalPickerWrapperLayout, three included sub-layouts, repeat
 * controls, a title and a ParentingTimeWeekDaysLayout. inflate builds the tree and calls bind,
 * which looks up each child by id. For the three included views, bind passes the found view to the
 * matching binding's own bind and stores that nested binding rather than the raw view. A missing
 * outer view reports its own id, while a failure inside a nested bind throws from that bind with
 * the nested id.
 */
package com.ixmero.parentingtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.horizontalpicker.HorizontalPickerWrapperLayout;
import com.ixmero.common.ui.components.spring.SpringScrollView;
import com.ixmero.parentingtime.R;
import com.ixmero.parentingtime.customview.repeatwidget.ParentingTimeRepeatLayout;
import com.ixmero.parentingtime.customview.weekdayswidget.ParentingTimeWeekDaysLayout;

public final class ViewParentingTimeWizardStepPeriodBinding implements ViewBinding {
  @NonNull
  public final SpringScrollView rootView;

  @NonNull
  public final HorizontalPickerWrapperLayout horizontalPicker;

  /**
   * A nested binding. Its pickers are reached through alternativeView.firstPicker and
   * alternativeView.secondPicker, and its root view through getRoot().
   */
  @NonNull
  public final ViewAlternativeConsecutiveDaysBinding alternativeView;

  /**
   * Nested binding over the common fields; its root is the view found by id Z.
   */
  @NonNull
  public final ViewParentingTimeCommonFieldsBinding customFields;

  /**
   * Nested binding whose rootView and holidays are both the view found by id b0.
   */
  @NonNull
  public final ViewParentingTimeHolidaysBinding holidays;

  @NonNull
  public final ParentingTimeRepeatLayout repetitionCustomContainer;

  /**
   * A plain LinearLayout found by id A0. repetitionSwitcher (G0) is looked up separately from
   * rootView, not taken from this container.
   */
  @NonNull
  public final LinearLayout repetitionSwitchContainer;

  @NonNull
  public final SwitchCompat repetitionSwitcher;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final ParentingTimeWeekDaysLayout weekDays;

  public ViewParentingTimeWizardStepPeriodBinding(@NonNull SpringScrollView rootView,
      @NonNull HorizontalPickerWrapperLayout horizontalPicker,
      @NonNull ViewAlternativeConsecutiveDaysBinding alternativeView,
      @NonNull ViewParentingTimeCommonFieldsBinding customFields,
      @NonNull ViewParentingTimeHolidaysBinding holidays,
      @NonNull ParentingTimeRepeatLayout repetitionCustomContainer,
      @NonNull LinearLayout repetitionSwitchContainer, @NonNull SwitchCompat repetitionSwitcher,
      @NonNull TextView stepTitle, @NonNull ParentingTimeWeekDaysLayout weekDays) {
    this.rootView = rootView;
    this.horizontalPicker = horizontalPicker;
    this.alternativeView = alternativeView;
    this.customFields = customFields;
    this.holidays = holidays;
    this.repetitionCustomContainer = repetitionCustomContainer;
    this.repetitionSwitchContainer = repetitionSwitchContainer;
    this.repetitionSwitcher = repetitionSwitcher;
    this.stepTitle = stepTitle;
    this.weekDays = weekDays;
  }

  @Override
  @NonNull
  public SpringScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParentingTimeWizardStepPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so bind receives the SpringScrollView root. parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.r, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run V, W, Z, b0, t0, A0, G0, n1, C1 in that order. Each nested bind runs right after
   * its view is found, so, for example, a missing S inside the view at W is reported before Z is
   * checked. The root is cast to SpringScrollView only at the return.
   */
  @NonNull
  public static ViewParentingTimeWizardStepPeriodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.V;
      HorizontalPickerWrapperLayout horizontalPicker = ViewBindings.findChildViewById(rootView, id);
      if (horizontalPicker == null) {
        break missingId;
      }

      id = R.id.W;
      // Typed as a plain View because the nested bind below does its own casting. That bind
      // requires a RelativeLayout and throws ClassCastException otherwise.
      View alternativeView = ViewBindings.findChildViewById(rootView, id);
      if (alternativeView == null) {
        break missingId;
      }
      // Its NullPointerException for a missing S or T propagates straight out of this method and
      // skips the missingId block below.
      ViewAlternativeConsecutiveDaysBinding binding_alternativeView = ViewAlternativeConsecutiveDaysBinding.bind(alternativeView);

      id = R.id.Z;
      View customFields = ViewBindings.findChildViewById(rootView, id);
      if (customFields == null) {
        break missingId;
      }
      // Requires the view at Z to be a LinearLayout containing y, C, F, L and m0; otherwise this
      // call throws with its own message.
      ViewParentingTimeCommonFieldsBinding binding_customFields = ViewParentingTimeCommonFieldsBinding.bind(customFields);

      id = R.id.b0;
      View holidays = ViewBindings.findChildViewById(rootView, id);
      if (holidays == null) {
        break missingId;
      }
      // This nested bind checks no ids and only casts, so the view at b0 must be a
      // FloatingEditText.
      ViewParentingTimeHolidaysBinding binding_holidays = ViewParentingTimeHolidaysBinding.bind(holidays);

      id = R.id.t0;
      // Found directly by id t0 and stored as the view itself, with no nested binding.
      ParentingTimeRepeatLayout repetitionCustomContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (repetitionCustomContainer == null) {
        break missingId;
      }

      id = R.id.A0;
      LinearLayout repetitionSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (repetitionSwitchContainer == null) {
        break missingId;
      }

      id = R.id.G0;
      SwitchCompat repetitionSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (repetitionSwitcher == null) {
        break missingId;
      }

      id = R.id.n1;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.C1;
      ParentingTimeWeekDaysLayout weekDays = ViewBindings.findChildViewById(rootView, id);
      if (weekDays == null) {
        break missingId;
      }

      return new ViewParentingTimeWizardStepPeriodBinding((SpringScrollView) rootView,
          horizontalPicker, binding_alternativeView, binding_customFields, binding_holidays,
          repetitionCustomContainer, repetitionSwitchContainer, repetitionSwitcher, stepTitle,
          weekDays);
    }
    // Reached only for the outer lookups. id then names V, W, Z, b0, t0, A0, G0, n1 or C1,
    // whichever returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
