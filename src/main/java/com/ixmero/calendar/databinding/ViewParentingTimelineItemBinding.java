/*
 * getRoot returns the public, mutable rootView field of type ParentRangeView, which stays null
 * until something assigns it.
 */
package com.ixmero.calendar.databinding;

import androidx.viewbinding.ViewBinding;

import com.ixmero.calendar.base.views.ParentRangeView;

public final class ViewParentingTimelineItemBinding implements ViewBinding {
  public ParentRangeView rootView;

  @Override
  public ParentRangeView getRoot() {
    return rootView;
  }

}
