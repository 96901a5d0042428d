/*
 * Binds the views of one list-item layout to final fields, so callers can update the item without
 * searching the view tree. inflate creates the layout from R.layout.T and passes its root to bind.
 * bind looks up each required child in turn and wraps the seen-status view in a nested binding. If
 * every lookup succeeds it builds the object; otherwise it throws, naming the first id that was
 * absent. Unlike the document item, there is no guideline lookup, a plain ProgressBar is found
 * under R.id.a1, and a footer view is looked up last.
 */
package com.ixmero.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * @noinspection NullableProblems
 */
public final class ListItemOutcomingFileMessageBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; none of the other fields is the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout body;

  /**
   * Holds InListItemSeenStatusBinding, built in bind from the view with id R.id.c0, rather than
   * that view itself.
   */
  @NonNull
  public final InListItemSeenStatusBinding seenStatus;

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

  /**
   * Declared as a plain ProgressBar, so any view class extending ProgressBar under R.id.a1
   * satisfies the lookup.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ReplyView replyView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Found by the last lookup in bind, so it is searched only once every earlier view has been
   * found.
   */
  @NonNull
  public final View footerView;

  /**
   * Plain assignment with no checks. Building the object directly skips the missing-view checks
   * that bind performs.
   */
  public ListItemOutcomingFileMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull InListItemSeenStatusBinding seenStatus,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull LinearLayout contentContainer,
      @NonNull ProgressBar progressBar, @NonNull ReplyView replyView, @NonNull View divider,
      @NonNull ImageView fifthImage, @NonNull AppCompatCheckBox checkBox,
      @NonNull TextView primaryText, @NonNull TextView secondaryText, @NonNull View footerView) {
    this.rootView = rootView;
    this.body = body;
    this.seenStatus = seenStatus;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.contentContainer = contentContainer;
    this.progressBar = progressBar;
    this.replyView = replyView;
    this.divider = divider;
    this.fifthImage = fifthImage;
    this.checkBox = checkBox;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOutcomingFileMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the item root itself. parent may
    // still supply layout parameters, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.T, parent, false);
    // attachToParent true with a null parent fails on addView, so a parent must be given in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOutcomingFileMessageBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id behind so that a missing view can be reported by name.
    int id;
    // A null result breaks out of this block to the throw below. id then names the lookup that
    // failed, and later lookups do not run.
    missingId: {
      id = R.id.v;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.c0;
      View seenStatus = ViewBindings.findChildViewById(rootView, id);
      if (seenStatus == null) {
        break missingId;
      }
      // The nested binding replaces the found view; the raw view is not kept in any field.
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

      id = R.id.i2;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, after all the child
      // lookups have succeeded.
      return new ListItemOutcomingFileMessageBinding((ConstraintLayout) rootView, body,
          binding_seenStatus, firstImage, secondImage, thirdImage, fourthImage, contentContainer,
          progressBar, replyView, divider, fifthImage, checkBox, primaryText, secondaryText,
          footerView);
    }
    // Example: if every lookup succeeds except R.id.i2, id holds R.id.i2 here, and only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException so the failure happens at bind time, before any field could
    // be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
