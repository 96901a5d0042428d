/*
 * bind looks up six child views of an already inflated layout by id, casts them to their declared
 * types and keeps them with the root. There is no inflate here, so the caller inflates the layout
 * first. A missing id fails at once with a NullPointerException naming it.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.circles.circle.main.relativepicker.CircleRelativePickerView;

/** Holds the views of fragment_circle_content: circle selector, settings, relatives picker, the picked relative. */
public final class FragmentCircleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlCircleSelector;

  @NonNull
  public final TextView tvCirclesSelector;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final CircleRelativePickerView crpRelativesPicker;

  @NonNull
  public final TextView tvRelativeName;

  @NonNull
  public final ImageView ivProfileEdit;

  private FragmentCircleContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlCircleSelector,
      @NonNull TextView tvCirclesSelector, @NonNull ImageView ivSettings,
      @NonNull CircleRelativePickerView crpRelativesPicker, @NonNull TextView tvRelativeName,
      @NonNull ImageView ivProfileEdit) {
    this.rootView = rootView;
    this.rlCircleSelector = rlCircleSelector;
    this.tvCirclesSelector = tvCirclesSelector;
    this.ivSettings = ivSettings;
    this.crpRelativesPicker = crpRelativesPicker;
    this.tvRelativeName = tvRelativeName;
    this.ivProfileEdit = ivProfileEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleContentBinding bind(@NonNull View rootView) {
    // Order matters: the views are cast by index below, so this list and the constructor call must
    // change together.
    int[] ids = {R.id.rlCircleSelector, R.id.tvCirclesSelector, R.id.ivSettings, R.id.crpRelativesPicker,
        R.id.tvRelativeName, R.id.ivProfileEdit};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Searches the root's descendants; the root view itself is not matched.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // Stops at the first missing id. getResourceName gives the package:id/name form, for
        // example one ending in :id/ivSettings.
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // A layout whose view for an id has another type throws ClassCastException here, as does a
    // root that is not a LinearLayout.
    return new FragmentCircleContentBinding((LinearLayout) rootView, (LinearLayout) views[0], (TextView) views[1],
        (ImageView) views[2], (CircleRelativePickerView) views[3], (TextView) views[4], (ImageView) views[5]);
  }
}
