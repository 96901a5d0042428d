/*
 * Binds a list row laid out in a ConstraintLayout, collecting three TextViews, two ImageViews, a
 * FrameLayout, a LinearLayout and a plain View from it. A row comes either from inflate, which
 * builds the tree from R.layout.h and then delegates to bind, or from calling bind directly on a
 * view that already exists. Either way every field is non-null once construction returns, because
 * bind throws before reaching the constructor when any lookup fails.
 */
package com.ixmero.calls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.calls.R;

public final class ListItemCallsHistoryBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView avatarImage;

  public final FrameLayout badgeLayout;

  public final ImageView statusImage;

  public final LinearLayout actionLayout;

  public final View divider;

  public final TextView timeText;

  public ListItemCallsHistoryBinding(ConstraintLayout rootView,
      TextView titleText, TextView subtitleText,
      ImageView avatarImage, FrameLayout badgeLayout, ImageView statusImage,
      LinearLayout actionLayout, View divider, TextView timeText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.badgeLayout = badgeLayout;
    this.statusImage = statusImage;
    this.actionLayout = actionLayout;
    this.divider = divider;
    this.timeText = timeText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to the inflater so it can derive layout parameters, but attaching is done
   * separately below; with attachToParent true, a null parent throws at addView.
   */
  public static ListItemCallsHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a required child is missing, the exception is
      // thrown with the row already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemCallsHistoryBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Eight lookups run in the order R.id.q, t, B, C, D, F, R, Y; e.g. a layout lacking only
    // R.id.C still finds the first three views and then reports R.id.C.
    missingId: {
      id = R.id.q;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.t;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.B;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.C;
      FrameLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.D;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.F;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.R;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.Y;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ListItemCallsHistoryBinding((ConstraintLayout) rootView, titleText, subtitleText,
          avatarImage, badgeLayout, statusImage, actionLayout, divider, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
