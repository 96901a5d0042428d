/*
 * Wraps a root ConstraintLayout kept in a public field, and getRoot returns whatever value that
 * field currently holds.
 */
package com.ixmero.calls.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentCallsPermissionsBinding implements ViewBinding {
  public ConstraintLayout root;

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
