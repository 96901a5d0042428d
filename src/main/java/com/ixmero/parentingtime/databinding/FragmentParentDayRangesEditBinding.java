/*
 * View binding for the parent day ranges edit screen, rooted in a LinearLayout holding a toolbar,
 * two relative pickers, two text views, five floating edit texts and two relative layouts. bind
 * searches for the twelve children in a fixed sequence and returns a filled binding only when all
 * are present; the first missing child stops the search and raises a NullPointerException naming
 * its resource.
 */
package com.ixmero.parentingtime.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.relatives.newrelativepicker.RelativePickerWrapperLayout;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.parentingtime.R;

public final class FragmentParentDayRangesEditBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppToolbar toolbar;

  /**
   * firstPicker comes from R.id.p and secondPicker from R.id.p0; since both have the same type,
   * only the id keeps them apart.
   */
  public final RelativePickerWrapperLayout firstPicker;

  public final TextView textView;

  public final FloatingEditText editText1;

  public final FloatingEditText editText2;

  public final FloatingEditText editText3;

  public final FloatingEditText editText4;

  public final FloatingEditText editText5;

  public final RelativePickerWrapperLayout secondPicker;

  public final TextView textView2;

  /**
   * layout1 and layout2 are RelativeLayout views from R.id.w0 and R.id.x0, the final two lookups.
   */
  public final RelativeLayout layout1;

  public final RelativeLayout layout2;

  public FragmentParentDayRangesEditBinding(LinearLayout rootView,
      AppToolbar toolbar, RelativePickerWrapperLayout firstPicker,
      TextView textView, FloatingEditText editText1,
      FloatingEditText editText2, FloatingEditText editText3,
      FloatingEditText editText4, FloatingEditText editText5,
      RelativePickerWrapperLayout secondPicker, TextView textView2,
      RelativeLayout layout1, RelativeLayout layout2) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.firstPicker = firstPicker;
    this.textView = textView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.secondPicker = secondPicker;
    this.textView2 = textView2;
    this.layout1 = layout1;
    this.layout2 = layout2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentParentDayRangesEditBinding bind(View rootView) {
    int id;
    // id is set before each search so that a break leaves it on the missing view; if the toolbar
    // and first picker exist but R.id.q is absent, the thrown message names the R.id.q resource
    // rather than any later view.
    missingId: {
      id = R.id.b;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.p;
      RelativePickerWrapperLayout firstPicker = ViewBindings.findChildViewById(rootView, id);
      if (firstPicker == null) {
        break missingId;
      }

      id = R.id.q;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.y;
      FloatingEditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.z;
      FloatingEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.F;
      FloatingEditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.I;
      FloatingEditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.J;
      FloatingEditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.p0;
      RelativePickerWrapperLayout secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.q0;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.w0;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.x0;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout root is another type,
      // and only after all twelve lookups have already succeeded.
      return new FragmentParentDayRangesEditBinding((LinearLayout) rootView, toolbar, firstPicker,
          textView, editText1, editText2, editText3, editText4, editText5, secondPicker, textView2,
          layout1, layout2);
    }
    // getResourceName gives the full resource name of the missing id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
