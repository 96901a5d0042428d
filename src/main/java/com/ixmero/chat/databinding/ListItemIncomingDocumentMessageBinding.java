/*
 * Binds an incoming document message row: a ConstraintLayout root with fifteen required children
 * covering images, a progress bar, a reply view, a divider, a checkbox and four text views.
 * inflate creates the tree and calls bind. bind resolves each child by id in a fixed sequence, and
 * the constructor stores them with the cast root. Any missing child aborts the whole bind, so a
 * partly filled binding never escapes.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.common.ui.components.chat.ReplyView;

public final class ListItemIncomingDocumentMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Bound from R.id.L, the same id the call row uses for its guideline.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Bound from R.id.n0, which is the status image's id in the audio row; ids map to fields only
   * within this layout.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final ImageView previewImage;

  /**
   * Found by R.id.a1, not the R.id.Y0 used by the gallery rows.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ReplyView replyView;

  /**
   * Declared as View, so any view class at R.id.m1 satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  public ListItemIncomingDocumentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideline,
      @NonNull ImageView iconImage, @NonNull ImageView statusImage, @NonNull ImageView typeImage,
      @NonNull ImageView previewImage, @NonNull ProgressBar progressBar,
      @NonNull ReplyView replyView, @NonNull View divider, @NonNull ImageView thumbnailImage,
      @NonNull AppCompatCheckBox checkBox, @NonNull TextView titleText,
      @NonNull TextView sizeText, @NonNull TextView dateText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.statusImage = statusImage;
    this.typeImage = typeImage;
    this.previewImage = previewImage;
    this.progressBar = progressBar;
    this.replyView = replyView;
    this.divider = divider;
    this.thumbnailImage = thumbnailImage;
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.sizeText = sizeText;
    this.dateText = dateText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIncomingDocumentMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in id.
    int id;
    missingId: {
      // Sequence starts with the content layout at R.id.v; if it is absent, no later lookup runs
      // and the error names R.id.v.
      id = R.id.v;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.L;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.n0;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Each typed lookup also casts, so a view of another class at R.id.q0 throws
      // ClassCastException rather than reaching the missing-id path.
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

      id = R.id.x0;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // A missing bar stops the bind even though the views after it exist; the error then names
      // R.id.a1.
      id = R.id.a1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The layout must place a ReplyView at R.id.d1 for this typed lookup to succeed.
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
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.x1;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Text views follow in the order title, size, date, time, so the first absent one among
      // R.id.Q1, R.id.R1, R.id.Y1 and R.id.h2 is the one reported.
      id = R.id.Q1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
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

      // Final check; once it passes, all fifteen children are non-null.
      id = R.id.h2;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails after every
      // child lookup has passed.
      return new ListItemIncomingDocumentMessageBinding((ConstraintLayout) rootView, contentLayout,
          guideline, iconImage, statusImage, typeImage, previewImage, progressBar, replyView,
          divider, thumbnailImage, checkBox, titleText, sizeText, dateText, timeText);
    }
    // Only a break reaches this line; id holds the failed lookup's value, which is turned into a
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemIncomingDocumentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.H detached and adds it to parent only when attachToParent is true, before
    // bind runs, so a failed bind can leave the view in parent.
    View root = inflater.inflate(R.layout.H, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
