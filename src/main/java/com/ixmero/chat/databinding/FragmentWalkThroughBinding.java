/*
 * Binds a ConstraintLayout screen holding a Button, a TabLayout and a ViewPager2, which bind finds
 * by id and stores in public final fields.
 */
package com.ixmero.chat.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixmero.chat.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentWalkThroughBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button button;

  public final ViewPager2 pager;

  public final TabLayout tabLayout;

  /**
   * The parameter order (root, button, tabLayout, pager) differs from the field declaration order,
   * so direct callers must pass tabLayout before pager.
   */
  public FragmentWalkThroughBinding(ConstraintLayout rootView, Button button,
      TabLayout tabLayout, ViewPager2 pager) {
    this.rootView = rootView;
    this.button = button;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWalkThroughBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Lookups run R.id.o, A1, k2; whichever is first absent is the id whose resource name ends up
    // in the exception message.
    missingId: {
      id = R.id.o;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.A1;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.k2;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three children are found; a root
      // of another type throws ClassCastException.
      return new FragmentWalkThroughBinding((ConstraintLayout) rootView, button, tabLayout, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
