/*
 * Holds typed references to 20 child views and the LinearLayout root of an inflated view tree.
 * bind looks each id up in a fixed order through ViewBindings.findChildViewById. It leaves at the
 * first id that is absent and throws a NullPointerException naming that id's resource. Otherwise
 * it casts the root to LinearLayout and hands everything to the constructor, which just stores it;
 * getRoot returns that root.
 */
package com.ixmero.events.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.attaches.AttachmentWidget;
import com.ixmero.common.ui.components.relatives.newrelativepicker.RelativePickerWrapperLayout;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.common.ui.components.usercalendarpicker.UserCalendarPicker;
import com.ixmero.common.ui.share.share_with_picker.view.ShareWithPicker;
import com.ixmero.events.R;
import com.ixmero.events.cusomview.EventReminderLayout;
import com.ixmero.events.cusomview.EventTimeRepeatLayout;

/**
 * No field besides rootView refers to the root, so there are 21 fields, one per constructor
 * argument.
 */
public final class FragmentEventEditBinding implements ViewBinding {
  /**
   * Set from bind's argument cast to LinearLayout; that cast happens only in the final return,
   * after every lookup.
   */
  public final LinearLayout rootView;

  public final AppToolbar toolbar;

  public final AttachmentWidget attachmentWidget;

  public final UserCalendarPicker calendarPicker;

  public final RelativePickerWrapperLayout firstRelativePicker;

  public final TextView firstTextView;

  public final FloatingEditText firstEditText;

  public final FloatingEditText secondEditText;

  public final FloatingEditText thirdEditText;

  public final FloatingEditText fourthEditText;

  public final FloatingEditText fifthEditText;

  public final EventReminderLayout reminderLayout;

  public final EventTimeRepeatLayout timeRepeatLayout;

  public final RelativeLayout firstRelativeLayout;

  public final LinearLayout linearLayout;

  public final RelativePickerWrapperLayout secondRelativePicker;

  public final TextView secondTextView;

  public final RelativeLayout secondRelativeLayout;

  public final RelativeLayout thirdRelativeLayout;

  /**
   * Typed as the AndroidX SwitchCompat, which does not extend the framework Switch, so a plain
   * Switch under this id throws ClassCastException at its lookup.
   */
  public final SwitchCompat switchCompat;

  public final ShareWithPicker shareWithPicker;

  /**
   * Only stores the 21 arguments with no checks; the non-null guarantee comes from bind.
   */
  public FragmentEventEditBinding(LinearLayout rootView, AppToolbar toolbar,
      AttachmentWidget attachmentWidget, UserCalendarPicker calendarPicker,
      RelativePickerWrapperLayout firstRelativePicker, TextView firstTextView,
      FloatingEditText firstEditText, FloatingEditText secondEditText,
      FloatingEditText thirdEditText, FloatingEditText fourthEditText,
      FloatingEditText fifthEditText, EventReminderLayout reminderLayout,
      EventTimeRepeatLayout timeRepeatLayout, RelativeLayout firstRelativeLayout,
      LinearLayout linearLayout, RelativePickerWrapperLayout secondRelativePicker,
      TextView secondTextView, RelativeLayout secondRelativeLayout,
      RelativeLayout thirdRelativeLayout, SwitchCompat switchCompat,
      ShareWithPicker shareWithPicker) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.attachmentWidget = attachmentWidget;
    this.calendarPicker = calendarPicker;
    this.firstRelativePicker = firstRelativePicker;
    this.firstTextView = firstTextView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.fourthEditText = fourthEditText;
    this.fifthEditText = fifthEditText;
    this.reminderLayout = reminderLayout;
    this.timeRepeatLayout = timeRepeatLayout;
    this.firstRelativeLayout = firstRelativeLayout;
    this.linearLayout = linearLayout;
    this.secondRelativePicker = secondRelativePicker;
    this.secondTextView = secondTextView;
    this.secondRelativeLayout = secondRelativeLayout;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.switchCompat = switchCompat;
    this.shareWithPicker = shareWithPicker;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a LinearLayout holding all 20 ids. A missing id ends in
   * NullPointerException, and a wrong view class ends in ClassCastException at that lookup. A root
   * of another type also ends in ClassCastException, at the final return.
   */
  public static FragmentEventEditBinding bind(View rootView) {
    // The first required view that is not found ends the lookup and is reported below.
    int id;
    // Each break leaves this block with id still set to the id just tried, so the lines after the
    // block can name it.
    missingId: {
      id = R.id.a;
      // Returns null when no descendant has the id; assigning the generic result to a typed local
      // inserts the cast that enforces the view's class.
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.b;
      AttachmentWidget attachmentWidget = ViewBindings.findChildViewById(rootView, id);
      if (attachmentWidget == null) {
        break missingId;
      }

      id = R.id.f;
      UserCalendarPicker calendarPicker = ViewBindings.findChildViewById(rootView, id);
      if (calendarPicker == null) {
        break missingId;
      }

      id = R.id.g;
      // The two RelativePickerWrapperLayout lookups use separate ids, so each field gets its own
      // widget even though they share a type.
      RelativePickerWrapperLayout firstRelativePicker = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativePicker == null) {
        break missingId;
      }

      id = R.id.h;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.l;
      FloatingEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.m;
      FloatingEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      // Example: if the first seven lookups succeed and this one fails, id holds this id, the
      // message names it, and the 12 lookups after it never run.
      id = R.id.n;
      FloatingEditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = R.id.p;
      FloatingEditText fourthEditText = ViewBindings.findChildViewById(rootView, id);
      if (fourthEditText == null) {
        break missingId;
      }

      id = R.id.q;
      FloatingEditText fifthEditText = ViewBindings.findChildViewById(rootView, id);
      if (fifthEditText == null) {
        break missingId;
      }

      id = R.id.r;
      EventReminderLayout reminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderLayout == null) {
        break missingId;
      }

      id = R.id.s;
      EventTimeRepeatLayout timeRepeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeRepeatLayout == null) {
        break missingId;
      }

      id = R.id.L;
      RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = R.id.M;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.R;
      RelativePickerWrapperLayout secondRelativePicker = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativePicker == null) {
        break missingId;
      }

      id = R.id.S;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.V;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = R.id.W;
      RelativeLayout thirdRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdRelativeLayout == null) {
        break missingId;
      }

      id = R.id.b0;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.c0;
      // Last lookup: once it is non-null, all 20 results are known to be non-null.
      ShareWithPicker shareWithPicker = ViewBindings.findChildViewById(rootView, id);
      if (shareWithPicker == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens here, so a root of another type is detected only
      // after every child was found.
      return new FragmentEventEditBinding((LinearLayout) rootView, toolbar, attachmentWidget,
          calendarPicker, firstRelativePicker, firstTextView, firstEditText, secondEditText,
          thirdEditText, fourthEditText, fifthEditText, reminderLayout, timeRepeatLayout,
          firstRelativeLayout, linearLayout, secondRelativePicker, secondTextView,
          secondRelativeLayout, thirdRelativeLayout, switchCompat, shareWithPicker);
    }
    // Converts the failing id to its resource name; Resources.NotFoundException is thrown instead
    // if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure, so callers never hold a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
