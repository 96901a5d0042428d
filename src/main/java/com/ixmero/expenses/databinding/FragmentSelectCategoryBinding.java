/*
 * Binds a ConstraintLayout root that also serves as its content layout, together with a toolbar, a
 * recycler view and an included manage-categories button that gets its own
 * InManageCategoriesButtonBinding. bind builds the object from an existing view, and getRoot and
 * contentLayout then return the same instance.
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

public final class FragmentSelectCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InManageCategoriesButtonBinding button;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SpringRecyclerView recyclerView;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * rootView and contentLayout share a type and bind passes the root for both, so after bind the
   * two fields name one view.
   */
  public FragmentSelectCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar toolbar, @NonNull InManageCategoriesButtonBinding button,
      @NonNull ConstraintLayout contentLayout, @NonNull SpringRecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.F;
      View button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // A failure inside the nested bind propagates and skips the recycler view lookup.
      InManageCategoriesButtonBinding binding_button = InManageCategoriesButtonBinding.bind(button);

      // The root is cast here, between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before the recycler view is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.e0;
      SpringRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentSelectCategoryBinding(contentLayout, toolbar, binding_button,
          contentLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
