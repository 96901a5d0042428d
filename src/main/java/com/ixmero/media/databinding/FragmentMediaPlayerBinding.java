/*
 * Holds typed references to the media player screen's views: its frames, the thumbnail, the
 * ExoPlayer PlayerView, the loading and buffering bars, the seek bar, the text labels and the save
 * controls. The static bind method looks up each required child under a root view in a fixed
 * sequence and then calls the constructor, so the fields are set once and never reassigned. If any
 * lookup returns null, construction is abandoned and a NullPointerException names the first absent
 * view. The root itself fills two fields at once.
 */
package com.ixmero.media.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.media.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentMediaPlayerBinding implements ViewBinding {
  public final RelativeLayout root;

  public final FrameLayout bottomFrame;

  public final ProgressBar bufferingBar;

  /**
   * Same object as root: bind passes the cast rootView for both, so either field reaches the outer
   * RelativeLayout.
   */
  public final RelativeLayout containerLayout;

  public final RelativeLayout controlsLayout;

  public final TextView durationText;

  public final ProgressBar loadingBar;

  public final RelativeLayout overlayLayout;

  public final TextView positionText;

  public final PlayerView playerView;

  public final SeekBar seekBar;

  public final TextView titleText;

  public final FrameLayout topFrame;

  public final ImageView thumbnailView;

  public final TextView tvSave;

  public final ProgressBar progressBarVideoSaving;

  /**
   * Parameter order differs from field declaration order, so direct callers must match by position
   * here, not by the field list; bind passes containerLayout both first and ninth.
   */
  public FragmentMediaPlayerBinding(RelativeLayout root, FrameLayout topFrame,
      FrameLayout bottomFrame, ImageView thumbnailView, PlayerView playerView,
      ProgressBar loadingBar, ProgressBar bufferingBar, RelativeLayout controlsLayout,
      RelativeLayout containerLayout, RelativeLayout overlayLayout, SeekBar seekBar,
      TextView positionText, TextView durationText, TextView titleText, TextView tvSave,
      ProgressBar progressBarVideoSaving) {
    this.root = root;
    this.bottomFrame = bottomFrame;
    this.bufferingBar = bufferingBar;
    this.containerLayout = containerLayout;
    this.controlsLayout = controlsLayout;
    this.durationText = durationText;
    this.loadingBar = loadingBar;
    this.overlayLayout = overlayLayout;
    this.positionText = positionText;
    this.playerView = playerView;
    this.seekBar = seekBar;
    this.titleText = titleText;
    this.topFrame = topFrame;
    this.thumbnailView = thumbnailView;
    this.tvSave = tvSave;
    this.progressBarVideoSaving = progressBarVideoSaving;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static FragmentMediaPlayerBinding bind(View rootView) {
    int id;
    // Labeled block: each null lookup breaks out to the error path with id still holding the
    // identifier just tried, skipping the return below.
    missingId: {
      // The topFrame field is filled from the view whose id is mainFrame, not from a topFrame id,
      // so renaming either one in the layout affects this field.
      id = R.id.mainFrame;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.bottomFrame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.thumbnailView;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.playerLoadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.playerBufferingBar;
      ProgressBar bufferingBar = ViewBindings.findChildViewById(rootView, id);
      if (bufferingBar == null) {
        break missingId;
      }

      id = R.id.controlsLayout;
      RelativeLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      // Not a lookup: the root view is cast directly, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view error.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.overlayLayout;
      RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.positionText;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.progressBarVideoSaving;
      ProgressBar progressBarVideoSaving = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVideoSaving == null) {
        break missingId;
      }

      // Reached only after all fourteen child lookups succeed, so no field of the result is null.
      return new FragmentMediaPlayerBinding(containerLayout, topFrame, bottomFrame,
          thumbnailView, playerView, loadingBar, bufferingBar, controlsLayout, containerLayout,
          overlayLayout, seekBar, positionText, durationText, titleText, tvSave, progressBarVideoSaving);
    }
    // getResourceName turns the integer id into its full resource name for the message; for
    // example, a missing seekBar is reported under its seekBar name after the eight earlier
    // lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
