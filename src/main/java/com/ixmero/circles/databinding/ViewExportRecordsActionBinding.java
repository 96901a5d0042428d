/*
 * Wraps a ConstraintLayout root, the same root as actionLayout, plus an icon and two TextViews.
 * bind casts the root first and then resolves the three children by ID in order. If any child is
 * missing, it throws a NullPointerException with that child's resource name instead of returning a
 * partly filled wrapper.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;

public final class ViewExportRecordsActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the root view again; bind passes the same cast object for both fields.
   */
  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ViewExportRecordsActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionLayout, @NonNull ImageView actionIcon,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.actionIcon = actionIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExportRecordsActionBinding bind(@NonNull View rootView) {
    // Casting before the lookups means a non-ConstraintLayout root fails immediately, whatever
    // children it has.
    ConstraintLayout actionLayout = (ConstraintLayout) rootView;
    int id;
    // A break leaves id on the lookup that failed. With G2 and S5 found and T5 absent, the message
    // names R.id.T5.
    missingId: {
      id = R.id.G2;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.S5;
      // The returned view is cast to TextView on assignment, so S5 must refer to a TextView or one
      // of its subclasses.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.T5;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ViewExportRecordsActionBinding((ConstraintLayout) rootView, actionLayout,
          actionIcon, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
