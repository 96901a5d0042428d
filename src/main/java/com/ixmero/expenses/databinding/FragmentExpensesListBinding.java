/*
 * Binds the expenses list layout, whose root is a LinearLayout. bind looks up a floating action
 * button, an empty-state subtree, a RelativeLayout, a SpringRecyclerView and a TextView in a fixed
 * order. The empty-state subtree is passed to ViewExpensesListEmptyBinding.bind to get a nested
 * holder. The first lookup that returns null exits the labeled block, and that view's resource
 * name becomes a NullPointerException.
 */
package com.ixmero.expenses.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.expenses.R;
import com.github.clans.fab.FloatingActionButton;

public final class FragmentExpensesListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FloatingActionButton floatingActionButton;

  /**
   * Filled by ViewExpensesListEmptyBinding.bind from the view with id R.id.M, so callers reach the
   * empty-state children through this nested holder, not through direct fields.
   */
  public final ViewExpensesListEmptyBinding emptyBinding;

  public final RelativeLayout relativeLayout;

  public final SpringRecyclerView recyclerView;

  public final TextView textView;

  public FragmentExpensesListBinding(LinearLayout rootView,
      FloatingActionButton floatingActionButton, ViewExpensesListEmptyBinding emptyBinding,
      RelativeLayout relativeLayout, SpringRecyclerView recyclerView, TextView textView) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.emptyBinding = emptyBinding;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentExpensesListBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break names the first missing view; if the floating
      // action button is present but R.id.M is not, the message names R.id.M and the nested bind
      // never runs.
      id = R.id.w;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.M;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind receives a present view; errors
      // raised inside it come from that binding and not from this block.
      ViewExpensesListEmptyBinding emptyBinding = ViewExpensesListEmptyBinding.bind(emptyView);

      id = R.id.a0;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.f0;
      SpringRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.E0;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentExpensesListBinding((LinearLayout) rootView, floatingActionButton, emptyBinding,
          relativeLayout, recyclerView, textView);
    }
    // Only the break path reaches here, so id is the first id whose view could not be found
    // beneath the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
