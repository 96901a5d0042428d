/*
 * inflate builds the layout R.layout.z without attaching it, adds it to the parent only when
 * asked, then passes it to bind. bind requires the fab child and casts the root to RelativeLayout.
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

/** The stub of a deactivated account: text and the button that writes to support. */
public final class ViewDeactivatedStubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  private ViewDeactivatedStubBinding(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.fab = fab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeactivatedStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the returned view is the stub root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeactivatedStubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the failure path below knows which view was missing.
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      return new ViewDeactivatedStubBinding((RelativeLayout) rootView, fab);
    }
    // Reached only when findChildViewById gave null; the resource name of R.id.fab goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
