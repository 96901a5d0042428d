package com.ixmero.ipayou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The funding sources' empty-state layout, bound from its root (nothing in it is looked up). */
public final class ViewEmptyFundingSourcesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewEmptyFundingSourcesBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyFundingSourcesBinding bind(@NonNull View rootView) {
    return new ViewEmptyFundingSourcesBinding(rootView);
  }
}
