/*
 * Binds a chat announcement view, an icon and a text under a LinearLayoutCompat root. Only bind is
 * offered, so callers supply an already-inflated view, and bind requires both children and throws
 * a NullPointerException naming the first absent ID.
 */
package com.ixmero.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;

public final class ViewChatAnnoucementBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView announcementText;

  public ViewChatAnnoucementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView iconImage, @NonNull TextView announcementText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.announcementText = announcementText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatAnnoucementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.u0;
      // The icon is an AppCompatImageView, so the view under R.id.u0 must be of that class or a
      // subclass for the assignment to succeed.
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // This is the second lookup, so its ID is reported only when the icon was already found.
      id = R.id.c2;
      TextView announcementText = ViewBindings.findChildViewById(rootView, id);
      if (announcementText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type fails this cast after both
      // lookups succeed.
      return new ViewChatAnnoucementBinding((LinearLayoutCompat) rootView, iconImage,
          announcementText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
