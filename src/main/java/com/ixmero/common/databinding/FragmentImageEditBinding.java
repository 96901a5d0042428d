/*
 * Holds the views of an image editing screen: a RelativeLayout root containing an AppToolbar, six
 * ImageViews, two LinearLayouts, a ProgressBar and a SeekBar. bind fetches each child by resource
 * ID in a fixed sequence. The first child that cannot be found stops the sequence, and its
 * resource name is put into a NullPointerException. When all are found, the constructor stores
 * them, with the root held in two fields, and getRoot returns that root.
 */
package com.ixmero.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;
import com.ixmero.common.ui.components.toolbar.AppToolbar;

public final class FragmentImageEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * contentLayout receives the same rootView as rootLayout, so both fields point at one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SeekBar seekBar;

  public FragmentImageEditBinding(@NonNull RelativeLayout rootLayout, @NonNull AppToolbar toolbar,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull ImageView fifthImage, @NonNull ImageView sixthImage,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout contentLayout,
      @NonNull SeekBar seekBar) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentImageEditBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.c;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The six ImageViews share one type, so only the six IDs below decide which field each
      // widget lands in; reordering those IDs would mix the fields up without any error.
      id = R.id.o0;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.p0;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.r0;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.v0;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.B0;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.I0;
      ImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      id = R.id.Q0;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.b1;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.q1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast sits between the ProgressBar and SeekBar lookups; a root of another class throws
      // ClassCastException here, so the SeekBar is never checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.E1;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // rootView is cast again for rootLayout; it is the same object already stored as
      // contentLayout.
      return new FragmentImageEditBinding((RelativeLayout) rootView, toolbar, firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage, firstLayout, secondLayout, progressBar, contentLayout, seekBar);
    }
    // Example: if the SeekBar at R.id.E1 is missing, every earlier lookup has passed, id is
    // R.id.E1, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
