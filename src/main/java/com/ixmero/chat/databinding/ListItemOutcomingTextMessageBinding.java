/*
 * Binds the views of one list-item layout to final fields so callers can fill the item directly.
 * inflate creates R.layout.W and passes its root to bind. bind looks up each required child in
 * order, wraps the seen-status view in a nested binding, and either constructs the object or
 * throws with the name of the first id that had no view. The last lookup is a text view under
 * R.id.X1.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.common.ui.components.chat.ReplyView;

/**
 * @noinspection NullableProblems
 */
public final class ListItemOutcomingTextMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final InListItemSeenStatusBinding seenStatus;

  /**
   * Image fields are numbered by lookup order: secondImage comes from R.id.y0 and thirdImage from
   * R.id.n1, ids that fill other field names in the sibling bindings.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ReplyView replyView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Found by the last lookup, so bind reaches it only after every earlier view was found.
   */
  @NonNull
  public final TextView messageText;

  /**
   * Stores what it is given without checks; bind performs the missing-view checks.
   */
  public ListItemOutcomingTextMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull Guideline guideline,
      @NonNull InListItemSeenStatusBinding seenStatus, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout contentContainer,
      @NonNull ReplyView replyView, @NonNull View divider, @NonNull ImageView thirdImage,
      @NonNull AppCompatCheckBox checkBox, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.body = body;
    this.guideline = guideline;
    this.seenStatus = seenStatus;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.contentContainer = contentContainer;
    this.replyView = replyView;
    this.divider = divider;
    this.thirdImage = thirdImage;
    this.checkBox = checkBox;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOutcomingTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root instead of parent, and attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.W, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOutcomingTextMessageBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id behind so that a missing view can be reported by name.
    int id;
    // Any null result leaves this block early with id still naming that lookup, and the throw
    // below uses it. No later view is searched.
    missingId: {
      id = R.id.v;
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
      // The included view becomes a nested binding, and only that binding is stored.
      InListItemSeenStatusBinding binding_seenStatus = InListItemSeenStatusBinding.bind(seenStatus);

      id = R.id.n0;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.y0;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.L0;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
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
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.x1;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.X1;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even though every child
      // was found.
      return new ListItemOutcomingTextMessageBinding((ConstraintLayout) rootView, body, guideline,
          binding_seenStatus, firstImage, secondImage, contentContainer, replyView, divider,
          thirdImage, checkBox, messageText);
    }
    // Example: if every view but R.id.X1 is found, id holds R.id.X1 here, and that name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing as soon as bind runs keeps the object from existing with an unfound view behind a
    // non-null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
