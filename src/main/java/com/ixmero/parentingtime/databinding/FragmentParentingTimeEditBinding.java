/*
 * Gives typed, final references to the views of a layout rooted at a LinearLayout, including three
 * included sub-layouts that are each wrapped in their own binding. bind resolves 15 ids in a fixed
 * order. For the views under R.id.W, R.id.X and R.id.Y, it calls the matching nested bind as soon
 * as each is found. The constructor only stores what bind found. The first id whose lookup returns
 * null stops the search and is reported by name in a NullPointerException.
 */
package com.ixmero.parentingtime.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.horizontalpicker.HorizontalPickerWrapperLayout;
import com.ixmero.common.ui.components.relatives.newrelativepicker.RelativePickerWrapperLayout;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.common.ui.components.valueviewer.ValueLayout;
import com.ixmero.parentingtime.R;
import com.ixmero.parentingtime.customview.repeatwidget.ParentingTimeRepeatLayout;
import com.ixmero.parentingtime.customview.weekdayswidget.ParentingTimeWeekDaysLayout;

public final class FragmentParentingTimeEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final RelativePickerWrapperLayout firstPicker;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final FloatingEditText firstField;

  @NonNull
  public final FloatingEditText secondField;

  @NonNull
  public final HorizontalPickerWrapperLayout horizontalPicker;

  /**
   * Child binding built from the view under R.id.W; its own views are reached through this object.
   */
  @NonNull
  public final ViewAlternativeConsecutiveDaysBinding alternateDays;

  /**
   * Built from the view under R.id.X, which is a different id from the one used for the same
   * binding type in FragmentParentingTimeDetailsBinding.
   */
  @NonNull
  public final ViewParentingTimeCommonFieldsBinding commonFields;

  /**
   * Child binding built from the view under R.id.Y.
   */
  @NonNull
  public final ViewParentingTimeHolidaysBinding holidays;

  @NonNull
  public final ParentingTimeRepeatLayout repeatLayout;

  @NonNull
  public final RelativePickerWrapperLayout secondPicker;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final SwitchCompat repeatSwitch;

  /**
   * Bound through R.id.y1, the same constant FragmentParentingTimeDetailsBinding uses for its
   * secondValue field.
   */
  @NonNull
  public final ValueLayout valueLayout;

  @NonNull
  public final ParentingTimeWeekDaysLayout weekDaysPicker;

  /**
   * Stores each argument unchanged, with no lookup and no null check, so it relies on bind, or
   * another caller, to pass complete views.
   */
  public FragmentParentingTimeEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar toolbar, @NonNull RelativePickerWrapperLayout firstPicker,
      @NonNull TextView firstLabel, @NonNull FloatingEditText firstField,
      @NonNull FloatingEditText secondField, @NonNull HorizontalPickerWrapperLayout horizontalPicker,
      @NonNull ViewAlternativeConsecutiveDaysBinding alternateDays,
      @NonNull ViewParentingTimeCommonFieldsBinding commonFields,
      @NonNull ViewParentingTimeHolidaysBinding holidays,
      @NonNull ParentingTimeRepeatLayout repeatLayout,
      @NonNull RelativePickerWrapperLayout secondPicker, @NonNull TextView secondLabel,
      @NonNull SwitchCompat repeatSwitch, @NonNull ValueLayout valueLayout,
      @NonNull ParentingTimeWeekDaysLayout weekDaysPicker) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.firstPicker = firstPicker;
    this.firstLabel = firstLabel;
    this.firstField = firstField;
    this.secondField = secondField;
    this.horizontalPicker = horizontalPicker;
    this.alternateDays = alternateDays;
    this.commonFields = commonFields;
    this.holidays = holidays;
    this.repeatLayout = repeatLayout;
    this.secondPicker = secondPicker;
    this.secondLabel = secondLabel;
    this.repeatSwitch = repeatSwitch;
    this.valueLayout = valueLayout;
    this.weekDaysPicker = weekDaysPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up children in declaration order and stops at the first null, so that id alone is
   * reported even if later ones are also absent.
   */
  @NonNull
  public static FragmentParentingTimeEditBinding bind(@NonNull View rootView) {
    // Kept outside the block so that, after a break, it still holds the id that was just searched
    // for.
    int id;
    missingId: {
      // The local variable's type fixes the generic lookup's result type, so a view of another
      // class under this id throws ClassCastException instead of reaching the missing-view path.
      id = R.id.b;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.p;
      RelativePickerWrapperLayout firstPicker = ViewBindings.findChildViewById(rootView, id);
      if (firstPicker == null) {
        break missingId;
      }

      id = R.id.r;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.E;
      FloatingEditText firstField = ViewBindings.findChildViewById(rootView, id);
      if (firstField == null) {
        break missingId;
      }

      id = R.id.J;
      FloatingEditText secondField = ViewBindings.findChildViewById(rootView, id);
      if (secondField == null) {
        break missingId;
      }

      id = R.id.V;
      HorizontalPickerWrapperLayout horizontalPicker = ViewBindings.findChildViewById(rootView, id);
      if (horizontalPicker == null) {
        break missingId;
      }

      id = R.id.W;
      View alternateDays = ViewBindings.findChildViewById(rootView, id);
      if (alternateDays == null) {
        break missingId;
      }
      // Nested binds run inside the sequence, right after their own null check; a view found here
      // is bound before later ids, such as R.id.X, are even searched.
      ViewAlternativeConsecutiveDaysBinding binding_alternateDays = ViewAlternativeConsecutiveDaysBinding.bind(alternateDays);

      id = R.id.X;
      View commonFields = ViewBindings.findChildViewById(rootView, id);
      if (commonFields == null) {
        break missingId;
      }
      ViewParentingTimeCommonFieldsBinding binding_commonFields = ViewParentingTimeCommonFieldsBinding.bind(commonFields);

      id = R.id.Y;
      View holidays = ViewBindings.findChildViewById(rootView, id);
      if (holidays == null) {
        break missingId;
      }
      ViewParentingTimeHolidaysBinding binding_holidays = ViewParentingTimeHolidaysBinding.bind(holidays);

      id = R.id.c0;
      ParentingTimeRepeatLayout repeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatLayout == null) {
        break missingId;
      }

      id = R.id.n0;
      RelativePickerWrapperLayout secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.o0;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.G0;
      SwitchCompat repeatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (repeatSwitch == null) {
        break missingId;
      }

      id = R.id.y1;
      ValueLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      id = R.id.C1;
      ParentingTimeWeekDaysLayout weekDaysPicker = ViewBindings.findChildViewById(rootView, id);
      if (weekDaysPicker == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so a root of any other type fails here with
      // ClassCastException.
      return new FragmentParentingTimeEditBinding((LinearLayout) rootView, toolbar, firstPicker,
          firstLabel, firstField, secondField, horizontalPicker, binding_alternateDays,
          binding_commonFields, binding_holidays, repeatLayout, secondPicker, secondLabel,
          repeatSwitch, valueLayout, weekDaysPicker);
    }
    // Reached only through a break; the resource name gives the readable id in the message thrown
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
