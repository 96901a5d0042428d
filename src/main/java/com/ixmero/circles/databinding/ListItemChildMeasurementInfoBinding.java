/*
 * inflate creates list_item_child_measurement_info, and bind fetches four views under its
 * FrameLayout root: a LinearLayout container, an icon and two text views. Each id is stored before
 * its search, so leaving the labelled block early keeps the missing one for the
 * NullPointerException. It uses the same child_info_* ids as ListItemChildInfoBinding but maps
 * them to other fields.
 */
package com.ixmero.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;

public final class ListItemChildMeasurementInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ListItemChildMeasurementInfoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChildMeasurementInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_child_measurement_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChildMeasurementInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.child_info_item;
      // The search starts at this binding's root, so the shared ids resolve only within this
      // layout.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.child_info_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.child_info_detail;
      // child_info_detail becomes title here, not detail as in ListItemChildInfoBinding.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.child_info_value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }
      // The root must be a FrameLayout, unlike the other bindings here, or the cast throws.
      return new ListItemChildMeasurementInfoBinding((FrameLayout) rootView, container, icon, title, value);
    }
    // For example, a layout lacking child_info_icon gives a message ending in :id/child_info_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
