/*
 * Binds a message row to typed fields for its ConstraintLayout root, twelve directly found child
 * views and one nested binding for an included seen-status sub-layout. inflate builds the row from
 * its layout and passes the root to bind. bind resolves each child by id in a fixed order and
 * builds the nested binding as soon as its included view is found. It returns the whole binding
 * only when every lookup succeeds; otherwise it throws, naming the first id that was not found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.common.ui.components.chat.ReplyView;

public final class ListItemOutcomingAudioMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView playIcon;

  /**
   * A nested binding produced by InListItemSeenStatusBinding.bind from the view under R.id.c0; the
   * sub-layout's own views are reached through it.
   */
  @NonNull
  public final InListItemSeenStatusBinding seenStatus;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ReplyView replyView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView durationIcon;

  @NonNull
  public final AppCompatCheckBox selectCheckBox;

  @NonNull
  public final TextView timeText;

  /**
   * Stores the fourteen references unchecked; bind is the path that ensures each came from one
   * inflated row.
   */
  public ListItemOutcomingAudioMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull Guideline guideline, @NonNull ImageView playIcon,
      @NonNull InListItemSeenStatusBinding seenStatus, @NonNull ImageView avatar,
      @NonNull ImageView statusIcon, @NonNull LinearLayout contentLayout,
      @NonNull ProgressBar progressBar, @NonNull ReplyView replyView, @NonNull View divider,
      @NonNull ImageView durationIcon, @NonNull AppCompatCheckBox selectCheckBox,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.layout = layout;
    this.guideline = guideline;
    this.playIcon = playIcon;
    this.seenStatus = seenStatus;
    this.avatar = avatar;
    this.statusIcon = statusIcon;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.replyView = replyView;
    this.divider = divider;
    this.durationIcon = durationIcon;
    this.selectCheckBox = selectCheckBox;
    this.timeText = timeText;
  }

  /**
   * Returns the stored root, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOutcomingAudioMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only provides layout params; addView attaches the
    // row afterwards if requested.
    View root = inflater.inflate(R.layout.R, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOutcomingAudioMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.v;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // This row's guideline comes from R.id.N, while the text-row binding takes its guideline
      // from R.id.L.
      id = R.id.N;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.S;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.c0;
      // The included sub-layout is found as a plain View, because it is only passed on to the
      // nested bind.
      View seenStatus = ViewBindings.findChildViewById(rootView, id);
      if (seenStatus == null) {
        break missingId;
      }
      // The nested bind runs mid-sequence, before the remaining nine lookups, so it happens even
      // if a later child is missing.
      InListItemSeenStatusBinding binding_seenStatus = InListItemSeenStatusBinding.bind(seenStatus);

      id = R.id.n0;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.y0;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.L0;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // progressBar is read from a1, the id the image-row binding uses for uploadProgress.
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
      ImageView durationIcon = ViewBindings.findChildViewById(rootView, id);
      if (durationIcon == null) {
        break missingId;
      }

      id = R.id.x1;
      AppCompatCheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      // timeText here comes from R1, unlike the Y1 or h2 ids that other rows use for their time
      // text.
      id = R.id.R1;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Assembled only after every lookup succeeds; it passes the nested seen-status binding and
      // requires a ConstraintLayout root for the cast.
      return new ListItemOutcomingAudioMessageBinding((ConstraintLayout) rootView, layout,
          guideline, playIcon, binding_seenStatus, avatar, statusIcon, contentLayout,
          progressBar, replyView, divider, durationIcon, selectCheckBox, timeText);
    }
    // id still holds the id of the lookup that returned null, and its resource name goes into the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
