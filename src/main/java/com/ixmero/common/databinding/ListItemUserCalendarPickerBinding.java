/*
 * Binds a calendar-picker list row whose ConstraintLayout root holds four ImageViews and a
 * TextView. bind looks the children up in a fixed order and stops at the first missing one,
 * throwing with its resource name; inflate only creates the row and defers to bind. The
 * contentLayout field comes from no child lookup: it is the root itself, so rootView and
 * contentLayout are always the same object.
 */
package com.ixmero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;

public final class ListItemUserCalendarPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView todayIcon;

  /**
   * The constructor parameters come in a different order from the field declarations, so callers
   * must follow this signature, not the field list.
   */
  public ListItemUserCalendarPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftArrow, @NonNull ImageView rightArrow,
      @NonNull ImageView clearIcon, @NonNull ImageView todayIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.clearIcon = clearIcon;
    this.contentLayout = contentLayout;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.titleText = titleText;
    this.todayIcon = todayIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserCalendarPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Five lookups run here, and if several views are absent only the first in this order is
    // reported.
    missingId: {
      id = R.id.j0;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.u0;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.y0;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.K0;
      ImageView todayIcon = ViewBindings.findChildViewById(rootView, id);
      if (todayIcon == null) {
        break missingId;
      }

      // No lookup happens for this field: the root is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException here, before the title lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.W1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The arguments follow the constructor's order: arrows, then the clear and today icons, then
      // the content layout and the title.
      return new ListItemUserCalendarPickerBinding((ConstraintLayout) rootView, leftArrow,
          rightArrow, clearIcon, todayIcon, contentLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemUserCalendarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the parent's layout params, but a true flag with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.P, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
