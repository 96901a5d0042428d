/*
 * Binds a FrameLayout root to a SpringRecyclerView and a StubLayout found among its descendants.
 * The only factory is bind, which needs both children to exist before it builds the object. The
 * result is a fixed set of references whose fields are final and never null once construction
 * succeeds.
 */
package com.ixmero.feed.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.common.ui.components.stubview.StubLayout;
import com.ixmero.feed.R;

public final class FragmentFeedRequestsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final SpringRecyclerView recyclerView;

    public final StubLayout stubLayout;

    /**
     * Stores the views exactly as given without checking them, so callers that skip bind must
     * supply non-null views themselves.
     */
    public FragmentFeedRequestsBinding(FrameLayout rootView, SpringRecyclerView recyclerView,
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
     * Looks up q first and r second. A missing q is reported even if r is also missing, because
     * the r lookup never runs. The root must be a FrameLayout or the cast throws
     * ClassCastException.
     */
    public static FragmentFeedRequestsBinding bind(View view) {
        int resourceId;
        SpringRecyclerView fRecyclerView = (SpringRecyclerView) ViewBindings.findChildViewById(view, R.id.q);
        if (fRecyclerView != null) {
            StubLayout fStubLayout = (StubLayout) ViewBindings.findChildViewById(view, R.id.r);
            if (fStubLayout != null) {
                return new FragmentFeedRequestsBinding((FrameLayout) view, fRecyclerView, fStubLayout);
            } else {
                resourceId = R.id.r;
            }
        } else {
            resourceId = R.id.q;
        }
        // The id named here is whichever lookup returned null first, taken from the branch that
        // set resourceId.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(resourceId));
    }

}
