/*
 * Binds the widget_ipayou_verification_status layout: a FrameLayout root and one TextView found by
 * verification_status_text. inflate creates the layout and calls bind. bind casts the root, looks
 * up the text view, and throws NullPointerException naming that id if it is absent.
 */
package com.ixmero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;

public final class WidgetIpayouVerificationStatusBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView statusText;

  public WidgetIpayouVerificationStatusBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.container = container;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetIpayouVerificationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root. addView attaches the root only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_ipayou_verification_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetIpayouVerificationStatusBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The cast comes before the lookup, so a wrong root type throws ClassCastException first.
      // container and rootView end up as the same object.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.verification_status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new WidgetIpayouVerificationStatusBinding((FrameLayout) rootView, container, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
