/*
 * Collects the views of a date and time picker screen rooted at a SpringScrollView: two Buttons, a
 * SpinnerDatePickerLayout, a SpinnerDatePickerForRecordingCalls, a divider View and a TimePicker.
 * bind finds each child by resource ID in order and stops at the first one not found, reporting it
 * by name. Otherwise it builds an instance whose fields never change and whose getRoot returns the
 * scroll view.
 */
package com.ixmero.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;
import com.ixmero.common.ui.components.datepicker.spinnerdatepicker.SpinnerDatePickerForRecordingCalls;
import com.ixmero.common.ui.components.datepicker.spinnerdatepicker.SpinnerDatePickerLayout;
import com.ixmero.common.ui.components.spring.SpringScrollView;

public final class FragmentDatetimeTabPickerBinding implements ViewBinding {
  @NonNull
  public final SpringScrollView rootScrollView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final SpinnerDatePickerLayout datePickerLayout;

  @NonNull
  public final SpinnerDatePickerForRecordingCalls callsDatePicker;

  @NonNull
  public final View divider;

  /**
   * scrollView and rootScrollView both come from casts of the same rootView, so they are one
   * object under two names.
   */
  @NonNull
  public final SpringScrollView scrollView;

  @NonNull
  public final TimePicker timePicker;

  public FragmentDatetimeTabPickerBinding(@NonNull SpringScrollView rootScrollView,
      @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull SpinnerDatePickerLayout datePickerLayout,
      @NonNull SpinnerDatePickerForRecordingCalls callsDatePicker, @NonNull View divider,
      @NonNull SpringScrollView scrollView, @NonNull TimePicker timePicker) {
    this.rootScrollView = rootScrollView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.datePickerLayout = datePickerLayout;
    this.callsDatePicker = callsDatePicker;
    this.divider = divider;
    this.scrollView = scrollView;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public SpringScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentDatetimeTabPickerBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for, so a break out of the block leaves the failing ID here for
    // the error message.
    int id;
    missingId: {
      id = R.id.k;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.m;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.t;
      SpinnerDatePickerLayout datePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLayout == null) {
        break missingId;
      }

      id = R.id.u;
      SpinnerDatePickerForRecordingCalls callsDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (callsDatePicker == null) {
        break missingId;
      }

      id = R.id.z;
      // divider is typed as a plain View, so a widget of any class at R.id.z satisfies this
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast happens between the divider and TimePicker lookups; a root of another type throws
      // ClassCastException before R.id.R1 is checked.
      SpringScrollView scrollView = (SpringScrollView) rootView;

      id = R.id.R1;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      return new FragmentDatetimeTabPickerBinding((SpringScrollView) rootView, firstButton,
          secondButton, datePickerLayout, callsDatePicker, divider, scrollView, timePicker);
    }
    // Only the first missing view is reported: if every lookup succeeds except the TimePicker, id
    // is R.id.R1 and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
