/*
 * Hands out whatever ConstraintLayout is stored in the public rootView field, and getRoot returns
 * null until it is assigned.
 */
package com.ixmero.common.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToolbarOrangePlusBtnBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
