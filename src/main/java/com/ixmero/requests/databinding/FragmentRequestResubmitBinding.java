/*
 * Holds typed references to the views of a form whose root is a LinearLayout, and builds them from
 * a root view that is already inflated. bind looks up each child by id in a fixed order and passes
 * the results to the constructor, which stores them in final fields. The amount section is handled
 * differently: it is wrapped in its own InRequestAmountBinding, which bind creates from the child
 * view it finds. getRoot returns the same view that was passed to bind.
 */
package com.ixmero.requests.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.attaches.AttachmentWidget;
import com.ixmero.common.ui.components.relatives.newrelativepicker.RelativePickerWrapperLayout;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.common.ui.components.usercalendarpicker.UserCalendarPicker;
import com.ixmero.common.ui.components.valueviewer.ValueLayout;
import com.ixmero.common.ui.share.share_with_picker.view.ShareWithPicker;
import com.ixmero.requests.R;

public final class FragmentRequestResubmitBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands back this exact object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final AttachmentWidget attachmentWidget;

  @NonNull
  public final UserCalendarPicker calendarPicker;

  @NonNull
  public final RelativePickerWrapperLayout relativePicker;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final FloatingEditText titleInput;

  @NonNull
  public final FloatingEditText descriptionInput;

  @NonNull
  public final FloatingEditText noteInput;

  /**
   * A nested binding, not a View: the amount controls are reached through its fields, and its root
   * is the child found under the amount-section id.
   */
  @NonNull
  public final InRequestAmountBinding amountSection;

  @NonNull
  public final TextView labelText;

  /**
   * Same view type as relativePicker but looked up under a different id, so the two fields must
   * not be swapped.
   */
  @NonNull
  public final RelativePickerWrapperLayout secondaryRelativePicker;

  @NonNull
  public final ShareWithPicker sharePicker;

  @NonNull
  public final ValueLayout valueLayout;

  public FragmentRequestResubmitBinding(@NonNull LinearLayout rootView, @NonNull AppToolbar toolbar,
      @NonNull AttachmentWidget attachmentWidget, @NonNull UserCalendarPicker calendarPicker,
      @NonNull RelativePickerWrapperLayout relativePicker, @NonNull TextView infoText,
      @NonNull FloatingEditText titleInput, @NonNull FloatingEditText descriptionInput,
      @NonNull FloatingEditText noteInput, @NonNull InRequestAmountBinding amountSection,
      @NonNull TextView labelText, @NonNull RelativePickerWrapperLayout secondaryRelativePicker,
      @NonNull ShareWithPicker sharePicker, @NonNull ValueLayout valueLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.attachmentWidget = attachmentWidget;
    this.calendarPicker = calendarPicker;
    this.relativePicker = relativePicker;
    this.infoText = infoText;
    this.titleInput = titleInput;
    this.descriptionInput = descriptionInput;
    this.noteInput = noteInput;
    this.amountSection = amountSection;
    this.labelText = labelText;
    this.secondaryRelativePicker = secondaryRelativePicker;
    this.sharePicker = sharePicker;
    this.valueLayout = valueLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves every required child and returns a fully filled binding, or throws if any lookup
   * fails. It never returns a partly filled one.
   */
  @NonNull
  public static FragmentRequestResubmitBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved, so that after a break it still names the view that
    // was not found.
    int id;
    // Any break jumps past the return to the throw below. The method therefore either constructs
    // the binding or reports the first missing id.
    missingId: {
      id = R.id.a;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.b;
      AttachmentWidget attachmentWidget = ViewBindings.findChildViewById(rootView, id);
      if (attachmentWidget == null) {
        break missingId;
      }

      id = R.id.n;
      UserCalendarPicker calendarPicker = ViewBindings.findChildViewById(rootView, id);
      if (calendarPicker == null) {
        break missingId;
      }

      id = R.id.q;
      RelativePickerWrapperLayout relativePicker = ViewBindings.findChildViewById(rootView, id);
      if (relativePicker == null) {
        break missingId;
      }

      id = R.id.r;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.z;
      FloatingEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.C;
      FloatingEditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.G;
      FloatingEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.V;
      // Looked up as a plain View because it only serves as the root for the nested binding built
      // on the next step.
      View amountSection = ViewBindings.findChildViewById(rootView, id);
      if (amountSection == null) {
        break missingId;
      }
      // The nested bind can throw its own exception naming an id inside the amount layout. It runs
      // before the lookups that follow, so that error is reported ahead of any later missing id
      // here.
      InRequestAmountBinding binding_amountSection = InRequestAmountBinding.bind(amountSection);

      id = R.id.p0;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.q0;
      RelativePickerWrapperLayout secondaryRelativePicker = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRelativePicker == null) {
        break missingId;
      }

      id = R.id.L0;
      ShareWithPicker sharePicker = ViewBindings.findChildViewById(rootView, id);
      if (sharePicker == null) {
        break missingId;
      }

      id = R.id.F1;
      ValueLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. It throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentRequestResubmitBinding((LinearLayout) rootView, toolbar, attachmentWidget,
          calendarPicker, relativePicker, infoText, titleInput, descriptionInput, noteInput,
          binding_amountSection, labelText, secondaryRelativePicker, sharePicker, valueLayout);
    }
    // Converts the numeric id into its full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the title input is absent, the lookups before it succeed, the break leaves
    // id at the title's id, and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
