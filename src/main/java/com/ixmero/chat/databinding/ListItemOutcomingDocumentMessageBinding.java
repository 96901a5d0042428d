/*
 * Gives typed, direct access to the views of one list-item layout, so callers need no repeated id
 * lookups. inflate creates the layout from R.layout.S and hands the new root to bind. bind finds
 * each required child by id in a fixed order and wraps the seen-status view in its own binding. It
 * then passes everything to the constructor, or throws with the name of the first id it could not
 * find. getRoot returns the view that all the others were found under.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.common.ui.components.chat.ReplyView;

/**
 * @noinspection NullableProblems
 */
public final class ListItemOutcomingDocumentMessageBinding implements ViewBinding {
  /**
   * The view every other field was found under; bind casts it to ConstraintLayout rather than
   * looking it up by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final Guideline guideline;

  /**
   * A nested binding rather than a plain view: bind finds the included view by id and passes it to
   * InListItemSeenStatusBinding.bind.
   */
  @NonNull
  public final InListItemSeenStatusBinding seenStatus;

  /**
   * The image fields are numbered by the order in which bind looks them up. fifthImage is found
   * after overlayView, not next to fourthImage.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ReplyView replyView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Only stores the references and checks none of them. The non-null promise on each field rests
   * on the caller; bind keeps it by failing on the first view it cannot find.
   */
  public ListItemOutcomingDocumentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull Guideline guideline,
      @NonNull InListItemSeenStatusBinding seenStatus, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull LinearLayout contentContainer,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull ReplyView replyView,
      @NonNull View overlayView, @NonNull ImageView fifthImage,
      @NonNull AppCompatCheckBox checkBox, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.body = body;
    this.guideline = guideline;
    this.seenStatus = seenStatus;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.contentContainer = contentContainer;
    this.progressBar = progressBar;
    this.replyView = replyView;
    this.overlayView = overlayView;
    this.fifthImage = fifthImage;
    this.checkBox = checkBox;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOutcomingDocumentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item's own root rather than parent.
    // parent, when given, can still supply layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.S, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it has been attached, so a missing view throws while the root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ListItemOutcomingDocumentMessageBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id behind so that a missing view can be reported by name.
    int id;
    // Every null check breaks out of this labelled block, skipping the return and reaching the
    // throw with id still set to the failed lookup. Views after the first missing one are never
    // searched.
    missingId: {
      id = R.id.v;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id.
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.M;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.c0;
      View seenStatus = ViewBindings.findChildViewById(rootView, id);
      if (seenStatus == null) {
        break missingId;
      }
      // The raw view is passed on at once; the field keeps only the nested binding built from it.
      InListItemSeenStatusBinding binding_seenStatus = InListItemSeenStatusBinding.bind(seenStatus);

      id = R.id.n0;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.q0;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.s0;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.y0;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.L0;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.a1;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.d1;
      ReplyView replyView = ViewBindings.findChildViewById(rootView, id);
      if (replyView == null) {
        break missingId;
      }

      id = R.id.m1;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.n1;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.x1;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.Q1;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.R1;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ListItemOutcomingDocumentMessageBinding((ConstraintLayout) rootView, body,
          guideline, binding_seenStatus, firstImage, secondImage, thirdImage, fourthImage,
          contentContainer, progressBar, replyView, overlayView, fifthImage, checkBox, primaryText,
          secondaryText);
    }
    // Example: if body and guideline are found but R.id.c0 yields null, id still holds R.id.c0,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a required view fail when bind is called, not later
    // when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
