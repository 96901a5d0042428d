/*
 * Binds a list row whose root view is itself a RelativePickerWrapperLayout, so bind only verifies
 * and casts it and exposes no child fields.
 */
package com.ixmero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixmero.common.R;
import com.ixmero.common.ui.components.relatives.newrelativepicker.RelativePickerWrapperLayout;

public final class ListItemShareWithSelectRelativeBinding implements ViewBinding {
  @NonNull
  public final RelativePickerWrapperLayout rootView;

  public ListItemShareWithSelectRelativeBinding(
      @NonNull RelativePickerWrapperLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativePickerWrapperLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShareWithSelectRelativeBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would quietly produce a
    // binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new ListItemShareWithSelectRelativeBinding((RelativePickerWrapperLayout) rootView);
  }

  @NonNull
  public static ListItemShareWithSelectRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when attachToParent is true, so a
    // null parent needs false.
    View root = inflater.inflate(R.layout.O, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
