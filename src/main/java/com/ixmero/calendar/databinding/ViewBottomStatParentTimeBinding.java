/*
 * Collects typed references to the views of an already inflated ConstraintLayout containing three
 * ImageViews, two LinearLayouts and four TextViews. Without an inflate method, the class relies on
 * callers to pass an existing root to bind. bind finds nine children by id in a fixed order and
 * fails on the first absent one. The cast root becomes both rootView and rootLayout.
 */
package com.ixmero.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.calendar.R;

public final class ViewBottomStatParentTimeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView firstImageView;

  public final ImageView secondImageView;

  public final ImageView thirdImageView;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  public final ConstraintLayout rootLayout;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public final TextView fourthTextView;

  public ViewBottomStatParentTimeBinding(ConstraintLayout rootView, ImageView firstImageView,
      ImageView secondImageView, ImageView thirdImageView, LinearLayout firstLayout,
      LinearLayout secondLayout, ConstraintLayout rootLayout, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.rootLayout = rootLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is d0, e0, f0, A0, B0, B1, C1, D1, E1. id is reassigned before every lookup, so a
   * break leaves it on the first missing child.
   */
  public static ViewBottomStatParentTimeBinding bind(View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.d0;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.e0;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.f0;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.A0;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.B0;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // The cast is reached only after d0 through B0 are found. A missing one of those is reported
      // first, and a wrong root type fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.B1;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.C1;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.D1;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.E1;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      // The single cast reference fills both rootView and rootLayout.
      return new ViewBottomStatParentTimeBinding(rootLayout, firstImageView, secondImageView,
          thirdImageView, firstLayout, secondLayout, rootLayout, firstTextView, secondTextView,
          thirdTextView, fourthTextView);
    }
    // For example, if d0 through B1 are found but C1 is not, id holds R.id.C1, and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException naming the resource, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
