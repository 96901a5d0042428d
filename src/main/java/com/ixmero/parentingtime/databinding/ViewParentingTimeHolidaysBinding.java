/*
 * Wraps a layout whose root is itself a FloatingEditText, exposing that one view as both rootView
 * and holidays.
 */
package com.ixmero.parentingtime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixmero.common.ui.components.text.FloatingEditText;

public final class ViewParentingTimeHolidaysBinding implements ViewBinding {
  @NonNull
  public final FloatingEditText rootView;

  @NonNull
  public final FloatingEditText holidays;

  public ViewParentingTimeHolidaysBinding(@NonNull FloatingEditText rootView,
      @NonNull FloatingEditText holidays) {
    this.rootView = rootView;
    this.holidays = holidays;
  }

  @Override
  @NonNull
  public FloatingEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParentingTimeHolidaysBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly. There are no child lookups here, so no resource name can be
    // reported, and the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the holidays field.
    FloatingEditText holidays = (FloatingEditText) rootView;

    // Both fields get the same object. The period step calls this on the view it finds by id b0,
    // so that view must be a FloatingEditText or the cast above throws ClassCastException.
    return new ViewParentingTimeHolidaysBinding(holidays, holidays);
  }
}
