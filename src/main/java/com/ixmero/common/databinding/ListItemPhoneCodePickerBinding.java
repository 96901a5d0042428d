/*
 * Exposes a checked text view as the root; getRoot returns the public checkedTextView field, which
 * no code here assigns.
 */
package com.ixmero.common.databinding;

import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemPhoneCodePickerBinding implements ViewBinding {
  @NonNull
  public CheckedTextView checkedTextView;

  @NonNull
  @Override
  public CheckedTextView getRoot() {
    return checkedTextView;
  }
}
