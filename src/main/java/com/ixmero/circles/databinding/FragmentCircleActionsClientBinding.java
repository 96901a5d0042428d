/*
 * Binds a ConstraintLayout root that holds a CallPermissionsWidget and an IpayouStatusWidget. bind
 * looks both up by id, first R.id.u and then R.id.g2, casts the root and builds the binding;
 * getRoot returns the root. A missing widget ends in a NullPointerException carrying that id's
 * resource name.
 */
package com.ixmero.circles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.circles.circle.main.actions.ui.CallPermissionsWidget;
import com.ixmero.circles.circle.main.actions.ui.IpayouStatusWidget;

public final class FragmentCircleActionsClientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CallPermissionsWidget callPermissionsWidget;

  @NonNull
  public final IpayouStatusWidget ipayouStatusWidget;

  /**
   * Stores the three references as passed, with no checks.
   */
  public FragmentCircleActionsClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull CallPermissionsWidget callPermissionsWidget,
      @NonNull IpayouStatusWidget ipayouStatusWidget) {
    this.rootView = rootView;
    this.callPermissionsWidget = callPermissionsWidget;
    this.ipayouStatusWidget = ipayouStatusWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleActionsClientBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, leaves the block with its id.
    int id;
    // If the first widget is missing, the second id is never tried, so the message names R.id.u in
    // that case. The same two ids are used by the parent and third-party action bindings.
    missingId: {
      id = R.id.u;
      CallPermissionsWidget callPermissionsWidget = ViewBindings.findChildViewById(rootView, id);
      if (callPermissionsWidget == null) {
        break missingId;
      }

      id = R.id.g2;
      IpayouStatusWidget ipayouStatusWidget = ViewBindings.findChildViewById(rootView, id);
      if (ipayouStatusWidget == null) {
        break missingId;
      }

      // The root is cast only after both widgets are found, so a root of another class throws
      // ClassCastException here rather than earlier.
      return new FragmentCircleActionsClientBinding((ConstraintLayout) rootView,
          callPermissionsWidget, ipayouStatusWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
