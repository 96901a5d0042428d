/*
 * Holds typed references to the views of one inflated tree whose root is a LinearLayout, so
 * callers reach 37 views through fields instead of repeated id lookups. The static bind method
 * looks up each required child by resource id in a fixed order and stops at the first one that is
 * absent, then throws with that id's resource name. Only when every lookup succeeds does it call
 * the constructor, which just stores each reference, and getRoot hands back the root passed in.
 * The fields are final, so a binding stays tied to the tree it was built from.
 */
package com.ixmero.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.calendar.R;
import com.ixmero.calendar.base.views.WeekGridView;
import com.ixmero.calendar.base.views.lib.MyScrollView;

/**
 * Every field is public and final, and rootView and scrollContent refer to the same LinearLayout,
 * because bind passes the root view for both.
 */
public final class FragmentWeekBinding implements ViewBinding {
    /**
     * The view that bind was called with, cast to LinearLayout; this is the object getRoot
     * returns.
     */
    public final LinearLayout rootView;

    /**
     * Looked up by R.id.o and typed only as View, so any widget class satisfies it; it is the
     * first id bind checks, so when several ids are absent this one is the one named.
     */
    public final View divider;

    /**
     * Bound from R.id.o0; like every LinearLayout field here except rootView and scrollContent, it
     * is a descendant of the root found by id, not the root itself.
     */
    public final LinearLayout dayRow;

    /**
     * Bound from R.id.p0; the generic lookup casts to LinearLayout at its assignment in bind, so a
     * view of another type under that id fails there with ClassCastException rather than with the
     * missing-view message.
     */
    public final LinearLayout timeColumn;

    /**
     * Bound from R.id.q0, the fourth lookup in bind.
     */
    public final LinearLayout gridContainer;

    /**
     * Bound from R.id.r0; it must exist even though nothing else in this class reads it.
     */
    public final LinearLayout eventsRow;

    /**
     * Bound from R.id.s0, checked after eventsRow and before footerRow, matching the field order.
     */
    public final LinearLayout headerRow;

    /**
     * Bound from R.id.t0.
     */
    public final LinearLayout footerRow;

    /**
     * Bound from R.id.u0, the last LinearLayout looked up before the ConstraintLayout
     * toolbarLayout.
     */
    public final LinearLayout bottomBar;

    /**
     * Bound from R.id.J0, the ninth and last single view checked before the run of seven dayCell
     * lookups.
     */
    public final ConstraintLayout toolbarLayout;

    /**
     * dayCell1 through dayCell7 are bound in numeric order from R.id.Y1, Z1 and then a2 to e2, so
     * a missing cell stops bind at the lowest-numbered absent one.
     */
    public final RelativeLayout dayCell1;

    public final RelativeLayout dayCell2;

    public final RelativeLayout dayCell3;

    public final RelativeLayout dayCell4;

    public final RelativeLayout dayCell5;

    public final RelativeLayout dayCell6;

    public final RelativeLayout dayCell7;

    /**
     * headerLabel1 through headerLabel14 are fourteen separate TextView lookups, R.id.f2 to l2 for
     * the first seven and n2 to t2 for the rest, and each must exist for bind to succeed.
     */
    public final TextView headerLabel1;

    public final TextView headerLabel2;

    public final TextView headerLabel3;

    public final TextView headerLabel4;

    public final TextView headerLabel5;

    public final TextView headerLabel6;

    public final TextView headerLabel7;

    public final TextView headerLabel8;

    public final TextView headerLabel9;

    public final TextView headerLabel10;

    public final TextView headerLabel11;

    public final TextView headerLabel12;

    public final TextView headerLabel13;

    public final TextView headerLabel14;

    /**
     * Bound from R.id.v2 and checked only after all fourteen labels have been found.
     */
    public final ConstraintLayout contentLayout;

    /**
     * Bound from R.id.w2 as a MyScrollView; its check also gates scrollContent, which bind assigns
     * only after this lookup succeeds.
     */
    public final MyScrollView scrollView;

    /**
     * Not looked up by id: bind stores the root view here, so this is the same object as rootView,
     * and changes made through either field show in both.
     */
    public final LinearLayout scrollContent;

    /**
     * Bound from R.id.x2 as a WeekGridView, the first lookup after scrollContent is taken from the
     * root.
     */
    public final WeekGridView weekGrid;

    /**
     * Bound from R.id.z2.
     */
    public final LinearLayout bottomFooter;

    /**
     * Bound from R.id.A2, the final lookup; its absence is reported only when every earlier view
     * is present.
     */
    public final ConstraintLayout emptyState;

