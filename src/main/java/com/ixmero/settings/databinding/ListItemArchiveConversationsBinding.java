/*
 * Binds one list row: a ConstraintLayout root holding an ImageView and two text views. inflate()
 * builds the row from layout g and then hands it to bind(). bind() finds the three children by id
 * and throws NullPointerException naming the first one that is absent. getRoot() returns the row's
 * root so the caller can use it as the item view.
 */
package com.ixmero.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.settings.R;

public final class ListItemArchiveConversationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView lastMessage;

  public ListItemArchiveConversationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView nameText, @NonNull TextView lastMessage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.lastMessage = lastMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemArchiveConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when a parent is given. The parent then only supplies
    // layout parameters, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.g, parent, false);
    // parent is nullable, but this branch calls addView on it. Passing true together with a null
    // parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemArchiveConversationsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order j, E, L, matching the constructor's parameters avatar, nameText,
      // lastMessage.
      id = R.id.j;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.E;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.L;
      TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a ConstraintLayout.
      return new ListItemArchiveConversationsBinding((ConstraintLayout) rootView, avatar, nameText,
          lastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
