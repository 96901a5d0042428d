/*
 * Wraps an already-built outgoing video message row in typed references to its thirteen views,
 * including the ConstraintLayout root. Callers either call inflate, which builds the row from
 * R.layout.X and then calls bind, or call bind directly on an existing root. bind looks up each
 * required child by resource ID in a fixed order, and it creates the binding only when every
 * lookup succeeds. The seen-status child is itself wrapped in an InListItemSeenStatusBinding, so
 * that part of the row is reached through a nested binding rather than a plain view.
 */
package com.ixmero.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.common.ui.components.chat.ReplyView;

public final class ListItemOutcomingVideoMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final InListItemSeenStatusBinding seenStatus;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView overlayIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ReplyView replyView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final AppCompatCheckBox selectCheckBox;

  /**
   * Stores each reference as given, with no checks of its own; only bind verifies that every view
   * exists, so direct callers must supply views from a matching layout themselves.
   */
  public ListItemOutcomingVideoMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull ImageView avatarImage,
      @NonNull InListItemSeenStatusBinding seenStatus, @NonNull ImageView errorIcon,
      @NonNull ImageView overlayIcon, @NonNull ImageView playIcon,
      @NonNull LinearLayout bubbleLayout, @NonNull ProgressBar progressBar,
      @NonNull ReplyView replyView, @NonNull View divider, @NonNull ImageView videoThumbnail,
      @NonNull AppCompatCheckBox selectCheckBox) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.avatarImage = avatarImage;
    this.seenStatus = seenStatus;
    this.errorIcon = errorIcon;
    this.overlayIcon = overlayIcon;
    this.playIcon = playIcon;
    this.bubbleLayout = bubbleLayout;
    this.progressBar = progressBar;
    this.replyView = replyView;
    this.divider = divider;
    this.videoThumbnail = videoThumbnail;
    this.selectCheckBox = selectCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOutcomingVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters while the root
    // is added by hand below; passing true needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.X, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOutcomingVideoMessageBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break the code below the block
    // reports exactly that view; lookups run in declaration order, so the first absent view is the
    // one named.
    int id;
    missingId: {
      id = R.id.v;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.S;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.c0;
      View seenStatus = ViewBindings.findChildViewById(rootView, id);
      if (seenStatus == null) {
        break missingId;
      }
      // The seen-status child is found as a plain View and then handed to
      // InListItemSeenStatusBinding.bind, so the field holds a nested binding; this happens before
      // the remaining lookups, so it runs even when a later view turns out to be missing.
      InListItemSeenStatusBinding binding_seenStatus = InListItemSeenStatusBinding.bind(seenStatus);

      id = R.id.n0;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.s0;
      ImageView overlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (overlayIcon == null) {
        break missingId;
      }

      id = R.id.y0;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.L0;
      LinearLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.a1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.d1;
      ReplyView replyView = ViewBindings.findChildViewById(rootView, id);
      if (replyView == null) {
        break missingId;
      }

      id = R.id.m1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.n1;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.x1;
      AppCompatCheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException after all the child lookups have succeeded.
      return new ListItemOutcomingVideoMessageBinding((ConstraintLayout) rootView, layoutContent,
          avatarImage, binding_seenStatus, errorIcon, overlayIcon, playIcon, bubbleLayout,
          progressBar, replyView, divider, videoThumbnail, selectCheckBox);
    }
    // This line is reached only through a break. For example, an absent thumbnail leaves id at
    // R.id.n1, and the full resource name of that ID is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
