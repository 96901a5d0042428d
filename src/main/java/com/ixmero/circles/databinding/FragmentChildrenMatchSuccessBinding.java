/*
 * References the toolbar, a button, an image and two text views under a ConstraintLayout root.
 * bind finds the five children in order and throws naming the first one that is absent. Otherwise
 * it casts the root and builds the binding with final fields. Its lookups match the start-match
 * binding in this package except for the button id, R.id.k here against R.id.t there.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.common.ui.components.toolbar.AppToolbar;

public final class FragmentChildrenMatchSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Stores each argument as given, without checks.
   */
  public FragmentChildrenMatchSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar toolbar, @NonNull Button button, @NonNull ImageView imageView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.button = button;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup sets id first, so a missing R.id.W2 ends the search with id equal to W2 and the
   * text views left unchecked.
   */
  @NonNull
  public static FragmentChildrenMatchSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.b;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.k;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.W2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.h7;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.i7;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentChildrenMatchSuccessBinding((ConstraintLayout) rootView, toolbar, button,
          imageView, firstTextView, secondTextView);
    }
    // Only the first absent view is named; the failure is a NullPointerException, never a null
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
