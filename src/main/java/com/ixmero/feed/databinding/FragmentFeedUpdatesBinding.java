/*
 * Binds a FrameLayout root to a SpringRecyclerView and a StubLayout, using the same ids q and r as
 * FragmentFeedRequestsBinding. Any layout whose ids line up can therefore satisfy either class.
 * bind is the only factory shown, and it refuses to build an instance unless both children are
 * present.
 */
package com.ixmero.feed.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.stubview.StubLayout;
import com.ixmero.feed.R;

public final class FragmentFeedUpdatesBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final SpringRecyclerView recyclerView;

    public final StubLayout stubLayout;

    /**
     * Takes arguments in root, list, stub order and assigns them as given with no null checks.
     */
    public FragmentFeedUpdatesBinding(FrameLayout rootView, SpringRecyclerView recyclerView,
            StubLayout stubLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stubLayout = stubLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks q before r, so when both are absent the exception names q. If the root passed in is
     * not a FrameLayout, the cast throws ClassCastException after both lookups succeed.
     */
    public static FragmentFeedUpdatesBinding bind(View view) {
        int resourceId;
        SpringRecyclerView fRecyclerView = (SpringRecyclerView) ViewBindings.findChildViewById(view, R.id.q);
        if (fRecyclerView != null) {
            StubLayout fStubLayout = (StubLayout) ViewBindings.findChildViewById(view, R.id.r);
            if (fStubLayout != null) {
                return new FragmentFeedUpdatesBinding((FrameLayout) view, fRecyclerView, fStubLayout);
            } else {
                resourceId = R.id.r;
            }
        } else {
            resourceId = R.id.q;
        }
        // Thrown instead of returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(resourceId));
    }

}
