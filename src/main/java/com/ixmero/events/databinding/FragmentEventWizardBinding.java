/*
 * Holds typed references to eight child views and the RelativeLayout root of an inflated view
 * tree, among them a ViewPager2 and a FloatingActionButton from com.github.clans.fab. bind finds
 * each id in a fixed order and throws a NullPointerException naming the first absent one.
 * Otherwise it passes the root twice, as rootView and as rootLayout, with the eight views to the
 * constructor.
 */
package com.ixmero.events.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixmero.common.ui.components.breadcrumbs.BreadCrumbsWidget;
import com.ixmero.events.R;
import com.github.clans.fab.FloatingActionButton;

public final class FragmentEventWizardBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView firstTextView;

  public final BreadCrumbsWidget breadCrumbsWidget;

  public final RelativeLayout relativeLayout;

  public final ImageView imageView;

  public final FloatingActionButton floatingActionButton;

  /**
   * Same object as rootView when built through bind; it is not looked up by id.
   */
  public final RelativeLayout rootLayout;

  public final Button button;

  public final TextView secondTextView;

  public final ViewPager2 viewPager;

  public FragmentEventWizardBinding(RelativeLayout rootView, TextView firstTextView,
      BreadCrumbsWidget breadCrumbsWidget, RelativeLayout relativeLayout, ImageView imageView,
      FloatingActionButton floatingActionButton, RelativeLayout rootLayout, Button button,
      TextView secondTextView, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.breadCrumbsWidget = breadCrumbsWidget;
    this.relativeLayout = relativeLayout;
    this.imageView = imageView;
    this.floatingActionButton = floatingActionButton;
    this.rootLayout = rootLayout;
    this.button = button;
    this.secondTextView = secondTextView;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a RelativeLayout containing all eight ids; otherwise bind ends
   * in NullPointerException for a missing id or ClassCastException for a wrong class.
   */
  public static FragmentEventWizardBinding bind(View rootView) {
    // The first required view that is not found ends the lookup and is reported below.
    int id;
    missingId: {
      id = R.id.j;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.u;
      BreadCrumbsWidget breadCrumbsWidget = ViewBindings.findChildViewById(rootView, id);
      if (breadCrumbsWidget == null) {
        break missingId;
      }

      id = R.id.x;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.K;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Q;
      // Typed with the imported com.github.clans.fab class, so a view of any other
      // FloatingActionButton class under this id throws ClassCastException.
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      // The root cast sits after five lookups and does not touch id, so a non-RelativeLayout root
      // throws ClassCastException here unless one of those five was missing first.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.a0;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.o0;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.C0;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentEventWizardBinding((RelativeLayout) rootView, firstTextView,
          breadCrumbsWidget, relativeLayout, imageView, floatingActionButton, rootLayout, button,
          secondTextView, viewPager);
    }
    // id holds the first id whose lookup returned null; its resource name goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
