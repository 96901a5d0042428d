/*
 * Binds the date and time step of an event wizard. The SpringScrollView root holds a start input,
 * label and container, an all-day SwitchCompat, and an end input, label and container. inflate
 * creates the view from R.layout.l and passes it to bind, which resolves seven children in order
 * and hands them, with the root, to the constructor. If any child is absent, binding stops at that
 * child and a NullPointerException names its resource ID, so a returned binding always has every
 * field set.
 */
package com.ixmero.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringScrollView;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.events.R;

public final class ViewEventWizardStepWhenBinding implements ViewBinding {
  @NonNull
  public final SpringScrollView root;

  @NonNull
  public final FloatingEditText startInput;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final LinearLayout startContainer;

  @NonNull
  public final SwitchCompat allDaySwitch;

  @NonNull
  public final FloatingEditText endInput;

  @NonNull
  public final TextView endLabel;

  @NonNull
  public final LinearLayout endContainer;

  public ViewEventWizardStepWhenBinding(@NonNull SpringScrollView root,
      @NonNull FloatingEditText startInput, @NonNull TextView startLabel,
      @NonNull LinearLayout startContainer, @NonNull SwitchCompat allDaySwitch,
      @NonNull FloatingEditText endInput, @NonNull TextView endLabel,
      @NonNull LinearLayout endContainer) {
    this.root = root;
    this.startInput = startInput;
    this.startLabel = startLabel;
    this.startContainer = startContainer;
    this.allDaySwitch = allDaySwitch;
    this.endInput = endInput;
    this.endLabel = endLabel;
    this.endContainer = endContainer;
  }

  @Override
  @NonNull
  public SpringScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ViewEventWizardStepWhenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventWizardStepWhenBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups follow the constructor's argument order. If, say, startInput and
    // startLabel resolve but R.id.L does not, the break leaves id at R.id.L and that name appears
    // in the exception message.
    missingId: {
      id = R.id.k;
      FloatingEditText startInput = ViewBindings.findChildViewById(rootView, id);
      if (startInput == null) {
        break missingId;
      }

      id = R.id.y;
      TextView startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.L;
      LinearLayout startContainer = ViewBindings.findChildViewById(rootView, id);
      if (startContainer == null) {
        break missingId;
      }

      id = R.id.b0;
      // findChildViewById is generic, so the cast to SwitchCompat happens at this assignment; a
      // view of another class under this ID throws ClassCastException here rather than returning
      // null.
      SwitchCompat allDaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (allDaySwitch == null) {
        break missingId;
      }

      id = R.id.d0;
      FloatingEditText endInput = ViewBindings.findChildViewById(rootView, id);
      if (endInput == null) {
        break missingId;
      }

      id = R.id.i0;
      TextView endLabel = ViewBindings.findChildViewById(rootView, id);
      if (endLabel == null) {
        break missingId;
      }

      id = R.id.K0;
      LinearLayout endContainer = ViewBindings.findChildViewById(rootView, id);
      if (endContainer == null) {
        break missingId;
      }

      return new ViewEventWizardStepWhenBinding((SpringScrollView) rootView, startInput, startLabel,
          startContainer, allDaySwitch, endInput, endLabel, endContainer);
    }
    // The thrown NullPointerException carries the text "Missing required view with ID: " followed
    // by this name, so logs show which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
