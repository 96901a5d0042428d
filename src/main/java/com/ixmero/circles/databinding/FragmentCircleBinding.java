/*
 * Combines two nested bindings under a RelativeLayout root: a content part found by R.id.S1 and an
 * empty part found by R.id.U1. bind wraps each found child in its own binding class before
 * building this one; getRoot returns the root. An absent child id ends in a NullPointerException
 * carrying its resource name.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;

public final class FragmentCircleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FragmentCircleContentBinding content;

  @NonNull
  public final FragmentCircleEmptyBinding empty;

  public FragmentCircleBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentCircleContentBinding content, @NonNull FragmentCircleEmptyBinding empty) {
    this.rootView = rootView;
    this.content = content;
    this.empty = empty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.S1;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The content child is bound before the empty id is looked up, so if
      // FragmentCircleContentBinding.bind throws, the R.id.U1 lookup never runs.
      FragmentCircleContentBinding contentBinding = FragmentCircleContentBinding.bind(content);

      id = R.id.U1;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      FragmentCircleEmptyBinding emptyBinding = FragmentCircleEmptyBinding.bind(empty);

      // Reached only when both children exist; the root is cast to RelativeLayout only now.
      return new FragmentCircleBinding((RelativeLayout) rootView, contentBinding, emptyBinding);
    }
    // Reached only through a break; id still holds whichever of the two ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
