/*
 * getRoot returns the ImageButton held in the public, reassignable rootView field, which is null
 * until set.
 */
package com.ixmero.common.databinding;

import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;

public final class ViewActionButtonBinding implements ViewBinding {
  public ImageButton rootView;

  @Override
  public ImageButton getRoot() {
    return rootView;
  }
}
