/*
 * Binds the views of a wizard screen whose root is a RelativeLayout. bind looks up the
 * breadcrumbs, title, header, icon, next button, back button and pager by id, in that order.
 * contentLayout is not looked up at all: it is the root itself, so contentLayout and rootView
 * refer to the same view. Any missing id ends bind with an exception naming that id.
 */
package com.ixmero.requests.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixmero.common.ui.components.breadcrumbs.BreadCrumbsWidget;
import com.ixmero.requests.R;
import com.github.clans.fab.FloatingActionButton;

public final class FragmentRequestWizardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BreadCrumbsWidget breadCrumbs;

  @NonNull
  public final TextView titleText;

  /**
   * Found by its own id, so it is a child view, unlike contentLayout.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FloatingActionButton nextButton;

  /**
   * The same object as rootView, as set in bind.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ViewPager2 pager;

  public FragmentRequestWizardBinding(@NonNull RelativeLayout rootView,
      @NonNull BreadCrumbsWidget breadCrumbs, @NonNull TextView titleText,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView iconImage,
      @NonNull FloatingActionButton nextButton, @NonNull RelativeLayout contentLayout,
      @NonNull Button backButton, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.breadCrumbs = breadCrumbs;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.nextButton = nextButton;
    this.contentLayout = contentLayout;
    this.backButton = backButton;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child in order. If one is missing, it throws naming the first id that
   * failed.
   */
  @NonNull
  public static FragmentRequestWizardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.N;
      BreadCrumbsWidget breadCrumbs = ViewBindings.findChildViewById(rootView, id);
      if (breadCrumbs == null) {
        break missingId;
      }

      id = R.id.Q;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.R;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.b0;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.o0;
      FloatingActionButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // No lookup happens here. The root is cast to RelativeLayout, so a root of another type
      // throws ClassCastException at this point, before the back button and pager are resolved.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.K0;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.C1;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, giving the same object that
      // contentLayout holds.
      return new FragmentRequestWizardBinding((RelativeLayout) rootView, breadCrumbs, titleText,
          headerLayout, iconImage, nextButton, contentLayout, backButton, pager);
    }
    // Reached only by a break. id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
