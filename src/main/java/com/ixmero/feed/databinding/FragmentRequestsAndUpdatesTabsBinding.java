/*
 * Gives typed access to a ConstraintLayout root and four descendants: a tab strip, a toolbar, a
 * linear container and a ViewPager2. bind resolves all four by id in a fixed sequence and only
 * then builds the object. The class keeps no behaviour beyond holding these final references and
 * returning the root through getRoot.
 */
package com.ixmero.feed.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.feed.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentRequestsAndUpdatesTabsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout contentLayout;

    public final TabLayout tabLayout;

    public final AppToolbar toolbar;

    public final ViewPager2 viewPager;

    /**
     * Parameter order is tabLayout, toolbar, contentLayout, viewPager, which differs from the
     * field declaration order. Direct callers must follow this signature, and bind passes values
     * in exactly this sequence.
     */
    public FragmentRequestsAndUpdatesTabsBinding(ConstraintLayout rootView, TabLayout tabLayout,
            AppToolbar toolbar, LinearLayout contentLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentRequestsAndUpdatesTabsBinding bind(View view) {
        int resourceId;
        TabLayout fTabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.s);
        if (fTabLayout != null) {
            AppToolbar fToolbar = (AppToolbar) ViewBindings.findChildViewById(view, R.id.t);
            if (fToolbar != null) {
                LinearLayout fContentLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.u);
                if (fContentLayout != null) {
                    ViewPager2 fViewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.I);
                    if (fViewPager != null) {
                        return new FragmentRequestsAndUpdatesTabsBinding((ConstraintLayout) view, fTabLayout, fToolbar, fContentLayout, fViewPager);
                    } else {
                        resourceId = R.id.I;
                    }
                } else {
                    resourceId = R.id.u;
                }
            } else {
                resourceId = R.id.t;
            }
        } else {
            resourceId = R.id.s;
        }
        // getResourceName needs the view's Resources, so the message depends on the view still
        // having a valid context.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(resourceId));
    }
}
