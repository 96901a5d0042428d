/*
 * Binds a month layout with a RelativeLayout root to typed fields: a month view, seven day label
 * TextViews and a footer, with the root also stored as container. bind casts the root first, then
 * resolves the remaining views by resource ID in order, throwing a NullPointerException that names
 * the first missing ID.
 */
package com.ixmero.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.calendar.R;
import com.ixmero.calendar.base.views.MonthViewWrapper;

public final class FragmentMonthBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, assigned by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MonthViewWrapper monthView;

  @NonNull
  public final TextView dayLabel1;

  @NonNull
  public final TextView dayLabel2;

  @NonNull
  public final TextView dayLabel3;

  @NonNull
  public final TextView dayLabel4;

  @NonNull
  public final TextView dayLabel5;

  @NonNull
  public final TextView dayLabel6;

  @NonNull
  public final TextView dayLabel7;

  @NonNull
  public final LinearLayout footer;

  public FragmentMonthBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull MonthViewWrapper monthView, @NonNull TextView dayLabel1,
      @NonNull TextView dayLabel2, @NonNull TextView dayLabel3, @NonNull TextView dayLabel4,
      @NonNull TextView dayLabel5, @NonNull TextView dayLabel6, @NonNull TextView dayLabel7,
      @NonNull LinearLayout footer) {
    this.rootView = rootView;
    this.container = container;
    this.monthView = monthView;
    this.dayLabel1 = dayLabel1;
    this.dayLabel2 = dayLabel2;
    this.dayLabel3 = dayLabel3;
    this.dayLabel4 = dayLabel4;
    this.dayLabel5 = dayLabel5;
    this.dayLabel6 = dayLabel6;
    this.dayLabel7 = dayLabel7;
    this.footer = footer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw, with id holding the ID that was not found.
    missingId: {
      // Cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child is present; id is still unassigned here, which
      // compiles because no break precedes it.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.G0;
      MonthViewWrapper monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      // The seven labels are resolved in order from R.id.n2 to R.id.t2; e.g. if R.id.p2 is absent,
      // the first two resolve and the message names R.id.p2.
      id = R.id.n2;
      TextView dayLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel1 == null) {
        break missingId;
      }

      id = R.id.o2;
      TextView dayLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel2 == null) {
        break missingId;
      }

      id = R.id.p2;
      TextView dayLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel3 == null) {
        break missingId;
      }

      id = R.id.q2;
      TextView dayLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel4 == null) {
        break missingId;
      }

      id = R.id.r2;
      TextView dayLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel5 == null) {
        break missingId;
      }

      id = R.id.s2;
      TextView dayLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel6 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView dayLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel7 == null) {
        break missingId;
      }

      // Footer comes last, so it is checked only after all seven labels resolve.
      id = R.id.y2;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once cast here and once as container, so both
      // fields hold one object.
      return new FragmentMonthBinding((RelativeLayout) rootView, container, monthView, dayLabel1,
          dayLabel2, dayLabel3, dayLabel4, dayLabel5, dayLabel6, dayLabel7, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
