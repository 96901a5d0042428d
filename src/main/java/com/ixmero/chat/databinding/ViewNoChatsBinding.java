/*
 * Binds a layout rooted in a SpringNestedScrollView, holding its floating action button, image and
 * two text views. bind tries R.id.F, R.id.T, R.id.K1, then R.id.f2 in that order and stops at the
 * first one absent, throwing with that id's resource name. Only when all four exist does it build
 * the holder, whose getRoot returns the scroll view.
 */
package com.ixmero.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.common.ui.components.spring.SpringNestedScrollView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ViewNoChatsBinding implements ViewBinding {
  @NonNull
  public final SpringNestedScrollView rootView;

  @NonNull
  public final FloatingActionButton addChatButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ViewNoChatsBinding(@NonNull SpringNestedScrollView rootView,
      @NonNull FloatingActionButton addChatButton, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.addChatButton = addChatButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public SpringNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoChatsBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view. For example,
    // if R.id.T is absent, R.id.K1 is never looked up and the message names R.id.T.
    int id;
    missingId: {
      id = R.id.F;
      FloatingActionButton addChatButton = ViewBindings.findChildViewById(rootView, id);
      if (addChatButton == null) {
        break missingId;
      }

      id = R.id.T;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.K1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.f2;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root must be a SpringNestedScrollView, or the cast throws ClassCastException.
      return new ViewNoChatsBinding((SpringNestedScrollView) rootView, addChatButton, iconImage,
          titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
