/*
 * View binding for a screen that merges parent days, rooted in a ConstraintLayout with a toolbar,
 * a button, two relative pickers, a container, a recycler list, a switch and four text views. bind
 * looks each child up in a fixed sequence and stops at the first one absent, throwing a
 * NullPointerException that names its resource; only when all eleven are found does it build the
 * binding. The fields are final references to those views.
 */
package com.ixmero.parentingtime.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.relatives.newrelativepicker.RelativePickerWrapperLayout;
import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.parentingtime.R;

public final class FragmentMergeParentDaysBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to this type, so the layout's top-level view must
   * be a ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final AppToolbar toolbar;

  public final Button button;

  /**
   * firstPicker and secondPicker share a type and are told apart only by id, R.id.r0 for this one
   * and R.id.s0 for the other.
   */
  public final RelativePickerWrapperLayout firstPicker;

  public final RelativePickerWrapperLayout secondPicker;

  public final LinearLayout container;

  public final SpringRecyclerView recyclerView;

  public final TextView labelText;

  /**
   * Bound from R.id.F0; lookup is by id, so a view of another class under that id fails at the
   * typed assignment with a ClassCastException rather than the missing-view error.
   */
  public final SwitchCompat switchView;

  public final TextView valueText;

  public final TextView dateText;

  public final TextView summaryText;

  public FragmentMergeParentDaysBinding(ConstraintLayout rootView,
      AppToolbar toolbar, Button button, RelativePickerWrapperLayout firstPicker,
      RelativePickerWrapperLayout secondPicker, LinearLayout container,
      SpringRecyclerView recyclerView, TextView labelText,
      SwitchCompat switchView, TextView valueText, TextView dateText,
      TextView summaryText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.button = button;
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
    this.container = container;
    this.recyclerView = recyclerView;
    this.labelText = labelText;
    this.switchView = switchView;
    this.valueText = valueText;
    this.dateText = dateText;
    this.summaryText = summaryText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMergeParentDaysBinding bind(View rootView) {
    int id;
    // The label lets any failed lookup jump past the return with id still naming that view; the
    // eleven lookups run in field order, so when several are absent the first in that order, such
    // as the toolbar, is the one reported.
    missingId: {
      id = R.id.b;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.c;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.r0;
      RelativePickerWrapperLayout firstPicker = ViewBindings.findChildViewById(rootView, id);
      if (firstPicker == null) {
        break missingId;
      }

      id = R.id.s0;
      RelativePickerWrapperLayout secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.v0;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.D0;
      SpringRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.E0;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.F0;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.I0;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.U0;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      return new FragmentMergeParentDaysBinding((ConstraintLayout) rootView, toolbar, button,
          firstPicker, secondPicker, container, recyclerView, labelText, switchView, valueText,
          dateText, summaryText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
