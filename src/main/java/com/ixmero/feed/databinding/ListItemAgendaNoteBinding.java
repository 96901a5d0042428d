/*
 * Binds an agenda note row: a ConstraintLayout root, a header view, an icon and a note text.
 * inflate builds the row from R.layout.h and passes it to bind. bind looks up the three children
 * and reuses the root as noteLayout, so the root and the note layout are one view.
 */
package com.ixmero.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.feed.R;
import com.ixmero.feed.agenda.view.AgendaHeaderView;

public final class ListItemAgendaNoteBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AgendaHeaderView header;

    public final ImageView icon;

    /**
     * Same object as rootView, because bind passes the root for both parameters.
     */
    public final ConstraintLayout noteLayout;

    public final TextView noteText;

    /**
     * Accepts header, icon, noteLayout and noteText after the root. bind supplies the root again
     * as noteLayout.
     */
    public ListItemAgendaNoteBinding(ConstraintLayout rootView, AgendaHeaderView header,
            ImageView icon, ConstraintLayout noteLayout, TextView noteText) {
        this.rootView = rootView;
        this.header = header;
        this.icon = icon;
        this.noteLayout = noteLayout;
        this.noteText = noteText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates unattached and then adds the row to parent only when attachToParent is true; a null
     * parent in that case throws from addView.
     */
    public static ListItemAgendaNoteBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.h, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks run a, g, then C. The root cast sits between the g and C lookups and cannot return
     * null; it can only throw ClassCastException if the row is not a ConstraintLayout. For
     * example, with a and g present but C absent, the exception names C.
     */
    public static ListItemAgendaNoteBinding bind(View view) {
        int resourceId;
        AgendaHeaderView fHeader = (AgendaHeaderView) ViewBindings.findChildViewById(view, R.id.a);
        if (fHeader != null) {
            ImageView fIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.g);
            if (fIcon != null) {
                ConstraintLayout fNoteLayout = (ConstraintLayout) view;
                TextView fNoteText = (TextView) ViewBindings.findChildViewById(view, R.id.C);
                if (fNoteText != null) {
                    return new ListItemAgendaNoteBinding(fNoteLayout, fHeader, fIcon, fNoteLayout, fNoteText);
                } else {
                    resourceId = R.id.C;
                }
            } else {
                resourceId = R.id.g;
            }
        } else {
            resourceId = R.id.a;
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(resourceId));
    }

}
