/*
 * Inflates or binds a FrameLayout list item holding a single image view. inflate creates the view
 * from its layout resource and then calls bind, which finds the image by id and throws
 * NullPointerException naming the id if it is absent.
 */
package com.ixmero.expenses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.expenses.R;

public final class ListItemExpenseCategoryImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  public ListItemExpenseCategoryImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExpenseCategoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout parameters for
    // the root, and the call returns the item itself rather than the parent; attachment, when
    // asked for, is done separately below.
    View root = inflater.inflate(R.layout.k, parent, false);
    if (attachToParent) {
      // Runs before bind, so a missing image id throws after the view has already been added to
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExpenseCategoryImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.H;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ListItemExpenseCategoryImageBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
