/*
 * Exposes a SpringRecyclerView as the root of a ViewBinding, with no bind or inflate of its own.
 */
package com.ixmero.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixmero.common.ui.components.spring.SpringRecyclerView;

public final class ListItemGalleryMediaListBinding implements ViewBinding {
  /**
   * No initializer and no constructor sets this field, so it must be assigned before getRoot is
   * called.
   */
  @NonNull
  public SpringRecyclerView recyclerView;

  @Override
  @NonNull
  public SpringRecyclerView getRoot() {
    return recyclerView;
  }
}
