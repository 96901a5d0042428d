/*
 * Holds typed references to the views of the add-chat screen, whose root is a RelativeLayout. bind
 * finds each child by id, and two included layouts get their own binding objects. Lookup stops at
 * the first missing id and reports it by resource name.
 */
package com.ixmero.chat.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.common.ui.components.toolbar.AppToolbar;

public final class FragmentAddChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final ViewChatAddBinding chatAddBinding;

  @NonNull
  public final ViewChatNoMembersBinding noMembersBinding;

  public FragmentAddChatBinding(@NonNull RelativeLayout root, @NonNull AppToolbar toolbar,
      @NonNull ViewChatAddBinding chatAddBinding,
      @NonNull ViewChatNoMembersBinding noMembersBinding) {
    this.root = root;
    this.toolbar = toolbar;
    this.chatAddBinding = chatAddBinding;
    this.noMembersBinding = noMembersBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAddChatBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming the view
    // that was not found; steps run in field order, so only the first missing one is reported.
    missingId: {
      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.chatAdd;
      View chatAdd = ViewBindings.findChildViewById(rootView, id);
      if (chatAdd == null) {
        break missingId;
      }
      ViewChatAddBinding chatAddBinding = ViewChatAddBinding.bind(chatAdd);

      id = R.id.noMembers;
      View noMembers = ViewBindings.findChildViewById(rootView, id);
      if (noMembers == null) {
        break missingId;
      }
      ViewChatNoMembersBinding noMembersBinding = ViewChatNoMembersBinding.bind(noMembers);

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentAddChatBinding((RelativeLayout) rootView, toolbar, chatAddBinding,
          noMembersBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
