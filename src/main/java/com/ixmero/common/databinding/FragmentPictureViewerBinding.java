/*
 * Binds a picture viewer layout: a ConstraintLayout root with an AppToolbar, a ZoomageView and a
 * ProgressBar. bind looks up the three children by resource ID, in that order, and builds the
 * instance only if all of them exist; otherwise it throws NullPointerException naming the missing
 * ID.
 */
package com.ixmero.common.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.jsibbold.zoomage.ZoomageView;

public final class FragmentPictureViewerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final ZoomageView pictureView;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentPictureViewerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppToolbar toolbar, @NonNull ZoomageView pictureView,
      @NonNull ProgressBar progressBar) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.pictureView = pictureView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPictureViewerBinding bind(@NonNull View rootView) {
    // id keeps the last ID searched for, so a break leaves the missing view's ID here.
    int id;
    missingId: {
      id = R.id.c;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.X;
      ZoomageView pictureView = ViewBindings.findChildViewById(rootView, id);
      if (pictureView == null) {
        break missingId;
      }

      id = R.id.n1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root cast to ConstraintLayout
      // can still throw ClassCastException.
      return new FragmentPictureViewerBinding((ConstraintLayout) rootView, toolbar, pictureView,
          progressBar);
    }
    // Example: a layout lacking R.id.X makes pictureView null, the ProgressBar is never searched,
    // and the message names R.id.X.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
