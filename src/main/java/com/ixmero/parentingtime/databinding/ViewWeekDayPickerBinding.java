/*
 * View binding for a week-day picker layout. bind looks up seven checkboxes and seven labels by id
 * under the root and returns them as public fields, and inflate creates the layout and passes it
 * to bind. bind checks the views in a fixed order inside a labeled block; the first id not found
 * breaks out of the block, and an exception names that id. Renaming or removing any of these ids
 * in the layout therefore makes every bind call fail.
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

/** Binding of layout view_week_day_picker (not committed; written like the committed ones). */
public final class ViewWeekDayPickerBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * cbSelect1 to cbSelect7 hold the views with ids cb_select_1 to cb_select_7, in that order.
   */
  @NonNull
  public final AppCompatCheckBox cbSelect1;

  @NonNull
  public final AppCompatCheckBox cbSelect2;

  @NonNull
  public final AppCompatCheckBox cbSelect3;

  @NonNull
  public final AppCompatCheckBox cbSelect4;

  @NonNull
  public final AppCompatCheckBox cbSelect5;

  @NonNull
  public final AppCompatCheckBox cbSelect6;

  @NonNull
  public final AppCompatCheckBox cbSelect7;

  /**
   * The labels are numbered 2 to 8 after ids label_2 to label_8, so label2 is the first of the
   * seven label fields.
   */
  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  /**
   * Private: instances come only from bind after every view was found, so none of these fields is
   * null.
   */
  private ViewWeekDayPickerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox cbSelect1, @NonNull AppCompatCheckBox cbSelect2, @NonNull AppCompatCheckBox cbSelect3, @NonNull AppCompatCheckBox cbSelect4, @NonNull AppCompatCheckBox cbSelect5, @NonNull AppCompatCheckBox cbSelect6, @NonNull AppCompatCheckBox cbSelect7, @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5, @NonNull TextView label6, @NonNull TextView label7, @NonNull TextView label8) {
    this.rootView = rootView;
    this.cbSelect1 = cbSelect1;
    this.cbSelect2 = cbSelect2;
    this.cbSelect3 = cbSelect3;
    this.cbSelect4 = cbSelect4;
    this.cbSelect5 = cbSelect5;
    this.cbSelect6 = cbSelect6;
    this.cbSelect7 = cbSelect7;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeekDayPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind always receives the layout's own root; when attaching is
    // asked for, the view is added to parent just below.
    View root = inflater.inflate(R.layout.view_week_day_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeekDayPickerBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Any failed lookup jumps straight past this block to the error code; reaching the return
    // inside means all fourteen views were found.
    missingId: {
      id = R.id.cb_select_1;
      AppCompatCheckBox cbSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect1 == null) {
        break missingId;
      }

      id = R.id.cb_select_2;
      AppCompatCheckBox cbSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect2 == null) {
        // For example, if cb_select_1 is found but cb_select_2 is not, id stays at cb_select_2,
        // the exception names it, and no later view is looked up.
        break missingId;
      }

      id = R.id.cb_select_3;
      AppCompatCheckBox cbSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect3 == null) {
        break missingId;
      }

      id = R.id.cb_select_4;
      AppCompatCheckBox cbSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect4 == null) {
        break missingId;
      }

      id = R.id.cb_select_5;
      AppCompatCheckBox cbSelect5 = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect5 == null) {
        break missingId;
      }

      id = R.id.cb_select_6;
      AppCompatCheckBox cbSelect6 = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect6 == null) {
        break missingId;
      }

      id = R.id.cb_select_7;
      AppCompatCheckBox cbSelect7 = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect7 == null) {
        break missingId;
      }

      // The labels are checked only once all seven checkboxes have been found.
      id = R.id.label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label_4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label_5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.label_6;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.label_7;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.label_8;
      TextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException here.
      return new ViewWeekDayPickerBinding((LinearLayout) rootView, cbSelect1, cbSelect2, cbSelect3, cbSelect4, cbSelect5, cbSelect6, cbSelect7, label2, label3, label4, label5, label6, label7, label8);
    }
    // Reached only through a break, with id still on the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
