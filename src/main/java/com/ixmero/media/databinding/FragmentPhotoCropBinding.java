/*
 * Gives the photo crop screen typed handles to its toolbar, the CropIwaView crop area, a content
 * layout and a loading bar. bind checks four children under the root in a set order and stops at
 * the first absent one to report it. Otherwise it passes them with the root to the constructor;
 * the finished object is immutable, and getRoot exposes the ConstraintLayout root.
 */
package com.ixmero.media.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.common.ui.cropiwa.CropIwaView;
import com.ixmero.media.R;

public final class FragmentPhotoCropBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppToolbar toolbar;

  public final CropIwaView cropView;

  public final LinearLayout contentLayout;

  /**
   * Filled from the view whose id is cropProgressBar, so the field name and the layout id differ.
   */
  public final ContentLoadingProgressBar progressBar;

  public FragmentPhotoCropBinding(ConstraintLayout root, AppToolbar toolbar,
      CropIwaView cropView, LinearLayout contentLayout,
      ContentLoadingProgressBar progressBar) {
    this.root = root;
    this.toolbar = toolbar;
    this.cropView = cropView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentPhotoCropBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.cropView;
      CropIwaView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cropProgressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentPhotoCropBinding((ConstraintLayout) rootView, toolbar, cropView,
          contentLayout, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
