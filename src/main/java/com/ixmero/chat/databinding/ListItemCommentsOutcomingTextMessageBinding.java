/*
 * Holds direct references to the views of the row built from R.layout.A, so callers avoid repeated
 * lookups. inflate builds the row and passes its root to bind, and bind also works on a row built
 * elsewhere. bind looks up eight required children in a fixed order and wraps the c0 child in a
 * nested InListItemSeenStatusBinding. It throws NullPointerException naming the first id that is
 * not found.
 */
package com.ixmero.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.common.ui.components.chat.ReplyView;

public final class ListItemCommentsOutcomingTextMessageBinding implements ViewBinding {
  /**
   * This is the value getRoot returns, and bind obtains it by casting its argument.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * This is a nested binding built from the c0 child rather than a View.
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
  public final ReplyView replyView;

  /**
   * This field is filled from the X1 child.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timeText;

  /**
   * Stores each reference unchecked, so the non-null guarantee comes only from bind.
   */
  public ListItemCommentsOutcomingTextMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull InListItemSeenStatusBinding seenStatus,
      @NonNull ImageView actionImage, @NonNull ImageView indicatorImage,
      @NonNull LinearLayout messageLayout,
      @NonNull ReplyView replyView, @NonNull TextView messageText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.seenStatus = seenStatus;
    this.actionImage = actionImage;
    this.indicatorImage = indicatorImage;
    this.messageLayout = messageLayout;
    this.replyView = replyView;
    this.messageText = messageText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommentsOutcomingTextMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the failing id; with v found but c0
    // missing, the message names R.id.c0.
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
      // The nested binding is built only once its view exists, so a missing c0 is reported here.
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

      id = R.id.d1;
      ReplyView replyView = ViewBindings.findChildViewById(rootView, id);
      if (replyView == null) {
        break missingId;
      }

      id = R.id.X1;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.h2;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Control gets here only after all eight lookups succeed, and the cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ListItemCommentsOutcomingTextMessageBinding((ConstraintLayout) rootView,
          contentLayout, seenStatus, actionImage, indicatorImage, messageLayout, replyView,
          messageText, timeText);
    }
    // Control gets here only through a break, and getResourceName turns the failing id into its
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemCommentsOutcomingTextMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach stays false, so the inflater returns the row
    // itself.
    View root = inflater.inflate(R.layout.A, parent, false);
    // If attachToParent is true, parent must be non-null for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
