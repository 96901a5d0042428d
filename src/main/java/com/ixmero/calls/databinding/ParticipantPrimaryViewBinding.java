/*
 * Inflates and binds a layout whose FrameLayout root contains a TextView, a RelativeLayout, an
 * ImageView, a VideoTextureView and a ConstraintLayout. inflate creates the view hierarchy and
 * then calls bind. bind looks up each child by id in a labeled block, exits with the id of the
 * first missing one, and throws a NullPointerException naming that resource. Only a complete
 * lookup produces the binding.
 */
package com.ixmero.calls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.calls.R;
import com.twilio.video.VideoTextureView;

public final class ParticipantPrimaryViewBinding implements ViewBinding {
  public final FrameLayout root;

  public final TextView textView;

  public final RelativeLayout relativeLayout;

  /**
   * Holds the same object as root, because bind fills both from rootView.
   */
  public final FrameLayout frameLayout;

  public final ImageView imageView;

  public final VideoTextureView videoView;

  public final ConstraintLayout constraintLayout;

  public ParticipantPrimaryViewBinding(FrameLayout root, TextView textView,
      RelativeLayout relativeLayout, FrameLayout frameLayout, ImageView imageView,
      VideoTextureView videoView, ConstraintLayout constraintLayout) {
    this.root = root;
    this.textView = textView;
    this.relativeLayout = relativeLayout;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.videoView = videoView;
    this.constraintLayout = constraintLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static ParticipantPrimaryViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater take layout parameters
    // from parent, yet still return the inflated root, which bind needs. With true, LayoutInflater
    // would return parent instead.
    View root = inflater.inflate(R.layout.d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ParticipantPrimaryViewBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.q;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.t;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only
      // descendants. This cast runs after the first two lookups, so a child missing from those two
      // is reported before a wrong root type would raise ClassCastException.
      FrameLayout frameLayout = (FrameLayout) rootView;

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

      return new ParticipantPrimaryViewBinding((FrameLayout) rootView, textView, relativeLayout,
          frameLayout, imageView, videoView, constraintLayout);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name,
    // which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
