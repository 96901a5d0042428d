/*
 * Binds a ConstraintLayout-rooted layout holding a next button, a TabLayout and a ViewPager.
 * bind() looks up next_button, tabs and view_pager in that order and reports the first missing one
 * by resource name in a NullPointerException. Otherwise it casts the root and builds the binding.
 */
package com.ixmero.login.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixmero.login.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TabLayout tabs;

  /**
   * A classic ViewPager taken from R.id.view_pager, unlike the ViewPager2 held by
   * FragmentTfaBinding.
   */
  @NonNull
  public final ViewPager pager;

  public FragmentIntroBinding(@NonNull ConstraintLayout rootView, @NonNull Button nextButton,
      @NonNull TabLayout tabs, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.tabs = tabs;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FragmentIntroBinding((ConstraintLayout) rootView, nextButton, tabs, pager);
    }
    // Example: if tabs is absent, id is R.id.tabs here and view_pager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
