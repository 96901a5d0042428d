/*
 * Binds a layout inflated straight into a caller-supplied parent, so the binding's root is that
 * parent rather than a new view, and no children are looked up.
 */
package com.ixmero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixmero.common.R;

public final class NoInternetViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public NoInternetViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoInternetViewBinding(rootView);
  }

  @NonNull
  public static NoInternetViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to a non-null parent, so nothing is
    // added here by hand.
    inflater.inflate(R.layout.R, parent);
    return bind(parent);
  }
}
