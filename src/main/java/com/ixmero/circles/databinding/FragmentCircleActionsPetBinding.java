/*
 * Wraps a layout whose root is itself a SpringRecyclerView: bind null-checks and casts the root,
 * and that one object fills both rootView and recyclerView.
 */
package com.ixmero.circles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixmero.common.ui.components.spring.SpringRecyclerView;

public final class FragmentCircleActionsPetBinding implements ViewBinding {
  @NonNull
  public final SpringRecyclerView rootView;

  @NonNull
  public final SpringRecyclerView recyclerView;

  public FragmentCircleActionsPetBinding(@NonNull SpringRecyclerView rootView,
      @NonNull SpringRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SpringRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleActionsPetBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException before the cast. No child is looked
    // up, so no resource id can be reported missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SpringRecyclerView recyclerView = (SpringRecyclerView) rootView;

    return new FragmentCircleActionsPetBinding((SpringRecyclerView) rootView, recyclerView);
  }
}
