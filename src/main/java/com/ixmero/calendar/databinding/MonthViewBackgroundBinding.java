/*
 * getRoot returns the public, mutable rootView field, which stays null until something assigns it.
 */
package com.ixmero.calendar.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class MonthViewBackgroundBinding implements ViewBinding {
  public View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }

}
