/*
 * inflate creates list_item_child_info, and bind fetches four views under its LinearLayout root: a
 * LinearLayout container, two text views and a call icon. The lookups run in a labelled block
 * where id is set before each search. Breaking out therefore leaves the missing id for the
 * NullPointerException after the block. The resource ids do not match the field names one to one.
 */
package com.ixmero.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;

public final class ListItemChildInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView ivCall;

  private ListItemChildInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView detail, @NonNull TextView name, @NonNull ImageView ivCall) {
    this.rootView = rootView;
    this.container = container;
    this.detail = detail;
    this.name = name;
    this.ivCall = ivCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChildInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_child_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChildInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // child_info_item is a view inside the root and is bound as container; the root itself would
      // not be found by this search.
      id = R.id.child_info_item;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.child_info_detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }
      id = R.id.child_info_value;
      // child_info_value fills the field name, and child_info_detail fills detail.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.child_info_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }
      return new ListItemChildInfoBinding((LinearLayout) rootView, container, detail, name, ivCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
