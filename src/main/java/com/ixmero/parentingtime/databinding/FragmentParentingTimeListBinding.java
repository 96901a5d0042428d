/*
 * Gives typed, final references to the views of a layout rooted at a RelativeLayout: a toolbar, a
 * content area, an action button, an image, a SpringRecyclerView and two labels. bind looks up
 * seven ids in a fixed order and builds the instance only if every lookup returns a view.
 * Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.ixmero.parentingtime.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.parentingtime.R;
import com.github.clans.fab.FloatingActionButton;

public final class FragmentParentingTimeListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The FloatingActionButton from the com.github.clans.fab library, not the Material Components
   * class of the same name; the import decides which class the lookup casts to.
   */
  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final SpringRecyclerView recyclerView;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * Takes already-resolved views and stores them; nothing here verifies they belong to the same
   * tree.
   */
  public FragmentParentingTimeListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolbar toolbar, @NonNull ConstraintLayout contentLayout,
      @NonNull FloatingActionButton addButton, @NonNull ImageView emptyImage,
      @NonNull SpringRecyclerView recyclerView, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.addButton = addButton;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The seven lookups run in declaration order; if R.id.s and R.id.N were both absent, only R.id.s
   * would appear in the exception.
   */
  @NonNull
  public static FragmentParentingTimeListBinding bind(@NonNull View rootView) {
    // Holds the last id searched for, so after a break it identifies the view that was missing.
    int id;
    missingId: {
      // R.id.b is also the toolbar id in the details and edit bindings; here it must resolve to an
      // AppToolbar, or the inferred cast throws ClassCastException.
      id = R.id.b;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.s;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.N;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.g0;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.D0;
      SpringRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.Q0;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.R0;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; another root type fails here with ClassCastException.
      return new FragmentParentingTimeListBinding((RelativeLayout) rootView, toolbar, contentLayout,
          addButton, emptyImage, recyclerView, firstLabel, secondLabel);
    }
    // Converts the failing id into its resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
