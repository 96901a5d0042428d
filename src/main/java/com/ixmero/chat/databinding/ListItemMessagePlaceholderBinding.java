/*
 * Holds a FrameLayout root that callers assign directly; getRoot returns it, null until set.
 */
package com.ixmero.chat.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ListItemMessagePlaceholderBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
