/*
 * Binds the check-in retry layout: a LinearLayout root holding a button with id
 * checkInRetryButton. bind looks up only that button and throws a NullPointerException naming the
 * id when it is missing.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;

/** The check-in screen's state when location can't be had: what is missing and a retry button. */
public final class ViewCheckinNeedAccessStateBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Button retryButton;

  /**
   * Public, so a binding can be built directly, skipping bind's lookup and null check.
   */
  public ViewCheckinNeedAccessStateBinding(LinearLayout rootView, Button retryButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewCheckinNeedAccessStateBinding bind(View rootView) {
    int id = R.id.checkInRetryButton;
    Button retryButton = ViewBindings.findChildViewById(rootView, id);
    if (retryButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root must be a LinearLayout, or this cast throws.
    return new ViewCheckinNeedAccessStateBinding((LinearLayout) rootView, retryButton);
  }
}
