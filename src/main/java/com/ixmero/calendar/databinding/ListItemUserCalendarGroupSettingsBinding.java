/*
 * Holds typed references to the views of one list-item layout that includes a SwitchCompat.
 * inflate creates the layout from R.layout.r and passes the root to bind. bind finds each required
 * child by id in a fixed order and throws on the first absent one. rootView and rootLayout are the
 * same cast ConstraintLayout.
 */
package com.ixmero.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.calendar.R;

public final class ListItemUserCalendarGroupSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the root view it was given, cast to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of looking up a child.
   */
  public final ConstraintLayout rootLayout;

  public final ImageView firstImageView;

  public final ImageView secondImageView;

  public final ImageView thirdImageView;

  public final ConstraintLayout firstContainer;

  public final ConstraintLayout secondContainer;

  /**
   * Found by id g1 like the other children and required, so a layout without it cannot be bound.
   */
  public final SwitchCompat groupSwitch;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public ListItemUserCalendarGroupSettingsBinding(ConstraintLayout rootView,
      ConstraintLayout rootLayout, ImageView firstImageView, ImageView secondImageView,
      ImageView thirdImageView, ConstraintLayout firstContainer, ConstraintLayout secondContainer,
      SwitchCompat groupSwitch, TextView firstTextView, TextView secondTextView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.groupSwitch = groupSwitch;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up eight children in the order O, Q, R, Y0, Z0, g1, j1, k1. id is reassigned before each
   * lookup, so after a break it holds the id of the first missing view. When every lookup
   * succeeds, the labeled block returns the binding and the throw is skipped.
   */
  public static ListItemUserCalendarGroupSettingsBinding bind(View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.O;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.Q;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.R;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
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

      id = R.id.g1;
      SwitchCompat groupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupSwitch == null) {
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

      return new ListItemUserCalendarGroupSettingsBinding((ConstraintLayout) rootView, rootLayout,
          firstImageView, secondImageView, thirdImageView, firstContainer, secondContainer,
          groupSwitch, firstTextView, secondTextView);
    }
    // For example, if O, Q and R are found but Y0 is not, id equals R.id.Y0 here, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException naming the resource, not its numeric
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListItemUserCalendarGroupSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params; adding it
    // to parent is handled below.
    View root = inflater.inflate(R.layout.r, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the view is attached before bind
      // validates its children.
      parent.addView(root);
    }
    return bind(root);
  }
}
