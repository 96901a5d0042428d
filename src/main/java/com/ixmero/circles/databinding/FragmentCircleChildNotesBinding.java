/*
 * Binds a RelativeLayout root to an add button and three included sections: empty-notes, header
 * and list. bind locates the children by ID in a set order and converts each included layout to
 * its nested binding. It constructs the instance only when all four are found, so a bound object
 * never carries a null field. getRoot returns the same view that bind received.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.github.clans.fab.FloatingActionButton;

public final class FragmentCircleChildNotesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final ViewChildInfoNotesEmptyBinding emptyNotesInfo;

  @NonNull
  public final ViewChildInfoHeaderBinding headerInfo;

  @NonNull
  public final ViewChildInfoListBinding listInfo;

  public FragmentCircleChildNotesBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FloatingActionButton addButton,
      @NonNull ViewChildInfoNotesEmptyBinding emptyNotesInfo,
      @NonNull ViewChildInfoHeaderBinding headerInfo, @NonNull ViewChildInfoListBinding listInfo) {
    this.rootLayout = rootLayout;
    this.addButton = addButton;
    this.emptyNotesInfo = emptyNotesInfo;
    this.headerInfo = headerInfo;
    this.listInfo = listInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Lookups run R.id.b1, R.id.U1, R.id.d2, R.id.f2. If R.id.b1 is found and R.id.U1 is not, id
   * still equals R.id.U1 at the break, the header and list IDs are skipped, and the message names
   * R.id.U1.
   */
  @NonNull
  public static FragmentCircleChildNotesBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; its ID is reported below.
    int id;
    missingId: {
      id = R.id.b1;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.U1;
      View emptyNotesInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotesInfo == null) {
        break missingId;
      }
      // The nested notes binding is built right after its view is found and before the header
      // search. A later missing ID discards it along with the rest.
      ViewChildInfoNotesEmptyBinding binding_emptyNotesInfo = ViewChildInfoNotesEmptyBinding.bind(emptyNotesInfo);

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

      // The cast throws ClassCastException if the root handed to bind is not a RelativeLayout,
      // even when all children resolved.
      return new FragmentCircleChildNotesBinding((RelativeLayout) rootView, addButton,
          binding_emptyNotesInfo, binding_headerInfo, binding_listInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name that getResourceName returns for
    // the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
