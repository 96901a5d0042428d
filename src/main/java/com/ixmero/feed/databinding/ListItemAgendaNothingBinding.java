/*
 * Binds a RelativeLayout row holding a single message text, with the root doubling as the
 * container. inflate builds the row from R.layout.i and passes it to bind. bind needs only one
 * child lookup, so there is a single failure path for a missing id.
 */
package com.ixmero.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.feed.R;

public final class ListItemAgendaNothingBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * Same object as rootView, since bind passes the root cast to RelativeLayout for both.
     */
    public final RelativeLayout container;

    public final TextView messageText;

    public ListItemAgendaNothingBinding(RelativeLayout rootView, RelativeLayout container,
            TextView messageText) {
        this.rootView = rootView;
        this.container = container;
        this.messageText = messageText;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ListItemAgendaNothingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the row itself; it is attached afterwards only
        // when asked, which requires a non-null parent.
        View view = inflater.inflate(R.layout.i, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root cast runs before the lookup, so a root of another type throws ClassCastException
     * even if D is present. When D is absent, the exception names D directly.
     */
    public static ListItemAgendaNothingBinding bind(View view) {
        RelativeLayout fContainer = (RelativeLayout) view;
        TextView fMessageText = (TextView) ViewBindings.findChildViewById(view, R.id.D);
        if (fMessageText != null) {
            return new ListItemAgendaNothingBinding(fContainer, fContainer, fMessageText);
        } else {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.D));
        }
    }

}
