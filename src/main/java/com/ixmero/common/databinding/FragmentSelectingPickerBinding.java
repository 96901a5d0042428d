/*
 * Binds a LinearLayout root holding an AppToolbar and a SpringRecyclerView. bind finds both by
 * resource ID, toolbar first, and throws NullPointerException with the resource name of the first
 * one missing; otherwise it returns an instance whose getRoot is that root.
 */
package com.ixmero.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;
import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.toolbar.AppToolbar;

public final class FragmentSelectingPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final SpringRecyclerView recyclerView;

  public FragmentSelectingPickerBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppToolbar toolbar, @NonNull SpringRecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSelectingPickerBinding bind(@NonNull View rootView) {
    // id holds the ID under search, so the throw after the block reports the right view.
    int id;
    missingId: {
      id = R.id.c;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.y1;
      SpringRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both children were found here; rootView must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentSelectingPickerBinding((LinearLayout) rootView, toolbar, recyclerView);
    }
    // If only the list is missing, id is R.id.y1 at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
