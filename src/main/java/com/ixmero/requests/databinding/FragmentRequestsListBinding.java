/*
 * Binds a list screen whose root is a ConstraintLayout: an add button, an empty-state section, a
 * list container, a list and a header text. bind resolves these by id in order. The empty-state
 * view is wrapped in a nested ViewRequestsEmptyBinding as soon as it is found. A missing view, or
 * a failure inside the nested bind, ends with an exception naming an id.
 */
package com.ixmero.requests.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.requests.R;
import com.github.clans.fab.FloatingActionButton;

public final class FragmentRequestsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  /**
   * A nested binding whose root is the child found under the empty-state id; its own fields give
   * access to that section's views.
   */
  @NonNull
  public final ViewRequestsEmptyBinding emptyState;

  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final SpringRecyclerView requestsList;

  @NonNull
  public final TextView headerText;

  public FragmentRequestsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull ViewRequestsEmptyBinding emptyState,
      @NonNull RelativeLayout listContainer, @NonNull SpringRecyclerView requestsList,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.emptyState = emptyState;
    this.listContainer = listContainer;
    this.requestsList = requestsList;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a complete binding or throws. No field is ever left unset.
   */
  @NonNull
  public static FragmentRequestsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.J;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.W;
      // Kept as a plain View, because the nested binding, not this class, decides which views it
      // needs inside.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Runs before the container, list and header lookups. An id missing inside the empty-state
      // layout is therefore reported before any later missing id here.
      ViewRequestsEmptyBinding binding_emptyState = ViewRequestsEmptyBinding.bind(emptyState);

      id = R.id.z0;
      RelativeLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.G0;
      SpringRecyclerView requestsList = ViewBindings.findChildViewById(rootView, id);
      if (requestsList == null) {
        break missingId;
      }

      id = R.id.w1;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has passed.
      return new FragmentRequestsListBinding((ConstraintLayout) rootView, addButton,
          binding_emptyState, listContainer, requestsList, headerText);
    }
    // id still holds the first value whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
