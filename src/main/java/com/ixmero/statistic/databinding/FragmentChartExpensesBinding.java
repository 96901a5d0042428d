/*
 * Binds an inflated chart-expenses layout, whose root must be a SpringNestedScrollView, to typed
 * fields for its pie chart, floating action button, image, two layouts, list and two text views.
 * bind() looks up each child by id in a fixed order. It either returns a binding that holds all
 * eight children plus the root, or throws an exception naming the first id it could not find. The
 * binding only stores references and does not change any view.
 */
package com.ixmero.statistic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentChartExpensesBinding implements ViewBinding {
  /**
   * The same object passed to bind(), kept under its concrete type so getRoot() can return it
   * without a cast.
   */
  @NonNull
  public final SpringNestedScrollView rootView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public FragmentChartExpensesBinding(@NonNull SpringNestedScrollView rootView,
      @NonNull PieChart pieChart, @NonNull FloatingActionButton floatingActionButton,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.floatingActionButton = floatingActionButton;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public SpringNestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is the inflated root of this layout. Each step stores the id in the
   * outer variable before the lookup. When a lookup returns null and breaks out of the labeled
   * block, id still holds the id that failed, and the code after the block reports that one.
   */
  @NonNull
  public static FragmentChartExpensesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.c;
      // findChildViewById searches below rootView, not rootView itself. It returns null rather
      // than throwing when no view carries this id.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.o;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.G;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.P;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      id = R.id.n0;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.t0;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed. A missing child is therefore reported
      // before a root of the wrong type, which fails here with a ClassCastException.
      return new FragmentChartExpensesBinding((SpringNestedScrollView) rootView, pieChart,
          floatingActionButton, imageView, linearLayout, constraintLayout, recyclerView,
          firstTextView, secondTextView);
    }
    // Reached only by a break. The local String can share the label's name because Java keeps
    // labels in a separate namespace. getResourceName turns the int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
