/*
 * Keeps direct references to the views of the row built from R.layout.B, so callers need not look
 * them up again. inflate builds the row and hands its root to bind, and bind can also run on a row
 * that already exists. bind finds ten required children in a fixed order, including two ImageView
 * fields from ids S and s0, and wraps the c0 child in a nested InListItemSeenStatusBinding. The
 * first id it cannot find aborts the search with a NullPointerException naming that id.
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

public final class ListItemCommentsOutcomingVideoMessageBinding implements ViewBinding {
  /**
   * This is the object getRoot returns, and bind sets it by casting its argument to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * This field comes from S, while previewImage comes from s0; the two are distinct lookups.
   */
  @NonNull
  public final ImageView mediaImage;

  /**
   * This is a nested binding made from the c0 child, not a View.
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

  @NonNull
  public final ProgressBar uploadProgress;

  @NonNull
  public final ReplyView replyView;

  @NonNull
  public final TextView timeText;

  /**
   * Assigns references without checks, so the non-null contract holds only for instances produced
   * by bind.
   */
  public ListItemCommentsOutcomingVideoMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView mediaImage,
      @NonNull InListItemSeenStatusBinding seenStatus, @NonNull ImageView previewImage,
      @NonNull ImageView actionImage,
      @NonNull ImageView indicatorImage, @NonNull LinearLayout messageLayout,
      @NonNull ProgressBar uploadProgress,
      @NonNull ReplyView replyView, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mediaImage = mediaImage;
    this.seenStatus = seenStatus;
    this.previewImage = previewImage;
    this.actionImage = actionImage;
    this.indicatorImage = indicatorImage;
    this.messageLayout = messageLayout;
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
  public static ListItemCommentsOutcomingVideoMessageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at the id just tried and exits this block; if v and S are found
    // but c0 is not, the exception names R.id.c0.
    missingId: {
      id = R.id.v;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.S;
      ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.c0;
      View seenStatusView = ViewBindings.findChildViewById(rootView, id);
      if (seenStatusView == null) {
        break missingId;
      }
      // The nested binding is built only after its view is found, so a missing c0 is reported by
      // this method.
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

      // Control gets here only when all ten lookups succeed, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ListItemCommentsOutcomingVideoMessageBinding((ConstraintLayout) rootView,
          contentLayout, mediaImage, seenStatus, previewImage, actionImage, indicatorImage,
          messageLayout, uploadProgress, replyView, timeText);
    }
    // Control gets here only through a break, and getResourceName supplies the failing id's
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemCommentsOutcomingVideoMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the row layout params from parent and returns
    // the row itself.
    View root = inflater.inflate(R.layout.B, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the row already added to parent.
    return bind(root);
  }
}
