/*
 * Binds the widget_floating_edit_text layout: a ConstraintLayout root holding a divider, a
 * TextInputEditText, a FrameLayout, leading and trailing icons and an AppCloseTextInputLayout.
 * inflate creates the layout and passes it to bind. bind casts the root first, then looks up the
 * six children in a fixed order. The first one missing ends bind with a NullPointerException;
 * otherwise all of them go to the constructor and into final fields.
 */
package com.ixmero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;
import com.ixmero.common.ui.components.text.AppCloseTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class WidgetFloatingEditTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCloseTextInputLayout inputLayout;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final View verticalDivider;

  /**
   * Parameter order differs from field order. leadingIcon and trailingIcon are both ImageView, so
   * swapping them still compiles.
   */
  public WidgetFloatingEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View verticalDivider,
      @NonNull TextInputEditText editText, @NonNull FrameLayout frame,
      @NonNull ImageView leadingIcon, @NonNull ImageView trailingIcon,
      @NonNull AppCloseTextInputLayout inputLayout) {
    this.rootView = rootView;
    this.container = container;
    this.editText = editText;
    this.frame = frame;
    this.inputLayout = inputLayout;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFloatingEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params. It is added to
    // parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_floating_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFloatingEditTextBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.floating_edit_text_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = R.id.floating_edit_text_input;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.floating_edit_text_frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.floating_edit_text_leading_icon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.floating_edit_text_trailing_icon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      // inputLayout is checked last, after the edit text and frame. For example, if only it is
      // absent, the five earlier lookups pass and the message names
      // floating_edit_text_input_layout.
      id = R.id.floating_edit_text_input_layout;
      AppCloseTextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      return new WidgetFloatingEditTextBinding((ConstraintLayout) rootView, container,
          verticalDivider, editText, frame, leadingIcon, trailingIcon, inputLayout);
    }
    // The name has the form "package:id/entry", e.g.
    // "com.ixmero.common:id/floating_edit_text_divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
