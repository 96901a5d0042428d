/*
 * Binds a parenting-time list row rooted at a ConstraintLayout, exposing its date, duration,
 * start, end and note texts. inflate builds the row from its layout, optionally adds it to the
 * parent, and delegates to bind. bind casts the root, finds each text view in order, and
 * constructs the binding only when all are present. Otherwise it throws an exception with the name
 * of the first missing ID.
 */
package com.ixmero.statistic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.statistic.R;

public final class ListItemStatisticParentingTimeBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  /**
   * Set from the root in bind, so it refers to the same ConstraintLayout as rootLayout.
   */
  public final ConstraintLayout itemLayout;
  public final TextView dateText;
  public final TextView durationText;
  public final TextView startText;
  public final TextView endText;
  public final TextView noteText;

  public ListItemStatisticParentingTimeBinding(ConstraintLayout rootLayout,
      ConstraintLayout itemLayout, TextView dateText, TextView durationText, TextView startText,
      TextView endText, TextView noteText) {
    this.rootLayout = rootLayout;
    this.itemLayout = itemLayout;
    this.dateText = dateText;
    this.durationText = durationText;
    this.startText = startText;
    this.endText = endText;
    this.noteText = noteText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ListItemStatisticParentingTimeBinding inflate(
      LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent's layout parameters apply without adding the view.
    // Adding happens only through the flag below.
    View root = inflater.inflate(R.layout.list_item_statistic_parenting_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemStatisticParentingTimeBinding bind(View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-ID check.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.date_text;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView startText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView endText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootLayout and once as itemLayout.
      return new ListItemStatisticParentingTimeBinding((ConstraintLayout) rootView, rootLayout,
          dateText, durationText, startText, endText, noteText);
    }
    // Only reached after a break. id holds the last ID assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
