/*
 * Binds a list row whose ConstraintLayout root holds a FloatingActionButton from the clans fab
 * library and a TextView. bind checks both children in order and throws naming the first absent
 * id. inflate builds the row under an optional parent and then calls bind, so both entry points
 * yield the same checked binding.
 */
package com.ixmero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;
import com.github.clans.fab.FloatingActionButton;

public final class ListItemShareWithSelectImportContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton importButton;

  @NonNull
  public final TextView contactsText;

  public ListItemShareWithSelectImportContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton importButton, @NonNull TextView contactsText) {
    this.rootView = rootView;
    this.importButton = importButton;
    this.contactsText = contactsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShareWithSelectImportContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each assignment to id happens just before its lookup, so after a break id still holds the id
    // that was not found.
    missingId: {
      id = R.id.Z;
      FloatingActionButton importButton = ViewBindings.findChildViewById(rootView, id);
      if (importButton == null) {
        break missingId;
      }

      id = R.id.a0;
      TextView contactsText = ViewBindings.findChildViewById(rootView, id);
      if (contactsText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ListItemShareWithSelectImportContactBinding((ConstraintLayout) rootView,
          importButton, contactsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemShareWithSelectImportContactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the parent only supplies layout params;
    // addView below attaches the row when asked.
    View root = inflater.inflate(R.layout.N, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
