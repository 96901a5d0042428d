/*
 * Wraps a FrameLayout root for the view binding contract, with getRoot returning the public
 * rootView field unchanged.
 */
package com.ixmero.common.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDocumentCropBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
