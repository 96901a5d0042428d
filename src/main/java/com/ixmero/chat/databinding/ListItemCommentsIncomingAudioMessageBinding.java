/*
 * Binds the views of one list row so callers can reach seven children and the root through final
 * fields instead of repeated lookups. inflate creates R.layout.p with layout params from the
 * parent, optionally adds it there, and then calls bind on it. bind resolves the children by
 * resource id in a fixed order, throwing at the first absent one, and only then casts the root to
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
 * Binding for list_item_comments_incoming_audio_message layout
 */
public final class ListItemCommentsIncomingAudioMessageBinding implements ViewBinding {

    /**
     * The root and contentLayout are separate views: the root is the view handed to bind,
     * contentLayout a descendant found under R.id.v.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView avatarImage;
    public final ImageView statusImage;
    /**
     * Resolved by id like the plain widgets, so the layout must hold a ReplyView, or a subclass of
     * it, under R.id.d1.
     */
    public final ReplyView replyView;
    public final TextView timeText;
    public final TextView nameText;
    public final TextView bodyText;

    public ListItemCommentsIncomingAudioMessageBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ImageView avatarImage,
        @NonNull ImageView statusImage,
        @NonNull ReplyView replyView,
        @NonNull TextView timeText,
        @NonNull TextView nameText,
        @NonNull TextView bodyText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.statusImage = statusImage;
        this.replyView = replyView;
        this.timeText = timeText;
        this.nameText = nameText;
        this.bodyText = bodyText;
    }

    public static ListItemCommentsIncomingAudioMessageBinding bind(@NonNull android.view.View view) {
        int id;

        // findChildViewById searches the root's children and their descendants, and its generic
        // result is cast to the declared type here, so a view with the right id but another class
        // throws ClassCastException instead of returning null.
        id = R.id.v; // contentLayout
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // R.id.S is bound as avatarImage here and as videoThumbnail in the video binding; lookups
        // stay inside the given view, so one id may name a different view in each layout.
        id = R.id.S; // avatarImage
        ImageView avatarImage = ViewBindings.findChildViewById(view, id);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // R.id.x0 is statusImage here, while most other comment bindings bind the same id as
        // avatarImage.
        id = R.id.x0; // statusImage
        ImageView statusImage = ViewBindings.findChildViewById(view, id);
        if (statusImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.d1; // replyView
        ReplyView replyView = ViewBindings.findChildViewById(view, id);
        if (replyView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.R1; // timeText
        TextView timeText = ViewBindings.findChildViewById(view, id);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.Y1; // nameText
        TextView nameText = ViewBindings.findChildViewById(view, id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.h2; // bodyText
        TextView bodyText = ViewBindings.findChildViewById(view, id);
        if (bodyText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Building the binding last means no partial object exists when any lookup fails.
        return new ListItemCommentsIncomingAudioMessageBinding((ConstraintLayout) view, contentLayout, avatarImage, statusImage,
            replyView, timeText, nameText, bodyText);
    }

    public static ListItemCommentsIncomingAudioMessageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // attachToParent only controls the addView step below; bind runs either way, after the row
        // is already attached when that was requested.
        android.view.View view = inflater.inflate(R.layout.p, parent, false);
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
