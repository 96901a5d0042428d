/*
 * Wraps one inflated settings layout whose root is a LinearLayout, keeping direct references to
 * four required child views so callers avoid repeated lookups. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind finds each child by id and builds the binding
 * on success, or throws a NullPointerException naming the first id it could not find. The fields
 * are final and set once in the constructor, so a binding always reflects the tree it was built
 * from.
 */
package com.ixmero.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.calendar.R;

public final class ViewUserCalendarsGroupSettingsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView imageView;

  public final RelativeLayout containerLayout;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public ViewUserCalendarsGroupSettingsBinding(LinearLayout rootView,
      ImageView imageView, RelativeLayout containerLayout,
      RecyclerView recyclerView, TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewUserCalendarsGroupSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because LayoutInflater returns the parent rather than the new
    // view when attaching; adding the view afterwards keeps root as the layout's own top view for
    // bind. With attachToParent true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.A, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewUserCalendarsGroupSettingsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.W;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.T0;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.d1;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewUserCalendarsGroupSettingsBinding((LinearLayout) rootView, imageView,
          containerLayout, recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
