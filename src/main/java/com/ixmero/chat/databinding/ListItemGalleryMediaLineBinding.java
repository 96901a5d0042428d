/*
 * Binds a row of three media cells. bind finds each cell's root view by id and binds it with the
 * cell's own bind, so one binding gives typed access down to every image and progress bar in the
 * row. The first missing cell root aborts with an exception naming its id. A cell that is present
 * but incomplete fails inside the nested bind instead.
 */
package com.ixmero.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;

public final class ListItemGalleryMediaLineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A full nested binding rather than a bare view, so callers reach the cell's images directly.
   */
  @NonNull
  public final ListItemGalleryMediaBinding firstItem;

  @NonNull
  public final ListItemGalleryMediaBinding secondItem;

  @NonNull
  public final ListItemGalleryMediaBinding thirdItem;

  public ListItemGalleryMediaLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListItemGalleryMediaBinding firstItem,
      @NonNull ListItemGalleryMediaBinding secondItem,
      @NonNull ListItemGalleryMediaBinding thirdItem) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGalleryMediaLineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in id.
    int id;
    missingId: {
      // Cells are checked and bound one after another, so if the second is missing the first has
      // already been bound when the exception is thrown.
      id = R.id.X;
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      // A failure in here throws the nested class's own NullPointerException naming the id inside
      // the cell, for example R.id.s0, not R.id.X; nothing here catches it.
      ListItemGalleryMediaBinding binding_firstItem = ListItemGalleryMediaBinding.bind(firstItem);

      id = R.id.b0;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }
      ListItemGalleryMediaBinding binding_secondItem = ListItemGalleryMediaBinding.bind(secondItem);

      id = R.id.e0;
      View thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }
      ListItemGalleryMediaBinding binding_thirdItem = ListItemGalleryMediaBinding.bind(thirdItem);

      // Reached only after all three cells are found and bound, with the root cast to
      // ConstraintLayout at this point.
      return new ListItemGalleryMediaLineBinding((ConstraintLayout) rootView, binding_firstItem,
          binding_secondItem, binding_thirdItem);
    }
    // id names the cell root that was absent, never a view inside a cell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemGalleryMediaLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same detached inflate and optional manual attach as the other rows, followed by bind on the
    // new root.
    View root = inflater.inflate(R.layout.E, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
