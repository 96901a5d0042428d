/*
 * Binds the child info list: a FrameLayout root whose only bound child is the RecyclerView with id
 * child_info_list. bind throws a NullPointerException naming that id when it is not found under
 * the root.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;

public final class ViewChildInfoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvChildInfo;

  private ViewChildInfoListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvChildInfo) {
    this.rootView = rootView;
    this.rvChildInfo = rvChildInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChildInfoListBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, a failed search breaks out of the labelled block to the throw
    // after it, with id still naming the view searched for.
    missingId: {
      id = R.id.child_info_list;
      RecyclerView rvChildInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvChildInfo == null) {
        break missingId;
      }
      return new ViewChildInfoListBinding((FrameLayout) rootView, rvChildInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
