/*
 * Maps an inflated text-message row to typed fields for its ConstraintLayout root and eleven child
 * views, including a Guideline and a ReplyView. inflate creates the row from its layout and hands
 * the root to bind. bind looks up every child by resource id in sequence. It returns the binding
 * only when all of them are present, and otherwise throws with the name of the first id not found.
 * The binding keeps only these final references.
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

public final class ListItemIncomingTextMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * A Guideline draws nothing, since it is a ConstraintLayout positioning helper, yet bind still
   * requires it and fails without it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ReplyView replyView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final AppCompatCheckBox selectCheckBox;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView timeText;

  /**
   * Assigns the references unchecked; only bind guarantees they were all found in one inflated
   * row.
   */
  public ListItemIncomingTextMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull Guideline guideline, @NonNull ImageView image,
      @NonNull ImageView avatar, @NonNull ReplyView replyView, @NonNull View divider,
      @NonNull ImageView statusIcon, @NonNull AppCompatCheckBox selectCheckBox,
      @NonNull TextView nameText, @NonNull TextView bodyText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.layout = layout;
    this.guideline = guideline;
    this.image = image;
    this.avatar = avatar;
    this.replyView = replyView;
    this.divider = divider;
    this.statusIcon = statusIcon;
    this.selectCheckBox = selectCheckBox;
    this.nameText = nameText;
    this.bodyText = bodyText;
    this.timeText = timeText;
  }

  /**
   * Returns the stored root object, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIncomingTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.L, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIncomingTextMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.v;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.L;
      // Guideline is a View subclass, so findChildViewById returns it like any other child, or
      // null if it is absent.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.n0;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Ids are shared across the layouts in this package: here x0 fills avatar, while the
      // image-row binding fills mediaIcon from x0.
      id = R.id.x0;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      id = R.id.X1;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Here Y1 fills bodyText and h2 fills timeText; in the image-row binding, Y1 fills timeText
      // and h2 fills nameText.
      id = R.id.Y1;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.h2;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Built only after all eleven lookups succeed; the root cast fails with ClassCastException
      // unless the root is a ConstraintLayout.
      return new ListItemIncomingTextMessageBinding((ConstraintLayout) rootView, layout, guideline,
          image, avatar, replyView, divider, statusIcon, selectCheckBox, nameText, bodyText,
          timeText);
    }
    // Converts the last id tried, which is the one that failed, into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
