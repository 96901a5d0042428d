/*
 * Binds the extra-details step of an event wizard: a SpringScrollView root holding an attachment
 * widget, two FloatingEditText inputs, a reminder layout, a time repeat layout and a label.
 * inflate creates the view from R.layout.j. bind then resolves the six children in a fixed order
 * and builds the binding, or throws a NullPointerException naming the first ID it cannot resolve.
 * The EventReminderLayout and EventTimeRepeatLayout children are found by ID like any other child
 * view.
 */
package com.ixmero.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.attaches.AttachmentWidget;
import com.ixmero.common.ui.components.spring.SpringScrollView;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.events.R;
import com.ixmero.events.cusomview.EventReminderLayout;
import com.ixmero.events.cusomview.EventTimeRepeatLayout;

public final class ViewEventWizardStepMoreBinding implements ViewBinding {
  @NonNull
  public final SpringScrollView root;

  @NonNull
  public final AttachmentWidget attachments;

  @NonNull
  public final FloatingEditText noteInput;

  @NonNull
  public final FloatingEditText descriptionInput;

  @NonNull
  public final EventReminderLayout reminderLayout;

  @NonNull
  public final EventTimeRepeatLayout timeRepeatLayout;

  @NonNull
  public final TextView labelText;

  public ViewEventWizardStepMoreBinding(@NonNull SpringScrollView root,
      @NonNull AttachmentWidget attachments, @NonNull FloatingEditText noteInput,
      @NonNull FloatingEditText descriptionInput, @NonNull EventReminderLayout reminderLayout,
      @NonNull EventTimeRepeatLayout timeRepeatLayout, @NonNull TextView labelText) {
    this.root = root;
    this.attachments = attachments;
    this.noteInput = noteInput;
    this.descriptionInput = descriptionInput;
    this.reminderLayout = reminderLayout;
    this.timeRepeatLayout = timeRepeatLayout;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public SpringScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ViewEventWizardStepMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.j, parent, false);
    // When attachToParent is true, parent must be a non-null ViewGroup, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventWizardStepMoreBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so the message after a break names the lookup that failed.
    // For instance, if noteInput is found but descriptionInput is not, id holds R.id.n and that
    // resource's name is reported.
    missingId: {
      id = R.id.b;
      AttachmentWidget attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.m;
      FloatingEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.n;
      FloatingEditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.C;
      EventReminderLayout reminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderLayout == null) {
        break missingId;
      }

      id = R.id.E;
      EventTimeRepeatLayout timeRepeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeRepeatLayout == null) {
        break missingId;
      }

      // R.id.B0 is also the ID looked up for shareLabel in the who-step binding. Each bind
      // searches only its own rootView, so the shared ID causes no clash.
      id = R.id.B0;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new ViewEventWizardStepMoreBinding((SpringScrollView) rootView, attachments, noteInput,
          descriptionInput, reminderLayout, timeRepeatLayout, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
