package com.ixmero.ipayou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The transaction history's empty-state layout, bound from its root (nothing in it is looked up). */
public final class ViewTransactionHistoryEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewTransactionHistoryEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionHistoryEmptyBinding bind(@NonNull View rootView) {
    return new ViewTransactionHistoryEmptyBinding(rootView);
  }
}
