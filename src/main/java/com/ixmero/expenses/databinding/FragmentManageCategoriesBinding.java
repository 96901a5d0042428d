/*
 * Holds the toolbar and recycler view found under a ConstraintLayout root; bind finds both by id
 * and throws NullPointerException naming the first id that has no view, and the constructor only
 * stores the references.
 */
package com.ixmero.expenses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.expenses.R;

public final class FragmentManageCategoriesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SpringRecyclerView recyclerView;

  @NonNull
  public final AppToolbar toolbar;

  public FragmentManageCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar toolbar, @NonNull SpringRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a;
      // findChildViewById is generic, so a view found under this id that is not an AppToolbar
      // fails with ClassCastException at this assignment, not with the missing-view error.
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.e0;
      SpringRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentManageCategoriesBinding((ConstraintLayout) rootView, toolbar, recyclerView);
    }
    // getResourceName yields the package:type/entry form of the id, so the message names the
    // missing view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
