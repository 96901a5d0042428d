/*
 * Keeps the root ConstraintLayout in a public, non-final field and returns that field as the
 * binding's root.
 */
package com.ixmero.ipayou.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentCreateFundingSourceBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
