/*
 * Binds the message info screen's inflated layout: a LinearLayout root holding a toolbar, a
 * NestedScrollView and two RecyclerViews, found by id once and kept as typed fields.
 */
package com.ixmero.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixmero.chat.R;
import com.ixmero.common.ui.components.toolbar.AppToolbar;

/**
 * Both lists are plain RecyclerViews; what each shows is set by the screen that uses this binding,
 * not here.
 */
public final class FragmentMessageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  private FragmentMessageInfoBinding(@NonNull LinearLayout rootView, @NonNull AppToolbar toolbar,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
  }

  /**
   * Returns the same root passed to bind, typed as LinearLayout rather than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups go toolbar, scrollView, firstRecyclerView, secondRecyclerView; the first one absent
   * ends the block with id still pointing at it, so the NullPointerException names exactly that
   * view and none after it.
   */
  @NonNull
  public static FragmentMessageInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.firstRecyclerView;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new FragmentMessageInfoBinding((LinearLayout) rootView, toolbar, scrollView,
          firstRecyclerView, secondRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
