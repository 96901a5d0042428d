/*
 * Binds the participants step of an event wizard: a SpringNestedScrollView root holding a
 * UserCalendarPicker, two RelativePickerWrapperLayout pickers, a ShareWithPicker, three TextViews
 * and a LinearLayout. inflate creates the view from R.layout.m and passes it to bind, which
 * resolves the eight children in constructor order and builds the binding. The first child that
 * cannot be found ends binding with a NullPointerException naming its ID, and a root of another
 * type fails the final cast. A returned binding therefore always holds all nine views.
 */
package com.ixmero.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.relatives.newrelativepicker.RelativePickerWrapperLayout;
import com.ixmero.common.ui.components.spring.SpringNestedScrollView;
import com.ixmero.common.ui.components.usercalendarpicker.UserCalendarPicker;
import com.ixmero.common.ui.share.share_with_picker.view.ShareWithPicker;
import com.ixmero.events.R;

public final class ViewEventWizardStepWhoBinding implements ViewBinding {
  @NonNull
  public final SpringNestedScrollView root;

  @NonNull
  public final UserCalendarPicker calendarPicker;

  @NonNull
  public final RelativePickerWrapperLayout firstPicker;

  @NonNull
  public final RelativePickerWrapperLayout secondPicker;

  @NonNull
  public final ShareWithPicker sharePicker;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView shareLabel;

  @NonNull
  public final LinearLayout container;

  public ViewEventWizardStepWhoBinding(@NonNull SpringNestedScrollView root,
      @NonNull UserCalendarPicker calendarPicker,
      @NonNull RelativePickerWrapperLayout firstPicker,
      @NonNull RelativePickerWrapperLayout secondPicker, @NonNull ShareWithPicker sharePicker,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView shareLabel,
      @NonNull LinearLayout container) {
    this.root = root;
    this.calendarPicker = calendarPicker;
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
    this.sharePicker = sharePicker;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.shareLabel = shareLabel;
    this.container = container;
  }

  @Override
  @NonNull
  public SpringNestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ViewEventWizardStepWhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same tree as attaching during
    // inflation, but keeps the inflated root as the value handed to bind.
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventWizardStepWhoBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in order and id is overwritten before each one. After a break, id
    // identifies the single lookup that returned null, and the lookups after it are never
    // attempted.
    missingId: {
      id = R.id.f;
      UserCalendarPicker calendarPicker = ViewBindings.findChildViewById(rootView, id);
      if (calendarPicker == null) {
        break missingId;
      }

      id = R.id.g;
      // firstPicker and secondPicker share a type, so only their IDs, R.id.g and R.id.R, keep them
      // apart. Swapping the IDs would swap the fields without any error.
      RelativePickerWrapperLayout firstPicker = ViewBindings.findChildViewById(rootView, id);
      if (firstPicker == null) {
        break missingId;
      }

      id = R.id.R;
      RelativePickerWrapperLayout secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.c0;
      ShareWithPicker sharePicker = ViewBindings.findChildViewById(rootView, id);
      if (sharePicker == null) {
        break missingId;
      }

      id = R.id.j0;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.r0;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.B0;
      TextView shareLabel = ViewBindings.findChildViewById(rootView, id);
      if (shareLabel == null) {
        break missingId;
      }

      id = R.id.L0;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast to SpringNestedScrollView runs only after all eight lookups succeed.
      return new ViewEventWizardStepWhoBinding((SpringNestedScrollView) rootView, calendarPicker,
          firstPicker, secondPicker, sharePicker, firstLabel, secondLabel, shareLabel, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
