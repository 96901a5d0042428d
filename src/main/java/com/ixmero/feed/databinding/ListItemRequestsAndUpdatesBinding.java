/*
 * Binds a request or update list row: a ConstraintLayout root, three icons, a details layout and
 * three text views. inflate builds the row from R.layout.k and passes it to bind. bind resolves
 * seven children in a fixed order and reuses the root as container. It shares ids x and E with the
 * agenda bindings, where x is also a subtitle and E is a date text.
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

public final class ListItemRequestsAndUpdatesBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView firstIcon;

    /**
     * Same object as rootView, because bind passes the root for both.
     */
    public final ConstraintLayout container;

    public final LinearLayout detailsLayout;

    public final TextView subtitleText;

    public final ImageView thirdIcon;

    public final TextView timeText;

    public final TextView titleText;

    /**
     * Set from the lookup of R.id.e, although the field is declared last.
     */
    public final ImageView secondIcon;

    /**
     * Parameter order is firstIcon, secondIcon, thirdIcon, detailsLayout, container, titleText,
     * subtitleText, timeText. This differs from the field order, so direct callers must match the
     * signature.
     */
    public ListItemRequestsAndUpdatesBinding(ConstraintLayout rootView, ImageView firstIcon,
            ImageView secondIcon, ImageView thirdIcon, LinearLayout detailsLayout, ConstraintLayout container,
            TextView titleText, TextView subtitleText, TextView timeText) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.container = container;
        this.detailsLayout = detailsLayout;
        this.subtitleText = subtitleText;
        this.thirdIcon = thirdIcon;
        this.timeText = timeText;
        this.titleText = titleText;
        this.secondIcon = secondIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes false to the inflater and attaches manually only when asked, so bind sees the row
     * root. When attachToParent is true, parent must be non-null.
     */
    public static ListItemRequestsAndUpdatesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.k, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks run c, e, j, l, v, x, E, each only after the previous one succeeds. For example, a
     * row lacking j reports j even if l through E are also missing. The root cast between l and v
     * can only throw ClassCastException, never return null.
     */
    public static ListItemRequestsAndUpdatesBinding bind(View view) {
        int resourceId;
        ImageView fFirstIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.c);
        if (fFirstIcon != null) {
            ImageView fSecondIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.e);
            if (fSecondIcon != null) {
                ImageView fThirdIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.j);
                if (fThirdIcon != null) {
                    LinearLayout fDetailsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.l);
                    if (fDetailsLayout != null) {
                        ConstraintLayout fContainer = (ConstraintLayout) view;
                        TextView fTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.v);
                        if (fTitleText != null) {
                            TextView fSubtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.x);
                            if (fSubtitleText != null) {
                                // Uses R.id.E, the same id ListItemAgendaMonthBinding binds as
                                // dateText.
                                TextView fTimeText = (TextView) ViewBindings.findChildViewById(view, R.id.E);
                                if (fTimeText != null) {
                                    return new ListItemRequestsAndUpdatesBinding(fContainer, fFirstIcon, fSecondIcon, fThirdIcon, fDetailsLayout, fContainer, fTitleText, fSubtitleText, fTimeText);
                                } else {
                                    resourceId = R.id.E;
                                }
                            } else {
                                resourceId = R.id.x;
                            }
                        } else {
                            resourceId = R.id.v;
                        }
                    } else {
                        resourceId = R.id.l;
                    }
                } else {
                    resourceId = R.id.j;
                }
            } else {
                resourceId = R.id.e;
            }
        } else {
            resourceId = R.id.c;
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(resourceId));
    }

}
