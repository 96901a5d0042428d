/*
 * Builds the binding for li_check_in: inflate creates the row, and bind looks up six child views
 * by id, casts them by position and keeps them with the LinearLayout root. A missing id stops bind
 * with a NullPointerException naming it. A view of a type other than the declared one stops it
 * with a ClassCastException.
 */
package com.ixmero.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.maps.MapView;
import com.ixmero.circles.R;
import com.ixmero.common.ui.components.avatars.AvatarsContainerLayout;

/** Holds the views of one check-in row (li_check_in): date, place, who was along, and the map. */
public final class LiCheckInBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView status;
  @NonNull public final TextView title;
  @NonNull public final TextView tvCheckedInWith;
  @NonNull public final AvatarsContainerLayout avatars;
  @NonNull public final MapView mvMap;
  @NonNull public final ProgressBar mapProgressBar;

  private LiCheckInBinding(@NonNull LinearLayout rootView, @NonNull TextView status, @NonNull TextView title,
      @NonNull TextView tvCheckedInWith, @NonNull AvatarsContainerLayout avatars, @NonNull MapView mvMap,
      @NonNull ProgressBar mapProgressBar) {
    this.rootView = rootView;
    this.status = status;
    this.title = title;
    this.tvCheckedInWith = tvCheckedInWith;
    this.avatars = avatars;
    this.mvMap = mvMap;
    this.mapProgressBar = mapProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens on the next line when asked.
    View root = inflater.inflate(R.layout.li_check_in, parent, false);
    // With attachToParent true, a null parent throws here.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static LiCheckInBinding bind(@NonNull View rootView) {
    // The order must match the casts by index in the return below, so for example views[4] must be
    // the MapView.
    int[] ids = {R.id.status, R.id.title, R.id.tvCheckedInWith, R.id.avatars, R.id.mvMap, R.id.mapProgressBar};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // Only the first missing id is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // views[3] becomes avatars and views[5] the map's progress bar; swapping ids in the list above
    // would mis-cast them.
    return new LiCheckInBinding((LinearLayout) rootView, (TextView) views[0], (TextView) views[1], (TextView) views[2],
        (AvatarsContainerLayout) views[3], (MapView) views[4], (ProgressBar) views[5]);
  }
}
