/*
 * Binds a layout whose root is a RelativeLayout to typed references for that root and thirteen
 * views below it. Callers pass an inflated root to bind, which looks up each required view by ID
 * in a fixed order. If all are found, bind builds an instance whose final fields are set once. If
 * any is missing, bind stops at the first one and throws, naming it. getRoot returns the root so
 * it can be attached or returned as the fragment's view.
 */
package com.ixmero.chat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.chat.ui.MessagesView;
import com.ixmero.common.ui.components.search.SearchWidget;
import com.ixmero.common.ui.components.stubview.StubLayout;

public final class FragmentChatFindExportBinding implements ViewBinding {
  /**
   * Holds the same object as rootLayout, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final MessagesView messagesView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final StubLayout stubLayout;

  @NonNull
  public final SearchWidget searchWidget;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView secondText;

  /**
   * Stores the references without checking them; bind is the path that ensures every argument was
   * actually found.
   */
  public FragmentChatFindExportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull MessagesView messagesView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout firstLayout,
      @NonNull RelativeLayout secondLayout, @NonNull RelativeLayout thirdLayout,
      @NonNull RelativeLayout rootLayout, @NonNull StubLayout stubLayout,
      @NonNull SearchWidget searchWidget, @NonNull TextView firstText, @NonNull Button button,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.messagesView = messagesView;
    this.progressBar = progressBar;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.rootLayout = rootLayout;
    this.stubLayout = stubLayout;
    this.searchWidget = searchWidget;
    this.firstText = firstText;
    this.button = button;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the first constructor argument, which bind sets to the root it was given.
    return rootView;
  }

  @NonNull
  public static FragmentChatFindExportBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it identifies exactly the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // exception below. Because the lookups run in order, only the first missing view is reported:
    // if both h0 and s0 are absent, the message names h0.
    missingId: {
      id = R.id.h0;
      // Searches under rootView for a view with this ID; a null result means no such view exists
      // in the inflated layout.
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.s0;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.t0;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.L0;
      MessagesView messagesView = ViewBindings.findChildViewById(rootView, id);
      if (messagesView == null) {
        break missingId;
      }

      id = R.id.R0;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.b1;
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.c1;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.d1;
      RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      // The cast is not checked, so a root of another type throws ClassCastException here instead
      // of the missing-view error, and only after the first eight lookups succeed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.r1;
      StubLayout stubLayout = ViewBindings.findChildViewById(rootView, id);
      if (stubLayout == null) {
        break missingId;
      }

      id = R.id.s1;
      SearchWidget searchWidget = ViewBindings.findChildViewById(rootView, id);
      if (searchWidget == null) {
        break missingId;
      }

      id = R.id.C1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.F1;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.N1;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Passes rootLayout twice, making rootView and rootLayout refer to the same view.
      return new FragmentChatFindExportBinding(rootLayout, firstImage, secondImage, thirdImage,
          messagesView, progressBar, firstLayout, secondLayout, thirdLayout, rootLayout,
          stubLayout, searchWidget, firstText, button, secondText);
    }
    // Converts the numeric ID into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
