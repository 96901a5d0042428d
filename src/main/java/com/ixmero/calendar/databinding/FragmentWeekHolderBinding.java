/*
 * Binds a LinearLayout root to five required descendants, among them a MyScrollView and a
 * ViewPager, so callers get typed fields in place of id lookups. bind checks each id in order and
 * throws on the first one missing, naming it. The constructor only stores references, and getRoot
 * returns the root.
 */
package com.ixmero.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixmero.calendar.R;
import com.ixmero.calendar.base.views.lib.MyScrollView;

public final class FragmentWeekHolderBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView amAt;

    public final LinearLayout header;

    /**
     * Same object as rootView, because bind assigns the passed view to both.
     */
    public final LinearLayout root;

    public final MyScrollView scroll;

    public final RelativeLayout weekView;

    /**
     * Bound from R.id.X1 as an androidx ViewPager; it is the last lookup, so bind fails here only
     * when all the other views exist.
     */
    public final ViewPager weekViewPager;

    public FragmentWeekHolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView amAt,
            @NonNull LinearLayout header, @NonNull LinearLayout root, @NonNull MyScrollView scroll,
            @NonNull RelativeLayout weekView, @NonNull ViewPager weekViewPager) {
        this.rootView = rootView;
        this.amAt = amAt;
        this.header = header;
        this.root = root;
        this.scroll = scroll;
        this.weekView = weekView;
        this.weekViewPager = weekViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWeekHolderBinding bind(@NonNull View view) {
        // Set before each lookup so that the throw reports the id that failed.
        int id;
        missingId: {
            id = R.id.n0;
            ImageView amAt = ViewBindings.findChildViewById(view, id);
            if (amAt != null) {
                id = R.id.E0;
                LinearLayout header = ViewBindings.findChildViewById(view, id);
                if (header != null) {
                    // A cast of the root itself, done only after header is found; a view that is
                    // not a LinearLayout throws ClassCastException here rather than the
                    // missing-view exception.
                    LinearLayout root = (LinearLayout) view;
                    id = R.id.I0;
                    MyScrollView scroll = ViewBindings.findChildViewById(view, id);
                    if (scroll != null) {
                        id = R.id.a1;
                        RelativeLayout weekView = ViewBindings.findChildViewById(view, id);
                        if (weekView != null) {
                            id = R.id.X1;
                            ViewPager weekViewPager = ViewBindings.findChildViewById(view, id);
                            if (weekViewPager != null) {
                                // view is cast again for rootView, so rootView and root are
                                // identical.
                                return new FragmentWeekHolderBinding((LinearLayout) view, amAt, header, root, scroll, weekView, weekViewPager);
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. For example, with amAt and header present but R.id.I0
        // absent, id holds R.id.I0 and its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
