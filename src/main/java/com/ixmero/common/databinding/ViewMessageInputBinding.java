/*
 * Gives typed access to the views of the view_message_input layout: inflate builds the layout,
 * bind looks up each required child by id, and the constructor stores them in final fields. The
 * reply area is its own layout, so its view is found like the others and then passed to
 * InReplyInputBinding.bind. rootView and container end up as the same ConstraintLayout object,
 * which getRoot returns.
 */
package com.ixmero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;
import com.github.clans.fab.FloatingActionButton;

public final class ViewMessageInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FloatingActionButton actionButton;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final InReplyInputBinding inReplyInput;

  /**
   * Parameters come in a different order from the fields. leadingIcon and trailingIcon share a
   * type, as do rootView and container, so a swapped call still compiles but binds the wrong view.
   */
  public ViewMessageInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textLabel, @NonNull InReplyInputBinding inReplyInput,
      @NonNull ImageView leadingIcon, @NonNull ImageView trailingIcon,
      @NonNull EditText messageEditText, @NonNull FloatingActionButton actionButton,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.actionButton = actionButton;
    this.leadingIcon = leadingIcon;
    this.messageEditText = messageEditText;
    this.textLabel = textLabel;
    this.trailingIcon = trailingIcon;
    this.inReplyInput = inReplyInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater give the root layout params
    // suited to parent without adding it. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_message_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageInputBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id always holds the last id tried, so after a break it is the missing one. For example, if
      // only the edit text is absent, the label, reply and both icon lookups pass and the
      // exception names message_input_edit_text.
      id = R.id.message_input_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.message_input_in_reply;
      View inReplyInput = ViewBindings.findChildViewById(rootView, id);
      if (inReplyInput == null) {
        break missingId;
      }
      // Any exception from InReplyInputBinding.bind is not caught here, and the later lookups
      // never run.
      InReplyInputBinding binding_inReplyInput = InReplyInputBinding.bind(inReplyInput);

      id = R.id.message_input_leading_icon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.message_input_trailing_icon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.message_input_edit_text;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.message_input_action_button;
      FloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root of the wrong type gives
      // ClassCastException rather than the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ViewMessageInputBinding((ConstraintLayout) rootView, textLabel,
          binding_inReplyInput, leadingIcon, trailingIcon, messageEditText, actionButton,
          container);
    }
    // Gives the full name, e.g. "com.ixmero.common:id/message_input_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
