/*
 * Holds the root LinearLayoutCompat of a layout and returns it from getRoot(); it keeps no child
 * view references.
 */
package com.ixmero.circles.databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class FrAccountInfoBinding implements ViewBinding {
  public LinearLayoutCompat rootView;

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
