/*
 * Gives typed, final references to the views of a layout rooted at a RelativeLayout and built
 * around a ViewPager2, with a BreadCrumbsWidget, a title label, a content area, an image, an
 * action button and a next Button. bind resolves seven ids in order and passes them to the
 * constructor. The first id that is not found ends the search and is named in a
 * NullPointerException.
 */
package com.ixmero.parentingtime.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixmero.common.ui.components.breadcrumbs.BreadCrumbsWidget;
import com.ixmero.parentingtime.R;
import com.github.clans.fab.FloatingActionButton;

public final class FragmentParentingTimeWizardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BreadCrumbsWidget breadCrumbs;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView firstImage;

  /**
   * Uses the com.github.clans.fab FloatingActionButton, so a view of any other button class under
   * R.id.h0 fails the typed lookup with ClassCastException.
   */
  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final Button nextButton;

  /**
   * The ViewPager2 resolved under R.id.w1; this binding only holds the reference.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * Stores the arguments as given, without lookups or null checks.
   */
  public FragmentParentingTimeWizardBinding(@NonNull RelativeLayout rootView,
      @NonNull BreadCrumbsWidget breadCrumbs, @NonNull TextView titleLabel,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView firstImage,
      @NonNull FloatingActionButton addButton, @NonNull Button nextButton,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.breadCrumbs = breadCrumbs;
    this.titleLabel = titleLabel;
    this.contentLayout = contentLayout;
    this.firstImage = firstImage;
    this.addButton = addButton;
    this.nextButton = nextButton;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Every lookup must succeed for an instance to be returned; there is no optional view, so a
   * layout variant lacking, for example, R.id.Y0 fails at bind time.
   */
  @NonNull
  public static FragmentParentingTimeWizardBinding bind(@NonNull View rootView) {
    // Written before each search, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.O;
      BreadCrumbsWidget breadCrumbs = ViewBindings.findChildViewById(rootView, id);
      if (breadCrumbs == null) {
        break missingId;
      }

      id = R.id.P;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.Q;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.f0;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.h0;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.Y0;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.w1;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Narrows rootView to RelativeLayout; a different root type throws ClassCastException here.
      return new FragmentParentingTimeWizardBinding((RelativeLayout) rootView, breadCrumbs,
          titleLabel, contentLayout, firstImage, addButton, nextButton, pager);
    }
    // Gives the exception a resource name instead of a bare integer, so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
