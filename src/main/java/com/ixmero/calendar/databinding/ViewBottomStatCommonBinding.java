/*
 * Collects typed references to the views of an already inflated ConstraintLayout containing three
 * ImageViews, two LinearLayouts and two TextViews. There is no inflate method, so callers hand
 * bind an existing root. bind finds seven children by id in a fixed order, throws on the first one
 * missing, and uses the cast root for both rootView and rootLayout.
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

public final class ViewBottomStatCommonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView firstImageView;

  public final ImageView secondImageView;

  public final ImageView thirdImageView;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  /**
   * Same object as rootView; it is the cast root, not a looked-up child.
   */
  public final ConstraintLayout rootLayout;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public ViewBottomStatCommonBinding(ConstraintLayout rootView, ImageView firstImageView,
      ImageView secondImageView, ImageView thirdImageView, LinearLayout firstLayout,
      LinearLayout secondLayout, ConstraintLayout rootLayout, TextView firstTextView,
      TextView secondTextView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.rootLayout = rootLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is N, b0, g0, z0, C0, w1, F1. Because id is set before each lookup, after a break
   * it identifies the first child that was not found.
   */
  public static ViewBottomStatCommonBinding bind(View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.N;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.b0;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.g0;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.z0;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.C0;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // The cast runs only after the first five lookups succeed. A wrong root type is therefore
      // reported as ClassCastException only when N through C0 are all present.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.w1;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.F1;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // rootLayout is passed for both rootView and rootLayout, so the two fields always refer to
      // one view.
      return new ViewBottomStatCommonBinding(rootLayout, firstImageView, secondImageView,
          thirdImageView, firstLayout, secondLayout, rootLayout, firstTextView, secondTextView);
    }
    // For example, with N and b0 present but g0 absent, id is R.id.g0, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
