/*
 * Exposes a single text view as the root through the public textView field, which this class
 * leaves unassigned.
 */
package com.ixmero.common.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemRelativePlaceholderPaymentBinding implements ViewBinding {
  @NonNull
  public TextView textView;

  @NonNull
  @Override
  public TextView getRoot() {
    return textView;
  }
}
