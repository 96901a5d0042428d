/*
 * Collects the views of a search-message layout: a stub layout, an image, left and right
 * LinearLayouts, a SpringRecyclerView, a SearchWidget and a nested banner binding. bind looks up
 * seven child ids in order and throws a NullPointerException naming the first one that is absent.
 * The banner child is then handed to ViewSubscriptionSearchBannerBinding.bind, which resolves that
 * child's own views. The root is kept as a plain View, so no cast is made and a root of any type
 * is accepted.
 */
package com.ixmero.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.common.databinding.ViewSubscriptionSearchBannerBinding;
import com.ixmero.common.ui.components.search.SearchWidget;
import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.stubview.StubLayout;

public final class ViewSearchMessageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final StubLayout stubLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final SpringRecyclerView recyclerView;

  @NonNull
  public final SearchWidget searchWidget;

  /**
   * Holds a binding object rather than a view, so the banner's inner views are reached through it.
   */
  @NonNull
  public final ViewSubscriptionSearchBannerBinding bannerBinding;

  public ViewSearchMessageBinding(@NonNull View rootView, @NonNull StubLayout stubLayout,
      @NonNull ImageView iconImage, @NonNull LinearLayout leftContainer,
      @NonNull LinearLayout rightContainer, @NonNull SpringRecyclerView recyclerView,
      @NonNull SearchWidget searchWidget,
      @NonNull ViewSubscriptionSearchBannerBinding bannerBinding) {
    this.rootView = rootView;
    this.stubLayout = stubLayout;
    this.iconImage = iconImage;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.recyclerView = recyclerView;
    this.searchWidget = searchWidget;
    this.bannerBinding = bannerBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.D;
      StubLayout stubLayout = ViewBindings.findChildViewById(rootView, id);
      if (stubLayout == null) {
        break missingId;
      }

      id = R.id.o0;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.M0;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.O0;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.s1;
      SpringRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.w1;
      SearchWidget searchWidget = ViewBindings.findChildViewById(rootView, id);
      if (searchWidget == null) {
        break missingId;
      }

      id = R.id.z1;
      // Found as a plain View because it only serves as the root for the nested bind call below.
      View bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here and reaches the caller
      // unchanged, so it skips this method's missing-id message.
      ViewSubscriptionSearchBannerBinding bannerBinding = ViewSubscriptionSearchBannerBinding.bind(bannerView);

      return new ViewSearchMessageBinding(rootView, stubLayout, iconImage, leftContainer,
          rightContainer, recyclerView, searchWidget, bannerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
