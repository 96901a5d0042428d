/*
 * Binds the chat list screen: a ConstraintLayout root with a floating add button, an icon, a list
 * container, a search view, a title, and two included layouts for the empty state and the chat
 * list. bind resolves the seven children in order and throws naming the first missing id.
 */
package com.ixmero.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.chat.ui.SearchMessageView;
import com.github.clans.fab.FloatingActionButton;

public final class FragmentChatsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * This FloatingActionButton is the com.github.clans.fab class, not the Material one.
   */
  @NonNull
  public final FloatingActionButton addChatButton;

  @NonNull
  public final ImageView iconView;

  /**
   * Found by the id containerLayout, which FragmentChatBinding stores as searchLayout and
   * FragmentConnectionRequestBinding as contentLayout, each with a different view type.
   */
  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final SearchMessageView searchView;

  /**
   * Found by the id listTitleText, not titleText.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewNoChatsBinding noChatsBinding;

  @NonNull
  public final ViewChatListBinding chatListBinding;

  public FragmentChatsListBinding(@NonNull ConstraintLayout root,
      @NonNull FloatingActionButton addChatButton, @NonNull ImageView iconView,
      @NonNull LinearLayout listLayout, @NonNull SearchMessageView searchView,
      @NonNull TextView titleText, @NonNull ViewNoChatsBinding noChatsBinding,
      @NonNull ViewChatListBinding chatListBinding) {
    this.root = root;
    this.addChatButton = addChatButton;
    this.iconView = iconView;
    this.listLayout = listLayout;
    this.searchView = searchView;
    this.titleText = titleText;
    this.noChatsBinding = noChatsBinding;
    this.chatListBinding = chatListBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentChatsListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the missing view.
    missingId: {
      id = R.id.addChatButton;
      FloatingActionButton addChatButton = ViewBindings.findChildViewById(rootView, id);
      if (addChatButton == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchMessageView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.listTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.noChats;
      View noChats = ViewBindings.findChildViewById(rootView, id);
      if (noChats == null) {
        break missingId;
      }
      // The included noChats child is located first and then handed to ViewNoChatsBinding.bind.
      ViewNoChatsBinding noChatsBinding = ViewNoChatsBinding.bind(noChats);

      id = R.id.chatList;
      View chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }
      ViewChatListBinding chatListBinding = ViewChatListBinding.bind(chatList);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentChatsListBinding((ConstraintLayout) rootView, addChatButton, iconView,
          listLayout, searchView, titleText, noChatsBinding, chatListBinding);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
