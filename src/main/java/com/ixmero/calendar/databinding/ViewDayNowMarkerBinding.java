/*
 * Binds a RelativeLayout whose one required child is a TextView with id H1. The one-argument
 * inflate delegates with no parent and no attaching. The three-argument form inflates R.layout.w
 * and then calls bind. rootView and root end up as the same RelativeLayout.
 */
package com.ixmero.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.calendar.R;

public final class ViewDayNowMarkerBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than finding a child.
   */
  public final RelativeLayout root;

  public final TextView markerText;

  public ViewDayNowMarkerBinding(RelativeLayout rootView, RelativeLayout root,
      TextView markerText) {
    this.rootView = rootView;
    this.root = root;
    this.markerText = markerText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewDayNowMarkerBinding inflate(LayoutInflater inflater) {
    // Passing a null parent returns a detached view with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static ViewDayNowMarkerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.w, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDayNowMarkerBinding bind(View rootView) {
    // Breaks out with the id of the child view when it is missing.
    int id;
    missingId: {
      // The cast comes before the H1 lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when H1 exists.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.H1;
      TextView markerText = ViewBindings.findChildViewById(rootView, id);
      if (markerText == null) {
        break missingId;
      }

      // The root is cast again here, and the result is the same object as root.
      return new ViewDayNowMarkerBinding((RelativeLayout) rootView, root, markerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
