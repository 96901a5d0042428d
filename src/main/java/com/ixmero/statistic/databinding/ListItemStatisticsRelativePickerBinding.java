/*
 * Binds the relative picker list row, a ConstraintLayout with a check icon and an arrow icon.
 * inflate creates the row and optionally attaches it. bind then checks that both icons exist and
 * otherwise throws an exception with the missing resource name.
 */
package com.ixmero.statistic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.statistic.R;

public final class ListItemStatisticsRelativePickerBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  public final ImageView checkIcon;
  public final ImageView arrowIcon;

  public ListItemStatisticsRelativePickerBinding(ConstraintLayout rootLayout, ImageView checkIcon,
      ImageView arrowIcon) {
    this.rootLayout = rootLayout;
    this.checkIcon = checkIcon;
    this.arrowIcon = arrowIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ListItemStatisticsRelativePickerBinding inflate(
      LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated without attaching, so the parent still provides layout parameters. The
    // flag then decides whether to add it.
    View root = inflater.inflate(R.layout.list_item_statistics_relative_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemStatisticsRelativePickerBinding bind(View rootView) {
    int id;
    missingId: {
      // The check icon is looked up first, so if both icons are absent the error names this one.
      id = R.id.check_icon;
      ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.arrow_icon;
      ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a non-ConstraintLayout root surfaces as
      // ClassCastException rather than as a missing-ID error.
      return new ListItemStatisticsRelativePickerBinding((ConstraintLayout) rootView, checkIcon,
          arrowIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
