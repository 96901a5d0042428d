/*
 * Holds a LinearLayout in a public, mutable field, which getRoot returns as is.
 */
package com.ixmero.common.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class WhatsNewTooltipBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
