/*
 * Wraps one inflated seen status row so list item code reaches the status icon, avatar container
 * and time text through fields instead of repeated findViewById calls.
 */
package com.ixmero.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixmero.chat.R;
import com.ixmero.common.ui.components.avatars.AvatarsContainerLayout;

/**
 * The seen status row of an outgoing message: status mark, avatars of those who saw it, and the
 * send time. Included layouts offer only bind.
 */
public final class InListItemSeenStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final AvatarsContainerLayout avatarsContainer;

  @NonNull
  public final TextView tvMessageTime;

  private InListItemSeenStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull AvatarsContainerLayout avatarsContainer, @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.avatarsContainer = avatarsContainer;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Given the row's root, it searches the root's descendants for ivStatus, avatarsContainer and
   * tvMessageTime in that order; the first absent one stops the search.
   */
  @NonNull
  public static InListItemSeenStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.avatarsContainer;
      AvatarsContainerLayout avatarsContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarsContainer == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a LinearLayout.
      return new InListItemSeenStatusBinding((LinearLayout) rootView, ivStatus, avatarsContainer,
          tvMessageTime);
    }
    // For example, a row without tvMessageTime fails here with the resource name of tvMessageTime,
    // after the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
