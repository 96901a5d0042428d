/*
 * Binds the login activity's layout to typed fields. bind() looks up the container, content and
 * progress bar views by id under the given root, and stops at the first one it cannot find, naming
 * it in a NullPointerException. Otherwise it casts the root to FrameLayout and stores all four
 * views.
 */
package com.ixmero.login.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.login.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  public ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout content, @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast comes only after every lookup succeeds, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new ActivityLoginBinding((FrameLayout) rootView, container, content, progressBar);
    }
    // Example: if container and content are found but progress_bar is not, id still holds
    // R.id.progress_bar and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
