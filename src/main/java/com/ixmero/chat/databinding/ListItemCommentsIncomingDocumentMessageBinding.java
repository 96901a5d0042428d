/*
 * Collects the views of one list row: ten children found by id plus the root. inflate builds
 * R.layout.q detached from the parent, optionally adds it, and passes it to bind, which checks
 * every child in a set order and throws a NullPointerException naming the first missing id. Only
 * when all ten are found is the root cast to ConstraintLayout and the binding built, so callers
 * hold either a complete binding or an exception.
 */
package com.ixmero.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;
import com.ixmero.common.ui.components.chat.ReplyView;

/**
 * Binding for list_item_comments_incoming_document_message layout
 */
public final class ListItemCommentsIncomingDocumentMessageBinding implements ViewBinding {

    /**
     * getRoot returns this field, the same view that bind received.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView documentIcon;
    public final ImageView thumbnailImage;
    public final ImageView avatarImage;
    /**
     * This ProgressBar sits under R.id.a1, the id the image binding calls downloadProgress.
     */
    public final ProgressBar progressBar;
    public final ReplyView replyView;
    public final TextView senderText;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView sizeText;

    /**
     * Takes the eleven views in field order; bind passes them in the order its lookups ran, which
     * matches that order.
     */
    public ListItemCommentsIncomingDocumentMessageBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ImageView documentIcon,
        @NonNull ImageView thumbnailImage,
        @NonNull ImageView avatarImage,
        @NonNull ProgressBar progressBar,
        @NonNull ReplyView replyView,
        @NonNull TextView senderText,
        @NonNull TextView timeText,
        @NonNull TextView titleText,
        @NonNull TextView sizeText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.documentIcon = documentIcon;
        this.thumbnailImage = thumbnailImage;
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.replyView = replyView;
        this.senderText = senderText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.sizeText = sizeText;
    }

    public static ListItemCommentsIncomingDocumentMessageBinding bind(@NonNull android.view.View view) {
        int id;

        // Lookups search only below the root and cast their result to the declared type, so a view
        // of another class under a listed id throws ClassCastException, not the
        // NullPointerException below.
        id = R.id.v; // contentLayout
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // R.id.q0 and R.id.s0 appear in the file binding too, there as fileIcon and
        // thumbnailImage.
        id = R.id.q0; // documentIcon
        ImageView documentIcon = ViewBindings.findChildViewById(view, id);
        if (documentIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.s0; // thumbnailImage
        ImageView thumbnailImage = ViewBindings.findChildViewById(view, id);
        if (thumbnailImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.x0; // avatarImage
        ImageView avatarImage = ViewBindings.findChildViewById(view, id);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.a1; // progressBar
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.d1; // replyView
        ReplyView replyView = ViewBindings.findChildViewById(view, id);
        if (replyView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // R.id.Q1 is looked up only here and in the file binding; R.id.R1 also appears in the
        // audio binding as timeText.
        id = R.id.Q1; // senderText
        TextView senderText = ViewBindings.findChildViewById(view, id);
        if (senderText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.R1; // timeText
        TextView timeText = ViewBindings.findChildViewById(view, id);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The text ids map to different names per binding: Y1 is titleText here, senderText in the
        // image and video bindings and dateText in the system binding.
        id = R.id.Y1; // titleText
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.h2; // sizeText
        TextView sizeText = ViewBindings.findChildViewById(view, id);
        if (sizeText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The cast of the root comes after all ten lookups, so a missing child is always reported
        // ahead of a root of the wrong type.
        return new ListItemCommentsIncomingDocumentMessageBinding((ConstraintLayout) view, contentLayout, documentIcon,
            thumbnailImage, avatarImage, progressBar, replyView, senderText, timeText, titleText, sizeText);
    }

    public static ListItemCommentsIncomingDocumentMessageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while the row stays detached until the addView below.
        android.view.View view = inflater.inflate(R.layout.q, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs on the freshly inflated row whether or not it was attached.
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
