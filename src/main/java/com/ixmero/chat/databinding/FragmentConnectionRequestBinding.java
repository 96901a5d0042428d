/*
 * Binds the connection request screen: a RelativeLayout root with four buttons, included member
 * and member-group panels, a message input, an avatar, a buttons row, a divider, a content
 * container and a SpringRecyclerView of requests. bind finds the twelve children in order, and the
 * two included layouts are located as plain views and then bound by their own classes. Several
 * fields are filled from ids whose names differ from the field names, which matters when ids in
 * the layout are renamed.
 */
package com.ixmero.chat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.common.ui.components.chat.MessageInputLayout;
import com.ixmero.common.ui.components.spring.SpringRecyclerView;

public final class FragmentConnectionRequestBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * acceptButton is found by the id primaryButton.
   */
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button declineButton;

  /**
   * blockButton is found by the id secondaryButton, so accept and block share ids with
   * FragmentChatBinding's primaryButton and secondaryButton.
   */
  @NonNull
  public final Button blockButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ViewChatMemberBinding memberBinding;

  @NonNull
  public final ViewChatMembersGroupBinding membersGroupBinding;

  /**
   * Found by the id requestMessageInput, not messageInput as in FragmentChatBinding.
   */
  @NonNull
  public final MessageInputLayout messageInput;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * Found by the id shadowView.
   */
  @NonNull
  public final View divider;

  /**
   * Found by the id containerLayout and typed RelativeLayout here.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SpringRecyclerView requestList;

  /**
   * Arguments are stored as given with no null checks; bind is what ensures each one exists.
   */
  public FragmentConnectionRequestBinding(@NonNull RelativeLayout root,
      @NonNull Button acceptButton, @NonNull Button declineButton, @NonNull Button blockButton,
      @NonNull Button cancelButton, @NonNull ViewChatMemberBinding memberBinding,
      @NonNull ViewChatMembersGroupBinding membersGroupBinding,
      @NonNull MessageInputLayout messageInput, @NonNull ImageView avatarView,
      @NonNull LinearLayout buttonsLayout, @NonNull View divider,
      @NonNull RelativeLayout contentLayout, @NonNull SpringRecyclerView requestList) {
    this.root = root;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.blockButton = blockButton;
    this.cancelButton = cancelButton;
    this.memberBinding = memberBinding;
    this.membersGroupBinding = membersGroupBinding;
    this.messageInput = messageInput;
    this.avatarView = avatarView;
    this.buttonsLayout = buttonsLayout;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.requestList = requestList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentConnectionRequestBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the throw below, with id
    // still holding the failed lookup; if declineButton is absent, for example, id is
    // R.id.declineButton and the acceptButton found earlier is discarded.
    missingId: {
      id = R.id.primaryButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.declineButton;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button blockButton = ViewBindings.findChildViewById(rootView, id);
      if (blockButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.member;
      View member = ViewBindings.findChildViewById(rootView, id);
      if (member == null) {
        break missingId;
      }
      // The member child is located first, then ViewChatMemberBinding.bind resolves the views
      // inside it.
      ViewChatMemberBinding memberBinding = ViewChatMemberBinding.bind(member);

      id = R.id.membersGroup;
      View membersGroup = ViewBindings.findChildViewById(rootView, id);
      if (membersGroup == null) {
        break missingId;
      }
      ViewChatMembersGroupBinding membersGroupBinding = ViewChatMembersGroupBinding.bind(membersGroup);

      id = R.id.requestMessageInput;
      MessageInputLayout messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.avatarView;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.requestList;
      SpringRecyclerView requestList = ViewBindings.findChildViewById(rootView, id);
      if (requestList == null) {
        break missingId;
      }

      // Positional arguments must follow the constructor order; the four Button values share a
      // type, so a swap would compile and attach the wrong views to the fields.
      return new FragmentConnectionRequestBinding((RelativeLayout) rootView, acceptButton,
          declineButton, blockButton, cancelButton, memberBinding, membersGroupBinding,
          messageInput, avatarView, buttonsLayout, divider, contentLayout, requestList);
    }
    // Resolves the int id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
