/*
 * Binds a RelativeLayout root to its add button, empty-education section, header section and list
 * section, held as final non-null fields. bind finds each child by ID and turns each included
 * section into its nested binding type. It constructs the object only after all four lookups
 * succeed and throws otherwise, so callers never receive a partly filled instance. getRoot returns
 * the very view that was passed to bind.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.github.clans.fab.FloatingActionButton;

public final class FragmentCircleChildEducationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final ViewChildInfoEducationEmptyBinding emptyEducationInfo;

  @NonNull
  public final ViewChildInfoHeaderBinding headerInfo;

  @NonNull
  public final ViewChildInfoListBinding listInfo;

  public FragmentCircleChildEducationBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FloatingActionButton addButton,
      @NonNull ViewChildInfoEducationEmptyBinding emptyEducationInfo,
      @NonNull ViewChildInfoHeaderBinding headerInfo, @NonNull ViewChildInfoListBinding listInfo) {
    this.rootLayout = rootLayout;
    this.addButton = addButton;
    this.emptyEducationInfo = emptyEducationInfo;
    this.headerInfo = headerInfo;
    this.listInfo = listInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Lookups run R.id.b1, R.id.W1, R.id.d2, R.id.f2. With the first two present and R.id.d2 absent,
   * id is left at R.id.d2, and the NullPointerException message names that resource; R.id.f2 is
   * not checked.
   */
  @NonNull
  public static FragmentCircleChildEducationBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; its ID is reported below.
    int id;
    missingId: {
      id = R.id.b1;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.W1;
      View emptyEducationInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyEducationInfo == null) {
        break missingId;
      }
      // Each nested binding is created only once its own view is found, and before the next ID is
      // searched, so a failure later on discards the bindings already made.
      ViewChildInfoEducationEmptyBinding binding_emptyEducationInfo = ViewChildInfoEducationEmptyBinding.bind(emptyEducationInfo);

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

      // The root cast requires a RelativeLayout; any other root type fails here with
      // ClassCastException, after all child checks have passed.
      return new FragmentCircleChildEducationBinding((RelativeLayout) rootView, addButton,
          binding_emptyEducationInfo, binding_headerInfo, binding_listInfo);
    }
    // getResourceName turns the numeric id into the resource's full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
