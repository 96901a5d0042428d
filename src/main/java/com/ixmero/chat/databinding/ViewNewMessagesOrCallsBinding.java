/*
 * Keeps a reference to the single TextView inside a FrameLayout root. bind looks that child up by
 * R.id.f2 and either wraps it with the root or, when it is absent, throws a NullPointerException
 * naming the id's resource name.
 */
package com.ixmero.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;

public final class ViewNewMessagesOrCallsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView messageText;

  public ViewNewMessagesOrCallsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewMessagesOrCallsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f2;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout.
      return new ViewNewMessagesOrCallsBinding((FrameLayout) rootView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
