/*
 * Exposes a LinearLayout as a view-binding root through a public mutable field, which getRoot
 * returns as is.
 */
package com.ixmero.common.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PlacesAutocompleteFragmentBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
