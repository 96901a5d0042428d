/*
 * Binds a FrameLayout root to its one SpringRecyclerView child, looks that child up by id, and
 * throws an exception naming the resource when it is absent.
 */
package com.ixmero.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;
import com.ixmero.common.ui.components.spring.SpringRecyclerView;

public final class BottomSheetPickerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SpringRecyclerView recyclerView;

  public BottomSheetPickerBinding(@NonNull FrameLayout rootView,
      @NonNull SpringRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPickerBinding bind(@NonNull View rootView) {
    // The id is kept so the failure message can name the missing view.
    int id;
    // Breaking out leaves id set to the recycler's id, which the code after the block turns into a
    // resource name for the error.
    missingId: {
      id = R.id.A1;
      SpringRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a FrameLayout.
      return new BottomSheetPickerBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
