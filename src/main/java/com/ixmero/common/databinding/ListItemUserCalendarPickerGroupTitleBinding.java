/*
 * Binds a group-title row whose whole layout is one TextView; bind checks and casts the root, and
 * inflate creates the row before calling bind.
 */
package com.ixmero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixmero.common.R;

public final class ListItemUserCalendarPickerGroupTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView titleText;

  public ListItemUserCalendarPickerGroupTitleBinding(@NonNull TextView rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserCalendarPickerGroupTitleBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast without error and build a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView titleText = (TextView) rootView;

    // rootView and titleText are both set to the same TextView.
    return new ListItemUserCalendarPickerGroupTitleBinding(titleText, titleText);
  }

  @NonNull
  public static ListItemUserCalendarPickerGroupTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is added to parent by hand, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.Q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
