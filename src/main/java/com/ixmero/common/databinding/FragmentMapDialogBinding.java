/*
 * Binds a LinearLayout root that contains two FrameLayouts, an ImageView, a RelativeLayout and a
 * TextView. bind finds those five children by resource ID in order and throws NullPointerException
 * with the resource name of the first one absent. Otherwise it returns an instance holding them
 * with the root cast to LinearLayout, and getRoot returns that root.
 */
package com.ixmero.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;

public final class FragmentMapDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * firstFrame and secondFrame have the same type, so only R.id.H versus R.id.I decides which
   * container is which.
   */
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView captionText;

  public FragmentMapDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame,
      @NonNull ImageView imageView, @NonNull RelativeLayout infoLayout,
      @NonNull TextView captionText) {
    this.rootLayout = rootLayout;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMapDialogBinding bind(@NonNull View rootView) {
    // id is set before each search, so a break leaves it pointing at the missing child.
    int id;
    missingId: {
      id = R.id.H;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.I;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.t0;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.v1;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.c2;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all five lookups, so a wrong root
      // type surfaces as ClassCastException, not as a missing-view error.
      return new FragmentMapDialogBinding((LinearLayout) rootView, firstFrame, secondFrame,
          imageView, infoLayout, captionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
