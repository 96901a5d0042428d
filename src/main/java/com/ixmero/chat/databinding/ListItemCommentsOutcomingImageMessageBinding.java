/*
 * Keeps direct references to the views of the row built from R.layout.z, so callers skip repeated
 * lookups. inflate builds the row and gives its root to bind, or bind is called directly on an
 * existing row. bind finds ten required children by id in a fixed order, including two separate
 * ProgressBar views, and wraps the c0 child in a nested InListItemSeenStatusBinding. Any missing
 * id ends the search with a NullPointerException naming that id.
 */
package com.ixmero.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.common.ui.components.chat.ReplyView;

public final class ListItemCommentsOutcomingImageMessageBinding implements ViewBinding {
  /**
   * This is the object getRoot returns, and bind sets it by casting the view passed in.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * This is a nested binding, not a View, and bind builds it from the c0 child.
   */
  @NonNull
  public final InListItemSeenStatusBinding seenStatus;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final ImageView indicatorImage;

  @NonNull
  public final LinearLayout messageLayout;

  /**
   * The two ProgressBar fields are kept apart only by id: this one comes from Y0, and
   * uploadProgress comes from a1.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ProgressBar uploadProgress;

  @NonNull
  public final ReplyView replyView;

  @NonNull
  public final TextView timeText;

  /**
   * Assigns references without null checks, so only instances made by bind are sure to have every
   * field set.
   */
  public ListItemCommentsOutcomingImageMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull InListItemSeenStatusBinding seenStatus,
      @NonNull ImageView previewImage, @NonNull ImageView actionImage,
      @NonNull ImageView indicatorImage,
      @NonNull LinearLayout messageLayout, @NonNull ProgressBar loadingProgress,
      @NonNull ProgressBar uploadProgress,
      @NonNull ReplyView replyView, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.seenStatus = seenStatus;
    this.previewImage = previewImage;
    this.actionImage = actionImage;
    this.indicatorImage = indicatorImage;
    this.messageLayout = messageLayout;
    this.loadingProgress = loadingProgress;
    this.uploadProgress = uploadProgress;
    this.replyView = replyView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommentsOutcomingImageMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the id just tried; with v found
    // and c0 missing, id is R.id.c0 and the nested binding is never built.
    missingId: {
      id = R.id.v;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.c0;
      View seenStatusView = ViewBindings.findChildViewById(rootView, id);
      if (seenStatusView == null) {
        break missingId;
      }
      // This runs only after the c0 view is found, so a missing c0 is reported by this method's
      // message.
      InListItemSeenStatusBinding seenStatus = InListItemSeenStatusBinding.bind(seenStatusView);

      id = R.id.s0;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.x0;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.y0;
      ImageView indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      id = R.id.L0;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      // Y0 is checked before a1, so when both are missing the message names Y0.
      id = R.id.Y0;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.a1;
      ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      id = R.id.d1;
      ReplyView replyView = ViewBindings.findChildViewById(rootView, id);
      if (replyView == null) {
        break missingId;
      }

      id = R.id.h2;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Control gets here only after all ten lookups succeed, and the cast throws
      // ClassCastException if the root is another view type.
      return new ListItemCommentsOutcomingImageMessageBinding((ConstraintLayout) rootView,
          contentLayout, seenStatus, previewImage, actionImage, indicatorImage, messageLayout,
          loadingProgress, uploadProgress, replyView, timeText);
    }
    // Control gets here only via a break, and getResourceName converts the failing id into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemCommentsOutcomingImageMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives the row layout params from parent and
    // returns the row itself for bind.
    View root = inflater.inflate(R.layout.z, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
