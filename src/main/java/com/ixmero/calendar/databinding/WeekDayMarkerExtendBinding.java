/*
 * Binds a layout rooted at a RelativeLayout that holds an avatars container and a text view,
 * keeping final references to both. inflate produces the view tree, optionally attaches it, and
 * passes the root to bind. bind looks up each child by id and fails with a NullPointerException
 * naming the first missing one.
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
import com.ixmero.common.ui.components.avatars.AvatarsContainerLayout;

public final class WeekDayMarkerExtendBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final AvatarsContainerLayout avatarsContainer;

  public final TextView dayText;

  public WeekDayMarkerExtendBinding(RelativeLayout rootView,
      AvatarsContainerLayout avatarsContainer, TextView dayText) {
    this.rootView = rootView;
    this.avatarsContainer = avatarsContainer;
    this.dayText = dayText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static WeekDayMarkerExtendBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and inflated without a
    // parent's layout parameters.
    return inflate(inflater, null, false);
  }

  public static WeekDayMarkerExtendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.C, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WeekDayMarkerExtendBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.c;
      AvatarsContainerLayout avatarsContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarsContainer == null) {
        break missingId;
      }

      id = R.id.I1;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other root type fails here
      // with ClassCastException even when both children were found.
      return new WeekDayMarkerExtendBinding((RelativeLayout) rootView, avatarsContainer, dayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
