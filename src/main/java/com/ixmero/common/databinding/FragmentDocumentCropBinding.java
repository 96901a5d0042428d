/*
 * Holds the views of a document crop screen: a RelativeLayout root with a ProgressBar, three
 * ImageViews, a CropImageView from the smartcropper library, two LinearLayouts, a nested
 * RelativeLayout and a TextView. bind looks up nine children by resource ID in declaration order.
 * It either returns an instance whose fields never change or throws NullPointerException naming
 * the first ID it could not find. getRoot returns the RelativeLayout the instance was built from.
 */
package com.ixmero.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;

import me.pqpo.smartcropperlib.view.CropImageView;

public final class FragmentDocumentCropBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView imageView;

  /**
   * cropView is typed as CropImageView, so the view at R.id.w0 must be that class or a subclass,
   * or assigning the lookup's generic result throws ClassCastException.
   */
  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView statusText;

  public FragmentDocumentCropBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ProgressBar progressBar, @NonNull ImageView imageView,
      @NonNull CropImageView cropView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView statusText) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.imageView = imageView;
    this.cropView = cropView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.bottomLayout = bottomLayout;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentDocumentCropBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.y;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // imageView, firstImage and secondImage share the ImageView type, so only the IDs R.id.t0,
      // R.id.H0 and R.id.I0 keep them apart.
      id = R.id.t0;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.w0;
      CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.H0;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.I0;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.Q0;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.c1;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.v1;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.u2;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout is detected, as a
      // ClassCastException, only after all nine lookups succeed.
      return new FragmentDocumentCropBinding((RelativeLayout) rootView, progressBar, imageView,
          cropView, firstImage, secondImage, firstLayout, secondLayout, bottomLayout, statusText);
    }
    // Example: when every view is found except the status TextView, id holds R.id.u2 and the
    // exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
