/*
 * Binds the chart-requests layout, rooted at a SpringNestedScrollView, to fields for its pie
 * chart, floating action button, constraint layout, list and one text view. bind() resolves the
 * five children in order. It returns a binding, or throws a NullPointerException naming the first
 * missing id. It follows the same lookup pattern as the expenses chart binding with a smaller set
 * of views.
 */
package com.ixmero.statistic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringNestedScrollView;
import com.ixmero.statistic.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentChartRequestsBinding implements ViewBinding {
  @NonNull
  public final SpringNestedScrollView rootView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  public FragmentChartRequestsBinding(@NonNull SpringNestedScrollView rootView,
      @NonNull PieChart pieChart, @NonNull FloatingActionButton floatingActionButton,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.floatingActionButton = floatingActionButton;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public SpringNestedScrollView getRoot() {
    return rootView;
  }

  /**
   * id is updated before each lookup, so after a null result breaks the labeled block it names the
   * view that was missing. Lookups stop at the first failure, so only one id is ever reported.
   */
  @NonNull
  public static FragmentChartRequestsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.c;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.o;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.W;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.X;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.t0;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type surfaces as a ClassCastException only when
      // every child was found.
      return new FragmentChartRequestsBinding((SpringNestedScrollView) rootView, pieChart,
          floatingActionButton, constraintLayout, recyclerView, textView);
    }
    // Only a break reaches this point, so id is always the last one assigned before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
