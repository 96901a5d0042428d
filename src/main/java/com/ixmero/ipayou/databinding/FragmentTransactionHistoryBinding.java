/*
 * Gives typed access to a layout whose root is a ConstraintLayout and which contains a list, a
 * search widget, filter controls and two included sub-layouts. bind finds the two included views
 * first and wraps each in its own binding right away, then finds the remaining nine children in a
 * fixed order. The constructor only stores what bind hands it, so the two nested bindings become
 * fields of this object alongside the plain views. The first missing id stops the whole chain and
 * becomes the message of the exception that bind throws.
 */
package com.ixmero.ipayou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.databinding.ViewEmptyAdapterBinding;
import com.ixmero.common.ui.components.search.SearchWidget;
import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.ipayou.R;

public final class FragmentTransactionHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final RelativeLayout secondSection;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final RelativeLayout firstSection;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final SearchWidget searchWidget;

    /**
     * Holds a nested binding rather than a View, so its root and inner widgets are reached through
     * it, for example emptyView.getRoot().
     */
    @NonNull
    public final ViewEmptyAdapterBinding emptyView;

    /**
     * A second nested binding for the other included view; it is built in the same way and held in
     * the same way as emptyView.
     */
    @NonNull
    public final ViewTransactionHistoryEmptyBinding emptyStateBinding;

    @NonNull
    public final SpringRecyclerView recyclerView;

    /**
     * Stores its arguments unchecked, in an order that differs from the field declarations. The
     * two binding parameters come right after the root, and three ImageView parameters are
     * adjacent, so swapped arguments of the same type would still compile.
     */
    public FragmentTransactionHistoryBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ViewEmptyAdapterBinding emptyView, @NonNull ViewTransactionHistoryEmptyBinding emptyStateBinding,
            @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
            @NonNull LinearLayout filterLayout, @NonNull RelativeLayout firstSection,
            @NonNull RelativeLayout secondSection, @NonNull SpringRecyclerView recyclerView,
            @NonNull SearchWidget searchWidget, @NonNull TextView titleLabel) {
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.emptyStateBinding = emptyStateBinding;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.filterLayout = filterLayout;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.recyclerView = recyclerView;
        this.searchWidget = searchWidget;
        this.titleLabel = titleLabel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Precondition: rootView is the inflated root of this layout and a ConstraintLayout. The
     * lookups are nested, so if the first included view and the title label are both missing, only
     * the included view's id is reported.
     */
    @NonNull
    public static com.ixmero.ipayou.databinding.FragmentTransactionHistoryBinding bind(@NonNull View rootView) {
        // Holds the id of the view looked up last, reported if it is missing
        int id = R.id.B;
        // The included view is fetched as a plain View so that its own binding class can be
        // applied to it next.
        View emptyView = ViewBindings.findChildViewById(rootView, id);

        if (emptyView != null) {
            // The nested bind runs as soon as its view is found, before any later lookup here, so
            // any failure inside it surfaces before the remaining ids of this layout are checked.
            ViewEmptyAdapterBinding emptyAdapterBinding = ViewEmptyAdapterBinding.bind(emptyView);
            id = R.id.C;
            View emptyStateView = ViewBindings.findChildViewById(rootView, id);

            if (emptyStateView != null) {
                ViewTransactionHistoryEmptyBinding emptyStateBinding = ViewTransactionHistoryEmptyBinding.bind(emptyStateView);
                id = R.id.e0;
                ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);

                if (firstIcon != null) {
                    id = R.id.g0;
                    ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);

                    if (secondIcon != null) {
                        id = R.id.w0;
                        ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);

                        if (thirdIcon != null) {
                            id = R.id.K0;
                            LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);

                            if (filterLayout != null) {
                                id = R.id.U0;
                                RelativeLayout firstSection = ViewBindings.findChildViewById(rootView, id);

                                if (firstSection != null) {
                                    id = R.id.W0;
                                    RelativeLayout secondSection = ViewBindings.findChildViewById(rootView, id);

                                    if (secondSection != null) {
                                        id = R.id.h1;
                                        SpringRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);

                                        if (recyclerView != null) {
                                            id = R.id.k1;
                                            SearchWidget searchWidget = ViewBindings.findChildViewById(rootView, id);

                                            if (searchWidget != null) {
                                                id = R.id.t1;
                                                TextView titleLabel = ViewBindings.findChildViewById(rootView, id);

                                                if (titleLabel != null) {
                                                    // The root is cast to ConstraintLayout only after
                                                    // every lookup succeeds, so a root of another class
                                                    // gets past all of them and fails here with
                                                    // ClassCastException.
                                                    return new com.ixmero.ipayou.databinding.FragmentTransactionHistoryBinding((ConstraintLayout)rootView, emptyAdapterBinding,
                                                            emptyStateBinding, firstIcon, secondIcon, thirdIcon, filterLayout,
                                                            firstSection, secondSection, recyclerView, searchWidget,
                                                            titleLabel);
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

        // id holds the value whose lookup returned null; getResourceName converts it to the
        // package:type/entry form used in the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
