/*
 * Holds a ConstraintLayout root in a public mutable field; nothing here assigns it, so getRoot
 * returns null until a caller sets the field.
 */
package com.ixmero.chat.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewWalkThroughBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
