/*
 * Binds the picture viewer layout's toolbar, zoomable image view and download progress bar to
 * final fields, giving the fragment typed access to them. bind resolves the three children under a
 * supplied root in order and constructs the binding, or throws when one is absent; getRoot returns
 * that root as a ConstraintLayout.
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

public final class FragmentNewPictureViewerBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppToolbar toolbar;

  public final ZoomageView zoomageView;

  public final ProgressBar pbImageDownloading;

  public FragmentNewPictureViewerBinding(ConstraintLayout root,
      AppToolbar toolbar, ZoomageView zoomageView,
      ProgressBar pbImageDownloading) {
    this.root = root;
    this.toolbar = toolbar;
    this.zoomageView = zoomageView;
    this.pbImageDownloading = pbImageDownloading;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentNewPictureViewerBinding bind(View rootView) {
    int id;
    // Any null lookup leaves via break with id set to the failing identifier, bypassing the
    // constructor call.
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

      id = R.id.pbImageDownloading;
      ProgressBar pbImageDownloading = ViewBindings.findChildViewById(rootView, id);
      if (pbImageDownloading == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentNewPictureViewerBinding((ConstraintLayout) rootView, toolbar, zoomageView,
          pbImageDownloading);
    }
    // Only the first absent view is reported, checked in the order toolbar, zoomageView,
    // pbImageDownloading, and it is named by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
