/*
 * getRoot returns the public rootLayout field as is; nothing in this class assigns it, so getRoot
 * yields whatever a user stored there.
 */
package com.ixmero.common.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemDropDownBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootLayout;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }
}
