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

/**
 * Binds the professional actions layout. It holds widgets, plain views and a nested binding for an
 * included help-action view.
 */
public final class FragmentCircleActionsProfessionalBinding implements ViewBinding {
  @NonNull
  public final SpringScrollView rootView;

  @NonNull
  public final AccountInfoWidget accountInfoWidget;

  @NonNull
  public final CallRecordingsWidget callRecordingsWidget;

  @NonNull
  public final View firstView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TfaWidget tfaWidget;

  @NonNull
  public final ViewHelpActionBinding viewHelpAction;

  @NonNull
  public final LinearLayout viewLayout;

  @NonNull
  public final LockWidget viewLockWidget;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Parameter order differs from field order: viewHelpAction follows firstView here. Positional
   * callers must follow this list.
   */
  public FragmentCircleActionsProfessionalBinding(@NonNull SpringScrollView rootView,
      @NonNull AccountInfoWidget accountInfoWidget,
      @NonNull CallRecordingsWidget callRecordingsWidget, @NonNull View firstView,
      @NonNull ViewHelpActionBinding viewHelpAction, @NonNull LinearLayout viewLayout,
      @NonNull LockWidget viewLockWidget, @NonNull View view1, @NonNull View view2,
      @NonNull RecyclerView recyclerView, @NonNull TfaWidget tfaWidget,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.accountInfoWidget = accountInfoWidget;
    this.callRecordingsWidget = callRecordingsWidget;
    this.firstView = firstView;
    this.viewHelpAction = viewHelpAction;
    this.viewLayout = viewLayout;
    this.viewLockWidget = viewLockWidget;
    this.view1 = view1;
    this.view2 = view2;
    this.recyclerView = recyclerView;
    this.tfaWidget = tfaWidget;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public SpringScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleActionsProfessionalBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, leaves the block with its id.
    int id;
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

      // firstView, view1 and view2 are typed as plain View, so any view class carrying these ids
      // satisfies the lookup.
      id = R.id.w;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.P1;
      // The included layout's root is found by id first and only then bound as its own
      // ViewHelpActionBinding.
      View view_help_action = ViewBindings.findChildViewById(rootView, id);
      if (view_help_action == null) {
        break missingId;
      }
      // Runs before the C3 lookup and those after it. Any exception thrown by the nested bind
      // passes through unchanged, is not reported through id, and stops the remaining lookups.
      ViewHelpActionBinding viewHelpAction = ViewHelpActionBinding.bind(view_help_action);

      id = R.id.C3;
      LinearLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      id = R.id.K3;
      LockWidget viewLockWidget = ViewBindings.findChildViewById(rootView, id);
      if (viewLockWidget == null) {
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
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.Q5;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.u6;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.E6;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.R6;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root is cast last, so every missing child is reported by id before a wrong root type
      // could raise ClassCastException.
      return new FragmentCircleActionsProfessionalBinding((SpringScrollView) rootView,
          accountInfoWidget, callRecordingsWidget, firstView, viewHelpAction, viewLayout,
          viewLockWidget, view1, view2, recyclerView, tfaWidget, textView, textView1, textView2,
          textView3, textView4);
    }
    // id names the first lookup in this method that returned null; failures inside the nested
    // binding never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
