/*
 * Holds direct references to the views of the row built from R.layout.y, including dividerView,
 * which is kept as a plain View. inflate builds the row and passes its root to bind, which may
 * also be called on a row built elsewhere. bind looks up thirteen required children in a fixed
 * order, wraps the c0 child in a nested InListItemSeenStatusBinding, and throws
 * NullPointerException naming the first id it cannot find. The root is cast and the instance made
 * only after every lookup succeeds.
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

public final class ListItemCommentsOutcomingFileMessageBinding implements ViewBinding {
  /**
   * This is the row's root and the object getRoot returns, and bind gets it by casting its
   * argument to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * This is a nested binding built from the c0 child, not a View.
   */
  @NonNull
  public final InListItemSeenStatusBinding seenStatus;

  @NonNull
  public final ImageView iconImage;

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
  public final TextView titleText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView timeText;

  /**
   * Because this is typed only as View, bind accepts any kind of view under i2.
   */
  @NonNull
  public final View dividerView;

  /**
   * Stores the references without checking them, so the non-null contract holds only for instances
   * produced by bind.
   */
  public ListItemCommentsOutcomingFileMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull InListItemSeenStatusBinding seenStatus,
      @NonNull ImageView iconImage, @NonNull ImageView previewImage,
      @NonNull ImageView actionImage, @NonNull ImageView indicatorImage,
      @NonNull LinearLayout messageLayout, @NonNull ProgressBar uploadProgress,
      @NonNull ReplyView replyView,
      @NonNull TextView titleText, @NonNull TextView infoText, @NonNull TextView timeText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.seenStatus = seenStatus;
    this.iconImage = iconImage;
    this.previewImage = previewImage;
    this.actionImage = actionImage;
    this.indicatorImage = indicatorImage;
    this.messageLayout = messageLayout;
    this.uploadProgress = uploadProgress;
    this.replyView = replyView;
    this.titleText = titleText;
    this.infoText = infoText;
    this.timeText = timeText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommentsOutcomingFileMessageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so when a break leaves this block id holds the failing id; if
    // every lookup up to h2 succeeds but i2 fails, id is R.id.i2.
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
      // The nested binding is built only after its view is found, so a missing c0 is reported here
      // with its resource name.
      InListItemSeenStatusBinding seenStatus = InListItemSeenStatusBinding.bind(seenStatusView);

      id = R.id.q0;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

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

      id = R.id.Q1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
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

      // This is the last lookup, so a missing i2 is reported only when every earlier view exists.
      id = R.id.i2;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Control gets here only after all thirteen lookups succeed, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ListItemCommentsOutcomingFileMessageBinding((ConstraintLayout) rootView,
          contentLayout, seenStatus, iconImage, previewImage, actionImage, indicatorImage,
          messageLayout, uploadProgress, replyView, titleText, infoText, timeText, dividerView);
    }
    // Control gets here only through a break, and getResourceName gives the resource name of the
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemCommentsOutcomingFileMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params while attach stays false, so the inflater returns the row
    // rather than parent.
    View root = inflater.inflate(R.layout.y, parent, false);
    // When attachToParent is true, parent must be non-null for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the row already added to parent.
    return bind(root);
  }
}
