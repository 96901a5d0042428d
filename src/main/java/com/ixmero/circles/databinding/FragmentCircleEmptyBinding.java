/*
 * bind finds the three child views under an inflated root by id and keeps them with the root. It
 * fails with a NullPointerException that names the first missing id.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;

/** Holds the views of fragment_circle_empty: settings, circle selector and the create-circle button. */
public final class FragmentCircleEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSettingsEmpty;

  @NonNull
  public final ImageView ivEmptyCircleSelector;

  @NonNull
  public final View fabCreateFamily;

  private FragmentCircleEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSettingsEmpty,
      @NonNull ImageView ivEmptyCircleSelector, @NonNull View fabCreateFamily) {
    this.rootView = rootView;
    this.ivSettingsEmpty = ivSettingsEmpty;
    this.ivEmptyCircleSelector = ivEmptyCircleSelector;
    this.fabCreateFamily = fabCreateFamily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleEmptyBinding bind(@NonNull View rootView) {
    // The index order here fixes which view goes to which constructor argument below.
    int[] ids = {R.id.ivSettingsEmpty, R.id.ivEmptyCircleSelector, R.id.fabCreateFamily};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // The loop stops at the first null, so only one missing id is reported at a time.
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // fabCreateFamily is kept as a plain View, so it accepts any view type. The two image views
    // and the root are cast and fail on a type mismatch.
    return new FragmentCircleEmptyBinding((LinearLayout) rootView, (ImageView) views[0], (ImageView) views[1], views[2]);
  }
}
