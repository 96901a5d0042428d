/*
 * Binds a ConstraintLayout root to a toolbar, a SpringRecyclerView and a SearchWidget, finding
 * each by id in that order. The first absent child stops binding with an exception naming its id.
 * Success returns a binding whose three child fields are all non-null.
 */
package com.ixmero.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;
import com.ixmero.common.ui.components.search.SearchWidget;
import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.toolbar.AppToolbar;

public final class FragmentCountryPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SpringRecyclerView recyclerView;

  @NonNull
  public final SearchWidget searchWidget;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * The parameter order is toolbar, recycler, search widget, which matches bind's lookup order
   * rather than the field order.
   */
  public FragmentCountryPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar toolbar, @NonNull SpringRecyclerView recyclerView,
      @NonNull SearchWidget searchWidget) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchWidget = searchWidget;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryPickerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // Each break leaves id on the failed lookup. If only the search widget is missing, id is
    // R.id.G1 when the block exits, and the message names that resource.
    missingId: {
      id = R.id.c;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.C1;
      SpringRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.G1;
      SearchWidget searchWidget = ViewBindings.findChildViewById(rootView, id);
      if (searchWidget == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentCountryPickerBinding((ConstraintLayout) rootView, toolbar, recyclerView,
          searchWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
