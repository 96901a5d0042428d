/*
 * Holds typed references to a SpringScrollView root and its children: several widgets, a
 * RecyclerView, five text views, three plain views, a LinearLayout and a nested binding for a
 * help-action child. bind resolves fifteen ids in a fixed order, builds the nested binding as soon
 * as its child is found, casts the root last and calls the constructor; getRoot returns the root.
 * The first absent id is turned into its resource name and thrown in a NullPointerException.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.circles.circle.main.actions.ui.AccountInfoWidget;
import com.ixmero.circles.circle.main.actions.ui.CallRecordingsWidget;
import com.ixmero.common.ui.components.TfaWidget;
import com.ixmero.common.ui.components.lock.LockWidget;
import com.ixmero.common.ui.components.spring.SpringScrollView;

public final class FragmentCircleActionsProfessionalBinding implements ViewBinding {
  @NonNull
  public final SpringScrollView rootView;

  @NonNull
  public final AccountInfoWidget accountInfoWidget;

  @NonNull
  public final CallRecordingsWidget callRecordingsWidget;

  /**
   * Typed only as View, as are view1 and view2, so callers must cast before using anything beyond
   * View's own methods.
   */
  @NonNull
  public final View firstView;

  /**
   * A plain RecyclerView, unlike the SpringRecyclerView roots of the child and pet bindings.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInformationForYou;

  @NonNull
  public final TextView tvLicenseSince;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TfaWidget tfaWidget;

  /**
   * Not a view but a binding, built by ViewHelpActionBinding.bind from the child found under
   * R.id.P1. The child itself is reached through that binding rather than stored here.
   */
  @NonNull
  public final ViewHelpActionBinding helpAction;

  @NonNull
  public final LinearLayout viewLayout;

  @NonNull
  public final LockWidget lockWidget;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Parameter order differs from field order: helpAction follows firstView here. Positional
   * callers must follow this list.
   */
  public FragmentCircleActionsProfessionalBinding(@NonNull SpringScrollView rootView,
      @NonNull AccountInfoWidget accountInfoWidget,
      @NonNull CallRecordingsWidget callRecordingsWidget, @NonNull View firstView,
      @NonNull ViewHelpActionBinding helpAction, @NonNull LinearLayout viewLayout,
      @NonNull LockWidget lockWidget, @NonNull View view1, @NonNull View view2,
      @NonNull RecyclerView recyclerView, @NonNull TfaWidget tfaWidget,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDescription, @NonNull TextView tvInformationForYou,
      @NonNull TextView tvLicenseSince, @NonNull TextView tvOccupation) {
    this.rootView = rootView;
    this.accountInfoWidget = accountInfoWidget;
    this.callRecordingsWidget = callRecordingsWidget;
    this.firstView = firstView;
    this.helpAction = helpAction;
    this.viewLayout = viewLayout;
    this.lockWidget = lockWidget;
    this.view1 = view1;
    this.view2 = view2;
    this.recyclerView = recyclerView;
    this.tfaWidget = tfaWidget;
    this.tvCompanyName = tvCompanyName;
    this.tvDescription = tvDescription;
    this.tvInformationForYou = tvInformationForYou;
    this.tvLicenseSince = tvLicenseSince;
    this.tvOccupation = tvOccupation;
  }

  @Override
  @NonNull
  public SpringScrollView getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a SpringScrollView. Each found view is cast to its local's type on
   * assignment, so a view with the right id but another class throws ClassCastException instead of
   * the missing-view message.
   */
  @NonNull
  public static FragmentCircleActionsProfessionalBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, leaves the block with its id.
    int id;
    // id keeps the id being tried when a break happens. For example, if the first three lookups
    // succeed but nothing has R.id.P1, the block exits with id equal to R.id.P1 and no nested
    // binding is attempted.
    missingId: {
      id = R.id.a;
      AccountInfoWidget accountInfoWidget = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoWidget == null) {
        break missingId;
      }

      id = R.id.v;
      CallRecordingsWidget callRecordingsWidget = ViewBindings.findChildViewById(rootView, id);
      if (callRecordingsWidget == null) {
        break missingId;
      }

      id = R.id.w;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.P1;
      View view_help_action = ViewBindings.findChildViewById(rootView, id);
      if (view_help_action == null) {
        break missingId;
      }
      // Runs at once, before the remaining ids are tried, so whatever ViewHelpActionBinding.bind
      // does with this child happens ahead of the later lookups. Only the resulting binding is
      // kept, not the raw view.
      ViewHelpActionBinding helpAction = ViewHelpActionBinding.bind(view_help_action);

      id = R.id.C3;
      LinearLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      id = R.id.K3;
      LockWidget lockWidget = ViewBindings.findChildViewById(rootView, id);
      if (lockWidget == null) {
        break missingId;
      }

      id = R.id.U3;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.V3;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.H4;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.Y4;
      TfaWidget tfaWidget = ViewBindings.findChildViewById(rootView, id);
      if (tfaWidget == null) {
        break missingId;
      }

      id = R.id.F5;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.Q5;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.u6;
      TextView tvInformationForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationForYou == null) {
        break missingId;
      }

      id = R.id.E6;
      TextView tvLicenseSince = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseSince == null) {
        break missingId;
      }

      id = R.id.R6;
      TextView tvOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupation == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root cast happens here, after every
      // child was found.
      return new FragmentCircleActionsProfessionalBinding((SpringScrollView) rootView,
          accountInfoWidget, callRecordingsWidget, firstView, helpAction, viewLayout,
          lockWidget, view1, view2, recyclerView, tfaWidget, tvCompanyName, tvDescription, tvInformationForYou,
          tvLicenseSince, tvOccupation);
    }
    // Reached only through a break; getResourceName turns the integer id into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
