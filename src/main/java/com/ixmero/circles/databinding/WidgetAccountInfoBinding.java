/*
 * Binds a layout whose root stays a plain View and is never cast, so a root of any type is
 * accepted. bind resolves five descendants by ID: a ConstraintLayout, an icon, and three
 * TextViews. It checks them in a fixed order and stops at the first one missing. The
 * NullPointerException it throws carries that ID's resource name.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;

public final class WidgetAccountInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * A descendant found under R.id.C, not the root; it is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout clAccountInfo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvCounterIndicator;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView detailText;

  public WidgetAccountInfoBinding(@NonNull View rootView, @NonNull ConstraintLayout clAccountInfo,
      @NonNull ImageView icon, @NonNull TextView tvCounterIndicator, @NonNull TextView valueText,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.clAccountInfo = clAccountInfo;
    this.icon = icon;
    this.tvCounterIndicator = tvCounterIndicator;
    this.valueText = valueText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAccountInfoBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. If C, i2 and d5 resolve but e5 does not, id is R.id.e5 when the
    // exception is built.
    int id;
    missingId: {
      id = R.id.C;
      // The generic result is cast to ConstraintLayout here, so a view of another class under that
      // ID throws ClassCastException instead of the missing-view error.
      ConstraintLayout clAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAccountInfo == null) {
        break missingId;
      }

      id = R.id.i2;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.d5;
      TextView tvCounterIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterIndicator == null) {
        break missingId;
      }

      id = R.id.e5;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.I5;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // rootView is passed through uncast, unlike bindings with a typed root, so this line cannot
      // throw.
      return new WidgetAccountInfoBinding(rootView, clAccountInfo, icon, tvCounterIndicator, valueText,
          detailText);
    }
    // getResourceName resolves the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
