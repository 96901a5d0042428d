/*
 * Collects typed references to ten views of an already inflated ConstraintLayout. The class has no
 * inflate method, so callers pass bind a root they obtained elsewhere. bind looks up eight
 * children by id, stops at the first missing one, and gives the cast root to both rootView and
 * rootLayout.
 */
package com.ixmero.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.calendar.R;

public final class ViewActionbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The Barrier and both Guideline fields are ConstraintLayout helpers; bind requires them by id
   * like any visible child.
   */
  public final Barrier barrier;

  public final Guideline firstGuideline;

  public final Guideline secondGuideline;

  public final ImageView firstImageView;

  public final ImageView secondImageView;

  /**
   * Same reference as rootView: bind casts the root rather than finding a child for this field.
   */
  public final ConstraintLayout rootLayout;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public ViewActionbarBinding(ConstraintLayout rootView, Barrier barrier,
      Guideline firstGuideline, Guideline secondGuideline, ImageView firstImageView,
      ImageView secondImageView, ConstraintLayout rootLayout, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.rootLayout = rootLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is f, G, H, V, X, m1, K1, P1, with id reassigned before each one, so a break
   * leaves id on the first missing view.
   */
  public static ViewActionbarBinding bind(View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.f;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.G;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.H;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.V;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.X;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // The cast sits between lookups. If the root is not a ConstraintLayout and f through X all
      // exist, it fails here with ClassCastException. If one of those five is missing, the
      // NullPointerException below comes first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.m1;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.K1;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.P1;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The same cast reference is passed twice, once as rootView and once as rootLayout.
      return new ViewActionbarBinding(rootLayout, barrier, firstGuideline, secondGuideline,
          firstImageView, secondImageView, rootLayout, firstTextView, secondTextView,
          thirdTextView);
    }
    // For example, if f, G, H and V are found but X is not, id holds R.id.X, and the exception
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
