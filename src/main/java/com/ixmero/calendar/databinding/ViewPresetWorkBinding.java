/*
 * getRoot returns the public, mutable rootView CardView field, which remains null until something
 * assigns it.
 */
package com.ixmero.calendar.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ViewPresetWorkBinding implements ViewBinding {
  public CardView rootView;

  @Override
  public CardView getRoot() {
    return rootView;
  }

}
