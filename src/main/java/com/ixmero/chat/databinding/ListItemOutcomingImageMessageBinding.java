/*
 * Collects the views of one list-item layout into final fields for direct use by the caller.
 * inflate builds the layout from R.layout.U and passes its root to bind. bind resolves each
 * required child in order and wraps the seen-status view in its own binding. It then constructs
 * the object, or throws with the name of the first id that had no view. It holds two progress
 * indicators, a ProgressBar from R.id.Y0 and a ContentLoadingProgressBar from R.id.a1.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.common.ui.components.chat.ReplyView;

/**
 * @noinspection NullableProblems
 */
public final class ListItemOutcomingImageMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final InListItemSeenStatusBinding seenStatus;

  /**
   * Field numbering follows lookup order, not id. Here secondImage comes from R.id.s0, thirdImage
   * from R.id.y0 and fourthImage from R.id.n1, so the same id maps to a different field name than
   * in the sibling bindings.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Looked up under R.id.Y0, which is a different id from the one loadingBar uses.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found under R.id.a1 and typed as ContentLoadingProgressBar, so a view that is not that class
   * under this id would fail on assignment.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingBar;

  @NonNull
  public final ReplyView replyView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Stores the arguments as given; only bind checks that they were found.
   */
  public ListItemOutcomingImageMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull InListItemSeenStatusBinding seenStatus,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull LinearLayout contentContainer, @NonNull ProgressBar progressBar,
      @NonNull ContentLoadingProgressBar loadingBar, @NonNull ReplyView replyView,
      @NonNull View divider, @NonNull ImageView fourthImage, @NonNull AppCompatCheckBox checkBox) {
    this.rootView = rootView;
    this.body = body;
    this.seenStatus = seenStatus;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.contentContainer = contentContainer;
    this.progressBar = progressBar;
    this.loadingBar = loadingBar;
    this.replyView = replyView;
    this.divider = divider;
    this.fourthImage = fourthImage;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOutcomingImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root rather than parent, and lets the code below decide
    // whether to attach it.
    View root = inflater.inflate(R.layout.U, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOutcomingImageMessageBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id behind so that a missing view can be reported by name.
    int id;
    // Each null result breaks out to the throw, carrying the id of that lookup. Nothing after the
    // first missing view is searched.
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
      // The found view is turned into a nested binding; only that binding is kept.
      InListItemSeenStatusBinding binding_seenStatus = InListItemSeenStatusBinding.bind(seenStatus);

      id = R.id.n0;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.s0;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.y0;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.L0;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.Y0;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.a1;
      ContentLoadingProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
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
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.x1;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root has any other type.
      return new ListItemOutcomingImageMessageBinding((ConstraintLayout) rootView, body,
          binding_seenStatus, firstImage, secondImage, thirdImage, contentContainer, progressBar,
          loadingBar, replyView, divider, fourthImage, checkBox);
    }
    // Example: if R.id.Y0 is found but R.id.a1 is not, id holds R.id.a1 and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
