/*
 * Binds a FrameLayout whose only required child is a TextView with id I1. The one-argument inflate
 * delegates with no parent and no attaching. The three-argument form inflates R.layout.v,
 * optionally adds the view to parent, then calls bind.
 */
package com.ixmero.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.calendar.R;

public final class ViewDayAllDayEventMarkerBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView eventText;

  public ViewDayAllDayEventMarkerBinding(FrameLayout rootView, TextView eventText) {
    this.rootView = rootView;
    this.eventText = eventText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewDayAllDayEventMarkerBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  public static ViewDayAllDayEventMarkerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; adding the view
    // is done below.
    View root = inflater.inflate(R.layout.v, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDayAllDayEventMarkerBinding bind(View rootView) {
    // Breaks out with the id of the child view when it is missing.
    int id;
    missingId: {
      id = R.id.I1;
      TextView eventText = ViewBindings.findChildViewById(rootView, id);
      if (eventText == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing I1 is reported before a wrong
      // root type.
      return new ViewDayAllDayEventMarkerBinding((FrameLayout) rootView, eventText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
