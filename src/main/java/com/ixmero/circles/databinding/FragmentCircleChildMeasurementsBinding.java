/*
 * Holds typed references into a RelativeLayout screen: an add button, an empty-list view bound
 * through ViewEmptyAdapterBinding from the common module, and the header and list sections. bind
 * resolves the children one ID at a time and wraps each included layout in its binding class. It
 * constructs the instance only when every child is present, so all fields of a returned object are
 * non-null. Unlike the care, education and notes bindings beside it, the empty state here uses
 * that shared class rather than a section-specific one.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.common.databinding.ViewEmptyAdapterBinding;
import com.github.clans.fab.FloatingActionButton;

public final class FragmentCircleChildMeasurementsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final ViewEmptyAdapterBinding emptyAdapter;

  @NonNull
  public final ViewChildInfoHeaderBinding headerInfo;

  @NonNull
  public final ViewChildInfoListBinding listInfo;

  public FragmentCircleChildMeasurementsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FloatingActionButton addButton, @NonNull ViewEmptyAdapterBinding emptyAdapter,
      @NonNull ViewChildInfoHeaderBinding headerInfo, @NonNull ViewChildInfoListBinding listInfo) {
    this.rootLayout = rootLayout;
    this.addButton = addButton;
    this.emptyAdapter = emptyAdapter;
    this.headerInfo = headerInfo;
    this.listInfo = listInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Suppose R.id.b1 is found and R.id.Y1 is missing. The block is then left while id equals
   * R.id.Y1, R.id.d2 and R.id.f2 are never searched, and only R.id.Y1 appears in the exception
   * message.
   */
  @NonNull
  public static FragmentCircleChildMeasurementsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; its ID is reported below.
    int id;
    missingId: {
      id = R.id.b1;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.Y1;
      View emptyAdapter = ViewBindings.findChildViewById(rootView, id);
      if (emptyAdapter == null) {
        break missingId;
      }
      // The empty view is wrapped by a binding class from another package; only after this does
      // the header lookup begin.
      ViewEmptyAdapterBinding binding_emptyAdapter = ViewEmptyAdapterBinding.bind(emptyAdapter);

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

      // The cast to RelativeLayout throws ClassCastException for any other root type, whichever
      // children were found.
      return new FragmentCircleChildMeasurementsBinding((RelativeLayout) rootView, addButton,
          binding_emptyAdapter, binding_headerInfo, binding_listInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
