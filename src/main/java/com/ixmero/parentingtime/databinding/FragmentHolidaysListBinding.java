/*
 * View binding for a holidays list screen whose root is a RelativeLayout holding an AppToolbar and
 * a SpringRecyclerView. bind checks that both children exist under the given root, then wraps
 * them; if either is missing it throws with that view's resource name.
 */
package com.ixmero.parentingtime.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.parentingtime.R;

public final class FragmentHolidaysListBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final AppToolbar toolbar;

  public final SpringRecyclerView recyclerView;

  public FragmentHolidaysListBinding(RelativeLayout rootView,
      AppToolbar toolbar, SpringRecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentHolidaysListBinding bind(View rootView) {
    int id;
    // id always holds the view being looked up, so breaking out leaves the missing one's id; for
    // example, a missing recycler view leaves R.id.C0 and the message names it.
    missingId: {
      id = R.id.b;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.C0;
      SpringRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new FragmentHolidaysListBinding((RelativeLayout) rootView, toolbar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
