/*
 * Inflates and binds a layout whose ConstraintLayout root holds nine required children: several
 * image views, a RelativeLayout, a plain View, a VideoTextureView and a nested ConstraintLayout.
 * inflate builds the hierarchy and passes its root to bind. bind checks each id in turn inside a
 * labeled block. It either returns a binding with every field set or throws a NullPointerException
 * naming the first id that could not be found.
 */
package com.ixmero.calls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.calls.R;
import com.twilio.video.VideoTextureView;

public final class ParticipantViewBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView appCompatImageView;

  public final ImageView firstIconView;

  public final RelativeLayout relativeLayout;

  /**
   * Refers to the same object as root, because bind assigns both from rootView.
   */
  public final ConstraintLayout rootLayout;

  public final View view;

  public final ImageView secondIconView;

  public final ImageView thirdIconView;

  public final ImageView imageView;

  public final VideoTextureView videoView;

  public final ConstraintLayout constraintLayout;

  public ParticipantViewBinding(ConstraintLayout root,
      AppCompatImageView appCompatImageView, ImageView firstIconView, RelativeLayout relativeLayout,
      ConstraintLayout rootLayout, View view, ImageView secondIconView, ImageView thirdIconView,
      ImageView imageView, VideoTextureView videoView, ConstraintLayout constraintLayout) {
    this.root = root;
    this.appCompatImageView = appCompatImageView;
    this.firstIconView = firstIconView;
    this.relativeLayout = relativeLayout;
    this.rootLayout = rootLayout;
    this.view = view;
    this.secondIconView = secondIconView;
    this.thirdIconView = thirdIconView;
    this.imageView = imageView;
    this.videoView = videoView;
    this.constraintLayout = constraintLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ParticipantViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // while parent still supplies the layout parameters. Attaching is then done by hand when
    // requested.
    View root = inflater.inflate(R.layout.e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ParticipantViewBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order c, r, t, u, v, w, A, D, F. For example, if the first seven
    // succeed and the VideoTextureView is absent, the block exits with id equal to R.id.D, and the
    // message names that resource.
    missingId: {
      id = R.id.c;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.r;
      ImageView firstIconView = ViewBindings.findChildViewById(rootView, id);
      if (firstIconView == null) {
        break missingId;
      }

      id = R.id.t;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById looks only below rootView. A root of
      // another type raises ClassCastException here, after the first three lookups have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.u;
      // The lookup accepts any View type, so only the absence of this id, not the kind of view,
      // can fail this step.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.v;
      ImageView secondIconView = ViewBindings.findChildViewById(rootView, id);
      if (secondIconView == null) {
        break missingId;
      }

      id = R.id.w;
      ImageView thirdIconView = ViewBindings.findChildViewById(rootView, id);
      if (thirdIconView == null) {
        break missingId;
      }

      id = R.id.A;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.D;
      VideoTextureView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.F;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      return new ParticipantViewBinding((ConstraintLayout) rootView, appCompatImageView,
          firstIconView, relativeLayout, rootLayout, view, secondIconView, thirdIconView, imageView,
          videoView, constraintLayout);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
