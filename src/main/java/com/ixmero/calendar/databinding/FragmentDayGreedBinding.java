/*
 * Binds a layout with a RelativeLayout root to typed fields for a header, a content area, a scroll
 * view, day and time panels, a bottom area and a week grid. bind resolves each child by resource
 * ID in order and throws a NullPointerException naming the first missing ID; otherwise it builds
 * the binding with the root stored twice.
 */
package com.ixmero.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.calendar.R;
import com.ixmero.calendar.base.views.WeekGridView;
import com.ixmero.calendar.base.views.lib.MyScrollView;

public final class FragmentDayGreedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final MyScrollView scrollView;

  /**
   * Same object as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout dayLayout;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final WeekGridView weekGrid;

  public FragmentDayGreedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull RelativeLayout contentLayout,
      @NonNull MyScrollView scrollView, @NonNull RelativeLayout rootContainer,
      @NonNull RelativeLayout dayLayout, @NonNull RelativeLayout timeLayout,
      @NonNull LinearLayout bottomLayout, @NonNull WeekGridView weekGrid) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.rootContainer = rootContainer;
    this.dayLayout = dayLayout;
    this.timeLayout = timeLayout;
    this.bottomLayout = bottomLayout;
    this.weekGrid = weekGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayGreedBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being resolved; after a break it is the missing one, e.g. R.id.n if
    // the scroll view is absent while R.id.a and R.id.m resolve.
    int id;
    missingId: {
      id = R.id.a;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.m;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.n;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Cast placed after the first three lookups, so a missing header, content or scroll view is
      // reported before a wrong root type, which throws ClassCastException.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.P0;
      RelativeLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.h1;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.u2;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.x2;
      WeekGridView weekGrid = ViewBindings.findChildViewById(rootView, id);
      if (weekGrid == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so all constructor arguments satisfy
      // their @NonNull annotations.
      return new FragmentDayGreedBinding((RelativeLayout) rootView, headerLayout, contentLayout,
          scrollView, rootContainer, dayLayout, timeLayout, bottomLayout, weekGrid);
    }
    // getResourceName converts the failed numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
