/*
 * Binds the views of a reminder alarm screen. bind finds five required children of a
 * ConstraintLayout root by ID and passes them, with the root, to a constructor that stores them in
 * final fields. A missing child stops the lookups at once and throws a NullPointerException that
 * names its resource ID.
 */
package com.ixmero.events.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.events.R;

public final class FragmentReminderAlarmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView repeatText;

  public FragmentReminderAlarmBinding(@NonNull ConstraintLayout root, @NonNull Button button,
      @NonNull ImageView icon, @NonNull TextView titleText, @NonNull TextView dateText,
      @NonNull TextView repeatText) {
    this.root = root;
    this.button = button;
    this.icon = icon;
    this.titleText = titleText;
    this.dateText = dateText;
    this.repeatText = repeatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentReminderAlarmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, icon, titleText, dateText, repeatText. If several are
    // missing, only the first in this order is reported, because id is overwritten just before
    // each lookup.
    missingId: {
      id = R.id.d;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.s0;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.t0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.u0;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.v0;
      TextView repeatText = ViewBindings.findChildViewById(rootView, id);
      if (repeatText == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found, so a wrong root type shows
      // up as a ClassCastException rather than as a missing ID.
      return new FragmentReminderAlarmBinding((ConstraintLayout) rootView, button, icon, titleText,
          dateText, repeatText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
