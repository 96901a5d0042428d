/*
 * Binds a time and repeat fields layout: a LinearLayout root with a FloatingEditText and two
 * HorizontalPickerWrapperLayout views beneath it. inflate creates the view from R.layout.i and
 * passes it to bind. bind resolves the three children in order and stores them, with the root,
 * through the constructor. The first child that is not found stops binding with a
 * NullPointerException that names its ID.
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
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.events.R;

public final class ViewEventTimeRepeatFieldsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FloatingEditText titleInput;

  /**
   * Same object as root, taken from rootView by a cast rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HorizontalPickerWrapperLayout firstPicker;

  @NonNull
  public final HorizontalPickerWrapperLayout secondPicker;

  public ViewEventTimeRepeatFieldsBinding(@NonNull LinearLayout root,
      @NonNull FloatingEditText titleInput, @NonNull LinearLayout container,
      @NonNull HorizontalPickerWrapperLayout firstPicker,
      @NonNull HorizontalPickerWrapperLayout secondPicker) {
    this.root = root;
    this.titleInput = titleInput;
    this.container = container;
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewEventTimeRepeatFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventTimeRepeatFieldsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.o;
      FloatingEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout therefore throws
      // ClassCastException after titleInput is found but before the pickers are checked, while a
      // missing titleInput is still reported first.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.z;
      HorizontalPickerWrapperLayout firstPicker = ViewBindings.findChildViewById(rootView, id);
      if (firstPicker == null) {
        break missingId;
      }

      id = R.id.D;
      HorizontalPickerWrapperLayout secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      return new ViewEventTimeRepeatFieldsBinding((LinearLayout) rootView, titleInput, container,
          firstPicker, secondPicker);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
