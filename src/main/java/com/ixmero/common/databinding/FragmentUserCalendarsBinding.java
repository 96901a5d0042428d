/*
 * Binds a LinearLayout root holding an AppToolbar and a SpringRecyclerView. bind finds both by
 * resource ID and returns an instance whose getRoot is the root, or throws NullPointerException
 * naming the first child it could not find.
 */
package com.ixmero.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;
import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.toolbar.AppToolbar;

public final class FragmentUserCalendarsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final SpringRecyclerView calendarsRecyclerView;

  public FragmentUserCalendarsBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppToolbar toolbar, @NonNull SpringRecyclerView calendarsRecyclerView) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.calendarsRecyclerView = calendarsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentUserCalendarsBinding bind(@NonNull View rootView) {
    // id is set before each search, so after a break it still holds the ID that failed.
    int id;
    missingId: {
      id = R.id.c;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.B1;
      SpringRecyclerView calendarsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarsRecyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentUserCalendarsBinding((LinearLayout) rootView, toolbar, calendarsRecyclerView);
    }
    // Example: with the toolbar present but R.id.B1 absent, id is R.id.B1 and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
