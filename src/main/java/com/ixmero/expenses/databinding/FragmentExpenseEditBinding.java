/*
 * Binds the expense edit form, whose root is a LinearLayout. bind looks up thirteen views in a
 * fixed id order: a toolbar, an attachment widget, a calendar picker, two relative pickers, an
 * amount input, four FloatingEditTexts, a share-with picker, a SpringScrollView and a TextView.
 * The first lookup that returns null ends the walk, and that view's resource name is thrown in a
 * NullPointerException. Once built, the holder only exposes the found views through final fields.
 */
package com.ixmero.expenses.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.AmountInputView;
import com.ixmero.common.ui.components.attaches.AttachmentWidget;
import com.ixmero.common.ui.components.relatives.newrelativepicker.RelativePickerWrapperLayout;
import com.ixmero.common.ui.components.spring.SpringScrollView;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.common.ui.components.usercalendarpicker.UserCalendarPicker;
import com.ixmero.common.ui.share.share_with_picker.view.ShareWithPicker;
import com.ixmero.expenses.R;

public final class FragmentExpenseEditBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppToolbar toolbar;

  public final AttachmentWidget attachmentWidget;

  public final UserCalendarPicker calendarPicker;

  /**
   * firstRelativePicker and secondRelativePicker share a type and are told apart only by id, j
   * versus V, so a swapped id would bind them the wrong way round without any compile error.
   */
  public final RelativePickerWrapperLayout firstRelativePicker;

  public final AmountInputView amountInputView;

  /**
   * The four FloatingEditText fields come from ids p, r, t and u in that order; the constructor
   * takes them positionally, so their order here and in bind must match.
   */
  public final FloatingEditText firstEditText;

  public final FloatingEditText secondEditText;

  public final FloatingEditText thirdEditText;

  public final FloatingEditText fourthEditText;

  public final RelativePickerWrapperLayout secondRelativePicker;

  public final ShareWithPicker shareWithPicker;

  public final SpringScrollView scrollView;

  public final TextView textView;

  public FragmentExpenseEditBinding(LinearLayout rootView, AppToolbar toolbar,
      AttachmentWidget attachmentWidget, UserCalendarPicker calendarPicker,
      RelativePickerWrapperLayout firstRelativePicker, AmountInputView amountInputView,
      FloatingEditText firstEditText, FloatingEditText secondEditText, FloatingEditText thirdEditText,
      FloatingEditText fourthEditText, RelativePickerWrapperLayout secondRelativePicker,
      ShareWithPicker shareWithPicker, SpringScrollView scrollView, TextView textView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.attachmentWidget = attachmentWidget;
    this.calendarPicker = calendarPicker;
    this.firstRelativePicker = firstRelativePicker;
    this.amountInputView = amountInputView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.fourthEditText = fourthEditText;
    this.secondRelativePicker = secondRelativePicker;
    this.shareWithPicker = shareWithPicker;
    this.scrollView = scrollView;
    this.textView = textView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentExpenseEditBinding bind(View rootView) {
    // id is reassigned just before each lookup, so a break leaves it on the failing view; for
    // example, if R.id.o is found but R.id.p is missing, the message names R.id.p and none of the
    // later pickers, edit texts or scroll view are searched.
    int id;
    missingId: {
      id = R.id.a;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.b;
      // Each lookup searches beneath rootView by id; a null result means no such view exists
      // there, and because it is checked at once, a null never reaches the constructor.
      AttachmentWidget attachmentWidget = ViewBindings.findChildViewById(rootView, id);
      if (attachmentWidget == null) {
        break missingId;
      }

      id = R.id.f;
      UserCalendarPicker calendarPicker = ViewBindings.findChildViewById(rootView, id);
      if (calendarPicker == null) {
        break missingId;
      }

      id = R.id.j;
      RelativePickerWrapperLayout firstRelativePicker = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativePicker == null) {
        break missingId;
      }

      id = R.id.o;
      AmountInputView amountInputView = ViewBindings.findChildViewById(rootView, id);
      if (amountInputView == null) {
        break missingId;
      }

      id = R.id.p;
      FloatingEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.r;
      FloatingEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.t;
      FloatingEditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = R.id.u;
      FloatingEditText fourthEditText = ViewBindings.findChildViewById(rootView, id);
      if (fourthEditText == null) {
        break missingId;
      }

      id = R.id.V;
      RelativePickerWrapperLayout secondRelativePicker = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativePicker == null) {
        break missingId;
      }

      id = R.id.i0;
      ShareWithPicker shareWithPicker = ViewBindings.findChildViewById(rootView, id);
      if (shareWithPicker == null) {
        break missingId;
      }

      id = R.id.k0;
      SpringScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.B0;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentExpenseEditBinding((LinearLayout) rootView, toolbar, attachmentWidget, calendarPicker,
          firstRelativePicker, amountInputView, firstEditText, secondEditText, thirdEditText, fourthEditText,
          secondRelativePicker, shareWithPicker, scrollView, textView);
    }
    // Only the break path gets here, and id is then the first id whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
