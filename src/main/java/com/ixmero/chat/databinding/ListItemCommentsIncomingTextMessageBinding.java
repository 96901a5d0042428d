/*
 * Binds one list row from R.layout.u: six children found by id plus the root, held in final
 * fields. inflate creates the row with layout params from the parent, adds it there only when
 * attachToParent is true, then calls bind. bind checks each id in order, throws a
 * NullPointerException naming the first one absent, and finally casts the root to
 * ConstraintLayout.
 */
package com.ixmero.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.common.ui.components.chat.ReplyView;

/**
 * Binding for list_item_comments_incoming_text_message layout
 */
public final class ListItemCommentsIncomingTextMessageBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    /**
     * A descendant under R.id.v, distinct from rootLayout even though both are ConstraintLayouts.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView avatarImage;
    public final ReplyView replyView;
    public final TextView senderText;
    public final TextView timeText;
    public final TextView messageText;

    /**
     * Takes seven views; only bind checks that they exist.
     */
    public ListItemCommentsIncomingTextMessageBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ImageView avatarImage,
        @NonNull ReplyView replyView,
        @NonNull TextView senderText,
        @NonNull TextView timeText,
        @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.replyView = replyView;
        this.senderText = senderText;
        this.timeText = timeText;
        this.messageText = messageText;
    }

    public static ListItemCommentsIncomingTextMessageBinding bind(@NonNull android.view.View view) {
        int id;

        // The generic lookup is cast to the declared type here, so a non-ConstraintLayout under
        // R.id.v fails with ClassCastException rather than the NullPointerException below.
        id = R.id.v; // contentLayout
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.x0; // avatarImage
        ImageView avatarImage = ViewBindings.findChildViewById(view, id);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The ReplyView must sit under R.id.d1, the same id every binding with a replyView field
        // looks up.
        id = R.id.d1; // replyView
        ReplyView replyView = ViewBindings.findChildViewById(view, id);
        if (replyView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // R.id.X1 is senderText here and titleText in the system binding; Y1 and h2 likewise carry
        // different names there.
        id = R.id.X1; // senderText
        TextView senderText = ViewBindings.findChildViewById(view, id);
        if (senderText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.Y1; // timeText
        TextView timeText = ViewBindings.findChildViewById(view, id);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.h2; // messageText
        TextView messageText = ViewBindings.findChildViewById(view, id);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Construction happens only after all six lookups pass; the root must be a
        // ConstraintLayout or the cast throws.
        return new ListItemCommentsIncomingTextMessageBinding((ConstraintLayout) view, contentLayout, avatarImage,
            replyView, senderText, timeText, messageText);
    }

    public static ListItemCommentsIncomingTextMessageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // The parent sets layout params while attachToParent false defers attaching to the addView
        // below.
        android.view.View view = inflater.inflate(R.layout.u, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
