/*
 * Holds typed references to the views of one list-item layout, so callers do not have to look each
 * view up again. inflate creates the layout from R.layout.q and hands the root to bind. bind finds
 * each required child by id in a fixed order and stops at the first one that is absent. rootView
 * and rootLayout end up as the same ConstraintLayout, because bind casts the root view for both.
 */
package com.ixmero.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.calendar.R;

public final class ListItemUserCalendarGroupEditListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the root view it was given, cast to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root view itself rather than searching for a child
   * with this role.
   */
  public final ConstraintLayout rootLayout;

  public final ImageView firstImageView;

  public final ImageView secondImageView;

  public final ImageView thirdImageView;

  public final ImageView fourthImageView;

  public final ConstraintLayout firstContainer;

  public final ConstraintLayout secondContainer;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public ListItemUserCalendarGroupEditListBinding(ConstraintLayout rootView,
      ConstraintLayout rootLayout, ImageView firstImageView, ImageView secondImageView,
      ImageView thirdImageView, ImageView fourthImageView, ConstraintLayout firstContainer,
      ConstraintLayout secondContainer, TextView firstTextView, TextView secondTextView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up eight children in the order N, O, Q, R, Y0, Z0, j1, k1. Each step overwrites id
   * before its lookup, so after a break id names the first missing view. If all eight are found,
   * the labeled block returns and the throw below is never reached.
   */
  public static ListItemUserCalendarGroupEditListBinding bind(View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.N;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.O;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.Q;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.R;
      ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.Y0;
      ConstraintLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.Z0;
      ConstraintLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.j1;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.k1;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      return new ListItemUserCalendarGroupEditListBinding((ConstraintLayout) rootView, rootLayout,
          firstImageView, secondImageView, thirdImageView, fourthImageView, firstContainer,
          secondContainer, firstTextView, secondTextView);
    }
    // For example, if N and O are found but Q is not, id still holds R.id.Q here, and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListItemUserCalendarGroupEditListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use parent's layout params
    // without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.q, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly; the view is added before bind checks its children.
      parent.addView(root);
    }
    // A layout that lacks any required id makes this call throw through bind.
    return bind(root);
  }
}
