/*
 * View binding for a weeks-of-the-month picker layout: five checkboxes with ids cb_week_1 to
 * cb_week_5 under a LinearLayout root. inflate builds the layout and passes it to bind, which
 * finds each checkbox in order and, if any is absent, throws naming the first missing id.
 */
package com.ixmero.parentingtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.parentingtime.R;

/** Binding of layout view_weeks_of_month_picker (not committed; written like the committed ones). */
public final class ViewWeeksOfMonthPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cbWeek1 to cbWeek5 hold the views with ids cb_week_1 to cb_week_5, in that order.
   */
  @NonNull
  public final AppCompatCheckBox cbWeek1;

  @NonNull
  public final AppCompatCheckBox cbWeek2;

  @NonNull
  public final AppCompatCheckBox cbWeek3;

  @NonNull
  public final AppCompatCheckBox cbWeek4;

  @NonNull
  public final AppCompatCheckBox cbWeek5;

  /**
   * Reached only from bind once all five checkboxes were found, so no field is null.
   */
  private ViewWeeksOfMonthPickerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox cbWeek1, @NonNull AppCompatCheckBox cbWeek2, @NonNull AppCompatCheckBox cbWeek3, @NonNull AppCompatCheckBox cbWeek4, @NonNull AppCompatCheckBox cbWeek5) {
    this.rootView = rootView;
    this.cbWeek1 = cbWeek1;
    this.cbWeek2 = cbWeek2;
    this.cbWeek3 = cbWeek3;
    this.cbWeek4 = cbWeek4;
    this.cbWeek5 = cbWeek5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeeksOfMonthPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; when attachToParent is true the view is
    // added to parent below, and a null parent then throws.
    View root = inflater.inflate(R.layout.view_weeks_of_month_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeeksOfMonthPickerBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so it names the culprit if a break happens.
    int id;
    // A failed lookup breaks out of this block; for example, a layout without cb_week_4 stops
    // after four lookups and reports cb_week_4.
    missingId: {
      id = R.id.cb_week_1;
      AppCompatCheckBox cbWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (cbWeek1 == null) {
        break missingId;
      }

      id = R.id.cb_week_2;
      AppCompatCheckBox cbWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (cbWeek2 == null) {
        break missingId;
      }

      id = R.id.cb_week_3;
      AppCompatCheckBox cbWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (cbWeek3 == null) {
        break missingId;
      }

      id = R.id.cb_week_4;
      AppCompatCheckBox cbWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (cbWeek4 == null) {
        break missingId;
      }

      id = R.id.cb_week_5;
      AppCompatCheckBox cbWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (cbWeek5 == null) {
        break missingId;
      }

      // Reached only when all five checkboxes were found; the root must be a LinearLayout for the
      // cast to succeed.
      return new ViewWeeksOfMonthPickerBinding((LinearLayout) rootView, cbWeek1, cbWeek2, cbWeek3, cbWeek4, cbWeek5);
    }
    // Runs only after a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
