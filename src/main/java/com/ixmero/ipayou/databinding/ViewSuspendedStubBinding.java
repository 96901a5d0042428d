/*
 * Binds the layout R.layout.y, whose RelativeLayout root must contain the floating action button
 * with id fab. inflate and bind both produce the binding, and bind alone is used when the view
 * already exists.
 */
package com.ixmero.ipayou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixmero.ipayou.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import android.widget.RelativeLayout;
import com.github.clans.fab.FloatingActionButton;

/** The stub of a suspended account: text and the button that writes to support. */
public final class ViewSuspendedStubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  private ViewSuspendedStubBinding(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.fab = fab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuspendedStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps root pointing at the stub, not the
    // parent.
    View root = inflater.inflate(R.layout.y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuspendedStubBinding bind(@NonNull View rootView) {
    int id;
    // The break jumps past the return to the error path, which looks up the missing id's resource
    // name for the NullPointerException message.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // Both views are known to be non-null here; the root is cast to RelativeLayout.
      return new ViewSuspendedStubBinding((RelativeLayout) rootView, fab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
