/*
 * Holds typed references to a button, three widgets, two constraint Groups and a text view under a
 * SpringScrollView root. bind finds them by id in a fixed order, casts the root last and builds
 * the binding; getRoot returns the root. The first absent id is reported by resource name in a
 * NullPointerException.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.circles.circle.main.actions.ui.CallPermissionsWidget;
import com.ixmero.circles.circle.main.actions.ui.EmergencyContactWidget;
import com.ixmero.circles.circle.main.actions.ui.IpayouStatusWidget;
import com.ixmero.common.ui.components.spring.SpringScrollView;

public final class FragmentCircleActionsThirdPartyBinding implements ViewBinding {
  @NonNull
  public final SpringScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final CallPermissionsWidget callPermissionsWidget;

  @NonNull
  public final EmergencyContactWidget emergencyContactWidget;

  /**
   * Found by R.id.M1, and group2 by R.id.N1. These are the only ids that differ from the parent
   * actions binding, which uses R.id.K1 and R.id.L1 for its groups; all other ids and types match.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final IpayouStatusWidget ipayouStatusWidget;

  @NonNull
  public final TextView textView;

  public FragmentCircleActionsThirdPartyBinding(@NonNull SpringScrollView rootView,
      @NonNull Button button, @NonNull CallPermissionsWidget callPermissionsWidget,
      @NonNull EmergencyContactWidget emergencyContactWidget, @NonNull Group group1,
      @NonNull Group group2, @NonNull IpayouStatusWidget ipayouStatusWidget,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.callPermissionsWidget = callPermissionsWidget;
    this.emergencyContactWidget = emergencyContactWidget;
    this.group1 = group1;
    this.group2 = group2;
    this.ipayouStatusWidget = ipayouStatusWidget;
    this.textView = textView;
  }

  @Override
  @NonNull
  public SpringScrollView getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a SpringScrollView. Each found view is cast to its local's type on
   * assignment, so a view with the right id but another class throws ClassCastException.
   */
  @NonNull
  public static FragmentCircleActionsThirdPartyBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, leaves the block with its id.
    int id;
    // Lookups run in declaration order, and id keeps the one being tried. For example, if nothing
    // has R.id.q, the block exits at once with id equal to R.id.q and no later id is checked.
    missingId: {
      id = R.id.q;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.u;
      CallPermissionsWidget callPermissionsWidget = ViewBindings.findChildViewById(rootView, id);
      if (callPermissionsWidget == null) {
        break missingId;
      }

      id = R.id.a0;
      EmergencyContactWidget emergencyContactWidget = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactWidget == null) {
        break missingId;
      }

      id = R.id.M1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.N1;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.g2;
      IpayouStatusWidget ipayouStatusWidget = ViewBindings.findChildViewById(rootView, id);
      if (ipayouStatusWidget == null) {
        break missingId;
      }

      id = R.id.D6;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast happens only after all seven children were found.
      return new FragmentCircleActionsThirdPartyBinding((SpringScrollView) rootView, button,
          callPermissionsWidget, emergencyContactWidget, group1, group2, ipayouStatusWidget,
          textView);
    }
    // Reached only through a break; the resource name of the absent id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
