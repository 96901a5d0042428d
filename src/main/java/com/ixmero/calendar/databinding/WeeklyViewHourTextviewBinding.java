/*
 * Holds a TextView as the binding root, returned by getRoot from the public, reassignable rootView
 * field.
 */
package com.ixmero.calendar.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class WeeklyViewHourTextviewBinding implements ViewBinding {
    public TextView rootView;

    @Override
    public TextView getRoot() {
        return rootView;
    }

}