    public FragmentWeekBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull LinearLayout dayRow, @NonNull LinearLayout timeColumn,
            @NonNull LinearLayout gridContainer, @NonNull LinearLayout eventsRow,
            @NonNull LinearLayout headerRow, @NonNull LinearLayout footerRow,
            @NonNull LinearLayout bottomBar, @NonNull ConstraintLayout toolbarLayout,
            @NonNull RelativeLayout dayCell1, @NonNull RelativeLayout dayCell2,
            @NonNull RelativeLayout dayCell3, @NonNull RelativeLayout dayCell4,
            @NonNull RelativeLayout dayCell5, @NonNull RelativeLayout dayCell6,
            @NonNull RelativeLayout dayCell7, @NonNull TextView headerLabel1,
            @NonNull TextView headerLabel2, @NonNull TextView headerLabel3,
            @NonNull TextView headerLabel4, @NonNull TextView headerLabel5,
            @NonNull TextView headerLabel6, @NonNull TextView headerLabel7,
            @NonNull TextView headerLabel8, @NonNull TextView headerLabel9,
            @NonNull TextView headerLabel10, @NonNull TextView headerLabel11,
            @NonNull TextView headerLabel12, @NonNull TextView headerLabel13,
            @NonNull TextView headerLabel14, @NonNull ConstraintLayout contentLayout,
            @NonNull MyScrollView scrollView, @NonNull LinearLayout scrollContent,
            @NonNull WeekGridView weekGrid, @NonNull LinearLayout bottomFooter,
            @NonNull ConstraintLayout emptyState) {
        // Plain assignments in declaration order; no view is re-parented or changed.
        this.rootView = rootView;
        this.divider = divider;
        this.dayRow = dayRow;
        this.timeColumn = timeColumn;
        this.gridContainer = gridContainer;
        this.eventsRow = eventsRow;
        this.headerRow = headerRow;
        this.footerRow = footerRow;
        this.bottomBar = bottomBar;
        this.toolbarLayout = toolbarLayout;
        this.dayCell1 = dayCell1;
        this.dayCell2 = dayCell2;
        this.dayCell3 = dayCell3;
        this.dayCell4 = dayCell4;
        this.dayCell5 = dayCell5;
        this.dayCell6 = dayCell6;
        this.dayCell7 = dayCell7;
        this.headerLabel1 = headerLabel1;
        this.headerLabel2 = headerLabel2;
        this.headerLabel3 = headerLabel3;
        this.headerLabel4 = headerLabel4;
        this.headerLabel5 = headerLabel5;
        this.headerLabel6 = headerLabel6;
        this.headerLabel7 = headerLabel7;
        this.headerLabel8 = headerLabel8;
        this.headerLabel9 = headerLabel9;
        this.headerLabel10 = headerLabel10;
        this.headerLabel11 = headerLabel11;
        this.headerLabel12 = headerLabel12;
        this.headerLabel13 = headerLabel13;
        this.headerLabel14 = headerLabel14;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.scrollContent = scrollContent;
        this.weekGrid = weekGrid;
        this.bottomFooter = bottomFooter;
        this.emptyState = emptyState;
    }

    /**
     * Declares LinearLayout instead of View as the return type, narrowing the ViewBinding
     * signature so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Requires view to be the root LinearLayout of the tree, not a parent of it: the root itself
     * is cast and stored, and children are searched beneath it. Example: if R.id.o0 is absent, the
     * first check passes, id becomes R.id.o0, that lookup returns null, every enclosing if is
     * skipped, and the exception names R.id.o0's resource.
     */
    @NonNull
    public static FragmentWeekBinding bind(@NonNull View view) {
        // Holds the id currently being looked up. Because it is assigned before each lookup, it
        // still names the view that was not found when control reaches the throw.
        int id;
        // The nested ifs in this block form a chain where only full success returns; any null
        // falls out past every closing brace to the throw below.
        missingId: {
            // Lookups run in the same order as the field declarations, so the reported id always
            // belongs to the earliest missing field in that list.
            id = R.id.o;
            // ViewBindings.findChildViewById searches the children of view rather than view itself
            // and returns null when no match exists.
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider != null) {
                id = R.id.o0;
                LinearLayout dayRow = ViewBindings.findChildViewById(view, id);
                if (dayRow != null) {
                    id = R.id.p0;
                    LinearLayout timeColumn = ViewBindings.findChildViewById(view, id);
                    if (timeColumn != null) {
                        id = R.id.q0;
                        LinearLayout gridContainer = ViewBindings.findChildViewById(view, id);
                        if (gridContainer != null) {
                            id = R.id.r0;
                            LinearLayout eventsRow = ViewBindings.findChildViewById(view, id);
                            if (eventsRow != null) {
                                id = R.id.s0;
                                LinearLayout headerRow = ViewBindings.findChildViewById(view, id);
                                if (headerRow != null) {
                                    id = R.id.t0;
                                    LinearLayout footerRow = ViewBindings.findChildViewById(view, id);
                                    if (footerRow != null) {
                                        id = R.id.u0;
                                        LinearLayout bottomBar = ViewBindings.findChildViewById(view, id);
                                        if (bottomBar != null) {
                                            id = R.id.J0;
                                            ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(view, id);
                                            if (toolbarLayout != null) {
                                                id = R.id.Y1;
                                                RelativeLayout dayCell1 = ViewBindings.findChildViewById(view, id);
                                                if (dayCell1 != null) {
                                                    id = R.id.Z1;
                                                    RelativeLayout dayCell2 = ViewBindings.findChildViewById(view, id);
                                                    if (dayCell2 != null) {
                                                        id = R.id.a2;
                                                        RelativeLayout dayCell3 = ViewBindings.findChildViewById(view, id);
                                                        if (dayCell3 != null) {
                                                            id = R.id.b2;
                                                            RelativeLayout dayCell4 = ViewBindings.findChildViewById(view, id);
                                                            if (dayCell4 != null) {
                                                                id = R.id.c2;
                                                                RelativeLayout dayCell5 = ViewBindings.findChildViewById(view, id);
                                                                if (dayCell5 != null) {
                                                                    id = R.id.d2;
                                                                    RelativeLayout dayCell6 = ViewBindings.findChildViewById(view, id);
                                                                    if (dayCell6 != null) {
                                                                        id = R.id.e2;
                                                                        RelativeLayout dayCell7 = ViewBindings.findChildViewById(view, id);
                                                                        if (dayCell7 != null) {
                                                                            id = R.id.f2;
                                                                            TextView headerLabel1 = ViewBindings.findChildViewById(view, id);
                                                                            if (headerLabel1 != null) {
                                                                                id = R.id.g2;
                                                                                TextView headerLabel2 = ViewBindings.findChildViewById(view, id);
                                                                                if (headerLabel2 != null) {
                                                                                    id = R.id.h2;
                                                                                    TextView headerLabel3 = ViewBindings.findChildViewById(view, id);
                                                                                    if (headerLabel3 != null) {
                                                                                        id = R.id.i2;
                                                                                        TextView headerLabel4 = ViewBindings.findChildViewById(view, id);
                                                                                        if (headerLabel4 != null) {
                                                                                            id = R.id.j2;
                                                                                            TextView headerLabel5 = ViewBindings.findChildViewById(view, id);
                                                                                            if (headerLabel5 != null) {
                                                                                                id = R.id.k2;
                                                                                                TextView headerLabel6 = ViewBindings.findChildViewById(view, id);
                                                                                                if (headerLabel6 != null) {
                                                                                                    id = R.id.l2;
                                                                                                    TextView headerLabel7 = ViewBindings.findChildViewById(view, id);
                                                                                                    if (headerLabel7 != null) {
                                                                                                        id = R.id.n2;
                                                                                                        TextView headerLabel8 = ViewBindings.findChildViewById(view, id);
                                                                                                        if (headerLabel8 != null) {
                                                                                                            id = R.id.o2;
                                                                                                            TextView headerLabel9 = ViewBindings.findChildViewById(view, id);
                                                                                                            if (headerLabel9 != null) {
                                                                                                                id = R.id.p2;
                                                                                                                TextView headerLabel10 = ViewBindings.findChildViewById(view, id);
                                                                                                                if (headerLabel10 != null) {
                                                                                                                    id = R.id.q2;
                                                                                                                    TextView headerLabel11 = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (headerLabel11 != null) {
                                                                                                                        id = R.id.r2;
                                                                                                                        TextView headerLabel12 = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (headerLabel12 != null) {
                                                                                                                            id = R.id.s2;
                                                                                                                            TextView headerLabel13 = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (headerLabel13 != null) {
                                                                                                                                id = R.id.t2;
                                                                                                                                TextView headerLabel14 = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (headerLabel14 != null) {
                                                                                                                                    id = R.id.v2;
                                                                                                                                    ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (contentLayout != null) {
                                                                                                                                        id = R.id.w2;
                                                                                                                                        MyScrollView scrollView = ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (scrollView != null) {
                                                                                                                                            // The root is reused here instead of a lookup. The
                                                                                                                                            // cast throws ClassCastException if view is not a
                                                                                                                                            // LinearLayout, but only after the preceding 32
                                                                                                                                            // lookups have succeeded.
                                                                                                                                            LinearLayout scrollContent = (LinearLayout) view;
                                                                                                                                            id = R.id.x2;
                                                                                                                                            WeekGridView weekGrid = ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (weekGrid != null) {
                                                                                                                                                id = R.id.z2;
                                                                                                                                                LinearLayout bottomFooter = ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (bottomFooter != null) {
                                                                                                                                                    id = R.id.A2;
                                                                                                                                                    ConstraintLayout emptyState = ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (emptyState != null) {
                                                                                                                                                        // Reached only when all 35 child lookups succeeded;
                                                                                                                                                        // view is cast again for rootView, giving the same
                                                                                                                                                        // object already held in scrollContent.
                                                                                                                                                        return new FragmentWeekBinding((LinearLayout) view, divider, dayRow, timeColumn, gridContainer, eventsRow, headerRow, footerRow, bottomBar, toolbarLayout, dayCell1, dayCell2, dayCell3, dayCell4, dayCell5, dayCell6, dayCell7, headerLabel1, headerLabel2, headerLabel3, headerLabel4, headerLabel5, headerLabel6, headerLabel7, headerLabel8, headerLabel9, headerLabel10, headerLabel11, headerLabel12, headerLabel13, headerLabel14, contentLayout, scrollView, scrollContent, weekGrid, bottomFooter, emptyState);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only when a lookup returned null. getResourceName turns the integer id into its
        // full resource name for the message, and it throws Resources.NotFoundException instead if
        // the id has no name in view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
