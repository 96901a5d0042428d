/*
 * Nine child views of a ConstraintLayout root are exposed as typed fields, mixing platform widgets
 * with the app's own components such as a SpringRecyclerView and a SearchWidget. bind looks each
 * view up by id in a fixed order and aborts at the first gap. Only when all nine are found does it
 * cast the root and call the constructor, which fills the final fields that callers then read
 * directly. getRoot returns the same root that bind received.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.common.ui.components.search.SearchWidget;
import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.stubview.StubLayout;
import com.ixmero.common.ui.components.subscription.SubscriptionBanner;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.github.clans.fab.FloatingActionButton;

public final class FragmentCheckInListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * This is separate from rootView: it is the child found under R.id.I, not the root, even though
   * both are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final StubLayout stubLayout;

  /**
   * This FloatingActionButton is the com.github.clans.fab class, not the Material one, so its API
   * follows that library.
   */
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SubscriptionBanner subscriptionBanner;

  @NonNull
  public final SpringRecyclerView recyclerView;

  @NonNull
  public final SearchWidget searchWidget;

  @NonNull
  public final TextView textView;

  /**
   * Fills every field from its matching parameter with no validation; bind is the path that makes
   * sure each view exists.
   */
  public FragmentCheckInListBinding(@NonNull ConstraintLayout rootView, @NonNull AppToolbar toolbar,
      @NonNull ConstraintLayout constraintLayout, @NonNull StubLayout stubLayout,
      @NonNull FloatingActionButton floatingActionButton, @NonNull FrameLayout frameLayout,
      @NonNull SubscriptionBanner subscriptionBanner, @NonNull SpringRecyclerView recyclerView,
      @NonNull SearchWidget searchWidget, @NonNull TextView textView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.constraintLayout = constraintLayout;
    this.stubLayout = stubLayout;
    this.floatingActionButton = floatingActionButton;
    this.frameLayout = frameLayout;
    this.subscriptionBanner = subscriptionBanner;
    this.recyclerView = recyclerView;
    this.searchWidget = searchWidget;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up ids from R.id.b to R.id.S6 in the written order, and the first null breaks out with
   * id still set to that id. For a layout lacking both R.id.D4 and R.id.K4, the message names only
   * D4.
   */
  @NonNull
  public static FragmentCheckInListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.b;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.I;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.b0;
      StubLayout stubLayout = ViewBindings.findChildViewById(rootView, id);
      if (stubLayout == null) {
        break missingId;
      }

      id = R.id.b1;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.z1;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.L3;
      SubscriptionBanner subscriptionBanner = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBanner == null) {
        break missingId;
      }

      id = R.id.D4;
      SpringRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.K4;
      SearchWidget searchWidget = ViewBindings.findChildViewById(rootView, id);
      if (searchWidget == null) {
        break missingId;
      }

      id = R.id.S6;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. The root is then cast to
      // ConstraintLayout, which throws ClassCastException for any other root class.
      return new FragmentCheckInListBinding((ConstraintLayout) rootView, toolbar, constraintLayout,
          stubLayout, floatingActionButton, frameLayout, subscriptionBanner, recyclerView,
          searchWidget, textView);
    }
    // Converts the stored id to its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
