/*
 * Wraps the searching state's LinearLayout root. It has no child views to look up, so bind only
 * casts the given view.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** The check-in screen's state while the location is being found. */
public final class ViewCheckinSearchingBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ViewCheckinSearchingBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewCheckinSearchingBinding bind(View rootView) {
    // Any root that is not a LinearLayout throws ClassCastException.
    return new ViewCheckinSearchingBinding((LinearLayout) rootView);
  }
}
