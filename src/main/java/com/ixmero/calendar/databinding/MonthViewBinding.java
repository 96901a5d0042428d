/*
 * Wraps a single MonthView root with no child lookups. inflate creates it from R.layout.s, and
 * bind stores that same object as both rootView and root.
 */
package com.ixmero.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ixmero.calendar.R;
import com.ixmero.calendar.base.views.MonthView;

public final class MonthViewBinding implements ViewBinding {
  public final MonthView rootView;

  public final MonthView root;

  public MonthViewBinding(MonthView rootView, MonthView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  public MonthView getRoot() {
    return rootView;
  }

  public static MonthViewBinding bind(View rootView) {
    // Without this check, a null root would pass the cast silently and produce a binding whose
    // fields are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any view other than a MonthView.
    MonthView root = (MonthView) rootView;

    return new MonthViewBinding((MonthView) rootView, root);
  }

  public static MonthViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.s, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }
}
