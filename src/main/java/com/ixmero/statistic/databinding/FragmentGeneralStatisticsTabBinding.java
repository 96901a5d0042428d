/*
 * Binds the statistics tab layout to a FrameLayout and to the view found under the controls id.
 * That view is bound in turn through ViewStatisticControlsBinding, so callers reach the controls
 * through the nested statisticControls binding. A missing child throws a NullPointerException
 * naming its id.
 */
package com.ixmero.statistic.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.statistic.R;

public final class FragmentGeneralStatisticsTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ViewStatisticControlsBinding statisticControls;

  public FragmentGeneralStatisticsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ViewStatisticControlsBinding statisticControls) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.statisticControls = statisticControls;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralStatisticsTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.q;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.u;
      // Looked up as a plain View because it is only handed to the nested bind(). If it is null,
      // the nested binding is never attempted.
      View controlsView = ViewBindings.findChildViewById(rootView, id);
      if (controlsView == null) {
        break missingId;
      }
      // A failure inside the nested bind() is not caught here and leaves this method unchanged.
      ViewStatisticControlsBinding controlsBinding = ViewStatisticControlsBinding.bind(controlsView);

      return new FragmentGeneralStatisticsTabBinding((ConstraintLayout) rootView, frameLayout,
          controlsBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
