/*
 * Binds the note tab layout, rooted at a ConstraintLayout, to fields for a constraint layout, a
 * card, a plain View, two frame layouts, a SearchWidget and a text view. bind() resolves these
 * seven children in order. It returns a binding, or throws a NullPointerException naming the first
 * missing id. As in the tab container binding, the root is stored twice, as rootView and as
 * rootContainer, and both are the same object.
 */
package com.ixmero.statistic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.search.SearchWidget;
import com.ixmero.statistic.R;

public final class FragmentGeneralStatisticsNoteTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final CardView cardView;

  /**
   * Typed only as View, so any View subclass under this id passes bind() without a type mismatch.
   */
  @NonNull
  public final View view;

  @NonNull
  public final FrameLayout firstFrameLayout;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final SearchWidget searchWidget;

  @NonNull
  public final TextView textView;

  public FragmentGeneralStatisticsNoteTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout rootContainer,
      @NonNull CardView cardView, @NonNull View view, @NonNull FrameLayout firstFrameLayout,
      @NonNull FrameLayout secondFrameLayout, @NonNull SearchWidget searchWidget,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.rootContainer = rootContainer;
    this.cardView = cardView;
    this.view = view;
    this.firstFrameLayout = firstFrameLayout;
    this.secondFrameLayout = secondFrameLayout;
    this.searchWidget = searchWidget;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralStatisticsNoteTabBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the failure path after the labeled block can report the
    // exact missing view. Lookups stop at the first null.
    int id;
    missingId: {
      id = R.id.d;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root is cast after the first lookup and before the rest. A root that is not a
      // ConstraintLayout throws a ClassCastException here, rather than a missing-view error for
      // any later id.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;
      id = R.id.f;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.g;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.q;
      FrameLayout firstFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstFrameLayout == null) {
        break missingId;
      }

      id = R.id.t;
      FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      id = R.id.a0;
      SearchWidget searchWidget = ViewBindings.findChildViewById(rootView, id);
      if (searchWidget == null) {
        break missingId;
      }

      id = R.id.r0;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootContainer fills both the first and the third constructor argument, so rootView and
      // rootContainer are the same object.
      return new FragmentGeneralStatisticsNoteTabBinding(rootContainer, constraintLayout,
          rootContainer, cardView, view, firstFrameLayout, secondFrameLayout, searchWidget,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
