/*
 * Binds an agenda list row: a ConstraintLayout root plus a header view, two icons, a details
 * layout and three text views. inflate creates the row from R.layout.e and hands it to bind. bind
 * resolves every child in a fixed order and reuses the root itself as the container field. Callers
 * that hold an existing row view can call bind directly without inflating.
 */
package com.ixmero.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.feed.R;
import com.ixmero.feed.agenda.view.AgendaHeaderView;

public final class ListItemAgendaBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind passes the root cast to ConstraintLayout for
     * both.
     */
    public final ConstraintLayout container;

    public final LinearLayout detailsLayout;

    public final AgendaHeaderView header;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final TextView subtitleText;

    public final TextView timeText;

    public final TextView titleText;

    /**
     * Arguments run header, firstIcon, secondIcon, detailsLayout, container, then the three texts.
     * This order differs from the field order, so direct callers must match the signature rather
     * than the declarations.
     */
    public ListItemAgendaBinding(ConstraintLayout rootView, AgendaHeaderView header, ImageView firstIcon,
            ImageView secondIcon, LinearLayout detailsLayout, ConstraintLayout container, TextView titleText,
            TextView subtitleText, TextView timeText) {
        this.rootView = rootView;
        this.container = container;
        this.detailsLayout = detailsLayout;
        this.header = header;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Always inflates with attachToParent false and adds the view manually afterwards, so bind
     * receives the row itself rather than the parent. When attachToParent is true, parent must be
     * non-null or addView throws; when it is false, parent only supplies layout parameters.
     */
    public static ListItemAgendaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.e, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Any missing child in the inflated layout surfaces here as the NullPointerException
        // thrown by bind.
        return bind(view);
    }

    /**
     * Checks run a, g, h, m, w, x, A, and the first null decides the error. For example, with
     * everything present except x, the row is already cast to ConstraintLayout and the title
     * found, but the exception names x.
     */
    public static ListItemAgendaBinding bind(View view) {
        int resourceId;
        AgendaHeaderView fHeader = (AgendaHeaderView) ViewBindings.findChildViewById(view, R.id.a);
        if (fHeader != null) {
            ImageView fFirstIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.g);
            if (fFirstIcon != null) {
                ImageView fSecondIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.h);
                if (fSecondIcon != null) {
                    LinearLayout fDetailsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.m);
                    if (fDetailsLayout != null) {
                        // Takes the root itself rather than a child lookup, so this step can only
                        // fail by ClassCastException when the root is not a ConstraintLayout.
                        ConstraintLayout fContainer = (ConstraintLayout) view;
                        TextView fTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.w);
                        if (fTitleText != null) {
                            TextView fSubtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.x);
                            if (fSubtitleText != null) {
                                TextView fTimeText = (TextView) ViewBindings.findChildViewById(view, R.id.A);
                                if (fTimeText != null) {
                                    // fContainer is passed twice, once as the root and once as the
                                    // container.
                                    return new ListItemAgendaBinding(fContainer, fHeader, fFirstIcon, fSecondIcon, fDetailsLayout, fContainer, fTitleText, fSubtitleText, fTimeText);
                                } else {
                                    resourceId = R.id.A;
                                }
                            } else {
                                resourceId = R.id.x;
                            }
                        } else {
                            resourceId = R.id.w;
                        }
                    } else {
                        resourceId = R.id.m;
                    }
                } else {
                    resourceId = R.id.h;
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
