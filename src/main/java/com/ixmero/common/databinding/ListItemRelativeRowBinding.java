/*
 * Holds typed references to a row laid out in a LinearLayoutCompat: icons, a barrier, a divider, a
 * status widget and text views. There is no inflate, so the caller must supply an already-inflated
 * row to bind, which resolves seven children by resource ID in a fixed order and throws on the
 * first absent one. getRoot returns the root cast inside bind.
 */
package com.ixmero.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;
import com.ixmero.common.ui.ipayout.IpayouStatusVerificationWidget;

public final class ListItemRelativeRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View dividerView;

  @NonNull
  public final IpayouStatusVerificationWidget statusWidget;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView endIconView;

  @NonNull
  public final TextView valueView;

  public ListItemRelativeRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView iconView, @NonNull Barrier barrier, @NonNull View dividerView,
      @NonNull IpayouStatusVerificationWidget statusWidget, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatImageView endIconView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.barrier = barrier;
    this.dividerView = dividerView;
    this.statusWidget = statusWidget;
    this.titleView = titleView;
    this.endIconView = endIconView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRelativeRowBinding bind(@NonNull View rootView) {
    // Starts unset and is overwritten before each lookup, so after a break it holds exactly the
    // failing ID; the Barrier is looked up like any view, so it must be present in the hierarchy
    // with R.id.g.
    int id;
    missingId: {
      id = R.id.e;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.g;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.z;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.c0;
      IpayouStatusVerificationWidget statusWidget = ViewBindings.findChildViewById(rootView, id);
      if (statusWidget == null) {
        break missingId;
      }

      id = R.id.E0;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.J0;
      AppCompatImageView endIconView = ViewBindings.findChildViewById(rootView, id);
      if (endIconView == null) {
        break missingId;
      }

      // The value view is looked up last; when every other child exists but this one does not, the
      // message names R.id.r2.
      id = R.id.r2;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens only here, after all seven lookups succeed, so a
      // wrongly typed root with all children present fails with ClassCastException instead of the
      // missing-view error.
      return new ListItemRelativeRowBinding((LinearLayoutCompat) rootView, iconView, barrier,
          dividerView, statusWidget, titleView, endIconView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
