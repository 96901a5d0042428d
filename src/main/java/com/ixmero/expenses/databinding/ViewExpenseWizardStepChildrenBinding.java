/*
 * Binds a wizard step layout whose root is a spring nested scroll view to typed references for its
 * pickers and labels. inflate creates the view detached, optionally attaches it, then calls bind.
 * bind checks six child ids in order and stops at the first one missing by throwing
 * NullPointerException with that id's resource name. The root is stored twice, as rootView and as
 * scrollContainer.
 */
package com.ixmero.expenses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.relatives.newrelativepicker.RelativePickerWrapperLayout;
import com.ixmero.common.ui.components.spring.SpringNestedScrollView;
import com.ixmero.common.ui.components.usercalendarpicker.UserCalendarPicker;
import com.ixmero.common.ui.share.share_with_picker.view.ShareWithPicker;
import com.ixmero.expenses.R;

public final class ViewExpenseWizardStepChildrenBinding implements ViewBinding {
  @NonNull
  public final SpringNestedScrollView rootView;

  @NonNull
  public final RelativePickerWrapperLayout firstRelativePicker;

  @NonNull
  public final RelativePickerWrapperLayout secondRelativePicker;

  @NonNull
  public final SpringNestedScrollView scrollContainer;

  @NonNull
  public final ShareWithPicker sharePicker;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final UserCalendarPicker calendarPicker;

  public ViewExpenseWizardStepChildrenBinding(@NonNull SpringNestedScrollView rootView,
      @NonNull RelativePickerWrapperLayout firstRelativePicker,
      @NonNull RelativePickerWrapperLayout secondRelativePicker,
      @NonNull SpringNestedScrollView scrollContainer, @NonNull ShareWithPicker sharePicker,
      @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull UserCalendarPicker calendarPicker) {
    this.rootView = rootView;
    this.firstRelativePicker = firstRelativePicker;
    this.secondRelativePicker = secondRelativePicker;
    this.scrollContainer = scrollContainer;
    this.sharePicker = sharePicker;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.calendarPicker = calendarPicker;
  }

  @Override
  @NonNull
  public SpringNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpenseWizardStepChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and added only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpenseWizardStepChildrenBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.i;
      RelativePickerWrapperLayout firstRelativePicker = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativePicker == null) {
        break missingId;
      }

      id = R.id.V;
      RelativePickerWrapperLayout secondRelativePicker = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativePicker == null) {
        break missingId;
      }

      // No lookup is needed here because the container is the root itself, so scrollContainer and
      // rootView end up as the same object. A root of another class throws ClassCastException at
      // this cast, before the remaining ids are checked.
      SpringNestedScrollView scrollContainer = (SpringNestedScrollView) rootView;

      id = R.id.i0;
      // findChildViewById searches the root's descendants and returns null when nothing matches. A
      // match of another class fails the implicit cast instead.
      ShareWithPicker sharePicker = ViewBindings.findChildViewById(rootView, id);
      if (sharePicker == null) {
        break missingId;
      }

      id = R.id.B0;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.G0;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.J0;
      UserCalendarPicker calendarPicker = ViewBindings.findChildViewById(rootView, id);
      if (calendarPicker == null) {
        break missingId;
      }

      // Every required view was found, so all eight constructor arguments are non-null.
      return new ViewExpenseWizardStepChildrenBinding((SpringNestedScrollView) rootView,
          firstRelativePicker, secondRelativePicker, scrollContainer, sharePicker, labelOne,
          labelTwo, calendarPicker);
    }
    // The message uses the id that was last assigned. If the share picker is absent, id is
    // R.id.i0: the two relative pickers were found, and the later labels and calendar were never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
