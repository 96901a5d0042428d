/*
 * getRoot returns the public, non-final rootView RelativeLayout field, which remains null until
 * something assigns it.
 */
package com.ixmero.calendar.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewParentingTimelineBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

}
