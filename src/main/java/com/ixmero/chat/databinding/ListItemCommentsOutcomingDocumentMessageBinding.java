/*
 * Holds direct references to the views of the row built from R.layout.x, so callers reach them
 * without repeated lookups. inflate builds the row and hands its root to bind, and bind can also
 * be called on a row built elsewhere. bind looks up twelve required children in a fixed order and
 * turns the c0 child into a nested InListItemSeenStatusBinding. It stops at the first id it cannot
 * find by throwing NullPointerException with that id's resource name.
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

public final class ListItemCommentsOutcomingDocumentMessageBinding implements ViewBinding {
  /**
   * This is the root of the row and the value getRoot returns, and bind obtains it by casting its
   * argument.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * This is a nested binding that bind builds from the c0 child, not a View itself.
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
   * Stores each reference as given and checks none of them for null, so the non-null guarantee
   * holds only for instances made by bind.
   */
  public ListItemCommentsOutcomingDocumentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull InListItemSeenStatusBinding seenStatus,
      @NonNull ImageView iconImage, @NonNull ImageView previewImage,
      @NonNull ImageView actionImage, @NonNull ImageView indicatorImage,
      @NonNull LinearLayout messageLayout, @NonNull ProgressBar uploadProgress,
      @NonNull ReplyView replyView,
      @NonNull TextView titleText, @NonNull TextView infoText, @NonNull TextView timeText) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommentsOutcomingDocumentMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that after a break it holds the id that failed; with
    // v, c0 and q0 found but s0 missing, the exception names R.id.s0.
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
      // This runs only once the c0 view exists, so a missing c0 is reported by this method's
      // message and not by the nested bind.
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

      // Q1 is looked up before R1 and h2, so if Q1 and R1 are both missing, only Q1 is reported.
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

      // Control gets here only after all twelve lookups succeed, and the cast to ConstraintLayout
      // throws ClassCastException for any other root type.
      return new ListItemCommentsOutcomingDocumentMessageBinding((ConstraintLayout) rootView,
          contentLayout, seenStatus, iconImage, previewImage, actionImage, indicatorImage,
          messageLayout, uploadProgress, replyView, titleText, infoText, timeText);
    }
    // Control gets here only through a break, and getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemCommentsOutcomingDocumentMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the inflater returns the row
    // itself rather than parent.
    View root = inflater.inflate(R.layout.x, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the row was attached, so a missing view still throws after addView
    // has already added the row to parent.
    return bind(root);
  }
}
