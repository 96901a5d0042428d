/*
 * Wraps a RelativeLayout as a ViewBinding. getRoot() returns the public rootView field, which
 * callers must assign first.
 */
package com.ixmero.settings.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemOptionsBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
