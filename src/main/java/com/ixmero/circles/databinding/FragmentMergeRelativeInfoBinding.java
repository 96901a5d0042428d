/*
 * Binds a layout whose root is a ConstraintLayout to typed references for sixteen of its
 * descendant views, among them a toolbar, a button, two barriers, three relative-picker wrappers,
 * a switch and several text views. The static bind method searches the given root for each view by
 * resource id in a fixed order. Only when every lookup succeeds does it call the constructor,
 * which stores each reference in a public final field. A missing view ends binding with an
 * exception that names its id, and getRoot hands the root back to the caller.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.common.ui.components.relatives.newrelativepicker.RelativePickerWrapperLayout;
import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.spring.SpringScrollView;
import com.ixmero.common.ui.components.toolbar.AppToolbar;

/**
 * An instance built by bind always has every field non-null, because bind returns only after all
 * sixteen lookups have succeeded.
 */
public final class FragmentMergeRelativeInfoBinding implements ViewBinding {
  /**
   * Not found by id: this is the argument of bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final Button button;

  @NonNull
  public final Barrier firstBarrier;

  @NonNull
  public final RelativePickerWrapperLayout pickerMyChildren;

  @NonNull
  public final RelativePickerWrapperLayout pickerMyPets;

  @NonNull
  public final Barrier secondBarrier;

  @NonNull
  public final LinearLayout dateTimeLayout;

  @NonNull
  public final SpringRecyclerView recyclerView;

  @NonNull
  public final SpringScrollView scrollView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RelativePickerWrapperLayout sharedRelativeLayout;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final TextView tvChildHint;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tvPetHint;

  @NonNull
  public final TextView txtTitle;

  public FragmentMergeRelativeInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppToolbar toolbar,
      @NonNull Button button, @NonNull Barrier firstBarrier, @NonNull RelativePickerWrapperLayout pickerMyChildren,
      @NonNull RelativePickerWrapperLayout pickerMyPets, @NonNull Barrier secondBarrier,
      @NonNull LinearLayout dateTimeLayout, @NonNull SpringRecyclerView recyclerView,
      @NonNull SpringScrollView scrollView, @NonNull TextView hintText,
      @NonNull RelativePickerWrapperLayout sharedRelativeLayout, @NonNull SwitchCompat toggleSwitch,
      @NonNull TextView tvChildHint, @NonNull TextView subtitleText, @NonNull TextView tvPetHint,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.button = button;
    this.firstBarrier = firstBarrier;
    this.pickerMyChildren = pickerMyChildren;
    this.pickerMyPets = pickerMyPets;
    this.secondBarrier = secondBarrier;
    this.dateTimeLayout = dateTimeLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.hintText = hintText;
    this.sharedRelativeLayout = sharedRelativeLayout;
    this.toggleSwitch = toggleSwitch;
    this.tvChildHint = tvChildHint;
    this.subtitleText = subtitleText;
    this.tvPetHint = tvPetHint;
    this.txtTitle = txtTitle;
  }

  /**
   * Narrows the ViewBinding return type, so callers can use ConstraintLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMergeRelativeInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a single break; at
    // that point id still holds the resource of the lookup that failed.
    missingId: {
      id = R.id.b;
      // findChildViewById searches only the descendants of rootView, never rootView itself, and
      // its generic result is cast on assignment, so a view with this id but of another class
      // throws ClassCastException instead of taking the missing-view path.
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.p;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Example: if the toolbar and button are found but this lookup returns null, id is still
      // R.id.O1 when the break leaves the block, so the message names that resource and no later
      // view is searched.
      id = R.id.O1;
      Barrier firstBarrier = ViewBindings.findChildViewById(rootView, id);
      if (firstBarrier == null) {
        break missingId;
      }

      id = R.id.R3;
      RelativePickerWrapperLayout pickerMyChildren = ViewBindings.findChildViewById(rootView, id);
      if (pickerMyChildren == null) {
        break missingId;
      }

      id = R.id.S3;
      RelativePickerWrapperLayout pickerMyPets = ViewBindings.findChildViewById(rootView, id);
      if (pickerMyPets == null) {
        break missingId;
      }

      id = R.id.T3;
      Barrier secondBarrier = ViewBindings.findChildViewById(rootView, id);
      if (secondBarrier == null) {
        break missingId;
      }

      id = R.id.i4;
      LinearLayout dateTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeLayout == null) {
        break missingId;
      }

      id = R.id.I4;
      SpringRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.J4;
      SpringScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.M4;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.N4;
      RelativePickerWrapperLayout sharedRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharedRelativeLayout == null) {
        break missingId;
      }

      id = R.id.U4;
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView tvChildHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChildHint == null) {
        break missingId;
      }

      id = R.id.y6;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.K6;
      TextView tvPetHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPetHint == null) {
        break missingId;
      }

      id = R.id.r7;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is another type, and because it comes last a missing child is reported first.
      return new FragmentMergeRelativeInfoBinding((ConstraintLayout) rootView, toolbar, button, firstBarrier,
          pickerMyChildren, pickerMyPets, secondBarrier, dateTimeLayout, recyclerView, scrollView, hintText,
          sharedRelativeLayout, toggleSwitch, tvChildHint, subtitleText, tvPetHint, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; an id
    // it cannot resolve makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
