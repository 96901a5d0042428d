/*
 * Maps a SpringScrollView-rooted layout to twelve typed view fields. bind() checks ten child ids
 * in a fixed order, quits at the first one that is absent and names it in a NullPointerException.
 * The root view fills both rootView and scrollView. The constructor only stores what it is given,
 * so calling it directly skips every check.
 */
package com.ixmero.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringScrollView;
import com.ixmero.login.R;
import com.github.clans.fab.FloatingActionButton;

public final class FragmentAuthBinding implements ViewBinding {
  @NonNull
  public final SpringScrollView rootView;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final FloatingActionButton fabButton;

  /**
   * Looked up by R.id.frame_container.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView logoImage;

  /**
   * The same object as rootView; bind() fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final SpringScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView footerView;

  public FragmentAuthBinding(@NonNull SpringScrollView rootView, @NonNull EditText emailInput,
      @NonNull FloatingActionButton fabButton, @NonNull FrameLayout container,
      @NonNull ImageView logoImage, @NonNull SpringScrollView scrollView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatSpinner spinner,
      @NonNull TextView titleView, @NonNull TextView messageView, @NonNull TextView hintView,
      @NonNull TextView footerView) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.fabButton = fabButton;
    this.container = container;
    this.logoImage = logoImage;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.spinner = spinner;
    this.titleView = titleView;
    this.messageView = messageView;
    this.hintView = hintView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public SpringScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.fab_button;
      FloatingActionButton fabButton = ViewBindings.findChildViewById(rootView, id);
      if (fabButton == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. An absent email_input, fab_button,
      // frame_container or logo_image is still reported first. After those four are found, a root
      // that is not a SpringScrollView throws ClassCastException even if progress_bar or a later
      // view is also missing.
      SpringScrollView scrollView = (SpringScrollView) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.hint_view;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.footer_view;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // rootView is cast a second time here. This cannot fail, since the same cast already
      // succeeded above.
      return new FragmentAuthBinding((SpringScrollView) rootView, emailInput, fabButton, container,
          logoImage, scrollView, progressBar, spinner, titleView, messageView, hintView, footerView
          );
    }
    // Example: with every view up to title_view present and message_view absent, id is
    // R.id.message_view when the block exits, so that name is reported and hint_view and
    // footer_view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
