/*
 * Keeps direct references to the views of the row built from R.layout.w, so callers do not have to
 * look them up again. An instance comes from inflate, which builds the row and passes its root to
 * bind, or from bind alone on a row that already exists. bind finds ten required children by id in
 * a fixed order and wraps the c0 child in a nested InListItemSeenStatusBinding. It stops at the
 * first id it cannot find, and the references never change after construction.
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

public final class ListItemCommentsOutcomingAudioMessageBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns, and bind sets it by casting the view it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView mediaImage;

  /**
   * This is a nested binding rather than a View, and bind makes it from the c0 child.
   */
  @NonNull
  public final InListItemSeenStatusBinding seenStatus;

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
  public final TextView infoText;

  @NonNull
  public final TextView timeText;

  /**
   * Assigns the references without checking them, so only instances made through bind are sure to
   * have every field non-null.
   */
  public ListItemCommentsOutcomingAudioMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView mediaImage,
      @NonNull InListItemSeenStatusBinding seenStatus,
      @NonNull ImageView actionImage, @NonNull ImageView indicatorImage,
      @NonNull LinearLayout messageLayout,
      @NonNull ProgressBar uploadProgress, @NonNull ReplyView replyView,
      @NonNull TextView infoText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mediaImage = mediaImage;
    this.seenStatus = seenStatus;
    this.actionImage = actionImage;
    this.indicatorImage = indicatorImage;
    this.messageLayout = messageLayout;
    this.uploadProgress = uploadProgress;
    this.replyView = replyView;
    this.infoText = infoText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommentsOutcomingAudioMessageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the id just tried, so
    // the throw below names the first missing view; if v is found but S is not, the message names
    // R.id.S.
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
      // this method's own message rather than inside the nested bind.
      InListItemSeenStatusBinding seenStatus = InListItemSeenStatusBinding.bind(seenStatusView);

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

      id = R.id.R1;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.h2;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Control gets here only when all ten lookups succeed, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ListItemCommentsOutcomingAudioMessageBinding((ConstraintLayout) rootView,
          contentLayout, mediaImage, seenStatus, actionImage, indicatorImage, messageLayout,
          uploadProgress, replyView, infoText, timeText);
    }
    // Control gets here only through a break, and getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemCommentsOutcomingAudioMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the row, so root stays the row itself when it reaches bind.
    View root = inflater.inflate(R.layout.w, parent, false);
    // If this flag is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
