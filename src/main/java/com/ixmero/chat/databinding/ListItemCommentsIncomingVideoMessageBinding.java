/*
 * Binds one list row from R.layout.v with a thumbnail image, a second image, an avatar, a reply
 * view and two text views inside a content container. inflate builds the row with the parent's
 * layout params, optionally attaches it, and passes it to bind. bind finds the seven children by
 * id in a fixed order, throws a NullPointerException for the first missing one, and only then
 * casts the root to ConstraintLayout.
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
 * Binding for list_item_comments_incoming_video_message layout
 */
public final class ListItemCommentsIncomingVideoMessageBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    /**
     * Under R.id.S, the id the audio binding stores as avatarImage; each layout gives its ids its
     * own meaning.
     */
    public final ImageView videoThumbnail;
    public final ImageView playIcon;
    public final ImageView avatarImage;
    public final ReplyView replyView;
    public final TextView senderText;
    public final TextView timeText;

    /**
     * Receives the eight views in the order bind found them; it performs no checks.
     */
    public ListItemCommentsIncomingVideoMessageBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ImageView videoThumbnail,
        @NonNull ImageView playIcon,
        @NonNull ImageView avatarImage,
        @NonNull ReplyView replyView,
        @NonNull TextView senderText,
        @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.videoThumbnail = videoThumbnail;
        this.playIcon = playIcon;
        this.avatarImage = avatarImage;
        this.replyView = replyView;
        this.senderText = senderText;
        this.timeText = timeText;
    }

    public static ListItemCommentsIncomingVideoMessageBinding bind(@NonNull android.view.View view) {
        int id;

        // Lookups search below the root and cast to the declared type, so a wrong-class view under
        // an id throws ClassCastException instead of being reported as missing.
        id = R.id.v; // contentLayout
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.S; // videoThumbnail
        ImageView videoThumbnail = ViewBindings.findChildViewById(view, id);
        if (videoThumbnail == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // R.id.s0 is playIcon here but imageView or thumbnailImage in the image, document and file
        // bindings.
        id = R.id.s0; // playIcon
        ImageView playIcon = ViewBindings.findChildViewById(view, id);
        if (playIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.x0; // avatarImage
        ImageView avatarImage = ViewBindings.findChildViewById(view, id);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.d1; // replyView
        ReplyView replyView = ViewBindings.findChildViewById(view, id);
        if (replyView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Y1 and h2 map to senderText and timeText, the same pairing as the image binding.
        id = R.id.Y1; // senderText
        TextView senderText = ViewBindings.findChildViewById(view, id);
        if (senderText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.h2; // timeText
        TextView timeText = ViewBindings.findChildViewById(view, id);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The binding is built only after every lookup succeeds, so a failure never yields a
        // partly filled object.
        return new ListItemCommentsIncomingVideoMessageBinding((ConstraintLayout) view, contentLayout, videoThumbnail,
            playIcon, avatarImage, replyView, senderText, timeText);
    }

    public static ListItemCommentsIncomingVideoMessageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // attachToParent false here keeps the inflater from adding the row; the optional addView
        // below does that instead.
        android.view.View view = inflater.inflate(R.layout.v, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs on the inflated row in both cases, after it was attached if requested.
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
