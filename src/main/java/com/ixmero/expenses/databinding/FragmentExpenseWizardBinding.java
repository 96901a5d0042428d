/*
 * Binds the expense wizard layout, whose root is a RelativeLayout. bind looks up seven views in a
 * fixed order, among them a button, a floating action button, a breadcrumbs widget, an image, a
 * nested RelativeLayout, a TextView and a ViewPager2. It also stores the root a second time as
 * rootLayout. The first lookup that returns null ends the labeled block, and its resource name is
 * thrown in a NullPointerException.
 */
package com.ixmero.expenses.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixmero.common.ui.components.breadcrumbs.BreadCrumbsWidget;
import com.ixmero.expenses.R;
import com.github.clans.fab.FloatingActionButton;

public final class FragmentExpenseWizardBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final Button button;

  /**
   * This FloatingActionButton is the third-party one from the clans fab package, not the Material
   * component, so its methods differ from the platform's.
   */
  public final FloatingActionButton floatingActionButton;

  public final BreadCrumbsWidget breadCrumbsWidget;

  public final ImageView imageView;

  public final RelativeLayout relativeLayout;

  /**
   * The same object as rootView, since bind assigns both from the root cast to RelativeLayout;
   * relativeLayout, by contrast, is a separate child found by id.
   */
  public final RelativeLayout rootLayout;

  public final TextView textView;

  public final ViewPager2 viewPager;

  public FragmentExpenseWizardBinding(RelativeLayout rootView, Button button,
      FloatingActionButton floatingActionButton, BreadCrumbsWidget breadCrumbsWidget, ImageView imageView,
      RelativeLayout relativeLayout, RelativeLayout rootLayout, TextView textView,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.button = button;
    this.floatingActionButton = floatingActionButton;
    this.breadCrumbsWidget = breadCrumbsWidget;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.rootLayout = rootLayout;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentExpenseWizardBinding bind(View rootView) {
    // id follows the lookup in progress, so on a break it names the missing view; for example, if
    // R.id.d, v and y are found but R.id.I is not, the message names R.id.I.
    int id;
    missingId: {
      id = R.id.d;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.v;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.y;
      BreadCrumbsWidget breadCrumbsWidget = ViewBindings.findChildViewById(rootView, id);
      if (breadCrumbsWidget == null) {
        break missingId;
      }

      id = R.id.I;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.X;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root of another type throws ClassCastException
      // before R.id.v0 and R.id.K0 are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.v0;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.K0;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and rootLayout receive the same object.
      return new FragmentExpenseWizardBinding((RelativeLayout) rootView, button, floatingActionButton,
          breadCrumbsWidget, imageView, relativeLayout, rootLayout, textView, viewPager);
    }
    // Only a break reaches this line, with id still set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
