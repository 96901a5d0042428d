/*
 * Wraps only a root ConstraintLayout. rootView is public and mutable and there is no constructor
 * or bind, so callers assign it before using getRoot.
 */
package com.ixmero.expenses.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewSelectCategoryLayoutBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
