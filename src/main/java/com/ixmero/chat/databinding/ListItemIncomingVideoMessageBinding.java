/*
 * Binds a video-message row to typed fields for its ConstraintLayout root and eleven child views.
 * inflate creates the row from its layout resource and passes the root to bind. bind resolves the
 * children by id in a fixed order and builds the binding only if every one is found. Otherwise it
 * throws a NullPointerException naming the first missing id. Instances hold final view references
 * and nothing else.
 */
package com.ixmero.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.common.ui.components.chat.ReplyView;

public final class ListItemIncomingVideoMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Filled from R.id.S, the same id the audio-row binding uses for its playIcon.
   */
  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ReplyView replyView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final AppCompatCheckBox selectCheckBox;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Stores the given views as they are; the guarantee that none is null comes from bind, not from
   * this constructor.
   */
  public ListItemIncomingVideoMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView playIcon, @NonNull ImageView thumbnail,
      @NonNull ImageView avatar, @NonNull ImageView statusIcon, @NonNull ReplyView replyView,
      @NonNull View divider, @NonNull ImageView videoIcon, @NonNull AppCompatCheckBox selectCheckBox,
      @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.layout = layout;
    this.playIcon = playIcon;
    this.thumbnail = thumbnail;
    this.avatar = avatar;
    this.statusIcon = statusIcon;
    this.replyView = replyView;
    this.divider = divider;
    this.videoIcon = videoIcon;
    this.selectCheckBox = selectCheckBox;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  /**
   * Returns rootView, the same object bind cast from the inflated root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIncomingVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the row is attached by addView, and only on
    // request.
    View root = inflater.inflate(R.layout.M, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIncomingVideoMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.v;
      // The search covers descendants of rootView, and a null result means no view in the row
      // carries this id.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.S;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.n0;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.s0;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // statusIcon comes from x0 and videoIcon from n1 below, whereas the text-row binding takes
      // statusIcon from n1, so one field name can map to different ids across rows.
      id = R.id.x0;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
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
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.x1;
      AppCompatCheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.Y1;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.h2;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; the root must be a ConstraintLayout
      // for the cast to succeed.
      return new ListItemIncomingVideoMessageBinding((ConstraintLayout) rootView, layout, playIcon,
          thumbnail, avatar, statusIcon, replyView, divider, videoIcon, selectCheckBox, nameText,
          timeText);
    }
    // id holds the id of the failed lookup, so the message names exactly that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
