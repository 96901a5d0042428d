/*
 * Holds typed references to the views of one ConstraintLayout-rooted screen, so callers read
 * fields instead of repeating view lookups. The static bind method finds six required child views
 * in a fixed order, casts the root, and passes them all to the constructor. The constructor stores
 * each view in a final field, and getRoot later hands back the root.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.toolbar.AppToolbar;

public final class FragmentChatSelectCircleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final Button button;

  @NonNull
  public final SpringRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Stores the references exactly as passed, with no lookup or check. A caller that skips bind
   * must itself hand in views that belong to rootView.
   */
  public FragmentChatSelectCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar toolbar, @NonNull Button button, @NonNull SpringRecyclerView recyclerView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.button = button;
    this.recyclerView = recyclerView;
    this.constraintLayout = constraintLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each id is written into id just before its lookup, so at a break id names the view that
   * failed. With the toolbar present but R.id.r absent, id equals R.id.r and the later lookups
   * never run.
   */
  @NonNull
  public static FragmentChatSelectCircleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.b;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.r;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.F4;
      SpringRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.a5;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.z6;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.m7;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The cast expects the root itself to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, even after all six lookups have succeeded.
      return new FragmentChatSelectCircleBinding((ConstraintLayout) rootView, toolbar, button,
          recyclerView, constraintLayout, firstTextView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named, even when several are missing. The failure surfaces as
    // a NullPointerException rather than a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
