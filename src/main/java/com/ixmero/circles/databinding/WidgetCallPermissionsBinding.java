/*
 * Builds a ConstraintLayout widget with a title, an icon and a status text, either from a view the
 * caller already has (bind) or by inflating R.layout.d0 first (inflate). inflate hands its new
 * root straight to bind. bind resolves the three children by ID in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.ixmero.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;

public final class WidgetCallPermissionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView statusText;

  /**
   * Stores the four views unchanged; no lookup or runtime null check happens here.
   */
  public WidgetCallPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView icon, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.icon = icon;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCallPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params from parent while
    // staying detached until the next step.
    View root = inflater.inflate(R.layout.d0, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the inflated view remains
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCallPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. For example, with U and Q1 found but Z4 missing, the block
    // breaks with id equal to R.id.Z4.
    missingId: {
      id = R.id.U;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Q1;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.Z4;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast only after all three lookups, so a missing child is reported ahead of a
      // wrong root type.
      return new WidgetCallPermissionsBinding((ConstraintLayout) rootView, titleText, icon,
          statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
