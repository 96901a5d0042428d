/*
 * Binds the layout R.layout.o, a LinearLayout holding the repeat settings. These are the
 * FloatingEditText fields interval and occurrences, a HorizontalPickerWrapperLayout for each, and
 * a ParentingTimeWeeksOfMonthLayout. inflate builds the tree and calls bind. bind resolves the
 * children in a fixed order and either returns the binding or throws with the name of the first id
 * it could not find. layoutContent is the root itself, so rootView and layoutContent always refer
 * to the same view.
 */
package com.ixmero.parentingtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.horizontalpicker.HorizontalPickerWrapperLayout;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.parentingtime.R;
import com.ixmero.parentingtime.customview.monthweekswidget.ParentingTimeWeeksOfMonthLayout;

public final class ViewParentingTimeRepeatFieldsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FloatingEditText interval;

  @NonNull
  public final FloatingEditText occurrences;

  @NonNull
  public final HorizontalPickerWrapperLayout horizontalPickerInterval;

  @NonNull
  public final HorizontalPickerWrapperLayout horizontalPickerOccurrences;

  /**
   * Not a separate child: bind fills it with the root cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ParentingTimeWeeksOfMonthLayout weeksWidget;

  public ViewParentingTimeRepeatFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingEditText interval, @NonNull FloatingEditText occurrences,
      @NonNull HorizontalPickerWrapperLayout horizontalPickerInterval,
      @NonNull HorizontalPickerWrapperLayout horizontalPickerOccurrences,
      @NonNull LinearLayout layoutContent,
      @NonNull ParentingTimeWeeksOfMonthLayout weeksWidget) {
    this.rootView = rootView;
    this.interval = interval;
    this.occurrences = occurrences;
    this.horizontalPickerInterval = horizontalPickerInterval;
    this.horizontalPickerOccurrences = horizontalPickerOccurrences;
    this.layoutContent = layoutContent;
    this.weeksWidget = weeksWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParentingTimeRepeatFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout parameters without attaching, so the returned
    // root is the new LinearLayout and not parent.
    View root = inflater.inflate(R.layout.o, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in this order: A (interval), H (occurrences), R and U (the two pickers), then the
   * root cast, then D1 (weeksWidget). Because the cast comes before D1, a wrong root type reports
   * ClassCastException even when D1 is also absent, provided the first four lookups succeeded.
   */
  @NonNull
  public static ViewParentingTimeRepeatFieldsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.A;
      FloatingEditText interval = ViewBindings.findChildViewById(rootView, id);
      if (interval == null) {
        break missingId;
      }

      id = R.id.H;
      FloatingEditText occurrences = ViewBindings.findChildViewById(rootView, id);
      if (occurrences == null) {
        break missingId;
      }

      id = R.id.R;
      HorizontalPickerWrapperLayout horizontalPickerInterval =
          ViewBindings.findChildViewById(rootView, id);
      if (horizontalPickerInterval == null) {
        break missingId;
      }

      id = R.id.U;
      HorizontalPickerWrapperLayout horizontalPickerOccurrences =
          ViewBindings.findChildViewById(rootView, id);
      if (horizontalPickerOccurrences == null) {
        break missingId;
      }

      // Does not assign id. If this cast fails, the result is a ClassCastException, not the
      // missing-view error below.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.D1;
      ParentingTimeWeeksOfMonthLayout weeksWidget = ViewBindings.findChildViewById(rootView, id);
      if (weeksWidget == null) {
        break missingId;
      }

      return new ViewParentingTimeRepeatFieldsBinding((LinearLayout) rootView, interval, occurrences,
          horizontalPickerInterval, horizontalPickerOccurrences, layoutContent, weeksWidget);
    }
    // id holds whichever of A, H, R, U or D1 was being looked up when the null result caused the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
