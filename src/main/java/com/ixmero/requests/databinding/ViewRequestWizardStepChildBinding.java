/*
 * Holds typed references to a layout rooted at a SpringNestedScrollView that contains a calendar
 * picker, two relative pickers, a share picker and three text views. bind searches for the seven
 * children in a fixed order and builds the instance only if every one is found; otherwise it
 * throws, naming the first missing id. inflate creates the layout unattached and passes its root
 * to bind.
 */
package com.ixmero.requests.databinding;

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
import com.ixmero.requests.R;

public final class ViewRequestWizardStepChildBinding implements ViewBinding {
  @NonNull
  public final SpringNestedScrollView rootView;

  @NonNull
  public final UserCalendarPicker dateOfBirthCalendar;

  /**
   * childRelativePicker and relativePicker have the same type but come from different ids.
   * Swapping them still compiles but binds the wrong picker.
   */
  @NonNull
  public final RelativePickerWrapperLayout childRelativePicker;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final RelativePickerWrapperLayout relativePicker;

  @NonNull
  public final ShareWithPicker sharePicker;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * The constructor stores the given views without checking them. Only bind ensures that each one
   * was found in the layout.
   */
  public ViewRequestWizardStepChildBinding(@NonNull SpringNestedScrollView rootView,
      @NonNull UserCalendarPicker dateOfBirthCalendar,
      @NonNull RelativePickerWrapperLayout childRelativePicker,
      @NonNull TextView descriptionTextView,
      @NonNull RelativePickerWrapperLayout relativePicker, @NonNull ShareWithPicker sharePicker,
      @NonNull TextView titleTextView, @NonNull TextView subtitleTextView) {
    this.rootView = rootView;
    this.dateOfBirthCalendar = dateOfBirthCalendar;
    this.childRelativePicker = childRelativePicker;
    this.descriptionTextView = descriptionTextView;
    this.relativePicker = relativePicker;
    this.sharePicker = sharePicker;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
  }

  @Override
  @NonNull
  public SpringNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRequestWizardStepChildBinding bind(@NonNull View rootView) {
    // id lives outside the labelled block so that, after a break, it still holds the id that was
    // not found.
    int id;
    missingId: {
      // id is assigned before each search. For example, if the calendar is found but the next
      // search returns null, id holds R.id.q when the block is left.
      id = R.id.n;
      UserCalendarPicker dateOfBirthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthCalendar == null) {
        break missingId;
      }

      id = R.id.q;
      // The return type is inferred from this assignment. A view of another class under this id
      // therefore fails with ClassCastException, not with the missing-view exception.
      RelativePickerWrapperLayout childRelativePicker =
          ViewBindings.findChildViewById(rootView, id);
      if (childRelativePicker == null) {
        break missingId;
      }

      id = R.id.S;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.q0;
      RelativePickerWrapperLayout relativePicker = ViewBindings.findChildViewById(rootView, id);
      if (relativePicker == null) {
        break missingId;
      }

      id = R.id.L0;
      ShareWithPicker sharePicker = ViewBindings.findChildViewById(rootView, id);
      if (sharePicker == null) {
        break missingId;
      }

      id = R.id.T0;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.q1;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // SpringNestedScrollView fails here with ClassCastException.
      return new ViewRequestWizardStepChildBinding((SpringNestedScrollView) rootView,
          dateOfBirthCalendar, childRelativePicker, descriptionTextView, relativePicker,
          sharePicker, titleTextView, subtitleTextView);
    }
    // Only a break reaches this line. The failing numeric id is converted to its resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewRequestWizardStepChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which is what bind expects. Any
    // attaching is done afterwards with addView, which needs a parent.
    View root = inflater.inflate(R.layout.l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
