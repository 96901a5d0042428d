/*
 * Maps the video crop layout onto typed fields: the toolbar, three frames, the ExoPlayer
 * PlayerView, loading and buffering bars, a custom progress view, the range thumb bar, the
 * timeline container, a seek bar and the timeline view. bind performs twelve child lookups under
 * the root in a fixed sequence and builds the binding only when all succeed; the first null sends
 * control to a NullPointerException naming that view's resource. Fields are final, so a binding
 * reflects the views present at bind time, and getRoot returns the LinearLayout root.
 */
package com.ixmero.media.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.media.R;
import com.ixmero.media.videocrop.view.ProgressBarView;
import com.ixmero.media.videocrop.view.TimeLineView;
import com.ixmero.media.videocrop.view.rangethumbbar.RangeThumbBarView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentVideoCropBinding implements ViewBinding {
  public final LinearLayout root;

  public final FrameLayout bottomFrame;

  public final ProgressBar bufferingBar;

  public final ProgressBarView progressView;

  public final ProgressBar loadingBar;

  public final PlayerView playerView;

  public final SeekBar seekBar;

  public final AppToolbar toolbar;

  public final FrameLayout topFrame;

  public final RangeThumbBarView rangeThumbBar;

  public final TimeLineView timeLineView;

  public final ConstraintLayout timelineContainer;

  public final FrameLayout middleFrame;

  /**
   * Parameters run toolbar, then topFrame, bottomFrame and middleFrame, unlike the field
   * declarations; direct callers must follow this positional order.
   */
  public FragmentVideoCropBinding(LinearLayout root, AppToolbar toolbar,
      FrameLayout topFrame, FrameLayout bottomFrame, FrameLayout middleFrame,
      ProgressBar loadingBar, ProgressBarView progressView, ProgressBar bufferingBar,
      PlayerView playerView, RangeThumbBarView rangeThumbBar,
      ConstraintLayout timelineContainer, SeekBar seekBar, TimeLineView timeLineView) {
    this.root = root;
    this.bottomFrame = bottomFrame;
    this.bufferingBar = bufferingBar;
    this.progressView = progressView;
    this.loadingBar = loadingBar;
    this.playerView = playerView;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.topFrame = topFrame;
    this.rangeThumbBar = rangeThumbBar;
    this.timeLineView = timeLineView;
    this.timelineContainer = timelineContainer;
    this.middleFrame = middleFrame;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static FragmentVideoCropBinding bind(View rootView) {
    int id;
    // Labeled block: a null result breaks out with id holding the identifier that failed, so later
    // lookups are not attempted.
    missingId: {
      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topFrame;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      // bottomFrame is filled from the mainFrame id, while topFrame uses its own topFrame id; a
      // layout missing mainFrame fails here, reported by the mainFrame name, after toolbar and
      // topFrame were found.
      id = R.id.mainFrame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.middleFrame;
      FrameLayout middleFrame = ViewBindings.findChildViewById(rootView, id);
      if (middleFrame == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // ProgressBarView is a custom view type and findChildViewById is generic, so a view of
      // another class under this id fails with ClassCastException at this assignment, not with the
      // missing-view message.
      id = R.id.progressView;
      ProgressBarView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.bufferingBar;
      ProgressBar bufferingBar = ViewBindings.findChildViewById(rootView, id);
      if (bufferingBar == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rangeThumbBar;
      RangeThumbBarView rangeThumbBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeThumbBar == null) {
        break missingId;
      }

      id = R.id.timelineContainer;
      ConstraintLayout timelineContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineContainer == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.timeLineView;
      TimeLineView timeLineView = ViewBindings.findChildViewById(rootView, id);
      if (timeLineView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the twelve found children are
      // passed in the constructor's positional order.
      return new FragmentVideoCropBinding((LinearLayout) rootView, toolbar, topFrame, bottomFrame,
          middleFrame, loadingBar, progressView, bufferingBar, playerView, rangeThumbBar,
          timelineContainer, seekBar, timeLineView);
    }
    // Example: if only timeLineView is absent, the eleven prior lookups succeed and the message
    // ends with timeLineView's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
