/*
 * Binds a list screen with a toolbar, whose root is a ConstraintLayout. bind resolves the toolbar,
 * a content container, an empty icon, a list and a status text by id, in that order. It either
 * builds the binding from all five or throws with the resource name of the first one that is
 * missing.
 */
package com.ixmero.requests.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.requests.R;

public final class FragmentStateRequestListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Found by its own id, so unlike the wizard and amount bindings this is a child view rather than
   * the root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final SpringRecyclerView stateList;

  @NonNull
  public final TextView stateText;

  public FragmentStateRequestListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar toolbar, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView emptyIcon, @NonNull SpringRecyclerView stateList,
      @NonNull TextView stateText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.emptyIcon = emptyIcon;
    this.stateList = stateList;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup must succeed before the next runs. The first null stops the sequence.
   */
  @NonNull
  public static FragmentStateRequestListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.t;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.d0;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.I0;
      SpringRecyclerView stateList = ViewBindings.findChildViewById(rootView, id);
      if (stateList == null) {
        break missingId;
      }

      id = R.id.R0;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after every lookup has passed. A root of another type
      // throws ClassCastException.
      return new FragmentStateRequestListBinding((ConstraintLayout) rootView, toolbar, contentLayout,
          emptyIcon, stateList, stateText);
    }
    // id holds the value that was set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
