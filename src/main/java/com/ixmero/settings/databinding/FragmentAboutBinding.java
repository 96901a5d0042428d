/*
 * Holds direct references to six views under a ConstraintLayout root: a toolbar, three text views,
 * an image and a button. bind() looks up each child by id under the given root and stops at the
 * first one that is not found. Only when all six exist does it cast the root and call the
 * constructor. Otherwise it throws a NullPointerException that names the missing id. getRoot()
 * returns the same root view that bind() received.
 */
package com.ixmero.settings.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.settings.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * The parameter order differs from the field declaration order. It matches the lookup order in
   * bind() (ids a, f, l, M, N, O), which is the order the return statement passes the views in.
   */
  public FragmentAboutBinding(@NonNull ConstraintLayout rootView, @NonNull AppToolbar toolbar,
      @NonNull TextView firstText, @NonNull ImageView icon, @NonNull TextView secondText,
      @NonNull Button actionButton, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.icon = icon;
    this.secondText = secondText;
    this.actionButton = actionButton;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call. id still holds the
    // value that failed, so the code after the block reports exactly that view.
    missingId: {
      id = R.id.a;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.f;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.l;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.M;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.N;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.O;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new FragmentAboutBinding((ConstraintLayout) rootView, toolbar, firstText, icon, secondText,
          actionButton, thirdText);
    }
    // Reached only through a break. For example, if the image view is absent, id is R.id.l and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
