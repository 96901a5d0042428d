/*
 * Binds one list row from R.layout.r: eleven children located by id plus the root, all held in
 * final fields. inflate creates the view with the parent's layout params, optionally attaches it,
 * and calls bind; bind resolves each id in order, throws a NullPointerException for the first
 * absent one, then casts the root to ConstraintLayout. Its first ten lookups use the same ids, in
 * the same order, as the document binding, with one extra plain View under R.id.i2.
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
 * Binding for list_item_comments_incoming_file_message layout
 */
public final class ListItemCommentsIncomingFileMessageBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the inflated view itself, not one looked up by id.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    /**
     * Under R.id.q0, the id the document binding stores as documentIcon.
     */
    public final ImageView fileIcon;
    public final ImageView thumbnailImage;
    public final ImageView avatarImage;
    public final ProgressBar progressBar;
    public final ReplyView replyView;
    public final TextView senderText;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView sizeText;
    /**
     * Typed as plain View, so any widget class under R.id.i2 satisfies the lookup; only its
     * absence fails bind.
     */
    public final View separatorView;

    /**
     * Twelve views in field order; nothing is validated here, the checks live in bind.
     */
    public ListItemCommentsIncomingFileMessageBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ImageView fileIcon,
        @NonNull ImageView thumbnailImage,
        @NonNull ImageView avatarImage,
        @NonNull ProgressBar progressBar,
        @NonNull ReplyView replyView,
        @NonNull TextView senderText,
        @NonNull TextView timeText,
        @NonNull TextView titleText,
        @NonNull TextView sizeText,
        @NonNull View separatorView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.fileIcon = fileIcon;
        this.thumbnailImage = thumbnailImage;
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.replyView = replyView;
        this.senderText = senderText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.separatorView = separatorView;
    }

    public static ListItemCommentsIncomingFileMessageBinding bind(@NonNull android.view.View view) {
        int id;

        // Each lookup writes id before searching so the error text can resolve that id to its
        // resource name.
        id = R.id.v; // contentLayout
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.q0; // fileIcon
        ImageView fileIcon = ViewBindings.findChildViewById(view, id);
        if (fileIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.s0; // thumbnailImage
        ImageView thumbnailImage = ViewBindings.findChildViewById(view, id);
        if (thumbnailImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // R.id.x0 holds the avatar in this row; the audio binding stores the same id as
        // statusImage.
        id = R.id.x0; // avatarImage
        ImageView avatarImage = ViewBindings.findChildViewById(view, id);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // A single ProgressBar here, while the image binding finds two, under R.id.Y0 and R.id.a1.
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

        id = R.id.Y1; // titleText
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // R.id.h2 appears in every comment binding under a different name per row: sizeText here,
        // bodyText, timeText or messageText elsewhere.
        id = R.id.h2; // sizeText
        TextView sizeText = ViewBindings.findChildViewById(view, id);
        if (sizeText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.i2; // separatorView
        View separatorView = ViewBindings.findChildViewById(view, id);
        if (separatorView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The extra parentheses around the cast change nothing; the cast still throws
        // ClassCastException if the root is not a ConstraintLayout.
        return new ListItemCommentsIncomingFileMessageBinding(((ConstraintLayout) view), contentLayout, fileIcon,
            thumbnailImage, avatarImage, progressBar, replyView, senderText, timeText, titleText, sizeText, separatorView);
    }

    public static ListItemCommentsIncomingFileMessageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the row is detached until the optional addView.
        android.view.View view = inflater.inflate(R.layout.r, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // A failure in bind after addView leaves the row attached to parent.
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
