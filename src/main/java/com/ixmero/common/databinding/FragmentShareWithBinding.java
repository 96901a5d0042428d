/*
 * Binds a LinearLayout root containing a RecyclerView and an AppToolbar, which are looked up by
 * resource ID with the list first. bind throws NullPointerException naming the first missing
 * child; otherwise it returns an instance whose getRoot is the root.
 */
package com.ixmero.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;
import com.ixmero.common.ui.components.toolbar.AppToolbar;

public final class FragmentShareWithBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppToolbar toolbar;

  public FragmentShareWithBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull AppToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentShareWithBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.O0;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This toolbar is found under R.id.S1, not the R.id.c that the other toolbar bindings here
      // use, so its layout must give it that ID.
      id = R.id.S1;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentShareWithBinding((LinearLayout) rootView, recyclerView, toolbar);
    }
    // A layout missing both children reports only R.id.O0, since the list lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
