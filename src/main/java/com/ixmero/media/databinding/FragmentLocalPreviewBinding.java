/*
 * Wraps an inflated layout's views in typed final fields, so callers can reach the toolbar, the
 * zoomable image view and the progress bar without repeated lookups. The static bind method finds
 * each required child under a given root view in a fixed order. It then either builds the binding
 * or throws, naming the first missing view, and getRoot hands back the root for use as the content
 * view.
 */
package com.ixmero.media.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.media.R;
import com.jsibbold.zoomage.ZoomageView;

public final class FragmentLocalPreviewBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppToolbar toolbar;

  public final ZoomageView zoomageView;

  public final ProgressBar progressBar;

  public FragmentLocalPreviewBinding(ConstraintLayout root, AppToolbar toolbar,
      ZoomageView zoomageView, ProgressBar progressBar) {
    this.root = root;
    this.toolbar = toolbar;
    this.zoomageView = zoomageView;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Fails fast: every child must be present, and rootView itself must be a ConstraintLayout or the
   * cast below throws ClassCastException.
   */
  public static FragmentLocalPreviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zoomageView;
      ZoomageView zoomageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentLocalPreviewBinding((ConstraintLayout) rootView, toolbar, zoomageView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
