/*
 * Binds a call-records widget whose root is kept as an uncast View. bind resolves a
 * ConstraintLayout, an icon and three TextViews by ID, in a fixed order. Each result is checked
 * before the next lookup, and the first missing one ends the bind with a NullPointerException
 * carrying that ID's resource name.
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

public final class WidgetCallRecordsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * A descendant found under R.id.G, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView detailText;

  /**
   * Five of the six parameters are views of overlapping types; the three TextViews can be swapped
   * without a compile error, so argument order matters.
   */
  public WidgetCallRecordsBinding(@NonNull View rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageView icon, @NonNull TextView titleText, @NonNull TextView valueText,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.layout = layout;
    this.icon = icon;
    this.titleText = titleText;
    this.valueText = valueText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCallRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Sets id first so a failed lookup leaves it naming R.id.G for the message below.
      id = R.id.G;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.s2;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // If the layout and icon were found but m5 is missing, the break leaves id at R.id.m5.
      id = R.id.m5;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.n5;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.I5;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // rootView is passed as received, with no cast, so any View subclass works as the root.
      return new WidgetCallRecordsBinding(rootView, layout, icon, titleText, valueText,
          detailText);
    }
    // Only reached through a break, so id always holds an ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
