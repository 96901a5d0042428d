/*
 * View binding for the parent day ranges details screen, rooted in a LinearLayout with a toolbar,
 * an editable text field, two images, two constraint layouts, seven text views and two value
 * layouts. bind resolves these fifteen children by id in a fixed order and builds the binding only
 * if every one exists; otherwise it throws a NullPointerException carrying the resource name of
 * the first absent view. Views are held in final public fields so callers read them directly
 * instead of searching the hierarchy again.
 */
package com.ixmero.parentingtime.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.common.ui.components.valueviewer.ValueLayout;
import com.ixmero.parentingtime.R;

public final class FragmentParentDayRangesDetailsBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind's cast requires the inflated layout to start with a
   * LinearLayout.
   */
  public final LinearLayout rootView;

  public final AppToolbar toolbar;

  /**
   * Looked up second, right after the toolbar, so its absence is reported only when the toolbar
   * exists.
   */
  public final FloatingEditText editText;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final ConstraintLayout layout1;

  public final ConstraintLayout layout2;

  /**
   * textView1 through textView7 are bound from R.id.L0, M0, P0, X0, Z0, c1 and d1 in that order,
   * matching the sequence of lookups in bind.
   */
  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  /**
   * valueLayout1 and valueLayout2 come from R.id.x1 and R.id.B1, the last two lookups, so they are
   * checked only after all seven text views are found.
   */
  public final ValueLayout valueLayout1;

  public final ValueLayout valueLayout2;

  public FragmentParentDayRangesDetailsBinding(LinearLayout rootView,
      AppToolbar toolbar, FloatingEditText editText, ImageView imageView1,
      ImageView imageView2, ConstraintLayout layout1, ConstraintLayout layout2,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7,
      ValueLayout valueLayout1, ValueLayout valueLayout2) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.editText = editText;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.valueLayout1 = valueLayout1;
    this.valueLayout2 = valueLayout2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentParentDayRangesDetailsBinding bind(View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the view that was
    // not found; for example, if only imageView2 is absent, id equals R.id.e0 and the message
    // names that resource.
    missingId: {
      id = R.id.b;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.J;
      FloatingEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.d0;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.e0;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.u0;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.y0;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.L0;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.M0;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.P0;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.X0;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.Z0;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.c1;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.d1;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.x1;
      ValueLayout valueLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout1 == null) {
        break missingId;
      }

      id = R.id.B1;
      ValueLayout valueLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // the text views, would still compile but bind the wrong views.
      return new FragmentParentDayRangesDetailsBinding((LinearLayout) rootView, toolbar, editText,
          imageView1, imageView2, layout1, layout2, textView1, textView2, textView3, textView4,
          textView5, textView6, textView7, valueLayout1, valueLayout2);
    }
    // Reached only through a break, never after the return, so id is always the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
