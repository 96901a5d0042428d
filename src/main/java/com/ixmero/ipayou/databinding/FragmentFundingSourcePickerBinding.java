/*
 * Binds the funding-source picker screen to typed fields. bind looks up the toolbar, the
 * empty-state include, the add button and the list under the given root, wraps the include in its
 * own binding, and returns the filled binding with the root cast to ConstraintLayout. If any of
 * these ids is absent, bind throws NullPointerException carrying that id's resource name, so a
 * caller either gets a complete binding or an exception.
 */
package com.ixmero.ipayou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.ipayou.R;
import com.github.clans.fab.FloatingActionButton;

public final class FragmentFundingSourcePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final ViewEmptyFundingSourcesBinding emptyFundingSources;

  @NonNull
  public final SpringRecyclerView recyclerView;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * The parameter order (root, toolbar, empty state, add button, list) differs from the field
   * order. Assignments go by name, so only the bind call has to follow this order.
   */
  public FragmentFundingSourcePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar toolbar,
      @NonNull ViewEmptyFundingSourcesBinding emptyFundingSources,
      @NonNull FloatingActionButton addButton, @NonNull SpringRecyclerView recyclerView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.emptyFundingSources = emptyFundingSources;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundingSourcePickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.a;
      // The toolbar is looked up first, so when several ids are absent the exception names R.id.a.
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.B;
      View emptyFundingSources = ViewBindings.findChildViewById(rootView, id);
      if (emptyFundingSources == null) {
        break missingId;
      }
      // The include is wrapped before the add button is looked up. If a later lookup fails, this
      // nested binding is simply dropped.
      ViewEmptyFundingSourcesBinding binding_emptyFundingSources = ViewEmptyFundingSourcesBinding.bind(emptyFundingSources);

      id = R.id.S;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.f1;
      SpringRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so an absent id is reported before a
      // root of the wrong type would raise ClassCastException.
      return new FragmentFundingSourcePickerBinding((ConstraintLayout) rootView, toolbar,
          binding_emptyFundingSources, addButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
