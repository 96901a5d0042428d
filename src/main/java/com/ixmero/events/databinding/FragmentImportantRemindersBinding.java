/*
 * Ties the views of an important-reminders fragment layout to typed fields. bind looks up eight
 * required child views by ID under a given root, and the constructor stores them along with the
 * root. The lookups run in a fixed order inside one labeled block, so the first absent view ends
 * the search and its ID is reported in a NullPointerException. Callers must supply a
 * ConstraintLayout root, because bind casts it, and getRoot then hands back that same object.
 */
package com.ixmero.events.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.stubview.StubLayout;
import com.ixmero.events.R;
import com.github.clans.fab.FloatingActionButton;

public final class FragmentImportantRemindersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final ImageView iconPrimary;

  @NonNull
  public final ImageView iconSecondary;

  @NonNull
  public final SpringRecyclerView recyclerView;

  @NonNull
  public final StubLayout stubLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView emptyText;

  public FragmentImportantRemindersBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull FloatingActionButton addButton,
      @NonNull ImageView iconPrimary, @NonNull ImageView iconSecondary,
      @NonNull SpringRecyclerView recyclerView, @NonNull StubLayout stubLayout,
      @NonNull TextView titleText, @NonNull TextView emptyText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.addButton = addButton;
    this.iconPrimary = iconPrimary;
    this.iconSecondary = iconSecondary;
    this.recyclerView = recyclerView;
    this.stubLayout = stubLayout;
    this.titleText = titleText;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentImportantRemindersBinding bind(@NonNull View rootView) {
    // Keeps the ID most recently tried, so after a break it names the view that was not found.
    int id;
    // Any break leaves this block and falls through to the throw below; only a complete set of
    // views reaches the return. For example, if the views for R.id.i and R.id.t are present but
    // R.id.G is absent, id holds R.id.G when the break runs.
    missingId: {
      id = R.id.i;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // this ID.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.t;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.G;
      ImageView iconPrimary = ViewBindings.findChildViewById(rootView, id);
      if (iconPrimary == null) {
        break missingId;
      }

      id = R.id.H;
      ImageView iconSecondary = ViewBindings.findChildViewById(rootView, id);
      if (iconSecondary == null) {
        break missingId;
      }

      id = R.id.Z;
      SpringRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.e0;
      StubLayout stubLayout = ViewBindings.findChildViewById(rootView, id);
      if (stubLayout == null) {
        break missingId;
      }

      id = R.id.q0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.A0;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a ConstraintLayout, even
      // when every child was found.
      return new FragmentImportantRemindersBinding((ConstraintLayout) rootView, contentLayout,
          addButton, iconPrimary, iconSecondary, recyclerView, stubLayout, titleText, emptyText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
