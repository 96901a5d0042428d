/*
 * Binds a court-case widget whose root is kept as a plain View. bind resolves a ConstraintLayout,
 * an icon and three TextViews by ID in a fixed order. It returns the wrapper only when all five
 * are present, and otherwise throws a NullPointerException naming the first ID that returned null.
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

public final class WidgetCourtCaseBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Set from the lookup under R.id.H, so it is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout clCourtCase;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView tvCounterIndicator;

  /**
   * Three parameters are TextViews, so passing titleText, valueText and tvCounterIndicator out of
   * order still compiles.
   */
  public WidgetCourtCaseBinding(@NonNull View rootView, @NonNull ConstraintLayout clCourtCase,
      @NonNull ImageView icon, @NonNull TextView titleText, @NonNull TextView valueText,
      @NonNull TextView tvCounterIndicator) {
    this.rootView = rootView;
    this.clCourtCase = clCourtCase;
    this.icon = icon;
    this.titleText = titleText;
    this.valueText = valueText;
    this.tvCounterIndicator = tvCounterIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCourtCaseBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception can name the failed one. With H, F2 and I5 found
    // but J5 missing, id ends as R.id.J5.
    int id;
    missingId: {
      // clCourtCase must be a descendant found under R.id.H; the root itself does not match.
      id = R.id.H;
      ConstraintLayout clCourtCase = ViewBindings.findChildViewById(rootView, id);
      if (clCourtCase == null) {
        break missingId;
      }

      id = R.id.F2;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.I5;
      // R.id.I5 fills titleText here, while WidgetCallRecordsBinding and WidgetAccountInfoBinding
      // bind I5 to detailText.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.J5;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.K5;
      TextView tvCounterIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterIndicator == null) {
        break missingId;
      }

      // rootView goes in uncast, so the root may be any View type.
      return new WidgetCourtCaseBinding(rootView, clCourtCase, icon, titleText, valueText, tvCounterIndicator);
    }
    // Resolves the last ID tried into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
