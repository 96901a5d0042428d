/*
 * Binds a ConstraintLayout root to a toolbar, a SpringRecyclerView and an included layout. The
 * included layout is bound as ViewEmptyAdapterBinding. bind() finds each child by id in a fixed
 * order. For the included layout, it wraps the found view in its own binding, so callers reach the
 * included children through emptyView. When any lookup fails, bind() throws NullPointerException
 * with that id's resource name.
 */
package com.ixmero.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.databinding.ViewEmptyAdapterBinding;
import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.settings.R;

public final class FragmentArchiveConversationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * A nested binding rather than a plain View, so the included layout's children are reachable
   * without further lookups.
   */
  @NonNull
  public final ViewEmptyAdapterBinding emptyView;

  @NonNull
  public final SpringRecyclerView recyclerView;

  public FragmentArchiveConversationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar toolbar, @NonNull ViewEmptyAdapterBinding emptyView,
      @NonNull SpringRecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchiveConversationsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.a;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.i;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Any lookups it
      // makes inside the included layout happen before the recycler view is checked.
      ViewEmptyAdapterBinding binding_emptyView = ViewEmptyAdapterBinding.bind(emptyView);

      id = R.id.r;
      SpringRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw view found under R.id.i. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentArchiveConversationsBinding((ConstraintLayout) rootView, toolbar,
          binding_emptyView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
