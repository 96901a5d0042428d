/*
 * Binds a FrameLayout root that holds just two included sections, an empty-medical view and a
 * list, with no add button or header. bind finds both by ID, wraps each in its nested binding, and
 * throws if either is absent. The constructor therefore receives only complete sets when it is
 * reached through bind.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;

public final class FragmentCircleChildMedicalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ViewChildInfoMedicalEmptyBinding emptyMedicalInfo;

  @NonNull
  public final ViewChildInfoListBinding listInfo;

  public FragmentCircleChildMedicalBinding(@NonNull FrameLayout rootLayout,
      @NonNull ViewChildInfoMedicalEmptyBinding emptyMedicalInfo,
      @NonNull ViewChildInfoListBinding listInfo) {
    this.rootLayout = rootLayout;
    this.emptyMedicalInfo = emptyMedicalInfo;
    this.listInfo = listInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * If R.id.Z1 is missing, id stays at R.id.Z1, R.id.f2 is never checked, and the message names
   * R.id.Z1. The root must be a FrameLayout, or the cast on return throws ClassCastException.
   */
  @NonNull
  public static FragmentCircleChildMedicalBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; its ID is reported below.
    int id;
    missingId: {
      id = R.id.Z1;
      View emptyMedicalInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyMedicalInfo == null) {
        break missingId;
      }
      ViewChildInfoMedicalEmptyBinding binding_emptyMedicalInfo = ViewChildInfoMedicalEmptyBinding.bind(emptyMedicalInfo);

      id = R.id.f2;
      View listInfo = ViewBindings.findChildViewById(rootView, id);
      if (listInfo == null) {
        break missingId;
      }
      ViewChildInfoListBinding binding_listInfo = ViewChildInfoListBinding.bind(listInfo);

      return new FragmentCircleChildMedicalBinding((FrameLayout) rootView, binding_emptyMedicalInfo,
          binding_listInfo);
    }
    // Reached only through a break, with id holding the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
