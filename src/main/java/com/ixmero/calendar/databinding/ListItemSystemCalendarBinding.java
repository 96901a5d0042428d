/*
 * Exposes only a ConstraintLayout root, with no inflate or bind, so rootView must be assigned
 * before getRoot gives a non-null value.
 */
package com.ixmero.calendar.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemSystemCalendarBinding implements ViewBinding {
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
