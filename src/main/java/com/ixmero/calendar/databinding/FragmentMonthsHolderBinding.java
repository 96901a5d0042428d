/*
 * Wraps a layout that consists only of a ViewPager, storing that same view as both rootView and
 * pager.
 */
package com.ixmero.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class FragmentMonthsHolderBinding implements ViewBinding {
  @NonNull
  public final ViewPager rootView;

  @NonNull
  public final ViewPager pager;

  public FragmentMonthsHolderBinding(@NonNull ViewPager rootView, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthsHolderBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message rootView; a non-null root
    // that is not a ViewPager throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ViewPager pager = (ViewPager) rootView;

    return new FragmentMonthsHolderBinding((ViewPager) rootView, pager);
  }
}
