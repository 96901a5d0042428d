/*
 * Binds a selection screen whose root is a ConstraintLayout: a toolbar, an action button, a
 * select-all checkbox, a selection bar, a list and four text views. bind resolves the nine
 * children by id in a fixed order and passes them to the constructor in that same order. If any
 * child is missing, bind throws with that child's resource name, and no binding is produced.
 */
package com.ixmero.requests.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.requests.R;

public final class FragmentRequestsListSelectBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CheckBox selectAllCheckBox;

  /**
   * A ConstraintLayout child found under its own id, so it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout selectionBar;

  @NonNull
  public final SpringRecyclerView selectableList;

  @NonNull
  public final TextView selectedCountText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView footerText;

  /**
   * The four TextView parameters share one type, so the compiler cannot catch an argument order
   * mix-up. The order must match the fields exactly.
   */
  public FragmentRequestsListSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar toolbar, @NonNull Button actionButton,
      @NonNull CheckBox selectAllCheckBox, @NonNull ConstraintLayout selectionBar,
      @NonNull SpringRecyclerView selectableList, @NonNull TextView selectedCountText,
      @NonNull TextView summaryText, @NonNull TextView totalText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.actionButton = actionButton;
    this.selectAllCheckBox = selectAllCheckBox;
    this.selectionBar = selectionBar;
    this.selectableList = selectableList;
    this.selectedCountText = selectedCountText;
    this.summaryText = summaryText;
    this.totalText = totalText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up all nine children and constructs the binding only if each one is found.
   */
  @NonNull
  public static FragmentRequestsListSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same id constant is used for the toolbar in the resubmit and state-list bindings, so
      // each of those layouts must give its toolbar this id.
      id = R.id.a;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.l;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.p;
      CheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.w;
      ConstraintLayout selectionBar = ViewBindings.findChildViewById(rootView, id);
      if (selectionBar == null) {
        break missingId;
      }

      id = R.id.J0;
      SpringRecyclerView selectableList = ViewBindings.findChildViewById(rootView, id);
      if (selectableList == null) {
        break missingId;
      }

      id = R.id.V0;
      TextView selectedCountText = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountText == null) {
        break missingId;
      }

      // The next three lookups all return TextViews. A wrong id here would bind the wrong view
      // without any error, as long as the type matches.
      id = R.id.r1;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.s1;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups succeed.
      return new FragmentRequestsListSelectBinding((ConstraintLayout) rootView, toolbar, actionButton,
          selectAllCheckBox, selectionBar, selectableList, selectedCountText, summaryText, totalText,
          footerText);
    }
    // The message names the first id, in lookup order, whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
