/*
 * Binds the widget_drop_down_view layout: a FrameLayout root, an AutoCompleteTextView and an
 * AppCloseTextInputLayout. inflate creates the layout and calls bind. bind finds the text view
 * first, then the layout, and throws NullPointerException naming the first id it cannot find.
 */
package com.ixmero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;
import com.ixmero.common.ui.components.text.AppCloseTextInputLayout;

public final class WidgetDropDownViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView dropDownView;

  @NonNull
  public final AppCloseTextInputLayout inputLayout;

  /**
   * Only bind checks that the views exist, so code calling this constructor directly must pass
   * non-null views itself.
   */
  public WidgetDropDownViewBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView dropDownView, @NonNull AppCloseTextInputLayout inputLayout) {
    this.rootView = rootView;
    this.dropDownView = dropDownView;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDropDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent gives the root parent-suited
    // layout params. addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_drop_down_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDropDownViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.drop_down_view;
      AutoCompleteTextView dropDownView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownView == null) {
        break missingId;
      }

      id = R.id.drop_down_input_layout;
      AppCloseTextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a missing child is reported before a wrong root type.
      return new WidgetDropDownViewBinding((FrameLayout) rootView, dropDownView, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
