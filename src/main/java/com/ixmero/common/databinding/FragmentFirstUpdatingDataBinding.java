/*
 * Wraps a LinearLayout root that callers assign directly to the public rootLayout field, which
 * getRoot then returns.
 */
package com.ixmero.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentFirstUpdatingDataBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
