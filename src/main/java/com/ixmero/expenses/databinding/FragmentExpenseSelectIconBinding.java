/*
 * Binds the icon selection layout, which holds a toolbar and a SpringRecyclerView under a
 * ConstraintLayout root. bind looks up the toolbar first and the list second, and the first lookup
 * that returns null makes it throw a NullPointerException naming that view's resource.
 */
package com.ixmero.expenses.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.expenses.R;

public final class FragmentExpenseSelectIconBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppToolbar toolbar;

  public final SpringRecyclerView recyclerView;

  public FragmentExpenseSelectIconBinding(ConstraintLayout rootView,
      AppToolbar toolbar, SpringRecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If the toolbar is missing, the break leaves id at R.id.a and the R.id.e0 lookup never runs;
   * only when both are found is the holder built and the root cast.
   */
  public static FragmentExpenseSelectIconBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.a;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.e0;
      SpringRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentExpenseSelectIconBinding((ConstraintLayout) rootView, toolbar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
