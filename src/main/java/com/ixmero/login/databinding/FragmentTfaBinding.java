/*
 * Binds a ConstraintLayout-rooted layout with a ContentLoadingProgressBar, an AppToolbar and a
 * ViewPager2 to typed fields. bind() searches progress_bar, toolbar and view_pager2 in that order
 * and stops at the first absent one, throwing a NullPointerException that names it. The root is
 * cast to ConstraintLayout only when all three are found.
 */
package com.ixmero.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.login.R;

public final class FragmentTfaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final ViewPager2 pager;

  public FragmentTfaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull AppToolbar toolbar,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTfaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The id is view_pager2, so a layout that carries view_pager instead, as
      // FragmentIntroBinding expects, fails here.
      id = R.id.view_pager2;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FragmentTfaBinding((ConstraintLayout) rootView, progressBar, toolbar, pager);
    }
    // Example: if only toolbar is missing, id is R.id.toolbar here, since progress_bar succeeded
    // and view_pager2 was never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
