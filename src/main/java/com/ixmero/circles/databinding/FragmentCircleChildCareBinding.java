/*
 * Wraps an inflated RelativeLayout root and exposes its add button and three included sections
 * (empty-care, header, list) as final, non-null fields. The static bind looks up each child by ID
 * in a fixed order and wraps each included layout in its own binding class. It calls the
 * constructor only after every lookup has succeeded, so an instance returned from bind never has
 * an unset field.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.github.clans.fab.FloatingActionButton;

public final class FragmentCircleChildCareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final ViewChildInfoCareEmptyBinding emptyCareInfo;

  @NonNull
  public final ViewChildInfoHeaderBinding headerInfo;

  @NonNull
  public final ViewChildInfoListBinding listInfo;

  public FragmentCircleChildCareBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FloatingActionButton addButton, @NonNull ViewChildInfoCareEmptyBinding emptyCareInfo,
      @NonNull ViewChildInfoHeaderBinding headerInfo, @NonNull ViewChildInfoListBinding listInfo) {
    this.rootLayout = rootLayout;
    this.addButton = addButton;
    this.emptyCareInfo = emptyCareInfo;
    this.headerInfo = headerInfo;
    this.listInfo = listInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Lookups run R.id.b1, R.id.V1, R.id.d2, R.id.f2. If the first two resolve but R.id.d2 does not,
   * id still holds R.id.d2 when the block is left. R.id.f2 is then never searched, and the
   * exception message names R.id.d2.
   */
  @NonNull
  public static FragmentCircleChildCareBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; its ID is reported below.
    int id;
    missingId: {
      id = R.id.b1;
      // findChildViewById is generic, so its result is cast to FloatingActionButton at this
      // assignment. A view of another class under this ID throws ClassCastException instead of
      // reaching the null check.
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.V1;
      View emptyCareInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyCareInfo == null) {
        break missingId;
      }
      ViewChildInfoCareEmptyBinding binding_emptyCareInfo = ViewChildInfoCareEmptyBinding.bind(emptyCareInfo);

      id = R.id.d2;
      View headerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerInfo == null) {
        break missingId;
      }
      ViewChildInfoHeaderBinding binding_headerInfo = ViewChildInfoHeaderBinding.bind(headerInfo);

      id = R.id.f2;
      View listInfo = ViewBindings.findChildViewById(rootView, id);
      if (listInfo == null) {
        break missingId;
      }
      ViewChildInfoListBinding binding_listInfo = ViewChildInfoListBinding.bind(listInfo);

      // The root cast throws ClassCastException if the view passed to bind is not a
      // RelativeLayout, even after every child was found.
      return new FragmentCircleChildCareBinding((RelativeLayout) rootView, addButton,
          binding_emptyCareInfo, binding_headerInfo, binding_listInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
