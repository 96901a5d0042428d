/*
 * Wraps an inflated placeholder row whose root is a FrameLayout holding one ProgressBar, and gives
 * typed access to both. inflate builds the view tree and passes it to bind. bind looks up the bar
 * by id and either returns the binding or throws an exception that names the missing id.
 */
package com.ixmero.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;

public final class ListItemCommonPlaceholderLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  public ListItemCommonPlaceholderLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Searches under the given root for the bar; the root itself is cast to FrameLayout only after
   * the bar is found, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  public static ListItemCommonPlaceholderLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in id.
    int id;
    missingId: {
      id = R.id.Z0;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ListItemCommonPlaceholderLoadingBinding((FrameLayout) rootView, progressBar);
    }
    // Reached only through the break, so id still holds R.id.Z0 and the message gives its full
    // resource name rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemCommonPlaceholderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root, while false keeps the
    // root detached until the optional addView below.
    View root = inflater.inflate(R.layout.C, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
