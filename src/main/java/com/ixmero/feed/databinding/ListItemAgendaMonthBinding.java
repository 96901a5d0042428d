/*
 * Binds an agenda month row: a ConstraintLayout root with a header view, an event view, an image
 * view and a date text. inflate builds the row from R.layout.g and delegates to bind. bind
 * resolves the four children in order and throws on the first missing one, so a returned binding
 * always has all five references set.
 */
package com.ixmero.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.feed.R;
import com.ixmero.feed.agenda.view.AgendaEventView;
import com.ixmero.feed.agenda.view.AgendaHeaderView;
import com.ixmero.feed.agenda.view.PEWImageView;

public final class ListItemAgendaMonthBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Found under R.id.E, the same id ListItemRequestsAndUpdatesBinding uses for its timeText.
     */
    public final TextView dateText;

    public final AgendaHeaderView header;

    public final AgendaEventView event;

    public final PEWImageView image;

    /**
     * Parameter order is header, event, image, dateText, which is not the field declaration order;
     * direct callers must follow the signature.
     */
    public ListItemAgendaMonthBinding(ConstraintLayout rootView, AgendaHeaderView header, AgendaEventView event,
            PEWImageView image, TextView dateText) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.header = header;
        this.event = event;
        this.image = image;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Always passes false to the inflater and attaches by hand afterwards, so the returned binding
     * wraps the row and not the parent. The parent must be non-null when attachToParent is true.
     */
    public static ListItemAgendaMonthBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.g, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks run a, n, o, then E. For example, if n is absent, neither o nor E is looked up and
     * the exception names n. A root that is not a ConstraintLayout fails at the final cast after
     * all lookups succeed.
     */
    public static ListItemAgendaMonthBinding bind(View view) {
        int resourceId;
        AgendaHeaderView fHeader = (AgendaHeaderView) ViewBindings.findChildViewById(view, R.id.a);
        if (fHeader != null) {
            AgendaEventView fEvent = (AgendaEventView) ViewBindings.findChildViewById(view, R.id.n);
            if (fEvent != null) {
                PEWImageView fImage = (PEWImageView) ViewBindings.findChildViewById(view, R.id.o);
                if (fImage != null) {
                    TextView fDateText = (TextView) ViewBindings.findChildViewById(view, R.id.E);
                    if (fDateText != null) {
                        return new ListItemAgendaMonthBinding((ConstraintLayout) view, fHeader, fEvent, fImage, fDateText);
                    } else {
                        resourceId = R.id.E;
                    }
                } else {
                    resourceId = R.id.o;
                }
            } else {
                resourceId = R.id.n;
            }
        } else {
            resourceId = R.id.a;
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(resourceId));
    }

}
