/*
 * Wraps an inflated LinearLayout tree, keeping typed references to a RecyclerView, a FrameLayout,
 * a TextView, a StubLayout and an AppToolbar found inside it. bind does the lookups and hands the
 * results to the constructor, which stores them unchecked. Callers then reach the views through
 * the public final fields, and getRoot returns the same root that was bound.
 */
package com.ixmero.calls.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.calls.R;
import com.ixmero.common.ui.components.stubview.StubLayout;
import com.ixmero.common.ui.components.toolbar.AppToolbar;

public final class FragmentCallsHistoryBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final FrameLayout emptyContainer;

  public final TextView headerText;

  public final StubLayout stubView;

  public final AppToolbar toolbar;

  public FragmentCallsHistoryBinding(LinearLayout rootView,
      RecyclerView recyclerView, FrameLayout emptyContainer,
      TextView headerText, StubLayout stubView,
      AppToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyContainer = emptyContainer;
    this.headerText = headerText;
    this.stubView = stubView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first absent id, checked in the order R.id.E, O, P, X,
   * b0; the toolbar uses the same R.id.b0 as FragmentCallsDemoInfoBinding.
   */
  public static FragmentCallsHistoryBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.E;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.O;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.P;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.X;
      StubLayout stubView = ViewBindings.findChildViewById(rootView, id);
      if (stubView == null) {
        break missingId;
      }

      id = R.id.b0;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout raises ClassCastException
      // only after every child has been found.
      return new FragmentCallsHistoryBinding((LinearLayout) rootView, recyclerView, emptyContainer,
          headerText, stubView, toolbar);
    }
    // getResourceName gives the id's full name in package:type/entry form, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
