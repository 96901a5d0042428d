/*
 * Binds six required child views under a ConstraintLayout root. bind looks up each child by id, in
 * a fixed order, inside a labeled block. The first lookup that returns null breaks out with that
 * id still stored, and the code after the block turns the id into a resource name for the
 * exception message. The binding is built only when every child is found, so a binding from bind
 * has every field set.
 */
package com.ixmero.calls.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.calls.R;
import com.github.clans.fab.FloatingActionButton;

public final class FragmentCallingBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FloatingActionButton firstActionButton;

  public final ImageView imageView;

  public final TextView firstTextView;

  public final FloatingActionButton secondActionButton;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public FragmentCallingBinding(ConstraintLayout root, FloatingActionButton firstActionButton,
      ImageView imageView, TextView firstTextView, FloatingActionButton secondActionButton,
      TextView secondTextView, TextView thirdTextView) {
    this.root = root;
    this.firstActionButton = firstActionButton;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondActionButton = secondActionButton;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * findChildViewById searches only the descendants of rootView, so the root itself is taken by
   * cast rather than by lookup. A rootView that isn't a ConstraintLayout fails with
   * ClassCastException at the return, after all six lookups have succeeded.
   */
  public static FragmentCallingBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.a;
      FloatingActionButton firstActionButton = ViewBindings.findChildViewById(rootView, id);
      if (firstActionButton == null) {
        break missingId;
      }

      // Example: if the first button was found but this lookup returns null, id already holds
      // R.id.d, so the exception message names that resource.
      id = R.id.d;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.f;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.g;
      FloatingActionButton secondActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondActionButton == null) {
        break missingId;
      }

      id = R.id.q;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.x;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      return new FragmentCallingBinding((ConstraintLayout) rootView, firstActionButton, imageView,
          firstTextView, secondActionButton, secondTextView, thirdTextView);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
