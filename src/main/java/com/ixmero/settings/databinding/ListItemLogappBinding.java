/*
 * Binds one list row whose root is a LinearLayout containing an inner LinearLayout and two text
 * views. inflate() builds the row from layout h without attaching it, optionally adds it to the
 * parent, then calls bind(). bind() finds the children by id in the order o, B, I. If any is
 * absent, it throws NullPointerException with that id's resource name.
 */
package com.ixmero.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.settings.R;

public final class ListItemLogappBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A child LinearLayout distinct from rootView, found by id rather than being the root itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView message;

  public ListItemLogappBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView dateTime, @NonNull TextView message) {
    this.rootView = rootView;
    this.container = container;
    this.dateTime = dateTime;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLogappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the row root, which is what bind()
    // expects. Attaching through inflate would return the parent instead.
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLogappBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.o;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.B;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.I;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here, after
      // all three children were found.
      return new ListItemLogappBinding((LinearLayout) rootView, container, dateTime, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
