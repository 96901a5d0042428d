/*
 * Binds the gallery screen's inflated layout: the LinearLayout root with its toolbar, tab strip,
 * progress bar and ViewPager2, looked up once by id so callers use typed fields instead of
 * findViewById.
 */
package com.ixmero.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.ixmero.chat.R;
import com.ixmero.common.ui.components.toolbar.AppToolbar;

/** The chat gallery: toolbar, the media/documents tabs and their pages. */
public final class FragmentChatGalleryTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private: instances come only from bind, which has checked that each view is present, so the
   * public fields are never null.
   */
  private FragmentChatGalleryTabBinding(@NonNull LinearLayout rootView, @NonNull AppToolbar toolbar,
      @NonNull TabLayout tabLayout, @NonNull ProgressBar progressBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatGalleryTabBinding bind(@NonNull View rootView) {
    // The labeled block runs the lookups in the order toolbar, galleryTabs, galleryProgress,
    // galleryPager; any miss breaks out with id still set to that view, and the resource name of
    // id goes into the exception.
    int id;
    missingId: {
      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.galleryTabs;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.galleryProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.galleryPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new FragmentChatGalleryTabBinding((LinearLayout) rootView, toolbar, tabLayout, progressBar, viewPager);
    }
    // getResourceName throws Resources.NotFoundException if id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
