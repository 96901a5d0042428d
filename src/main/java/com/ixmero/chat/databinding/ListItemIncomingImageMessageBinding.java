/*
 * Binds one chat-list row layout to typed references for its ConstraintLayout root and twelve
 * child views, so callers can fill the row without repeated lookups. inflate creates the row from
 * its layout resource, optionally attaches it to a parent, and hands the root to bind. bind
 * resolves each child by resource id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. An instance holds only these final references and keeps
 * no other state.
 */
package com.ixmero.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.common.ui.components.chat.ReplyView;

public final class ListItemIncomingImageMessageBinding implements ViewBinding {
  /**
   * The inflated root itself, cast to ConstraintLayout in bind; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A descendant ConstraintLayout found by id, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView mediaIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar uploadProgress;

  @NonNull
  public final ReplyView replyView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final AppCompatCheckBox selectCheckBox;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  /**
   * Stores the references as given and checks none of them; bind is the path that ensures each one
   * was found, so a direct caller must supply non-null views itself.
   */
  public ListItemIncomingImageMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView image, @NonNull ImageView avatar,
      @NonNull ImageView mediaIcon, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar uploadProgress, @NonNull ReplyView replyView, @NonNull View divider,
      @NonNull ImageView statusIcon, @NonNull AppCompatCheckBox selectCheckBox,
      @NonNull TextView timeText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.layout = layout;
    this.image = image;
    this.avatar = avatar;
    this.mediaIcon = mediaIcon;
    this.progressBar = progressBar;
    this.uploadProgress = uploadProgress;
    this.replyView = replyView;
    this.divider = divider;
    this.statusIcon = statusIcon;
    this.selectCheckBox = selectCheckBox;
    this.timeText = timeText;
    this.nameText = nameText;
  }

  /**
   * Returns the object stored as rootView, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIncomingImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters for the new root; any
    // attaching is done afterwards by addView, and the binding wraps the row either way.
    View root = inflater.inflate(R.layout.J, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so any required id absent from the layout surfaces
    // here as an exception.
    return bind(root);
  }

  @NonNull
  public static ListItemIncomingImageMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. Falling out of the block is the only route to the error lines after it.
    missingId: {
      id = R.id.v;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id. The result is cast to the declared type, so a view of another class under this id
      // raises ClassCastException.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.n0;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.s0;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.x0;
      ImageView mediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon == null) {
        break missingId;
      }

      id = R.id.Y0;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.m1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.n1;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.x1;
      AppCompatCheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.Y1;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.h2;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ListItemIncomingImageMessageBinding((ConstraintLayout) rootView, layout, image,
          avatar, mediaIcon, progressBar, uploadProgress, replyView, divider, statusIcon,
          selectCheckBox, timeText, nameText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as NullPointerException, so code that handles a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
