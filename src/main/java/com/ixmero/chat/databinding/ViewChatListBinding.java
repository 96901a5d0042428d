/*
 * Binds a chat list container, a LinearLayout root that holds one SpringRecyclerView. bind
 * requires that recycler view and throws a NullPointerException naming its ID when the recycler
 * view is absent.
 */
package com.ixmero.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.common.ui.components.spring.SpringRecyclerView;

public final class ViewChatListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SpringRecyclerView recyclerView;

  public ViewChatListBinding(@NonNull LinearLayout rootView,
      @NonNull SpringRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatListBinding bind(@NonNull View rootView) {
    // With only one required child, there is no labeled block; the ID is fixed before the lookup
    // and reported directly when the lookup returns null.
    int id = R.id.p1;
    SpringRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ViewChatListBinding((LinearLayout) rootView, recyclerView);
  }
}
