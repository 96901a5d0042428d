/*
 * Wraps the views of an inflated status row. inflate creates the layout, optionally attaches it,
 * and passes the root to bind. bind looks up three children by id and casts the root itself. It
 * returns a binding only when every required view is present, and otherwise throws with the id of
 * the first missing one.
 */
package com.ixmero.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.common.ui.ipayout.IpayouStatusVerificationWidget;

/**
 * rootView and contentLayout are set from the same cast of the root in bind, so they refer to one
 * RelativeLayout object.
 */
public final class WidgetIpayouStatusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView tvIpayouStatus;

  @NonNull
  public final IpayouStatusVerificationWidget verificationWidget;

  public WidgetIpayouStatusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout contentLayout, @NonNull TextView tvIpayouStatus,
      @NonNull IpayouStatusVerificationWidget verificationWidget) {
    this.rootView = rootView;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.tvIpayouStatus = tvIpayouStatus;
    this.verificationWidget = verificationWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetIpayouStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that the returned View is the layout root that bind
    // expects. Adding to the parent happens separately below.
    View root = inflater.inflate(R.layout.i0, parent, false);
    // A true value requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetIpayouStatusBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // The icon is checked before the root is cast. A missing icon therefore reports as a missing
      // view, even when the root also has the wrong type.
      id = R.id.R2;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this throws ClassCastException rather than the
      // missing-view exception.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.n6;
      TextView tvIpayouStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIpayouStatus == null) {
        break missingId;
      }

      // This is the last check. When n6 and o7 are both absent, the message names n6, because that
      // check fails first.
      id = R.id.o7;
      IpayouStatusVerificationWidget verificationWidget = ViewBindings.findChildViewById(rootView, id);
      if (verificationWidget == null) {
        break missingId;
      }

      return new WidgetIpayouStatusBinding((RelativeLayout) rootView, icon, contentLayout,
          tvIpayouStatus, verificationWidget);
    }
    // id always holds the value set just before the failed lookup, so the name resolves to the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
