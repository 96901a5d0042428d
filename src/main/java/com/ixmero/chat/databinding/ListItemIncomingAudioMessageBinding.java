/*
 * Binds an incoming audio message row: a ConstraintLayout root holding a content layout,
 * guideline, several images, a reply view, a divider, a checkbox and three text views. inflate
 * builds the tree and calls bind. bind resolves the twelve children in a fixed order and throws at
 * the first missing id. Each lookup also casts to the field's type, so a view of the wrong class
 * raises ClassCastException instead of the missing-view error.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.common.ui.components.chat.ReplyView;

public final class ListItemIncomingAudioMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Unlike the gallery rows, this is a separate child found by R.id.v, not the root itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A layout guideline is still a required view here, and its absence fails the bind like any
   * other.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final ReplyView replyView;

  /**
   * Typed as plain View, so whatever class sits at R.id.m1 is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView durationText;

  public ListItemIncomingAudioMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideline,
      @NonNull ImageView avatarImage, @NonNull ImageView statusImage, @NonNull ImageView typeImage,
      @NonNull ReplyView replyView, @NonNull View divider, @NonNull ImageView playIcon,
      @NonNull AppCompatCheckBox checkBox, @NonNull TextView timeText, @NonNull TextView nameText,
      @NonNull TextView durationText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.avatarImage = avatarImage;
    this.statusImage = statusImage;
    this.typeImage = typeImage;
    this.replyView = replyView;
    this.divider = divider;
    this.playIcon = playIcon;
    this.checkBox = checkBox;
    this.timeText = timeText;
    this.nameText = nameText;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIncomingAudioMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in id.
    int id;
    missingId: {
      // Ids are checked in declaration order, so the error always names the earliest absent id in
      // this sequence.
      id = R.id.v;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.K;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.S;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.n0;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.x0;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.d1;
      // ReplyView is a custom component, so the layout must declare that class at R.id.d1 or the
      // assignment's cast fails.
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
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.x1;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.R1;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.Y1;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Last lookup; passing it means every field of the binding will be non-null.
      id = R.id.h2;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a wrong root type surfaces
      // after the id checks.
      return new ListItemIncomingAudioMessageBinding((ConstraintLayout) rootView, contentLayout,
          guideline, avatarImage, statusImage, typeImage, replyView, divider, playIcon, checkBox,
          timeText, nameText, durationText);
    }
    // id still holds the failed lookup's value, from R.id.v through R.id.h2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemIncomingAudioMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached with parent's layout params and added below only when
    // attachToParent is true; in that case it is added before bind runs.
    View root = inflater.inflate(R.layout.F, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
