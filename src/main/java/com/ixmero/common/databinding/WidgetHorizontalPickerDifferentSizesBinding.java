/*
 * Exposes a LinearLayout through getRoot from a public, non-final field that no code here sets.
 */
package com.ixmero.common.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class WidgetHorizontalPickerDifferentSizesBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
