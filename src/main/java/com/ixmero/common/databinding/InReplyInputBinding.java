/*
 * Wraps a reply-input constraint layout together with its image view and ReplyView child, which
 * bind finds through resource-ID lookups in a fixed order. The root is stored twice, as rootView
 * and as contentLayout, so both fields always point to the same object.
 */
package com.ixmero.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;
import com.ixmero.common.ui.components.chat.ReplyView;

public final class InReplyInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ReplyView replyView;

  public InReplyInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView,
      @NonNull ReplyView replyView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.replyView = replyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InReplyInputBinding bind(@NonNull View rootView) {
    // The root itself serves as contentLayout; this cast runs before any lookup, so a root that is
    // not a ConstraintLayout throws ClassCastException even when both children exist.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.F0;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.s1;
      ReplyView replyView = ViewBindings.findChildViewById(rootView, id);
      if (replyView == null) {
        break missingId;
      }

      return new InReplyInputBinding((ConstraintLayout) rootView, contentLayout, imageView,
          replyView);
    }
    // Reached only through a break; id still holds the lookup that failed, and getResourceName
    // turns it into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
