/*
 * Holds typed references to the views of the layout R.layout.k: the ConstraintLayout root, a
 * LinearLayout days and the TextViews parent1 and parent2. inflate builds the view tree and hands
 * it to bind. bind looks up each child by id and either returns a filled binding or throws, naming
 * the first id it could not find. Callers then read the public final fields directly, and nothing
 * is looked up again.
 */
package com.ixmero.parentingtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.parentingtime.R;

public final class ListItemMergeParentDaysBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the very same object as rootView, because bind passes the cast root view for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout days;

  @NonNull
  public final TextView parent1;

  @NonNull
  public final TextView parent2;

  public ListItemMergeParentDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull LinearLayout days, @NonNull TextView parent1,
      @NonNull TextView parent2) {
    this.rootView = rootView;
    this.main = main;
    this.days = days;
    this.parent1 = parent1;
    this.parent2 = parent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMergeParentDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters for the new
    // root. Attaching is done separately below, so bind always receives the inflated root rather
    // than parent.
    View root = inflater.inflate(R.layout.k, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout before any lookup, so a root of another type throws
   * ClassCastException at once. After that, days (k0), parent1 (V0) and parent2 (W0) are searched
   * in that order, and the first null result stops the search.
   */
  @NonNull
  public static ListItemMergeParentDaysBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the missing view's id for the error message.
    missingId: {
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.k0;
      LinearLayout days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.V0;
      TextView parent1 = ViewBindings.findChildViewById(rootView, id);
      if (parent1 == null) {
        break missingId;
      }

      id = R.id.W0;
      TextView parent2 = ViewBindings.findChildViewById(rootView, id);
      if (parent2 == null) {
        break missingId;
      }

      return new ListItemMergeParentDaysBinding((ConstraintLayout) rootView, main, days, parent1,
          parent2);
    }
    // Turns the numeric id into its full resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
