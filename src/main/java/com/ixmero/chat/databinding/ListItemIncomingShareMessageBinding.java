/*
 * Wraps a share-message row: its ConstraintLayout root, a fab-library button, a content frame, a
 * nested binding for an included sub-layout, and a time text view. inflate builds the row and
 * passes its root to bind. bind resolves the children by id and builds the nested binding from the
 * included view before it checks the last child.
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

public final class ListItemIncomingShareMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton shareButton;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * A separate binding created by InListItemShareMessageBinding.bind from the view found under
   * R.id.d0; that sub-layout's children are reached through it.
   */
  @NonNull
  public final InListItemShareMessageBinding shareBinding;

  @NonNull
  public final TextView timeText;

  public ListItemIncomingShareMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton shareButton, @NonNull FrameLayout contentFrame,
      @NonNull InListItemShareMessageBinding shareBinding, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.contentFrame = contentFrame;
    this.shareBinding = shareBinding;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIncomingShareMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params, and the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.K, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIncomingShareMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.G;
      FloatingActionButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.H;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.d0;
      // The included sub-layout is fetched as a plain View, because only the nested binding needs
      // its concrete children.
      View shareBinding = ViewBindings.findChildViewById(rootView, id);
      if (shareBinding == null) {
        break missingId;
      }
      // This runs before the timeText lookup, so the nested bind happens even if timeText turns
      // out to be missing, and anything it throws surfaces first.
      InListItemShareMessageBinding binding_shareBinding = InListItemShareMessageBinding.bind(shareBinding);

      id = R.id.Y1;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Passes the nested binding rather than the raw included view; the cast needs a
      // ConstraintLayout root.
      return new ListItemIncomingShareMessageBinding((ConstraintLayout) rootView, shareButton,
          contentFrame, binding_shareBinding, timeText);
    }
    // id still holds the id of the failed lookup, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
