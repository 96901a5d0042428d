/*
 * Binds the chat history layout: a ConstraintLayout root holding a single MessagesView. With only
 * one child to check, bind needs no labeled block and throws as soon as that child is missing.
 */
package com.ixmero.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.chat.ui.MessagesView;

public final class FragmentHistoryChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MessagesView messagesView;

  public FragmentHistoryChatBinding(@NonNull ConstraintLayout root,
      @NonNull MessagesView messagesView) {
    this.root = root;
    this.messagesView = messagesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHistoryChatBinding bind(@NonNull View rootView) {
    int id = R.id.messagesView;
    MessagesView messagesView = ViewBindings.findChildViewById(rootView, id);
    if (messagesView == null) {
      // The raw int id is turned into its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a ConstraintLayout.
    return new FragmentHistoryChatBinding((ConstraintLayout) rootView, messagesView);
  }
}
