/*
 * Gathers the child views of a RelativeLayout root into final, non-null fields so callers reach
 * them without repeated lookups. The static bind looks each child up by id, wraps the included
 * empty-list view in its own binding and passes everything to the constructor, which only stores
 * references. When built by bind, getRoot returns the view that bind received.
 */
package com.ixmero.expenses.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.expenses.R;

public final class FragmentExpensesSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ViewExpensesListEmptyBinding emptyList;

  @NonNull
  public final TextView label;

  @NonNull
  public final SpringRecyclerView recyclerView;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Parameters come in a different order from the fields, and rootView and contentLayout share a
   * type, so a swapped call still compiles; pass arguments in this parameter order.
   */
  public FragmentExpensesSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolbar toolbar, @NonNull AppCompatCheckBox checkBox,
      @NonNull ViewExpensesListEmptyBinding emptyList, @NonNull RelativeLayout contentLayout,
      @NonNull SpringRecyclerView recyclerView, @NonNull TextView label) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.emptyList = emptyList;
    this.label = label;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpensesSelectBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so a null result, which breaks out of the labeled block,
    // leaves the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.a;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.h;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.D;
      View emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }
      // Any exception from the nested bind escapes unchanged, and the lookups after it are never
      // run.
      ViewExpensesListEmptyBinding binding_emptyList = ViewExpensesListEmptyBinding.bind(emptyList);

      id = R.id.Z;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.f0;
      SpringRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.C0;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of another type gives
      // ClassCastException rather than the missing-view error.
      return new FragmentExpensesSelectBinding((RelativeLayout) rootView, toolbar, checkBox,
          binding_emptyList, contentLayout, recyclerView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
