/*
 * Inflates or binds a statistics list row on a RelativeLayout root with an icon, a details layout,
 * an inner relative layout and three text views. bind finds the children in a fixed order, reuses
 * the root as container and hands the views to the constructor, which stores them without checks;
 * inflate builds the row and delegates to bind.
 */
package com.ixmero.expenses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.expenses.R;

public final class ListItemExpensesStatisticBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * The three TextView parameters run title, value, percent, and layout and container are both
   * RelativeLayout, so argument order is the only thing that keeps each field pointing at the
   * intended view.
   */
  public ListItemExpensesStatisticBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull LinearLayout details, @NonNull RelativeLayout layout,
      @NonNull RelativeLayout container, @NonNull TextView titleText, @NonNull TextView valueText,
      @NonNull TextView percentText) {
    this.rootView = rootView;
    this.container = container;
    this.details = details;
    this.icon = icon;
    this.layout = layout;
    this.percentText = percentText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExpensesStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the row's own root rather than the parent it
    // may be added to.
    View root = inflater.inflate(R.layout.n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExpensesStatisticBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.H;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.N;
      LinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.Y;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Unlike layout, container is not looked up: it is the root itself, cast here before the
      // text lookups, so a wrong root type is reported before any missing text view.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.n0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.s0;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.y0;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      // container fills both the rootView and container slots, so getRoot and container return one
      // object.
      return new ListItemExpensesStatisticBinding(container, icon, details,
          layout, container, titleText, valueText, percentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
