/*
 * Binds one list row from R.layout.s that carries two separate ProgressBar children alongside an
 * image, an avatar, a reply view and two text views. inflate creates the view with the parent's
 * layout params, adds it to the parent only when asked, and hands it to bind. bind finds eight
 * children by id in a fixed order, throws a NullPointerException naming the first id it cannot
 * find, then casts the root to ConstraintLayout and builds the binding.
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
 * Binding for list_item_comments_incoming_image_message layout
 */
public final class ListItemCommentsIncomingImageMessageBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    public final ImageView avatarImage;
    /**
     * Two ProgressBars with distinct ids, R.id.Y0 and R.id.a1; callers pick one by field, so
     * swapping their ids in the layout swaps which bar each field controls.
     */
    public final ProgressBar uploadProgress;
    public final ProgressBar downloadProgress;
    public final ReplyView replyView;
    public final TextView senderText;
    public final TextView timeText;

    /**
     * Stores the nine references in the order bind supplies them, with no checks.
     */
    public ListItemCommentsIncomingImageMessageBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ImageView imageView,
        @NonNull ImageView avatarImage,
        @NonNull ProgressBar uploadProgress,
        @NonNull ProgressBar downloadProgress,
        @NonNull ReplyView replyView,
        @NonNull TextView senderText,
        @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        this.uploadProgress = uploadProgress;
        this.downloadProgress = downloadProgress;
        this.replyView = replyView;
        this.senderText = senderText;
        this.timeText = timeText;
    }

    public static ListItemCommentsIncomingImageMessageBinding bind(@NonNull android.view.View view) {
        int id;

        // Searches run beneath the root only, and the result is cast to the declared widget type
        // at each assignment, so a view of the wrong class under an id throws ClassCastException.
        id = R.id.v; // contentLayout
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // R.id.s0 is imageView here; the document and file bindings call it thumbnailImage and the
        // video binding playIcon.
        id = R.id.s0; // imageView
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.x0; // avatarImage
        ImageView avatarImage = ViewBindings.findChildViewById(view, id);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // R.id.Y0 is looked up by this binding alone among these rows; it is distinct from R.id.Y1
        // below.
        id = R.id.Y0; // uploadProgress
        ProgressBar uploadProgress = ViewBindings.findChildViewById(view, id);
        if (uploadProgress == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.a1; // downloadProgress
        ProgressBar downloadProgress = ViewBindings.findChildViewById(view, id);
        if (downloadProgress == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.d1; // replyView
        ReplyView replyView = ViewBindings.findChildViewById(view, id);
        if (replyView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Y1 and h2 are senderText and timeText here, but titleText and sizeText in the document
        // binding.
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

        // Reached only when all eight lookups succeeded; the root cast throws ClassCastException
        // if the row's root is another type.
        return new ListItemCommentsIncomingImageMessageBinding((ConstraintLayout) view, contentLayout, imageView, avatarImage,
            uploadProgress, downloadProgress, replyView, senderText, timeText);
    }

    public static ListItemCommentsIncomingImageMessageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps the inflater from attaching, leaving that to the addView call
        // below.
        android.view.View view = inflater.inflate(R.layout.s, parent, false);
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
