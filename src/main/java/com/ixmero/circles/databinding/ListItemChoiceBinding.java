/*
 * inflate creates list_item_choice, and bind fetches the selector icon and the label under its
 * LinearLayout root. bind throws a NullPointerException that names the first id not found.
 */
package com.ixmero.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;

/**
 * Holds the views of list_item_choice: one listed answer of the how-you-heard dialog.
 */
public final class ListItemChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView label;

  private ListItemChoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelector,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.ivSelector = ivSelector;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching waits for the check below.
    View root = inflater.inflate(R.layout.list_item_choice, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChoiceBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failure code after it knows which lookup broke out.
    int id;
    missingId: {
      id = R.id.ivSelector;
      ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // This is the normal exit; if either lookup is null, control skips it and reaches the throw.
      return new ListItemChoiceBinding((LinearLayout) rootView, ivSelector, label);
    }
    // For example, a layout without ivSelector gives a message ending in :id/ivSelector.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
