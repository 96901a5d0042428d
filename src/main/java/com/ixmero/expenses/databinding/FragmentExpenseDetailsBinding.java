/*
 * Binds the expense details layout, whose root is a ConstraintLayout, into seventeen final fields.
 * bind looks up fifteen direct views in a fixed id order and hands one found subtree to
 * ViewExpenseDetailsBinding.bind, which produces a nested holder. The root itself is stored twice,
 * as rootView and as rootLayout. The first lookup that returns null stops the walk, and that
 * view's resource name goes into a NullPointerException.
 */
package com.ixmero.expenses.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.chat.ChatActionButton;
import com.ixmero.common.ui.components.chat.MessageInputLayout;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.expenses.R;

public final class FragmentExpenseDetailsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppToolbar toolbar;

  public final ChatActionButton chatActionButton;

  public final Button button;

  /**
   * Nested holder for a subtree of this layout, filled by ViewExpenseDetailsBinding.bind from the
   * view with id R.id.C instead of by a direct lookup.
   */
  public final ViewExpenseDetailsBinding detailsBinding;

  public final MessageInputLayout messageInputLayout;

  public final ImageView imageView;

  public final ConstraintLayout constraintLayout;

  /**
   * Holds the same object as rootView, because bind assigns both from the root cast to
   * ConstraintLayout; it is not a separate child view.
   */
  public final ConstraintLayout rootLayout;

  public final LinearLayout firstLinearLayout;

  /**
   * Typed only as View, so code using it cannot rely on any subclass methods without a cast.
   */
  public final View view;

  public final FrameLayout frameLayout;

  public final LinearLayout secondLinearLayout;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public final TextView fourthTextView;

  public FragmentExpenseDetailsBinding(ConstraintLayout rootView,
      AppToolbar toolbar, ChatActionButton chatActionButton, Button button,
      ViewExpenseDetailsBinding detailsBinding, MessageInputLayout messageInputLayout, ImageView imageView,
      ConstraintLayout constraintLayout, ConstraintLayout rootLayout, LinearLayout firstLinearLayout,
      View view, FrameLayout frameLayout, LinearLayout secondLinearLayout, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.chatActionButton = chatActionButton;
    this.button = button;
    this.detailsBinding = detailsBinding;
    this.messageInputLayout = messageInputLayout;
    this.imageView = imageView;
    this.constraintLayout = constraintLayout;
    this.rootLayout = rootLayout;
    this.firstLinearLayout = firstLinearLayout;
    this.view = view;
    this.frameLayout = frameLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentExpenseDetailsBinding bind(View rootView) {
    // id tracks the lookup in progress, so a break names the first missing view; for example, if
    // everything through R.id.H is present but R.id.Q is not, the message names R.id.Q and the
    // remaining seven lookups are skipped.
    int id;
    missingId: {
      id = R.id.a;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.c;
      ChatActionButton chatActionButton = ViewBindings.findChildViewById(rootView, id);
      if (chatActionButton == null) {
        break missingId;
      }

      id = R.id.e;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.C;
      // This view is looked up only as a plain View, because its contents are bound by the nested
      // binding that follows.
      View detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind receives a present view; any
      // failure inside it comes from that binding's own checks, not from this method's labeled
      // block.
      ViewExpenseDetailsBinding detailsBinding = ViewExpenseDetailsBinding.bind(detailsView);

      id = R.id.G;
      MessageInputLayout messageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInputLayout == null) {
        break missingId;
      }

      id = R.id.H;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Q;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The cast happens here, between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before R.id.R and the later ids are checked, whichever of them exist.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.R;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.S;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.W;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.b0;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.n0;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.D0;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.F0;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.H0;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the first argument and rootLayout are the same
      // object.
      return new FragmentExpenseDetailsBinding((ConstraintLayout) rootView, toolbar, chatActionButton, button,
          detailsBinding, messageInputLayout, imageView, constraintLayout, rootLayout, firstLinearLayout, view,
          frameLayout, secondLinearLayout, firstTextView, secondTextView, thirdTextView, fourthTextView);
    }
    // Only the break path reaches here, and id still holds the failed id, since it is reassigned
    // only before each new lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
