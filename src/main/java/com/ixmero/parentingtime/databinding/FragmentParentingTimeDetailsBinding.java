/*
 * Gives typed, final references to the views of one inflated layout whose root is a LinearLayout,
 * so callers reach each view without repeated id lookups. bind builds an instance from an existing
 * view. It looks up each child by its R.id constant in a fixed order and wraps the view found
 * under R.id.a0 in a ViewParentingTimeCommonFieldsBinding. It then hands every reference to the
 * constructor. If any lookup returns null, the search stops and a NullPointerException names that
 * id, so a layout missing one of these views fails as soon as it is bound.
 */
package com.ixmero.parentingtime.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.common.ui.components.valueviewer.ValueLayout;
import com.ixmero.parentingtime.R;
import com.ixmero.parentingtime.customview.monthweekswidget.ParentingTimeWeeksOfMonthLayout;
import com.ixmero.parentingtime.customview.weekdayswidget.ParentingTimeWeekDaysLayout;

/**
 * Each field is assigned once in the constructor and never reassigned, so an instance stays tied
 * to the view tree it was made from; a newly inflated layout needs a new bind call.
 */
public final class FragmentParentingTimeDetailsBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to LinearLayout, and the value getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final FloatingEditText firstField;

  @NonNull
  public final FloatingEditText secondField;

  @NonNull
  public final FloatingEditText thirdField;

  @NonNull
  public final FloatingEditText fourthField;

  @NonNull
  public final FloatingEditText fifthField;

  @NonNull
  public final FloatingEditText sixthField;

  /**
   * A child binding rather than a view, built from the view found under R.id.a0; reach that view's
   * children through it.
   */
  @NonNull
  public final ViewParentingTimeCommonFieldsBinding commonFields;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ConstraintLayout sectionLayout;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final SwitchCompat repeatSwitch;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final ValueLayout firstValue;

  @NonNull
  public final ValueLayout secondValue;

  @NonNull
  public final ValueLayout thirdValue;

  @NonNull
  public final ValueLayout fourthValue;

  @NonNull
  public final ValueLayout fifthValue;

  @NonNull
  public final ParentingTimeWeekDaysLayout weekDaysPicker;

  @NonNull
  public final ParentingTimeWeeksOfMonthLayout weeksOfMonthPicker;

  public FragmentParentingTimeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull AppToolbar toolbar,
      @NonNull FloatingEditText firstField, @NonNull FloatingEditText secondField,
      @NonNull FloatingEditText thirdField, @NonNull FloatingEditText fourthField,
      @NonNull FloatingEditText fifthField, @NonNull FloatingEditText sixthField,
      @NonNull ViewParentingTimeCommonFieldsBinding commonFields, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ConstraintLayout sectionLayout,
      @NonNull LinearLayout optionsLayout, @NonNull SwitchCompat repeatSwitch,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
      @NonNull TextView fourthLabel, @NonNull ValueLayout firstValue,
      @NonNull ValueLayout secondValue, @NonNull ValueLayout thirdValue,
      @NonNull ValueLayout fourthValue, @NonNull ValueLayout fifthValue,
      @NonNull ParentingTimeWeekDaysLayout weekDaysPicker,
      @NonNull ParentingTimeWeeksOfMonthLayout weeksOfMonthPicker) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.firstField = firstField;
    this.secondField = secondField;
    this.thirdField = thirdField;
    this.fourthField = fourthField;
    this.fifthField = fifthField;
    this.sixthField = sixthField;
    this.commonFields = commonFields;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.sectionLayout = sectionLayout;
    this.optionsLayout = optionsLayout;
    this.repeatSwitch = repeatSwitch;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
    this.fifthValue = fifthValue;
    this.weekDaysPicker = weekDaysPicker;
    this.weeksOfMonthPicker = weeksOfMonthPicker;
  }

  /**
   * Overrides the ViewBinding method with a LinearLayout return type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Performs 25 child lookups, from R.id.a through R.id.D1, in declaration order, plus one nested
   * bind; the root view itself is not checked against any id.
   */
  @NonNull
  public static FragmentParentingTimeDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // just failed; each step writes it before searching, which is why the error names the right
    // view.
    int id;
    // A break jumps past the return to the throw below; only when every lookup succeeds does
    // control reach the return inside the block.
    missingId: {
      // The order decides what is reported: if both R.id.a and R.id.b were absent, only R.id.a is
      // named, because the first break ends the search.
      id = R.id.a;
      // The generic lookup infers its type from this variable, so a view that exists under this id
      // but is not a LinearLayout fails with ClassCastException rather than the missing-view
      // error.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.b;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.A;
      FloatingEditText firstField = ViewBindings.findChildViewById(rootView, id);
      if (firstField == null) {
        break missingId;
      }

      id = R.id.B;
      FloatingEditText secondField = ViewBindings.findChildViewById(rootView, id);
      if (secondField == null) {
        break missingId;
      }

      id = R.id.D;
      FloatingEditText thirdField = ViewBindings.findChildViewById(rootView, id);
      if (thirdField == null) {
        break missingId;
      }

      id = R.id.G;
      FloatingEditText fourthField = ViewBindings.findChildViewById(rootView, id);
      if (fourthField == null) {
        break missingId;
      }

      id = R.id.H;
      FloatingEditText fifthField = ViewBindings.findChildViewById(rootView, id);
      if (fifthField == null) {
        break missingId;
      }

      id = R.id.M;
      FloatingEditText sixthField = ViewBindings.findChildViewById(rootView, id);
      if (sixthField == null) {
        break missingId;
      }

      id = R.id.a0;
      View commonFields = ViewBindings.findChildViewById(rootView, id);
      if (commonFields == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      ViewParentingTimeCommonFieldsBinding binding_commonFields = ViewParentingTimeCommonFieldsBinding.bind(commonFields);

      id = R.id.d0;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.e0;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.u0;
      ConstraintLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.y0;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.G0;
      SwitchCompat repeatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (repeatSwitch == null) {
        break missingId;
      }

      id = R.id.K0;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.X0;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.b1;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.d1;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.x1;
      ValueLayout firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.y1;
      ValueLayout secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.z1;
      ValueLayout thirdValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdValue == null) {
        break missingId;
      }

      id = R.id.A1;
      ValueLayout fourthValue = ViewBindings.findChildViewById(rootView, id);
      if (fourthValue == null) {
        break missingId;
      }

      id = R.id.B1;
      ValueLayout fifthValue = ViewBindings.findChildViewById(rootView, id);
      if (fifthValue == null) {
        break missingId;
      }

      id = R.id.C1;
      ParentingTimeWeekDaysLayout weekDaysPicker = ViewBindings.findChildViewById(rootView, id);
      if (weekDaysPicker == null) {
        break missingId;
      }

      id = R.id.D1;
      ParentingTimeWeeksOfMonthLayout weeksOfMonthPicker = ViewBindings.findChildViewById(rootView, id);
      if (weeksOfMonthPicker == null) {
        break missingId;
      }

      // Casting rootView assumes the inflated root is a LinearLayout; another root type throws
      // ClassCastException here, even after all lookups succeeded.
      return new FragmentParentingTimeDetailsBinding((LinearLayout) rootView, contentLayout,
          toolbar, firstField, secondField, thirdField, fourthField, fifthField, sixthField,
          binding_commonFields, firstImage, secondImage, sectionLayout, optionsLayout, repeatSwitch,
          firstLabel, secondLabel, thirdLabel, fourthLabel, firstValue, secondValue, thirdValue,
          fourthValue, fifthValue, weekDaysPicker, weeksOfMonthPicker);
    }
    // Turns the numeric id into its package:type/entry resource name so the message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking the R.id.G0 child ends here with "Missing required view with
    // ID: " followed by that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
