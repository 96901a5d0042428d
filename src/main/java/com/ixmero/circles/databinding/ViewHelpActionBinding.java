/*
 * Binds a ConstraintLayout row with an icon, a title and a subtitle. bind reuses the root as
 * actionLayout and resolves the children under M2, c6 and d6 in that order. It returns a wrapper
 * only when all three exist, and otherwise throws naming the missing ID.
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

public final class ViewHelpActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Stores the five references unchanged. Callers building it directly must pass the root twice to
   * match what bind produces.
   */
  public ViewHelpActionBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewHelpActionBinding bind(@NonNull View rootView) {
    // The root is cast to ConstraintLayout before any lookup, so a wrong root type throws
    // ClassCastException and no child lookup runs.
    ConstraintLayout actionLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.M2;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      // Reached only after the icon was found; if c6 is then missing, id stays R.id.c6 for the
      // message.
      id = R.id.c6;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.d6;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ViewHelpActionBinding((ConstraintLayout) rootView, actionLayout, actionIcon,
          titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text ends with the resource name that getResourceName resolved from the last
    // ID tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
