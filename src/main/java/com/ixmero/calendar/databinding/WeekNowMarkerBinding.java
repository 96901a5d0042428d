/*
 * Holds a RelativeLayout as the binding root, returned by getRoot from the public, reassignable
 * rootView field.
 */
package com.ixmero.calendar.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class WeekNowMarkerBinding implements ViewBinding {
    public RelativeLayout rootView;

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

}
