/*
 * Binds the category expense list layout. bind looks up a toolbar, a button and a
 * SpringRecyclerView beneath the given root and stores them, with the root cast to
 * ConstraintLayout, in final fields. The lookups run in a fixed order inside a labeled block, and
 * the first null result exits it, so the method reports that view's resource name in a
 * NullPointerException.
 */
package com.ixmero.expenses.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.expenses.R;

public final class FragmentCategoryExpenseListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppToolbar toolbar;

  public final Button button;

  public final SpringRecyclerView recyclerView;

  public FragmentCategoryExpenseListBinding(ConstraintLayout rootView,
      AppToolbar toolbar, Button button, SpringRecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.button = button;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCategoryExpenseListBinding bind(View rootView) {
    // id always holds the most recently tried id, so after a break it names the view that was not
    // found; for example, if the toolbar exists but the button does not, id is R.id.e when the
    // block exits.
    int id;
    missingId: {
      id = R.id.a;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.e;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.g0;
      SpringRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCategoryExpenseListBinding((ConstraintLayout) rootView, toolbar, button, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
