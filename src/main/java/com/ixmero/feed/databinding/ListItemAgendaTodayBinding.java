/*
 * Binds an agenda "today" row: a ConstraintLayout root that also serves as contentLayout, plus a
 * header view, a card and a date text. inflate builds the row from R.layout.j and delegates to
 * bind. bind resolves the three children in order, so every field of a returned binding is
 * non-null.
 */
package com.ixmero.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.feed.R;
import com.ixmero.feed.agenda.view.AgendaHeaderView;

public final class ListItemAgendaTodayBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CardView card;

    /**
     * Same object as rootView, because bind passes the root cast to ConstraintLayout for both.
     */
    public final ConstraintLayout contentLayout;

    public final TextView dateText;

    public final AgendaHeaderView header;

    /**
     * Parameters run header, contentLayout, card, dateText after the root; this differs from the
     * field order, so direct callers must follow the signature.
     */
    public ListItemAgendaTodayBinding(ConstraintLayout rootView, AgendaHeaderView header,
            ConstraintLayout contentLayout, CardView card, TextView dateText) {
        this.rootView = rootView;
        this.card = card;
        this.contentLayout = contentLayout;
        this.dateText = dateText;
        this.header = header;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Always inflates unattached and calls addView only when attachToParent is true; a null parent
     * in that case throws.
     */
    public static ListItemAgendaTodayBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.j, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks run a, b, then B. The root cast happens right after a is found, so a
     * non-ConstraintLayout root throws ClassCastException before b is looked up. For example, with
     * a and b present but B absent, the exception names B.
     */
    public static ListItemAgendaTodayBinding bind(View view) {
        int resourceId;
        AgendaHeaderView fHeader = (AgendaHeaderView) ViewBindings.findChildViewById(view, R.id.a);
        if (fHeader != null) {
            ConstraintLayout fContentLayout = (ConstraintLayout) view;
            CardView fCard = (CardView) ViewBindings.findChildViewById(view, R.id.b);
            if (fCard != null) {
                TextView fDateText = (TextView) ViewBindings.findChildViewById(view, R.id.B);
                if (fDateText != null) {
                    return new ListItemAgendaTodayBinding(fContentLayout, fHeader, fContentLayout, fCard, fDateText);
                } else {
                    resourceId = R.id.B;
                }
            } else {
                resourceId = R.id.b;
            }
        } else {
            resourceId = R.id.a;
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(resourceId));
    }

}
