/*
 * Binds an incoming file message row: a ConstraintLayout root with fifteen required children,
 * including images, a progress bar, a reply view, two dividers, a checkbox and four text views.
 * inflate builds the tree and hands it to bind. bind looks up each child by id in a fixed order
 * and builds the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first absent id.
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

public final class ListItemIncomingFileMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ReplyView replyView;

  /**
   * Typed as View and bound from R.id.m1; the second divider below uses a different id, R.id.i2.
   */
  @NonNull
  public final View divider;

  /**
   * Bound from R.id.n1, the id the document row uses for its thumbnail; the class stored depends
   * only on this binding's field type.
   */
  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  /**
   * Bound last, from R.id.i2; it is the only child this row adds beyond the document row's set.
   */
  @NonNull
  public final View footerDivider;

  public ListItemIncomingFileMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull ImageView statusImage, @NonNull ImageView typeImage,
      @NonNull ImageView previewImage, @NonNull ProgressBar progressBar,
      @NonNull ReplyView replyView, @NonNull View divider, @NonNull ImageView playIcon,
      @NonNull AppCompatCheckBox checkBox, @NonNull TextView nameText, @NonNull TextView sizeText,
      @NonNull TextView dateText, @NonNull TextView timeText, @NonNull View footerDivider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.statusImage = statusImage;
    this.typeImage = typeImage;
    this.previewImage = previewImage;
    this.progressBar = progressBar;
    this.replyView = replyView;
    this.divider = divider;
    this.playIcon = playIcon;
    this.checkBox = checkBox;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.footerDivider = footerDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIncomingFileMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in id.
    int id;
    missingId: {
      // The content layout is a separate child at R.id.v, so it and rootView are distinct objects.
      id = R.id.v;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.n0;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.q0;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.s0;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      // Each typed assignment casts the found view, so a wrong class at R.id.x0 fails with
      // ClassCastException instead of the missing-view message.
      id = R.id.x0;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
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

      // Declared as plain View, so any view class at R.id.m1 passes.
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

      // nameText takes R.id.Q1, the id the document row gives its title text.
      id = R.id.Q1;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.R1;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.Y1;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.h2;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // If every other child exists but this one does not, the error names R.id.i2 and no binding
      // is returned.
      id = R.id.i2;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root is cast to ConstraintLayout here.
      return new ListItemIncomingFileMessageBinding((ConstraintLayout) rootView, contentLayout,
          iconImage, statusImage, typeImage, previewImage, progressBar, replyView, divider,
          playIcon, checkBox, nameText, sizeText, dateText, timeText, footerDivider);
    }
    // id still holds the failed lookup's value, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemIncomingFileMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.I detached with parent's layout params, attaches it by hand only when
    // asked, then binds the same root.
    View root = inflater.inflate(R.layout.I, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
