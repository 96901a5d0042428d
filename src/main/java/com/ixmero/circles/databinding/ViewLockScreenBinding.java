/*
 * Holds a LinearLayout root in a public, non-final field and returns it from getRoot. It has no
 * constructor or bind, so callers assign rootView directly.
 */
package com.ixmero.circles.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewLockScreenBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the field exactly as it was last assigned.
    return rootView;
  }
}
