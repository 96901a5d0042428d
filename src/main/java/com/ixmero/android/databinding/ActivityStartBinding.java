/*
 * View binding for the start screen layout. inflate turns the layout into views and passes the
 * root to bind, which looks up each required child by id and collects them into one holder of
 * final fields. The lookups run in a fixed order, and the first missing view ends the bind with a
 * NullPointerException that names that id.
 */
package com.ixmero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.androidapp.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvDescription;

  public ActivityStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tvCopyright,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivLogo = ivLogo;
    this.progressBar = progressBar;
    this.tvCopyright = tvCopyright;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a failed lookup it still names the view that
    // was missing.
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.progressBarSplash;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout without any lookup. A root of another type throws
      // ClassCastException here, after the first two lookups have already succeeded.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tvCopyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new ActivityStartBinding((ConstraintLayout) rootView, ivLogo, progressBar,
          contentLayout, tvCopyright, tvDescription);
    }
    // Turns the failing id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
