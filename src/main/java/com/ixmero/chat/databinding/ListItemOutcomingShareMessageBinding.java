/*
 * Holds the views of a small list-item layout, a share button, a container, a nested status
 * binding and a text view. inflate creates R.layout.V and passes its root to bind. bind finds each
 * child in order, builds InListItemShareMessageBinding from the included view, and constructs the
 * object or throws naming the first missing id.
 */
package com.ixmero.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.github.clans.fab.FloatingActionButton;

/**
 * @noinspection NullableProblems
 */
public final class ListItemOutcomingShareMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A FloatingActionButton from the com.github.clans.fab library, found under R.id.G.
   */
  @NonNull
  public final FloatingActionButton shareButton;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as InListItemShareMessageBinding, not InListItemSeenStatusBinding as in the sibling
   * bindings; it is built from the view with id R.id.d0.
   */
  @NonNull
  public final InListItemShareMessageBinding seenStatus;

  @NonNull
  public final TextView text;

  /**
   * Assigns the arguments without checks; bind is the path that ensures each one was found.
   */
  public ListItemOutcomingShareMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton shareButton, @NonNull FrameLayout container,
      @NonNull InListItemShareMessageBinding seenStatus, @NonNull TextView text) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.container = container;
    this.seenStatus = seenStatus;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOutcomingShareMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.V, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOutcomingShareMessageBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id behind so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id set to that lookup, so later views are left
    // unsearched.
    missingId: {
      id = R.id.G;
      FloatingActionButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.H;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.d0;
      View seenStatus = ViewBindings.findChildViewById(rootView, id);
      if (seenStatus == null) {
        break missingId;
      }
      // Only the nested binding built from the included view is kept; the view itself is not
      // stored.
      InListItemShareMessageBinding binding_seenStatus = InListItemShareMessageBinding.bind(seenStatus);

      id = R.id.Y1;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ListItemOutcomingShareMessageBinding((ConstraintLayout) rootView, shareButton,
          container, binding_seenStatus, text);
    }
    // Example: if R.id.G and R.id.H are found but R.id.d0 is not, id holds R.id.d0 and its name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
