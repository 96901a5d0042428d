/*
 * Binds R.layout.p, a ConstraintLayout root with two FrameLayouts, four ImageViews and a TextView,
 * into typed fields. inflate creates the tree and passes it to bind, which looks up the seven
 * children in field order and throws, naming the first absent id. The root is stored twice, as
 * rootView and as rdLayContent, and getRoot returns it.
 */
package com.ixmero.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.calendar.R;

public final class ListItemUserCalendarDrawerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout flLetterRoot;

    public final FrameLayout flProfile;

    public final ImageView ivIcOk;

    public final ImageView ivIcPencil;

    public final ImageView ivIcTrash;

    public final ImageView ivIcVisibility;

    /**
     * The root view itself, the same object as rootView.
     */
    public final ConstraintLayout rdLayContent;

    public final TextView tvLetter;

    /**
     * Assigns each argument as given; bind passes the root for both rootView and rdLayContent.
     */
    public ListItemUserCalendarDrawerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flLetterRoot, @NonNull FrameLayout flProfile,
            @NonNull ImageView ivIcOk, @NonNull ImageView ivIcPencil,
            @NonNull ImageView ivIcTrash, @NonNull ImageView ivIcVisibility,
            @NonNull ConstraintLayout rdLayContent, @NonNull TextView tvLetter) {
        this.rootView = rootView;
        this.flLetterRoot = flLetterRoot;
        this.flProfile = flProfile;
        this.ivIcOk = ivIcOk;
        this.ivIcPencil = ivIcPencil;
        this.ivIcTrash = ivIcTrash;
        this.ivIcVisibility = ivIcVisibility;
        this.rdLayContent = rdLayContent;
        this.tvLetter = tvLetter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses parent only for layout parameters during inflation and attaches through addView when
     * requested, which requires a non-null parent in that case.
     */
    @NonNull
    public static ListItemUserCalendarDrawerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.p, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows the optional attach, so a lookup failure leaves the view already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static ListItemUserCalendarDrawerBinding bind(@NonNull View view) {
        // Updated before each of the seven lookups so that the throw can name the one that failed.
        int id;
        missingId: {
            id = R.id.D;
            FrameLayout flLetterRoot = ViewBindings.findChildViewById(view, id);
            if (flLetterRoot != null) {
                id = R.id.E;
                FrameLayout flProfile = ViewBindings.findChildViewById(view, id);
                if (flProfile != null) {
                    // The four ImageView lookups run in field order, R.id.Q, U, a0 and then l0.
                    id = R.id.Q;
                    ImageView ivIcOk = ViewBindings.findChildViewById(view, id);
                    if (ivIcOk != null) {
                        id = R.id.U;
                        ImageView ivIcPencil = ViewBindings.findChildViewById(view, id);
                        if (ivIcPencil != null) {
                            id = R.id.a0;
                            ImageView ivIcTrash = ViewBindings.findChildViewById(view, id);
                            if (ivIcTrash != null) {
                                id = R.id.l0;
                                ImageView ivIcVisibility = ViewBindings.findChildViewById(view, id);
                                if (ivIcVisibility != null) {
                                    // The root is cast only after six lookups pass; a root of
                                    // another type then throws ClassCastException before R.id.j1
                                    // is checked.
                                    ConstraintLayout rdLayContent = (ConstraintLayout) view;
                                    id = R.id.j1;
                                    TextView tvLetter = ViewBindings.findChildViewById(view, id);
                                    if (tvLetter != null) {
                                        // rdLayContent is passed twice, filling both rootView and
                                        // rdLayContent.
                                        return new ListItemUserCalendarDrawerBinding(rdLayContent, flLetterRoot, flProfile, ivIcOk, ivIcPencil, ivIcTrash, ivIcVisibility, rdLayContent, tvLetter);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. For example, with both FrameLayouts present but R.id.Q
        // absent, the message names R.id.Q.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
