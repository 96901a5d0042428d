/*
 * getRoot returns the public rootView field as it stands; nothing in this class assigns it.
 */
package com.ixmero.common.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class WidgetHorizontalPickerSameSizesBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
