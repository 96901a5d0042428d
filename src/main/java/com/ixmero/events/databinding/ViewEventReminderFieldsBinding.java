/*
 * Binds a reminder fields layout whose root is a LinearLayout containing two
 * HorizontalPickerWrapperLayout views. inflate creates the view from R.layout.h, adds it to the
 * parent if asked, and then calls bind. bind finds both pickers by ID or throws a
 * NullPointerException naming the one that is missing.
 */
package com.ixmero.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.horizontalpicker.HorizontalPickerWrapperLayout;
import com.ixmero.events.R;

public final class ViewEventReminderFieldsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final HorizontalPickerWrapperLayout firstPicker;

  @NonNull
  public final HorizontalPickerWrapperLayout secondPicker;

  /**
   * Refers to the same LinearLayout object as root; bind fills both fields from the single
   * rootView.
   */
  @NonNull
  public final LinearLayout container;

  public ViewEventReminderFieldsBinding(@NonNull LinearLayout root,
      @NonNull HorizontalPickerWrapperLayout firstPicker,
      @NonNull HorizontalPickerWrapperLayout secondPicker, @NonNull LinearLayout container) {
    this.root = root;
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewEventReminderFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is left to the
    // next step, so the returned view is the inflated root itself.
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventReminderFieldsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.A;
      HorizontalPickerWrapperLayout firstPicker = ViewBindings.findChildViewById(rootView, id);
      if (firstPicker == null) {
        break missingId;
      }

      id = R.id.B;
      HorizontalPickerWrapperLayout secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      // No lookup is needed here because the container is the root view itself; a root that is not
      // a LinearLayout fails this cast before the constructor runs.
      LinearLayout container = (LinearLayout) rootView;

      return new ViewEventReminderFieldsBinding((LinearLayout) rootView, firstPicker, secondPicker,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
