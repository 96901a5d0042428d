/*
 * Binds the download screen layout, a ConstraintLayout holding an AppToolbar, a Button, two
 * Guidelines, an ImageView, a ProgressBar and four TextViews. bind resolves ten children by
 * resource ID one after another. It hands them, with the root cast to ConstraintLayout, to the
 * constructor. A missing child ends the search and raises a NullPointerException carrying that
 * child's resource name. The resulting object only stores references, and getRoot returns the root
 * so callers can attach it to a view hierarchy.
 */
package com.ixmero.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;
import com.ixmero.common.ui.components.toolbar.AppToolbar;

public final class FragmentDeliveryFeatureDownloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final Button actionButton;

  /**
   * The Guidelines only position other views in the ConstraintLayout, yet they are still required:
   * bind fails if either is absent.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  public FragmentDeliveryFeatureDownloadBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppToolbar toolbar, @NonNull Button actionButton,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull ImageView iconImage, @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView detailText, @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.actionButton = actionButton;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentDeliveryFeatureDownloadBinding bind(@NonNull View rootView) {
    // id always names the lookup in progress, which lets the shared throw below report the right
    // view.
    int id;
    missingId: {
      id = R.id.c;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.l;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // startGuideline and endGuideline use separate IDs, R.id.S and R.id.T; both have the same
      // type, so swapping the IDs would silently swap the fields.
      id = R.id.S;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.T;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.B0;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.m1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.d2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.e2;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.C2;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.F2;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups succeed; a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new FragmentDeliveryFeatureDownloadBinding((ConstraintLayout) rootView, toolbar,
          actionButton, startGuideline, endGuideline, iconImage, progressBar, titleText,
          subtitleText, detailText, footerText);
    }
    // Example: if the ProgressBar at R.id.m1 is absent, the checks stop there, id is R.id.m1, and
    // the last four TextViews are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
