/*
 * Binds the chat screen: a ConstraintLayout root holding header, buttons, announcement and member
 * panels, reply and message input, the message list, an overlay, search, empty and loading views.
 * bind looks up twenty-six children by id in a fixed order, wraps the four included layouts in
 * their own binding classes, and returns an object whose public final fields expose them all. If
 * any lookup here returns null, bind stops at that point and throws with that view's resource
 * name, so a caller gets every field filled or an exception.
 */
package com.ixmero.chat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.chat.ui.MessagesView;
import com.ixmero.chat.ui.SearchMessageView;
import com.ixmero.common.databinding.InReplyInputBinding;
import com.ixmero.common.ui.components.chat.ChatActionButton;
import com.ixmero.common.ui.components.chat.MessageInputLayout;
import com.ixmero.common.ui.components.stubview.StubLayout;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final ChatActionButton actionButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  /**
   * Not found directly: the child with id announcement is located, then
   * ViewChatAnnoucementBinding.bind resolves the views inside it.
   */
  @NonNull
  public final ViewChatAnnoucementBinding announcementBinding;

  @NonNull
  public final ViewChatMemberBinding memberBinding;

  @NonNull
  public final ViewChatMembersGroupBinding membersGroupBinding;

  @NonNull
  public final InReplyInputBinding replyInputBinding;

  @NonNull
  public final MessageInputLayout messageInput;

  @NonNull
  public final AppCompatImageView attachButton;

  /**
   * Looked up by the id avatarView, not imageView.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView emojiButton;

  @NonNull
  public final StubLayout stubLayout;

  /**
   * Found by the id shadowView here, while FragmentConnectionRequestBinding stores the same id in
   * a field named divider.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final MessagesView messagesView;

  @NonNull
  public final FrameLayout overlayLayout;

  /**
   * Looked up by the id containerLayout; the field name differs from the id.
   */
  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final SearchMessageView searchView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FrameLayout loadingLayout;

  public FragmentChatBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout headerLayout, @NonNull TextView titleText, @NonNull Barrier barrier,
      @NonNull Button primaryButton, @NonNull ChatActionButton actionButton,
      @NonNull Button secondaryButton, @NonNull LinearLayout footerLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView subtitleText, @NonNull View divider,
      @NonNull ViewChatAnnoucementBinding announcementBinding,
      @NonNull ViewChatMemberBinding memberBinding,
      @NonNull ViewChatMembersGroupBinding membersGroupBinding,
      @NonNull InReplyInputBinding replyInputBinding, @NonNull MessageInputLayout messageInput,
      @NonNull AppCompatImageView attachButton, @NonNull ImageView imageView,
      @NonNull AppCompatImageView emojiButton, @NonNull StubLayout stubLayout,
      @NonNull View shadowView, @NonNull MessagesView messagesView,
      @NonNull FrameLayout overlayLayout, @NonNull RelativeLayout searchLayout,
      @NonNull SearchMessageView searchView, @NonNull TextView emptyText,
      @NonNull FrameLayout loadingLayout) {
    this.root = root;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.barrier = barrier;
    this.primaryButton = primaryButton;
    this.actionButton = actionButton;
    this.secondaryButton = secondaryButton;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.announcementBinding = announcementBinding;
    this.memberBinding = memberBinding;
    this.membersGroupBinding = membersGroupBinding;
    this.replyInputBinding = replyInputBinding;
    this.messageInput = messageInput;
    this.attachButton = attachButton;
    this.imageView = imageView;
    this.emojiButton = emojiButton;
    this.stubLayout = stubLayout;
    this.shadowView = shadowView;
    this.messagesView = messagesView;
    this.overlayLayout = overlayLayout;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.emptyText = emptyText;
    this.loadingLayout = loadingLayout;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than ViewBinding's
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup assigns id first, so a break leaves id holding the id that was
    // not found. Lookups run top to bottom, so when several views are missing only the first in
    // this order is reported, headerLayout before titleText and so on.
    missingId: {
      id = R.id.headerLayout;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no view there has this id.
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.actionButton;
      ChatActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.announcement;
      View announcement = ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then passed to its own binding's bind,
      // which resolves the views inside it.
      ViewChatAnnoucementBinding announcementBinding = ViewChatAnnoucementBinding.bind(announcement);

      id = R.id.member;
      View member = ViewBindings.findChildViewById(rootView, id);
      if (member == null) {
        break missingId;
      }
      // ViewChatMemberBinding and ViewChatMembersGroupBinding are also built from the same member
      // and membersGroup ids in FragmentConnectionRequestBinding, so changing those included
      // layouts affects both screens.
      ViewChatMemberBinding memberBinding = ViewChatMemberBinding.bind(member);

      id = R.id.membersGroup;
      View membersGroup = ViewBindings.findChildViewById(rootView, id);
      if (membersGroup == null) {
        break missingId;
      }
      ViewChatMembersGroupBinding membersGroupBinding = ViewChatMembersGroupBinding.bind(membersGroup);

      id = R.id.replyInput;
      View replyInput = ViewBindings.findChildViewById(rootView, id);
      if (replyInput == null) {
        break missingId;
      }
      // InReplyInputBinding comes from the common module's binding package, not from this one.
      InReplyInputBinding replyInputBinding = InReplyInputBinding.bind(replyInput);

      id = R.id.messageInput;
      MessageInputLayout messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.attachButton;
      AppCompatImageView attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.avatarView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.emojiButton;
      AppCompatImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.stubLayout;
      StubLayout stubLayout = ViewBindings.findChildViewById(rootView, id);
      if (stubLayout == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.messagesView;
      MessagesView messagesView = ViewBindings.findChildViewById(rootView, id);
      if (messagesView == null) {
        break missingId;
      }

      id = R.id.overlayLayout;
      FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      // The id containerLayout also appears in other binding classes here, mapped to fields with
      // other names and view types.
      id = R.id.containerLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchMessageView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. Arguments must
      // follow the constructor's order exactly; neighbours such as primaryButton and
      // secondaryButton are both Button, so a swap would still compile and put the wrong view in
      // each field.
      return new FragmentChatBinding((ConstraintLayout) rootView, headerLayout, titleText, barrier,
          primaryButton, actionButton, secondaryButton, footerLayout, contentLayout, subtitleText,
          divider, announcementBinding, memberBinding, membersGroupBinding, replyInputBinding,
          messageInput, attachButton, imageView, emojiButton, stubLayout, shadowView, messagesView,
          overlayLayout, searchLayout, searchView, emptyText, loadingLayout);
    }
    // getResourceName turns the int id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
