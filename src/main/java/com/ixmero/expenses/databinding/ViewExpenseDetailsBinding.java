/*
 * Binds the detail form of an expense rooted in a ConstraintLayout: an attachment widget, a date
 * picker, title and note inputs, two row layouts, a frame, a scroll view, two text views and three
 * value layouts. bind checks each child in a fixed order, reports the first missing id and reuses
 * the root as contentLayout. Only bind is offered, so the caller supplies an already built view
 * hierarchy.
 */
package com.ixmero.expenses.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.attaches.AttachmentWidget;
import com.ixmero.common.ui.components.spring.SpringScrollView;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.usercalendarpicker.UserCalendarPicker;
import com.ixmero.common.ui.components.valueviewer.ValueLayout;
import com.ixmero.expenses.R;

public final class ViewExpenseDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttachmentWidget attachments;

  @NonNull
  public final UserCalendarPicker datePicker;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final FloatingEditText noteInput;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final SpringScrollView scrollView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ValueLayout accountValue;

  @NonNull
  public final ValueLayout amountValue;

  @NonNull
  public final ValueLayout categoryValue;

  @NonNull
  public final FloatingEditText titleInput;

  /**
   * Fifteen parameters with many shared types: two FloatingEditText inputs (title then note), two
   * LinearLayout rows (first then second), two TextViews (caption then footer) and three
   * ValueLayouts (amount, category, account); this order differs from the field order, so match
   * arguments to this signature, not to the field list.
   */
  public ViewExpenseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttachmentWidget attachments, @NonNull UserCalendarPicker datePicker,
      @NonNull FloatingEditText titleInput, @NonNull FloatingEditText noteInput,
      @NonNull FrameLayout frame, @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow,
      @NonNull ConstraintLayout contentLayout, @NonNull SpringScrollView scrollView,
      @NonNull TextView captionText, @NonNull TextView footerText,
      @NonNull ValueLayout amountValue, @NonNull ValueLayout categoryValue,
      @NonNull ValueLayout accountValue) {
    this.rootView = rootView;
    this.attachments = attachments;
    this.datePicker = datePicker;
    this.frame = frame;
    this.contentLayout = contentLayout;
    this.firstRow = firstRow;
    this.footerText = footerText;
    this.noteInput = noteInput;
    this.secondRow = secondRow;
    this.scrollView = scrollView;
    this.captionText = captionText;
    this.accountValue = accountValue;
    this.amountValue = amountValue;
    this.categoryValue = categoryValue;
    this.titleInput = titleInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpenseDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id of the latest lookup; with thirteen lookups, the reported id is the first
    // missing one in this order, and other missing views stay unreported until it is present.
    int id;
    missingId: {
      id = R.id.b;
      AttachmentWidget attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.f;
      UserCalendarPicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.r;
      // Both inputs are FloatingEditText, so a layout that swapped their ids would bind without
      // error but with title and note reversed.
      FloatingEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.t;
      FloatingEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.z;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.O;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.P;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      // The root cast sits after seven lookups; a root of another type throws ClassCastException
      // here even if later children are missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.l0;
      SpringScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.u0;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.x0;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.L0;
      // ValueLayout lookups follow amount, category, account order, matching the constructor's
      // last three parameters.
      ValueLayout amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.M0;
      ValueLayout categoryValue = ViewBindings.findChildViewById(rootView, id);
      if (categoryValue == null) {
        break missingId;
      }

      id = R.id.N0;
      ValueLayout accountValue = ViewBindings.findChildViewById(rootView, id);
      if (accountValue == null) {
        break missingId;
      }

      // contentLayout is the cast root and fills both the rootView and contentLayout slots, so
      // both fields refer to one view.
      return new ViewExpenseDetailsBinding(contentLayout, attachments, datePicker,
          titleInput, noteInput, frame, firstRow, secondRow, contentLayout, scrollView,
          captionText, footerText, amountValue, categoryValue, accountValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
